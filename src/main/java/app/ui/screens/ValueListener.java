/*
 * Callback the hosting activity must implement; both fragments cast their context to it.
 */
package app.ui.screens;

public interface ValueListener {
    void onValueChanged(String value);
}
