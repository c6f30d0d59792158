/*
 * Click listener that dismisses the AlertDialog given to its constructor, whichever view it is set
 * on.
 */
package unnamed;

import android.app.AlertDialog;
import android.view.View;

public final class DialogCloseListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final byte kind;

    public DialogCloseListener(AlertDialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
