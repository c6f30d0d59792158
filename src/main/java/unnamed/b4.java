package unnamed;

import android.app.Activity;
import android.os.Bundle;

public abstract class b4 extends Activity {
    public final int contentLayoutId;

    public b4(int contentLayoutId) {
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
