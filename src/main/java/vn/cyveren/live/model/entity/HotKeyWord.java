/*
 * Holds one keyword title, read through its getter.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class HotKeyWord implements Serializable {

    String title;

    public String getTitle() {
        return title;
    }
}
