/*
 * Binds the home_edit_add_connect_activity layout, rooted at a LinearLayout, to four typed
 * children: an EditText, an ImageView, a RelativeLayout and a TextView. The inflate overloads
 * create the tree and hand it to bind. bind finds each child by id in field order and throws,
 * naming the id, at the first one that is absent. After that, callers use the public final fields
 * and getRoot directly.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class HomeEditAddConnectActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The account input field; its text can be read from here once bind has succeeded.
     */
    @NonNull
    public final EditText etAccount;

    /**
     * Uses the same id name, iv_1, as other layouts. That is allowed because bind searches only
     * inside this rootView's tree.
     */
    @NonNull
    public final ImageView iv1;

    @NonNull
    public final RelativeLayout rlChose;

    @NonNull
    public final TextView tvConnectType;

    private HomeEditAddConnectActivityBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etAccount, @NonNull ImageView iv1, @NonNull RelativeLayout rlChose,
            @NonNull TextView tvConnectType) {
        this.rootView = rootView;
        this.etAccount = etAccount;
        this.iv1 = iv1;
        this.rlChose = rlChose;
        this.tvConnectType = tvConnectType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeEditAddConnectActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the caller adds the root wherever it is needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeEditAddConnectActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the only attach is the explicit addView below.
        View root = inflater.inflate(R.layout.home_edit_add_connect_activity, parent, false);
        // Needs a non-null parent when this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeEditAddConnectActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.et_account;
            EditText etAccount = rootView.findViewById(id);
            if (etAccount == null) {
                break missingId;
            }

            id = R.id.iv_1;
            ImageView iv1 = rootView.findViewById(id);
            if (iv1 == null) {
                break missingId;
            }

            // Runs only after et_account and iv_1 were found; a missing rl_chose is reported even
            // if tv_connect_type is also missing.
            id = R.id.rl_chose;
            RelativeLayout rlChose = rootView.findViewById(id);
            if (rlChose == null) {
                break missingId;
            }

            id = R.id.tv_connect_type;
            TextView tvConnectType = rootView.findViewById(id);
            if (tvConnectType == null) {
                break missingId;
            }

            // The root is cast rather than looked up; a root that is not a LinearLayout throws a
            // ClassCastException.
            return new HomeEditAddConnectActivityBinding((LinearLayout) rootView, etAccount, iv1,
                    rlChose, tvConnectType);
        }
        // id still holds the failing lookup's id here, so the message names exactly one view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
