/*
 * Mutable per-stream state held in public fields. Remote and local audio and remote video start
 * enabled, while local video starts disabled.
 */
package rtc.sdk.bean;

public class StreamBean {

    public String userId;

    public String streamId;

    public boolean isLeaved = false;

    public boolean remoteAudioEnable = true;

    public boolean remoteVideoEnable = true;

    public boolean localAudioEnable = true;

    public boolean localVideoEnable = false;

    public boolean isPhone = false;
    public boolean isLocalStream = false;
    // video
    public int state = 1;
    // audio
    public int voipState = 1;
    //0：非wifi环境  1：良好  2: 一般  3：极差   4：wifi
    public int netState = 0;
    /**
     * Starts at 0 and, unlike state and voipState, is not given a nonzero default.
     */
    public int audioState = 0;
    public String stateString;
    public int isSpeaker = 0;
}
