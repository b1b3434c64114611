/*
 * Binds MyTeamActivityYgj's refresh layout, team list and create-team button, and routes button
 * taps to the activity's onClick. The button is looked up once and that view serves both the field
 * and the click listener. unbind clears the fields and the listener, and may run only once.
 */
package vn.cyveren.live.esport.ui.activity;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import vn.cyveren.live.R;

public class MyTeamActivityYgj_ViewBinding implements Unbinder {
    private MyTeamActivityYgj target;

    private View btnCreateTeamView;

    public MyTeamActivityYgj_ViewBinding(MyTeamActivityYgj target) {
        this(target, target.getWindow().getDecorView());
    }

    public MyTeamActivityYgj_ViewBinding(final MyTeamActivityYgj target, View source) {
        this.target = target;

        View view;
        target.myTeamRefresh = Utils.findRequiredViewAsType(source, R.id.my_team_refresh, "field 'myTeamRefresh'", SmartRefreshLayout.class);
        target.myTeamRl = Utils.findRequiredViewAsType(source, R.id.rv_my_team, "field 'myTeamRl'", RecyclerView.class);
        // One lookup serves both the field and the click handler, so the error description names
        // both of them.
        view = Utils.findRequiredView(source, R.id.btn_create_team, "field 'btnCreateTeam' and method 'onClick'");
        // castView throws if the view with this id is not a Button.
        target.btnCreateTeam = Utils.castView(view, R.id.btn_create_team, "field 'btnCreateTeam'", Button.class);
        btnCreateTeamView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MyTeamActivityYgj target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myTeamRefresh = null;
        target.myTeamRl = null;
        target.btnCreateTeam = null;

        // Detaching the listener drops the reference from the button back to the activity.
        btnCreateTeamView.setOnClickListener(null);
        btnCreateTeamView = null;
    }
}
