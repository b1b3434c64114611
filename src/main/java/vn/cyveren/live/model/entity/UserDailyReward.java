/*
 * Plain mutable holder for one user's daily reward progress, with two time counters, liveTime and
 * watchTime, each kept beside int completion flags. No method links a counter to its flag, so
 * whatever fills the object must keep them consistent.
 */
package vn.cyveren.live.model.entity;

public class UserDailyReward {

    /***
     * 直播
     * */
    int liveTime;
    public int getLiveTime() {
        return liveTime;
    }
    public void setLiveTime(int liveTime) {
        this.liveTime = liveTime;
    }

    /***
     * 是否完成每日直播
     * */
    int finish2HLive;
    public int getFinish2HLive() {
        return finish2HLive;
    }
    public void setFinish2HLive(int finish2HLive) {
        this.finish2HLive = finish2HLive;
    }

    /**
     * finish30 has no description. Like finish2HLive and finishWatch it is an int and not a
     * boolean, so any int value can be stored here.
     */
    int finish30;
    public int getFinish30() {
        return finish30;
    }
    public void setFinish30(int finish30) {
        this.finish30 = finish30;
    }



    /***
     * 观看直播
     * */
    int watchTime;
    public int getWatchTime() {
        return watchTime;
    }
    public void setWatchTime(int watchTime) {
        this.watchTime = watchTime;
    }
    /**
     * The comment below describes this field, although it sits above the getter.
     */
    int finishWatch;

    /***
     * 是否完成观看直播
    * */
    public int getFinishWatch() {
        return finishWatch;
    }
    public void setFinishWatch(int finishWatch) {
        this.finishWatch = finishWatch;
    }
}
