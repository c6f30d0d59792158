/*
 * Holds three keyed collections and a helper that closes a Closeable, wrapping any IOException in
 * an unchecked RuntimeException. Null and non-Closeable objects pass through untouched.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class KeyedStore {
    public final HashMap mappings = new HashMap();
    public final LinkedHashSet pendingKeys = new LinkedHashSet();
    /**
     * Keeps insertion order, so SavedStateController.saveState writes the provider bundles in that
     * order.
     */
    public final LinkedHashMap providers = new LinkedHashMap();

    public static void closeQuietly(Object obj) {
        if (obj instanceof Closeable) {
            try {
                ((Closeable) obj).close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
