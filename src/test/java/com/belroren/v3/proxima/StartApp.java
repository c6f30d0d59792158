/*
 * Finds the activity that this app's package registers for the launcher, starts it under
 * Robolectric, and lists the visible text and buttons on its screen. It then draws the window into
 * a PNG file. The walk over the views and the drawing both run after setup(), because they rely on
 * the views already being laid out.
 */
package com.belroren.v3.proxima;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: does the host's part, opening the launcher screen, printing what it shows and
 * writing its picture to target/launcher.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.getPackageName());
        ResolveInfo launcher = context.getPackageManager().resolveActivity(launch, 0);
        // Makes the intent point at the resolved activity by name. If no launcher activity exists,
        // resolveActivity returns null and the test fails here.
        launch.setClassName(context, launcher.activityInfo.name);
        Class<? extends Activity> type = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
        // setup() runs the activity through resume and makes it visible, so the decor view has a
        // measured size.
        Activity activity = Robolectric.buildActivity(type, launch).setup().get();
        System.out.println("Screen: " + launcher.activityInfo.name);
        View root = activity.getWindow().getDecorView();
        print(root);
        // createBitmap throws if the laid-out width or height is zero.
        Bitmap picture = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(picture));
        File file = new File("target/launcher.png");
        // The target directory must already exist, or the stream cannot open the file.
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + file.getAbsolutePath());
    }

    private static void print(View view) {
        // Skipping a view that is not visible also skips everything inside it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // A clickable TextView, such as a Button, prints as, say, "button: OK (disabled)".
            String kind = view.isClickable() ? "button" : "text";
            System.out.println(kind + ": " + ((TextView) view).getText() + (view.isClickable() ? (view.isEnabled() ? " (enabled)" : " (disabled)") : ""));
        }
        // Children are visited depth-first, in index order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
