/*
 * Binds the item_new_chat_ygj layout, a LinearLayout root with a circular image, an image view and
 * a text view. bind looks up the three children by ID in order and builds the binding only if all
 * of them exist; both inflate overloads end in bind.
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

public final class ItemNewChatYgjBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView ivHead;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final TextView tvUserName;

    private ItemNewChatYgjBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivHead,
            @NonNull ImageView ivSelect, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.ivHead = ivHead;
        this.ivSelect = ivSelect;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewChatYgjBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A null parent is allowed only with attachToParent false; with true, parent.addView is called
     * directly on it.
     */
    @NonNull
    public static ItemNewChatYgjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_new_chat_ygj, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNewChatYgjBinding bind(@NonNull View rootView) {
        // Keeps the ID of the lookup in progress so the message after the block names the missing
        // view. If iv_select is absent, iv_head passes and the message ends with ":id/iv_select".
        int id;
        missingId: {
            id = R.id.iv_head;
            CircleImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.iv_select;
            ImageView ivSelect = rootView.findViewById(id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            // The cast needs the tree's root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ItemNewChatYgjBinding((LinearLayout) rootView, ivHead, ivSelect, tvUserName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
