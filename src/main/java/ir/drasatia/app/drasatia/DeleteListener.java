/*
 * Callback that passes an implementer one int id per call.
 */
package ir.drasatia.app.drasatia;

public interface DeleteListener {
    void onDelete(int id);
}
