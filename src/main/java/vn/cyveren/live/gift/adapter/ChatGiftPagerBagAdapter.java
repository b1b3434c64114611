/*
 * Splits a flat list of bag gifts into pages of ten and builds one RecyclerView for each page up
 * front, laid out as a five-column grid and driven by its own ChatGiftBagAdapter. A ViewPager then
 * shows these prebuilt views. Every page adapter shares one listener, which records the page of
 * the last checked bean in mPage and passes the bean outward. When a page reports onCancel, the
 * listener calls cancelChecked on the page stored in mPage, so a check on one page clears the one
 * made on another.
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
import vn.cyveren.live.gift.bean.ChatReceiveGiftBagBean;

public class ChatGiftPagerBagAdapter extends PagerAdapter {
    private Context mContext;
    private List<RecyclerView> mViewList;
    private ActionListener mActionListener;
    /**
     * Page index of the last checked bean, or -1 before any check.
     */
    private int mPage = -1;

    private static final int GIFT_COUNT = 10;

    public ChatGiftPagerBagAdapter(Context context, List<ChatReceiveGiftBagBean> list) {
        mContext = context;
        mViewList = new ArrayList<>();

        int size = list.size();
        // Rounds up, so 23 gifts give 2 full pages plus a remainder of 3, which makes 3 pages.
        int page = size / GIFT_COUNT;
        int mod = size % GIFT_COUNT;
        if (mod > 0) {
            page++;
        }

        // All beans start unchecked, so no selection left over from earlier use of the list shows
        // up.
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setChecked(false);
        }

        LayoutInflater inflater = LayoutInflater.from(context);
        ChatGiftBagAdapter.ActionListener actionListener = new ChatGiftBagAdapter.ActionListener() {
            @Override
            public void onItemChecked(ChatReceiveGiftBagBean bean) {
                // The page number comes from setPage in the paging loop below.
                mPage = bean.getPage();
                if (mActionListener != null) {
                    mActionListener.onItemChecked(bean);
                }
            }

            @Override
            public void onCancel() {
                // The range check also covers -1, when nothing has been checked yet.
                if (mPage >= 0 && mPage < mViewList.size()) {
                    RecyclerView rv = mViewList.get(mPage);
                    ChatGiftBagAdapter adapter = (ChatGiftBagAdapter) rv.getAdapter();
                    if (adapter != null) {
                        adapter.cancelChecked();
                    }
                }
            }
        };

        int nextStart;
        int start = 0;
        for (int currentPage = 0; currentPage < page; currentPage++) {
            RecyclerView rvGift = (RecyclerView) inflater.inflate(R.layout.view_gift_page, null, false);
            rvGift.setHasFixedSize(true);
            rvGift.setLayoutManager(new GridLayoutManager(context, 5, RecyclerView.VERTICAL, false));

            // Clamped for the last page: with 23 gifts, the third page starts at 20 and its end of
            // 30 is cut to 23.
            nextStart = start + GIFT_COUNT;
            if (nextStart > size) {
                nextStart = size;
            }

            List<ChatReceiveGiftBagBean> beanList = new ArrayList<>();
            for (int i = start; i < nextStart; i++) {
                ChatReceiveGiftBagBean b = list.get(i);
                // Each bean records its page, which the shared listener reads back into mPage.
                b.setPage(currentPage);
                beanList.add(b);
            }
            start = nextStart;

            ChatGiftBagAdapter adapter = new ChatGiftBagAdapter(mContext, inflater, beanList, rvGift);
            adapter.setActionListener(actionListener);
            rvGift.setAdapter(adapter);
            mViewList.add(rvGift);
        }
    }

    /**
     * Refreshes only the page that holds the last checked bean, so mPage must already be set by a
     * check.
     */
    public void notifyDataChange() {
        RecyclerView recyclerView = mViewList.get(mPage);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        adapter.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself, so the view and the key object are the
        // same object.
        return (view == object);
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
        // The view stays in mViewList and is added back on the next instantiateItem instead of
        // being rebuilt.
        container.removeView(mViewList.get(position));
    }

    /**
     * Passes release to each page's adapter, clearing every page list along with its listeners.
     */
    public void release() {
        if (mViewList != null) {
            for (RecyclerView v : mViewList) {
                ChatGiftBagAdapter a = (ChatGiftBagAdapter) v.getAdapter();
                if (a != null) {
                    a.release();
                }
            }
        }
    }

    public void setActionListener(ActionListener actionListener) {
        mActionListener = actionListener;
    }

    public interface ActionListener {
        void onItemChecked(ChatReceiveGiftBagBean bean);
    }
}
