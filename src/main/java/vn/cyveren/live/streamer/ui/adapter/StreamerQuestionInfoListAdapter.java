/*
 * Fills a fixed list of help entries, choosing each title, content and icon by the row's position.
 * The String items in the data are never read. Positions 0 to 10 map to eleven fixed title/content
 * string pairs with hand-picked icons. Any other position sets nothing, so that row keeps whatever
 * its layout or an earlier bind left. The data list therefore only decides how many rows appear: a
 * list of eleven entries shows every entry once.
 */
package vn.cyveren.live.streamer.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.utils.ArmsUtils;

public class StreamerQuestionInfoListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        // getLayoutPosition is the holder's position in the RecyclerView, which counts any header
        // views. It is not an index into the data list, so adding a header would shift every entry
        // by one.
        switch (holder.getLayoutPosition()) {
            case 0:
                // Position 0 reads the suffix-1 string pair. From position 1 on, the suffix is the
                // position plus 2: position 4 reads title_6 and content_6, and position 10 reads
                // title_12 and content_12. No suffix-2 pair is read here.
                holder.setText(R.id.tv_title, ArmsUtils.getString(getContext(), R.string.String_Streamer_question_title_1));
                holder.setText(R.id.tv_content, ArmsUtils.getString(getContext(), R.string.String_Streamer_question_content_1));
                holder.setImageResource(R.id.iv_avatar, R.mipmap.ic_admin_20);
                break;
            // The icons follow no numeric pattern tied to the position or the string suffix, so
            // each case names its own icon.
            case 1:
                holder.setText(R.id.tv_title, ArmsUtils.getString(getContext(), R.string.String_Streamer_question_title_3));
                holder.setText(R.id.tv_content, ArmsUtils.getString(getContext(), R.string.String_Streamer_question_content_3));
                holder.setImageResource(R.id.iv_avatar, R.mipmap.ic_records_1);
                break;
            case 2:
                holder.setText(R.id.tv_title, ArmsUtils.getString(getContext(), R.string.String_Streamer_question_title_4));
                holder.setText(R.id.tv_content, ArmsUtils.getString(getContext(), R.string.String_Streamer_question_content_4));
                holder.setImageResource(R.id.iv_avatar, R.mipmap.ic_fanclub);
                break;
            case 3:
                holder.setText(R.id.tv_title, ArmsUtils.getString(getContext(), R.string.String_Streamer_question_title_5));
                holder.setText(R.id.tv_content, ArmsUtils.getString(getContext(), R.string.String_Streamer_question_content_5));
                holder.setImageResource(R.id.iv_avatar, R.mipmap.ic_giveaway);
                break;
            case 4:
                holder.setText(R.id.tv_title, ArmsUtils.getString(getContext(), R.string.String_Streamer_question_title_6));
                holder.setText(R.id.tv_content, ArmsUtils.getString(getContext(), R.string.String_Streamer_question_content_6));
                holder.setImageResource(R.id.iv_avatar, R.mipmap.ic_admin_25);
                break;
            case 5:
                holder.setText(R.id.tv_title, ArmsUtils.getString(getContext(), R.string.String_Streamer_question_title_7));
                holder.setText(R.id.tv_content, ArmsUtils.getString(getContext(), R.string.String_Streamer_question_content_7));
                holder.setImageResource(R.id.iv_avatar, R.mipmap.ic_admin_30);
                break;
            case 6:
                holder.setText(R.id.tv_title, ArmsUtils.getString(getContext(), R.string.String_Streamer_question_title_8));
                holder.setText(R.id.tv_content, ArmsUtils.getString(getContext(), R.string.String_Streamer_question_content_8));
                holder.setImageResource(R.id.iv_avatar, R.mipmap.ic_records_7);
                break;
            case 7:
                holder.setText(R.id.tv_title, ArmsUtils.getString(getContext(), R.string.String_Streamer_question_title_9));
                holder.setText(R.id.tv_content, ArmsUtils.getString(getContext(), R.string.String_Streamer_question_content_9));
                holder.setImageResource(R.id.iv_avatar, R.mipmap.ic_records_14);
                break;
            case 8:
                holder.setText(R.id.tv_title, ArmsUtils.getString(getContext(), R.string.String_Streamer_question_title_10));
                holder.setText(R.id.tv_content, ArmsUtils.getString(getContext(), R.string.String_Streamer_question_content_10));
                holder.setImageResource(R.id.iv_avatar, R.mipmap.ic_admin_35);
                break;
            case 9:
                holder.setText(R.id.tv_title, ArmsUtils.getString(getContext(), R.string.String_Streamer_question_title_11));
                holder.setText(R.id.tv_content, ArmsUtils.getString(getContext(), R.string.String_Streamer_question_content_11));
                holder.setImageResource(R.id.iv_avatar, R.mipmap.ic_records_30);
                break;
            // Last mapped position. An eleventh data entry lands here, and a twelfth would fall
            // through the switch with nothing bound.
            case 10:
                holder.setText(R.id.tv_title, ArmsUtils.getString(getContext(), R.string.String_Streamer_question_title_12));
                holder.setText(R.id.tv_content, ArmsUtils.getString(getContext(), R.string.String_Streamer_question_content_12));
                holder.setImageResource(R.id.iv_avatar, R.mipmap.ic_admin_40);
                break;
        }
    }

    /**
     * The list's size sets the row count. Entries past the eleventh get no text or icon from
     * convert.
     */
    public StreamerQuestionInfoListAdapter(List<String> data) {
        super(R.layout.item_streamer_info_question, data);
    }
}
