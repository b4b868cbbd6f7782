/*
 * Single callback invoked once a setup step reports it is ready.
 */
package app.util3;

public interface ReadyCallback {
    void onReady();
}
