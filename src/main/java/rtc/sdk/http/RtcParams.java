/*
 * Shared string constants: keys for room, channel, stream and error fields, plus the SDK version
 * and a log tag.
 */
package rtc.sdk.http;

public class RtcParams {

    public static final String mixVideoEnable = "mix_video_enable";
    public static final String publishLiveEnable = "publish_live_enable";
    public static final String subscribeAudioEnable = "subscribe_audio_enable";
    public static final String subscribeVideoEnable = "subscribe_video_enable";

    public static final String channelWebIdKey = "channel_web_id";
    public static final String channelType = "channel_type";
    public static final String rtmpUrl = "rtmp_url";
    public static final String hdlUrl = "hdl_url";
    public static final String m3u8Url = "m3u8_url";
    public static final String rtmpsUrl = "rtmps_url";
    public static final String hdlsUrl = "hdls_url";
    public static final String m3u8sUrl = "m3u8s_url";
    public static final String svodUrl = "svod_url";
    public static final String featureTag = "ft";
    public static final String nameKey = "name";
    public static final String featureTagCn  = "ft_cn";

    /**
     * These three video keys end with a space inside the string, so they match only when the
     * constant itself is used.
     */
    public static final String videoResolutionKey = "VIDEO_RESOLUTION ";
    public static final String videoBitrateKey = "VIDEO_BITRATE ";
    public static final String videoFrameRateKey = "VIDEO_FRAME_RATE ";
    /**
     * A compile-time constant, so classes that use it embed the value when they are compiled.
     */
    public static final String sdkVersion  = "2.0.23";

    /**
     * Not final, unlike the rest, so it can be reassigned at runtime.
     */
    public static String logTag = "---RTC-Demo---";

    /**
     * errCode and errKey share the value err; together with err_msg they match the fields
     * sendMediaCommand reads from media replies.
     */
    public static final String errCode = "err";
    public static final String errKey = "err";
    public static final String errMsg = "err_msg";
    /**
     * message and data match the keys that startMix reads from the mixer reply.
     */
    public static final String message = "message";
    public static final String data = "data";

    public static final String accessToken = "access_token";

    public static final String accessDomain = "access_domain";
    public static final String attendeeCode = "attendee_code";

    /**
     * Snake case room_name, distinct from roomDisplayName below, whose value is roomName.
     */
    public static final String roomNameKey = "room_name";

    public static final String enableMergeStream = "enable_merge_stream";

    public static final String defaultFrontCam = "default_front_cam";

    public static final String initVideoEnable = "init_video_enable";
    public static final String initAudioEnable = "init_audio_enable";

    public static final String appUserId = "app_user_id";

    public static final String roomState = "roomState";
    public static final String needCombine = "needCombine";
    public static final String templateId = "templateId";


    /**
     * Camel-case keys sit beside snake-case ones: roomId has the value roomId while roomIdKey has
     * room_id, so each format needs its own constant.
     */
    public static final String roomId = "roomId";
    public static final String roomDisplayName = "roomName";
    public static final String channelId = "channelId";
    public static final String channelWebId = "channelWebId";
    /**
     * jointype is all lower case, unlike the camel-case keys around it.
     */
    public static final String joinType = "jointype";
    public static final String roomIdKey = "room_id";
    public static final String publishAudioEnable = "publish_audio_enable";
    public static final String publishVideoEnable = "publish_video_enable";

}
