/*
 * Mutable description of one stream, identified by user, session and stream ids. It carries flags
 * for whether audio and video exist, whether each is enabled, and whether it is a published or a
 * screen stream, plus a numeric status. There is no constructor with arguments, so every field
 * starts at its Java default (null, false or 0) until set.
 */
package rtc.sdk.bean;

public class StreamInfo {
    private String userId;
    private String sessionId;
    private String streamId;
    /**
     * The enable flags are set independently of hasVideo and hasAudio; nothing here keeps an
     * enable flag false when the matching has flag is false.
     */
    private boolean enableVideo;
    private boolean enableAudio;
    private boolean hasVideo;
    private boolean hasAudio;
    private boolean isPublish;
    private boolean isScreen;
    /**
     * A plain int; nothing here restricts its range or converts it to or from StreamStatus.
     */
    private int status;


    public String getSessionId() {
        return sessionId;
    }

    public int getStatus() {
        return status;
    }

    public String getStreamId() {
        return streamId;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isEnableAudio() {
        return enableAudio;
    }

    public boolean isEnableVideo() {
        return enableVideo;
    }

    public boolean isHasAudio() {
        return hasAudio;
    }

    public boolean isHasVideo() {
        return hasVideo;
    }

    public boolean isPublish() {
        return isPublish;
    }

    public boolean isScreen() {
        return isScreen;
    }

    public void setEnableAudio(boolean enableAudio) {
        this.enableAudio = enableAudio;
    }

    public void setEnableVideo(boolean enableVideo) {
        this.enableVideo = enableVideo;
    }

    public void setHasAudio(boolean hasAudio) {
        this.hasAudio = hasAudio;
    }

    public void setHasVideo(boolean hasVideo) {
        this.hasVideo = hasVideo;
    }

    public void setPublish(boolean publish) {
        isPublish = publish;
    }

    public void setScreen(boolean screen) {
        isScreen = screen;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStreamId(String streamId) {
        this.streamId = streamId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Prints every field, ids quoted, so the output shows the full state of the stream.
     */
    @Override
    public String toString() {
        return "StreamInfo{" +
                "userId='" + userId + '\'' +
                ", sessionId='" + sessionId + '\'' +
                ", streamId='" + streamId + '\'' +
                ", enableVideo=" + enableVideo +
                ", enableAudio=" + enableAudio +
                ", hasVideo=" + hasVideo +
                ", hasAudio=" + hasAudio +
                ", isPublish=" + isPublish +
                ", isScreen=" + isScreen +
                ", status=" + status +
                '}';
    }
}
