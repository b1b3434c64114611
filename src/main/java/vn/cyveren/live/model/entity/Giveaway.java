/*
 * Describes one giveaway: anchor id, id, topic, prize name and code, creation time, duration, the
 * remaining time in milliseconds, int mode and task codes, participant count and minimum, and a
 * list of users. Four booleans sit beside the int task: commentFlag, freeCommentFlag, sendGiftFlag
 * and shareFlag. Nothing here keeps the booleans and task in step. giftDiamond, remarkCount and
 * winnersCount are strings, so callers parse them before any arithmetic.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class Giveaway implements Serializable {

    String anchorid;
    String createTime;
    int duration;
    String giftDiamond;
    int id;
    /**
     * A snapshot that never decreases by itself, so a countdown must subtract the elapsed time
     * outside this class.
     */
    long leftMillis;
    ArrayList<UserInfoModel> list;
    int mode;
    int participantsCount;
    int participantsMin;
    String prizeCode;
    String prizeName;
    String remarkCount;
    int task;
    String topic;
    String winnersCount;
    boolean commentFlag;
    boolean freeCommentFlag;
    boolean sendGiftFlag;
    boolean shareFlag;

    public String getAnchorid() {
        return anchorid;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getDuration() {
        return duration;
    }

    public String getGiftDiamond() {
        return giftDiamond;
    }

    public int getId() {
        return id;
    }

    public long getLeftMillis() {
        return leftMillis;
    }

    public ArrayList<UserInfoModel> getList() {
        return list;
    }

    public int getMode() {
        return mode;
    }

    public int getParticipantsCount() {
        return participantsCount;
    }

    public int getParticipantsMin() {
        return participantsMin;
    }

    public String getPrizeCode() {
        return prizeCode;
    }

    public String getPrizeName() {
        return prizeName;
    }

    public String getRemarkCount() {
        return remarkCount;
    }

    public int getTask() {
        return task;
    }

    public String getTopic() {
        return topic;
    }

    public String getWinnersCount() {
        return winnersCount;
    }

    public boolean isCommentFlag() {
        return commentFlag;
    }

    public boolean isFreeCommentFlag() {
        return freeCommentFlag;
    }

    public boolean isSendGiftFlag() {
        return sendGiftFlag;
    }

    public boolean isShareFlag() {
        return shareFlag;
    }
}
