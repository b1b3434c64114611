/*
 * Wraps a list of GiftHistoryInfo under data, which stays null until filled from outside.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class GiftHistory implements Serializable {

    ArrayList<GiftHistoryInfo> data;

    public ArrayList<GiftHistoryInfo> getData() {
        return data;
    }
}
