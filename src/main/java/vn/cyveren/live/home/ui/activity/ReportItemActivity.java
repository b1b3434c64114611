/*
 * Shows a list of eleven report reasons. When one is tapped, it opens ReportActivity with that
 * reason plus the report type and target ids this screen received, then closes itself. The ids are
 * read from the intent under type-specific keys in initData and written back under the same keys.
 * The two screens must therefore agree on key names and type numbers.
 */
package vn.cyveren.live.home.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.home.ui.adapter.ReportItemAdapter;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.utils.LayoutUtils;

public class ReportItemActivity extends BaseMvpActivity<HomePresenter> implements HomeContract.View {
    @BindView(R.id.rv_list)
    RecyclerView mReportList;

    ReportItemAdapter reportItemAdapter;
    ArrayList<String> reportItems = new ArrayList<>();
    /**
     * 0 live, 1 video, 2 moment, 3 user, matching ReportActivity.
     */
    int mType = 0;
    String anchorid;
    String liveid;
    String videoid;
    String momentid;

    @Override
    protected void initData() {

        // The same extra is also read in initView; both reads give the same value.
        mType = getIntent().getIntExtra("REPORT_TYPE", 0);
        switch (mType) {
            case 0:
                anchorid = getIntent().getStringExtra("REPORT_ANCHORID");
                liveid = getIntent().getStringExtra("REPORT_LIVEID");
                break;
            case 1:
                videoid = getIntent().getStringExtra("REPORT_VIDEOID");
                break;
            case 2:
                momentid = getIntent().getStringExtra("REPORT_MOMENTID");
                break;
            case 3:
                anchorid = getIntent().getStringExtra("REPORT_USERID");
                break;
        }
    }

    @Override
    protected void initView() {

        setTitle(ArmsUtils.getString(context, R.string.String_Report_reason));
        setActionBarTextColor2(false);

        mType = getIntent().getIntExtra("REPORT_TYPE", 0);

        // The order here defines positions: the tapped position indexes this list directly, and
        // the chosen text itself is passed on as the reason.
        reportItems.add(ArmsUtils.getString(context, R.string.String_Pornographic_vulgarity));
        reportItems.add(ArmsUtils.getString(context, R.string.String_Politically_sensitive));
        reportItems.add(ArmsUtils.getString(context, R.string.String_Crime));
        reportItems.add(ArmsUtils.getString(context, R.string.String_Publish_spam));
        reportItems.add(ArmsUtils.getString(context, R.string.String_Non_original_content));
        reportItems.add(ArmsUtils.getString(context, R.string.String_Impersonating_official));
        reportItems.add(ArmsUtils.getString(context, R.string.String_Avatar_nickname_profile_violation));
        reportItems.add(ArmsUtils.getString(context, R.string.String_Infringement_of_rights));
        reportItems.add(ArmsUtils.getString(context, R.string.String_Suspected_of_fraud));
        reportItems.add(ArmsUtils.getString(context, R.string.String_Suspected_self_harm));
        reportItems.add(ArmsUtils.getString(context, R.string.String_Insult));

        reportItemAdapter = new ReportItemAdapter(reportItems);
        mReportList.setLayoutManager(LayoutUtils.getLin(context));
        mReportList.setAdapter(reportItemAdapter);

        reportItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Passes the localized reason text, not an index.
                String reason = reportItems.get(position);
                Intent intent = new Intent(context, ReportActivity.class);
                intent.putExtra("REPORT_TYPE", mType);
                intent.putExtra("REPORT_REASON", reason);
                switch (mType) {
                    case 0:
                        intent.putExtra("REPORT_ANCHORID", anchorid);
                        intent.putExtra("REPORT_LIVEID", liveid);
                        break;
                    case 1:
                        intent.putExtra("REPORT_VIDEOID", videoid);
                        break;
                    case 2:
                        intent.putExtra("REPORT_MOMENTID", momentid);
                        break;
                    // Type 3 keeps the user id in anchorid and sends it back under REPORT_USERID,
                    // the key ReportActivity reads for that type.
                    case 3:
                        intent.putExtra("REPORT_USERID", anchorid);
                        break;
                }
                ReportItemActivity.this.startActivity(intent);
                // Because this screen finishes here, going back from the report form skips this
                // list.
                ReportItemActivity.this.finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_report_item_activity;
    }

    /**
     * Presenter errors get no handling on this screen.
     */
    @Override
    public void onError(Throwable e, Object o) {

    }

}
