/*
 * Serializable summary of a finished live session, held as plain int counters with getters and
 * setters. No totals or rates are derived here.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class EndLive implements Serializable {

    int danmaku_count;   //弹幕条数
    /**
     * duration is a bare int with no unit stated in this class, so code that formats it has to
     * assume a unit.
     */
    int duration;       //时长
    int experience;     //经验
    int new_fans_count; //新增粉丝数
    /**
     * profit is an int, so it has no fractional part and cannot exceed Integer.MAX_VALUE.
     */
    int profit;         //收益
    int top_viewers_count;  //最高观看人数

    public int getDanmaku_count() {
        return danmaku_count;
    }

    public void setDanmaku_count(int danmaku_count) {
        this.danmaku_count = danmaku_count;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getExperience() {
        return experience;
    }

    public void setExperience(int experience) {
        this.experience = experience;
    }

    public int getNew_fans_count() {
        return new_fans_count;
    }

    public void setNew_fans_count(int new_fans_count) {
        this.new_fans_count = new_fans_count;
    }

    public int getProfit() {
        return profit;
    }

    public void setProfit(int profit) {
        this.profit = profit;
    }

    public int getTop_viewers_count() {
        return top_viewers_count;
    }

    public void setTop_viewers_count(int top_viewers_count) {
        this.top_viewers_count = top_viewers_count;
    }
}
