/*
 * Holds three News lists, interest, latest and top, kept separately. Nothing here removes an item
 * that appears in more than one list.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeNews implements Serializable {

    ArrayList<News> interest;
    ArrayList<News> latest;
    ArrayList<News> top;

    public ArrayList<News> getInterest() {
        return interest;
    }

    public ArrayList<News> getLatest() {
        return latest;
    }

    public ArrayList<News> getTop() {
        return top;
    }
}
