/*
 * Shows a single team assistant invitation named by the "inviteId" extra. The invitation is loaded
 * through EsportPresenter.getTeamInviteInfo and rendered by its status. The accept and refuse
 * buttons send optTeamInvite with 1 or 2. A response code of 0 reloads the invitation, so the
 * screen switches to the accepted or rejected view.
 */
package vn.cyveren.live.home.notification;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.EsportContract;
import vn.cyveren.live.model.entity.BaseResponse;
import vn.cyveren.live.presenter.EsportPresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;

//服务通告里面的邀请页面
public class AssistantActivityYGJ extends BaseMvpActivity<EsportPresenter> implements EsportContract.View {

    @BindView(R.id.assistant_time)
    TextView assistantTime;
    @BindView(R.id.assistant_icon)
    ImageView assistantIcon;
    @BindView(R.id.request_name)
    TextView requestName;
    @BindView(R.id.request_message)
    TextView requestMessage;
    @BindView(R.id.refuse_assistant)
    Button refuseAssistant;
    @BindView(R.id.accept_assistant)
    Button acceptAssistant;
    @BindView(R.id.assistant_select)
    LinearLayout assistantSelect;
    @BindView(R.id.iv_nation)
    ImageView ivNation;

    /**
     * Read once from the intent and reused for every load and reply. It is null if the extra is
     * absent.
     */
    private String inviteId;
    /**
     * The latest invitation loaded, read by setInviteData.
     */
    private TeamInviteInfoYGJ inviteInfo;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_assistant_ygj;
    }

    @Override
    protected void initData() {
        inviteId = getIntent().getStringExtra("inviteId");

        mPresenter.getTeamInviteInfo(inviteId);
    }

    @Override
    protected void initView() {
        mPresenter = new EsportPresenter();
        mPresenter.attachView(this);
        setTitle(getString(R.string.esport_assistant));
        setActionBarTextColor2(false);
    }

    @OnClick({R.id.refuse_assistant, R.id.accept_assistant})
    public void onClick(View view)
    {
        switch (view.getId()) {
            case R.id.refuse_assistant:
                //拒绝成为助理
                mPresenter.optTeamInvite(inviteId, String.valueOf(2));
                break;
            case R.id.accept_assistant:
                //同意成为助理
                mPresenter.optTeamInvite(inviteId, String.valueOf(1));
                break;
            default:
                break;
        }
    }

    /**
     * Errors are ignored, so the screen keeps its last content and the buttons stay as they were.
     */
    @Override
    public void onError(Throwable ex, Object flag) {

    }

    @Override
    public void optTeamInvite(BaseResponse baseResponse) {
        // Only code 0 triggers a reload. Any other code leaves the screen unchanged.
        if (baseResponse.getCode() == 0) {
            mPresenter.getTeamInviteInfo(inviteId);
        }
    }

    @Override
    public void getTeamInviteInfo(TeamInviteInfoYGJ teamInviteInfo) {
        // A null result is ignored and keeps the previous invitation.
        if (teamInviteInfo != null) {
            inviteInfo = teamInviteInfo;
            setInviteData();
        }
    }

    private void setInviteData() {
        assistantTime.setText(inviteInfo.getCreateTime());
        //战队logo
        GlideUtils.setImage(context, inviteInfo.getTeam().getLogo(), R.mipmap.ic_default_avatar, assistantIcon);
        requestName.setText(inviteInfo.getTeam().getName());
        GlideUtils.setImage(context, inviteInfo.getTeam().getNation().getFlag(), R.mipmap.ic_default_avatar, ivNation);
        // Status 0 shows the buttons and the invitation text, 1 shows the accepted text, and 2
        // shows the rejected text. Any other status leaves the earlier text and visibility in
        // place.
        switch (inviteInfo.getStatus()) {
            case 0:
                assistantSelect.setVisibility(View.VISIBLE);
                String name = inviteInfo.getInviter().getNickName();
                String team = inviteInfo.getTeam().getName();
                String showMsg = name + ArmsUtils.getString(context, R.string.invite_team) + team;
                SpannableString ss = new SpannableString(showMsg);
                // Greys the characters from name.length()+1 to name.length()+25. For example, a
                // 3-character name greys characters 4 to 28. The message must be at least that
                // long, or setSpan throws.
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_807F7F)), name.length() + 1, name.length() + 25, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                requestMessage.setText(ss);
                break;
            case 1:
                assistantSelect.setVisibility(View.GONE);
                String msg = ArmsUtils.getString(context, R.string.accept_team) + inviteInfo.getTeam().getName();
                requestMessage.setText(msg);
                break;
            case 2:
                assistantSelect.setVisibility(View.GONE);
                requestMessage.setText(ArmsUtils.getString(context, R.string.rejected_team));
                break;
            default:
                break;
        }
    }
}
