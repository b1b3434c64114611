/*
 * Builds all emoji pages up front for a wide layout. The FaceUtil face list is padded with empty
 * strings to a multiple of 41 and cut into 41-key slices. Each slice, plus a "<" delete key,
 * becomes a 14-column RecyclerView grid driven by ImChatFaceAdapter. The ViewPager then only
 * attaches and detaches these prebuilt views, so each page keeps its view state.
 */
package vn.cyveren.live.live.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.interfaces.OnFaceClickListener;
import vn.cyveren.live.utils.FaceUtil;

public class ImChatFacePagerHorizontalAdapter extends PagerAdapter {


    private static final int FACE_COUNT = 41;//每页表情数量
    private List<View> mViewList;

    public ImChatFacePagerHorizontalAdapter(Context context, OnFaceClickListener onFaceClickListener) {
        LayoutInflater inflater = LayoutInflater.from(context);
        int pageCount;//页数
        int pageEndIndex;//结束表情的下标
        int pageStartIndex;//开始表情的下标
        mViewList = new ArrayList<>();
        View page;
        List<String> list = FaceUtil.getFaceList();
        //表情数量
        int faceCount = list.size();
        //表情页
        pageCount = faceCount / FACE_COUNT;
        // For 45 faces: 45 / 41 = 1 remainder 4, so pageCount becomes 2 and 82 - 45 = 37 empty
        // strings are appended; without them, the second slice would read past the end of the
        // list.
        if (faceCount % FACE_COUNT > 0) {
            pageCount++;
            int faceCountInt = pageCount * FACE_COUNT;
            int extra = faceCountInt - faceCount;
            for (int a = 0; a < extra; a++) {
                list.add("");
            }
        }
        pageEndIndex = 0;
        for (int i = 0; i < pageCount; i++) {
            page = inflater.inflate(R.layout.view_chat_face_page, null, false);
            RecyclerView recyclerView = (RecyclerView) page;
            recyclerView.setHasFixedSize(true);
            // Fourteen columns fit the 42 cells of a page (41 faces plus the delete key) into
            // three full rows.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 14, GridLayoutManager.VERTICAL, false);
            recyclerView.setLayoutManager(gridLayoutManager);
            // Each slice starts where the previous one ended: page 0 covers indices 0 to 40, page
            // 1 covers 41 to 81.
            pageStartIndex = pageEndIndex;
            pageEndIndex = pageStartIndex + FACE_COUNT;
            List<String> tempList = new ArrayList<>();
            for (int s = pageStartIndex; s < pageEndIndex; s++) {
                tempList.add(list.get(s));
            }
            //每一页的表情删除键都是放在末尾
            tempList.add("<");
            recyclerView.setAdapter(new ImChatFaceAdapter(tempList, inflater, onFaceClickListener));
            mViewList.add(page);
        }


    }

    @Override
    public int getCount() {
        return mViewList.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Returns the view itself as the page key, which isViewFromObject compares by identity.
        View v = mViewList.get(position);
        container.addView(v);
        return v;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only detaches the view; it stays in mViewList and is added again when the page returns.
        container.removeView(mViewList.get(position));
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        return arg0 == arg1;
    }

}
