/*
 * Binds the views of the live_push_result_activity layout: a LinearLayout root with one ImageView
 * and six TextViews. inflate creates the tree and hands its root to bind, which looks up each
 * child by ID in a fixed order and builds the instance only if all of them are found. Otherwise it
 * throws a NullPointerException naming the first missing ID.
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

import vn.cyveren.live.R;

/**
 * Every field is final and non-null once construction succeeds; the fields are plain references
 * into the tree, so setting their text updates the displayed layout.
 */
public final class LivePushResultActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvBullet;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvExp;

    @NonNull
    public final TextView tvFollowerCount;

    @NonNull
    public final TextView tvGems;

    @NonNull
    public final TextView tvViewers;

    /**
     * Private, so an instance exists only after bind has found all seven child views.
     */
    private LivePushResultActivityBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivClose, @NonNull TextView tvBullet, @NonNull TextView tvDuration,
            @NonNull TextView tvExp, @NonNull TextView tvFollowerCount, @NonNull TextView tvGems,
            @NonNull TextView tvViewers) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvBullet = tvBullet;
        this.tvDuration = tvDuration;
        this.tvExp = tvExp;
        this.tvFollowerCount = tvFollowerCount;
        this.tvGems = tvGems;
        this.tvViewers = tvViewers;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LivePushResultActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LivePushResultActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout's own root; with a non-null
        // parent that root still gets LayoutParams built from the parent.
        View root = inflater.inflate(R.layout.live_push_result_activity, parent, false);
        // Passing true requires a non-null parent, since addView is then called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up iv_close first and tv_viewers last; if, say, tv_exp and tv_gems are both absent,
     * the loop of checks stops at tv_exp, and that is the ID reported.
     */
    @NonNull
    public static LivePushResultActivityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = (ImageView) rootView.findViewById(id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_bullet;
            TextView tvBullet = (TextView) rootView.findViewById(id);
            if (tvBullet == null) {
                break missingId;
            }

            id = R.id.tv_duration;
            TextView tvDuration = (TextView) rootView.findViewById(id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tv_exp;
            TextView tvExp = (TextView) rootView.findViewById(id);
            if (tvExp == null) {
                break missingId;
            }

            id = R.id.tv_follower_count;
            TextView tvFollowerCount = (TextView) rootView.findViewById(id);
            if (tvFollowerCount == null) {
                break missingId;
            }

            id = R.id.tv_gems;
            TextView tvGems = (TextView) rootView.findViewById(id);
            if (tvGems == null) {
                break missingId;
            }

            id = R.id.tv_viewers;
            TextView tvViewers = (TextView) rootView.findViewById(id);
            if (tvViewers == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the top view of the layout is not a
            // LinearLayout.
            return new LivePushResultActivityBinding((LinearLayout) rootView, ivClose, tvBullet,
                    tvDuration, tvExp, tvFollowerCount, tvGems, tvViewers);
        }
        // id still holds the ID whose lookup returned null, and getResourceName converts it to its
        // readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
