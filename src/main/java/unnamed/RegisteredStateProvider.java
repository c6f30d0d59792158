/*
 * A SavedStateProvider under another name, adding no methods of its own.
 */
package unnamed;

public interface RegisteredStateProvider extends SavedStateProvider {}
