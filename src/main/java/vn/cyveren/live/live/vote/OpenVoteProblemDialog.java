/*
 * Attached popup that shows the text it was built with in the tv_content view of its layout. The
 * text is applied in onCreate, so it is fixed when the dialog is constructed.
 */
package vn.cyveren.live.live.vote;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;

import vn.cyveren.live.R;

/**
 * vote的提示的弹窗
 */
public class OpenVoteProblemDialog extends AttachPopupView {
    String text;

    public OpenVoteProblemDialog(Context context, String text) {
        super(context);
        this.text=text;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView textView = findViewById(R.id.tv_content);
        textView.setText(text);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_open_vote_problem;
    }


}
