/*
 * Binds NewsCategory entries into item_news_categories cells with a title, thumbnail and heart
 * icon drawn from the liked flag. A heart tap is reported to OnLikeNewsCategoriesListener with the
 * item and its layout position, but only when ArmsUtils.hasLoginIn is true.
 */
package vn.cyveren.live.home.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.NewsCategory;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;

public class ItemNewsCategoriesAdapter extends BaseQuickAdapter<NewsCategory, BaseViewHolder> {
    OnLikeNewsCategoriesListener onLikeNewsCategoriesListener;

    public void setOnLikeNewsCategoriesListener(OnLikeNewsCategoriesListener onLikeNewsCategoriesListener) {
        this.onLikeNewsCategoriesListener = onLikeNewsCategoriesListener;
    }

    public ItemNewsCategoriesAdapter(List<NewsCategory> list) {
        super(R.layout.item_news_categories, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsCategory item) {
        helper.setText(R.id.tv_sub_title, item.getTitle());
        GlideUtils.setImage(getContext(), item.getThumbUrl(), helper.getView(R.id.iv_thumb));
        // liked 0 draws the white outline heart; any other value draws the filled heart.
        if (item.getLiked() == 0) {
            helper.setImageResource(R.id.iv_like, R.mipmap.ic_heart_white);
        } else {
            helper.setImageResource(R.id.iv_like, R.mipmap.ic_heart);
        }
        helper.getView(R.id.iv_like).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The adapter never changes liked itself. The listener gets the position so it can
                // update the item and refresh that row. When not logged in, the tap does nothing
                // here.
                if(ArmsUtils.hasLoginIn()){
                    if(onLikeNewsCategoriesListener!=null){
                        onLikeNewsCategoriesListener.onLike(item,helper.getLayoutPosition());
                    }
                }
            }
        });
    }

    public interface OnLikeNewsCategoriesListener{
        void onLike(NewsCategory item,int position);
    }
}
