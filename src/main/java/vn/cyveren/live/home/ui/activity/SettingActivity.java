/*
 * Settings screen showing cache size and version, with rows for clearing the cache, language,
 * night mode and logout. A night-mode switch sets a flag in ArmsUtils. exitPage reads that flag on
 * back, restarts HomeActivity if it is set, then clears it. Logging out sets isExit, and onResume
 * closes the screen once no token remains.
 */
package vn.cyveren.live.home.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;

import butterknife.BindView;
import butterknife.OnClick;

import com.kyleduo.switchbutton.SwitchButton;
import com.orhanobut.hawk.Hawk;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.dialog.MessageBlackDialog;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.CleanDataUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;

public class SettingActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

	@BindView(R.id.tv_version)
	TextView mVersion;
	@BindView(R.id.tv_cache)
	TextView mCache;
	@BindView(R.id.sb_dark)
	SwitchButton sbDark;

	@BindView(R.id.tv_language)
	TextView tvLanguage;
	/**
	 * Set when logout is confirmed. onResume then finishes the screen once the token is gone.
	 */
	boolean isExit = false;

	@Override
	public void onError(Throwable throwable, Object MsgID) {
		if (throwable != null) {
			ToastUtils.showT(throwable.getMessage());
		}
	}

	@Override
	protected int getLayoutId() {
		return R.layout.home_settting_activity;
	}

	@Override
	protected void initData() {
		mCache.setText(CleanDataUtils.getTotalCacheSize(this));
		mVersion.setText(ArmsUtils.getVersionCode(this));
	}

	@Override
	protected void initView() {
		mPresenter = new HomePresenter();
		mPresenter.attachView(this);
		setActionBarTextColor2(false);
		setTitle(ArmsUtils.getString(context, R.string.String_Setting));

		// The switch cannot be toggled directly. Only the rl_night row changes it, and it starts
		// checked when IS_NIGHT_MODE is 1.
		sbDark.setEnabled(false);
		if (Hawk.get("IS_NIGHT_MODE", 0) == 1) {
			sbDark.setChecked(true);
		} else {
			sbDark.setChecked(false);
		}

		// LANGUAGE_STATUS 0, 1 and 2 pick a label. Any other value leaves the text unchanged.
		switch (Hawk.get("LANGUAGE_STATUS", 0).intValue()) {
			case 0:
				tvLanguage.setText(ArmsUtils.getString(context, R.string.String_Follow_system));
				break;
			case 1:
				tvLanguage.setText(ArmsUtils.getString(context, R.string.String_English));
				break;
			case 2:
				tvLanguage.setText(ArmsUtils.getString(context, R.string.String_Vietnamese));
				break;
		}

		// The toolbar back arrow goes through exitPage, the same as the system back key.
		iv_back.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				exitPage();
			}
		});
	}

	@OnClick({R.id.rl_clean, R.id.tv_exit,R.id.rl_night,R.id.rl_language})
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.rl_clean:// 清除缓存
				CleanDataUtils.clearAllCache(this);
				// The size is read again after clearing so the label shows the remaining cache.
				mCache.setText(CleanDataUtils.getTotalCacheSize(this));
				break;
			case R.id.rl_language:// 切换语言
				AppManager.getAppManager().startActivity(ChangeLanguageActivity.class);
				break;
			case R.id.rl_night:// 切换主题
				AppManager.getAppManager().killAll(getClass().getName());
				// The stored flag and the app's default night mode flip together, so the switch,
				// Hawk and AppCompat stay in step.
				if (sbDark.isChecked()) {
					sbDark.setChecked(false);
					Hawk.put("IS_NIGHT_MODE", 0);
					AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
				} else {
					sbDark.setChecked(true);
					Hawk.put("IS_NIGHT_MODE", 1);
					AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
				}
				// Marks the theme as changed so that leaving this screen starts HomeActivity
				// again.
				ArmsUtils.setChangeTheme(true);
				break;
			case R.id.tv_exit:// 退出登录
				showLogoutMessageDialog();
				break;
		}
	}

	private void exitPage() {
		if (ArmsUtils.isChangeTheme()) {// 进行了主题切换，需要重新启动HomeActivity
			startActivity(new Intent(context,HomeActivity.class));
			finish();
		} else {
			finish();
		}
		// Cleared on both paths, so a later visit without a theme change simply finishes.
		ArmsUtils.setChangeTheme(false);
	}

	@Override
	public void onBackPressed() {
		exitPage();
	}

	private void showLogoutMessageDialog() {
		MessageBlackDialog messageDialog = new MessageBlackDialog(ArmsUtils.getString(context,R.string.String_want_to_log_out),1);
		messageDialog.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Starts the login screen and signs out of IM. This screen stays open until
				// onResume sees the token removed.
				showLoading();
				isExit = true;
				AppManager.getAppManager().startLogin(1);
				ArmsUtils.loginOutIM();
			}
		});
		messageDialog.show(getSupportFragmentManager(),"");
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Removes any loading indicator left from a logout that brought the user back here.
		hideLoading();
		if (isExit && !UserInfoUtils.getInstance().hasToken()) {
			finish();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}
}
