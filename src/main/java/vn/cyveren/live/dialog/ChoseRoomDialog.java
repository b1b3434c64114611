/*
 * Shows three rows, full width at the bottom of the screen; each row has a tick image, and only
 * the tick for the current room type is visible. The constructor also stores the room type in the
 * arguments, so a fragment recreated through the empty constructor reads it back in
 * onActivityCreated. A tap calls the listener, if one is set, with the row's position and then
 * closes the dialog.
 */
package vn.cyveren.live.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import vn.cyveren.live.R;

/**
 * Picks the kind of room a stream opens: normal, paid or private. It opens with the room's current kind ticked
 * (its code: 0 normal, 1 private, 2 paid) and reports the row tapped by its position (0 normal, 1 paid, 2 private).
 */
public class ChoseRoomDialog extends BaseDialogFragment {
    public static final int POSITION_NORMAL = 0;
    public static final int POSITION_PAID = 1;
    public static final int POSITION_PRIVATE = 2;

    public interface OnRoomTypeSelectListener {
        void onTypeSelect(int type);
    }

    private int roomType;
    private OnRoomTypeSelectListener onRoomTypeSelectListener;

    public ChoseRoomDialog() {
    }

    public ChoseRoomDialog(int roomType) {
        this.roomType = roomType;
        Bundle args = new Bundle();
        args.putInt("roomType", roomType);
        setArguments(args);
    }

    public void setOnRoomTypeSelectListener(OnRoomTypeSelectListener onRoomTypeSelectListener) {
        this.onRoomTypeSelectListener = onRoomTypeSelectListener;
    }

    /** The row ticked for a room-type code: 0 normal, 1 private, 2 paid. */
    static int positionOfRoomType(int roomType) {
        switch (roomType) {
            case 1:
                return POSITION_PRIVATE;
            case 2:
                return POSITION_PAID;
            default:
                return POSITION_NORMAL;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_chose_room_type;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.transparentBackgroundDiaolg;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.bottomToTopAnim);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getArguments() != null) {
            // The arguments take precedence over the field, which is 0 (normal) after recreation
            // through the empty constructor.
            roomType = getArguments().getInt("roomType");
        }
        int checked = positionOfRoomType(roomType);
        // INVISIBLE rather than GONE keeps the space of the hidden ticks, so the rows keep the
        // same layout whichever one is ticked.
        mRootView.findViewById(R.id.iv_normal).setVisibility(checked == POSITION_NORMAL ? View.VISIBLE : View.INVISIBLE);
        mRootView.findViewById(R.id.iv_paid).setVisibility(checked == POSITION_PAID ? View.VISIBLE : View.INVISIBLE);
        mRootView.findViewById(R.id.iv_private).setVisibility(checked == POSITION_PRIVATE ? View.VISIBLE : View.INVISIBLE);
        mRootView.findViewById(R.id.ll_normal).setOnClickListener(v -> select(POSITION_NORMAL));
        mRootView.findViewById(R.id.ll_paid).setOnClickListener(v -> select(POSITION_PAID));
        mRootView.findViewById(R.id.ll_private).setOnClickListener(v -> select(POSITION_PRIVATE));
    }

    private void select(int position) {
        if (onRoomTypeSelectListener != null) {
            // The listener receives the position, not the room-type code: tapping paid sends 1,
            // while the paid code is 2.
            onRoomTypeSelectListener.onTypeSelect(position);
        }
        // The dialog closes even without a listener, so every tap closes it.
        dismiss();
    }
}
