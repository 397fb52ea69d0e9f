/*
 * Callback contract with separate hooks for completion and cancellation of a font size choice.
 */
package listener;

public interface FontSizeListener {

    void onDone();
    void onCancel();
}
