/*
 * Lets the user pick players from a team's member list and returns them to the caller. initData
 * reads the "teamId" extra and asks EsportPresenter for the members; the members callback fills
 * the adapter. A tap toggles a selection flag stored on each player's user object, and typing in
 * the search box filters the shown rows by nickname. The confirm icon collects the flagged players
 * from the rows now shown, sends them back as a JSON string under "selectPlayers" with result code
 * 2, and closes the screen.
 */
package vn.cyveren.live.esport.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.EsportContract;
import vn.cyveren.live.esport.ui.adapter.PlayerAdapterYGJ;
import vn.cyveren.live.model.entity.EsportPlayer;
import vn.cyveren.live.presenter.EsportPresenter;
import vn.cyveren.live.utils.ArmsUtils;

public class GamePlayerActivityYGJ extends BaseMvpActivity<EsportPresenter> implements EsportContract.View {
    @BindView(R.id.player_rl)
    RecyclerView playerRl;
    @BindView(R.id.player_search)
    EditText playerSearch;

    private PlayerAdapterYGJ playerAdapter;
    /**
     * Kept so that clearing the search box can request the same team's members again.
     */
    private String teamId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game_player_ygj;
    }

    @Override
    protected void initData() {
        teamId = getIntent().getStringExtra("teamId");
        // Needs the presenter attached in initView. If the extra is missing, teamId is null and is
        // passed on unchanged.
        mPresenter.members(teamId);

    }

    @Override
    protected void initView() {
        mPresenter = new EsportPresenter();
        mPresenter.attachView(this);
        setActionBarTextColor2(false);
        setTitle(ArmsUtils.getString(context, R.string.add_player));
        setOtherPic(R.mipmap.ic_blue_confirm, 0, 0, 0);
        playerAdapter = new PlayerAdapterYGJ(R.layout.item_invite_member_ygj);
        playerRl.setLayoutManager(new LinearLayoutManager(this));
        playerRl.setAdapter(playerAdapter);

        playerAdapter.setOnItemClickListener((adapter, view, position) -> {
            ArrayList<EsportPlayer> data = (ArrayList<EsportPlayer>) adapter.getData();
            // The tap toggles the flag rather than setting it, so a second tap on the same row
            // deselects it; any number of rows can be selected.
            boolean select = !data.get(position).getUser().isSelect();
            data.get(position).getUser().setSelect(select);
            // A full refresh redraws every row, so the tapped row's selection mark updates.
            playerAdapter.notifyDataSetChanged();
        });

        playerSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box reloads the whole member list from the presenter instead of
                // restoring a local copy.
                if (s.toString().equals("")) {
                    mPresenter.members(teamId);
                } else {
                    // Filters whatever the adapter holds now, not the last loaded list. Typing
                    // "ab" after "a" narrows the "a" matches, and deleting characters does not
                    // widen the list again until the box is empty. Matching uses String.contains,
                    // so it is a case-sensitive substring test.
                    ArrayList<EsportPlayer> data = (ArrayList<EsportPlayer>) playerAdapter.getData();
                    ArrayList<EsportPlayer> searchs = new ArrayList<>();
                    // With no rows there is nothing to filter, and the list is left as it is.
                    if (data != null && data.size() > 0) {
                        for (EsportPlayer player : data) {
                            if (player.getUser().getNickName().contains(s.toString())) {
                                searchs.add(player);
                            }
                        }
                        // The matched rows are the same player objects, so their selection flags
                        // carry through the filter.
                        playerAdapter.setList(searchs);
                    }
                }
            }
        });
    }

    @OnClick({R.id.iv_other_1})
    public void onClick(View view) {
        if (!ArmsUtils.canClick()) return;

        switch (view.getId()) {
            case R.id.iv_other_1:
                // Only the rows shown now are scanned, so a player who was selected and then
                // hidden by a search is not returned.
                ArrayList<EsportPlayer> data = (ArrayList<EsportPlayer>) playerAdapter.getData();
                ArrayList<EsportPlayer> selects = new ArrayList<>();
                for (EsportPlayer player : data) {
                    if (player.getUser().isSelect()) {
                        selects.add(player);
                    }
                }
                Intent intent = new Intent();
                // With nothing selected, the extra holds the JSON of an empty list.
                intent.putExtra("selectPlayers", JSON.toJSONString(selects));
                setResult(2, intent);
                finish();
                break;
        }
    }

    @Override
    public void members(ArrayList<EsportPlayer> list) {
        // The empty placeholder is attached once, on the first response, and shows whenever the
        // list has no rows.
        if (!playerAdapter.hasEmptyView())
            playerAdapter.setEmptyView(R.layout.view_nothing_layout);
        playerAdapter.setList(list);
    }

    @Override
    public void onError(Throwable error, Object msg) {

    }
}
