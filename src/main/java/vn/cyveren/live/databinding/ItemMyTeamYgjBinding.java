/*
 * Binds the item_my_team_ygj layout, whose root is a ConstraintLayout holding a Guideline, a
 * LinearLayout, a flag image, a circular image and four text views. inflate creates the tree and
 * hands it to bind. bind resolves each of the eight children by ID in order and builds the binding
 * only when none is null. A missing child stops the lookups and raises NullPointerException
 * carrying that child's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public final class ItemMyTeamYgjBinding implements ViewBinding {
    /**
     * Same object that getRoot returns. It is typed ConstraintLayout because bind casts its
     * argument to that type, and the cast fails with ClassCastException for any other root.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Guideline is an invisible positioning helper of ConstraintLayout; it is held here like any
     * other child and must exist in the layout, or bind fails.
     */
    @NonNull
    public final Guideline guideline;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final ImageView nationFlag;

    @NonNull
    public final CircleImageView teamHeader;

    @NonNull
    public final TextView teamMembers;

    @NonNull
    public final TextView teamName;

    @NonNull
    public final TextView teamRecord;

    @NonNull
    public final TextView teamStatus;

    private ItemMyTeamYgjBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
            @NonNull LinearLayout llContent, @NonNull ImageView nationFlag, @NonNull CircleImageView teamHeader,
            @NonNull TextView teamMembers, @NonNull TextView teamName, @NonNull TextView teamRecord,
            @NonNull TextView teamStatus) {
        this.rootView = rootView;
        this.guideline = guideline;
        this.llContent = llContent;
        this.nationFlag = nationFlag;
        this.teamHeader = teamHeader;
        this.teamMembers = teamMembers;
        this.teamName = teamName;
        this.teamRecord = teamRecord;
        this.teamStatus = teamStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMyTeamYgjBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise parent.addView is called on
     * it and throws NullPointerException.
     */
    @NonNull
    public static ItemMyTeamYgjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false keeps root as the ConstraintLayout itself, while a
        // non-null parent still supplies its layout params.
        View root = inflater.inflate(R.layout.item_my_team_ygj, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMyTeamYgjBinding bind(@NonNull View rootView) {
        // Left holding the ID of the failed lookup when the block is broken out of. For example,
        // if team_record is missing, the six lookups before it succeed and the thrown message
        // names team_record.
        int id;
        missingId: {
            id = R.id.guideline;
            Guideline guideline = rootView.findViewById(id);
            if (guideline == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = rootView.findViewById(id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.nation_flag;
            ImageView nationFlag = rootView.findViewById(id);
            if (nationFlag == null) {
                break missingId;
            }

            id = R.id.team_header;
            CircleImageView teamHeader = rootView.findViewById(id);
            if (teamHeader == null) {
                break missingId;
            }

            id = R.id.team_members;
            TextView teamMembers = rootView.findViewById(id);
            if (teamMembers == null) {
                break missingId;
            }

            id = R.id.team_name;
            TextView teamName = rootView.findViewById(id);
            if (teamName == null) {
                break missingId;
            }

            id = R.id.team_record;
            TextView teamRecord = rootView.findViewById(id);
            if (teamRecord == null) {
                break missingId;
            }

            id = R.id.team_status;
            TextView teamStatus = rootView.findViewById(id);
            if (teamStatus == null) {
                break missingId;
            }

            // Reached only after all eight lookups returned non-null views.
            return new ItemMyTeamYgjBinding((ConstraintLayout) rootView, guideline, llContent, nationFlag, teamHeader,
                    teamMembers, teamName, teamRecord, teamStatus);
        }
        // Converts the saved ID to its "package:type/entry" name, so the message points at the
        // exact view absent from the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
