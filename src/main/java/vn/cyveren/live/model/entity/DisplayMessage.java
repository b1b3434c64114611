package vn.cyveren.live.model.entity;

import java.io.Serializable;

/**
 * A room notice's text in the app's two languages (vi, en).
 */
public class DisplayMessage implements Serializable {
    String vi;
    String en;

    public String getVi() {
        return vi;
    }

    public String getEn() {
        return en;
    }
}
