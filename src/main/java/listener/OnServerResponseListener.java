/*
 * Sync outcome callback: a new max id on update, no update, failure, or progress notifications.
 */
package listener;

public interface OnServerResponseListener {

    void onUpdated(int newMaxId);
    void onNoUpdateAvailable();
    void onFailed();
    void onProgress();
}
