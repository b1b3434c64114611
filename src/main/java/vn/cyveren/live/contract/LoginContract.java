/*
 * A small login-area contract. The Model has one follow-status check returning a Flowable of raw
 * BaseResponse, the Presenter one argument-free config request, and the View an empty-default
 * hot-lives callback beside the three abstract hooks.
 */
package vn.cyveren.live.contract;

import io.reactivex.Flowable;

import java.util.ArrayList;

import okhttp3.FormBody;

import vn.cyveren.live.base.BaseView;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.HotLive;

/**
 * Contract for Login
 */
public interface LoginContract {
    interface Model {
        Flowable<BaseResponse> checkAttent(FormBody body);
    }


    interface Presenter {
        void getCommonConfig();
    }

    interface View extends BaseView {
        default void getHotLives(BaseResponse<ArrayList<HotLive>> data) {

        }

        @Override
        void hideLoading();

        @Override
        void onError(Throwable throwable, Object tag);

        @Override
        void showLoading();
    }
}
