/*
 * Holds one VideoInfo in a public field set at construction.
 */
package vn.cyveren.live.eventbus;

import vn.cyveren.live.model.entity.VideoInfo;

public class VideoBus {
    public VideoInfo videoInfo;

    public VideoBus(VideoInfo videoInfo) {
        this.videoInfo = videoInfo;
    }


}
