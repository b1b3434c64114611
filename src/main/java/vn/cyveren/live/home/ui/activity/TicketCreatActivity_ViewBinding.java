/*
 * Binds TicketCreatActivity to its layout with Butter Knife. The constructor looks up five views
 * into the activity's fields and sends clicks on the category row and the submit button to onClick
 * through debouncing listeners. unbind undoes all of it and may run only once.
 */
package vn.cyveren.live.home.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;

import vn.cyveren.live.R;

public class TicketCreatActivity_ViewBinding implements Unbinder {
    private TicketCreatActivity target;

    private View rlCategoryView;
    private View tvSumbitView;

    /**
     * Uses the window's decor view as the root for the lookups.
     */
    public TicketCreatActivity_ViewBinding(TicketCreatActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TicketCreatActivity_ViewBinding(final TicketCreatActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the view is missing or of another type; the quoted text
        // names the field in that error.
        target.mPhotosSnpl = Utils.findRequiredViewAsType(source, R.id.npl_item_report_photos, "field 'mPhotosSnpl'", BGASortableNinePhotoLayout.class);
        target.mPicsNum = Utils.findRequiredViewAsType(source, R.id.tv_report_pic_num, "field 'mPicsNum'", TextView.class);
        target.mCategoryText = Utils.findRequiredViewAsType(source, R.id.tv_cateory, "field 'mCategoryText'", TextView.class);
        target.mSubjectText = Utils.findRequiredViewAsType(source, R.id.et_subject, "field 'mSubjectText'", EditText.class);
        target.mContentText = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mContentText'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_category, "method 'onClick'");
        rlCategoryView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before it is re-enabled, which
        // limits double submits.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sumbit, "method 'onClick'");
        tvSumbitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        TicketCreatActivity target = this.target;
        // A second call throws instead of touching fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPhotosSnpl = null;
        target.mPicsNum = null;
        target.mCategoryText = null;
        target.mSubjectText = null;
        target.mContentText = null;

        // Removing the listeners and dropping the view references stops the views from keeping the
        // activity alive.
        rlCategoryView.setOnClickListener(null);
        rlCategoryView = null;
        tvSumbitView.setOnClickListener(null);
        tvSumbitView = null;
    }
}
