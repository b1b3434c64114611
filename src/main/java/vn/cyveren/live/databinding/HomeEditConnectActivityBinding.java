/*
 * Binds the home_edit_connect_activity layout, a LinearLayout whose only required child is the
 * RecyclerView rv_list. The inflate overloads inflate the tree and pass it to bind. bind finds the
 * list by id, casts the root and wraps both, or throws naming rv_list if it is absent.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

public final class HomeEditConnectActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvList;

    private HomeEditConnectActivityBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.rvList = rvList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeEditConnectActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching, so the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeEditConnectActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false; parent, if given, is used only for layout params, and
        // attaching happens below.
        View root = inflater.inflate(R.layout.home_edit_connect_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeEditConnectActivityBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        missingId: {
            // findViewById also matches the root itself, so the search covers rootView and all of
            // its descendants.
            id = R.id.rv_list;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws a ClassCastException here, after the list
            // was found.
            return new HomeEditConnectActivityBinding((LinearLayout) rootView, rvList);
        }
        // Reached only when rv_list was not found, so the message always names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
