/*
 * Lists an event's streaming channels, one row per Streaming entry. Each row shows a platform icon
 * and name chosen from a numeric platform code. When a URL is present, the row also shows that URL
 * as tappable text that opens it in whichever app handles the link.
 */
package vn.cyveren.live.esport.ui.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.Streaming;
import vn.cyveren.live.utils.AppManager;
import vn.cyveren.live.utils.ArmsUtils;

public class StreamingAdapter extends BaseQuickAdapter<Streaming, BaseViewHolder> {


    public StreamingAdapter(List<Streaming> data) {
        super(R.layout.esport_streaming_item, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Streaming streaming) {
        // Codes 1 to 6 each map to one icon and one fixed label, and for any other code neither
        // view is set here.
        switch (streaming.getPlatform()) {
            case 1:
                holder.setImageResource(R.id.iv_icon, R.mipmap.ic_streaming_cyveren);
                holder.setText(R.id.tv_icon, "Cyveren");
                break;
            case 2:
                holder.setImageResource(R.id.iv_icon, R.mipmap.ic_streaming_twitch);
                holder.setText(R.id.tv_icon, "Twitch");
                break;

            case 3:
                holder.setImageResource(R.id.iv_icon, R.mipmap.ic_streaming_youtube);
                holder.setText(R.id.tv_icon, "Youtube");
                break;
            case 4:
                holder.setImageResource(R.id.iv_icon, R.mipmap.ic_streaming_nimo);
                holder.setText(R.id.tv_icon, "Nimo");
                break;
            case 5:
                holder.setImageResource(R.id.iv_icon, R.mipmap.ic_streaming_facebook);
                holder.setText(R.id.tv_icon, "Facebook");
                break;
            case 6:
                holder.setImageResource(R.id.iv_icon, R.mipmap.ic_streaming_discord);
                holder.setText(R.id.tv_icon, "Discord");
                break;
        }

        // The link text and its click handler are set only when this check passes. Otherwise both
        // are cleared.
        if (ArmsUtils.isStringNotEmpty(streaming.getStreamingUrl())) {
            holder.setText(R.id.tv_event_fanpage, streaming.getStreamingUrl());
            // The handler reads the URL from the bound entry when tapped and starts a VIEW intent
            // for it through AppManager.
            holder.getView(R.id.tv_event_fanpage).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent it = new Intent();
                    it.setAction("android.intent.action.VIEW");
                    // Uri.parse does no validation, so the URL string is passed on exactly as
                    // stored.
                    it.setData(Uri.parse(streaming.getStreamingUrl()));
                    AppManager.getAppManager().startActivity(it);
                }
            });
        } else {
            holder.setText(R.id.tv_event_fanpage, "");
            // Holders are recycled, so removing the listener keeps an empty row from opening the
            // URL of the entry it showed before.
            holder.getView(R.id.tv_event_fanpage).setOnClickListener(null);
        }


    }
}
