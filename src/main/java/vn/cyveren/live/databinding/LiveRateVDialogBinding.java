/*
 * Binds the live_rate_v_dialog layout: a RelativeLayout root holding one RecyclerView found by the
 * ID rv_rato. inflate creates the tree without attaching through the inflater and passes the root
 * to bind. bind either returns a binding with both views non-null or throws a NullPointerException
 * naming the missing ID.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class LiveRateVDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Only the reference is stored; no adapter or layout manager is set on it by this class.
     */
    @NonNull
    public final RecyclerView rvRato;

    private LiveRateVDialogBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView rvRato) {
        this.rootView = rootView;
        this.rvRato = rvRato;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LiveRateVDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LiveRateVDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as the layout root; if attachToParent is true, parent must
        // be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.live_rate_v_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LiveRateVDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv_rato;
            RecyclerView rvRato = (RecyclerView) rootView.findViewById(id);
            // A null result means no descendant of rootView carries that ID, which sends control
            // to the throw below.
            if (rvRato == null) {
                break missingId;
            }

            // Casting the root throws ClassCastException if the layout's top view is not a
            // RelativeLayout.
            return new LiveRateVDialogBinding((RelativeLayout) rootView, rvRato);
        }
        // id still holds R.id.rv_rato here, so the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
