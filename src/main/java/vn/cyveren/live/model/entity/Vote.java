/*
 * Serializable poll with a topic, three fixed options each pairing a label with an int tally,
 * start and end times as text, a period, a status and a seconds counter. Only leftSecond and the
 * three tallies have setters; the rest is read-only.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class Vote implements Serializable {

    String endTime;
    String id;
    /**
     * An int count of seconds; it has a setter while endTime does not, so the two can drift apart.
     */
    int leftSecond;
    String option1;
    /**
     * Each tally sits beside its label; a fourth option would need new fields and accessors.
     */
    int option1Value;
    String option2;
    int option2Value;
    String option3;
    int option3Value;
    String period;
    String startTime;
    int status;
    String topic;

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public int getLeftSecond() {
        return leftSecond;
    }

    public String getOption1() {
        return option1;
    }

    public int getOption1Value() {
        return option1Value;
    }

    public String getOption2() {
        return option2;
    }

    public int getOption2Value() {
        return option2Value;
    }

    public String getOption3() {
        return option3;
    }

    public int getOption3Value() {
        return option3Value;
    }

    public String getPeriod() {
        return period;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getTopic() {
        return topic;
    }

    public void setLeftSecond(int leftSecond) {
        this.leftSecond = leftSecond;
    }

    public void setOption1Value(int option1Value) {
        this.option1Value = option1Value;
    }

    public void setOption2Value(int option2Value) {
        this.option2Value = option2Value;
    }

    public void setOption3Value(int option3Value) {
        this.option3Value = option3Value;
    }
}
