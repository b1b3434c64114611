/*
 * Process-wide holder for four int notification flags, reached through getInstance. Each flag
 * starts at 1 and has its own getter and setter, which store any value with no checks. The values
 * are kept in memory only.
 */
package vn.cyveren.live.utils;

public class NotificationStatusUtils {
    int mSystemStatus = 1;
    int mEsportStatus = 1;
    int mVideoStatus = 1;
    int mMomentStatus = 1;
    /**
     * volatile together with the double-checked locking in getInstance means only the first caller
     * creates the instance, and every other thread sees it fully constructed.
     */
    private static volatile NotificationStatusUtils mStatus;

    public static NotificationStatusUtils getInstance(){
        if (mStatus == null) {
            synchronized (NotificationStatusUtils.class) {
                if (mStatus == null) {
                    mStatus = new NotificationStatusUtils();
                }
            }
        }
        return mStatus;
    }
    public int getSystemStatus() {
        return mSystemStatus;
    }

    public void setSystemStatus(int status) {
        this.mSystemStatus = status;
    }

    public int getEsportStatus() {
        return mEsportStatus;
    }

    public void setEsportStatus(int status) {
        this.mEsportStatus = status;
    }

    public int getVideoStatus() {
        return mVideoStatus;
    }

    public void setVideoStatus(int status) {
        this.mVideoStatus = status;
    }

    public int getMomentStatus() {
        return mMomentStatus;
    }

    public void setMomentStatus(int status) {
        this.mMomentStatus = status;
    }

}
