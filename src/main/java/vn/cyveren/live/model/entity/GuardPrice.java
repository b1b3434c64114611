/*
 * Holds the week, month and year prices as ints; none is derived from another.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class GuardPrice implements Serializable {

    int monthPrice;
    int weekPrice;
    int yearPrice;

    public int getMonthPrice() {
        return monthPrice;
    }

    public int getWeekPrice() {
        return weekPrice;
    }

    public int getYearPrice() {
        return yearPrice;
    }
}
