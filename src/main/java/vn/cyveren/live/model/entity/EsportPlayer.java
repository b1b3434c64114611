/*
 * One player record: ids, title, an int role, the user model, and win, lose and tie counts.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class EsportPlayer implements Serializable {

    int id;
    int lose;
    int role;
    int tie;
    String title;
    String uid;
    UserInfoModel user;
    int win;

    public int getId() {
        return id;
    }

    public int getLose() {
        return lose;
    }

    public int getRole() {
        return role;
    }

    public int getTie() {
        return tie;
    }

    public String getTitle() {
        return title;
    }

    public String getUid() {
        return uid;
    }

    public UserInfoModel getUser() {
        return user;
    }

    public int getWin() {
        return win;
    }

    /**
     * The only setter, so user is the one field that can be replaced after loading. The counts,
     * ids, title and role stay as received.
     */
    public void setUser(UserInfoModel user) {
        this.user = user;
    }
}
