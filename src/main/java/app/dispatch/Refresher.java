/*
 * Lets callers ask an object to load its data again.
 */
package app.dispatch;

/** Something whose data can be loaded again (DeferredActionLambda kind 0). */
public interface Refresher {
    void refresh();
}
