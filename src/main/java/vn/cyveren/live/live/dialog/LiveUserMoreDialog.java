/*
 * Shows a bottom sheet 120 dp tall with a four-column grid of setting items for a viewer in a live
 * room. The items come from ArmsUtils.getListUserSettingItems, and the first one is given the
 * current definition label passed to the constructor. Tapping an item of type 7 opens
 * LiveRatoDialog with the definition list as a child dialog, and when that dialog reports its
 * dismissal this sheet closes as well. rvSetting is filled by the matching
 * LiveUserMoreDialog_ViewBinding class.
 */
package vn.cyveren.live.live.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.dialog.BaseDialogFragment;
import vn.cyveren.live.live.ui.adapter.LiveSettingAdapter;
import vn.cyveren.live.model.entity.DefinitionBean;
import vn.cyveren.live.model.entity.LiveSettingItem;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.ToastUtils;

public class LiveUserMoreDialog extends BaseDialogFragment implements LiveContract.View {
    @BindView(R.id.rv_setting)
    RecyclerView rvSetting;
    /**
     * Passed untouched to LiveRatoDialog when the type 7 item is tapped.
     */
    ArrayList<DefinitionBean> definitionBeans;

    ArrayList<LiveSettingItem> mDatas;
    LiveSettingAdapter liveSettingAdapter;
    /**
     * Becomes the level text of the first setting item.
     */
    String mRatoLevel;

    /**
     * Leaves definitionBeans and mRatoLevel null, so the first item gets a null level and
     * LiveRatoDialog a null list.
     */
    public LiveUserMoreDialog() {
    }

    public LiveUserMoreDialog(ArrayList<DefinitionBean> definitionBeans, String mRatoLevel) {
        this.definitionBeans = definitionBeans;
        this.mRatoLevel = mRatoLevel;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.live_user_more_streamer_dialog;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.transparentBackgroundDiaolg;
    }

    /**
     * Slides up from the bottom, spans the full width and is fixed at 120 dp converted to pixels
     * for this screen.
     */
    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height = ArmsUtils.dip2px(getContext(), 120);
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Built here, after the view exists, because initList needs rvSetting to be bound.
        initList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initList() {
        mDatas = ArmsUtils.getListUserSettingItems(getContext());
        // The list must hold at least one item, since index 0 always receives the level.
        mDatas.get(0).setLevel(mRatoLevel);
        liveSettingAdapter = new LiveSettingAdapter(mDatas);
        // Four items per row, so e.g. six items fill one row and half of a second.
        GridLayoutManager mGridLayoutManger = new GridLayoutManager(getContext(), 4);
        rvSetting.setLayoutManager(mGridLayoutManger);
        rvSetting.setAdapter(liveSettingAdapter);
        liveSettingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Returns early whenever canClick is false.
                if (!ArmsUtils.canClick()) {
                    return;
                }
                // Only type 7 is handled; taps on other items have no effect here.
                if (mDatas.get(position).getType() == 7) {
                    LiveRatoDialog liveRatoDialog = new LiveRatoDialog(definitionBeans);
                    // Showing it through the child fragment manager keeps it tied to this sheet's
                    // lifecycle.
                    liveRatoDialog.show(getChildFragmentManager(), "");
                    liveRatoDialog.setOnDissMissListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dismiss();
                        }
                    });
                }
            }
        });
    }

    /**
     * Presenter subscriptions made for this view are disposed at this fragment's ON_DESTROY.
     */
    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    /**
     * Shows the throwable's message as a toast; a null throwable is ignored.
     */
    @Override
    public void onError(Throwable t, Object extraInfo) {
        if (t != null) {
            ToastUtils.showT(t.getMessage());
        }
    }
}
