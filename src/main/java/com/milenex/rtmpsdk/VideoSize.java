/*
 * Mutable width and height pair that SStreamerConfig swaps in place for landscape.
 */
package com.milenex.rtmpsdk;

public class VideoSize {
    public int height;
    public int width;

    public VideoSize(int width, int height) {
        this.height = height;
        this.width = width;
    }
}
