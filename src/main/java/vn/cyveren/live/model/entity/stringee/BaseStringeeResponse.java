package vn.cyveren.live.model.entity.stringee;

import java.io.Serializable;

/**
 * The envelope of every Stringee REST answer: r is the result code (0 on success) and message its
 * text.
 */
public class BaseStringeeResponse implements Serializable {
    private int r;
    private String message;

    public int getR() {
        return r;
    }

    public String getMessage() {
        return message;
    }

    public boolean isSuccess() {
        return r == 0;
    }
}
