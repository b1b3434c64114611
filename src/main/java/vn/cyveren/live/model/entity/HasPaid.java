/*
 * Holds has_paid as an int rather than a boolean, read through its getter.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class HasPaid implements Serializable {

    int has_paid;

    public int getHas_paid() {
        return has_paid;
    }
}
