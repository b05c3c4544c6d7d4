/*
 * Declares a single reload call whose caller supplies the continuation.
 */
package app.ui;

/** A screen's reload: reload loads its data again (suspend, continuation passed by hand). */
public interface Reloader {
    Object reload(r6.c_2 continuation);
}
