/*
 * Builds the beauty panel in code: a slider, a horizontal item row and scrollable tabs with a
 * close button. setData seeds the selection from the manager's defaults before the view exists. A
 * tab shows either one beauty group's children or the filter list. Each item click updates
 * mSelectedItems, then sends the whole composer node list plus the clicked item's intensities. The
 * slider maps 0 to 100 onto 0 to 1 for the current item or filter. mCurrentTab holds a tab id, not
 * a position, and decides whether the slider and clicks act on filters or beauty items.
 */
package com.bytedance.labcv.effect.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bytedance.labcv.common.model.EffectType;
import com.bytedance.labcv.effect.adapter.EffectButtonViewRVAdapter;
import com.bytedance.labcv.effect.adapter.SelectItemRVAdapter;
import com.bytedance.labcv.effect.manager.EffectDataManager;
import com.bytedance.labcv.effect.manager.FilterDataManager;
import com.bytedance.labcv.effect.model.EffectButtonItem;
import com.bytedance.labcv.effect.model.FilterItem;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The beauty panel: one tab per TabItem (a beauty group of the EffectDataManager, or the filters for
 * EffectDataManager.TYPE_FILTER), a row of items and an intensity slider for the chosen one. Choices go to
 * the IEffectCallback; the close button reports onClickEvent.
 */
public class EffectFragment extends Fragment {

    /**
     * id is either a beauty group id passed to EffectDataManager.getItem or TYPE_FILTER; title is
     * a string resource passed to the tab's setText.
     */
    public static class TabItem {
        public int id;
        public int title;

        public TabItem(int id, int title) {
            this.id = id;
            this.title = title;
        }
    }

    public interface IEffectCallback {
        void updateComposeNodes(String[] nodes);

        void updateComposeNodes(String[] nodes, String[] tags);

        void updateComposerNodeIntensity(String node, String key, float intensity);

        void onFilterSelected(String filter);

        void onFilterValueChanged(float intensity);

        void onClickEvent(View view);

        EffectType getEffectType();

        void showTip(String title, String desc);
    }

    /**
     * Slider steps per unit of intensity: an intensity of 0.35 shows as 35, and progress 35 sends
     * 0.35.
     */
    private static final int SLIDER_MAX = 100;

    private Context mContext;
    private EffectDataManager mEffectDataManager;
    private List<TabItem> mTabItems = new ArrayList<>();
    private EffectType mEffectType;
    private IEffectCallback mCallback;

    /**
     * At most one item per group, because a click removes the group's previous choice. Insertion
     * order sets the order of the nodes sent out.
     */
    private final Set<EffectButtonItem> mSelectedItems = new LinkedHashSet<>();
    private EffectButtonItem mCurrentItem;
    private FilterItem mCurrentFilter;
    /**
     * The current filter's intensity on the 0 to 1 scale; the slider shows it while the filter tab
     * is open.
     */
    private float mFilterIntensity;
    /**
     * Holds TabItem.id, not the tab's position.
     */
    private int mCurrentTab;

    private RecyclerView mRecyclerView;
    private SeekBar mSeekBar;

    /**
     * Must run before the view is created. It clears earlier selections, and with a null manager
     * nothing starts selected.
     */
    public EffectFragment setData(Context context, EffectDataManager effectDataManager, List<TabItem> tabItems,
                                  EffectType effectType) {
        mContext = context;
        mEffectDataManager = effectDataManager;
        mTabItems = tabItems;
        mEffectType = effectType;
        mSelectedItems.clear();
        if (effectDataManager != null) {
            for (EffectButtonItem item : effectDataManager.getDefaultItems(effectType)) {
                mSelectedItems.add(item);
                // The default also becomes its group's selected child, which showTab and
                // onEffectItemClick read.
                item.getParent().setSelectChild(item);
            }
        }
        return this;
    }

    public EffectFragment setCallback(IEffectCallback callback) {
        mCallback = callback;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        Context context = inflater.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.argb(0xCC, 0, 0, 0));

        mSeekBar = new SeekBar(context);
        mSeekBar.setMax(SLIDER_MAX);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags count; setProgress in updateSlider does not send the value back
                // out.
                if (fromUser) {
                    onIntensityChanged((float) progress / SLIDER_MAX);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        LinearLayout.LayoutParams seekParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        seekParams.setMargins((int) (24 * density), (int) (12 * density), (int) (24 * density), (int) (8 * density));
        root.addView(mSeekBar, seekParams);

        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        root.addView(mRecyclerView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, (int) (96 * density)));

