/*
 * Builds a tabbed sticker board: setData turns each tab item into a SingleTabStickerFrament page
 * with its own buttons hidden, and onViewCreated puts those pages into a ViewPager linked to a
 * TabLayout. Sticker picks from any page and taps on the board's close and photo buttons all come
 * back through this fragment, which passes them to the one callback given to setData. setData has
 * to run before onViewCreated, because that is where the adapter is built from the page and title
 * lists.
 */
package com.bytedance.labcv.effect.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.labcv.effect.R;
import com.bytedance.labcv.effect.adapter.FragmentVPAdapter;
import com.bytedance.labcv.effect.manager.StickerDataManager;
import com.bytedance.labcv.effect.model.StickerItem;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Sticker board with one tab (a SingleTabStickerFrament page) per StickerTabItem, and close and
 * photo buttons. setData must come before the view is created.
 */
public class MultiTabStickerFragment extends Fragment implements View.OnClickListener,
        SingleTabStickerFrament.SingleTabStickerFragmentCallback {

    /**
     * Receives the sticker picked on any page and the close or photo view that was tapped.
     */
    public interface OnTabStickerFramentCallback {
        void onStickerSelected(StickerItem item);

        void onClickEvent(View view);
    }

    private OnTabStickerFramentCallback mCallback;
    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<String> mTitles = new ArrayList<>();
    private FragmentVPAdapter mAdapter;

    /**
     * Both lists are cleared first, so a second call replaces the pages rather than adding to
     * them. An empty tabItems gives no pages.
     */
    public void setData(Context context, List<StickerDataManager.StickerTabItem> tabItems, OnTabStickerFramentCallback callback) {
        mCallback = callback;
        mFragments.clear();
        mTitles.clear();
        for (StickerDataManager.StickerTabItem tabItem : tabItems) {
            SingleTabStickerFrament page = new SingleTabStickerFrament();
            page.setShowControls(false);
            // The page reports picks and clicks to this fragment, not to the outer callback. It
            // fills its grid only once its own view exists.
            page.setData(tabItem, this);
            mFragments.add(page);
            mTitles.add(context.getString(tabItem.title));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.labcv_fragment_tab_sticker_board, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.iv_close_board).setOnClickListener(this);
        view.findViewById(R.id.iv_record_board).setOnClickListener(this);
        ViewPager viewPager = view.findViewById(R.id.vp_identify);
        TabLayout tabLayout = view.findViewById(R.id.tl_identify);
        mAdapter = new FragmentVPAdapter(getChildFragmentManager(), mFragments, mTitles);
        viewPager.setAdapter(mAdapter);
        // Keeps every page alive while swiping; for example, 4 tabs give a limit of 4. With no
        // tabs the floor of 1 is used, the least a ViewPager accepts.
        viewPager.setOffscreenPageLimit(Math.max(1, mFragments.size()));
        tabLayout.setupWithViewPager(viewPager);
    }

    /** Selects the first item of the shown tab again. */
    public void resetDefault() {
        // Only the page the adapter reports as current is reset, and other tabs keep their
        // selection. Before the view exists mAdapter is null and nothing happens.
        if (mAdapter != null && mAdapter.getCurrentFragment() instanceof SingleTabStickerFrament) {
            ((SingleTabStickerFrament) mAdapter.getCurrentFragment()).resetDefault();
        }
    }

    @Override
    public void onStickerSelected(StickerItem item) {
        // A pick that arrives before setData has supplied a callback is dropped.
        if (mCallback != null) {
            mCallback.onStickerSelected(item);
        }
    }

    @Override
    public void onClick(View v) {
        onClickEvent(v);
    }

    @Override
    public void onClickEvent(View view) {
        if (mCallback != null) {
            mCallback.onClickEvent(view);
        }
    }
}
