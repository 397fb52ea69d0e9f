/*
 * Callback that hands an implementer one int value per call.
 */
package ir.drasatia.app.drasatia;

public interface ChangeVariableListener {
    void onchangeVatiable(int value);
}
