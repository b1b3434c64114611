/*
 * Gives typed access to the views of the giveaway_create_new_fragment_szx layout, so callers use
 * fields instead of looking each view up themselves. Both inflate overloads build the view tree
 * and pass its root to bind. bind finds 31 child views by id in a fixed order and builds an
 * instance only if every lookup succeeds; otherwise it throws, naming the first id it could not
 * find. All fields are final and set once in the private constructor, so an instance stays tied to
 * the single tree it was bound from.
 */
package vn.cyveren.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import vn.cyveren.live.R;

/**
 * Implementing ViewBinding lets generic code call getRoot without knowing which layout this
 * binding covers.
 */
public final class GiveawayCreateNewFragmentSzxBinding implements ViewBinding {
  /**
   * This field is private and is exposed through getRoot with its concrete NestedScrollView type;
   * bind casts the view it receives, so a layout with a different root type fails there.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every public view field is non-null on any instance, because bind reaches the constructor only
   * after all 31 lookups have returned a view.
   */
  @NonNull
  public final CheckBox cbAnswers;

  @NonNull
  public final CheckBox cbAutoMessage;

  @NonNull
  public final EditText etAnswers;

  @NonNull
  public final EditText etAutoMessage;

  @NonNull
  public final EditText etParticipantsMin;

  @NonNull
  public final EditText etPrizeCode;

  @NonNull
  public final EditText etPrizeName1;

  @NonNull
  public final EditText etPrizeName2;

  @NonNull
  public final EditText etTopic;

  @NonNull
  public final LinearLayout llCampaignGift;

  @NonNull
  public final LinearLayout llCampaignMode;

  @NonNull
  public final LinearLayout llCampaignMode1;

  @NonNull
  public final LinearLayout llDuration;

  @NonNull
  public final LinearLayout llFreeComment;

  @NonNull
  public final LinearLayout llFreeComment1;

  @NonNull
  public final LinearLayout llParticipantsType;

  @NonNull
  public final LinearLayout llPrizeType1;

  @NonNull
  public final LinearLayout llPrizeType2;

  /**
   * llRoot is a child found by id like the others and is a separate view from rootView: a
   * LinearLayout cannot also be the NestedScrollView that getRoot returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final LinearLayout llWinnersCount;

  @NonNull
  public final RadioButton rbCreateCampaign;

  @NonNull
  public final RadioButton rbCreateFree;

  @NonNull
  public final RadioGroup rgCreateNew;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMinNum;

  @NonNull
  public final TextView tvParticipantsMinNone;

  @NonNull
  public final TextView tvParticipantsType;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final TextView tvWinnersCount;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument; the constructor just stores the references.
   */
  private GiveawayCreateNewFragmentSzxBinding(@NonNull NestedScrollView rootView,
      @NonNull CheckBox cbAnswers, @NonNull CheckBox cbAutoMessage, @NonNull EditText etAnswers,
      @NonNull EditText etAutoMessage, @NonNull EditText etParticipantsMin,
      @NonNull EditText etPrizeCode, @NonNull EditText etPrizeName1, @NonNull EditText etPrizeName2,
      @NonNull EditText etTopic, @NonNull LinearLayout llCampaignGift,
      @NonNull LinearLayout llCampaignMode, @NonNull LinearLayout llCampaignMode1,
      @NonNull LinearLayout llDuration, @NonNull LinearLayout llFreeComment,
      @NonNull LinearLayout llFreeComment1, @NonNull LinearLayout llParticipantsType,
      @NonNull LinearLayout llPrizeType1, @NonNull LinearLayout llPrizeType2,
      @NonNull LinearLayout llRoot, @NonNull LinearLayout llTask,
      @NonNull LinearLayout llWinnersCount, @NonNull RadioButton rbCreateCampaign,
      @NonNull RadioButton rbCreateFree, @NonNull RadioGroup rgCreateNew,
      @NonNull TextView tvConfirm, @NonNull TextView tvDuration, @NonNull TextView tvMinNum,
      @NonNull TextView tvParticipantsMinNone, @NonNull TextView tvParticipantsType,
      @NonNull TextView tvTask, @NonNull TextView tvWinnersCount) {
    this.rootView = rootView;
    this.cbAnswers = cbAnswers;
    this.cbAutoMessage = cbAutoMessage;
    this.etAnswers = etAnswers;
    this.etAutoMessage = etAutoMessage;
    this.etParticipantsMin = etParticipantsMin;
    this.etPrizeCode = etPrizeCode;
    this.etPrizeName1 = etPrizeName1;
    this.etPrizeName2 = etPrizeName2;
    this.etTopic = etTopic;
    this.llCampaignGift = llCampaignGift;
    this.llCampaignMode = llCampaignMode;
    this.llCampaignMode1 = llCampaignMode1;
    this.llDuration = llDuration;
    this.llFreeComment = llFreeComment;
    this.llFreeComment1 = llFreeComment1;
    this.llParticipantsType = llParticipantsType;
    this.llPrizeType1 = llPrizeType1;
    this.llPrizeType2 = llPrizeType2;
    this.llRoot = llRoot;
    this.llTask = llTask;
    this.llWinnersCount = llWinnersCount;
    this.rbCreateCampaign = rbCreateCampaign;
    this.rbCreateFree = rbCreateFree;
    this.rgCreateNew = rgCreateNew;
    this.tvConfirm = tvConfirm;
    this.tvDuration = tvDuration;
    this.tvMinNum = tvMinNum;
    this.tvParticipantsMinNone = tvParticipantsMinNone;
    this.tvParticipantsType = tvParticipantsType;
    this.tvTask = tvTask;
    this.tvWinnersCount = tvWinnersCount;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * This form has no parent, so the root is inflated without parent layout params and left
   * detached for the caller to place.
   */
  @NonNull
  public static GiveawayCreateNewFragmentSzxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater so the root's layout attributes are turned into LayoutParams
   * for that parent type, but attaching is done separately by addView below.
   */
  @NonNull
  public static GiveawayCreateNewFragmentSzxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root; with true it would
    // return the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.giveaway_create_new_fragment_szx, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding after attaching changes nothing, because findViewById searches only the root's own
    // subtree.
    return bind(root);
  }

