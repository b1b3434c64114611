/*
 * Connects the activity's views to its fields, routes clicks on six views to its onClick, and
 * undoes both in unbind. The constructor looks up each id in the source view and stores it in the
 * matching field. For clickable views it also sets a debounced listener and keeps the view in a
 * private field. unbind nulls every field and removes those listeners, so it may run only once,
 * after the binding has been built.
 */
package vn.cyveren.live.video.ui.act;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class VideoPublishActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind so the bindings can be cleared; becoming null afterwards marks them as
   * cleared.
   */
  private VideoPublishActivity target;

  /**
   * Views that received click listeners, kept so unbind can remove those listeners.
   */
  private View viewClassification;
  private View viewPrivacyType;
  private View viewSetPaid;
  private View viewResume;
  private View viewOther;
  private View viewEditCover;

  public VideoPublishActivity_ViewBinding(VideoPublishActivity target) {
    // Binds against the whole decor view of the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public VideoPublishActivity_ViewBinding(final VideoPublishActivity target, View source) {
    this.target = target;

    // Each required lookup fails with the quoted description in its message when the id is absent
    // from the source view.
    target.mVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'mVideoCover'", ImageView.class);
    View view;
    // Views with both a field and a click handler are looked up once, cast into the field,
    // remembered, and then given a listener.
    view = Utils.findRequiredView(source, R.id.rl_classification, "field 'mClassification' and method 'onClick'");
    target.mClassification = Utils.castView(view, R.id.rl_classification, "field 'mClassification'", RelativeLayout.class);
    viewClassification = view;
    // Every listener forwards to the one onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are only looked up and cast into their fields.
    target.mTopic = Utils.findRequiredViewAsType(source, R.id.rl_topic, "field 'mTopic'", RelativeLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mTitle'", EditText.class);
    target.tvTitleCount = Utils.findRequiredViewAsType(source, R.id.tv_title_count, "field 'tvTitleCount'", TextView.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDescription'", EditText.class);
    target.tvDescriptionCount = Utils.findRequiredViewAsType(source, R.id.tv_description_count, "field 'tvDescriptionCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_privacy_type, "field 'rlPrivacyType' and method 'onClick'");
    target.rlPrivacyType = Utils.castView(view, R.id.rl_privacy_type, "field 'rlPrivacyType'", RelativeLayout.class);
    viewPrivacyType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvPrivacyType = Utils.findRequiredViewAsType(source, R.id.tv_privacy_type, "field 'tvPrivacyType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_set_paid, "field 'rlSetPaid' and method 'onClick'");
    target.rlSetPaid = Utils.castView(view, R.id.rl_set_paid, "field 'rlSetPaid'", RelativeLayout.class);
    viewSetPaid = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mIvPaidSet = Utils.findRequiredViewAsType(source, R.id.iv_set_paid, "field 'mIvPaidSet'", ImageView.class);
    target.mUploadPb = Utils.findRequiredViewAsType(source, R.id.pb_upload, "field 'mUploadPb'", ProgressBar.class);
    target.mUploadTv = Utils.findRequiredViewAsType(source, R.id.tv_uploading, "field 'mUploadTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_resume, "field 'mResume' and method 'onClick'");
    target.mResume = Utils.castView(view, R.id.tv_resume, "field 'mResume'", TextView.class);
    viewResume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tv_cateory, "field 'mTvCategory'", TextView.class);
    target.mIvChoseTopic = Utils.findRequiredViewAsType(source, R.id.iv_chose_topic, "field 'mIvChoseTopic'", ImageView.class);
    target.mTopicList = Utils.findRequiredViewAsType(source, R.id.rv_topic, "field 'mTopicList'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nsv_root, "field 'nestedScrollView'", NestedScrollView.class);
    // tv_other and iv_edit_cover only get listeners, since the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.tv_other, "method 'onClick'");
    viewOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit_cover, "method 'onClick'");
    viewEditCover = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    VideoPublishActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the bound views.
    target.mVideoCover = null;
    target.mClassification = null;
    target.mTopic = null;
    target.mTitle = null;
    target.tvTitleCount = null;
    target.etDescription = null;
    target.tvDescriptionCount = null;
    target.rlPrivacyType = null;
    target.tvPrivacyType = null;
    target.rlSetPaid = null;
    target.mIvPaidSet = null;
    target.mUploadPb = null;
    target.mUploadTv = null;
    target.mResume = null;
    target.mTvCategory = null;
    target.mIvChoseTopic = null;
    target.mTopicList = null;
    target.tvPrice = null;
    target.nestedScrollView = null;

    // Listeners are removed so the views no longer call into the activity.
    viewClassification.setOnClickListener(null);
    viewClassification = null;
    viewPrivacyType.setOnClickListener(null);
    viewPrivacyType = null;
    viewSetPaid.setOnClickListener(null);
    viewSetPaid = null;
    viewResume.setOnClickListener(null);
    viewResume = null;
    viewOther.setOnClickListener(null);
    viewOther = null;
    viewEditCover.setOnClickListener(null);
    viewEditCover = null;
  }
}
