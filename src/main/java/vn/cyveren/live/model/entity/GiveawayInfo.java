/*
 * Wraps a list of Giveaway entries and returns it as stored.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class GiveawayInfo implements Serializable {

    ArrayList<Giveaway> list;

    public ArrayList<Giveaway> getList() {
        return list;
    }
}
