package vn.cyveren.live.home.notification;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

import vn.cyveren.live.R;

public class MessageListActivityYGJ_ViewBinding implements Unbinder {
    private MessageListActivityYGJ target;

    private View viewIvOther1;

    public MessageListActivityYGJ_ViewBinding(MessageListActivityYGJ target) {
        this(target, target.getWindow().getDecorView());
    }

    public MessageListActivityYGJ_ViewBinding(final MessageListActivityYGJ target, View source) {
        this.target = target;

        View view;
        target.mMagicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_message_title, "field 'mMagicIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_message, "field 'mViewPager'", ViewPager.class);
        view = Utils.findRequiredView(source, R.id.iv_other_1, "method 'onClick'");
        viewIvOther1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        MessageListActivityYGJ target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mMagicIndicator = null;
        target.mViewPager = null;

        viewIvOther1.setOnClickListener(null);
        viewIvOther1 = null;
    }
}
