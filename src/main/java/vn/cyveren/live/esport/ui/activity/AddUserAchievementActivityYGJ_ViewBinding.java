/*
 * Connects the achievement screen's fields and clicks to its layout. The constructor looks up each
 * view by id, stores it in the matching field of the target, and attaches a debouncing listener
 * that forwards to target.onClick for the game, start date, end date and save views. Views that
 * received listeners are kept so unbind can detach them. unbind clears every field and listener
 * and may run only once.
 */
package vn.cyveren.live.esport.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import vn.cyveren.live.R;

public class AddUserAchievementActivityYGJ_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind and used there to detect a second call.
     */
    private AddUserAchievementActivityYGJ target;

    private View viewAchievementGame;
    private View viewStartTime;
    private View viewEndTime;
    private View viewBtnSave;

    public AddUserAchievementActivityYGJ_ViewBinding(AddUserAchievementActivityYGJ target) {
        // Uses the window's decor view as the root, so views are searched in the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public AddUserAchievementActivityYGJ_ViewBinding(final AddUserAchievementActivityYGJ target, View source) {
        this.target = target;

        // A required lookup fails when the id is absent, and the quoted text names the field in
        // the error.
        target.tournamentName = Utils.findRequiredViewAsType(source, R.id.tournament_name, "field 'tournamentName'", EditText.class);
        // One lookup both fills the field and receives the click listener.
        View view = Utils.findRequiredView(source, R.id.achievement_game, "field 'achievementGame' and method 'onClick'");
        target.achievementGame = Utils.castView(view, R.id.achievement_game, "field 'achievementGame'", TextView.class);
        viewAchievementGame = view;
        // The debouncing listener filters rapid repeat clicks before forwarding, on top of the
        // activity's own canClick check.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onClick'");
        target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
        viewStartTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onClick'");
        target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
        viewEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.etTeamName = Utils.findRequiredViewAsType(source, R.id.team_name, "field 'etTeamName'", EditText.class);
        target.etPrize = Utils.findRequiredViewAsType(source, R.id.et_prize, "field 'etPrize'", EditText.class);
        target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDescription'", EditText.class);
        target.imageCount = Utils.findRequiredViewAsType(source, R.id.image_count, "field 'imageCount'", TextView.class);
        target.mPhotosSnpl = Utils.findRequiredViewAsType(source, R.id.add_images, "field 'mPhotosSnpl'", BGASortableNinePhotoLayout.class);
        // The save button has no field on the activity; only its listener is bound.
        view = Utils.findRequiredView(source, R.id.btn_save, "method 'onClick'");
        viewBtnSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        AddUserAchievementActivityYGJ target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tournamentName = null;
        target.achievementGame = null;
        target.tvStartTime = null;
        target.tvEndTime = null;
        target.etTeamName = null;
        target.etPrize = null;
        target.etDescription = null;
        target.imageCount = null;
        target.mPhotosSnpl = null;

        // Listeners are removed so the views no longer call into the released activity.
        viewAchievementGame.setOnClickListener(null);
        viewAchievementGame = null;
        viewStartTime.setOnClickListener(null);
        viewStartTime = null;
        viewEndTime.setOnClickListener(null);
        viewEndTime = null;
        viewBtnSave.setOnClickListener(null);
        viewBtnSave = null;
    }
}
