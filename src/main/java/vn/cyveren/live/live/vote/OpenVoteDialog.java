/*
 * A bottom sheet for a streamer's votes: a two-page pager, one page for the current or a new vote
 * and one for history, under a tab indicator. On creation it shows a loading dialog and asks
 * LivePresenter for the anchor's latest vote. It builds the pages and tabs once the reply or an
 * error arrives. A countdown over the vote's remaining seconds sends the type page a time string
 * every second. When it ends, it clears the vote and refreshes the first tab and both pages.
 * EventBus events replace the vote or open a past vote for editing.
 */
package vn.cyveren.live.live.vote;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import vn.cyveren.live.R;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.dialog.BaseDialogFragment;
import vn.cyveren.live.dialog.LoadingDialog;
import vn.cyveren.live.eventbus.VoteBus;
import vn.cyveren.live.eventbus.VoteEditBus;
import vn.cyveren.live.home.ui.adapter.PagerFragmentAdapter;
import vn.cyveren.live.model.entity.Vote;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.CommonNavigatorUtils;

public class OpenVoteDialog extends BaseDialogFragment implements LiveContract.View {
    @BindView(R.id.iv_problem)
    ImageView ivProblem;
    @BindView(R.id.magic_give_away)
    MagicIndicator magicAdmin;

    @BindView(R.id.vp_give_away)
    ViewPager mViewPageAdmin;

    private LivePresenter mPresenter;
    private ArrayList<Fragment> mFragments;
    /**
     * Null means there is no running vote. The first tab then reads "create new" instead of
     * "voting".
     */
    private Vote mVote;

    private OpenVoteTypeFragment openVoteTypeFragment;
    private OpenVoteHistoryFragment openVoteHistoryFragment;


    /**
     * initVoteCountDown cancels any previous timer before replacing it.
     */
    CountDownTimer voteDownTimer;

    private CommonNavigator commonNavigator;

    public LoadingDialog iosLoadingDialog;
    /**
     * Set by initViewPager so that onError does not rebuild the pages once they exist.
     */
    private boolean isInit = false;

    private String anchorId;

    public OpenVoteDialog() {
    }

    public OpenVoteDialog(String anchorId) {
        this.anchorId = anchorId;
        // anchorId goes into the arguments so that a recreated sheet can request the same anchor's
        // vote.
        Bundle args = new Bundle();
        args.putString("anchorId", anchorId);
        setArguments(args);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            anchorId = getArguments().getString("anchorId");
        }
        mPresenter = new LivePresenter();
        // The view is attached before initData because the presenter's replies come back through
        // this class's getLiveLatestVote and onError.
        mPresenter.attachView(this);
        showLoading();
        initData();
        // Registration happens after the request, and its subscribers are not sticky, so vote
        // events posted before this point are not delivered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops ticks and finish calls from reaching the pages after
        // destruction.
        stopVoteCountDown();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationCome(VoteBus event) {
        // The event's vote replaces mVote even when it is null; initVoteCountDown then cancels the
        // timer and returns for a null vote or one with no time left.
        mVote = event.vote;
        changeTitle();
        if (openVoteTypeFragment != null) {
            openVoteTypeFragment.setView(mVote);
        }

        if (openVoteHistoryFragment != null) {
            openVoteHistoryFragment.setVote(mVote);
        }
        initVoteCountDown(mVote);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationCome2(VoteEditBus event) {
        if (openVoteTypeFragment != null) {
            openVoteTypeFragment.setHistoryVote(event.vote);
        }
        // Jumps to the first page, where the type fragment now shows the vote chosen for editing.
        mViewPageAdmin.setCurrentItem(0);

    }


    private void initData() {
        mPresenter.getLiveLatestVote(anchorId);
    }

    @Override
    public void getLiveLatestVote(Vote vote) {
        // Only a vote with time left is kept. A null or expired vote leaves mVote null, so the
        // pages and first tab start in "create new" mode.
        if (vote != null && vote.getLeftSecond() > 0) {
            mVote = vote;
            initVoteCountDown(mVote);
        }
        // Pages and tabs are built only after the response, so both fragments start with the
        // resolved vote; a recreated sheet's pages start with the vote kept in their arguments.
        initViewPager();
        initTab();
    }

    @Override
    public void onError(Throwable e, Object o) {
        // On a failed request the sheet still builds its pages, without a vote, unless they were
        // already built.
        hideLoading();
        if (!isInit) {
            initViewPager();
            initTab();
        }
    }

    @OnClick({R.id.iv_problem})
    public void onClick(View v) {
        if (!ArmsUtils.canClick())
            return;
        switch (v.getId()) {
            case R.id.iv_problem:
                // The help popup is anchored to the problem icon, shifted 50dp left and 10dp down,
                // and destroyed when dismissed.
                new XPopup.Builder(getContext())
                        .isDestroyOnDismiss(true)
                        .offsetX(XPopupUtils.dp2px(getContext(), -50))
                        .offsetY(XPopupUtils.dp2px(getContext(), 10))
                        .navigationBarColor(R.color.black)
                        .hasShadowBg(false)
                        .atView(ivProblem)
                        .asCustom(new OpenVoteProblemDialog(getContext(), getString(R.string.String_vote_problem_exa))).show();
                break;
            default:
                break;
        }
    }

    private void initViewPager() {
        isInit = true;

        //初始化fragment
        mFragments = new ArrayList<>();
        openVoteTypeFragment = new OpenVoteTypeFragment(anchorId, mVote);
        mFragments.add(openVoteTypeFragment);
        openVoteHistoryFragment = new OpenVoteHistoryFragment(anchorId, mVote);
        mFragments.add(openVoteHistoryFragment);
        // A recreated sheet's pager shows the pages brought back by the fragment manager, so the
        // vote changes go to those.
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof OpenVoteTypeFragment) {
                openVoteTypeFragment = (OpenVoteTypeFragment) fragment;
            } else if (fragment instanceof OpenVoteHistoryFragment) {
                openVoteHistoryFragment = (OpenVoteHistoryFragment) fragment;
            }
        }

