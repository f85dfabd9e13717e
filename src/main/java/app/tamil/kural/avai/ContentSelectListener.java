/*
 * Host-activity callback that switches to a named content screen.
 */
package app.tamil.kural.avai;

public interface ContentSelectListener {
    void onContentSelected(String fragmentName);
}
