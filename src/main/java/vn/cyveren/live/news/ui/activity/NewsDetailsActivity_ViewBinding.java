/*
 * Binds the news detail screen's views to the fields of a NewsDetailsActivity and clears them
 * again on unbind. The constructor looks up each required view by id and stores it in the matching
 * activity field. It wires the save and share icons to the activity's single onClick. It keeps
 * those two views so unbind can detach their listeners. unbind must run at most once, after which
 * the activity's fields are null.
 */
package vn.cyveren.live.news.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class NewsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is null once unbind has run, which is how a second unbind
   * is detected.
   */
  private NewsDetailsActivity target;

  /**
   * Kept only so unbind can remove the click listener from the save icon.
   */
  private View mSaveView;

  private View mShareView;

  @UiThread
  public NewsDetailsActivity_ViewBinding(NewsDetailsActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewsDetailsActivity_ViewBinding(final NewsDetailsActivity target, View source) {
    this.target = target;

    target.mTextViewTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'mTextViewTitle'", TextView.class);
    target.mTextViewUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTextViewUserName'", TextView.class);
    target.mTextViewPushTime = Utils.findRequiredViewAsType(source, R.id.tv_user_time, "field 'mTextViewPushTime'", TextView.class);
    target.mTopicTitle = Utils.findRequiredViewAsType(source, R.id.tv_topic, "field 'mTopicTitle'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.wv_news, "field 'mWebView'", WebView.class);
    target.mTopicList = Utils.findRequiredViewAsType(source, R.id.rv_topic, "field 'mTopicList'", RecyclerView.class);
    target.mRelatedList = Utils.findRequiredViewAsType(source, R.id.rv_related_news, "field 'mRelatedList'", RecyclerView.class);
    View view;
    // findRequiredView fails when the id is missing from the layout. The message names both the
    // field and the onClick method that rely on this view.
    view = Utils.findRequiredView(source, R.id.iv_other_2, "field 'mSave' and method 'onClick'");
    target.mSave = Utils.castView(view, R.id.iv_other_2, "field 'mSave'", ImageView.class);
    mSaveView = view;
    // Save and share both call target.onClick, so that method has to tell them apart by the
    // clicked view. DebouncingOnClickListener drops a repeat tap that comes before the previous
    // one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_other_1, "field 'mShare' and method 'onClick'");
    target.mShare = Utils.castView(view, R.id.iv_other_1, "field 'mShare'", ImageView.class);
    mShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mLayout = Utils.findRequiredViewAsType(source, R.id.fl_video, "field 'mLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsDetailsActivity target = this.target;
    // A second unbind throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextViewTitle = null;
    target.mTextViewUserName = null;
    target.mTextViewPushTime = null;
    target.mTopicTitle = null;
    target.mWebView = null;
    target.mTopicList = null;
    target.mRelatedList = null;
    target.mSave = null;
    target.mShare = null;
    target.mLayout = null;

    // Removing the listeners stops the two icons from holding references back to the activity
    // after unbind.
    mSaveView.setOnClickListener(null);
    mSaveView = null;
    mShareView.setOnClickListener(null);
    mShareView = null;
  }
}
