/*
 * Callback with one no-argument success notification that carries no result.
 */
package cz.gardatro.vigo.interfaces;

public interface ReadyCallback {
    void success();
}
