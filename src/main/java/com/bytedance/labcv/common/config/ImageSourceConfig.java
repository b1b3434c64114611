package com.bytedance.labcv.common.config;

/**
 * Which picture source a camera screen opens: its type, the media (the camera id as text for a camera)
 * and the requested size.
 */
public class ImageSourceConfig {

    public enum ImageSourceType {
        TYPE_CAMERA
    }

    private ImageSourceType type;
    private String media;
    private boolean recordable;
    private int requestWidth;
    private int requestHeight;

    public ImageSourceConfig(ImageSourceType type, String media) {
        this.type = type;
        this.media = media;
    }

    public ImageSourceType getType() {
        return type;
    }

    public String getMedia() {
        return media;
    }

    public void setRecordable(boolean recordable) {
        this.recordable = recordable;
    }

    public int getRequestWidth() {
        return requestWidth;
    }

    public void setRequestWidth(int requestWidth) {
        this.requestWidth = requestWidth;
    }

    public int getRequestHeight() {
        return requestHeight;
    }

    public void setRequestHeight(int requestHeight) {
        this.requestHeight = requestHeight;
    }
}
