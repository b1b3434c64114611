package rtc.sdk.bean;

/**
 * Target capture size of a video source; level is the resolution step (0 = 360P, 1 = 540P, 2 = 720P).
 */
public class VideoSize {
    private int width;
    private int height;
    private int level;

    public VideoSize(int width, int height, int level) {
        this.width = width;
        this.height = height;
        this.level = level;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getLevel() {
        return level;
    }

    @Override
    public String toString() {
        return "VideoSize{width=" + width + ", height=" + height + ", level=" + level + '}';
    }
}
