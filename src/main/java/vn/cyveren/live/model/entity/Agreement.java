/*
 * Holds a titled text entry with its id and content. All three fields are read through getters
 * only, and nothing here sets them.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class Agreement implements Serializable {

    String content;
    String id;

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    String title;

    public String getTitle() {
        return title;
    }
}
