/*
 * Activity base that calls setContentView in onCreate with the layout id given to its constructor,
 * after the platform's onCreate has run; an id of 0 skips it.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public abstract class ContentLayoutActivity extends Activity {
    public final int contentLayoutId;

    public ContentLayoutActivity(int contentLayoutId) {
        this.contentLayoutId = contentLayoutId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (contentLayoutId != 0) {
            setContentView(contentLayoutId);
        }
    }
}