  /**
   * This method also wraps a tree inflated elsewhere, provided its root is a NestedScrollView
   * containing every listed id. If both et_answers and tv_task are absent, lookups stop at
   * et_answers, the third id, so only that id is named.
   */
  @NonNull
  public static GiveawayCreateNewFragmentSzxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup so that after a break it still holds the id that failed;
    // the block's only normal exit is the return, so the code after it runs only on failure.
    missingId: {
      id = R.id.cb_answers;
      // A view that has the id but a different class causes a ClassCastException at this
      // assignment instead of taking the break.
      CheckBox cbAnswers = rootView.findViewById(id);
      if (cbAnswers == null) {
        break missingId;
      }

      id = R.id.cb_auto_message;
      CheckBox cbAutoMessage = rootView.findViewById(id);
      if (cbAutoMessage == null) {
        break missingId;
      }

      id = R.id.et_answers;
      EditText etAnswers = rootView.findViewById(id);
      if (etAnswers == null) {
        break missingId;
      }

      id = R.id.et_auto_message;
      EditText etAutoMessage = rootView.findViewById(id);
      if (etAutoMessage == null) {
        break missingId;
      }

      id = R.id.et_participants_min;
      EditText etParticipantsMin = rootView.findViewById(id);
      if (etParticipantsMin == null) {
        break missingId;
      }

      id = R.id.et_prize_code;
      EditText etPrizeCode = rootView.findViewById(id);
      if (etPrizeCode == null) {
        break missingId;
      }

      id = R.id.et_prize_name_1;
      EditText etPrizeName1 = rootView.findViewById(id);
      if (etPrizeName1 == null) {
        break missingId;
      }

      id = R.id.et_prize_name_2;
      EditText etPrizeName2 = rootView.findViewById(id);
      if (etPrizeName2 == null) {
        break missingId;
      }

      id = R.id.et_topic;
      EditText etTopic = rootView.findViewById(id);
      if (etTopic == null) {
        break missingId;
      }

      id = R.id.ll_campaign_gift;
      LinearLayout llCampaignGift = rootView.findViewById(id);
      if (llCampaignGift == null) {
        break missingId;
      }

      id = R.id.ll_campaign_mode;
      LinearLayout llCampaignMode = rootView.findViewById(id);
      if (llCampaignMode == null) {
        break missingId;
      }

      id = R.id.ll_campaign_mode_1;
      LinearLayout llCampaignMode1 = rootView.findViewById(id);
      if (llCampaignMode1 == null) {
        break missingId;
      }

      id = R.id.ll_duration;
      LinearLayout llDuration = rootView.findViewById(id);
      if (llDuration == null) {
        break missingId;
      }

      id = R.id.ll_free_comment;
      LinearLayout llFreeComment = rootView.findViewById(id);
      if (llFreeComment == null) {
        break missingId;
      }

      id = R.id.ll_free_comment_1;
      LinearLayout llFreeComment1 = rootView.findViewById(id);
      if (llFreeComment1 == null) {
        break missingId;
      }

      id = R.id.ll_participants_type;
      LinearLayout llParticipantsType = rootView.findViewById(id);
      if (llParticipantsType == null) {
        break missingId;
      }

      id = R.id.ll_prize_type_1;
      LinearLayout llPrizeType1 = rootView.findViewById(id);
      if (llPrizeType1 == null) {
        break missingId;
      }

      id = R.id.ll_prize_type_2;
      LinearLayout llPrizeType2 = rootView.findViewById(id);
      if (llPrizeType2 == null) {
        break missingId;
      }

      id = R.id.ll_root;
      LinearLayout llRoot = rootView.findViewById(id);
      if (llRoot == null) {
        break missingId;
      }

      id = R.id.ll_task;
      LinearLayout llTask = rootView.findViewById(id);
      if (llTask == null) {
        break missingId;
      }

      id = R.id.ll_winnersCount;
      LinearLayout llWinnersCount = rootView.findViewById(id);
      if (llWinnersCount == null) {
        break missingId;
      }

      id = R.id.rb_create_campaign;
      RadioButton rbCreateCampaign = rootView.findViewById(id);
      if (rbCreateCampaign == null) {
        break missingId;
      }

      id = R.id.rb_create_free;
      RadioButton rbCreateFree = rootView.findViewById(id);
      if (rbCreateFree == null) {
        break missingId;
      }

      id = R.id.rg_create_new;
      RadioGroup rgCreateNew = rootView.findViewById(id);
      if (rgCreateNew == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = rootView.findViewById(id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_min_num;
      TextView tvMinNum = rootView.findViewById(id);
      if (tvMinNum == null) {
        break missingId;
      }

      id = R.id.tv_participants_min_none;
      TextView tvParticipantsMinNone = rootView.findViewById(id);
      if (tvParticipantsMinNone == null) {
        break missingId;
      }

      id = R.id.tv_participants_type;
      TextView tvParticipantsType = rootView.findViewById(id);
      if (tvParticipantsType == null) {
        break missingId;
      }

      id = R.id.tv_task;
      TextView tvTask = rootView.findViewById(id);
      if (tvTask == null) {
        break missingId;
      }

      id = R.id.tv_winnersCount;
      TextView tvWinnersCount = rootView.findViewById(id);
      if (tvWinnersCount == null) {
        break missingId;
      }

      // The cast is checked only at runtime, so a root that is not a NestedScrollView throws
      // ClassCastException here, after all lookups have passed.
      return new GiveawayCreateNewFragmentSzxBinding((NestedScrollView) rootView, cbAnswers,
          cbAutoMessage, etAnswers, etAutoMessage, etParticipantsMin, etPrizeCode, etPrizeName1,
          etPrizeName2, etTopic, llCampaignGift, llCampaignMode, llCampaignMode1, llDuration,
          llFreeComment, llFreeComment1, llParticipantsType, llPrizeType1, llPrizeType2, llRoot,
          llTask, llWinnersCount, rbCreateCampaign, rbCreateFree, rgCreateNew, tvConfirm, tvDuration,
          tvMinNum, tvParticipantsMinNone, tvParticipantsType, tvTask, tvWinnersCount);
    }
    // getResourceName turns the integer id into a name of the form package:id/entry, which makes
    // the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the @NonNull contract of bind and of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
