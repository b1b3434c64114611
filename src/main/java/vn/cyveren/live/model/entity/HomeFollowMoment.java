/*
 * Holds two Moment lists, moment and recommend. Each is returned as stored and stays null unless
 * filled from outside.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeFollowMoment implements Serializable {

    ArrayList<Moment> moment;
    ArrayList<Moment> recommend;

    public ArrayList<Moment> getMoment() {
        return moment;
    }

    public ArrayList<Moment> getRecommend() {
        return recommend;
    }
}
