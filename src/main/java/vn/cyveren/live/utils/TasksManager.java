/*
 * Manages video downloads on top of FileDownloader and keeps a list of VideoCache records stored
 * in Hawk under "VIDEO_CACHE". Starting or resuming a download creates a task, keeps it in a
 * SparseArray keyed by video id, and adds or updates the matching cache entry. One shared listener
 * receives every task callback and updates the list row held in the task's tag 1. On completion or
 * error it also pauses the task and drops it from the array. Deleting pauses and clears tasks,
 * removes files and entries, and notifies the DelCacheListener.
 */
package vn.cyveren.live.utils;

import android.util.SparseArray;
import android.view.View;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.liulishuo.filedownloader.util.FileDownloadUtils;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import vn.cyveren.live.R;
import vn.cyveren.live.base.Constants;
import vn.cyveren.live.interfaces.DelCacheListener;
import vn.cyveren.live.model.entity.VideoCache;
import vn.cyveren.live.model.entity.VideoInfo;

public class TasksManager{
      /**
       * Instance handed out by getImpl, created on its first call.
       */
      private static TasksManager mTasksManager;
      /**
       * Running tasks keyed by video id, not by FileDownloader task id; pasue and deleteCache
       * remove entries.
       */
      private SparseArray<BaseDownloadTask> taskSparseArray = new SparseArray<>();
      private String path =  Constants.VIDEO_PATH_2;
      /**
       * In-memory copy of the cached video records; every change is written back to Hawk under
       * "VIDEO_CACHE" so both stay in step.
       */
      private List<VideoCache> list_video_cache;
      public TasksManager(){
          // Loads and prunes the list at construction, so the other methods can iterate it without
          // a null check.
          getVideoCache();
      }

    FileDownloadListener file_down_listener=new FileDownloadSampleListener() {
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
            // Tag 1 is expected to hold the row's BaseViewHolder; without one the callback returns
            // after super.
            BaseViewHolder baseViewHolder = (BaseViewHolder) task.getTag(1);
            if (baseViewHolder == null) {
                return;
            }
            updateProgressBar(baseViewHolder,soFarBytes,totalBytes,task.getSpeed());
            // Tag 2 marks that the total size was already stored, so saveCacheSize writes to Hawk
            // once per task object rather than on every progress callback.
            if (((String) task.getTag(2)) == null) {
                task.setTag(2, String.valueOf(totalBytes));
                saveCacheSize(task.getId(),totalBytes);
            }
            if(baseViewHolder.getView(R.id.iv_status).getVisibility( )== View.VISIBLE){
                baseViewHolder.setGone(R.id.iv_status,false);
            }
        }

        @Override
        protected void completed(BaseDownloadTask task) {
            super.completed(task);
            // Entries are matched by FileDownloader task id, which addLocalCache stores as each
            // entry's id.
            VideoCache videoCache = getVideoCacheByTaskId(task.getId());
            // Besides pausing, this removes the video id from taskSparseArray, so getDownLoadTask
            // returns null for this video afterwards.
            pasue(videoCache);
            BaseViewHolder baseViewHolder = (BaseViewHolder) task.getTag(1);
            if (baseViewHolder == null) {
                return;
            }
            baseViewHolder.setText(R.id.tv_status,"");
            baseViewHolder.setGone(R.id.iv_status,false);
            baseViewHolder.setImageResource(R.id.iv_status,R.mipmap.down_success);
            updateProgressBarCompleted(baseViewHolder,videoCache);
            if(delCacheListener!=null)
                delCacheListener.onDelListener();
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            super.paused(task, soFarBytes, totalBytes);
            BaseViewHolder baseViewHolder = (BaseViewHolder) task.getTag(1);
            if (baseViewHolder == null) {
                return;
            }
            baseViewHolder.setImageResource(R.id.iv_status,R.mipmap.down_pause);
            baseViewHolder.setGone(R.id.iv_status,false);
            baseViewHolder.setText(R.id.tv_status,"");
            baseViewHolder.setTextColor(R.id.tv_status,baseViewHolder.itemView.getResources().getColor(R.color.color_1080EC));
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            super.error(task, e);
            VideoCache videoCache = getVideoCacheByTaskId(task.getId());
            // Same lookup and removal as on completion, so a failed download is no longer tracked
            // as running.
            pasue(videoCache);
            BaseViewHolder baseViewHolder = (BaseViewHolder) task.getTag(1);
            if (baseViewHolder == null) {
                return;
            }
            baseViewHolder.setText(R.id.tv_status,"");
            baseViewHolder.setGone(R.id.iv_status,false);
            baseViewHolder.setImageResource(R.id.iv_status,R.mipmap.down_error);

        }

