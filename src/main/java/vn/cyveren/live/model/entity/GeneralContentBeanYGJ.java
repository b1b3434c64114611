/*
 * A title and content pair with an int resourcesId, all read through getters.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class GeneralContentBeanYGJ implements Serializable {

    String content;
    int resourcesId;
    String title;

    public GeneralContentBeanYGJ() {
    }

    /**
     * Argument order is title, content, resourcesId. The no-argument constructor leaves both
     * strings null and resourcesId at 0.
     */
    public GeneralContentBeanYGJ(String title, String content, int resourcesId) {
        this.title = title;
        this.content = content;
        this.resourcesId = resourcesId;
    }

    public String getContent() {
        return content;
    }

    public int getResourcesId() {
        return resourcesId;
    }

    public String getTitle() {
        return title;
    }
}
