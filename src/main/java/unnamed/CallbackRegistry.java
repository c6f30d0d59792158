package unnamed;

import android.app.Activity;

import java.util.ArrayList;

/**
 * The back callbacks of one activity, newest last.
 */
public final class CallbackRegistry {
    public final ArrayList<EventListener> callbacks = new ArrayList<>();

    public void register(Activity owner, EventListener callback) {
        callbacks.add(callback);
    }
}
