/*
 * Holds one count kept as a string, so callers parse it before any arithmetic.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class GuardianCount implements Serializable {

    String count;

    public String getCount() {
        return count;
    }
}
