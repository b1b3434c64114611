/*
 * Lets the user pick followers to invite into a group. Pages of fans come from
 * HomePresenter.getFans into the getFans callback: page 1 replaces the list and later pages are
 * appended. Typing in the search box starts again at page 1, and load-more asks for the next page.
 * Tapping a row flips its isSelect flag, and the Add action collects the ids of selected entries
 * in fansList, sends them to GroupManager.inviteUserToGroup and finishes with result 1 on success.
 */
package vn.cyveren.live.chat.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.chat.adapter.NewChatAdapter;
import vn.cyveren.live.chat.listener.OnBase;
import vn.cyveren.live.chat.manager.GroupManager;
import vn.cyveren.live.chat.models.GroupInviteResult;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.model.entity.UserInfoModel;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;

public class InviteMemberActivityYGJ extends BaseMvpActivity<HomePresenter> implements HomeContract.View {

	@BindView(R.id.invite_search)
	EditText inviteSearch;
	@BindView(R.id.swipe_invite)
	SmartRefreshLayout swipeInvite;
	@BindView(R.id.invite_member_list)
	RecyclerView inviteMemberRl;

	private NewChatAdapter newChatAdapter;
	/**
	 * The page shown so far starts at 1; load-more raises it, a search resets it to 1, and onError
	 * lowers it after a failed later page.
	 */
	private int page = 1;
	private String groupId;
	/**
	 * Follows the rows shown in the list; the Add action reads the selection from here.
	 */
	private ArrayList<UserInfoModel> fansList = new ArrayList<>();

	@Override
	protected int getLayoutId() {
		return R.layout.activity_invite_member_ygj;
	}

	@Override
	protected void initView() {
		// The presenter is built and attached here, before initData uses it.
		mPresenter = new HomePresenter();
		mPresenter.attachView(this);
		setTitle(ArmsUtils.getString(context, R.string.invite_member));
		setActionBarTextColor2(false);
		groupId = getIntent().getStringExtra("groupId");
		setOther(ArmsUtils.getString(context, R.string.String_Add), R.color.color_2ED6FB, 15, 0, 0, 0);
		newChatAdapter = new NewChatAdapter(R.layout.item_new_chat_ygj);
		inviteMemberRl.setLayoutManager(new LinearLayoutManager(this));
		inviteMemberRl.setAdapter(newChatAdapter);
		initEvents();
	}

	@Override
	protected void initData() {
		// The first load uses an empty search text.
		mPresenter.getFans(String.valueOf(page), "");
	}

	@Override
	public void getFans(ArrayList<UserInfoModel> data) {
		if (ArmsUtils.isArrNotEmpty(data)) {
			if (page > 1) {
				fansList.addAll(data);
				newChatAdapter.addData(data);
			} else {
				fansList = data;
				newChatAdapter.setList(data);
			}
		} else {
			// An empty later page keeps the rows already shown, and only an empty first page
			// clears them; the empty view is set in both cases.
			if (page == 1) {
				fansList.clear();
				newChatAdapter.setList(null);
			}
			newChatAdapter.setEmptyView(R.layout.view_nothing_layout);
		}


	}

	@OnClick(R.id.tv_other)
	public void onClick(View view) {
		if (view.getId() == R.id.tv_other) {
			showLoading();
			List<String> group = new ArrayList<>();
			// With nothing selected the invite is still sent, with an empty id list.
			if (!fansList.isEmpty()) {
				for (UserInfoModel model : fansList
				) {
					if (model.isSelect()) {
						group.add(model.getId());
					}
				}
			}
			inviteUserToGroup(group);
		}
	}

	private void inviteUserToGroup(List<String> group) {
		GroupManager.inviteUserToGroup(new OnBase<List<GroupInviteResult>>() {
			@Override
			public void onError(long code, String error) {
				hideLoading();
				ArmsUtils.makeText(InviteMemberActivityYGJ.this, error);
			}

			// On success the screen closes with result 1; on error it stays open so the selection
			// can be sent again.
			@Override
			public void onSuccess(List<GroupInviteResult> data) {
				setResult(1);
				finish();
			}

		}, groupId, group, "");
	}


	private void initEvents() {
		swipeInvite.setEnableLoadMore(true);
		swipeInvite.setOnLoadMoreListener(refreshLayout -> {
			page += 1;
			mPresenter.getFans(String.valueOf(page), inviteSearch.getText().toString());
			// finishLoadMore runs as soon as the request is made, not when its data arrives.
			refreshLayout.finishLoadMore();
		});
		newChatAdapter.setOnItemClickListener((adapter, view, position) -> {
			List<?> data = adapter.getData();
			// The flag is stored on the model object itself, and the same UserInfoModel objects
			// sit in fansList, so the Add action sees the selection.
			boolean select = !((UserInfoModel) data.get(position)).isSelect();
			((UserInfoModel) data.get(position)).setSelect(select);
			newChatAdapter.notifyDataSetChanged();
		});

		inviteSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				// Each keystroke resets to page 1 and requests with the new text, so the results
				// replace the list rather than extend it.
				page = 1;
				mPresenter.getFans(String.valueOf(page), charSequence.toString());
			}

			@Override
			public void afterTextChanged(Editable editable) {

			}
		});

	}

	@Override
	public void onError(Throwable t, @Nullable Object extra) {
		// A failed later page is requested again on the next load-more.
		if (page > 1) {
			page--;
		}
	}
}
