package vn.cyveren.live.live.task;

import android.content.Context;
import android.content.res.AssetManager;
import android.os.AsyncTask;

import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Lays out the beauty/effect resources bundled in the app's assets under the folder named by the argument of
 * execute ("resource") into getExternalFilesDir("assets"), where the effect and sticker code read them
 * (StickerTasksManager, UserResTasksManager). On success the Hawk key BEAUTY_BASIC records that it is done, so
 * the splash screen runs it only once.
 */
public class UnzipTask extends AsyncTask<String, Void, Boolean> {

    public interface IUnzipViewCallback {
        void onStartTask();

        void onEndTask(boolean success);

        Context getContext();
    }

    private final IUnzipViewCallback mCallback;

    public UnzipTask(IUnzipViewCallback callback) {
        mCallback = callback;
    }

    @Override
    protected void onPreExecute() {
        IUnzipViewCallback callback = mCallback;
        if (callback != null) {
            callback.onStartTask();
        }
    }

    @Override
    protected Boolean doInBackground(String... params) {
        IUnzipViewCallback callback = mCallback;
        if (callback == null) {
            return false;
        }
        Context context = callback.getContext().getApplicationContext();
        File dest = new File(context.getExternalFilesDir("assets"), params[0]);
        try {
            copy(context.getAssets(), params[0], dest);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /** Copies the asset path (a folder, recursively, or a file) to dest. */
    private static void copy(AssetManager assets, String path, File dest) throws Exception {
        String[] children = assets.list(path);
        if (children != null && children.length > 0) {
            if (!dest.isDirectory() && !dest.mkdirs()) {
                throw new java.io.IOException("cannot create " + dest);
            }
            for (String child : children) {
                copy(assets, path + "/" + child, new File(dest, child));
            }
            return;
        }
        // a host may list a folder's files with their sub-folders in their names
        dest.getParentFile().mkdirs();
        try (InputStream in = assets.open(path); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    @Override
    protected void onPostExecute(Boolean success) {
        if (success) {
            Hawk.put("BEAUTY_BASIC", true);
        }
        IUnzipViewCallback callback = mCallback;
        if (callback != null) {
            callback.onEndTask(success);
        }
    }
}