        @Override
        protected void warn(BaseDownloadTask task) {
            super.warn(task);
        }
    };


      private void updateProgressBar(BaseViewHolder baseViewHolder, int soFarBytes, int totalBytes, int speed) {
        ProgressBar pb_down=baseViewHolder.getView(R.id.pb_download);
        // Fraction of bytes received; for example 5,000,000 of 20,000,000 gives 0.25 and a
        // progress of 25.
        float v = soFarBytes / (float) totalBytes;
        pb_down.setProgress((int) (v* 100));
        // Speed is treated as KB/s; above 1024 it is divided by 1024 and labelled M/s, so 2048
        // shows as 2 M/s.
        if(speed>1024){
            baseViewHolder.setText(R.id.tv_status,ComputerUtils.divide(speed,1024,1)+"M/s");
        }else {
            baseViewHolder.setText(R.id.tv_status,speed+"KB/s");
        }
          // Megabytes here use a divisor of 1024*1000 = 1,024,000, so 10,240,000 bytes show as
          // 10M; addLocalCache and saveCacheSize use the same divisor, so stored and shown sizes
          // agree.
          baseViewHolder.setText(R.id.tv_total,ComputerUtils.divide(totalBytes,1024*1000,1)+"M");
          baseViewHolder.setText(R.id.tv_sofar,ComputerUtils.divide(soFarBytes,1024*1000,1)+"M/");
      }
     public void updateProgressBarCompleted(BaseViewHolder baseViewHolder, VideoCache videoCache) {
         String size;
         // When no size was stored, or it is "0.0", the on-disk file length is converted with the
         // same 1,024,000 divisor.
         if(videoCache.getSize()==null|("0.0".equals(videoCache.getSize()))){
               size=ComputerUtils.divide(new File(videoCache.getPath()).length(), 1024000L,1);
         }else{
             size=videoCache.getSize();
         }
         baseViewHolder.setText(R.id.tv_total,size+"M");
         baseViewHolder.setText(R.id.tv_sofar,size+"M/");
     }
     /**
      * The second null check inside the lock keeps two threads that both saw null from each
      * constructing an instance.
      */
     public static TasksManager getImpl() {
        if (mTasksManager == null) {
            synchronized (TasksManager.class) {
                if (mTasksManager == null) {
                    mTasksManager = new TasksManager();
                }
            }
        }
        return mTasksManager;
    }
    public void getVideoCache(){
          // With nothing saved yet the list simply starts empty.
          List<VideoCache> video_cache = Hawk.get("VIDEO_CACHE");
          if(video_cache==null){
              list_video_cache=new ArrayList<>();
              return;
          }
          for (Iterator<VideoCache> iterator = video_cache.iterator(); iterator.hasNext(); ) {
              VideoCache videoCache = iterator.next();
              // An entry is kept while either the finished file or its ".temp" partial file
              // exists; entries with neither are dropped, and the pruned list is saved back.
              boolean b = new File(videoCache.getPath()).exists();
              boolean b1 = new File(videoCache.getPath()+".temp").exists();
              if(!b&!b1){
                  iterator.remove();
              }
        }
          list_video_cache=new ArrayList<>();
          if(video_cache!=null) {
              list_video_cache.addAll(video_cache);
          }
          Hawk.put("VIDEO_CACHE",list_video_cache);
    }

      public void addDownLoadTask(VideoInfo videoInfo) {
        // The target name joins VIDEO_PATH_2, a timestamp to the second, a random number below
        // 99999 and the URL's extension, such as VIDEO_ANDROID_<time>_<n>.mp4.
        String name = path + "VIDEO_ANDROID_" + getTime() + "_" + new Random().nextInt(99999) +"."+getExtensionName(videoInfo.getVideoUrl());
        BaseDownloadTask task = FileDownloader.getImpl().create(ArmsUtils.initVideoUrl(videoInfo.getVideoUrl())).setPath(name)
                .setListener(file_down_listener).setCallbackProgressTimes(10);
        // A non-numeric video id throws NumberFormatException here, before the task is started.
        taskSparseArray.put(Integer.parseInt(videoInfo.getId()), task);
        task.start( );
          // The size saved here is the task's total at this moment; the first progress callback
          // overwrites it through saveCacheSize.
          addLocalCache(name, videoInfo.getVideoUrl(), Integer.parseInt(videoInfo.getId()), task, videoInfo.getThumbUrl(), videoInfo.getTitle(), videoInfo.getDuration());
      }

     public BaseDownloadTask resumeDownLoadTask(VideoCache videoCache) {
         // Reuses the stored URL and path, so the download continues into the same file; the task
         // is returned without being started.
         BaseDownloadTask task = FileDownloader.getImpl().create(videoCache.getUrl()).setPath(videoCache.getPath())
                 .setListener(file_down_listener).setCallbackProgressTimes(10);
         taskSparseArray.put(videoCache.getVideoid(), task);
         // When an entry for this video id already exists, addLocalCache only replaces its id with
         // the new task's id, so callbacks can still find it by task id.
         addLocalCache(videoCache.getPath(), videoCache.getUrl(), videoCache.getVideoid(), task, videoCache.getThumb_url(), videoCache.getTitle(), videoCache.getDuartion());
         return task;
     }
     /**
      * Entries are matched by video id; an existing entry keeps its path, URL and size, and only
      * its task id changes.
      */
     public void addLocalCache(String path, String url, int videoid, BaseDownloadTask task, String thumb_url, String title, int duartion) {
        boolean isLocalCache=false;
        for (int i = 0; i < list_video_cache.size(); i++) {
            if(list_video_cache.get(i).getVideoid()==videoid){
                list_video_cache.get(i).setId(task.getId());
                isLocalCache=true;
                break;
            }
        }
        if(!isLocalCache){
            VideoCache videoCache=new VideoCache();
            videoCache.setId(task.getId());
            videoCache.setVideoid(videoid);
            videoCache.setPath(path);
            videoCache.setUrl(ArmsUtils.initVideoUrl(url));
            videoCache.setTitle(title);
            videoCache.setThumb_url(thumb_url);
            videoCache.setUid(UserInfoUtils.getInstance().getUid());
            videoCache.setDuartion(duartion);
            videoCache.setSize(ComputerUtils.divide(task.getSmallFileTotalBytes(),1024*1000,1));
            list_video_cache.add(videoCache);
        }
        Hawk.put("VIDEO_CACHE",list_video_cache);
    }

    /**
     * Notified after a download completes and after each deleted entry; may be null.
     */
    public DelCacheListener delCacheListener;
    /**
     * Matched by task id; the byte count is stored as the same megabyte string, and the list is
     * saved even when no entry matches.
     */
    private void saveCacheSize(int id,int size){
        for (int i = 0; i < list_video_cache.size(); i++) {
            if(list_video_cache.get(i).getId()==id){
                list_video_cache.get(i).setSize(ComputerUtils.divide(size,1024*1000,1));
                break;
            }
        }
        Hawk.put("VIDEO_CACHE",list_video_cache);
    }
    /**
     * Looks up by video id, the key used in taskSparseArray; null means no running task for that
     * video.
     */
    public BaseDownloadTask getDownLoadTask(int id) {
        if (taskSparseArray.size() == 0) {
            return null;
        }
        BaseDownloadTask baseDownloadTask=taskSparseArray.get(id);
        if(baseDownloadTask==null){
            return null;
        }
        return baseDownloadTask;
    }

    public int getTotal(int id) {
        // The long total is cut to int by intValue, so totals above Integer.MAX_VALUE bytes do not
        // fit.
        return new Long( FileDownloader.getImpl().getTotal(id)).intValue();
    }
    public int getSoFar(int id) {
        return new Long( FileDownloader.getImpl().getSoFar(id)).intValue();
    }

    /**
     * Pauses by the task id stored in the entry and removes the video-id key from the running
     * tasks.
     */
    public void pasue(VideoCache videoCache) {
        FileDownloader.getImpl().pause(videoCache.getId());
        taskSparseArray.delete(videoCache.getVideoid());
    }

    public  String getExtensionName(String filename) {
        // Returns the text after the last dot; null, empty, dotless or dot-ending names come back
        // unchanged, so "a/b.mp4" gives "mp4" and "video" gives "video".
        if ((filename != null) && (filename.length() > 0)) {
            int dot = filename.lastIndexOf('.');
            if ((dot >-1) && (dot < (filename.length() - 1))) {
                return filename.substring(dot + 1);
            }
        }
        return filename;
    }
    private String getTime() {
        Date date = new Date( );
        // Resolution is one second, so two downloads started in the same second differ only by the
        // random suffix.
        return new SimpleDateFormat("yyyyMMddHHmmss").format(date);
    }

    public int getStatus(int id, String path) {
        return FileDownloader.getImpl().getStatus(id, path);
    }
    public int getTaskId(String path,String name) {
        // Delegates to FileDownloadUtils.generateId, which computes the id FileDownloader gives a
        // task created with those arguments.
        return FileDownloadUtils.generateId(path,  name);
    }
    public VideoCache getVideoCacheByVideoId(int id){
        for (int i = 0; i < list_video_cache.size(); i++) {
            if(list_video_cache.get(i).getVideoid()==id){
                return list_video_cache.get(i);
            }
        }
        return null;
    }
     public VideoCache getVideoCacheByTaskId(int id){
        for (int i = 0; i < list_video_cache.size(); i++) {
            if(list_video_cache.get(i).getId()==id){
                return list_video_cache.get(i);
            }
        }
        return null;
    }


    /**
     * Returns the live list, not a copy; changes made by a caller reach Hawk only at the next save
     * here.
     */
    public List<VideoCache> getList_video_cache() {
        return list_video_cache;
    }

    /**
     * Compares against the decimal text of the int video id, so "007" does not match 7.
     */
    public boolean isDownLoad(String id) {
       if(list_video_cache==null){
                return false;
        }
        if(list_video_cache.size()==0) {
            return false;
        }
        for (int i = 0; i < list_video_cache.size(); i++) {
            if(String.valueOf(list_video_cache.get(i).getVideoid()).equals(id)){
                return true;
            }
        }
        return false;
    }

    public void deleteCache(List<VideoCache> delCacheList) {
        for (int i = 0; i < delCacheList.size(); i++) {
            VideoCache videoCache = delCacheList.get(i);
            // Only videos with a running task are paused and cleared; others just lose their files
            // and entry.
            BaseDownloadTask task = taskSparseArray.get(videoCache.getVideoid());
            if(task!=null){
                task.pause();
                // Removes FileDownloader's stored record for this task so a later download starts
                // fresh.
                FileDownloader.getImpl().clear(task.getId(), task.getTargetFilePath());
                taskSparseArray.delete(videoCache.getVideoid());
            }
            // Both the partial and the finished file are deleted; the results are ignored, so a
            // missing file does not stop the loop.
            new File(videoCache.getPath()+".temp").delete();
            new File(videoCache.getPath()).delete();
            for (Iterator<VideoCache> iterator = list_video_cache.iterator(); iterator.hasNext(); ) {
                VideoCache next = iterator.next();
                if(videoCache.getVideoid()==next.getVideoid()){
                    iterator.remove();
                    // Saves and notifies once per deleted entry, then stops, since addLocalCache
                    // keeps at most one entry per video id.
                    Hawk.put("VIDEO_CACHE",list_video_cache);
                    if(delCacheListener!=null)
                    delCacheListener.onDelListener();
                    break;
                }

            }
        }
    }

    public void setDelCacheListener(DelCacheListener delCacheListener) {
          this.delCacheListener=delCacheListener;
    }
}
