package vn.cyveren.live.gift.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A view of its own layout that a room lays over one of its containers (gift and chat animations).
 * The layout is inflated and init() runs when the holder is made; addToParent puts it on the
 * container.
 */
public abstract class BaseViewHolder {

    protected Context mContext;
    protected ViewGroup mParentView;
    protected View mContentView;

    public BaseViewHolder(Context context, ViewGroup parentView) {
        mContext = context;
        mParentView = parentView;
        mContentView = LayoutInflater.from(context).inflate(getLayoutId(), parentView, false);
        init();
    }

    protected abstract int getLayoutId();

    public abstract void init();

    public abstract void release();

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) mContentView.findViewById(id);
    }

    public View getContentView() {
        return mContentView;
    }

    /** Puts the view on top of the container's other children. */
    public void addToParent() {
        if (mParentView != null && mContentView != null) {
            mParentView.addView(mContentView);
        }
    }

    /** Puts the view under the container's other children, filling it. */
    public void addToParent2() {
        if (mParentView != null && mContentView != null) {
            mParentView.addView(mContentView, 0,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
