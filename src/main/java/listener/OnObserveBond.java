/*
 * Single no-argument callback; callers invoke onBond to notify the implementer.
 */
package listener;

public interface OnObserveBond {

    void onBond();
}
