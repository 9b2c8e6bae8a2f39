/*
 * Callback with one no-argument method for success and one for error.
 */
package cz.gardatro.vigo.interfaces;

public interface TimeCallback {
    void success();
    void error();
}