        FrameLayout bottom = new FrameLayout(context);
        TabLayout tabLayout = new TabLayout(context);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabLayout.setTabTextColors(Color.argb(0x99, 0xFF, 0xFF, 0xFF), Color.WHITE);
        // Tabs are added in list order, so a tab position indexes mTabItems directly.
        for (TabItem tab : mTabItems) {
            tabLayout.addTab(tabLayout.newTab().setText(tab.title));
        }
        // The listener is added after the tabs, so the first tab's initial selection does not
        // reach it; showTab(0) below covers that.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        FrameLayout.LayoutParams tabParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Leaves room for the 48 dp close button laid over the tab row's end.
        tabParams.rightMargin = (int) (48 * density);
        bottom.addView(tabLayout, tabParams);
        ImageView close = new ImageView(context);
        close.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        close.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onClickEvent(v);
            }
        });
        bottom.addView(close, new FrameLayout.LayoutParams((int) (48 * density), (int) (48 * density),
                Gravity.END | Gravity.CENTER_VERTICAL));
        root.addView(bottom, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        if (!mTabItems.isEmpty()) {
            showTab(0);
        }
        return root;
    }

    private void showTab(int position) {
        mCurrentTab = mTabItems.get(position).id;
        if (mCurrentTab == EffectDataManager.TYPE_FILTER) {
            showFilters();
            return;
        }
        // A null manager or unknown group id gives an empty row.
        EffectButtonItem group = mEffectDataManager == null ? null : mEffectDataManager.getItem(mCurrentTab);
        List<EffectButtonItem> items = group == null ? new ArrayList<>() : group.getChildren();
        // The slider acts on the group's selected child only when that child has a node; a "None"
        // choice or no choice leaves it disabled.
        mCurrentItem = group == null || group.getSelectChild() == null
                || group.getSelectChild().getNode() == null ? null : group.getSelectChild();
        EffectButtonViewRVAdapter adapter = new EffectButtonViewRVAdapter(items,
                (ButtonClick) (item, pos) -> onEffectItemClick(item));
        adapter.setShouldPointOn(true);
        mRecyclerView.setAdapter(adapter);
        updateSlider();
    }

    /** The adapter's click listener with its item type named. */
    private interface ButtonClick extends com.bytedance.labcv.common.adapter.ButtonViewRVAdapter.OnItemClickListener<EffectButtonItem> {
    }

    private void showFilters() {
        // The filter list is rebuilt each time the tab opens, so the current filter is found again
        // by indexOf.
        List<FilterItem> filters = new FilterDataManager(mContext).getItems();
        SelectItemRVAdapter<FilterItem> adapter = new SelectItemRVAdapter<>(mContext, filters,
                (SelectItemRVAdapter.OnItemClickListener<FilterItem>) (item, pos) -> onFilterItemClick(item));
        // No current filter selects the first entry, and a filter not found (-1) is clamped to 0.
        int selected = mCurrentFilter == null ? 0 : filters.indexOf(mCurrentFilter);
        adapter.setSelect(Math.max(selected, 0));
        mRecyclerView.setAdapter(adapter);
        updateSlider();
    }

    private void onEffectItemClick(EffectButtonItem item) {
        EffectButtonItem group = item.getParent();
        // The group's previous choice leaves the set; the new one enters only if it has a node.
        EffectButtonItem previous = group.getSelectChild();
        group.setSelectChild(item);
        if (previous != null) {
            mSelectedItems.remove(previous);
        }
        if (item.getNode() == null) {
            // "None": the group's effect is turned off.
            mCurrentItem = null;
        } else {
            mSelectedItems.add(item);
            mCurrentItem = item;
        }
        if (mCallback != null) {
            // Every click sends the whole selected set, not just the change.
            String[][] nodesAndTags = mEffectDataManager.generateComposerNodesAndTags(mSelectedItems);
            mCallback.updateComposeNodes(nodesAndTags[0], nodesAndTags[1]);
            if (mCurrentItem != null) {
                // Only the clicked item's intensities are sent; other groups keep theirs.
                String[] keys = item.getNode().getKeyArray();
                for (int i = 0; i < keys.length; i++) {
                    mCallback.updateComposerNodeIntensity(item.getNode().getPath(), keys[i], item.getIntensityArray()[i]);
                }
            }
        }
        if (mRecyclerView.getAdapter() != null) {
            // Redraws the row so the new selection shows.
            mRecyclerView.getAdapter().notifyDataSetChanged();
        }
        updateSlider();
    }

    private void onFilterItemClick(FilterItem item) {
        // A filter without a resource clears the current filter, which disables the slider; the
        // callback still receives that null resource.
        mCurrentFilter = item.getResource() == null ? null : item;
        mFilterIntensity = item.getIntensity();
        if (mCallback != null) {
            mCallback.onFilterSelected(item.getResource());
            mCallback.onFilterValueChanged(mFilterIntensity);
        }
        updateSlider();
    }

    private void onIntensityChanged(float value) {
        // On the filter tab, slider moves are ignored until a filter with a resource is chosen.
        if (mCurrentTab == EffectDataManager.TYPE_FILTER) {
            if (mCurrentFilter == null) {
                return;
            }
            mFilterIntensity = value;
            if (mCallback != null) {
                mCallback.onFilterValueChanged(value);
            }
            return;
        }
        if (mCurrentItem == null) {
            return;
        }
        float[] intensities = mCurrentItem.getIntensityArray();
        String[] keys = mCurrentItem.getNode().getKeyArray();
        // Every key of the item gets the same value, bounded by the shorter array. Writing into
        // the item's own array keeps the value for the next visit: two keys at 0.6 both become
        // 0.6.
        for (int i = 0; i < keys.length && i < intensities.length; i++) {
            intensities[i] = value;
            if (mCallback != null) {
                mCallback.updateComposerNodeIntensity(mCurrentItem.getNode().getPath(), keys[i], value);
            }
        }
    }

    private void updateSlider() {
        if (mSeekBar == null) {
            return;
        }
        if (mCurrentTab == EffectDataManager.TYPE_FILTER) {
            mSeekBar.setEnabled(mCurrentFilter != null);
            mSeekBar.setProgress(mCurrentFilter == null ? 0 : Math.round(mFilterIntensity * SLIDER_MAX));
        } else {
            mSeekBar.setEnabled(mCurrentItem != null);
            // Shows the item's first intensity, so an item with a node needs a non-empty intensity
            // array; 0.4 shows as 40.
            mSeekBar.setProgress(mCurrentItem == null ? 0 : Math.round(mCurrentItem.getIntensityArray()[0] * SLIDER_MAX));
        }
    }
}
