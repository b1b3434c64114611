package vn.cyveren.live.model.entity;

import java.io.Serializable;

/**
 * PK round settings: punishment, round duration and round number, all kept as Strings that must be
 * parsed before use as numbers.
 */
public class PkConfig implements Serializable {

    String punishment;
    String roundDuration;
    String roundNumber;

    public String getPunishment() {
        return punishment;
    }

    public String getRoundDuration() {
        return roundDuration;
    }

    public String getRoundNumber() {
        return roundNumber;
    }
}
