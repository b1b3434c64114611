/*
 * Resolves a gift animation to a local file. A non-empty cached file is answered at once on the
 * calling thread. Otherwise a new thread downloads it with one shared OkHttpClient and posts the
 * result, or null, to the main thread. A download writes to a temp file and is renamed into place,
 * so a partly written file never sits under the cache name.
 */
package vn.cyveren.live.gift.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import vn.cyveren.live.base.MyApplication;
import vn.cyveren.live.gift.interfaces.CommonCallback;

/**
 * Gift animations (gif / svga) are downloaded once into the cache folder "gif" under the file name
 * key; later calls answer with the cached file. The callback runs on the main thread with the file,
 * or with null when the download failed.
 */
public class GifCacheUtil {

    /**
     * Created lazily on the first download and reused after that.
     */
    private static OkHttpClient sClient;
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    public static void getFile(final String key, final String url, final CommonCallback<File> callback) {
        File dir = new File(MyApplication.getInstance().getCacheDir(), "gif");
        final File file = new File(dir, key);
        // A zero-length file counts as missing and is downloaded again.
        if (file.exists() && file.length() > 0) {
            callback.callback(file);
            return;
        }
        if (sClient == null) {
            sClient = new OkHttpClient();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                File result = download(url, file);
                sHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.callback(result);
                    }
                });
            }
        }).start();
    }

    private static File download(String url, File file) {
        // The thread id in the name keeps two concurrent downloads of the same key from writing to
        // one temp file.
        File tmp = new File(file.getPath() + "." + Thread.currentThread().getId() + ".tmp");
        try (Response response = sClient.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            file.getParentFile().mkdirs();
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(tmp)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            // Null when the rename into the cache name fails.
            return tmp.renameTo(file) ? file : null;
        } catch (Exception e) {
            e.printStackTrace();
            // On any error the partial temp file is removed and null is reported.
            tmp.delete();
            return null;
        }
    }
}
