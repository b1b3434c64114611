package com.bytedance.labcv.common.model;

/**
 * The 2D texture a frame's processing produced, to draw and to stream.
 */
public class ProcessOutput {
    private int texture;
    private int width;
    private int height;

    public int getTexture() {
        return texture;
    }

    public void setTexture(int texture) {
        this.texture = texture;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
