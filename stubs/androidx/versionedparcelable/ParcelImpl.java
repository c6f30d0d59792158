// Stand-in for the versioned-parcelable library, which no registry here serves: only the
// constructor that the project calls.
package androidx.versionedparcelable;

import android.os.Parcel;

public class ParcelImpl {
    public ParcelImpl(Parcel parcel) {}
}
