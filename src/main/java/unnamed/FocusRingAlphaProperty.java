/*
 * Float property over a FocusRingDrawable's j field: get boxes j as a Float, and setValue writes j
 * and then invalidates the drawable so it is redrawn with the new value.
 */
package unnamed;

import android.util.FloatProperty;

import com.google.android.material.focus.FocusRingDrawable;

public final class FocusRingAlphaProperty extends FloatProperty {
    @Override
    public final Object get(Object obj) {
        return Float.valueOf(((FocusRingDrawable) obj).j);
    }

    @Override
    public final void setValue(Object obj, float f) {
        FocusRingDrawable focusRingDrawable = (FocusRingDrawable) obj;
        focusRingDrawable.j = f;
        focusRingDrawable.invalidateSelf();
    }

    public FocusRingAlphaProperty(String str) {
        super(str);
    }
}
