/*
 * Binds the item_my_achievement_ygj layout, a LinearLayout root holding two image views, a
 * circular image and three text views. Both inflate overloads end in bind. bind looks up each
 * child by ID and constructs the binding only when all six are present; otherwise it throws
 * NullPointerException naming the first missing ID.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public final class ItemMyAchievementYgjBinding implements ViewBinding {
    /**
     * Root the binding was built from. bind casts its argument to LinearLayout before storing it,
     * and getRoot returns this same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView achievementEdit;

    @NonNull
    public final ImageView achievementStatus;

    @NonNull
    public final CircleImageView civAchievement;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRank;

    @NonNull
    public final TextView tvTime;

    private ItemMyAchievementYgjBinding(@NonNull LinearLayout rootView, @NonNull ImageView achievementEdit,
            @NonNull ImageView achievementStatus, @NonNull CircleImageView civAchievement, @NonNull TextView tvName,
            @NonNull TextView tvRank, @NonNull TextView tvTime) {
        this.rootView = rootView;
        this.achievementEdit = achievementEdit;
        this.achievementStatus = achievementStatus;
        this.civAchievement = civAchievement;
        this.tvName = tvName;
        this.tvRank = tvRank;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyAchievementYgjBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Requires a non-null parent whenever attachToParent is true, since the attach step calls
     * parent.addView directly; with attachToParent false, a null parent is allowed and the root is
     * left unattached.
     */
    @NonNull
    public static ItemMyAchievementYgjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the item's own LinearLayout,
        // which bind must cast; attaching afterward, when requested, has the same end effect.
        View root = inflater.inflate(R.layout.item_my_achievement_ygj, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyAchievementYgjBinding bind(@NonNull View rootView) {
        // Records which ID is being looked up, so after a break the error message names the
        // failing view. For example, if tv_rank is missing, achievement_edit through tv_name pass
        // and the message ends with ":id/tv_rank".
        int id;
        missingId: {
            id = R.id.achievement_edit;
            ImageView achievementEdit = rootView.findViewById(id);
            if (achievementEdit == null) {
                break missingId;
            }

            id = R.id.achievement_status;
            ImageView achievementStatus = rootView.findViewById(id);
            if (achievementStatus == null) {
                break missingId;
            }

            id = R.id.civ_achievement;
            CircleImageView civAchievement = rootView.findViewById(id);
            if (civAchievement == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_rank;
            TextView tvRank = rootView.findViewById(id);
            if (tvRank == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            // Reached only after all six lookups returned non-null views; the cast needs the
            // tree's root to be a LinearLayout.
            return new ItemMyAchievementYgjBinding((LinearLayout) rootView, achievementEdit, achievementStatus,
                    civAchievement, tvName, tvRank, tvTime);
        }
        // getResourceName gives the full "package:type/entry" form of the saved ID for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
