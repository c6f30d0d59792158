package unnamed;

public abstract class ThemedBaseActivity extends b4 {
    public ThemedBaseActivity() {
        // Every subclass reaches b4 with the fixed argument 0.
        super(0);
    }
}
