package vn.cyveren.live.presenter;

import io.reactivex.functions.Consumer;
import okhttp3.FormBody;
import vn.cyveren.live.R;
import vn.cyveren.live.base.MyApplication;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.contract.LoginContract;
import vn.cyveren.live.model.HomeModel;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.CommonConfig;
import vn.cyveren.live.net.RxScheduler;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;

/**
 * Presenter of the verification-code screen. Its one request, the common config, has no login
 * endpoint: it is fetched as the splash screen fetches it and stored where the app reads it.
 */
public class LoginPresenter extends BasePresenter<LoginContract.View> implements LoginContract.Presenter {
    private HomeContract.Model model = new HomeModel();

    /**
     * False when there is no view to answer, or when the device is offline: then the network
     * message is shown, the view gets onError(null, null) and the request is not sent.
     */
    private boolean checkStatus() {
        if (!isViewAttached()) {
            return false;
        }
        if (!MyApplication.isOnLine()) {
            ToastUtils.showT(ArmsUtils.getString(MyApplication.getInstance(), R.string.String_Check_NetWork));
            mView.onError(null, null);
            return false;
        }
        return true;
    }

    @Override
    public void getCommonConfig() {
        if (!checkStatus()) {
            return;
        }
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("platform", "2");
        model.getCommonConfig(builder.build())
                .compose(RxScheduler.Flo_io_main())
                .as(mView.bindAutoDispose())
                .subscribe(new Consumer<BaseResponse<CommonConfig>>() {
                    @Override
                    public void accept(BaseResponse<CommonConfig> response) throws Exception {
                        if (response.isSuccess()) {
                            UserInfoUtils.getInstance().setCommonConfig(response.getData());
                        } else {
                            mView.onError(null, response);
                        }
                        mView.hideLoading();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mView.onError(e, null);
                        mView.hideLoading();
                    }
                });
    }
}
