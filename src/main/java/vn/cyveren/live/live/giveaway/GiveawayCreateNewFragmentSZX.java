/*
 * Builds and submits a giveaway from a form with two modes: campaign (mode 1) and free comment
 * (mode 2), chosen with a radio group. Tapping a picker row opens a popup list. The selected
 * position is written back into task, duration, winnersCount or participants_type, and popType
 * tells the shared callback which of these to set. On confirm, check() validates the inputs of the
 * current mode and fills answer, auto_message and message_to_winner. The presenter is called only
 * after that. Each success callback shows a toast and posts a GiveawayDialogDismissBus event on
 * the default EventBus.
 */
package vn.cyveren.live.live.giveaway;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lxj.xpopup.XPopup;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.LiveContract;
import vn.cyveren.live.eventbus.GiveawayDialogDismissBus;
import vn.cyveren.live.interfaces.CommonPickerListener;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.presenter.LivePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.ToastUtils;

/**
 * Implements LiveContract.View so the presenter attached in initView can report back through
 * addCampaignGiveaway, addFreeGiveaway and onError. Implements View.OnClickListener so that every
 * bound clickable view is routed into the single onClick switch.
 */
public class GiveawayCreateNewFragmentSZX extends BaseMvpFragment<LivePresenter> implements LiveContract.View, View.OnClickListener {

    /**
     * Form mode: 1 is campaign and 2 is free comment. The radio group listener sets it; onClick
     * and check() read it to choose which fields to validate and which presenter call to make.
     */
    private int mode = 1;
    /**
     * Task code sent with a campaign. The picker maps position 0 to 2, position 1 to 1 and later
     * positions to position + 1, so the default 2 matches the first entry.
     */
    private int task = 2;
    /**
     * Duration sent in both modes, taken from a fixed position table in the picker (5, 10, 20, 30,
     * 45, 60); the default 5 matches position 0.
     */
    private int duration = 5;
    /**
     * Winner count, set to picker position + 1, so the ten entries give 1 through 10; the default
     * 5 matches position 4.
     */
    private int winnersCount = 5;
    /**
     * Sent only in free mode; holds the participants picker position 0..2 unchanged.
     */
    private int participants_type = 0;
    /**
     * Records which row opened the current picker (0 task, 1 duration, 2 winners, 3 prize type, 4
     * participants) so one selection callback can route the chosen position. It must be set before
     * initGiveawayPickerPop is called.
     */
    private int popType = 0;
    /**
     * 1 when the auto-message box is ticked at confirm time, else 0; rewritten by check() on every
     * confirm that passes validation.
     */
    private int auto_message = 0;
    private String message_to_winner = "";
    /**
     * Filled by check() only in free mode: text from etAnswers when cbAnswers is ticked, else
     * empty.
     */
    private String answer = "";
    /**
     * Its checked-change listener sets mode and switches the campaign and free-comment sections
     * between VISIBLE and GONE.
     */
    @BindView(R.id.rg_create_new)
    RadioGroup rbCreateNew;

    @BindView(R.id.ll_campaign_gift)
    LinearLayout llCampaignGift;
    @BindView(R.id.ll_campaign_mode)
    LinearLayout llCampaignMode;
    @BindView(R.id.ll_free_comment)
    LinearLayout llFreeComment;

    @BindView(R.id.ll_campaign_mode_1)
    LinearLayout llCampaignMode1;
    @BindView(R.id.ll_free_comment_1)
    LinearLayout llFreeComment1;

    @BindView(R.id.ll_task)
    LinearLayout llTask;
    @BindView(R.id.tv_task)
    TextView tvTask;

    @BindView(R.id.ll_duration)
    LinearLayout llDuration;
    @BindView(R.id.tv_duration)
    TextView tvDuration;

    @BindView(R.id.ll_winnersCount)
    LinearLayout llWinnersCount;
    @BindView(R.id.tv_winnersCount)
    TextView tvWinnersCount;

    @BindView(R.id.ll_prize_type_1)
    LinearLayout llPrizeType1;
    @BindView(R.id.ll_prize_type_2)
    LinearLayout llPrizeType2;

    @BindView(R.id.ll_participants_type)
    LinearLayout llParticipantsType;
    @BindView(R.id.tv_participants_type)
    TextView tvParticipantsType;

