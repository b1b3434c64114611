/*
 * Shows a bottom sheet listing the blocked words for one anchor's live room, and lets the user
 * page through them, add a word, or delete one after confirming. A HomePresenter is created once
 * the activity exists. Its results return through the HomeContract.View callbacks getBadWordList,
 * addBadWord, deleteBadWord and onError. Paging state is shared between the request side and those
 * callbacks: mSkip holds the offset of the next page and is reset to the list size after every
 * change, while removeOne and mPostion keep the row picked for deletion until the reply comes
 * back. The bound views must be in place before onActivityCreated runs.
 */
package vn.cyveren.live.live.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.dialog.BaseDialogFragment;
import vn.cyveren.live.dialog.LoadingDialog;
import vn.cyveren.live.dialog.MessageDialog;
import vn.cyveren.live.interfaces.IRecycleViewListener;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.SensitiveWord;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.streamer.ui.adapter.SensitiveWordAdapter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;

// tag:  直播间屏蔽词 dialog 屏蔽词Dialog
public class LiveSensitiveWordDialog extends BaseDialogFragment implements HomeContract.View {
    @BindView(R.id.srf_list)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView mWordList;
    @BindView(R.id.et_word)
    EditText mInput;
    int userType = 0;
    /**
     * Offset sent with each list request. After any load, add or delete it equals the number of
     * rows held, so a load-more asks for the rows that follow them; zero means the first page.
     */
    int mSkip = 0;
    /**
     * Adapter position of the row awaiting delete confirmation; -1 means none, which makes
     * deleteBadWord ignore the reply.
     */
    int mPostion = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.streamer_sensitive_word_dialog;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getDialogStyle() {
        // 关闭标题栏，设置全屏
        return android.R.style.Theme_Black_NoTitleBar_Fullscreen;
    }


    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);//设置dialog进入、退出的动画
        //获取属性
        WindowManager.LayoutParams attributes = window.getAttributes();
        //更改对应的属性值
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height is fixed at 500dp, converted to pixels for the device density, so the sheet
        // covers only the lower part of the full-screen theme.
        attributes.height = ArmsUtils.dip2px(getContext(), 500);
        // 设置gravity，看自己的需求
        attributes.gravity = Gravity.BOTTOM;
        //设置生效。
        window.setAttributes(attributes);
    }

    String anchorId;

    /**
     * anchorId is sent with every list, add and delete request, so all calls target the same room.
     */
    public LiveSensitiveWordDialog(int userType, String anchorId) {
        this.userType = userType;
        this.anchorId = anchorId;
    }

    ArrayList<SensitiveWord> mList;
    SensitiveWordAdapter mAdapter;
    HomePresenter mPresenter;

    /**
     * The presenter must be attached before initData sends the first request. initList must build
     * mList and mAdapter before any callback can touch them.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        initData();
        initRefresh();
    }

    /**
     * Word chosen in the list, kept until the delete reply arrives.
     */
    SensitiveWord removeOne;

    private void initRefresh() {
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from offset 0 and empties the shown list first, so the
                // reply replaces the rows instead of appending to them. It also re-enables
                // load-more, which an empty page may have turned off.
                mSkip = 0;
                mList.clear();
                mAdapter.notifyDataSetChanged();
                smartRefreshLayout.setEnableLoadMore(true);
                mPresenter.getBadWordList(mSkip, anchorId);
            }
        });
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more reuses mSkip; for example, with 20 rows held it asks for the page
                // starting at 20.
                mPresenter.getBadWordList(mSkip, anchorId);
            }
        });
    }


    private void initData() {
        initList();
        mPresenter.getBadWordList(mSkip, anchorId);
    }

    private void initList() {
        mList = new ArrayList<>();
        mAdapter = new SensitiveWordAdapter(mList);
        mWordList.setLayoutManager(LayoutUtils.getLin(getContext()));
        mWordList.setAdapter(mAdapter);
        // A row click records the item and its position, then opens the confirm dialog; nothing is
        // removed until the server replies.
        mAdapter.setDialogListener(new IRecycleViewListener() {
            @Override
            public void onItemClickListener(Object item, int postion) {
                removeOne = (SensitiveWord) item;
                mPostion = postion;
                initMessageDialog();
            }
        });
    }

    /**
     * Ties presenter subscriptions to this fragment so they are disposed at ON_DESTROY.
     */
    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(
                LiveSensitiveWordDialog.this, Lifecycle.Event.ON_DESTROY));
    }

    LoadingDialog iosLoadingDialog;

    @Override
    public void showLoading() {
        // Dismisses any loading dialog still shown, so repeated calls leave only one.
        hideLoading();
        iosLoadingDialog = new LoadingDialog().setOnTouchOutside(false);
        iosLoadingDialog.setHintMsg(ArmsUtils.getString(getContext(), R.string.String_Loading));
        iosLoadingDialog.show(getChildFragmentManager(), "");
    }

    @Override
    public void hideLoading() {
        if (iosLoadingDialog != null) iosLoadingDialog.dismiss();
    }


    @Override
    public void onError(Throwable throwable, Object error) {
        if (throwable != null) ToastUtils.showT(throwable.getMessage());
        // The toast shows even when detached, but the refresh views are touched only while
        // attached. Both spinners are stopped because either refresh or load-more may be running.
        if (isDetached()) return;
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @OnClick({R.id.iv_add, R.id.iv_close})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.iv_add:
                // Blank text is rejected with a toast. The field is cleared right after sending,
                // so the new word appears only through addBadWord.
                if (!ArmsUtils.isStringNotEmpty(mInput.getText().toString())) {
                    ArmsUtils.makeText(getContext(), R.string.String_Not_Empty);
                    return;
                }
                showLoading();
                mPresenter.addBadWord(mInput.getText().toString(), anchorId);
                mInput.setText("");
                break;
        }
    }

    @Override
    public void getBadWordList(ArrayList<SensitiveWord> list) {
        // Both indicators are finished because this callback answers the first load, a refresh or
        // a load-more alike.
        smartRefreshLayout.finishLoadMore();
        smartRefreshLayout.finishRefresh();
        if (!mAdapter.hasEmptyView()) mAdapter.setEmptyView(R.layout.view_nothing_layout);
        // An empty page after rows were loaded (mSkip > 0) only ends paging. An empty first page
        // also clears the list so the empty view shows. Example: with 20 rows held and an empty
        // next page, load-more is switched off and the 20 rows stay.
        if (!ArmsUtils.isArrNotEmpty(list)) {
            if (mSkip > 0) smartRefreshLayout.setEnableLoadMore(false);
            else if (mSkip == 0) {
                mList.clear();
                mAdapter.notifyDataSetChanged();
                smartRefreshLayout.setEnableLoadMore(false);
            }
            return;
        }
        mList.addAll(list);
        // The next offset becomes the total held; for example, 0 plus 15 returned rows gives mSkip
        // 15.
        mSkip = mList.size();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void deleteBadWord(BaseResponse response) {
        // Without a recorded position there is nothing to remove locally.
        if (mPostion == -1) return;
        // Removes by the position stored at click time rather than by id, so it relies on the list
        // being unchanged since that click.
        mList.remove(mPostion);
        mSkip = mList.size();
        mAdapter.notifyDataSetChanged();
        removeOne = null;
        mPostion = -1;
    }

    @Override
    public void addBadWord(SensitiveWord sensitiveWord) {
        if (mList != null) {
            // The new word goes to the top and mSkip is reset to the row count; for example, 15
            // rows become 16.
            mList.add(0, sensitiveWord);
            mSkip = mList.size();
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * On confirm this shows loading, sends the delete with the stored word's id and closes itself.
     * If no word is stored it only closes.
     */
    private void initMessageDialog() {
        String removeText = ArmsUtils.getString(getContext(), R.string.String_Sure);

        MessageDialog messageDialog = new MessageDialog(removeText);
        messageDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (removeOne == null) {
                    messageDialog.dismiss();
                    return;
                }
                showLoading();
                mPresenter.deleteBadWord(removeOne.getId(), anchorId);
                messageDialog.dismiss();
            }
        });
        messageDialog.show(getChildFragmentManager(), "");
    }

}
