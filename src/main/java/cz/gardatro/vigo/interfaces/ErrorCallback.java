/*
 * Callback that signals failure through one no-argument method, with no detail.
 */
package cz.gardatro.vigo.interfaces;

public interface ErrorCallback {
    void error();
}
