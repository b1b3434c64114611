/*
 * Shows news items as rows with a thumbnail and a title; tapping a row starts an ACTION_VIEW
 * intent for the item's page through AppManager.
 */
package vn.cyveren.live.esport.ui.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.EsportNews;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.net.ServerSetting;

public class EsportNewsdapter extends BaseQuickAdapter<EsportNews, BaseViewHolder> {

    public EsportNewsdapter(List<EsportNews> data) {
        super(R.layout.item_esport_news, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, final EsportNews item) {
        GlideUtils.setImage(getContext(), item.getThumbUrl(), (ImageView) holder.getView(R.id.iv_bg));
        holder.setText(R.id.tv_title, item.getTitle());
        // The listener is replaced on every bind, so a recycled row always opens the item it
        // currently shows. The item parameter is final so that the anonymous listener can capture
        // it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The address is the result of ServerSetting.url on the news base address, with
                // the item id appended as text.
                String url = ServerSetting.url("https://esport.example/news/") + item.getId();
                // 跳转至你要跳转的网页
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(url));
                    AppManager.getAppManager().startActivity(intent);
            }
        });
    }
}
