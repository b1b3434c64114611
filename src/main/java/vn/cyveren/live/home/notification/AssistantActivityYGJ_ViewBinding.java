/*
 * Wires the invitation activity's texts, icons, buttons and button row from its layout. Both
 * buttons are given debouncing listeners that call the activity's onClick, which tells them apart
 * by view id. unbind nulls every field and detaches both listeners, and it can run only once.
 */
package vn.cyveren.live.home.notification;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class AssistantActivityYGJ_ViewBinding implements Unbinder {
  private AssistantActivityYGJ target;

  private View viewRefuseAssistant;

  private View viewAcceptAssistant;

  /**
   * Uses the window's decor view as the root for all lookups.
   */
  public AssistantActivityYGJ_ViewBinding(AssistantActivityYGJ target) {
    this(target, target.getWindow().getDecorView());
  }

  public AssistantActivityYGJ_ViewBinding(final AssistantActivityYGJ target, View source) {
    this.target = target;

    View view;
    target.assistantTime = Utils.findRequiredViewAsType(source, R.id.assistant_time, "field 'assistantTime'", TextView.class);
    target.assistantIcon = Utils.findRequiredViewAsType(source, R.id.assistant_icon, "field 'assistantIcon'", ImageView.class);
    target.requestName = Utils.findRequiredViewAsType(source, R.id.request_name, "field 'requestName'", TextView.class);
    target.requestMessage = Utils.findRequiredViewAsType(source, R.id.request_message, "field 'requestMessage'", TextView.class);
    // Each button is looked up once for both its field and its click listener.
    view = Utils.findRequiredView(source, R.id.refuse_assistant, "field 'refuseAssistant' and method 'onClick'");
    target.refuseAssistant = Utils.castView(view, R.id.refuse_assistant, "field 'refuseAssistant'", Button.class);
    viewRefuseAssistant = view;
    // The debouncing listener drops taps that arrive too close together before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.accept_assistant, "field 'acceptAssistant' and method 'onClick'");
    target.acceptAssistant = Utils.castView(view, R.id.accept_assistant, "field 'acceptAssistant'", Button.class);
    viewAcceptAssistant = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.assistantSelect = Utils.findRequiredViewAsType(source, R.id.assistant_select, "field 'assistantSelect'", LinearLayout.class);
    target.ivNation = Utils.findRequiredViewAsType(source, R.id.iv_nation, "field 'ivNation'", ImageView.class);
  }

  @Override
  public void unbind() {
    AssistantActivityYGJ target = this.target;
    // Clearing twice throws, so unbind must pair with exactly one construction.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.assistantTime = null;
    target.assistantIcon = null;
    target.requestName = null;
    target.requestMessage = null;
    target.refuseAssistant = null;
    target.acceptAssistant = null;
    target.assistantSelect = null;
    target.ivNation = null;

    // Listeners are removed before the references are dropped, so the views no longer call into
    // the activity.
    viewRefuseAssistant.setOnClickListener(null);
    viewRefuseAssistant = null;
    viewAcceptAssistant.setOnClickListener(null);
    viewAcceptAssistant = null;
  }
}