    @BindView(R.id.cb_answers)
    CheckBox cbAnswers;
    @BindView(R.id.et_answers)
    EditText etAnswers;

    @BindView(R.id.cb_auto_message)
    CheckBox cbAutoMessage;
    @BindView(R.id.et_auto_message)
    EditText etAutoMessage;

    @BindView(R.id.tv_min_num)
    TextView tvMinNum;
    @BindView(R.id.et_participants_min)
    EditText etParticipantsMin;
    /**
     * Bound as a TextView despite the field name. It is shown only while etParticipantsMin is
     * blank.
     */
    @BindView(R.id.tv_participants_min_none)
    TextView etParticipantsMinNone;

    @BindView(R.id.et_prize_name_1)
    EditText etPrizeName1;
    @BindView(R.id.et_prize_name_2)
    EditText etPrizeName2;
    @BindView(R.id.et_topic)
    EditText etTopic;
    @BindView(R.id.et_prize_code)
    EditText etPrizeCode;

    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    @BindView(R.id.ll_root)
    LinearLayout llRoot;

    /**
     * Anchor identifier passed into both presenter calls. initView reloads it from the arguments
     * bundle, so it is available even after construction through the no-argument constructor.
     */
    String anchorId;

    /**
     * With this constructor anchorId can come only from an arguments bundle read in initView.
     */
    public GiveawayCreateNewFragmentSZX(){
    }

    /**
     * Keeps anchorId both in the field and in the arguments under the key "anchorId", which
     * initView reads back.
     */
    public GiveawayCreateNewFragmentSZX(String anchorId){
        this.anchorId = anchorId;
        Bundle args = new Bundle();
        args.putString("anchorId", anchorId);
        setArguments(args);
    }

