/*
 * Shows the details of one esports event and its top prizes. The event comes in through the
 * constructor and is also stored in the arguments bundle, so lazyLoad can read it back after the
 * fragment is recreated with the empty constructor. lazyLoad first builds the prize grid, then
 * fills the text and creator views from the event, and then asks EsportPresenter for the event's
 * prizes. The presenter answers through getEventPrize, which refills the eventPrizes list that
 * esportRewardAdapter shows. initView must have created and attached the presenter before lazyLoad
 * runs.
 */
package vn.cyveren.live.esport.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpFragment;
import vn.cyveren.live.contract.EsportContract;
import vn.cyveren.live.esport.ui.adapter.EsportRewardAdapter;
import vn.cyveren.live.esport.ui.adapter.StreamingAdapter;
import vn.cyveren.live.model.entity.Event;
import vn.cyveren.live.model.entity.EventPrize;
import vn.cyveren.live.model.entity.Streaming;
import vn.cyveren.live.presenter.EsportPresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.GlideUtils;
import vn.cyveren.live.utils.LayoutUtils;
import vn.cyveren.live.utils.ToastUtils;
import vn.cyveren.live.widget.SpacingItemDecoration;

public class EsportOverviewFragment extends BaseMvpFragment<EsportPresenter>
        implements EsportContract.View {

    /**
     * The event being shown; it is null until the Event constructor sets it or lazyLoad restores
     * it from the arguments.
     */
    Event mEvent;
    StreamingAdapter streamingAdapter;
    ArrayList<Streaming> streamingsList;
    EsportRewardAdapter esportRewardAdapter;
    /**
     * Backing list owned by esportRewardAdapter; getEventPrize edits it in place and then notifies
     * the adapter, so replacing it would also need a new adapter.
     */
    ArrayList<EventPrize> eventPrizes;

    @BindView(R.id.ll_creat)
    LinearLayout llCreater;
    @BindView(R.id.ll_r_Close)
    LinearLayout llRClose;
    @BindView(R.id.rv_reward)
    RecyclerView mRewardList;
    @BindView(R.id.tv_content)
    TextView mContent;
    @BindView(R.id.tv_region)
    TextView mRegion;
    @BindView(R.id.tv_game)
    TextView mGame;
    @BindView(R.id.tv_registration_close)
    TextView mRegistrationClose;
    @BindView(R.id.tv_event_start)
    TextView mEventStart;
    @BindView(R.id.tv_event_end)
    TextView mEventEnd;
    @BindView(R.id.tv_event_email)
    TextView mEventEmail;
    @BindView(R.id.tv_event_phone)
    TextView mEventPhone;
    @BindView(R.id.tv_event_fanpage)
    TextView mEventfanpage;
    @BindView(R.id.tv_prize_funding)
    TextView mPrizeFunding;
    @BindView(R.id.rv_channel)
    RecyclerView mChannel;
    @BindView(R.id.civ_creat)
    CircleImageView mCreaterAvatar;
    @BindView(R.id.iv_avatar_bg)
    ImageView mAvatarBg;
    @BindView(R.id.tv_creat_name)
    TextView mCreaterName;

    public EsportOverviewFragment() {
    }

    /**
     * Keeps the event in the field and in the arguments under "event"; the bundle copy is what
     * survives when the system recreates the fragment through the empty constructor.
     */
    public EsportOverviewFragment(Event mEvent) {
        this.mEvent = mEvent;
        Bundle args = new Bundle();
        args.putSerializable("event", mEvent);
        setArguments(args);
    }

    @Override
    public void onError(Throwable e, Object handle) {
        // A null throwable shows nothing; otherwise its message is shown as a toast.
        if (e != null)
            ToastUtils.showT(e.getMessage());
    }

    @Override
    protected void lazyLoad() {
        // Restores the event only when the field is empty, as it is after recreation through the
        // empty constructor; mEvent must be non-null by the getId call below.
        if (mEvent == null && getArguments() != null) {
            mEvent = (Event) getArguments().getSerializable("event");
        }
        // The prize list and its adapter are built before the request is sent, so getEventPrize
        // always finds esportRewardAdapter ready.
        initList();
        initPage();
        mPresenter.getEventPrize(mEvent.getId());
    }

    @Override
    public void getEventPrize(ArrayList<EventPrize> entity) {
        // The empty view is set only once per adapter; the check stops repeated results from
        // setting it again.
        if (!esportRewardAdapter.hasEmptyView()) {
            esportRewardAdapter.setEmptyView(R.layout.view_nothing_layout);
        }

        // A null or empty result returns here and leaves any earlier prizes on screen.
        if (!ArmsUtils.isArrNotEmpty(entity)) return;

        eventPrizes.clear();

        // At most three prizes are kept: five prizes give entries 0, 1 and 2, while two prizes are
        // copied whole.
        if (entity.size() <= 3) {
            eventPrizes.addAll(entity);
        } else {
            eventPrizes.add(entity.get(0));
            eventPrizes.add(entity.get(1));
            eventPrizes.add(entity.get(2));
        }
        esportRewardAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initView(View view) {
        // The presenter is created here rather than in lazyLoad, which relies on it already being
        // attached.
        mPresenter = new EsportPresenter();
        mPresenter.attachView(this);
    }

    private void initPage() {
        if (ArmsUtils.isStringNotEmpty(mEvent.getDescription())) {
            mContent.setText(mEvent.getDescription());
        }
        if (mEvent.getLocation() != null) {
            mRegion.setText(mEvent.getLocation());
        }

        if (mEvent.getGame() != null) {
            mGame.setText(mEvent.getGame().getTitle());
        }

        // The registration-close row is shown only for online registration (value 1), and then
        // only when OverTime is false for the check-in opening and true for the check-in closing;
        // every other case hides it.
        if (mEvent.getOnlineRegistration() == 1) {
            if (!ArmsUtils.OverTime(mEvent.getCheckInOpening()) & ArmsUtils.OverTime(mEvent.getCheckInClosing())) {
                llRClose.setVisibility(View.VISIBLE);
                if (mEvent.getCheckInClosing() != null) {
                    mRegistrationClose.setText(ArmsUtils.formatTime2(mEvent.getCheckInClosing()));
                }
            } else {
                llRClose.setVisibility(View.GONE);
            }
        } else {
            llRClose.setVisibility(View.GONE);
        }

        if (mEvent.getStartTime() != null) {
            mEventStart.setText(ArmsUtils.formatTime2(mEvent.getStartTime()));
        }
        if (mEvent.getEndTime() != null) {
            mEventEnd.setText(ArmsUtils.formatTime2(mEvent.getEndTime()));
        }

        if (mEvent.getEmail() != null) {
            mEventEmail.setText(mEvent.getEmail());
        }
        if (mEvent.getPhone() != null) {
            mEventPhone.setText(mEvent.getPhone());
        }
        if (mEvent.getFanpage() != null) {
            mEventfanpage.setText(mEvent.getFanpage());
        }

        if (mEvent.getOrganizer() != null) {
            mPrizeFunding.setText(mEvent.getOrganizer());
        }

        // Without a creator, the whole creator block is hidden. With one, the avatar and name are
        // set only when present, and the VIP frame is always picked from the creator's level and
        // date.
        if (mEvent.getCreator() != null) {

            if (mEvent.getCreator().getAvatar() != null) {
                GlideUtils.setImage(getContext(), mEvent.getCreator().getAvatar(), R.mipmap.ic_default_avatar, mCreaterAvatar);
            }

            if (mEvent.getCreator().getNickName() != null) {
                mCreaterName.setText(mEvent.getCreator().getNickName());
            }

            mAvatarBg.setImageResource(ArmsUtils.getVipFrameBackRound(mEvent.getCreator().getVipLevel(), mEvent.getCreator().getVipDate()));
        } else {
            llCreater.setVisibility(View.GONE);
        }

        if (mEvent.getOrganizer() != null) {
            mPrizeFunding.setText(mEvent.getOrganizer());
        }

        // The streaming list is built only when the event has streamings; otherwise mChannel keeps
        // no adapter.
        if (ArmsUtils.isArrNotEmpty(mEvent.getStreamings())) {
            initStreamingList(mEvent.getStreamings());
        }
    }

    private void initStreamingList(ArrayList<Streaming> streamings) {
        // Copies the given streamings into a fresh list, so the adapter does not share the event's
        // own list.
        streamingsList = new ArrayList<>();
        streamingsList.addAll(streamings);
        streamingAdapter = new StreamingAdapter(streamingsList);
        mChannel.setLayoutManager(new LinearLayoutManager(getContext()));
        mChannel.setAdapter(streamingAdapter);
    }

    private void initList() {
        eventPrizes = new ArrayList<>();
        esportRewardAdapter = new EsportRewardAdapter(eventPrizes);
        // Three-column vertical grid.
        mRewardList.setLayoutManager(LayoutUtils.getGrid(getContext(), 3, RecyclerView.VERTICAL));
        // lazyLoad can run again on the same RecyclerView; adding the spacing only when none
        // exists stops the gaps from stacking.
        if (mRewardList.getItemDecorationCount() == 0)
            mRewardList.addItemDecoration(new SpacingItemDecoration(getContext(), 0, 20, 5, 5));
        mRewardList.setAdapter(esportRewardAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.esport_over_view_fragment;
    }
}
