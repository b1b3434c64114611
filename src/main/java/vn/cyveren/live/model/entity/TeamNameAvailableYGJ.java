package vn.cyveren.live.model.entity;

import java.io.Serializable;

/**
 * Holds one int availability answer for a team name, which reads 0 if the field was never set.
 */
public class TeamNameAvailableYGJ implements Serializable {

    int available;

    public int getAvailable() {
        return available;
    }
}
