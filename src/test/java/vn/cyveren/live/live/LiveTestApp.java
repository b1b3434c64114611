package vn.cyveren.live.live;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.hawk.Hawk;

import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;

import vn.cyveren.live.base.MyApplication;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.CommonConfig;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.UserInfoUtils;
import vn.cyveren.live.utils.UserResTasksManager;

/**
 * The app as far as the rooms and gifts need it: MyApplication's instance, Hawk and AppManager, as
 * MyApplication.onCreate sets them, and what the start screen sets up from the common config
 * (SplashActivity.getCommonConfig, without the downloads). The rest of MyApplication's start does not run under
 * Robolectric yet: Koin 3.1.6 (CyveRenApplication's androidLogger) fails on kotlin-stdlib 2.2's TimeMark, and
 * FID.init's AppsFlyer lacks com.miui.referrer.
 */
public class LiveTestApp extends MyApplication {
    @Override
    public void onCreate() {
        ReflectionHelpers.setStaticField(MyApplication.class, "instance", this);
        Hawk.init(this).build();
        AppManager.getAppManager().init(this);
        try {
            BaseResponse<CommonConfig> config = new Gson().fromJson(
                    new String(Files.readAllBytes(new File("stubs/server/data/POST/api/config/getCommonConfig.json").toPath())),
                    new TypeToken<BaseResponse<CommonConfig>>() { }.getType());
            UserInfoUtils.getInstance().setCommonConfig(config.getData());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        UserResTasksManager.getImpl();
        ArmsUtils.initLevelList();
    }
}
