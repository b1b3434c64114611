/*
 * A snapshot of live statistics: contributors, fan count, heat, profit and VIP viewer count.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class LiveData implements Serializable {

    ArrayList<Contribution> contribute;
    /**
     * fans_count and profit are kept as Strings while hot and vip_viewer_count are ints, so
     * callers must parse the String fields before doing arithmetic on them.
     */
    String fans_count;
    int hot;
    String profit;
    int vip_viewer_count;

    public ArrayList<Contribution> getContribute() {
        return contribute;
    }

    public String getFans_count() {
        return fans_count;
    }

    public int getHot() {
        return hot;
    }

    public String getProfit() {
        return profit;
    }

    public int getVip_viewer_count() {
        return vip_viewer_count;
    }
}
