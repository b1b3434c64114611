/*
 * Generic wrapper for a server reply. The typed payload sits in data, and isSuccess turns the
 * status field into a yes/no answer that can also trigger side effects.
 */
package vn.cyveren.live.model.entity;

import android.util.Log;

import java.io.Serializable;

import vn.cyveren.live.model.api.Api;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;

public class BaseResponse<T> implements Serializable {

    private int code;
    private T data;
    private String msg;
    private int status;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getData() {
        return data;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * Only status is checked here, never code. OutTime clears the stored user and starts login.
     * NoLive and Block fail silently. Any other nonzero status toasts and logs msg when it is
     * present, so each extra call repeats the toast.
     */
    public boolean isSuccess() {
        if (status == Api.RequestSuccess) {
            return true;
        } else if (status == Api.OutTime) { // 登录超时，清除用户并重新登录
            UserInfoUtils.getInstance().setUserModel(null);
            AppManager.getAppManager().startLogin(1);
            return false;
        }else if (status == Api.NoLive){
            return false;
        }else if(status==Api.Block){
            return false;
        } else {  // 其他错误，提示服务器返回的信息
            if (getMsg() != null) {
                ToastUtils.showT(getMsg());
                Log.e("ERROR",getMsg());
            }
            return false;
        }
    }
}
