/*
 * Starts the app as its test base does, then loads the common config from the getCommonConfig
 * answer file into UserInfoUtils and runs the start-up steps that depend on it. This lets a room
 * screen open in a test without passing through the start screen.
 */
package vn.cyveren.live.live;

import vn.cyveren.live.base.TestMyApplication;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.hawk.Hawk;

import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import vn.cyveren.live.base.MyApplication;
import vn.cyveren.live.live.utils.DailyRewardUtils;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.CommonConfig;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.UserInfoUtils;
import vn.cyveren.live.utils.UserResTasksManager;

/**
 * The app's own start-up, then what the start screen sets up from the common config before a room opens
 * (SplashActivity.getCommonConfig, without the downloads) and the day's reward boxes.
 */
public class LiveTestApp extends TestMyApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // The path is relative to the working directory. A missing or unreadable file fails
            // the whole start-up with an UncheckedIOException rather than leaving the config
            // unset.
            BaseResponse<CommonConfig> config = new Gson().fromJson(
                    new String(Files.readAllBytes(new File("stubs/server/data/POST/api/config/getCommonConfig.json").toPath())),
                    new TypeToken<BaseResponse<CommonConfig>>() { }.getType());
            UserInfoUtils.getInstance().setCommonConfig(config.getData());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        // Called only to create the manager; the returned instance is dropped.
        UserResTasksManager.getImpl();
        // These steps come after setCommonConfig so that they can read the config just stored.
        ArmsUtils.initLevelList();
        DailyRewardUtils.getInstance().init();
    }
}