        // The offscreen limit equals the page count, so both pages stay alive and the history page
        // can take setVote while it is not shown.
        mViewPageAdmin.setAdapter(new PagerFragmentAdapter(getChildFragmentManager(), mFragments));
        mViewPageAdmin.setOffscreenPageLimit(mFragments.size());
        mViewPageAdmin.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // 隐藏软键盘
                InputMethodManager imm = (InputMethodManager) getActivity()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the soft keyboard on every page change, using the pager's window token.
                imm.hideSoftInputFromWindow(mViewPageAdmin.getWindowToken(), 0);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initTab() {
        final ArrayList<String> titles;
        titles = new ArrayList<>();
        // The first title is chosen from mVote at build time; changeTitle updates it later when
        // the vote changes.
        if (mVote != null) {
            titles.add(getString(R.string.String_Voting));
        } else {
            titles.add(getString(R.string.String_Create_new));
        }
        titles.add(getString(R.string.String_Vote_history));
        commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles == null ? 0 : titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
                CommonNavigatorUtils.initTitleView(simplePagerTitleView, context, titles.get(index), R.color.color_807F7F, R.color.white, 15);
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mViewPageAdmin.setCurrentItem(index);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return CommonNavigatorUtils.initLine(context, 10, 3, R.color.white);
            }
        });
        magicAdmin.setNavigator(commonNavigator);
        // Binding keeps the indicator in step with swipes, and title clicks move the pager through
        // setCurrentItem.
        ViewPagerHelper.bind(magicAdmin, mViewPageAdmin);
        mViewPageAdmin.setCurrentItem(0);
    }

    public void changeTitle() {
        // Does nothing before initTab has built the navigator. After that it rewrites only the
        // first title, which is cast to SimplePagerTitleView.
        if (commonNavigator != null) {
            SimplePagerTitleView s = (SimplePagerTitleView) commonNavigator.getPagerTitleView(0);
            if (mVote != null) {
                s.setText(getString(R.string.String_Voting));
            } else {
                s.setText(getString(R.string.String_Create_new));
            }
        }
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.transparentBackgroundDiaolg;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_open_vote;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Presenter streams bound through this converter are disposed when the sheet reaches
        // ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));    }

    @Override
    public void showLoading() {
        // Any existing loading dialog is dismissed first so that repeated calls do not stack
        // dialogs. The new one ignores outside touches and cannot be cancelled.
        hideLoading();
        iosLoadingDialog = new LoadingDialog().setOnTouchOutside(false);
        iosLoadingDialog.setHintMsg(ArmsUtils.getString(getContext(), R.string.String_Loading));
        iosLoadingDialog.setCancelable(false);
        iosLoadingDialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void hideLoading() {
        if (iosLoadingDialog != null) {
            iosLoadingDialog.dismiss();
        }
    }

    private void initVoteCountDown(Vote mVote) {
        // Any running countdown is cancelled first, so a null or expired vote simply leaves no
        // timer running.
        if (voteDownTimer != null) {
            voteDownTimer.cancel();
        }
        if (mVote == null) {
            if (voteDownTimer != null) {
                voteDownTimer.cancel();
            }
            return;
        }
        if (mVote.getLeftSecond() <= 0) {
            if (voteDownTimer != null) {
                voteDownTimer.cancel();
            }
            return;
        }
        // Converts leftSecond to milliseconds and ticks each second; for example, 90 seconds
        // becomes 90000 ms, which gives about 90 ticks.
        voteDownTimer = new CountDownTimer(mVote.getLeftSecond() * 1000, 1000) { // 时间间隔

            // 每间隔1s回调onTick方法
            @Override
            public void onTick(long millisUntilFinished) {
                // Skips updates once the sheet is detached, and also while the type page is not
                // yet built.
                if (!isDetached() && openVoteTypeFragment != null) {
                    openVoteTypeFragment.setTime(ArmsUtils.timeToString(millisUntilFinished));
                }
            }

            // 倒计时结束回调onFinish方法
            @Override
            public void onFinish() {
                // When the countdown ends the vote is cleared, the first tab goes back to "create
                // new", and both pages are told there is no vote.
                OpenVoteDialog.this.mVote = null;
                OpenVoteDialog.this.changeTitle();
                if (!isDetached()) {
                    if (openVoteTypeFragment != null) {
                        openVoteTypeFragment.setView(OpenVoteDialog.this.mVote);
                    }
                    if (openVoteHistoryFragment != null) {
                        openVoteHistoryFragment.setVote(OpenVoteDialog.this.mVote);
                    }
                }
            }
        }.start();
    }

    private void stopVoteCountDown() {
        if (voteDownTimer != null) {
            voteDownTimer.cancel();
        }
    }

}
