/*
 * Three-way update check result: a StructUpdateAPK payload when available, no update, or failure.
 */
package listener;

import database.StructUpdateAPK;

public interface OnAppUpdateListener {

    void onUpdateAvailable(StructUpdateAPK updateAPK);
    void noUpdateAvailable();
    void onFailed();
}
