/*
 * A country entry with a name, a code and a flag string, and it has no setters.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class Nation implements Serializable {

    String name;
    String nationCode;
    String flag;

    public String getName() {
        return name;
    }

    public String getNationCode() {
        return nationCode;
    }

    public String getFlag() {
        return flag;
    }
}
