package unnamed;

import java.util.function.Supplier;

public abstract class BaseActivity extends ThemedBaseActivity {
    private final CallbackRegistry registry = new CallbackRegistry();
    public final Supplier<CallbackRegistry> registryProvider = () -> registry;

    /**
     * Back runs the newest registered callback, or the default back when none is registered.
     */
    @Override
    public void onBackPressed() {
        if (registry.callbacks.isEmpty()) {
            super.onBackPressed();
        } else {
            registry.callbacks.get(registry.callbacks.size() - 1).onEvent();
        }
    }
}
