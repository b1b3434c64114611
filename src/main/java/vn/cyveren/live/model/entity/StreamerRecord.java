/*
 * Holds six independent int counters named for peak popularity, popularity, comments, new fans,
 * live duration and gem, each a bare get/set pair.
 */
package vn.cyveren.live.model.entity;

public class StreamerRecord {

    /**
     * peakPopilarity and popularity are separate fields. Nothing requires the peak to be at least
     * the current value.
     */
    int peakPopilarity;
    int comments;
    int newFansCount;
    /**
     * liveDuration is an int with no unit stated here, and any conversion is left to whoever reads
     * it.
     */
    int liveDuration;
    int popularity;
    int gem;

    public int getPeakPopilarity() {
        return peakPopilarity;
    }

    public void setPeakPopilarity(int peakPopilarity) {
        this.peakPopilarity = peakPopilarity;
    }

    public int getComments() {
        return comments;
    }

    public void setComments(int comments) {
        this.comments = comments;
    }

    public int getNewFansCount() {
        return newFansCount;
    }

    public void setNewFansCount(int newFansCount) {
        this.newFansCount = newFansCount;
    }

    public int getLiveDuration() {
        return liveDuration;
    }

    public void setLiveDuration(int liveDuration) {
        this.liveDuration = liveDuration;
    }

    public int getPopularity() {
        return popularity;
    }

    public void setPopularity(int popularity) {
        this.popularity = popularity;
    }

    public int getGem() {
        return gem;
    }

    public void setGem(int gem) {
        this.gem = gem;
    }
}
