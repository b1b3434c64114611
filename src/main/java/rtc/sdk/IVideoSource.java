/*
 * Declares control of a capture source: preview, camera switch, orientation, render view, its
 * MediaConfig and release.
 */
package rtc.sdk;

import rtc.sdk.widget.PPMVideoView;

public interface IVideoSource {

    void setViewRender(PPMVideoView ppmVideoView);
    void setLandscapeMode(boolean isLandscape);
    void switchCamera();
    void stopPreview();
    void startPreview();
    void release();
    MediaConfig getConfig();
    boolean isScreenSource();
}
