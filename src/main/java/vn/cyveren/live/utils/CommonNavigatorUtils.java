/*
 * Styles MagicIndicator tab titles and builds a line indicator of fixed width, turning color
 * resource ids into colors and dp values into pixels.
 */
package vn.cyveren.live.utils;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * MagicIndicator 标题与指示器工具类
 */
public class CommonNavigatorUtils {

    /**
     * normalColor and checkedColor are color resource ids, not color values; textSize goes
     * straight to setTextSize.
     */
    public static void initTitleView(SimplePagerTitleView simplePagerTitleView, Context context, String title, int normalColor, int checkedColor, int textSize){

        simplePagerTitleView.setNormalColor(context.getResources().getColor(normalColor));
        simplePagerTitleView.setSelectedColor(context.getResources().getColor(checkedColor));
        simplePagerTitleView.setTextSize(textSize);
        simplePagerTitleView.setText(title);
    }

    /**
     * MODE_EXACTLY makes the line exactly widht dp wide instead of following the title width;
     * widht and round are in dp, and color is a resource id.
     */
    public static LinePagerIndicator initLine(Context context,int widht,int round,int color){
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        linePagerIndicator.setLineWidth(UIUtil.dip2px(context, widht));
        linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, round));
        linePagerIndicator.setColors(context.getResources().getColor(color));
        return linePagerIndicator ;
    }
}
