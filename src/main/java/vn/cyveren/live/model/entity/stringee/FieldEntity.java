/*
 * Key/value string pair fixed by its constructor; it has no getters or setters.
 */
package vn.cyveren.live.model.entity.stringee;

import java.io.Serializable;

public class FieldEntity implements Serializable {

    String key;
    String value;

    public FieldEntity(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
