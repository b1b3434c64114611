/*
 * Keeps the user, anchor and fan-club level icons cached on disk and matched to the level rules in
 * the common config. The constructor reads the image host and calls initPath, which loads each
 * persisted ResModel list from Hawk (or seeds defaults) and the matching rule list. initDownLoad
 * then compares each local entry with the rule at the same index and queues downloads for missing
 * or outdated icons. The shared listener writes the downloaded path back into the entry and
 * persists the whole list again through setRes. UserInfoUtils' common config must already be
 * loaded before the first getImpl call.
 */
package vn.cyveren.live.utils;

import android.util.Log;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.orhanobut.hawk.Hawk;

import java.io.File;
import java.util.ArrayList;

import vn.cyveren.live.base.MyApplication;
import vn.cyveren.live.model.entity.FanLevelRule;
import vn.cyveren.live.model.entity.LevelRule;
import vn.cyveren.live.model.entity.ResModel;

public class UserResTasksManager {
    public static final String RESOURCE = "resource";
    private String mPath;
    private static UserResTasksManager mTasksManager;
    /**
     * Names of files already queued by this instance, used by isAdded so each name is downloaded
     * at most once per instance.
     */
    private ArrayList<String> downTasksList;//已经添加的任务
    /**
     * The three local lists are the same objects passed as download tags, so listener changes to
     * an entry change the list directly.
     */
    private ArrayList<ResModel> localUserLevel;//本地的等级图标信息
    private ArrayList<ResModel> localAnchorLevel;//本地的等级图标信息
    private ArrayList<ResModel> localFanclubLevel;//本地的等级图标信息
    private ArrayList<LevelRule> userRule;//用户等级的规则
    private ArrayList<LevelRule> anchorRule;//主播等级的规则
    private ArrayList<FanLevelRule> fanclubRule;//粉丝团等级的规则
    /**
     * Prefixed to every relative icon URL in addDownLoadTask.
     */
    String urlHead;//图片的host

    /**
     * Double-checked lazy singleton; the constructor is public, so other instances with their own
     * queue and lists can still exist.
     */
    public static UserResTasksManager getImpl() {
        if (mTasksManager == null) {
            synchronized (UserResTasksManager.class) {
                if (mTasksManager == null) {
                    mTasksManager = new UserResTasksManager();

                }
            }
        }
        return mTasksManager;
    }

    public UserResTasksManager() {
        urlHead = UserInfoUtils.getInstance().getCommonConfig().getConfig().getImage_cdn_domain();
        initPath();

    }

    /**
     * 初始化资源下载任务
     */
    public void initDownLoad() {
        // Each rule list is read at the local index, so it must have at least as many entries as
        // the local list: 7 user, 50 anchor and 50 fan-club entries when defaults are seeded. An
        // entry with an empty path is always queued; one with a path is queued only when the rule
        // version differs. The version is set before the download finishes and is saved only when
        // setRes runs or on the next init.
        for (int i = 0; i < localUserLevel.size(); i++) {
            ResModel resModel = localUserLevel.get(i);//获取本地资源版本信息
            LevelRule levelRule = userRule.get(i);//网络资源
            if (ArmsUtils.isStringNotEmpty(resModel.getPath())) {
                if (levelRule.getIconVersion() != resModel.getVersion()) {//有新图片
                    resModel.setVersion(levelRule.getIconVersion());
                    // Index 2 becomes the file name "userlevel3", so names follow 1-based levels.
                    addDownLoadTask("userlevel" + (i + 1), levelRule.getIconUrl(), resModel);
                }
            } else {
                resModel.setVersion(levelRule.getIconVersion());
                addDownLoadTask("userlevel" + (i + 1), levelRule.getIconUrl(), resModel);
            }
        }

        for (int i = 0; i < localAnchorLevel.size(); i++) {
            ResModel resModel = localAnchorLevel.get(i);//获取本地资源版本信息
            LevelRule levelRule = anchorRule.get(i);//网络资源
            if (ArmsUtils.isStringNotEmpty(resModel.getPath())) {
                if (levelRule.getIconVersion() != resModel.getVersion()) {//有新图片
                    resModel.setVersion(levelRule.getIconVersion());
                    addDownLoadTask("anchorlevel" + (i + 1), levelRule.getIconUrl(), resModel);
                }
            } else {
                resModel.setVersion(levelRule.getIconVersion());
                addDownLoadTask("anchorlevel" + (i + 1), levelRule.getIconUrl(), resModel);
            }
        }

        for (int i = 0; i < localFanclubLevel.size(); i++) {
            ResModel resModel = localFanclubLevel.get(i);//获取本地资源版本信息
            FanLevelRule levelRule = fanclubRule.get(i);//网络资源
            if (ArmsUtils.isStringNotEmpty(resModel.getPath())) {
                if (levelRule.getBadgeVersion() != resModel.getVersion()) {//有新图片
                    resModel.setVersion(levelRule.getBadgeVersion());
                    addDownLoadTask("fanclublevel" + (i + 1), levelRule.getBadgeUrl(), resModel);
                }
            } else {
                resModel.setVersion(levelRule.getBadgeVersion());
                addDownLoadTask("fanclublevel" + (i + 1), levelRule.getBadgeUrl(), resModel);
            }
        }


    }

