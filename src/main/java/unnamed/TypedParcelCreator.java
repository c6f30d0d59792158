/*
 * Parcelable.Creator whose kind byte decides what it builds. Kind 0 reads an ActivityResult, any
 * other kind wraps the parcel in a ParcelImpl, and newArray makes the same choice.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

public final class TypedParcelCreator implements Parcelable.Creator {
    // 0 creates ActivityResult instances, anything else ParcelImpl instances
    public final byte kind;

    public TypedParcelCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0:
                // The reads follow the write order. First comes an int, passed as the
                // constructor's second argument. Then comes a flag int, and a non-zero flag means
                // an Intent follows. For example, 3 followed by 0 yields a null Intent with 3.
                int readInt = parcel.readInt();
                return new ActivityResult((parcel.readInt() != 0 ? Intent.CREATOR.createFromParcel(parcel) : null), readInt);
            default:
                return new ParcelImpl(parcel);
        }
    }

    @Override
    public Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new ActivityResult[i];
            default:
                return new ParcelImpl[i];
        }
    }
}
