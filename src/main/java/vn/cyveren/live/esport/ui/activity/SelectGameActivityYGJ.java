/*
 * Lets the user choose a single game and returns it to the caller. initData requests the game
 * list, and the getGameList callback replaces the adapter rows. A row tap marks that row selected
 * and clears every other row; the search box filters the shown rows by title. The submit button
 * reads the first selected row and returns its title and id as "gameName" and "gameId" with result
 * code 1, then closes.
 */
package vn.cyveren.live.esport.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.EsportContract;
import vn.cyveren.live.esport.ui.adapter.GameSelectAdapterYGJ;
import vn.cyveren.live.model.entity.Game;
import vn.cyveren.live.presenter.EsportPresenter;
import vn.cyveren.live.utils.ArmsUtils;

public class SelectGameActivityYGJ extends BaseMvpActivity<EsportPresenter> implements EsportContract.View {
    @BindView(R.id.games_rl)
    RecyclerView gameRl;
    @BindView(R.id.game_search)
    EditText etGameSearch;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    private GameSelectAdapterYGJ gameAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_game_ygj;
    }

    @Override
    protected void initData() {
        mPresenter.getGameList();
    }

    @Override
    protected void initView() {
        mPresenter = new EsportPresenter();
        mPresenter.attachView(this);
        setActionBarTextColor2(false);
        setTitle(ArmsUtils.getString(context, R.string.select_game));

        gameAdapter = new GameSelectAdapterYGJ(R.layout.item_game_select_ygj);
        gameRl.setLayoutManager(new LinearLayoutManager(this));
        gameRl.setAdapter(gameAdapter);

        gameAdapter.setOnItemClickListener((adapter, view, position) -> {
            List<Game> data = (List<Game>) adapter.getData();
            // Walks all current rows so that at most one stays selected. For example, tapping row
            // 2 after row 0 leaves only row 2 flagged.
            for (int i = 0; i < data.size(); i++) {
                if (i == position) {
                    data.get(i).setSelect(true);
                } else {
                    data.get(i).setSelect(false);
                }
            }
            // A full refresh also redraws the previously selected row, so it loses its mark.
            gameAdapter.notifyDataSetChanged();
        });

        etGameSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty box fetches the full list again from the presenter instead of restoring
                // a local copy.
                if (s.toString().equals("")) {
                    mPresenter.getGameList();
                } else {
                    // Filters the rows shown now, so each keystroke narrows the previous result.
                    // The title match uses String.contains and is case-sensitive.
                    ArrayList<Game> data = (ArrayList<Game>) gameAdapter.getData();
                    ArrayList<Game> searchs = new ArrayList<>();
                    if (data != null && data.size() > 0) {
                        for (Game game : data) {
                            if (game.getTitle().contains(s.toString())) {
                                searchs.add(game);
                            }
                        }
                        gameAdapter.setList(searchs);
                    }
                }
            }
        });
    }

    @OnClick({R.id.btn_submit})
    public void onClick(View view) {
        if (!ArmsUtils.canClick()) return;

        switch (view.getId()) {
            case R.id.btn_submit:
                // These default to empty strings, so when no row is selected the caller receives
                // "" for both extras.
                String gameName = "";
                String gameId = "";
                ArrayList<Game> list = (ArrayList<Game>) gameAdapter.getData();
                // Only the rows shown now are scanned, and the first selected row wins; a selected
                // game hidden by a search is not returned.
                for (Game game : list) {
                    if (game.isSelect()) {
                        gameName = game.getTitle();
                        gameId = game.getId();
                        break;
                    }
                }
                Intent intent = new Intent();
                intent.putExtra("gameName", gameName);
                intent.putExtra("gameId", gameId);
                // Result code 1 tells the caller that the game extras are present.
                setResult(1, intent);
                finish();
                break;
        }
    }

    @Override
    public void getGameList(ArrayList<Game> gameList) {
        // Replaces the rows wholesale. Unlike the other lists here, no empty view is attached.
        gameAdapter.setList(gameList);
    }

    @Override
    public void onError(Throwable error, Object msg) {

    }
}
