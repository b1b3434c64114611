/*
 * Wires the fragment's annotated view fields and its click handler to views in the inflated
 * layout. The constructor looks up each view by id, and a missing view or one of the wrong type
 * fails with a message naming the field. Clicks on the four clickable views go to target.onClick
 * through a debouncing listener. unbind reverses this: it clears the fragment's view fields,
 * detaches the four listeners and drops its own references, so it can run only once.
 */
package vn.cyveren.live.home.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class UserCenterIntroductionFragment_ViewBinding implements Unbinder {
    private UserCenterIntroductionFragment target;

    /**
     * These four fields keep the clickable views so unbind can remove their listeners; tv_create
     * has no matching fragment field, so only this binding holds it.
     */
    private View view7f0a0b1c;

    private View view7f0a0959;

    private View view7f0a06bc;

    private View view7f0a09a9;

    public UserCenterIntroductionFragment_ViewBinding(final UserCenterIntroductionFragment target, View source) {
        this.target = target;

        View view;
        target.srfList = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'srfList'", SmartRefreshLayout.class);
        target.mContactList = Utils.findRequiredViewAsType(source, R.id.rv_contact, "field 'mContactList'", RecyclerView.class);
        target.mTeamList = Utils.findRequiredViewAsType(source, R.id.rv_team, "field 'mTeamList'", RecyclerView.class);
        target.mAchievementList = Utils.findRequiredViewAsType(source, R.id.rv_achievement, "field 'mAchievementList'", RecyclerView.class);
        target.llNoAchievement = Utils.findRequiredViewAsType(source, R.id.ll_no_achievement, "field 'llNoAchievement'", LinearLayout.class);
        target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContent'", TextView.class);
        target.mTv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'mTv1'", TextView.class);
        target.mRlTeam = Utils.findRequiredViewAsType(source, R.id.rl_team, "field 'mRlTeam'", RelativeLayout.class);
        target.mRlAchievement = Utils.findRequiredViewAsType(source, R.id.rl_achievement, "field 'mRlAchievement'", RelativeLayout.class);
        // tv_team_more is both a field and a click source, so it is found once as a plain View,
        // then cast for the field and stored here as well.
        view = Utils.findRequiredView(source, R.id.tv_team_more, "field 'mTeamMore' and method 'onClick'");
        target.mTeamMore = Utils.castView(view, R.id.tv_team_more, "field 'mTeamMore'", TextView.class);
        view7f0a0b1c = view;
        // Each click passes through DebouncingOnClickListener before it reaches the fragment's
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_achievement_more, "field 'mAchievementMore' and method 'onClick'");
        target.mAchievementMore = Utils.castView(view, R.id.tv_achievement_more, "field 'mAchievementMore'", TextView.class);
        view7f0a0959 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvFanName = Utils.findRequiredViewAsType(source, R.id.tv_fan_name, "field 'tvFanName'", TextView.class);
        target.tvClubMember = Utils.findRequiredViewAsType(source, R.id.tv_club_member, "field 'tvClubMember'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_fanclub, "field 'rlFanclub' and method 'onClick'");
        target.rlFanclub = Utils.castView(view, R.id.rl_fanclub, "field 'rlFanclub'", RelativeLayout.class);
        view7f0a06bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.vContact = Utils.findRequiredView(source, R.id.v_contact, "field 'vContact'");
        target.tvFanclubStatus = Utils.findRequiredViewAsType(source, R.id.tv_fanclub_status, "field 'tvFanclubStatus'", TextView.class);
        // tv_create is bound for clicks only.
        view = Utils.findRequiredView(source, R.id.tv_create, "method 'onClick'");
        view7f0a09a9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        UserCenterIntroductionFragment target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment drop its references to the destroyed view tree.
        target.srfList = null;
        target.mContactList = null;
        target.mTeamList = null;
        target.mAchievementList = null;
        target.llNoAchievement = null;
        target.mContent = null;
        target.mTv1 = null;
        target.mRlTeam = null;
        target.mRlAchievement = null;
        target.mTeamMore = null;
        target.mAchievementMore = null;
        target.tvFanName = null;
        target.tvClubMember = null;
        target.rlFanclub = null;
        target.vContact = null;
        target.tvFanclubStatus = null;

        // Detaching the listeners means the views no longer reference this binding or the
        // fragment.
        view7f0a0b1c.setOnClickListener(null);
        view7f0a0b1c = null;
        view7f0a0959.setOnClickListener(null);
        view7f0a0959 = null;
        view7f0a06bc.setOnClickListener(null);
        view7f0a06bc = null;
        view7f0a09a9.setOnClickListener(null);
        view7f0a09a9 = null;
    }
}
