/*
 * ButterKnife binding for the achievement screen that fills its view fields and routes clicks to
 * its onClick. The constructor looks up each view id in the source view and assigns it to the
 * matching field. For the six clickable views it also keeps the view and installs a listener that
 * forwards to onClick. unbind clears those fields and listeners, and a second call throws
 * IllegalStateException.
 */
package vn.cyveren.live.esport.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import vn.cyveren.live.R;

public class AddTeamAchievementActivityYGJ_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind and checked there to detect a repeated unbind.
     */
    private AddTeamAchievementActivityYGJ target;

    /**
     * Clickable views kept separately so unbind can still detach their listeners after the
     * activity's fields are nulled.
     */
    private View viewAddAllMember;
    private View viewAchievementGame;
    private View viewTvEndTime;
    private View viewTvPlayers;
    private View viewTvStartTime;
    private View viewBtnSave;

    public AddTeamAchievementActivityYGJ_ViewBinding(AddTeamAchievementActivityYGJ target) {
        // By default views are looked up from the window's decor view, so any id in the inflated
        // layout can be found.
        this(target, target.getWindow().getDecorView());
    }

    public AddTeamAchievementActivityYGJ_ViewBinding(final AddTeamAchievementActivityYGJ target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and
        // the description string names the field in that error.
        target.tournamentName = Utils.findRequiredViewAsType(source, R.id.tournament_name, "field 'tournamentName'", EditText.class);
        // Clickable views are found and cast in two steps, so the same View object can be stored
        // and given a listener.
        view = Utils.findRequiredView(source, R.id.achievement_game, "field 'achievementGame' and method 'onClick'");
        target.achievementGame = Utils.castView(view, R.id.achievement_game, "field 'achievementGame'", TextView.class);
        viewAchievementGame = view;
        // ButterKnife's debouncing listener ignores further clicks until the current one is
        // handled, then calls onClick, which applies its own canClick throttle as well.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
        target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        viewTvStartTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
        target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        viewTvEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_players, "field 'tvPlayers' and method 'onClick'");
        target.tvPlayers = Utils.castView(view, R.id.tv_players, "field 'tvPlayers'", TextView.class);
        viewTvPlayers = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Views without click handling are only assigned.
        target.playersRl = Utils.findRequiredViewAsType(source, R.id.players_rl, "field 'playersRl'", RecyclerView.class);
        target.etPrize = Utils.findRequiredViewAsType(source, R.id.et_prize, "field 'etPrize'", EditText.class);
        target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDescription'", EditText.class);
        target.imageCount = Utils.findRequiredViewAsType(source, R.id.image_count, "field 'imageCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
        viewBtnSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.add_all_member, "field 'addAllMember' and method 'onClick'");
        target.addAllMember = Utils.castView(view, R.id.add_all_member, "field 'addAllMember'", TextView.class);
        viewAddAllMember = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The photo grid's delegate is set later, in the activity's initView.
        target.mPhotosSnpl = Utils.findRequiredViewAsType(source, R.id.add_images, "field 'mPhotosSnpl'", BGASortableNinePhotoLayout.class);
    }

    @Override
    public void unbind() {
        AddTeamAchievementActivityYGJ target = this.target;
        // Throws rather than silently clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the view tree.
        target.tournamentName = null;
        target.achievementGame = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.tvPlayers = null;
        target.playersRl = null;
        target.etPrize = null;
        target.etDescription = null;
        target.imageCount = null;
        target.btnSave = null;
        target.addAllMember = null;
        target.mPhotosSnpl = null;

        // Removing each listener drops the anonymous listener's reference to the activity.
        viewAchievementGame.setOnClickListener(null);
        viewAchievementGame = null;
        viewTvStartTime.setOnClickListener(null);
        viewTvStartTime = null;
        viewTvEndTime.setOnClickListener(null);
        viewTvEndTime = null;
        viewTvPlayers.setOnClickListener(null);
        viewTvPlayers = null;
        viewBtnSave.setOnClickListener(null);
        viewBtnSave = null;
        viewAddAllMember.setOnClickListener(null);
        viewAddAllMember = null;
    }
}
