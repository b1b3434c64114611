/*
 * Binds the home_edit_add_connect_dialog layout, a LinearLayout holding five required TextViews,
 * to typed fields. bind checks tv_cancel, tv_facebook, tv_ins, tv_twitter and tv_youtube in that
 * order. If any is missing it stops and throws, naming that id. The inflate overloads feed a
 * freshly inflated tree into bind, and getRoot returns the LinearLayout to place in a dialog or
 * container.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class HomeEditAddConnectDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * All five children are plain TextViews, so callers tell them apart only by field.
     */
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvFacebook;

    @NonNull
    public final TextView tvIns;

    @NonNull
    public final TextView tvTwitter;

    @NonNull
    public final TextView tvYoutube;

    /**
     * All five view parameters have the same type, so the call in bind must keep this order. A
     * swap would compile but wire the wrong text views.
     */
    private HomeEditAddConnectDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvCancel, @NonNull TextView tvFacebook, @NonNull TextView tvIns,
            @NonNull TextView tvTwitter, @NonNull TextView tvYoutube) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvFacebook = tvFacebook;
        this.tvIns = tvIns;
        this.tvTwitter = tvTwitter;
        this.tvYoutube = tvYoutube;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeEditAddConnectDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent, so the root is not attached anywhere yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeEditAddConnectDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only supplies layout params; attaching is left to the explicit
        // addView.
        View root = inflater.inflate(R.layout.home_edit_add_connect_dialog, parent, false);
        // A true flag needs a non-null parent, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeEditAddConnectDialogBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            // Searched only after tv_cancel was found. If tv_cancel and tv_facebook are both
            // missing, only tv_cancel is reported.
            id = R.id.tv_facebook;
            TextView tvFacebook = rootView.findViewById(id);
            if (tvFacebook == null) {
                break missingId;
            }

            id = R.id.tv_ins;
            TextView tvIns = rootView.findViewById(id);
            if (tvIns == null) {
                break missingId;
            }

            id = R.id.tv_twitter;
            TextView tvTwitter = rootView.findViewById(id);
            if (tvTwitter == null) {
                break missingId;
            }

            // Final lookup; reaching the return means all five text views exist.
            id = R.id.tv_youtube;
            TextView tvYoutube = rootView.findViewById(id);
            if (tvYoutube == null) {
                break missingId;
            }

            // The cast to LinearLayout throws a ClassCastException if the tree has a different
            // root type.
            return new HomeEditAddConnectDialogBinding((LinearLayout) rootView, tvCancel,
                    tvFacebook, tvIns, tvTwitter, tvYoutube);
        }
        // Converts the recorded int id into its resource name, for example package:id/tv_ins, for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
