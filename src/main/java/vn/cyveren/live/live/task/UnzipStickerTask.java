/*
 * Extracts a downloaded sticker archive into StickerResource.bundle/stickers on a background
 * thread. Back on the main thread, it deletes the archive and, on success only, posts
 * DownLoadFinishBus with the download's tag. The target path is built the same way as in
 * StickerTasksManager.
 */
package vn.cyveren.live.live.task;

import android.os.AsyncTask;
import android.util.Log;

import com.bytedance.labcv.common.utils.FileUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

import vn.cyveren.live.base.MyApplication;
import vn.cyveren.live.eventbus.DownLoadFinishBus;

/**
 * 将下载好的贴纸压缩包解压到 stickers 目录
 */
public class UnzipStickerTask extends AsyncTask<BaseDownloadTask, Void, Boolean> {


    /**
     * Supplies the finished download. It is held until the task ends.
     */
    public interface IUnzipViewCallback {

        BaseDownloadTask getTask();
    }


    /**
     * Must match StickerTasksManager.RESOURCE, or files would be unzipped outside the directory
     * that getStickerPath reads from.
     */
    public final String RESOURCE = "resource";
    private IUnzipViewCallback mCallback;

    public UnzipStickerTask(IUnzipViewCallback callback) {
        mCallback = callback;
    }

    @Override
    protected Boolean doInBackground(BaseDownloadTask... params) {
        // Without a callback nothing is unzipped, and onPostExecute returns early too.
        IUnzipViewCallback callback = mCallback;
        if (callback == null) {
            return false;
        }

        // Only the first task is used. StickerTasksManager passes the same task that the callback
        // returns.
        BaseDownloadTask task = params[0];
        String resourcePath = MyApplication.getInstance().getExternalFilesDir("assets").getAbsolutePath() + File.separator + RESOURCE;
        File resource = new File(resourcePath, "StickerResource.bundle");

        try {
            // Any exception from unzipping is printed and turns into a false result.
            FileUtils.unzipFile(task.getPath(), new File(resource, "stickers"));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected void onPostExecute(Boolean aBoolean) {
        super.onPostExecute(aBoolean);
        IUnzipViewCallback callback = mCallback;
        if (callback == null) {
            return ;
        }
        BaseDownloadTask task = callback.getTask();
        // Runs on the main thread. The archive is deleted whether or not unzipping succeeded;
        // the finish event is posted only when it succeeded.
        Log.e("onPostExecute",""+new File(task.getPath()).delete());//删除下载的压缩包
        /*解压缩完成后,发送下载完成事件*/
        if (Boolean.TRUE.equals(aBoolean)) {
            EventBus.getDefault().post(new DownLoadFinishBus(task.getTag()));
        }
    }


}
