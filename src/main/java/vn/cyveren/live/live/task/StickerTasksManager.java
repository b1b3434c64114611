/*
 * Downloads sticker archives with FileDownloader into StickerResource.bundle/stickers under the
 * app's external "assets" files directory. Each download reports its percentage through
 * DownLoadingBus events tagged with its FilterItem. When a download finishes, UnzipStickerTask
 * extracts and removes it. getImpl lazily creates one shared instance. Each instance keeps the
 * sticker ids it has queued, so the same id is downloaded at most once per instance.
 */
package vn.cyveren.live.live.task;

import android.util.Log;

import com.bytedance.labcv.effect.model.FilterItem;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import vn.cyveren.live.base.MyApplication;
import vn.cyveren.live.eventbus.DownLoadingBus;

public class StickerTasksManager {

    public static final String RESOURCE = "resource";

    private static StickerTasksManager mTasksManager;
    private String mPath;
    /**
     * Sticker ids already queued. Ids are added by isAdded and never removed.
     */
    private ArrayList<String> downTasksList;

    public StickerTasksManager() {
        initPath();
    }

    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static StickerTasksManager getImpl() {
        if (mTasksManager == null) {
            synchronized (StickerTasksManager.class) {
                if (mTasksManager == null) {
                    mTasksManager = new StickerTasksManager();
                }
            }
        }
        return mTasksManager;
    }
    private void initPath() {
        mPath = getResourcePath();
        downTasksList = new ArrayList<>();
    }

    /**
     * Example: resource "a/b" resolves to <external
     * files>/assets/resource/StickerResource.bundle/a/b.
     */
    public String getStickerPath(String resource){
        File file = new File(getResourcePath());
        final File sticker = new File(file, "StickerResource.bundle");
        final File targetFile = new File(sticker, resource);
        return targetFile.getAbsolutePath();
    }
    private String getResourcePath() {
        return MyApplication.getInstance().getExternalFilesDir("assets").getAbsolutePath() + File.separator + RESOURCE;
    }

    /**
     * Example: id "42" with a URL ending in "cat.zip" downloads to
     * .../StickerResource.bundle/stickers/42.zip.
     */
    public void addDownLoadTask(final String stickerId, final String stickerUrl, final FilterItem filter) {
        // Makes sure the bundle directory exists. The boolean it returns is not used here.
        checkFile();
        final StringBuilder builder = new StringBuilder();
        final File resourcePath = new File(getResourcePath(), "StickerResource.bundle");
        builder.append(resourcePath.getAbsolutePath())
                .append(File.separator)
                .append("stickers")
                .append(File.separator)
                .append(stickerId)
                .append('.')
                .append(getExtensionName(stickerUrl));
        // isAdded records the id and returns true only the first time. A repeated id returns here
        // without starting a download.
        if (!isAdded(stickerId)){
            return;
        }

        FileDownloader.getImpl().create(stickerUrl)
                .setTag(filter)
                .setPath(builder.toString())
                .setListener(file_down_listener)
                .setCallbackProgressTimes(10)//进度回调最多10次
                .start();
    }

    /**
     * A null list returns false. Otherwise the id is appended and true is returned unless it is
     * already present. Example: with ["a"], "a" returns false, while "b" is appended and returns
     * true.
     */
    private boolean isAdded(String catName) {
        if (downTasksList == null) {
            return false;
        }
        if (downTasksList.size() == 0) {
            downTasksList.add(catName);
            return true;
        }
        for (int i = 0; i < downTasksList.size(); i++) {
            if (downTasksList.get(i).equals(catName)) {
                return false;
            }
        }
        downTasksList.add(catName);
        return true;
    }

    /**
     * Returns true only when it created the directory during this call. It returns false when the
     * directory already existed or mkdirs failed.
     */
    private boolean checkFile() {
        File file = new File(getResourcePath(), "StickerResource.bundle");
        if (!file.exists()) {
            boolean isCreate = file.mkdirs();
            Log.e("checkFile",""+isCreate);
            return isCreate;
        }
        return false;
    }

    /**
     * Returns the text after the last dot, so "x/y.zip" gives "zip". With no dot or a trailing
     * dot, as in "abc.", the input comes back unchanged, as do null and "".
     */
    public String getExtensionName(String filename) {
        if ((filename != null) && (filename.length() > 0)) {
            int dot = filename.lastIndexOf('.');
            if ((dot > -1) && (dot < (filename.length() - 1))) {
                return filename.substring(dot + 1);
            }
        }
        return filename;
    }

    /*文件下载监听*/
    FileDownloadListener file_down_listener = new FileDownloadSampleListener() {
        @Override
        protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            super.pending(task, soFarBytes, totalBytes);
        }

        @Override
        protected void started(BaseDownloadTask task) {
            super.started(task);
        }

        @Override
        protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            super.progress(task, soFarBytes, totalBytes);
            // The float division gives a fraction that is sent as a whole percentage. Example: 512
            // of 2048 bytes gives 0.25, sent as 25.
            float a = soFarBytes;
            float b = totalBytes;
            float progresss = a / b;
            Log.e("progress", "" + progresss);

            EventBus.getDefault().post(new DownLoadingBus(task.getTag(), (int) (progresss*100)));
        }

        @Override
        protected void completed(final BaseDownloadTask task) {
            super.completed(task);
            // The callback returns the same task, so onPostExecute can reach the archive path and
            // the FilterItem tag.
            new UnzipStickerTask(new UnzipStickerTask.IUnzipViewCallback() {
                @Override
                public BaseDownloadTask getTask() {
                    return task;
                }
            }).execute(task);
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            super.paused(task, soFarBytes, totalBytes);
        }

        // No event is posted on error, pause or warning.
        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            super.error(task, e);
        }

        @Override
        protected void warn(BaseDownloadTask task) {
            super.warn(task);
        }
    };
}
