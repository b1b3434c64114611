/*
 * Shows a fixed text in an XPopup attach popup: the constructor keeps the text, and onCreate
 * writes it into tv_content once the library has inflated dialog_attach.
 */
package vn.cyveren.live.dialog;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;

import vn.cyveren.live.R;

public class AttachDialog extends AttachPopupView {
    String text;

    public AttachDialog(Context context, String text) {
        super(context);
        this.text = text;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_attach;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView content = findViewById(R.id.tv_content);
        content.setText(text);

    }

}
