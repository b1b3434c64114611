/*
 * Shows a full-screen panel sliding in from the right that lists live rooms related to the current
 * one. The presenter created in onActivityCreated requests the list with the room's category and
 * anchor id, and the getRelateRecLives callback builds the adapter. Tapping a room shows a loading
 * dialog and asks for that room's LiveInfo; the getLiveInfo callback passes it to
 * OnLiveChangeListener and closes the panel. Every dismissal, whether from the close icon, the
 * root view or a room change, also calls the listener's dissMiss.
 */
package vn.cyveren.live.live.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.dialog.LoadingDialog;
import vn.cyveren.live.live.ui.adapter.LiveVerticalRelateAdapter;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.widget.SpacingItemDecoration;

public class LiveVerticalRelateDialog extends DialogFragment implements LiveContract.View {

    /**
     * Source of the category and anchor id for the request; set by the one-argument constructor or
     * read back from the arguments.
     */
    LiveInfo mLiveInfo;
    RecyclerView mRecyclerView;
    LiveVerticalRelateAdapter liveVerticalRelateAdapter;
    ImageView mClose;
    RelativeLayout root;
    LivePresenter livePresenter;
    /**
     * Replaced on each showLoading call; hideLoading dismisses whichever instance is current.
     */
    public LoadingDialog iosLoadingDialog;
    OnLiveChangeListener onLiveChangeListener;

    public void setOnLiveChangeListener(OnLiveChangeListener onLiveChangeListener) {
        this.onLiveChangeListener = onLiveChangeListener;
    }

    /**
     * The style must be set here, before the dialog is created, for it to apply.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, vn.cyveren.live.R.style.Dialog_Theme2);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        livePresenter = new LivePresenter();
        livePresenter.attachView(this);
        // The request uses the current room's category and anchor id, so mLiveInfo must be set
        // before this runs; a recreated panel takes it back from the arguments.
        if (mLiveInfo == null && getArguments() != null) {
            mLiveInfo = (LiveInfo) getArguments().getSerializable("liveInfo");
        }
        // Passes 1 as the last argument along with the category id as a string and the anchor id.
        livePresenter.getRelateRecLives(String.valueOf(mLiveInfo.getCategoryid()), mLiveInfo.getAnchorid(), 1);
    }

    /**
     * Public no-argument constructor the framework uses when it recreates the fragment, leaving
     * mLiveInfo to come from the arguments.
     */
    public LiveVerticalRelateDialog() {
    }

    /**
     * putSerializable needs LiveInfo to be Serializable; the stored copy is what a recreated panel
     * reads.
     */
    public LiveVerticalRelateDialog(LiveInfo mLiveInfo) {
        this.mLiveInfo = mLiveInfo;
        Bundle args = new Bundle();
        args.putSerializable("liveInfo", mLiveInfo);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog already exists when onCreateView runs, so the window can be set up here before
        // the view is inflated.
        setWindowAttributes(getDialog().getWindow());
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        View view = inflater.inflate(R.layout.dialog_vertical_relate_popup, container);
        mRecyclerView = view.findViewById(R.id.rv_list);
        mClose = view.findViewById(R.id.iv_relate_close);
        root = view.findViewById(R.id.root);
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A tap on the root area outside other clickable views also closes the panel.
        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    /**
     * Zero decor padding lets the content fill the window, which takes the whole screen and is
     * anchored to the right with a right-to-left animation.
     */
    private void setWindowAttributes(Window window) {
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setWindowAnimations(vn.cyveren.live.R.style.rightToLeftAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.RIGHT;
        window.setAttributes(params);
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    /**
     * A null or empty reply returns early, leaving the list without an adapter.
     */
    @Override
    public void getRelateRecLives(ArrayList<LiveInfo> relateRecLives) {
        if (relateRecLives == null)
            return;

        if (relateRecLives.size() == 0)
            return;

        initList(relateRecLives);
    }

    /**
     * A new adapter replaces the old one on every call; the spacing decoration is added only when
     * none exists, so repeated calls do not stack spacing.
     */
    private void initList(List<LiveInfo> list) {
        liveVerticalRelateAdapter = new LiveVerticalRelateAdapter(list);
        if (!liveVerticalRelateAdapter.hasEmptyView()) {
            liveVerticalRelateAdapter.setEmptyView(R.layout.view_nothing_layout);
        }
        if (mRecyclerView.getItemDecorationCount() == 0) {
            mRecyclerView.addItemDecoration(new SpacingItemDecoration(getContext(), 0, 8, 5, 5));
        }
        mRecyclerView.setLayoutManager(LayoutUtils.getLin(getContext()));
        mRecyclerView.setAdapter(liveVerticalRelateAdapter);
        liveVerticalRelateAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped room is read from the adapter's data, then the loading dialog covers
                // the wait for its LiveInfo.
                LiveInfo liveInfo = (LiveInfo) adapter.getData().get(position);
                showLoading();
                livePresenter.getLiveInfo(liveInfo.getAnchorid());
            }
        });
    }

    @Override
    public void getLiveInfo(LiveInfo liveInfo) {
        if (onLiveChangeListener != null) {
            onLiveChangeListener.liveChange(liveInfo);
            dismiss();
        }
    }

    /**
     * Any earlier loading dialog is dismissed first, so only one shows at a time; it cannot be
     * cancelled or closed by an outside touch.
     */
    @Override
    public void showLoading() {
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

    @Override
    public void onError(Throwable t, Object extraInfo) {
        if (t != null) {
            ToastUtils.showT(t.getMessage());
        }
    }

    /**
     * The listener is told before super.onDismiss, on every dismissal, including the one right
     * after liveChange.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        if (onLiveChangeListener != null) {
            onLiveChangeListener.dissMiss();
        }
        super.onDismiss(dialog);

    }

    /**
     * Callbacks for the host: liveChange receives the tapped room's LiveInfo, and dissMiss is
     * called whenever the panel closes.
     */
    public interface OnLiveChangeListener {
        void liveChange(LiveInfo mLiveInfo);

        void dissMiss();
    }
}
