/*
 * A news article with an id, category id, creation time, thumbnail, title, topic, overview, full
 * content and author, all stored as Strings. The snake_case fields keep their names as written, so
 * create_time and thumb_url are read through getCreate_time and getThumb_url.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class News implements Serializable {

    /**
     * categoryid is a String here while other classes use int category ids, so comparisons need a
     * conversion first.
     */
    String categoryid;
    String create_time;
    String id;
    /**
     * overview and content are separate fields, so a list view can show the overview while content
     * stays null.
     */
    String overview;
    String thumb_url;
    String title;
    String topic;
    String content;
    String author;

    public String getCategoryid() {
        return categoryid;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getId() {
        return id;
    }

    public String getOverview() {
        return overview;
    }

    public String getThumb_url() {
        return thumb_url;
    }

    public String getTitle() {
        return title;
    }

    public String getTopic() {
        return topic;
    }

    public String getContent() {
        return content;
    }

    public String getAuthor() {
        return author;
    }
}
