/*
 * Integer status codes that BaseResponse.isSuccess compares against the server's status field.
 */
package vn.cyveren.live.model.api;

public interface Api {
    public final static int RequestSuccess = 0; //操作成功
    public final static int OutTime = 2;//超时
    public final static int NoLive = 1003;
    public final static int Block = 1004;
}
