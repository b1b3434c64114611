/*
 * Pairs a level number with a list of gift beans, and equality depends on level alone.
 */
package vn.cyveren.live.model.entity;

import java.util.ArrayList;
import java.util.Objects;

import vn.cyveren.live.gift.bean.ChatReceiveGiftBean;

public class UserLevelGift {
    public UserLevelGift() {

    }

    int level;
    public int getLevel() {
        return level;
    }
    public void setLevel(int level) {
        this.level = level;
    }

    ArrayList<ChatReceiveGiftBean> lst;
    public ArrayList<ChatReceiveGiftBean> getLst() {
        return lst;
    }
    public void setLst(ArrayList<ChatReceiveGiftBean> lst) {
        this.lst = lst;
    }

    /**
     * Two instances with the same level are equal even when their lst contents differ. For
     * example, level 3 with one gift equals level 3 with none. The getClass check keeps subclasses
     * unequal to this class.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserLevelGift userLevelGift = (UserLevelGift) o;
        return level == userLevelGift.level;
    }

    @Override
    public int hashCode() {
        // Hashes level alone to match equals, so a HashSet keeps at most one entry per level.
        return Objects.hash(level);
    }
}
