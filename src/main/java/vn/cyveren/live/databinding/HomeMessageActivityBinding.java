/*
 * Holds typed references to the views of the home_message_activity layout so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind, or a caller can call bind directly on a tree that was inflated elsewhere. bind resolves
 * all twenty child views by id and passes them to the private constructor only if every one is
 * found and the root is a LinearLayout. The instance never changes after construction, because
 * every field is final and set once, and getRoot returns the tree's root for the caller to place
 * in its hierarchy.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class HomeMessageActivityBinding implements ViewBinding {
    /**
     * The outermost view of the layout. bind casts the given root to LinearLayout after all child
     * lookups succeed, so a layout whose root has another type fails with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Icon views. Like every public field here, this one is never null, because bind throws rather
     * than construct an instance with a missing view.
     */
    @NonNull
    public final ImageView ivEsport;

    @NonNull
    public final ImageView ivMessage;

    @NonNull
    public final ImageView ivMoment;

    @NonNull
    public final ImageView ivVideo;

    /**
     * Row containers, resolved by the rl_* ids for the esport, moment, system and video entries.
     */
    @NonNull
    public final RelativeLayout rlEsportMessage;

    @NonNull
    public final RelativeLayout rlMomentMessage;

    @NonNull
    public final RelativeLayout rlSystemMessage;

    @NonNull
    public final RelativeLayout rlVideoMessage;

    /**
     * The text views come in content, count and time triples for each of the esport, message,
     * moment and video groups. Adding a view to the layout needs a field, a constructor parameter,
     * an assignment and a lookup in bind, all added together.
     */
    @NonNull
    public final TextView tvEsportContent;

    @NonNull
    public final TextView tvEsportCount;

    @NonNull
    public final TextView tvEsportTime;

    @NonNull
    public final TextView tvMessageContent;

    @NonNull
    public final TextView tvMessageCount;

    @NonNull
    public final TextView tvMessageTime;

    @NonNull
    public final TextView tvMomentContent;

    @NonNull
    public final TextView tvMomentCount;

    @NonNull
    public final TextView tvMomentTime;

    @NonNull
    public final TextView tvVideoContent;

    @NonNull
    public final TextView tvVideoCount;

    @NonNull
    public final TextView tvVideoTime;

    /**
     * Private, so instances come only from bind, which has already checked each argument. The
     * parameter order matches the argument list in bind's return statement, and reordering one
     * without the other silently swaps views of the same type.
     */
    private HomeMessageActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEsport,
            @NonNull ImageView ivMessage, @NonNull ImageView ivMoment, @NonNull ImageView ivVideo,
            @NonNull RelativeLayout rlEsportMessage, @NonNull RelativeLayout rlMomentMessage,
            @NonNull RelativeLayout rlSystemMessage, @NonNull RelativeLayout rlVideoMessage,
            @NonNull TextView tvEsportContent, @NonNull TextView tvEsportCount, @NonNull TextView tvEsportTime,
            @NonNull TextView tvMessageContent, @NonNull TextView tvMessageCount, @NonNull TextView tvMessageTime,
            @NonNull TextView tvMomentContent, @NonNull TextView tvMomentCount, @NonNull TextView tvMomentTime,
            @NonNull TextView tvVideoContent, @NonNull TextView tvVideoCount, @NonNull TextView tvVideoTime) {
        this.rootView = rootView;
        this.ivEsport = ivEsport;
        this.ivMessage = ivMessage;
        this.ivMoment = ivMoment;
        this.ivVideo = ivVideo;
        this.rlEsportMessage = rlEsportMessage;
        this.rlMomentMessage = rlMomentMessage;
        this.rlSystemMessage = rlSystemMessage;
        this.rlVideoMessage = rlVideoMessage;
        this.tvEsportContent = tvEsportContent;
        this.tvEsportCount = tvEsportCount;
        this.tvEsportTime = tvEsportTime;
        this.tvMessageContent = tvMessageContent;
        this.tvMessageCount = tvMessageCount;
        this.tvMessageTime = tvMessageTime;
        this.tvMomentContent = tvMomentContent;
        this.tvMomentCount = tvMomentCount;
        this.tvMomentTime = tvMomentTime;
        this.tvVideoContent = tvVideoContent;
        this.tvVideoCount = tvVideoCount;
        this.tvVideoTime = tvVideoTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // This is the same view that was passed to bind, not a parent of it.
        return rootView;
    }

    @NonNull
    public static HomeMessageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout parameters declared on the XML root are not resolved against
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeMessageActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // This always passes attachToRoot false, because LayoutInflater returns the parent rather
        // than the layout root when attaching. Passing false makes bind receive the layout's own
        // root, while a non-null parent still supplies the layout parameters.
        View root = inflater.inflate(R.layout.home_message_activity, parent, false);
        // Attaching is done by hand afterwards. When attachToParent is true, parent must be
        // non-null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeMessageActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by resource name.
        int id;
        missingId: {
            // The lookups run in a fixed order and stop at the first absent view. findViewById
            // searches rootView and its descendants, and each cast assumes the view with that id
            // has the declared type, throwing ClassCastException if it does not.
            id = R.id.iv_esport;
            ImageView ivEsport = (ImageView) rootView.findViewById(id);
            if (ivEsport == null) {
                break missingId;
            }

            id = R.id.iv_message;
            ImageView ivMessage = (ImageView) rootView.findViewById(id);
            if (ivMessage == null) {
                break missingId;
            }

            id = R.id.iv_moment;
            ImageView ivMoment = (ImageView) rootView.findViewById(id);
            if (ivMoment == null) {
                break missingId;
            }

            id = R.id.iv_video;
            ImageView ivVideo = (ImageView) rootView.findViewById(id);
            if (ivVideo == null) {
                break missingId;
            }

            id = R.id.rl_esport_message;
            RelativeLayout rlEsportMessage = (RelativeLayout) rootView.findViewById(id);
            if (rlEsportMessage == null) {
                break missingId;
            }

            id = R.id.rl_moment_message;
            RelativeLayout rlMomentMessage = (RelativeLayout) rootView.findViewById(id);
            if (rlMomentMessage == null) {
                break missingId;
            }

            id = R.id.rl_system_message;
            RelativeLayout rlSystemMessage = (RelativeLayout) rootView.findViewById(id);
            if (rlSystemMessage == null) {
                break missingId;
            }

            id = R.id.rl_video_message;
            RelativeLayout rlVideoMessage = (RelativeLayout) rootView.findViewById(id);
            if (rlVideoMessage == null) {
                break missingId;
            }

            id = R.id.tv_esport_content;
            TextView tvEsportContent = (TextView) rootView.findViewById(id);
            if (tvEsportContent == null) {
                break missingId;
            }

            id = R.id.tv_esport_count;
            TextView tvEsportCount = (TextView) rootView.findViewById(id);
            if (tvEsportCount == null) {
                break missingId;
            }

            id = R.id.tv_esport_time;
            TextView tvEsportTime = (TextView) rootView.findViewById(id);
            if (tvEsportTime == null) {
                break missingId;
            }

            id = R.id.tv_message_content;
            TextView tvMessageContent = (TextView) rootView.findViewById(id);
            if (tvMessageContent == null) {
                break missingId;
            }

            id = R.id.tv_message_count;
            TextView tvMessageCount = (TextView) rootView.findViewById(id);
            if (tvMessageCount == null) {
                break missingId;
            }

            id = R.id.tv_message_time;
            TextView tvMessageTime = (TextView) rootView.findViewById(id);
            if (tvMessageTime == null) {
                break missingId;
            }

            id = R.id.tv_moment_content;
            TextView tvMomentContent = (TextView) rootView.findViewById(id);
            if (tvMomentContent == null) {
                break missingId;
            }

            id = R.id.tv_moment_count;
            TextView tvMomentCount = (TextView) rootView.findViewById(id);
            if (tvMomentCount == null) {
                break missingId;
            }

            id = R.id.tv_moment_time;
            TextView tvMomentTime = (TextView) rootView.findViewById(id);
            if (tvMomentTime == null) {
                break missingId;
            }

            id = R.id.tv_video_content;
            TextView tvVideoContent = (TextView) rootView.findViewById(id);
            if (tvVideoContent == null) {
                break missingId;
            }

            id = R.id.tv_video_count;
            TextView tvVideoCount = (TextView) rootView.findViewById(id);
            if (tvVideoCount == null) {
                break missingId;
            }

            id = R.id.tv_video_time;
            TextView tvVideoTime = (TextView) rootView.findViewById(id);
            if (tvVideoTime == null) {
                break missingId;
            }

            // Reached only when all twenty lookups returned non-null.
            return new HomeMessageActivityBinding((LinearLayout) rootView, ivEsport, ivMessage, ivMoment, ivVideo,
                    rlEsportMessage, rlMomentMessage, rlSystemMessage, rlVideoMessage, tvEsportContent, tvEsportCount,
                    tvEsportTime, tvMessageContent, tvMessageCount, tvMessageTime, tvMomentContent, tvMomentCount,
                    tvMomentTime, tvVideoContent, tvVideoCount, tvVideoTime);
        }
        // Reached through any break, with id still holding the id of the lookup that failed. For
        // example, if iv_esport and iv_message exist but iv_moment does not, the third check
        // breaks and id is R.id.iv_moment. The message then ends with the full resource name that
        // getResourceName returns for that id, the entry part being iv_moment.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
