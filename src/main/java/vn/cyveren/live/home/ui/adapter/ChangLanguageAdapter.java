/*
 * Binds each LanguageInfo to a row showing its title and a check mark.
 */
package vn.cyveren.live.home.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.LanguageInfo;

/**
 * Language choices; the check mark shows on the chosen one.
 */
public class ChangLanguageAdapter extends BaseQuickAdapter<LanguageInfo, BaseViewHolder> {

    public ChangLanguageAdapter(List<LanguageInfo> data) {
        super(R.layout.item_language, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LanguageInfo item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // setVisible hides the mark as INVISIBLE rather than GONE, so its space stays and titles
        // line up in every row.
        helper.setVisible(R.id.iv_check, item.isCheck());
    }
}
