/*
 * Holds the outcome of an HTTP or server call as an int code, where 0 means success and -1 is the
 * default failure, plus a message. The setters return this, so a code and a message can be set in
 * one chained expression.
 */
package rtc.sdk.http;

public class ErrorCode {

    private static final int SUCCESS = 0;
    private static final int FAILED = -1;
    private int code;
    private String msg;

    public ErrorCode(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public static ErrorCode obtainFailed(int code, String msg) {
        return new ErrorCode(code, msg);
    }

    /**
     * Uses FAILED (-1) as the code, so isSuccess() on the result is false.
     */
    public static ErrorCode obtainFailed(String msg) {
        return new ErrorCode(FAILED, msg);
    }

    public static ErrorCode obtainSuccess() {
        // Success always carries an empty message.
        return new ErrorCode(SUCCESS, "");
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return msg;
    }


    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return code == SUCCESS;
    }

    public ErrorCode setCode(int code) {
        this.code = code;
        return this;
    }

    public ErrorCode setMsg(String msg) {
        this.msg = msg;
        return this;
    }
}