    @Override
    protected void lazyLoad() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.giveaway_create_new_fragment_szx;
    }

    @Override
    protected void initView(View view) {
        // The arguments value overwrites the field whenever arguments exist.
        if (getArguments() != null) {
            anchorId = getArguments().getString("anchorId");
        }
        // The presenter is created and attached here, before any click can reach onClick and call
        // it.
        mPresenter = new LivePresenter();
        mPresenter.attachView(this);
        rbCreateNew.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_create_campaign) {
                    mode = 1;
                    llCampaignGift.setVisibility(View.VISIBLE);
                    llCampaignMode.setVisibility(View.VISIBLE);
                    llCampaignMode1.setVisibility(View.VISIBLE);
                    llFreeComment.setVisibility(View.GONE);
                    llFreeComment1.setVisibility(View.GONE);
                } else {
                    mode = 2;
                    llCampaignGift.setVisibility(View.GONE);
                    llCampaignMode.setVisibility(View.GONE);
                    llCampaignMode1.setVisibility(View.GONE);
                    llFreeComment.setVisibility(View.VISIBLE);
                    llFreeComment1.setVisibility(View.VISIBLE);
                }
            }
        });
        cbAnswers.setOnCheckedChangeListener((buttonView, isChecked) -> {
            etAnswers.setEnabled(isChecked);
        });
        cbAutoMessage.setOnCheckedChangeListener((buttonView, isChecked) -> {
            etAutoMessage.setEnabled(isChecked);
        });
        // Checking the campaign button fires the listener registered above when the selection
        // changes. This sets mode to 1 and shows the campaign sections.
        rbCreateNew.check(R.id.rb_create_campaign);
        // Both text fields start disabled; the checkbox listeners above enable each one only while
        // its box is ticked.
        etAnswers.setEnabled(false);
        etAutoMessage.setEnabled(false);

        etParticipantsMin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Shows the placeholder label while the field is empty or whitespace. It runs
                // after every edit, including the setText calls made by the task picker.
                if (etParticipantsMin.getText().toString().trim().equals("")) {
                    etParticipantsMinNone.setVisibility(View.VISIBLE);
                } else {
                    etParticipantsMinNone.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * One list shared by all pickers. Each click clears and refills it, so the entry order is the
     * position order that the selection callback maps.
     */
    ArrayList<String> list = new ArrayList<>();
    @OnClick({R.id.ll_task,
            R.id.ll_duration,
            R.id.ll_winnersCount,
            R.id.ll_prize_type_1,
            R.id.ll_prize_type_2,
            R.id.ll_participants_type,
            R.id.tv_confirm,
            R.id.ll_root,
    })
    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.ll_task:
                // Each picker branch sets popType before filling the list and opening the popup,
                // because the callback switches on popType.
                popType = 0;
                list.clear();
                list.add(getString(R.string.String_giveaway_task_exa_1));
                list.add(getString(R.string.String_giveaway_task_exa_2));
                list.add(getString(R.string.String_giveaway_task_exa_3));
                initGiveawayPickerPop(list);
                break;
            case R.id.ll_duration:
                popType = 1;
                list.clear();
                list.add(getString(R.string.String_giveaway_duration_exa_5));
                list.add(getString(R.string.String_giveaway_duration_exa_10));
                list.add(getString(R.string.String_giveaway_duration_exa_20));
                list.add(getString(R.string.String_giveaway_duration_exa_30));
                list.add(getString(R.string.String_giveaway_duration_exa_45));
                list.add(getString(R.string.String_giveaway_duration_exa_60));
                initGiveawayPickerPop(list);
                break;
            // Ten entries "1" to "10". The callback maps position p to winnersCount p + 1; for
            // example, position 2 gives 3.
            case R.id.ll_winnersCount:
                popType = 2;
                list.clear();
                list.add("1");
                list.add("2");
                list.add("3");
                list.add("4");
                list.add("5");
                list.add("6");
                list.add("7");
                list.add("8");
                list.add("9");
                list.add("10");
                initGiveawayPickerPop(list);
                break;
            // Both prize-type rows share one single-entry picker. With popType 3 the callback
            // changes no state.
            case R.id.ll_prize_type_1:
            case R.id.ll_prize_type_2:
                popType = 3;
                list.clear();
                list.add(getString(R.string.String_giveaway_prizeType_exa));
                initGiveawayPickerPop(list);
                break;
            case R.id.ll_participants_type:
                popType = 4;
                list.clear();
                list.add(getString(R.string.String_participants_type_exa_1));
                list.add(getString(R.string.String_participants_type_exa_2));
                list.add(getString(R.string.String_participants_type_exa_3));
                initGiveawayPickerPop(list);
                break;
            case R.id.tv_confirm:
                // check() must run first: besides validating, it sets answer, auto_message and
                // message_to_winner, which the presenter calls below read.
                if (check()) {
                    // Campaign mode sends the minimum text and etPrizeName1. Free mode sends
                    // etPrizeName2, topic, participants_type and answer. Both send duration,
                    // winnersCount, the prize code and the auto-message values.
                    if (mode == 1) {
                        mPresenter.addCampaignGiveaway(
                                anchorId,
                                task,
                                duration,
                                winnersCount,
                                etParticipantsMin.getText().toString().trim(),
                                etPrizeName1.getText().toString().trim(),
                                etPrizeCode.getText().toString().trim(),
                                auto_message,
                                message_to_winner
                        );
                    } else {
                        mPresenter.addFreeGiveaway(
                                anchorId,
                                etPrizeName2.getText().toString().trim(),
                                duration,
                                winnersCount,
                                participants_type,
                                etTopic.getText().toString().trim(),
                                answer,
                                etPrizeCode.getText().toString().trim(),
                                auto_message,
                                message_to_winner
                        );
                    }
                }
                break;
            // A tap on the root layout hides the soft keyboard, using the tapped view's window
            // token.
            case R.id.ll_root:
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                break;
            default:
                break;
        }
    }

    /**
     * Success path for a campaign submission: a toast, then a dismiss event for any subscriber on
     * the default EventBus.
     */
    @Override
    public void addCampaignGiveaway(BaseResponse response) {
        ToastUtils.showT(ArmsUtils.getString(getContext(), R.string.String_Success));
        EventBus.getDefault().post(new GiveawayDialogDismissBus());
    }

    @Override
    public void addFreeGiveaway(BaseResponse response) {
        ToastUtils.showT(ArmsUtils.getString(getContext(), R.string.String_Success));
        EventBus.getDefault().post(new GiveawayDialogDismissBus());
    }

    @Override
    public void onError(Throwable e, Object message) {
    }

    /**
     * Creates a new popup for each call and shows it through XPopup. The listener reads popType
     * when an item is selected, so popType must not change while the popup is open.
     */
    private void initGiveawayPickerPop(ArrayList<String> list) {
        GiveawayPickerPopup popup = new GiveawayPickerPopup(getContext());
        popup.setPickerData(list);
        popup.setCommonPickerListener(new CommonPickerListener() {
            @Override
            public void onItemSelected(int position, String selectValue) {
                switch (popType) {
                    case 0:
                        // Positions 0 and 1 give task codes 2 and 1 and keep the
                        // participant-minimum label. Any other position switches the label and
                        // prefilled minimum to the diamonds variant.
                        if (position == 0){
                            task = 2;
                            tvMinNum.setText(getString(R.string.String_giveaway_participants_min));
                            etParticipantsMin.setText(getString(R.string.String_giveaway_participants_min_exa));
                        } else if (position == 1) {
                            task = 1;
                            tvMinNum.setText(getString(R.string.String_giveaway_participants_min));
                            etParticipantsMin.setText(getString(R.string.String_giveaway_participants_min_exa));
                        } else {
                            // With the three-entry task list, only position 2 reaches here, giving
                            // task 3.
                            task = position + 1;
                            tvMinNum.setText(getString(R.string.String_giveaway_diamonds_min));
                            etParticipantsMin.setText(getString(R.string.String_giveaway_participants_min_10));
                        }
                        tvTask.setText(selectValue);
                        break;
                    case 1:
                        // A position outside 0..5 leaves duration unchanged, although the label
                        // below still shows the selected text.
                        if (position == 0) {
                            duration = 5;
                        } else if (position == 1) {
                            duration = 10;
                        } else if (position == 2) {
                            duration = 20;
                        } else if (position == 3) {
                            duration = 30;
                        } else if (position == 4) {
                            duration = 45;
                        } else if (position == 5) {
                            duration = 60;
                        }
                        tvDuration.setText(selectValue);
                        break;
                    case 2:
                        winnersCount = position + 1;
                        tvWinnersCount.setText(selectValue);
                        break;
                    case 3:
                        break;
                    case 4:
                        // The position is stored as the type code unchanged: 0, 1 or 2.
                        participants_type = position;
                        tvParticipantsType.setText(selectValue);
                        break;
                    default:
                        break;
                }
            }
        });
        new XPopup.Builder(getContext()).asCustom(popup).show();
    }

    /**
     * Returns false at the first failing rule after showing that rule's toast, so one message
     * appears per confirm. Campaign mode requires the minimum and the first prize name; free mode
     * requires the second prize name and the topic. Both modes require a prize code.
     */
    private boolean check() {
        if (mode == 1) {
            if (etParticipantsMin.getText().toString().trim().equals("")) {
                ToastUtils.showT(ArmsUtils.getString(getContext(), R.string.String_giveaway_tips_1));
                return false;
            }
            if (etPrizeName1.getText().toString().trim().equals("")) {
                ToastUtils.showT(ArmsUtils.getString(getContext(), R.string.String_giveaway_tips_2));
                return false;
            }
        } else {
            if (etPrizeName2.getText().toString().trim().equals("")) {
                ToastUtils.showT(ArmsUtils.getString(getContext(), R.string.String_giveaway_tips_2));
                return false;
            }
            if (etTopic.getText().toString().trim().equals("")) {
                ToastUtils.showT(ArmsUtils.getString(getContext(), R.string.String_giveaway_tips_4));
                return false;
            }
            // The answer is captured here only. When the box is unticked an empty string is sent,
            // even if text was typed.
            if (cbAnswers.isChecked()) {
                answer = etAnswers.getText().toString().trim();
            } else {
                answer = "";
            }
        }
        if (etPrizeCode.getText().toString().trim().equals("")) {
            ToastUtils.showT(ArmsUtils.getString(getContext(), R.string.String_giveaway_tips_5));
            return false;
        }
        // Reached only after every validation passes, so a failed confirm leaves auto_message and
        // message_to_winner as they were.
        if (cbAutoMessage.isChecked()) {
            auto_message = 1;
            message_to_winner = etAutoMessage.getText().toString().trim();
        } else {
            auto_message = 0;
            message_to_winner = "";
        }
        return true;
    }

}
