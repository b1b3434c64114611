/*
 * Wraps a list of ClipInfo. getList returns that list itself, or null if it was never set.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class ClipList implements Serializable {

    ArrayList<ClipInfo> list;

    public ArrayList<ClipInfo> getList() {
        return list;
    }
}