    private void initPath() {
        // Downloads go to <external files>/assets/resource/UserRes/res/; the list initialisers
        // must run after downTasksList exists.
        mPath = new File(getResourcePath(), "UserRes").getAbsolutePath() + File.separator + "res" + File.separator;
        downTasksList = new ArrayList<>();
        initUserLevel();
        initAnchorLevel();
        initFanclubLevel();
    }


    /**
     * Resolves a name directly under UserRes, one level above the res folder used for downloads.
     */
    public String getResPath(String name) {
        return new File(new File(new File(getResourcePath()), "UserRes"), name).getAbsolutePath();
    }

    private String getResourcePath() {
        return MyApplication.getInstance().getExternalFilesDir("assets").getAbsolutePath() + File.separator + RESOURCE;
    }

    /**
     * 添加下载任务
     */
    public void addDownLoadTask(String fileName, String url, ResModel levelModel) {
        // Creates the UserRes folder when it is absent; the result is not used.
        checkFile();
        // For url "/icons/a.png" and fileName "userlevel3" the target is mPath + "userlevel3.png".
        String fileDiskPath = mPath + fileName + "." + getExtensionName(url);
        // isAdded returns true only when it has just recorded the name, so a name already queued
        // in this instance returns here.
        if (!isAdded(fileName)) {
            return;
        }
        // URL is the plain concatenation of host and relative path, so any separator must come
        // from one of them.
        String newUrl = urlHead + url;
        // Forces a fresh download over any existing file, tags the task with the entry to update,
        // and asks for about ten progress callbacks.
        FileDownloader.getImpl()
                .create(newUrl)
                .setTag(levelModel)
                .setPath(fileDiskPath)
                .setForceReDownload(true)
                .setListener(file_down_listener)
                .setCallbackProgressTimes(10)
                .start();
    }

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
        }

        // On success the entry records the saved path and setRes persists its list, so the next
        // initDownLoad only compares versions for it.
        @Override
        protected void completed(BaseDownloadTask task) {
            super.completed(task);
            Log.e("DownLevel", task.getPath());
            ResModel resModel = (ResModel) task.getTag();
            resModel.setPath(task.getPath());
            setRes(resModel);
        }

        @Override
        protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            super.paused(task, soFarBytes, totalBytes);
        }

        @Override
        protected void error(BaseDownloadTask task, Throwable e) {
            super.error(task, e);
            ((ResModel) task.getTag()).setPath("");
        }

        @Override
        protected void warn(BaseDownloadTask task) {
            super.warn(task);
        }
    };

    /**
     * Returns false if the list is null or the name is present, otherwise records the name and
     * returns true.
     */
    private boolean isAdded(String fileName) {
        if (downTasksList == null) {
            return false;
        }
        if (downTasksList.size() == 0) {
            downTasksList.add(fileName);
            return true;
        }
        for (int i = 0; i < downTasksList.size(); i++) {
            if (downTasksList.get(i).equals(fileName)) {
                return false;
            }
        }
        downTasksList.add(fileName);
        return true;
    }


    /**
     * check文件夹是否存在
     * 不存在则创建
     */
    private boolean checkFile() {
        File result = new File(getResourcePath(), "UserRes");
        if (!result.exists()) {
            boolean state = result.mkdirs();
            Log.e("checkFile", state + "");
            return state;
        } else {
            return false;
        }

    }

    /**
     * Reports whether a file or folder exists at the given path.
     */
    private boolean checkFile(String path) {
        File result = new File(path);
        if (result.exists()) {
            return true;
        } else {
            return false;
        }

    }

    /**
     * 获取扩展名
     */
    public String getExtensionName(String filename) {
        // Returns the text after the last dot. With no dot, or a trailing dot, the whole input is
        // returned, so "icon" yields "icon" and the disk name becomes "userlevel1.icon".
        if ((filename != null) && (filename.length() > 0)) {
            int dot = filename.lastIndexOf('.');
            if ((dot > -1) && (dot < (filename.length() - 1))) {
                return filename.substring(dot + 1);
            }
        }
        return filename;
    }

    private void initUserLevel() {
        // The stored list is reused as is, otherwise seven defaults are built. The list is written
        // back and handed to ArmsUtils either way.
        if (Hawk.contains("USER_LEVEL_RES")) {//已有图片等级信息
            localUserLevel = (ArrayList<ResModel>) Hawk.get("USER_LEVEL_RES");
        } else {
            localUserLevel = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                localUserLevel.add(new ResModel(i + 1, 0, 1));
            }
            //用户等级
        }
        userRule = UserInfoUtils.getInstance().getCommonConfig().getUser_level_rule();//网络请求返回的等级信息

        Hawk.put("USER_LEVEL_RES", localUserLevel);
        ArmsUtils.setUserRes(localUserLevel);
    }

    private void initAnchorLevel() {
        if (Hawk.contains("ANCHOR_LEVEL_RES")) {//已有图片等级信息
            localAnchorLevel = (ArrayList<ResModel>) Hawk.get("ANCHOR_LEVEL_RES");
        } else {
            localAnchorLevel = new ArrayList<>();
            for (int i = 0; i < 50; i++) {
                localAnchorLevel.add(new ResModel(i + 1, 0, 2));
            }

            //主播等级等级
        }
        anchorRule = UserInfoUtils.getInstance().getCommonConfig().getAnchor_level_rule();//主播网络请求返回的等级信息

        Hawk.put("ANCHOR_LEVEL_RES", localAnchorLevel);
        ArmsUtils.setAnchorRes(localAnchorLevel);
    }

    private void initFanclubLevel() {
        if (Hawk.contains("FANCLUB_LEVEL_RES")) {//已有图片等级信息
            localFanclubLevel = (ArrayList<ResModel>) Hawk.get("FANCLUB_LEVEL_RES");
        } else {
            localFanclubLevel = new ArrayList<>();
            for (int i = 0; i < 50; i++) {
                localFanclubLevel.add(new ResModel(i + 1, 0, 3));
            }

            //粉丝团等级
        }
        fanclubRule = UserInfoUtils.getInstance().getCommonConfig().getFan_level_rule();//网络请求返回的等级信息

        Hawk.put("FANCLUB_LEVEL_RES", localFanclubLevel);
        ArmsUtils.setFanclubRes(localFanclubLevel);
    }

    /**
     * Type 1, 2 or 3 selects the user, anchor or fan-club list. The first entry with the same
     * level is replaced, then the whole list is saved to Hawk and pushed to ArmsUtils. Other types
     * are ignored.
     */
    private void setRes(ResModel resModel) {
        int type = resModel.getType();
        if (type == 1) {//User
            for (int i = 0; i < localUserLevel.size(); i++) {
                if (localUserLevel.get(i).getLevel() == resModel.getLevel()) {
                    localUserLevel.set(i, resModel);
                    break;
                }
            }
            Hawk.put("USER_LEVEL_RES", localUserLevel);
            ArmsUtils.setUserRes(localUserLevel);
        } else if (type == 2) {//主播
            for (int i = 0; i < localAnchorLevel.size(); i++) {
                if (localAnchorLevel.get(i).getLevel() == resModel.getLevel()) {
                    localAnchorLevel.set(i, resModel);
                    break;
                }
            }
            Hawk.put("ANCHOR_LEVEL_RES", localAnchorLevel);
            ArmsUtils.setAnchorRes(localAnchorLevel);
        } else if (type == 3) {//FANCLUB
            for (int i = 0; i < localFanclubLevel.size(); i++) {
                if (localFanclubLevel.get(i).getLevel() == resModel.getLevel()) {
                    localFanclubLevel.set(i, resModel);
                    break;
                }
            }
            Hawk.put("FANCLUB_LEVEL_RES", localFanclubLevel);
            ArmsUtils.setFanclubRes(localFanclubLevel);

        }
    }

}
