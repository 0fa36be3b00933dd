/*
 * Callback that receives an int state through onStateChanged.
 */
package network;

public interface StateListener {
    void onStateChanged(int state);
}
