/*
 * A news item reduced to id, title and thumbnail URL, each read through a getter only.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class EsportNews implements Serializable {

    String id;
    String thumbUrl;
    String title;

    public String getId() {
        return id;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getTitle() {
        return title;
    }
}
