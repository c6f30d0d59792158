// Stand-in for the material library's focus ring, which no registry here serves: a Drawable with
// the one field that the project animates.
package com.google.android.material.focus;

import android.graphics.drawable.Drawable;

public abstract class FocusRingDrawable extends Drawable {
    public float j;
}
