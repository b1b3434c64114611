/*
 * Binds each notification category row: title, description and icon come from the item, and the
 * switch state comes from the shared settings map. A row at position p reads key p + 2 when p is
 * below 16 and p + 85 otherwise, so row 0 reads "2" and row 18 reads "103". The switch is first
 * set off, so a row whose key is missing shows off even on a recycled view, as does every row when
 * the map is null or empty. Only the switch is registered for child clicks, and the activity
 * relies on this when it casts the clicked view.
 */
package vn.cyveren.live.home.notification;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.Map;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.GeneralContentBeanYGJ;

public class GeneralSettingAdapter extends BaseQuickAdapter<GeneralContentBeanYGJ, BaseViewHolder> {
    private Map<String,Integer>settingMap;

    public GeneralSettingAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.setting_switch);
    }

    public void setSetting(Map<String, Integer> setting){
        settingMap = setting;
    }
    @Override
    protected void convert(BaseViewHolder helper, GeneralContentBeanYGJ item) {
        helper.setText(R.id.setting_title,item.getTitle());
        helper.setText(R.id.setting_content,item.getContent());
        helper.setImageResource(R.id.setting_head,item.getResourcesId());
        SwitchButton viewById = helper.getView(R.id.setting_switch);
        int position = helper.getAbsoluteAdapterPosition();
        // If no key matches a row, that row's switch is shown off.
        if (settingMap != null && !settingMap.isEmpty()) {
            viewById.setChecked(false);
            // the first 16 items map to keys 2..17, the rest to keys 101 and up
            for (Map.Entry<String, Integer> entry : settingMap.entrySet()) {
                if(position >= 0 && position < 16) {
                    if (entry.getKey().equals(String.valueOf(position + 2))) {
                        viewById.setChecked(entry.getValue() == 0 ? false : true);
                    }
                }else if(position>=16){
                    if (entry.getKey().equals(String.valueOf(position + 85))) {
                        viewById.setChecked(entry.getValue() == 0 ? false : true);
                    }
                }
            }
        }else {
            viewById.setChecked(false);
        }
    }
}
