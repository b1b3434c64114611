/*
 * Shows sticker lists in a two-tab ViewPager and forwards the user's picks and the close button to
 * a callback. setData must run before the view is created: it builds both LiveStickerFragment
 * pages and their titles from the first two tab items, and onViewCreated hands those lists to the
 * pager adapter. Stickers in the second tab whose resource file already exists on external storage
 * get status 2 and are also appended to the first tab's list. resetDefault later selects index 0
 * on whichever page is showing.
 */
package vn.cyveren.live.live.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.labcv.core.util.LogUtils;
import com.bytedance.labcv.effect.adapter.FragmentVPAdapter;
import com.bytedance.labcv.effect.manager.StickerDataManager;
import com.bytedance.labcv.effect.model.FilterItem;
import com.bytedance.labcv.effect.model.StickerItem;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.base.MyApplication;

public class LiveMultiTabStickerFragment extends Fragment implements View.OnClickListener {

    private FragmentVPAdapter mAdapter;

    private ViewPager viewPager;
    private TabLayout tabLayout;
    private ImageView ivClose;

    private List<Fragment> mFragments;

    public static final String RESOURCE = "resource";

    private OnTabStickerFramentCallback mCallback;

    private List<String> titles;

    /**
     * Needs at least two entries, because setData reads indexes 0 and 1.
     */
    private List<StickerDataManager.StickerTabItem> mStickerTabItemList;

    public interface OnTabStickerFramentCallback {
        void onClickEvent(View view);

        void onStickerSelected(StickerItem stickerItem);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tab_sticker, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        viewPager = (ViewPager) view.findViewById(R.id.vp_identify);
        tabLayout = (TabLayout) view.findViewById(R.id.tl_identify);
        ivClose = view.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this);
        mAdapter = new FragmentVPAdapter(getChildFragmentManager(), mFragments, titles);
        viewPager.setAdapter(mAdapter);
        // A limit equal to the page count keeps both pages alive when the user switches tabs.
        viewPager.setOffscreenPageLimit(mFragments.size());
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.iv_close) {
            // Close taps with no callback set are logged and ignored.
            if (mCallback == null) {
                LogUtils.e("mEffectCallback == null!!");
                return;
            }
            mCallback.onClickEvent(v);
        }
    }

    public void setData(Context context, List<StickerDataManager.StickerTabItem> stickerTabItemList, OnTabStickerFramentCallback callback) {
        mStickerTabItemList = stickerTabItemList;
        mCallback = callback;
        titles = new ArrayList<>();
        mFragments = new ArrayList<>();

        // 贴纸
        LiveStickerFragment fragment;

        StickerDataManager.StickerTabItem listRecom = mStickerTabItemList.get(0);

        List<StickerItem> exitStickers = new ArrayList<>();
        // Collects second-tab stickers whose file is present; for example, an item with resource
        // "x" counts when <external files>/assets/resource/StickerResource.bundle/x exists.
        for (int j = 0; j < mStickerTabItemList.get(1).stickerItems.size(); j++) {
            StickerItem listItem = mStickerTabItemList.get(1).stickerItems.get(j);
            if (listItem.getResource() != null) {
                if (isExit(listItem)) {
                    listItem.setStatus(2);
                    exitStickers.add(listItem);
                }
            }
        }

        fragment = new LiveStickerFragment();
        // Appends to the caller's own first-tab list, so the found stickers appear in both tabs.
        mStickerTabItemList.get(0).stickerItems.addAll(exitStickers);
        // The lambda reads mCallback when a sticker is chosen, not when the page is built.
        fragment.setData(context, mStickerTabItemList.get(0).stickerItems, (item)-> mCallback.onStickerSelected(item));
        mFragments.add(fragment);
        titles.add(context.getString(mStickerTabItemList.get(0).title));

        fragment = new LiveStickerFragment();
        fragment.setData(context, mStickerTabItemList.get(1).stickerItems, (item)-> mCallback.onStickerSelected(item));
        // Only the second page is tagged 1; the first keeps LiveStickerFragment's default tag.
        fragment.setmTag(1);
        mFragments.add(fragment);
        titles.add(context.getString(mStickerTabItemList.get(1).title));
    }

    public void resetDefault() {
        // Does nothing before the view and adapter exist; after that, the cast holds because every
        // page added in setData is a LiveStickerFragment.
        if (mAdapter == null) return;
        LiveStickerFragment fragment = ((LiveStickerFragment) mAdapter.getCurrentFragment());
        fragment.setSelected(0);
    }

    private boolean isExit(FilterItem filterItem) {

        String srcResource = filterItem.getResource();
        if (srcResource == null) {
            return false;
        }

        // The file counts as present only when it exists inside the StickerResource.bundle folder
        // of the resource directory.
        File folderPath = new File(getResourcePath());
        folderPath = new File(folderPath, "StickerResource.bundle");
        File file = new File(folderPath, srcResource);
        return file.exists();
    }

    private String getResourcePath() {
        // 计算路径
        return MyApplication.getInstance().getExternalFilesDir("assets").getAbsolutePath() + File.separator + RESOURCE;
    }

}
