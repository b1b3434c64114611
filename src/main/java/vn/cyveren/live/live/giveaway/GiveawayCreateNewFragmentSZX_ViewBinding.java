/*
 * Links the fragment's annotated fields to views found by id in a source view, and routes clicks
 * from eight views to the fragment's onClick. The constructor looks up each required view, which
 * throws if the view is missing or has the wrong type. It keeps every clickable view in a private
 * field. unbind() later nulls all the fragment's view fields and detaches those click listeners.
 * It can run only once, because a second call finds target null and throws.
 */
package vn.cyveren.live.live.giveaway;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.cyveren.live.R;

public class GiveawayCreateNewFragmentSZX_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and also serves as the already-unbound flag.
   */
  private GiveawayCreateNewFragmentSZX target;

  /**
   * This field and the seven like it exist only so that unbind can remove each click listener.
   */
  private View viewLlTask;

  private View viewLlDuration;

  private View viewLlWinnersCount;

  private View viewLlPrizeType1;

  private View viewLlPrizeType2;

  private View viewLlParticipantsType;

  private View viewTvConfirm;

  private View viewLlRoot;

  public GiveawayCreateNewFragmentSZX_ViewBinding(GiveawayCreateNewFragmentSZX target,
      View source) {
    this.target = target;

    // Reused for each clickable view: looked up once, cast into the fragment field, stored, then
    // given a listener.
    View view;
    target.rbCreateNew = Utils.findRequiredViewAsType(source, R.id.rg_create_new, "field 'rbCreateNew'", RadioGroup.class);
    target.llCampaignGift = Utils.findRequiredViewAsType(source, R.id.ll_campaign_gift, "field 'llCampaignGift'", LinearLayout.class);
    target.llCampaignMode = Utils.findRequiredViewAsType(source, R.id.ll_campaign_mode, "field 'llCampaignMode'", LinearLayout.class);
    target.llFreeComment = Utils.findRequiredViewAsType(source, R.id.ll_free_comment, "field 'llFreeComment'", LinearLayout.class);
    target.llCampaignMode1 = Utils.findRequiredViewAsType(source, R.id.ll_campaign_mode_1, "field 'llCampaignMode1'", LinearLayout.class);
    target.llFreeComment1 = Utils.findRequiredViewAsType(source, R.id.ll_free_comment_1, "field 'llFreeComment1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_task, "field 'llTask' and method 'onClick'");
    target.llTask = Utils.castView(view, R.id.ll_task, "field 'llTask'", LinearLayout.class);
    viewLlTask = view;
    // The debouncing listener suppresses rapid repeat clicks, then forwards the clicked view to
    // target.onClick, whose switch branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvTask = Utils.findRequiredViewAsType(source, R.id.tv_task, "field 'tvTask'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_duration, "field 'llDuration' and method 'onClick'");
    target.llDuration = Utils.castView(view, R.id.ll_duration, "field 'llDuration'", LinearLayout.class);
    viewLlDuration = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvDuration = Utils.findRequiredViewAsType(source, R.id.tv_duration, "field 'tvDuration'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_winnersCount, "field 'llWinnersCount' and method 'onClick'");
    target.llWinnersCount = Utils.castView(view, R.id.ll_winnersCount, "field 'llWinnersCount'", LinearLayout.class);
    viewLlWinnersCount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvWinnersCount = Utils.findRequiredViewAsType(source, R.id.tv_winnersCount, "field 'tvWinnersCount'", TextView.class);
    // Both prize-type rows forward to the same onClick, where they share one branch.
    view = Utils.findRequiredView(source, R.id.ll_prize_type_1, "field 'llPrizeType1' and method 'onClick'");
    target.llPrizeType1 = Utils.castView(view, R.id.ll_prize_type_1, "field 'llPrizeType1'", LinearLayout.class);
    viewLlPrizeType1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_prize_type_2, "field 'llPrizeType2' and method 'onClick'");
    target.llPrizeType2 = Utils.castView(view, R.id.ll_prize_type_2, "field 'llPrizeType2'", LinearLayout.class);
    viewLlPrizeType2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_participants_type, "field 'llParticipantsType' and method 'onClick'");
    target.llParticipantsType = Utils.castView(view, R.id.ll_participants_type, "field 'llParticipantsType'", LinearLayout.class);
    viewLlParticipantsType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvParticipantsType = Utils.findRequiredViewAsType(source, R.id.tv_participants_type, "field 'tvParticipantsType'", TextView.class);
    target.cbAnswers = Utils.findRequiredViewAsType(source, R.id.cb_answers, "field 'cbAnswers'", CheckBox.class);
    target.etAnswers = Utils.findRequiredViewAsType(source, R.id.et_answers, "field 'etAnswers'", EditText.class);
    target.cbAutoMessage = Utils.findRequiredViewAsType(source, R.id.cb_auto_message, "field 'cbAutoMessage'", CheckBox.class);
    target.etAutoMessage = Utils.findRequiredViewAsType(source, R.id.et_auto_message, "field 'etAutoMessage'", EditText.class);
    target.tvMinNum = Utils.findRequiredViewAsType(source, R.id.tv_min_num, "field 'tvMinNum'", TextView.class);
    target.etParticipantsMin = Utils.findRequiredViewAsType(source, R.id.et_participants_min, "field 'etParticipantsMin'", EditText.class);
    // The view tv_participants_min_none is bound as a TextView into the field named
    // etParticipantsMinNone.
    target.etParticipantsMinNone = Utils.findRequiredViewAsType(source, R.id.tv_participants_min_none, "field 'etParticipantsMinNone'", TextView.class);
    target.etPrizeName1 = Utils.findRequiredViewAsType(source, R.id.et_prize_name_1, "field 'etPrizeName1'", EditText.class);
    target.etPrizeName2 = Utils.findRequiredViewAsType(source, R.id.et_prize_name_2, "field 'etPrizeName2'", EditText.class);
    target.etTopic = Utils.findRequiredViewAsType(source, R.id.et_topic, "field 'etTopic'", EditText.class);
    target.etPrizeCode = Utils.findRequiredViewAsType(source, R.id.et_prize_code, "field 'etPrizeCode'", EditText.class);
    // The confirm view's clicks reach onClick only through this listener, which also debounces
    // them, so rapid double taps are filtered before check() runs.
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The root layout is clickable as well; onClick uses it to hide the keyboard.
    view = Utils.findRequiredView(source, R.id.ll_root, "field 'llRoot' and method 'onClick'");
    target.llRoot = Utils.castView(view, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    viewLlRoot = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GiveawayCreateNewFragmentSZX target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding stops holding the fragment even if a later step
    // throws.
    this.target = null;

    // After this, any fragment code that touches these fields gets null, for example a checkbox or
    // picker callback that fires late.
    target.rbCreateNew = null;
    target.llCampaignGift = null;
    target.llCampaignMode = null;
    target.llFreeComment = null;
    target.llCampaignMode1 = null;
    target.llFreeComment1 = null;
    target.llTask = null;
    target.tvTask = null;
    target.llDuration = null;
    target.tvDuration = null;
    target.llWinnersCount = null;
    target.tvWinnersCount = null;
    target.llPrizeType1 = null;
    target.llPrizeType2 = null;
    target.llParticipantsType = null;
    target.tvParticipantsType = null;
    target.cbAnswers = null;
    target.etAnswers = null;
    target.cbAutoMessage = null;
    target.etAutoMessage = null;
    target.tvMinNum = null;
    target.etParticipantsMin = null;
    target.etParticipantsMinNone = null;
    target.etPrizeName1 = null;
    target.etPrizeName2 = null;
    target.etTopic = null;
    target.etPrizeCode = null;
    target.tvConfirm = null;
    target.llRoot = null;

    // Removes the anonymous listeners, each of which holds target, from views that may outlive
    // this binding.
    viewLlTask.setOnClickListener(null);
    viewLlTask = null;
    viewLlDuration.setOnClickListener(null);
    viewLlDuration = null;
    viewLlWinnersCount.setOnClickListener(null);
    viewLlWinnersCount = null;
    viewLlPrizeType1.setOnClickListener(null);
    viewLlPrizeType1 = null;
    viewLlPrizeType2.setOnClickListener(null);
    viewLlPrizeType2 = null;
    viewLlParticipantsType.setOnClickListener(null);
    viewLlParticipantsType = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewLlRoot.setOnClickListener(null);
    viewLlRoot = null;
  }
}
