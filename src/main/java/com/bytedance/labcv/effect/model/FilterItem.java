/*
 * Holds one entry of a filter or sticker list. After construction only status and progress can
 * change, through their setters.
 */
package com.bytedance.labcv.effect.model;

/**
 * A selectable, possibly downloadable item of a filter or sticker list. status: 0 not downloaded,
 * 1 downloading, 2 ready; progress in percent while downloading.
 */
public class FilterItem {
    /**
     * Set only by the protected constructor. The public one leaves it 0.
     */
    protected int id;
    private String title;
    private int icon;
    private String resource;
    private String name;
    private float intensity;
    private int status;
    /**
     * Starts at 0 and changes only through setProgress.
     */
    private int progress;

    /**
     * Filter-style entry with an intensity. id stays 0 and name stays null.
     */
    public FilterItem(String title, int icon, String resource, float intensity, int status) {
        this.title = title;
        this.icon = icon;
        this.resource = resource;
        this.intensity = intensity;
        this.status = status;
    }

    /**
     * Sticker-style entry with an id and a name. intensity stays 0.
     */
    protected FilterItem(int id, String title, int icon, String resource, String name, int status) {
        this.id = id;
        this.title = title;
        this.icon = icon;
        this.resource = resource;
        this.name = name;
        this.status = status;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }

    public String getResource() {
        return resource;
    }

    public String getName() {
        return name;
    }

    public float getIntensity() {
        return intensity;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }
}
