/*
 * Binds views from the comment dialog's layout onto VideoCommentDialog fields and routes clicks on
 * four of them to the dialog's single onClick method. The constructor looks each view up by
 * resource id inside the given source view, and every lookup is required, so a missing id or a
 * view of another type fails at bind time rather than later. The four clickable views are also
 * kept here so that unbind can detach their listeners after it clears the dialog's fields. unbind
 * can run only once, because it nulls target first and a second call finds it already null.
 */
package vn.cyveren.live.video.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.cyveren.live.R;

public class VideoCommentDialog_ViewBinding implements Unbinder {
  private VideoCommentDialog target;

  /**
   * Kept only so unbind can remove the listener set on this view; rlLikeView, tvMoreView,
   * rlBottomView and ivCloseView all serve this purpose.
   */
  private View rlLikeView;

  private View tvMoreView;

  private View rlBottomView;

  private View ivCloseView;

  /**
   * source must contain every id looked up below, since all of the lookups are the required kind.
   */
  public VideoCommentDialog_ViewBinding(VideoCommentDialog target, View source) {
    this.target = target;

    View view;
    target.mAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'mAvatar'", CircleImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.mUserLevel = Utils.findRequiredViewAsType(source, R.id.iv_user_level, "field 'mUserLevel'", ImageView.class);
    target.mTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'mTime'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContent'", TextView.class);
    // The like row is both a field and a click target, so it is found once as a plain View, cast
    // for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.rl_like, "field 'mRlLike' and method 'onClick'");
    target.mRlLike = Utils.castView(view, R.id.rl_like, "field 'mRlLike'", RelativeLayout.class);
    rlLikeView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main thread re-enables
    // it, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'mIvLike'", ImageView.class);
    target.mTvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'mTvLike'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'mMore' and method 'onClick'");
    target.mMore = Utils.castView(view, R.id.tv_more, "field 'mMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srf_list, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.mCommentList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mCommentList'", RecyclerView.class);
    // The rl_bottom layout is stored in the field mSend, so the dialog's onClick sees this view
    // when the bottom bar is tapped.
    view = Utils.findRequiredView(source, R.id.rl_bottom, "field 'mSend' and method 'onClick'");
    target.mSend = Utils.castView(view, R.id.rl_bottom, "field 'mSend'", RelativeLayout.class);
    rlBottomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mAvatarBg = Utils.findRequiredViewAsType(source, R.id.iv_avatar_bg, "field 'mAvatarBg'", ImageView.class);
    target.mPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'mPost'", TextView.class);
    // The close button has no field on the dialog; it is bound only for its click, so ivCloseView
    // is the only reference to it.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A local copy is taken because this.target is set to null before the dialog's fields are
    // cleared, which makes a second unbind throw.
    VideoCommentDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAvatar = null;
    target.mName = null;
    target.mUserLevel = null;
    target.mTime = null;
    target.mContent = null;
    target.mRlLike = null;
    target.mIvLike = null;
    target.mTvLike = null;
    target.mMore = null;
    target.smartRefreshLayout = null;
    target.mCommentList = null;
    target.mSend = null;
    target.mAvatarBg = null;
    target.mPost = null;

    // Listeners are removed as well, because each anonymous listener still refers to the dialog
    // through target.
    rlLikeView.setOnClickListener(null);
    rlLikeView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    rlBottomView.setOnClickListener(null);
    rlBottomView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
