/*
 * Holds a single int, user_get_point, read through its getter.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class GiftResult implements Serializable {

    int user_get_point;

    public int getUser_get_point() {
        return user_get_point;
    }
}
