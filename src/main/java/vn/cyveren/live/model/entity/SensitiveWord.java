package vn.cyveren.live.model.entity;

import java.io.Serializable;

/**
 * A word with its id, both read-only Strings.
 */
public class SensitiveWord implements Serializable {

    String id;
    String word;

    public String getId() {
        return id;
    }

    public String getWord() {
        return word;
    }
}
