package unnamed;

public abstract class ThemedBaseActivity extends ContentLayoutActivity {
    public ThemedBaseActivity() {
        // Every subclass reaches ContentLayoutActivity with the fixed argument 0.
        super(0);
    }
}
