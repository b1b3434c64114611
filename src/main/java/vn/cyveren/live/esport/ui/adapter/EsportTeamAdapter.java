/*
 * Binds each team to a row that shows its logo, its nation flag and name, its team name, its
 * member count and a status icon. Missing nation data falls back to the default image and blank
 * text.
 */
package vn.cyveren.live.esport.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.Team;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;

public class EsportTeamAdapter extends BaseQuickAdapter<Team, BaseViewHolder> {
    public EsportTeamAdapter(List<Team> data) {
        super(R.layout.esport_team_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Team item) {
        GlideUtils.setImage(getContext(), (item.getLogo()), R.mipmap.ic_default_avatar, (ImageView) helper.getView(R.id.team_avatar));
        // With no nation, the flag load is given null with the default image, and the country text
        // is cleared so a reused row does not show the previous team's country.
        if (item.getNation() != null) {
            GlideUtils.setImage(getContext(), (item.getNation().getFlag()), R.mipmap.ic_default_img, (ImageView) helper.getView(R.id.iv_flag));
            if (item.getNation().getName() != null) {
                helper.setText(R.id.tv_country, item.getNation().getName());
            } else {
                helper.setText(R.id.tv_country, "");
            }
        } else {
            GlideUtils.setImage(getContext(), null, R.mipmap.ic_default_img, (ImageView) helper.getView(R.id.iv_flag));
            helper.setText(R.id.tv_country, "");
        }
        helper.setText(R.id.tv_name, item.getName());
        // Shows the Members string, a colon, then the count. For example, 5 members shows the
        // label followed by ":5".
        helper.setText(R.id.tv_count, ArmsUtils.getString(getContext(), R.string.String_Members) + ":" + item.getMembers());
        // Status 1 makes the status icon invisible, and any other status shows it.
        if (item.getStatus() == 1) {
            helper.setVisible(R.id.iv_status, false);
        } else {
            helper.setVisible(R.id.iv_status, true);

        }
    }
}
