/*
 * Callback with two methods, each receiving one StructBainSalatein object.
 */
package ir.drasatia.app.drasatia;

import database.StructBainSalatein;

public interface ClickListener {
    void beinsalateinClicked(StructBainSalatein structBainSalatein);
    void beinsalateinRemove(StructBainSalatein structBainSalatein);
}
