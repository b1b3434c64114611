/*
 * Implements the model side of the login contract with a single method that builds no request from
 * its form body.
 */
package vn.cyveren.live.model;

import io.reactivex.Flowable;

import okhttp3.FormBody;

import vn.cyveren.live.contract.LoginContract;
import vn.cyveren.live.model.entity.BaseResponse;

/**
 * @Description 登录
 */
public class LoginModel implements LoginContract.Model {
    @Override
    public Flowable<BaseResponse> checkAttent(FormBody body) {
        return null;
    }
}
