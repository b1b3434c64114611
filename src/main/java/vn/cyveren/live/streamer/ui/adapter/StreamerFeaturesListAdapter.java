/*
 * Shows the streamer feature list. The row's position, not its String item, picks both the icon
 * and the text. From position 1 on, each feature has a minimum anchor level, and below that level
 * a locked icon is shown. The item strings are never read, so the list only sets how many rows
 * appear.
 */
package vn.cyveren.live.streamer.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.UserInfoUtils;

public class StreamerFeaturesListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The anchor level as a number, compared in convert against a fixed threshold for each
     * position.
     */
    int mAnchorLevel = 0;

    public StreamerFeaturesListAdapter(List<String> data) {
        super(R.layout.item_streamer_features, data);
        // Computed once from the current user's anchor point, so a later change in points is not
        // shown until a new adapter is built.
        mAnchorLevel = ArmsUtils.getAnchorLevelNumByPoint(UserInfoUtils.getInstance().getAnchorPoint());
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // Thresholds rise with position: 13, 16, 17, 19, 30, 31, 38, 40, 43 and 47 for positions 1
        // through 10. Each check uses >=, so level 16 unlocks positions 1 and 2 but not 3.
        switch (helper.getLayoutPosition()) {
            // Position 0 has no level check and always shows its unlocked icon.
            case 0:
                helper.setImageResource(R.id.iv_avatar, R.mipmap.ic_features_admin_20);
                helper.setText(R.id.tv_content, R.string.String_Streamer_features_1);
                break;
            case 1:
                // For example, level 12 shows the locked records icon, and level 13 is the first
                // to show it unlocked.
                if (mAnchorLevel >= 13) {
                    helper.setImageResource(R.id.iv_avatar, R.mipmap.ic_features_records_1);
                } else {
                    helper.setImageResource(R.id.iv_avatar, R.mipmap.ic_features_records_1_lock);
                }
                // Text is set outside the level check, so a locked feature still shows its
                // description.
                helper.setText(R.id.tv_content, R.string.String_Streamer_features_3);
                break;
            case 2:
                if (mAnchorLevel >= 16) {
                    helper.setImageResource(R.id.iv_avatar, R.mipmap.ic_features_fanclub);
                } else {
                    helper.setImageResource(R.id.iv_avatar, R.mipmap.ic_features_fanclub_lock);
                }
                helper.setText(R.id.tv_content, R.string.String_Streamer_features_4);
                break;
            case 3:
                if (mAnchorLevel >= 17) {
                    helper.setImageResource(R.id.iv_avatar, R.mipmap.ic_features_giveaway);
                } else {
                    helper.setImageResource(R.id.iv_avatar, R.mipmap.ic_features_giveaway_lock);
                }
                helper.setText(R.id.tv_content, R.string.String_Streamer_features_5);
                break;
            case 4:
                if (mAnchorLevel >= 19) {
                    helper.setImageResource(R.id.iv_avatar, R.mipmap.ic_features_admin_25);
                } else {
                    helper.setImageResource(R.id.iv_avatar, R.mipmap.ic_features_admin_25_lock);
                }
                helper.setText(R.id.tv_content, R.string.String_Streamer_features_6);
                break;
            case 5:
                if (mAnchorLevel >= 30) {
                    helper.setImageResource(R.id.iv_avatar, R.mipmap.ic_features_admin_30);
                } else {
                    helper.setImageResource(R.id.iv_avatar, R.mipmap.ic_features_admin_30_lock);
                }
                helper.setText(R.id.tv_content, R.string.String_Streamer_features_7);
                break;
            case 6:
                if (mAnchorLevel >= 31) {
                    helper.setImageResource(R.id.iv_avatar, R.mipmap.ic_features_records_7);
                } else {
                    helper.setImageResource(R.id.iv_avatar, R.mipmap.ic_features_records_7_lock);
                }
                helper.setText(R.id.tv_content, R.string.String_Streamer_features_8);
                break;
            case 7:
                if (mAnchorLevel >= 38) {
                    helper.setImageResource(R.id.iv_avatar, R.mipmap.ic_features_records_14);
                } else {
                    helper.setImageResource(R.id.iv_avatar, R.mipmap.ic_features_records_14_lock);
                }
                helper.setText(R.id.tv_content, R.string.String_Streamer_features_9);
                break;
            case 8:
                if (mAnchorLevel >= 40) {
                    helper.setImageResource(R.id.iv_avatar, R.mipmap.ic_features_admin_35);
                } else {
                    helper.setImageResource(R.id.iv_avatar, R.mipmap.ic_features_admin_35_lock);
                }
                helper.setText(R.id.tv_content, R.string.String_Streamer_features_10);
                break;
            case 9:
                if (mAnchorLevel >= 43) {
                    helper.setImageResource(R.id.iv_avatar, R.mipmap.ic_features_records_30);
                } else {
                    helper.setImageResource(R.id.iv_avatar, R.mipmap.ic_features_records_30_lock);
                }
                helper.setText(R.id.tv_content, R.string.String_Streamer_features_11);
                break;
            case 10:
                // Position 10 is the last handled case; a position beyond it matches nothing, so
                // convert sets no views for that row.
                if (mAnchorLevel >= 47) {
                    helper.setImageResource(R.id.iv_avatar, R.mipmap.ic_features_admin_40);
                } else {
                    helper.setImageResource(R.id.iv_avatar, R.mipmap.ic_features_admin_40_lock);
                }
                helper.setText(R.id.tv_content, R.string.String_Streamer_features_12);
                break;
        }
    }
}
