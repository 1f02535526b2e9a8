/*
 * Single-method callback that receives one ListMenuItem through onResult.
 */
package app.core;

public interface TaskCallback {
    void onResult(ListMenuItem item);
}
