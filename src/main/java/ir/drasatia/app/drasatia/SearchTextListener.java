/*
 * Callback that passes the current search string when text is deleted.
 */
package ir.drasatia.app.drasatia;

public interface SearchTextListener {
    public void onDeleteText(String searchText);
}
