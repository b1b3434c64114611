/*
 * Creates a team. initData asks the presenter for nations, and the list comes back in getNations,
 * which puts it in the country spinner through NationAdapterYGJ. Picking an entry stores that
 * nation's code. The create button checks the name (not empty and at most 50 characters after
 * trimming) and that a country has been picked, then calls createTeam; the createTeam callback
 * posts a TeamBusYGJ and closes. While the user types, each edit starts an availability check
 * whose callback shares tvTip with the local length warning.
 */
package vn.cyveren.live.esport.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.EsportContract;
import vn.cyveren.live.esport.ui.adapter.NationAdapterYGJ;
import vn.cyveren.live.eventbus.TeamBusYGJ;
import vn.cyveren.live.model.entity.Nation;
import vn.cyveren.live.model.entity.Team;
import vn.cyveren.live.model.entity.TeamNameAvailableYGJ;
import vn.cyveren.live.presenter.EsportPresenter;
import vn.cyveren.live.utils.ArmsUtils;

public class CreateTeamActivityYGJ extends BaseMvpActivity<EsportPresenter> implements EsportContract.View {

    @BindView(R.id.et_team_name)
    EditText etTeamName;
    @BindView(R.id.country_spinner)
    MaterialSpinner countrySpinner;
    @BindView(R.id.btn_create)
    Button btnCreate;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    /**
     * Starts empty and is set only by the spinner's selection listener, so the empty check on
     * create means no country has been picked yet.
     */
    private String nationCode = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_creat_team_ygj;
    }

    @Override
    protected void initView() {
        mPresenter = new EsportPresenter();
        mPresenter.attachView(this);
        setActionBarTextColor2(false);
        setTitle(ArmsUtils.getString(context, R.string.create_team));

        countrySpinner.setOnItemSelectedListener((MaterialSpinner.OnItemSelectedListener<Nation>) (view, position, id, item) -> {
            view.setText(item.getName());
            // The code kept here is the value later sent to createTeam, not the displayed name.
            nationCode = item.getNationCode();
        });

        btnCreate.setOnClickListener(v -> {
            String teamName = etTeamName.getText().toString().trim();
            if (teamName.isEmpty()) {
                ArmsUtils.makeText(CreateTeamActivityYGJ.this, getString(R.string.String_Please_Enter_Team_Name));
                return;
            }
            // This counts the trimmed name, while the live warning in initEvent counts the raw
            // text, so a 50-character name plus a trailing space shows the warning yet passes this
            // check.
            if (teamName.length() > 50) {
                ArmsUtils.makeText(CreateTeamActivityYGJ.this, getString(R.string.max_length));
                return;
            }

            if (nationCode.equals("")) {
                ArmsUtils.makeText(CreateTeamActivityYGJ.this, getString(R.string.String_Please_Select_Team_Country));
                return;
            }

            // The screen stays open until the createTeam callback runs, so a second tap sends
            // another request.
            mPresenter.createTeam(teamName, nationCode);
        });
        initEvent();
    }

    private void initEvent() {
        etTeamName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every non-empty edit asks the server about availability. The reply lands in
                // checkTeamNameAvailable and shares tvTip with the length warning, so an
                // unavailable reply can replace the length warning shown here.
                if (!s.toString().equals("")) {
                    mPresenter.checkTeamNameAvailable(s.toString());
                }
                if (!s.toString().equals("") && s.toString().length() > 50) {
                    tvTip.setVisibility(View.VISIBLE);
                    tvTip.setText(R.string.max_length);
                } else {
                    tvTip.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void checkTeamNameAvailable(TeamNameAvailableYGJ nameAvailable) {
        // An availability value of 0 shows the tip, and any other value hides it unless the name
        // is over the length limit, in which case the length warning is kept.
        if (nameAvailable.getAvailable() == 0) {
            tvTip.setVisibility(View.VISIBLE);
            tvTip.setText(getString(R.string.team_name_available));
        } else if (etTeamName.getText().length() > 50) {
            tvTip.setVisibility(View.VISIBLE);
            tvTip.setText(R.string.max_length);
        } else {
            tvTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void getNations(ArrayList<Nation> nations) {
        // A new adapter replaces any earlier one each time a nation list arrives.
        NationAdapterYGJ adapter = new NationAdapterYGJ(this, nations);
        countrySpinner.setAdapter(adapter);
    }

    @Override
    public void createTeam(Team team) {
        EventBus.getDefault().post(new TeamBusYGJ());
        finish();
    }

    @Override
    protected void initData() {
        // Until this reply arrives the spinner has no adapter, so no nation can be picked,
        // nationCode stays empty and create is refused.
        mPresenter.getNations();
    }

    @Override
    public void onError(Throwable t, Object field) {

    }
}
