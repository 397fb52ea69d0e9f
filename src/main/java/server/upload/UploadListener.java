/*
 * Receives the progress percentage, a failure code with its message, or the completion of an
 * upload.
 */
package server.upload;

public interface UploadListener {
    void onUploading(int percent);

    void onFailed(int code, String message);

    void onFinished();
}
