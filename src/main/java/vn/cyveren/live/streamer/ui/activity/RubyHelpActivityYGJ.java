/*
 * Shows a help screen as an expandable list with one group, whose title and single child text come
 * from string resources. initView builds the adapter and attaches it to the list, and initData
 * then fills that adapter, so initData depends on initView having run first.
 */
package vn.cyveren.live.streamer.ui.activity;

import butterknife.BindView;

import java.util.ArrayList;

import vn.cyveren.live.R;
import vn.cyveren.live.base.BaseMvpActivity;
import vn.cyveren.live.contract.HomeContract;
import vn.cyveren.live.model.entity.RubyHelpInfo;
import vn.cyveren.live.presenter.HomePresenter;
import vn.cyveren.live.streamer.ui.adapter.RubyHelpAdapterYGJ;
import vn.cyveren.live.utils.ArmsUtils;
import vn.cyveren.live.widget.NestedExpandableListView;

public class RubyHelpActivityYGJ extends BaseMvpActivity<HomePresenter> implements HomeContract.View {
    @BindView(R.id.ruby_help_list)
    NestedExpandableListView rubyHelpList;
    private RubyHelpAdapterYGJ rubyHelpAdapter;
    @Override
    public void onError(Throwable throwable, Object typeRequest) {

    }

    @Override
    protected void initData() {
        ArrayList<RubyHelpInfo> data = new ArrayList<>();
        RubyHelpInfo item = new RubyHelpInfo();
        ArrayList<String> strings = new ArrayList<>();
        item.setCategory(ArmsUtils.getString(this, R.string.String_what_ruby));
        strings.add(ArmsUtils.getString(this, R.string.String_ruby_content));
        item.setList(strings);
        data.add(item);
        // Needs rubyHelpAdapter from initView, because a null adapter here would throw.
        rubyHelpAdapter.setDataEntity(data);
    }

    @Override
    protected void initView() {
        setTitle(ArmsUtils.getString(context, R.string.String_Help));
        setActionBarTextColor2(false);
        rubyHelpAdapter = new RubyHelpAdapterYGJ(this);
        rubyHelpList.setAdapter(rubyHelpAdapter);
        // Clearing the group indicator removes the default expand arrow drawn beside each group
        // header.
        rubyHelpList.setGroupIndicator(null);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ruby_help_ygj;
    }


}
