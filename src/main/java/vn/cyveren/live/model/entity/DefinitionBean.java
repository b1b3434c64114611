/*
 * A named URL option with a check flag. The two-argument constructor leaves check false, and only
 * check can change afterwards, through setCheck.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;

public class DefinitionBean implements Serializable {

    String name;
    String url;
    boolean check;

    public DefinitionBean() {
    }

    public DefinitionBean(String name, String url) {
        this.name = name;
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
