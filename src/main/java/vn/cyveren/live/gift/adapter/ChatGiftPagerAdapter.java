/*
 * Splits a gift list into pages of giftCount gifts. Every page is a RecyclerView grid built up
 * front in the constructor and kept in mViewList; the ViewPager only attaches and detaches these
 * prebuilt views. Each page's ChatGiftAdapter reports through its own listener. A check records
 * that page in mPage and is forwarded to the outer ActionListener. A cancel asks the adapter of
 * page mPage to clear its check. release() passes on to each page adapter.
 */
package vn.cyveren.live.gift.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.gift.bean.ChatReceiveGiftBean;

/**
 * The gift list in pages of GIFT_COUNT gifts, each page a grid. Checking a gift on one page
 * unchecks the gift checked on another.
 */
public class ChatGiftPagerAdapter extends PagerAdapter {
    private List<RecyclerView> mViewList;
    private ActionListener mActionListener;
    /**
     * -1 means no gift has been checked on any page yet, which the range check in onCancel skips.
     */
    private int mPage = -1;

    private static final int GIFT_COUNT = 10;

    public ChatGiftPagerAdapter(Context context, List<ChatReceiveGiftBean> list) {
        // Portrait default: 10 gifts per page in 5 columns, that is two rows of five.
        this(context, list, GIFT_COUNT, 5, R.layout.item_chat_gift);
    }

    ChatGiftPagerAdapter(Context context, List<ChatReceiveGiftBean> list, int giftCount, int spanCount, int itemLayout) {
        mViewList = new ArrayList<>();
        LayoutInflater inflater = LayoutInflater.from(context);
        int size = list.size();
        // Example: 23 gifts with giftCount 10 give pages starting at 0, 10 and 20, holding 10, 10
        // and 3 gifts. An empty list gives no pages at all.
        for (int start = 0, page = 0; start < size; start += giftCount, page++) {
            // A final copy of page, so each page's listener keeps its own index.
            final int currentPage = page;
            RecyclerView rvGift = (RecyclerView) inflater.inflate(R.layout.view_gift_page, null, false);
            rvGift.setHasFixedSize(true);
            rvGift.setLayoutManager(new GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false));
            // subList is a view of the caller's list; copying it gives each page a list of its
            // own.
            List<ChatReceiveGiftBean> beanList = new ArrayList<>(list.subList(start, Math.min(start + giftCount, size)));
            ChatGiftAdapter adapter = new ChatGiftAdapter(context, inflater, beanList, rvGift, itemLayout);
            adapter.setActionListener(new ChatGiftAdapter.ActionListener() {
                @Override
                public void onItemChecked(ChatReceiveGiftBean bean) {
                    // Recorded before forwarding, so a later onCancel knows which page holds the
                    // check.
                    mPage = currentPage;
                    if (mActionListener != null) {
                        mActionListener.onItemChecked(bean);
                    }
                }

                @Override
                public void onCancel() {
                    // Clears the check on the page last recorded by onItemChecked, which may
                    // differ from the page whose adapter calls this.
                    if (mPage >= 0 && mPage < mViewList.size()) {
                        ChatGiftAdapter checked = (ChatGiftAdapter) mViewList.get(mPage).getAdapter();
                        if (checked != null) {
                            checked.cancelChecked();
                        }
                    }
                }
            });
            rvGift.setAdapter(adapter);
            mViewList.add(rvGift);
        }
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Each page is its own key, because instantiateItem returns the RecyclerView itself.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        RecyclerView recyclerView = mViewList.get(position);
        container.addView(recyclerView);
        return recyclerView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Only detaches the view. It stays in mViewList and is attached again later with its
        // scroll and check state.
        container.removeView(mViewList.get(position));
    }

    public void release() {
        for (RecyclerView v : mViewList) {
            ChatGiftAdapter a = (ChatGiftAdapter) v.getAdapter();
            if (a != null) {
                a.release();
            }
        }
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    public interface ActionListener {
        void onItemChecked(ChatReceiveGiftBean bean);
    }
}
