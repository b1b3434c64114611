/*
 * Bottom sheet that lists the streamer help entries. onActivityCreated builds one string per row,
 * "0" to "10", holding only the row's index, and hands the list to
 * StreamerQuestionInfoListAdapter, which maps each position to its content. onClick dismisses when
 * it is given the iv_close view.
 */
package vn.cyveren.live.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.streamer.ui.adapter.StreamerQuestionInfoListAdapter;
import vn.cyveren.live.utils.LayoutUtils;

/**
 * The streamer's help sheet: the questions and answers of the streamer level screen, one row for each entry the
 * list adapter knows.
 */
public class StreamerQuestionDialog extends BaseDialogFragment {
    /** The rows StreamerQuestionInfoListAdapter fills (positions 0 to 10). */
    private static final int QUESTION_COUNT = 11;

    ImageView ivClose;
    RecyclerView rvQuestion;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_streamer_question;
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
        // Slides up from the bottom at full width with content height.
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
        // Each row carries only its index as text, so QUESTION_COUNT has to match the entries the
        // adapter handles; e.g. 11 gives "0" through "10".
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < QUESTION_COUNT; i++) {
            rows.add(String.valueOf(i));
        }
        rvQuestion.setLayoutManager(LayoutUtils.getLin(getContext()));
        rvQuestion.setAdapter(new StreamerQuestionInfoListAdapter(rows));
    }

    public void onClick(View view) {
        if (view.getId() == R.id.iv_close) {
            dismiss();
        }
    }
}
