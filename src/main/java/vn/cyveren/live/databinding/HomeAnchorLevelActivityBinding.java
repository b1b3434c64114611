/*
 * Wraps the home_anchor_level_activity layout, rooted at a ScrollView, in one object that holds 28
 * typed child views. These include six numbered ImageViews, six numbered TextViews, a ProgressBar,
 * three RelativeLayouts, a CircleImageView and a set of named TextViews. bind checks each id in
 * the order the fields are declared, and the constructor copies the found views into public final
 * fields. Screen code can then update them repeatedly without calling findViewById again.
 * Inflation and binding happen once per instance, and the object holds no other state.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public final class HomeAnchorLevelActivityBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, which narrows ViewBinding's View return type to
     * ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * First of six numbered images, each found by its own id, iv_1 to iv_6. They are separate
     * fields, not an array, so code that loops over them has to pick each field by name.
     */
    @NonNull
    public final ImageView iv1;

    @NonNull
    public final ImageView iv2;

    @NonNull
    public final ImageView iv3;

    @NonNull
    public final ImageView iv4;

    @NonNull
    public final ImageView iv5;

    @NonNull
    public final ImageView iv6;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivLevel;

    /**
     * Found by R.id.progressbar, which is a single lowercase word just like the field name.
     */
    @NonNull
    public final ProgressBar progressbar;

    @NonNull
    public final RelativeLayout rlAvatar;

    @NonNull
    public final RelativeLayout rlClose;

    @NonNull
    public final RelativeLayout rlTitle;

    /**
     * First of six numbered text views, tv_1 to tv_6, bound in the same order as the images.
     */
    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tv4;

    @NonNull
    public final TextView tv5;

    @NonNull
    public final TextView tv6;

    @NonNull
    public final TextView tvLevelNext;

    @NonNull
    public final TextView tvLevelNow;

    @NonNull
    public final TextView tvLevelNumNow;

    @NonNull
    public final TextView tvLive2hExp;

    @NonNull
    public final TextView tvLive30Exp;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPostMomentExp;

    @NonNull
    public final TextView tvPostVideoExp;

    @NonNull
    public final TextView tvTitle;

    /**
     * A CircleImageView from the de.hdodenhof library. The view with id user_avatar must be of
     * that class, or the assignment cast in bind fails.
     */
    @NonNull
    public final CircleImageView userAvatar;

    /**
     * Parameter order must match the argument order in bind's return statement. Most parameters
     * share the types TextView or ImageView, so swapping two of them would still compile but would
     * silently bind the wrong views.
     */
    private HomeAnchorLevelActivityBinding(@NonNull ScrollView rootView, @NonNull ImageView iv1,
            @NonNull ImageView iv2, @NonNull ImageView iv3, @NonNull ImageView iv4,
            @NonNull ImageView iv5, @NonNull ImageView iv6, @NonNull ImageView ivClose,
            @NonNull ImageView ivLevel, @NonNull ProgressBar progressbar,
            @NonNull RelativeLayout rlAvatar, @NonNull RelativeLayout rlClose,
            @NonNull RelativeLayout rlTitle, @NonNull TextView tv1, @NonNull TextView tv2,
            @NonNull TextView tv3, @NonNull TextView tv4, @NonNull TextView tv5,
            @NonNull TextView tv6, @NonNull TextView tvLevelNext, @NonNull TextView tvLevelNow,
            @NonNull TextView tvLevelNumNow, @NonNull TextView tvLive2hExp,
            @NonNull TextView tvLive30Exp, @NonNull TextView tvName,
            @NonNull TextView tvPostMomentExp, @NonNull TextView tvPostVideoExp,
            @NonNull TextView tvTitle, @NonNull CircleImageView userAvatar) {
        this.rootView = rootView;
        this.iv1 = iv1;
        this.iv2 = iv2;
        this.iv3 = iv3;
        this.iv4 = iv4;
        this.iv5 = iv5;
        this.iv6 = iv6;
        this.ivClose = ivClose;
        this.ivLevel = ivLevel;
        this.progressbar = progressbar;
        this.rlAvatar = rlAvatar;
        this.rlClose = rlClose;
        this.rlTitle = rlTitle;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tv4 = tv4;
        this.tv5 = tv5;
        this.tv6 = tv6;
        this.tvLevelNext = tvLevelNext;
        this.tvLevelNow = tvLevelNow;
        this.tvLevelNumNow = tvLevelNumNow;
        this.tvLive2hExp = tvLive2hExp;
        this.tvLive30Exp = tvLive30Exp;
        this.tvName = tvName;
        this.tvPostMomentExp = tvPostMomentExp;
        this.tvPostVideoExp = tvPostVideoExp;
        this.tvTitle = tvTitle;
        this.userAvatar = userAvatar;
    }

    /**
     * Returns the same ScrollView instance on every call; pass it to setContentView or add it to a
     * container.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attaching.
     */
    @NonNull
    public static HomeAnchorLevelActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeAnchorLevelActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so that attaching happens only once, through the explicit
        // addView when attachToParent is set.
        View root = inflater.inflate(R.layout.home_anchor_level_activity, parent, false);
        // A true attachToParent with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs up to 28 findViewById calls and stops at the first null. For example, if tv_3 is
     * missing, 14 lookups succeed, the 15th fails, the remaining 13 are skipped, and the exception
     * names tv_3.
     */
    @NonNull
    public static HomeAnchorLevelActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.iv_1;
            // findViewById searches rootView and all its descendants and returns the first view
            // with the id. If two children share iv_1, only the first one found is bound.
            ImageView iv1 = rootView.findViewById(id);
            if (iv1 == null) {
                break missingId;
            }

            id = R.id.iv_2;
            ImageView iv2 = rootView.findViewById(id);
            if (iv2 == null) {
                break missingId;
            }

            id = R.id.iv_3;
            ImageView iv3 = rootView.findViewById(id);
            if (iv3 == null) {
                break missingId;
            }

            id = R.id.iv_4;
            ImageView iv4 = rootView.findViewById(id);
            if (iv4 == null) {
                break missingId;
            }

            id = R.id.iv_5;
            ImageView iv5 = rootView.findViewById(id);
            if (iv5 == null) {
                break missingId;
            }

            id = R.id.iv_6;
            ImageView iv6 = rootView.findViewById(id);
            if (iv6 == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_level;
            ImageView ivLevel = rootView.findViewById(id);
            if (ivLevel == null) {
                break missingId;
            }

            id = R.id.progressbar;
            // The generic return is cast to ProgressBar on assignment, so a view of another class
            // with this id throws a ClassCastException, not the missing-view message.
            ProgressBar progressbar = rootView.findViewById(id);
            if (progressbar == null) {
                break missingId;
            }

            id = R.id.rl_avatar;
            RelativeLayout rlAvatar = rootView.findViewById(id);
            if (rlAvatar == null) {
                break missingId;
            }

            id = R.id.rl_close;
            RelativeLayout rlClose = rootView.findViewById(id);
            if (rlClose == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tv_1;
            // The text views are checked after all images and layouts, so a missing tv_1 is
            // reported only when every earlier id was found.
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_3;
            TextView tv3 = rootView.findViewById(id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv_4;
            TextView tv4 = rootView.findViewById(id);
            if (tv4 == null) {
                break missingId;
            }

            id = R.id.tv_5;
            TextView tv5 = rootView.findViewById(id);
            if (tv5 == null) {
                break missingId;
            }

            id = R.id.tv_6;
            TextView tv6 = rootView.findViewById(id);
            if (tv6 == null) {
                break missingId;
            }

            id = R.id.tv_level_next;
            TextView tvLevelNext = rootView.findViewById(id);
            if (tvLevelNext == null) {
                break missingId;
            }

            id = R.id.tv_level_now;
            TextView tvLevelNow = rootView.findViewById(id);
            if (tvLevelNow == null) {
                break missingId;
            }

            id = R.id.tv_level_num_now;
            TextView tvLevelNumNow = rootView.findViewById(id);
            if (tvLevelNumNow == null) {
                break missingId;
            }

            id = R.id.tv_live_2h_exp;
            // Each lookup overwrites id before searching, which keeps id pointing at the view that
            // failed when the block is left.
            TextView tvLive2hExp = rootView.findViewById(id);
            if (tvLive2hExp == null) {
                break missingId;
            }

            id = R.id.tv_live_30_exp;
            TextView tvLive30Exp = rootView.findViewById(id);
            if (tvLive30Exp == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_post_moment_exp;
            TextView tvPostMomentExp = rootView.findViewById(id);
            if (tvPostMomentExp == null) {
                break missingId;
            }

            id = R.id.tv_post_video_exp;
            TextView tvPostVideoExp = rootView.findViewById(id);
            if (tvPostVideoExp == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.user_avatar;
            // Last lookup; once it passes, all 28 children are known to be non-null.
            CircleImageView userAvatar = rootView.findViewById(id);
            if (userAvatar == null) {
                break missingId;
            }

            // The root is cast to ScrollView here, after every child was found; a root of another
            // type throws a ClassCastException.
            return new HomeAnchorLevelActivityBinding((ScrollView) rootView, iv1, iv2, iv3, iv4, iv5,
                    iv6, ivClose, ivLevel, progressbar, rlAvatar, rlClose, rlTitle, tv1, tv2, tv3,
                    tv4, tv5, tv6, tvLevelNext, tvLevelNow, tvLevelNumNow, tvLive2hExp,
                    tvLive30Exp, tvName, tvPostMomentExp, tvPostVideoExp, tvTitle, userAvatar);
        }
        // getResourceName converts the failing id into its resource name, for example
        // package:id/tv_3, so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
