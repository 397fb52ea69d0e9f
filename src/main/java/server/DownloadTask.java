/*
 * Streams one URL into a local file on a background thread, while a partial wake lock keeps the
 * CPU running from onPreExecute until onPostExecute or onCancelled releases it. doInBackground
 * returns null on success or an error string on failure, and onPostExecute turns that into
 * onFinished or onError on the listener. Progress percentages reach onUpdateProgress through
 * publishProgress. Only the first string passed to execute is used.
 */
package server;

import android.content.Context;
import android.os.AsyncTask;
import android.os.PowerManager;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTask extends AsyncTask<String, Integer, String> {

    public String TAG = getClass().getSimpleName();
    private DownloadListener listener;

    private Context context;
    /**
     * Acquired without a timeout in onPreExecute, so it is freed only by the release calls in
     * onPostExecute or onCancelled.
     */
    private PowerManager.WakeLock wakeLock;
    private String filePath;

    public DownloadTask(Context context, String filePath, DownloadListener listener) {
        this.context = context;
        this.filePath = filePath;
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // take CPU lock to prevent CPU from going off if the user presses the power button during
        // download
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK,
                getClass().getName());
        wakeLock.acquire();
    }


    @Override
    protected String doInBackground(String... sUrl) {
        InputStream input = null;
        HttpURLConnection connection = null;
        FileOutputStream output = null;

        try {
            // Only sUrl[0] is read; calling execute with no arguments throws, and the catch below
            // turns that into an error string.
            URL url = new URL(sUrl[0]);
            connection = (HttpURLConnection) url.openConnection();

            connection.connect();

            // expect HTTP 200 OK, so we don't mistakenly save error report
            // instead of the file
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                return "Server returned HTTP " + connection.getResponseCode()
                        + " " + connection.getResponseMessage();

            // this will be useful to display download percentage
            // might be -1: server did not report the length
            int fileLength = connection.getContentLength();

            // download the file
            input = connection.getInputStream();

            // Opened only after a 200 status, so a failed request never creates or truncates the
            // target file.
            output = new FileOutputStream(filePath);

            byte data[] = new byte[4096];
            long total = 0;

            int count;

            // Each pass reads up to 4096 bytes, and count may be smaller, which is why write uses
            // count rather than the buffer length.
            while ((count = input.read(data)) != -1) {
                // allow canceling
                if (isCancelled()) {
                    // Returning here still runs the finally block, which closes both streams and
                    // disconnects.
                    input.close();
                    return null;
                }

                total += count;

                // total is a long, so total * 100 cannot overflow: 1,500,000 of 3,000,000 bytes
                // gives 150,000,000 / 3,000,000 = 50. A length of -1 or 0 skips progress entirely.
                if (fileLength > 0) // only if total length is known
                    publishProgress((int) (total * 100 / fileLength));
                output.write(data, 0, count);
            }
        } catch (Exception e) {
            // Any failure, including a malformed URL or an IO error, becomes the exception's
            // toString as the result.
            return e.toString();
        } finally {
            try {
                if (output != null)
                    output.close();
                if (input != null)
                    input.close();
            } catch (IOException ignored) {
            }

            if (connection != null)
                connection.disconnect();
        }
        return null;
    }

    @Override
    protected void onPostExecute(String result) {
        // The lock is released before the listener callbacks, so it is freed even if a callback
        // throws.
        wakeLock.release();
        if (result != null) {
            Log.e(TAG, "Download error: " + result);

            listener.onError(result);
        } else {
            listener.onFinished();
            Log.e(TAG, "Download error: " + result);
        }

    }

    @Override
    protected void onCancelled(String result) {
        // Runs instead of onPostExecute after a cancel, so the lock has to be released here too;
        // no listener method is called on this path.
        wakeLock.release();
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        super.onProgressUpdate(values);
        // values[0] is the single percentage passed to publishProgress.
        listener.onUpdateProgress(values[0]);
    }
}
