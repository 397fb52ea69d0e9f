/*
 * Callback pair passing strings; even the size arrives as a String.
 */
package ir.drasatia.app.drasatia;

public interface DialogListener {
    void onFontNameChanged(String fontName);
    void onFontSizeChanged(String fontsize);
}
