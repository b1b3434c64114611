/*
 * Lists three language choices, follow system, English and Vietnamese, checks the one in effect,
 * and applies a new choice when the user leaves. initView reads the saved choice from Hawk under
 * "LANGUAGE_STATUS" (default 0) and checks that row. Tapping a row moves the check and records the
 * row's type as the pending choice. The back key and the back icon both call checkStatus, which
 * just closes if nothing new was picked. Otherwise checkStatus sets the app locale, saves the
 * choice, sets FID's language and reopens HomeActivity.
 */
package vn.cyveren.live.home.ui.activity;

import ai.soldavik.fid.FID;
import ai.soldavik.fid.LANGUAGE;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.language.MultiLanguages;
import com.orhanobut.hawk.Hawk;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Locale;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.home.ui.adapter.ChangLanguageAdapter;
import vn.cyveren.live.model.entity.LanguageInfo;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;

public class ChangeLanguageActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {
    @BindView(R.id.srf_list)
    SmartRefreshLayout srfList;

    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * The saved choice as a type value, 0, 1 or 2, matching the types given in initList.
     */
    int nowLanguage = 0;
    /**
     * -1 means no row has been tapped since this screen opened.
     */
    int choseLanguage = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.include_list_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        setActionBarTextColor2(false);
        setTitle(ArmsUtils.getString(context, R.string.String_Select_Language));

        srfList.setEnableLoadMore(false);
        srfList.setEnableRefresh(false);

        nowLanguage = Hawk.get("LANGUAGE_STATUS", 0);
        initList();
    }

    ArrayList<LanguageInfo> datas;
    ChangLanguageAdapter languageAdapter;

    private void initList() {
        datas = new ArrayList<>();
        // Each type equals its row position (0, 1, 2), which is why initChange can take
        // nowLanguage, a type, as a position.
        datas.add(new LanguageInfo(ArmsUtils.getString(context, R.string.String_Follow_system), 0));
        datas.add(new LanguageInfo(ArmsUtils.getString(context, R.string.String_English), 1));
        datas.add(new LanguageInfo(ArmsUtils.getString(context, R.string.String_Vietnamese), 2));

        languageAdapter = new ChangLanguageAdapter(datas);
        rvList.setLayoutManager(LayoutUtils.getLin(context));
        rvList.setAdapter(languageAdapter);

        languageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                initChange(i);
                // The check mark moves by position, while the pending choice is stored by type.
                choseLanguage = datas.get(i).getType();
            }
        });

        // Checks the saved row; a saved value outside 0 to 2 would leave no row checked.
        initChange(nowLanguage);
    }

    @Override
    public void onError(Throwable t, Object o) {

    }

    @Override
    public void onBackPressed() {
        // super is not called, so checkStatus alone decides when the screen closes.
        checkStatus();
    }

    @OnClick({R.id.iv_back})
    public void onClick(View view) {
        if (!ArmsUtils.canClick())
            return;

        switch (view.getId()) {
            case R.id.iv_back:
                checkStatus();
                break;
        }
    }

    private void initChange(int i) {
        for (int j = 0; j < datas.size(); j++) {
            if (j == i)
                datas.get(j).setCheck(true);
            else datas.get(j).setCheck(false);
        }
        languageAdapter.notifyDataSetChanged();
    }

    private void checkStatus() {
        // Leaving without tapping, or after tapping the current language, only closes. Example:
        // saved 1, user taps English, choseLanguage 1 equals nowLanguage, so nothing is restarted.
        if (choseLanguage == -1) {
            finish();
            return;
        }
        if (choseLanguage == nowLanguage) {
            finish();
            return;
        }

        switch (choseLanguage) {
            case 0:
                // With the system option, FID gets Vietnamese only when the system language code
                // is "vi", and English for any other code.
                MultiLanguages.setSystemLanguage(context);
                Hawk.put("LANGUAGE_STATUS", 0);
                if (MultiLanguages.getSystemLanguage().getLanguage().equals("vi")) {
                    FID.INSTANCE.configLanguage(LANGUAGE.VIETNAMESE);
                } else {
                    FID.INSTANCE.configLanguage(LANGUAGE.ENGLISH);
                }
                // AppManager.killAll is called with this class, then a fresh HomeActivity is
                // started and this screen finishes, so the app reopens on the home screen in the
                // new language.
                AppManager.getAppManager().killAll(ChangeLanguageActivity.class);
                startActivity(new Intent(context, HomeActivity.class));
                finish();
                break;
            case 1:
                MultiLanguages.setAppLanguage(context, Locale.ENGLISH);
                Hawk.put("LANGUAGE_STATUS", 1);
                FID.INSTANCE.configLanguage(LANGUAGE.ENGLISH);
                AppManager.getAppManager().killAll(ChangeLanguageActivity.class);
                startActivity(new Intent(context, HomeActivity.class));
                finish();
                break;
            case 2:
                MultiLanguages.setAppLanguage(context, Locale.forLanguageTag("vi"));
                Hawk.put("LANGUAGE_STATUS", 2);
                FID.INSTANCE.configLanguage(LANGUAGE.VIETNAMESE);
                AppManager.getAppManager().killAll(ChangeLanguageActivity.class);
                startActivity(new Intent(context, HomeActivity.class));
                finish();
                break;
        }
    }
}
