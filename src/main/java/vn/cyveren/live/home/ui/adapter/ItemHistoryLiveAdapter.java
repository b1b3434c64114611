/*
 * Binds each LiveInfo of a history list into an item_history_live row, showing the thumbnail,
 * title, anchor name, category title, a live badge and an authentication badge, plus a selection
 * box that shows only in edit mode. The checked state is stored on each LiveInfo, so it survives
 * rebinding and recycling. Tapping the box flips that flag and its icon in place, then notifies
 * the OnChoseListener, which can read the items to find what is selected.
 */
package vn.cyveren.live.home.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.LiveInfo;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.video.ui.adapter.VideoPlayListAdapter;

public class ItemHistoryLiveAdapter extends BaseQuickAdapter<LiveInfo, BaseViewHolder> {
    /**
     * Edit mode for every row; convert reads it on each bind, so it changes only through setEdit,
     * which forces a rebind.
     */
    boolean isEdit;
    private VideoPlayListAdapter.OnChoseListener onChoseListener;

    public ItemHistoryLiveAdapter(List<LiveInfo> list) {
        super(R.layout.item_history_live, list);
    }

    public void setOnChoseListener(VideoPlayListAdapter.OnChoseListener onChoseListener) {
        this.onChoseListener = onChoseListener;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
        // Rebinds every visible row so each one shows or hides its selection box for the new mode.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveInfo item) {
        GlideUtils.setImage(getContext(), item.getThumb(), R.color.black, helper.getView(R.id.iv_video_tumb));
        helper.setText(R.id.tv_title, item.getTitle());
        if(item.getAnchor()!=null){
            helper.setText(R.id.tv_name,item.getAnchor().getNickName());
        }
        if(item.getCategory()!=null){
            helper.setText(R.id.tv_cateory,item.getCategory().getTitle());
        }else{
            // With no Category object attached, the title is looked up from the numeric
            // categoryid, turned into a string key.
            helper.setText(R.id.tv_cateory, ArmsUtils.getCateoryTitle(String.valueOf(item.getCategoryid())));
        }
        if(item.getStatus()==1){
            helper.setVisible(R.id.iv_living,true);
        }else{
            helper.setVisible(R.id.iv_living,false);
        }
        if(item.isCheck()){
            helper.setImageResource(R.id.iv_chose, R.mipmap.ic_set_pre);
        }else{
            helper.setImageResource(R.id.iv_chose,R.mipmap.ic_set);
        }
        // The listener is set again on every bind so it closes over the current item and holder,
        // and a recycled row never toggles a previous item.
        helper.getView(R.id.rl_chose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(item.isCheck()){
                    helper.setImageResource(R.id.iv_chose, R.mipmap.ic_set);
                    item.setCheck(false);
                }else{
                    item.setCheck(true);
                    helper.setImageResource(R.id.iv_chose, R.mipmap.ic_set_pre);
                }
                if(onChoseListener!=null){
                    onChoseListener.onChose();
                }
            }
        });
        if(isEdit){
            helper.setVisible(R.id.rl_chose,true);
        }else{
            // setGone removes the selection area from the layout rather than leaving an empty gap.
            helper.setGone(R.id.rl_chose,true);
        }
        // With no anchor the authentication badge is hidden.
        if(item.getAnchor()!=null && item.getAnchor().getAuthentic()==1){
            helper.setGone(R.id.iv_authentic, false);
        }else{
            helper.setGone(R.id.iv_authentic, true);
        }
    }

    public interface OnChoseListener{
        void onChose();
    }
}
