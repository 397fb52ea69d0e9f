/*
 * Streams a file as an OkHttp request body and reports upload progress as a percentage on the
 * Android main thread. writeTo copies the file into the sink in 2048-byte chunks. For each chunk
 * it posts a ProgressUpdater to a main-looper Handler, which passes a percentage to the
 * UploadCallbacks' onProgressUpdate. Both contentLength and the percentage total come from
 * file.length().
 */
package server.upload;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.BufferedSink;

public class ProgressRequestBody extends RequestBody {

    private File file;
    private UploadCallbacks callbacks;
    private String mediaSubtype;

    public ProgressRequestBody(File file, String mediaSubtype, UploadCallbacks callbacks) {
        this.mediaSubtype = mediaSubtype;
        this.file = file;
        this.callbacks = callbacks;
    }

    @Override
    public long contentLength() throws IOException {
        return file.length();
    }

    @Override
    public MediaType contentType() {
        return MediaType.parse(mediaSubtype + "/*");
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        long fileLength = file.length();
        byte[] buffer = new byte[2048];
        FileInputStream in = new FileInputStream(file);
        long uploaded = 0;

        try {
            int read;
            // Posting through a main-looper Handler runs the callbacks on the UI thread rather
            // than on the thread OkHttp writes on.
            Handler handler = new Handler(Looper.getMainLooper());
            while ((read = in.read(buffer)) != -1) {
                handler.post(new ProgressUpdater(uploaded, fileLength));
                uploaded += read;
                sink.write(buffer, 0, read);
            }
        } finally {
            // This runs even when a read or a sink write throws.
            in.close();
        }
    }

    private class ProgressUpdater implements Runnable {

        private long uploaded;
        private long total;

        public ProgressUpdater(long uploaded, long total) {
            this.uploaded = uploaded;
            this.total = total;
        }

        @Override
        public void run() {
            // Multiplying before dividing keeps integer precision: 1024 of 4096 bytes gives 102400
            // / 4096 = 25. An empty file posts no updates, since the loop body never runs.
            callbacks.onProgressUpdate((int) (100 * uploaded / total));
        }
    }

    public interface UploadCallbacks {
        void onProgressUpdate(int percentage);

        void onError();

        void onFinish();
    }
}
