/*
 * Wraps one string, localMp4, which has no setter and stays null unless reflection or same-package
 * code fills it.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class LocalMp4 implements Serializable {

    String localMp4;

    public String getLocalMp4() {
        return localMp4;
    }
}
