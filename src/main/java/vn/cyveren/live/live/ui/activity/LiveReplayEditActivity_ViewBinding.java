/*
 * Connects LiveReplayEditActivity's view fields and click handler to its layout, in the
 * ButterKnife binding style. The constructor looks up each required view under a source view,
 * which defaults to the window's decor view, and stores it in the activity's package-visible
 * fields. It also attaches debouncing click listeners that all forward to target.onClick. The
 * clickable views are kept in this object's own fields so that unbind can later null the
 * activity's fields and detach those listeners.
 */
package vn.cyveren.live.live.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class LiveReplayEditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks these bindings as cleared.
   */
  private LiveReplayEditActivity target;

  /**
   * Kept so unbind can remove the click listener set on this view.
   */
  private View classificationView;

  private View privacyTypeView;

  private View setPaidView;

  private View resumeView;

  private View otherView;

  private View editCoverView;

  public LiveReplayEditActivity_ViewBinding(LiveReplayEditActivity target) {
    // Uses the decor view as the root for every view lookup.
    this(target, target.getWindow().getDecorView());
  }

  public LiveReplayEditActivity_ViewBinding(final LiveReplayEditActivity target, View source) {
    this.target = target;

    View view;
    target.mVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'mVideoCover'", ImageView.class);
    // Views that are both a field and a click source are found once, then cast. The error message
    // names both the field and the method.
    view = Utils.findRequiredView(source, R.id.rl_classification, "field 'mClassification' and method 'onClick'");
    target.mClassification = Utils.castView(view, R.id.rl_classification, "field 'mClassification'", RelativeLayout.class);
    classificationView = view;
    // Every click target forwards to the same onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTopic = Utils.findRequiredViewAsType(source, R.id.rl_topic, "field 'mTopic'", RelativeLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'mTitle'", EditText.class);
    target.tvTitleCount = Utils.findRequiredViewAsType(source, R.id.tv_title_count, "field 'tvTitleCount'", TextView.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.et_description, "field 'etDescription'", EditText.class);
    target.tvDescriptionCount = Utils.findRequiredViewAsType(source, R.id.tv_description_count, "field 'tvDescriptionCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_privacy_type, "field 'rlPrivacyType' and method 'onClick'");
    target.rlPrivacyType = Utils.castView(view, R.id.rl_privacy_type, "field 'rlPrivacyType'", RelativeLayout.class);
    privacyTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPrivacyType = Utils.findRequiredViewAsType(source, R.id.tv_privacy_type, "field 'tvPrivacyType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_set_paid, "field 'rlSetPaid' and method 'onClick'");
    target.rlSetPaid = Utils.castView(view, R.id.rl_set_paid, "field 'rlSetPaid'", RelativeLayout.class);
    setPaidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mUploadPb = Utils.findRequiredViewAsType(source, R.id.pb_upload, "field 'mUploadPb'", ProgressBar.class);
    target.mUploadTv = Utils.findRequiredViewAsType(source, R.id.tv_uploading, "field 'mUploadTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_resume, "field 'mResume' and method 'onClick'");
    target.mResume = Utils.castView(view, R.id.tv_resume, "field 'mResume'", TextView.class);
    resumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tv_cateory, "field 'mTvCategory'", TextView.class);
    target.mIvChoseTopic = Utils.findRequiredViewAsType(source, R.id.iv_chose_topic, "field 'mIvChoseTopic'", ImageView.class);
    target.mTopicList = Utils.findRequiredViewAsType(source, R.id.rv_topic, "field 'mTopicList'", RecyclerView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // tv_other and iv_edit_cover have no activity field; they are bound only for clicks.
    view = Utils.findRequiredView(source, R.id.tv_other, "method 'onClick'");
    otherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_edit_cover, "method 'onClick'");
    editCoverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LiveReplayEditActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.mUploadPb = null;
    target.mUploadTv = null;
    target.mResume = null;
    target.mTvCategory = null;
    target.mIvChoseTopic = null;
    target.mTopicList = null;
    target.tvPrice = null;

    // Detaching each listener drops the anonymous listener's reference to the activity before the
    // view reference is cleared.
    classificationView.setOnClickListener(null);
    classificationView = null;
    privacyTypeView.setOnClickListener(null);
    privacyTypeView = null;
    setPaidView.setOnClickListener(null);
    setPaidView = null;
    resumeView.setOnClickListener(null);
    resumeView = null;
    otherView.setOnClickListener(null);
    otherView = null;
    editCoverView.setOnClickListener(null);
    editCoverView = null;
  }
}
