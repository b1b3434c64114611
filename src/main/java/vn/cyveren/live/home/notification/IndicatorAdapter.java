/*
 * Supplies tab titles for a MagicIndicator CommonNavigator, one per string in titles, each with an
 * unread-count badge, plus a line indicator under the selected tab. setData stores the latest
 * counts and calls notifyDataSetChanged so the titles are rebuilt with them. Tab 0 shows the
 * notification count, and every other tab shows the announcement count. Tapping a tab is forwarded
 * to the onCurrentItemListener, which must be set before any tap.
 */
package vn.cyveren.live.home.notification;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import vn.cyveren.live.R;
import vn.cyveren.live.model.entity.MessageUnreadCountYGJ;
import vn.cyveren.live.utils.CommonNavigatorUtils;

public class IndicatorAdapter extends CommonNavigatorAdapter {

    private final ArrayList<String> titles;
    private onCurrentItemListener mCurrentItemListener;
    private MessageUnreadCountYGJ unReadCountData;


    /**
     * The list is kept by reference, so getCount reflects its size at the time it is asked.
     */
    public IndicatorAdapter(ArrayList<String> titles) {
        this.titles = titles;
    }

    public void setData(MessageUnreadCountYGJ unReadCountData) {
        this.unReadCountData = unReadCountData;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

        // load custom layout
        commonPagerTitleView.setContentView(R.layout.indicator_count_ygj);
        TextView titleText = commonPagerTitleView.findViewById(R.id.tv_message_title);
        titleText.setText(titles.get(index));
        TextView titleUnreadCount  = commonPagerTitleView.findViewById(R.id.tv_unread_count);
        // Until counts arrive, the badge keeps whatever visibility the layout gives it. A count of
        // 0 hides the badge. A count above 99 shows the String_99 text instead of the number, so
        // 150 shows that text while 42 shows "42".
        if(unReadCountData!=null){
            if(index==0){
                if(unReadCountData.getNotificationCount()==0){
                    titleUnreadCount.setVisibility(View.GONE);
                }else {
                    titleUnreadCount.setVisibility(View.VISIBLE);
                    if(unReadCountData.getNotificationCount()>99){
                        titleUnreadCount.setText(R.string.String_99);
                    }else{
                        titleUnreadCount.setText(String.valueOf(unReadCountData.getNotificationCount()));
                    }

                }
            }else {
                if(unReadCountData.getAnnouncementCount() == 0){
                    titleUnreadCount.setVisibility(View.GONE);
                }else {
                    titleUnreadCount.setVisibility(View.VISIBLE);
                    if (unReadCountData.getAnnouncementCount()>99){
                        titleUnreadCount.setText(R.string.String_99);
                    }else {
                        titleUnreadCount.setText(String.valueOf(unReadCountData.getAnnouncementCount()));
                    }
                }
            }
        }

        // index is the captured tab position, passed on together with the tapped view.
        commonPagerTitleView.setOnClickListener(view -> mCurrentItemListener.setCurrentPageItem(view,index));
        // Selection only recolours the title: the highlight colour when selected, white otherwise.
        // Leave and enter progress are not used.
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void onSelected(int index, int totalCount) {
                titleText.setTextColor(context.getResources().getColor(R.color.color_2ED6FB));
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                titleText.setTextColor(context.getResources().getColor(R.color.white));
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

            }

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

            }
        });
        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // The line indicator is drawn in the same colour as the selected title.
        return CommonNavigatorUtils.initLine(context, 10, 3,
                R.color.color_2ED6FB);
    }

    public void setCurrentItemListener(onCurrentItemListener currentItemListener){
        mCurrentItemListener = currentItemListener;
    }

    /**
     * Callback for a tab tap, given the tapped view and its tab index.
     */
    public interface onCurrentItemListener{
        void setCurrentPageItem(View view, int index);
    }
}
