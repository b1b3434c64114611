/*
 * Lets the streamer name a fan club and submit the name. initData asks HomePresenter for the
 * current club by the user's uid, and getFanClubInfo prefills the name field and level icon when a
 * club exists. A TextWatcher copies the typed name into a preview label and switches the colour of
 * the String_Done action. Tapping that action sends the name through createEditFanClub. On success
 * the screen shows a toast, posts a MessageBus event and finishes.
 */
package vn.cyveren.live.streamer.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import org.greenrobot.eventbus.EventBus;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.eventbus.MessageBus;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.model.entity.FanClubInfo;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.utils.UserInfoUtils;

public class StreamerCreateFanClubActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

    @BindView(R.id.et_fanclub_name)
    EditText etInputName;

    @BindView(R.id.tv_fanclub_level)
    TextView tvName;

    @BindView(R.id.iv_fanclub_level)
    ImageView ivLevel;


    @Override
    protected int getLayoutId() {
        return R.layout.streamer_create_fanclub_activity;
    }

    @Override
    public void onError(Throwable tr, Object obj) {
        if (tr != null) {
            ToastUtils.showT(tr.getMessage());
        }
    }

    @Override
    protected void initData() {
        // mPresenter is assigned in initView, so initView must already have run when this request
        // is made.
        mPresenter.getFanClubInfo(UserInfoUtils.getInstance().getUid());

    }

    @Override
    public void getFanClubInfo(FanClubInfo fanClubInfo) {
        // When there is no existing club, nothing changes. The field stays empty and the action
        // keeps the colour set in initInput.
        if (fanClubInfo.getFanclub() != null) {
            // Setting the text fires the TextWatcher, which copies the title into tvName and sets
            // the action colour. The setOther below then sets color_2ED6FB even if the title is
            // empty.
            etInputName.setText(fanClubInfo.getFanclub().getTitle());

            // A status of 0 shows the fixed ic_fan_lv1_gray icon. Any other status derives the
            // icon from the club's heat.
            if ( fanClubInfo.getFanclub().getStatus() == 0){
                ivLevel.setImageResource(R.mipmap.ic_fan_lv1_gray);
            } else {
                ivLevel.setImageDrawable(ArmsUtils.getFanLevelByPoint(fanClubInfo.getFanclub().getHeat()));
            }
            setOther(ArmsUtils.getString(context,R.string.String_Done), R.color.color_2ED6FB,15,0,0,0);
        }
    }

    @Override
    protected void initView() {
        mPresenter = new HomePresenter();
        mPresenter.attachView(this);
        setActionBarTextColor2(false);
        setTitle(ArmsUtils.getString(context, R.string.String_Fan_club_management));

        initInput();
    }

    @OnClick({R.id.tv_other})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_other:
                // When hasLoginIn() returns false, the click returns without sending anything or
                // showing loading.
                if (!ArmsUtils.hasLoginIn()) {
                    return;
                }
                String input = etInputName.getText().toString();
                // Only the exact empty string is rejected. Any other text, including spaces, is
                // sent as typed, without trimming.
                if (input.equals("")) {
                    return;
                }
                showLoading();
                mPresenter.createEditFanClub(input);

                break;
        }
    }

    @Override
    public void createEditFanClub(BaseResponse baseResponse) {
        // Reaching this callback counts as success. The response body is not inspected before the
        // toast, the MessageBus("1") event and finish.
        ToastUtils.showT(ArmsUtils.getString(context, R.string.String_Success));
        EventBus.getDefault().post(new MessageBus("1"));
        finish();
    }

    private void initInput() {
        // The action starts in color_807F7F to match the empty field. From then on, the watcher
        // keeps the colour in step with the text.
        setOther(ArmsUtils.getString(context,R.string.String_Done), R.color.color_807F7F,15,0,0,0);
        etInputName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tvName.setText(charSequence);
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // For example, typing "ab" switches the action to color_2ED6FB. Deleting both
                // characters leaves "", which sets color_807F7F again.
                if (editable.toString().equals("")) {
                    setOther(ArmsUtils.getString(context,R.string.String_Done), R.color.color_807F7F,15,0,0,0);
                }else {
                    setOther(ArmsUtils.getString(context,R.string.String_Done), R.color.color_2ED6FB,15,0,0,0);
                }
            }
        });
    }
}
