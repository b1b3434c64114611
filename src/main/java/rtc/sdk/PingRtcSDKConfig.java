/*
 * Carries SDK start-up settings: a hardware acceleration flag, true by default, plus entry URL,
 * app id and app token, which default to empty strings. setMaxSurfaceViewCount stores nothing in
 * the config and writes the static RendererPool.maxSize instead.
 */
package rtc.sdk;

import rtc.sdk.widget.RendererPool;

public class PingRtcSDKConfig {
    private boolean enableHardwareAcceleration = true;
    private String entryUrl ="";
    private String appId = "";
    private String appToken = "";

    public boolean isEnableHardwareAcceleration() {
        return enableHardwareAcceleration;
    }

    public void setEnableHardwareAcceleration(boolean enableHardwareAcceleration) {
        this.enableHardwareAcceleration = enableHardwareAcceleration;
    }

    public String getEntryUrl() {
        return entryUrl;
    }

    public void setEntryUrl(String entryUrl) {
        this.entryUrl = entryUrl;
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getAppToken() {
        return appToken;
    }

    public void setAppToken(String appToken) {
        this.appToken = appToken;
    }

    public void setMaxSurfaceViewCount(int maxSize){
        // Values below 1 are ignored; because the target is static, the last accepted call applies
        // across every config instance.
        if (maxSize < 1){
            return;
        }
        RendererPool.maxSize = maxSize;
    }


}
