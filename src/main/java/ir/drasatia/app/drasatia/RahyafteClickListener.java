/*
 * A callback that hands a clicked StructBookText to its listener.
 */
package ir.drasatia.app.drasatia;

import database.StructBookText;

public interface RahyafteClickListener {
    void onClicked(StructBookText bookText);
}
