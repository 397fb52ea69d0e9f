/*
 * Download lifecycle callbacks; DownloadTask calls onFinished, onUpdateProgress and onError.
 */
package server;

public interface DownloadListener {

    void onFinished();
    void onUpdateProgress(int progress);
    void onError(String error);
    void onCanceled();
}
