/*
 * Screen that, during setup, asks for external-storage write and read permissions through
 * RxPermissions and shows the splash_activity layout; its initData and onError do nothing.
 */
package vn.cyveren.live.home.ui.activity;

import android.Manifest;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.util.Random;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.base.Constants;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.presenter.HomePresenter;

public class DownLoadActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {
    String url = "http://pull.stream.example/flv/st868326134.flv?token=YOUR_TOKEN&ts=1629309638&app=live";
    @Override
    protected void initView() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEach emits one Permission result for each requested permission, so accept runs
        // once for write and once for read rather than once for both.
        rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                String path = Constants.DCMI_PATH;
                new Random().nextInt(99999);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.splash_activity;
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onError(Throwable t, Object ex) {

    }



}
