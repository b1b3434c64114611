/*
 * Maps Android layout resource ids and root-view tags to binding objects for 52 layouts, and maps
 * binding variable ids to their names. getDataBinder turns a resource id into a small local number
 * through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag names that same layout, and
 * only then builds the matching binding. getLayoutId works the other way, from a tag string back
 * to a resource id through InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. Every
 * table is static, filled once in a static initializer and only read afterwards, so each layout's
 * resource id, local number, case label and tag string must agree in all four places.
 * collectDependencies returns five further mappers for layouts this class does not handle.
 */
package vn.cyveren.live;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import vn.cyveren.live.databinding.SoldavikArticleActivityBindingImpl;
import vn.cyveren.live.databinding.SoldavikArticleItemBindingImpl;
import vn.cyveren.live.databinding.SoldavikHeaderAlertLayoutBindingImpl;
import vn.cyveren.live.databinding.SoldavikInterestedItemBindingImpl;
import vn.cyveren.live.databinding.SoldavikInterestedTopicItemBindingImpl;
import vn.cyveren.live.databinding.SoldavikLoadingDialogBindingImpl;
import vn.cyveren.live.databinding.SoldavikNewsAdsItemBindingImpl;
import vn.cyveren.live.databinding.SoldavikNewsByTopicFirstItemLayoutBindingImpl;
import vn.cyveren.live.databinding.SoldavikNewsByTopicLayoutBindingImpl;
import vn.cyveren.live.databinding.SoldavikNewsCategoryActivityBindingImpl;
import vn.cyveren.live.databinding.SoldavikNewsCategoryDetailFragmentBindingImpl;
import vn.cyveren.live.databinding.SoldavikNewsCategoryDetailPrimaryItemBindingImpl;
import vn.cyveren.live.databinding.SoldavikNewsCategoryDetailSecondaryItemBindingImpl;
import vn.cyveren.live.databinding.SoldavikNewsCategoryItemBindingImpl;
import vn.cyveren.live.databinding.SoldavikNewsCategorySubTitleItemBindingImpl;
import vn.cyveren.live.databinding.SoldavikNewsDetailActivityBindingImpl;
import vn.cyveren.live.databinding.SoldavikNewsDetailContentItemBindingImpl;
import vn.cyveren.live.databinding.SoldavikNewsDetailFragmentBindingImpl;
import vn.cyveren.live.databinding.SoldavikNewsDetailHeaderItemBindingImpl;
import vn.cyveren.live.databinding.SoldavikNewsDetailNewsEmbeddedItemBindingImpl;
import vn.cyveren.live.databinding.SoldavikNewsDetailRelatedItemItemBindingImpl;
import vn.cyveren.live.databinding.SoldavikNewsDetailRelatedTitleItemBindingImpl;
import vn.cyveren.live.databinding.SoldavikNewsDetailTopicGroupItemBindingImpl;
import vn.cyveren.live.databinding.SoldavikNewsDetailTopicItemBindingImpl;
import vn.cyveren.live.databinding.SoldavikNewsDetailVideoItemBindingImpl;
import vn.cyveren.live.databinding.SoldavikNewsFragmentBindingImpl;
import vn.cyveren.live.databinding.SoldavikNewsHomeListFragmentBindingImpl;
import vn.cyveren.live.databinding.SoldavikNewsInterestedContentItemBindingImpl;
import vn.cyveren.live.databinding.SoldavikNewsInterestedTitleItemBindingImpl;
import vn.cyveren.live.databinding.SoldavikNewsLatestContentItemBindingImpl;
import vn.cyveren.live.databinding.SoldavikNewsLatestTitleItemBindingImpl;
import vn.cyveren.live.databinding.SoldavikNewsListFragmentBindingImpl;
import vn.cyveren.live.databinding.SoldavikNewsListPrimaryItemBindingImpl;
import vn.cyveren.live.databinding.SoldavikNewsListSecondaryItemBindingImpl;
import vn.cyveren.live.databinding.SoldavikNewsTopPrimaryItemBindingImpl;
import vn.cyveren.live.databinding.SoldavikNewsTopSecondaryItemBindingImpl;
import vn.cyveren.live.databinding.SoldavikNewsTopicInfoFragmentBindingImpl;
import vn.cyveren.live.databinding.SoldavikPlayerControlViewLayoutBindingImpl;
import vn.cyveren.live.databinding.SoldavikPlayerViewLayoutBindingImpl;
import vn.cyveren.live.databinding.SoldavikPlayerViewSimpleLayoutBindingImpl;
import vn.cyveren.live.databinding.SoldavikPrepareViewLayoutBindingImpl;
import vn.cyveren.live.databinding.SoldavikSearchNewsFragmentBindingImpl;
import vn.cyveren.live.databinding.SoldavikSearchNewsItemBindingImpl;
import vn.cyveren.live.databinding.SoldavikStandardVideoControllerLayoutBindingImpl;
import vn.cyveren.live.databinding.SoldavikVideoCompleteViewLayoutBindingImpl;
import vn.cyveren.live.databinding.SoldavikVideoControlViewLayoutBindingImpl;
import vn.cyveren.live.databinding.SoldavikVideoErrorViewLayoutBindingImpl;
import vn.cyveren.live.databinding.SoldavikVideoLoadingViewLayoutBindingImpl;
import vn.cyveren.live.databinding.SoldavikVideoTitleViewLayoutBindingImpl;
import vn.cyveren.live.databinding.SoldavikVideoViewLayoutBindingImpl;
import vn.cyveren.live.databinding.SoldavikWelcomeAdsActivityBindingImpl;
import vn.cyveren.live.databinding.SoldavikYourSaveArticlesItemBindingImpl;

/**
 * Holds no instance state. Every instance reads the same static tables, so separate instances
 * behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as "not one of these layouts". A constant set to 0 would make its
   * layout unreachable.
   */
  private static final int LAYOUT_FTECHARTICLEACTIVITY = 1;

  /**
   * Each constant is used twice more: as a value in the static block and as a case label in
   * getDataBinder. The constants are private, so they can be renumbered freely as long as both
   * uses still refer to the same constant.
   */
  private static final int LAYOUT_FTECHARTICLEITEM = 2;

  private static final int LAYOUT_FTECHHEADERALERTLAYOUT = 3;

  private static final int LAYOUT_FTECHINTERESTEDITEM = 4;

  private static final int LAYOUT_FTECHINTERESTEDTOPICITEM = 5;

  private static final int LAYOUT_FTECHLOADINGDIALOG = 6;

  private static final int LAYOUT_FTECHNEWSADSITEM = 7;

  private static final int LAYOUT_FTECHNEWSBYTOPICFIRSTITEMLAYOUT = 8;

  private static final int LAYOUT_FTECHNEWSBYTOPICLAYOUT = 9;

  private static final int LAYOUT_FTECHNEWSCATEGORYACTIVITY = 10;

  private static final int LAYOUT_FTECHNEWSCATEGORYDETAILFRAGMENT = 11;

  private static final int LAYOUT_FTECHNEWSCATEGORYDETAILPRIMARYITEM = 12;

  private static final int LAYOUT_FTECHNEWSCATEGORYDETAILSECONDARYITEM = 13;

  private static final int LAYOUT_FTECHNEWSCATEGORYITEM = 14;

  private static final int LAYOUT_FTECHNEWSCATEGORYSUBTITLEITEM = 15;

  private static final int LAYOUT_FTECHNEWSDETAILACTIVITY = 16;

  private static final int LAYOUT_FTECHNEWSDETAILCONTENTITEM = 17;

  private static final int LAYOUT_FTECHNEWSDETAILFRAGMENT = 18;

  private static final int LAYOUT_FTECHNEWSDETAILHEADERITEM = 19;

  private static final int LAYOUT_FTECHNEWSDETAILNEWSEMBEDDEDITEM = 20;

  private static final int LAYOUT_FTECHNEWSDETAILRELATEDITEMITEM = 21;

  private static final int LAYOUT_FTECHNEWSDETAILRELATEDTITLEITEM = 22;

  private static final int LAYOUT_FTECHNEWSDETAILTOPICGROUPITEM = 23;

  private static final int LAYOUT_FTECHNEWSDETAILTOPICITEM = 24;

  private static final int LAYOUT_FTECHNEWSDETAILVIDEOITEM = 25;

  private static final int LAYOUT_FTECHNEWSFRAGMENT = 26;

  private static final int LAYOUT_FTECHNEWSHOMELISTFRAGMENT = 27;

  private static final int LAYOUT_FTECHNEWSINTERESTEDCONTENTITEM = 28;

  private static final int LAYOUT_FTECHNEWSINTERESTEDTITLEITEM = 29;

  private static final int LAYOUT_FTECHNEWSLATESTCONTENTITEM = 30;

  private static final int LAYOUT_FTECHNEWSLATESTTITLEITEM = 31;

  private static final int LAYOUT_FTECHNEWSLISTFRAGMENT = 32;

  private static final int LAYOUT_FTECHNEWSLISTPRIMARYITEM = 33;

  private static final int LAYOUT_FTECHNEWSLISTSECONDARYITEM = 34;

  /**
   * The numbers follow the layout resource names in sorted order, not the order of these
   * declarations. "soldavik_news_top_primary_item" sorts before "soldavik_news_topic_info_fragment"
   * because '_' (0x5F) is below 'i' (0x69), so the two top items get 35 and 36 and topic info gets
   * 37. A new layout needs a number no other constant uses. Two constants with the same value
   * would be duplicate case labels in getDataBinder, and the class would not compile.
   */
  private static final int LAYOUT_FTECHNEWSTOPICINFOFRAGMENT = 37;

  /**
   * It is declared after 37 yet has the value 35. Declaration order has no effect, because the
   * lookup and the switch match only on values.
   */
  private static final int LAYOUT_FTECHNEWSTOPPRIMARYITEM = 35;

  private static final int LAYOUT_FTECHNEWSTOPSECONDARYITEM = 36;

  /**
   * From here the numbering follows declaration order again. Across the three out-of-order news
   * constants, each value from 1 through 52 is used exactly once.
   */
  private static final int LAYOUT_FTECHPLAYERCONTROLVIEWLAYOUT = 38;

  private static final int LAYOUT_FTECHPLAYERVIEWLAYOUT = 39;

  private static final int LAYOUT_FTECHPLAYERVIEWSIMPLELAYOUT = 40;

  private static final int LAYOUT_FTECHPREPAREVIEWLAYOUT = 41;

  private static final int LAYOUT_FTECHSEARCHNEWSFRAGMENT = 42;

  private static final int LAYOUT_FTECHSEARCHNEWSITEM = 43;

  private static final int LAYOUT_FTECHSTANDARDVIDEOCONTROLLERLAYOUT = 44;

  private static final int LAYOUT_FTECHVIDEOCOMPLETEVIEWLAYOUT = 45;

  private static final int LAYOUT_FTECHVIDEOCONTROLVIEWLAYOUT = 46;

  private static final int LAYOUT_FTECHVIDEOERRORVIEWLAYOUT = 47;

  private static final int LAYOUT_FTECHVIDEOLOADINGVIEWLAYOUT = 48;

  private static final int LAYOUT_FTECHVIDEOTITLEVIEWLAYOUT = 49;

  private static final int LAYOUT_FTECHVIDEOVIEWLAYOUT = 50;

  private static final int LAYOUT_FTECHWELCOMEADSACTIVITY = 51;

  /**
   * The highest value, 52, equals the number of layouts. The lookup array, the switch and the tag
   * map each hold one entry per constant.
   */
  private static final int LAYOUT_FTECHYOURSAVEARTICLESITEM = 52;

  /**
   * Keyed by R.layout resource id, with the local constant as the value. Its capacity of 52
   * matches the puts below, so the array does not grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);

  static {
    // The static block runs once, when the class is initialized, before any method can read the
    // array. A layout missing here would still have a case in the switch, but getDataBinder would
    // return null before reaching it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_article_activity, LAYOUT_FTECHARTICLEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_article_item, LAYOUT_FTECHARTICLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_header_alert_layout, LAYOUT_FTECHHEADERALERTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_interested_item, LAYOUT_FTECHINTERESTEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_interested_topic_item, LAYOUT_FTECHINTERESTEDTOPICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_loading_dialog, LAYOUT_FTECHLOADINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_news_ads_item, LAYOUT_FTECHNEWSADSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_news_by_topic_first_item_layout, LAYOUT_FTECHNEWSBYTOPICFIRSTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_news_by_topic_layout, LAYOUT_FTECHNEWSBYTOPICLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_news_category_activity, LAYOUT_FTECHNEWSCATEGORYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_news_category_detail_fragment, LAYOUT_FTECHNEWSCATEGORYDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_news_category_detail_primary_item, LAYOUT_FTECHNEWSCATEGORYDETAILPRIMARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_news_category_detail_secondary_item, LAYOUT_FTECHNEWSCATEGORYDETAILSECONDARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_news_category_item, LAYOUT_FTECHNEWSCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_news_category_sub_title_item, LAYOUT_FTECHNEWSCATEGORYSUBTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_news_detail_activity, LAYOUT_FTECHNEWSDETAILACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_news_detail_content_item, LAYOUT_FTECHNEWSDETAILCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_news_detail_fragment, LAYOUT_FTECHNEWSDETAILFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_news_detail_header_item, LAYOUT_FTECHNEWSDETAILHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_news_detail_news_embedded_item, LAYOUT_FTECHNEWSDETAILNEWSEMBEDDEDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_news_detail_related_item_item, LAYOUT_FTECHNEWSDETAILRELATEDITEMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_news_detail_related_title_item, LAYOUT_FTECHNEWSDETAILRELATEDTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_news_detail_topic_group_item, LAYOUT_FTECHNEWSDETAILTOPICGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_news_detail_topic_item, LAYOUT_FTECHNEWSDETAILTOPICITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_news_detail_video_item, LAYOUT_FTECHNEWSDETAILVIDEOITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_news_fragment, LAYOUT_FTECHNEWSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_news_home_list_fragment, LAYOUT_FTECHNEWSHOMELISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_news_interested_content_item, LAYOUT_FTECHNEWSINTERESTEDCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_news_interested_title_item, LAYOUT_FTECHNEWSINTERESTEDTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_news_latest_content_item, LAYOUT_FTECHNEWSLATESTCONTENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_news_latest_title_item, LAYOUT_FTECHNEWSLATESTTITLEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_news_list_fragment, LAYOUT_FTECHNEWSLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_news_list_primary_item, LAYOUT_FTECHNEWSLISTPRIMARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_news_list_secondary_item, LAYOUT_FTECHNEWSLISTSECONDARYITEM);
    // Top primary maps to 35, top secondary to 36 and topic info to 37. These puts therefore
    // differ from the declaration order, but SparseIntArray keeps its keys sorted by resource id
    // whatever the insertion order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_news_top_primary_item, LAYOUT_FTECHNEWSTOPPRIMARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_news_top_secondary_item, LAYOUT_FTECHNEWSTOPSECONDARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_news_topic_info_fragment, LAYOUT_FTECHNEWSTOPICINFOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_player_control_view_layout, LAYOUT_FTECHPLAYERCONTROLVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_player_view_layout, LAYOUT_FTECHPLAYERVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_player_view_simple_layout, LAYOUT_FTECHPLAYERVIEWSIMPLELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_prepare_view_layout, LAYOUT_FTECHPREPAREVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_search_news_fragment, LAYOUT_FTECHSEARCHNEWSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_search_news_item, LAYOUT_FTECHSEARCHNEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_standard_video_controller_layout, LAYOUT_FTECHSTANDARDVIDEOCONTROLLERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_video_complete_view_layout, LAYOUT_FTECHVIDEOCOMPLETEVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_video_control_view_layout, LAYOUT_FTECHVIDEOCONTROLVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_video_error_view_layout, LAYOUT_FTECHVIDEOERRORVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_video_loading_view_layout, LAYOUT_FTECHVIDEOLOADINGVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_video_title_view_layout, LAYOUT_FTECHVIDEOTITLEVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_video_view_layout, LAYOUT_FTECHVIDEOVIEWLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_welcome_ads_activity, LAYOUT_FTECHWELCOMEADSACTIVITY);
    // A new layout needs four matching additions: a constant, a put here, a case in getDataBinder
    // and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.soldavik_your_save_articles_item, LAYOUT_FTECHYOURSAVEARTICLESITEM);
  }

  /**
   * Builds the binding for one inflated root view. It returns null when layoutId is not one of
   * these layouts, and throws when it is one but the view's tag is missing or names something
   * else. Example: R.layout.soldavik_news_fragment gives 26, and the tag
   * "layout/soldavik_news_fragment_0" then yields SoldavikNewsFragmentBindingImpl. For that same
   * layout, a tag such as "layout/soldavik_news_fragment_1" throws IllegalArgumentException with
   * that tag in the message.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id yields 0 from the SparseIntArray rather than an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are handled. A 0 skips straight to the final return null without
    // reading the view at all.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A null tag throws RuntimeException before any case runs, so even a known layout gets no
      // binding without a tag. Because the check sits outside the switch, every case can assume
      // the tag is non-null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal, not on the tag. A tag that is not a String,
      // such as an Integer, simply fails to match and reaches that case's throw.
      switch(localizedLayoutId) {
        // Every case has the same shape: one exact tag string, one binding class, and an
        // IllegalArgumentException otherwise. No case falls through, because each one ends in a
        // return or a throw.
        case  LAYOUT_FTECHARTICLEACTIVITY: {
          if ("layout/soldavik_article_activity_0".equals(tag)) {
            return new SoldavikArticleActivityBindingImpl(component, view);
          }
          // The message is built by string concatenation, so a tag of any type appears through its
          // toString.
          throw new IllegalArgumentException("The tag for soldavik_article_activity is invalid. Received: " + tag);
        }
        // A view tagged "layout/soldavik_article_activity_0" but passed with
        // R.layout.soldavik_article_item reaches this case and throws. The tag is checked against
        // the layout named by layoutId; it is not looked up on its own.
        case  LAYOUT_FTECHARTICLEITEM: {
          if ("layout/soldavik_article_item_0".equals(tag)) {
            return new SoldavikArticleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_article_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FTECHHEADERALERTLAYOUT: {
          if ("layout/soldavik_header_alert_layout_0".equals(tag)) {
            return new SoldavikHeaderAlertLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_header_alert_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FTECHINTERESTEDITEM: {
          if ("layout/soldavik_interested_item_0".equals(tag)) {
            return new SoldavikInterestedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_interested_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FTECHINTERESTEDTOPICITEM: {
          if ("layout/soldavik_interested_topic_item_0".equals(tag)) {
            return new SoldavikInterestedTopicItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_interested_topic_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FTECHLOADINGDIALOG: {
          if ("layout/soldavik_loading_dialog_0".equals(tag)) {
            return new SoldavikLoadingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_loading_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FTECHNEWSADSITEM: {
          if ("layout/soldavik_news_ads_item_0".equals(tag)) {
            return new SoldavikNewsAdsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_news_ads_item is invalid. Received: " + tag);
        }
        // Case 8 and case 9 share the "soldavik_news_by_topic" prefix. Because equals compares
        // whole strings, the tag "layout/soldavik_news_by_topic_layout_0" never matches here, and
        // this case's tag never matches case 9.
        case  LAYOUT_FTECHNEWSBYTOPICFIRSTITEMLAYOUT: {
          if ("layout/soldavik_news_by_topic_first_item_layout_0".equals(tag)) {
            return new SoldavikNewsByTopicFirstItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_news_by_topic_first_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FTECHNEWSBYTOPICLAYOUT: {
          if ("layout/soldavik_news_by_topic_layout_0".equals(tag)) {
            return new SoldavikNewsByTopicLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_news_by_topic_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FTECHNEWSCATEGORYACTIVITY: {
          if ("layout/soldavik_news_category_activity_0".equals(tag)) {
            return new SoldavikNewsCategoryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_news_category_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FTECHNEWSCATEGORYDETAILFRAGMENT: {
          if ("layout/soldavik_news_category_detail_fragment_0".equals(tag)) {
            return new SoldavikNewsCategoryDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_news_category_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FTECHNEWSCATEGORYDETAILPRIMARYITEM: {
          if ("layout/soldavik_news_category_detail_primary_item_0".equals(tag)) {
            return new SoldavikNewsCategoryDetailPrimaryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_news_category_detail_primary_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FTECHNEWSCATEGORYDETAILSECONDARYITEM: {
          if ("layout/soldavik_news_category_detail_secondary_item_0".equals(tag)) {
            return new SoldavikNewsCategoryDetailSecondaryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_news_category_detail_secondary_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FTECHNEWSCATEGORYITEM: {
          if ("layout/soldavik_news_category_item_0".equals(tag)) {
            return new SoldavikNewsCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_news_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FTECHNEWSCATEGORYSUBTITLEITEM: {
          if ("layout/soldavik_news_category_sub_title_item_0".equals(tag)) {
            return new SoldavikNewsCategorySubTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_news_category_sub_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FTECHNEWSDETAILACTIVITY: {
          if ("layout/soldavik_news_detail_activity_0".equals(tag)) {
            return new SoldavikNewsDetailActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_news_detail_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_FTECHNEWSDETAILCONTENTITEM: {
          if ("layout/soldavik_news_detail_content_item_0".equals(tag)) {
            return new SoldavikNewsDetailContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_news_detail_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FTECHNEWSDETAILFRAGMENT: {
          if ("layout/soldavik_news_detail_fragment_0".equals(tag)) {
            return new SoldavikNewsDetailFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_news_detail_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FTECHNEWSDETAILHEADERITEM: {
          if ("layout/soldavik_news_detail_header_item_0".equals(tag)) {
            return new SoldavikNewsDetailHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_news_detail_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FTECHNEWSDETAILNEWSEMBEDDEDITEM: {
          if ("layout/soldavik_news_detail_news_embedded_item_0".equals(tag)) {
            return new SoldavikNewsDetailNewsEmbeddedItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_news_detail_news_embedded_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FTECHNEWSDETAILRELATEDITEMITEM: {
          if ("layout/soldavik_news_detail_related_item_item_0".equals(tag)) {
            return new SoldavikNewsDetailRelatedItemItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_news_detail_related_item_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FTECHNEWSDETAILRELATEDTITLEITEM: {
          if ("layout/soldavik_news_detail_related_title_item_0".equals(tag)) {
            return new SoldavikNewsDetailRelatedTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_news_detail_related_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FTECHNEWSDETAILTOPICGROUPITEM: {
          if ("layout/soldavik_news_detail_topic_group_item_0".equals(tag)) {
            return new SoldavikNewsDetailTopicGroupItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_news_detail_topic_group_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FTECHNEWSDETAILTOPICITEM: {
          if ("layout/soldavik_news_detail_topic_item_0".equals(tag)) {
            return new SoldavikNewsDetailTopicItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_news_detail_topic_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FTECHNEWSDETAILVIDEOITEM: {
          if ("layout/soldavik_news_detail_video_item_0".equals(tag)) {
            return new SoldavikNewsDetailVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_news_detail_video_item is invalid. Received: " + tag);
        }
        // Case 26 accepts only "layout/soldavik_news_fragment_0". The tag of the home list
        // fragment (case 27) contains extra words and does not match.
        case  LAYOUT_FTECHNEWSFRAGMENT: {
          if ("layout/soldavik_news_fragment_0".equals(tag)) {
            return new SoldavikNewsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_news_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FTECHNEWSHOMELISTFRAGMENT: {
          if ("layout/soldavik_news_home_list_fragment_0".equals(tag)) {
            return new SoldavikNewsHomeListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_news_home_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FTECHNEWSINTERESTEDCONTENTITEM: {
          if ("layout/soldavik_news_interested_content_item_0".equals(tag)) {
            return new SoldavikNewsInterestedContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_news_interested_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FTECHNEWSINTERESTEDTITLEITEM: {
          if ("layout/soldavik_news_interested_title_item_0".equals(tag)) {
            return new SoldavikNewsInterestedTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_news_interested_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FTECHNEWSLATESTCONTENTITEM: {
          if ("layout/soldavik_news_latest_content_item_0".equals(tag)) {
            return new SoldavikNewsLatestContentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_news_latest_content_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FTECHNEWSLATESTTITLEITEM: {
          if ("layout/soldavik_news_latest_title_item_0".equals(tag)) {
            return new SoldavikNewsLatestTitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_news_latest_title_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FTECHNEWSLISTFRAGMENT: {
          if ("layout/soldavik_news_list_fragment_0".equals(tag)) {
            return new SoldavikNewsListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_news_list_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FTECHNEWSLISTPRIMARYITEM: {
          if ("layout/soldavik_news_list_primary_item_0".equals(tag)) {
            return new SoldavikNewsListPrimaryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_news_list_primary_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FTECHNEWSLISTSECONDARYITEM: {
          if ("layout/soldavik_news_list_secondary_item_0".equals(tag)) {
            return new SoldavikNewsListSecondaryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_news_list_secondary_item is invalid. Received: " + tag);
        }
        // This case has value 35. The switch matches on the constant's value, not on where it is
        // declared, so R.layout.soldavik_news_top_primary_item arrives here even though its
        // constant is declared after the topic info one.
        case  LAYOUT_FTECHNEWSTOPPRIMARYITEM: {
          if ("layout/soldavik_news_top_primary_item_0".equals(tag)) {
            return new SoldavikNewsTopPrimaryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_news_top_primary_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FTECHNEWSTOPSECONDARYITEM: {
          if ("layout/soldavik_news_top_secondary_item_0".equals(tag)) {
            return new SoldavikNewsTopSecondaryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_news_top_secondary_item is invalid. Received: " + tag);
        }
        // Value 37 is reached through R.layout.soldavik_news_topic_info_fragment. The two top-item
        // cases just above hold 35 and 36.
        case  LAYOUT_FTECHNEWSTOPICINFOFRAGMENT: {
          if ("layout/soldavik_news_topic_info_fragment_0".equals(tag)) {
            return new SoldavikNewsTopicInfoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_news_topic_info_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FTECHPLAYERCONTROLVIEWLAYOUT: {
          if ("layout/soldavik_player_control_view_layout_0".equals(tag)) {
            return new SoldavikPlayerControlViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_player_control_view_layout is invalid. Received: " + tag);
        }
        // The player view layout (39) and the simple player view layout (40) have separate tags
        // and separate binding classes. A simple-layout view passed with
        // R.layout.soldavik_player_view_layout throws here.
        case  LAYOUT_FTECHPLAYERVIEWLAYOUT: {
          if ("layout/soldavik_player_view_layout_0".equals(tag)) {
            return new SoldavikPlayerViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_player_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FTECHPLAYERVIEWSIMPLELAYOUT: {
          if ("layout/soldavik_player_view_simple_layout_0".equals(tag)) {
            return new SoldavikPlayerViewSimpleLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_player_view_simple_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FTECHPREPAREVIEWLAYOUT: {
          if ("layout/soldavik_prepare_view_layout_0".equals(tag)) {
            return new SoldavikPrepareViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_prepare_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FTECHSEARCHNEWSFRAGMENT: {
          if ("layout/soldavik_search_news_fragment_0".equals(tag)) {
            return new SoldavikSearchNewsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_search_news_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FTECHSEARCHNEWSITEM: {
          if ("layout/soldavik_search_news_item_0".equals(tag)) {
            return new SoldavikSearchNewsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_search_news_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FTECHSTANDARDVIDEOCONTROLLERLAYOUT: {
          if ("layout/soldavik_standard_video_controller_layout_0".equals(tag)) {
            return new SoldavikStandardVideoControllerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_standard_video_controller_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FTECHVIDEOCOMPLETEVIEWLAYOUT: {
          if ("layout/soldavik_video_complete_view_layout_0".equals(tag)) {
            return new SoldavikVideoCompleteViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_video_complete_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FTECHVIDEOCONTROLVIEWLAYOUT: {
          if ("layout/soldavik_video_control_view_layout_0".equals(tag)) {
            return new SoldavikVideoControlViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_video_control_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FTECHVIDEOERRORVIEWLAYOUT: {
          if ("layout/soldavik_video_error_view_layout_0".equals(tag)) {
            return new SoldavikVideoErrorViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_video_error_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FTECHVIDEOLOADINGVIEWLAYOUT: {
          if ("layout/soldavik_video_loading_view_layout_0".equals(tag)) {
            return new SoldavikVideoLoadingViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_video_loading_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FTECHVIDEOTITLEVIEWLAYOUT: {
          if ("layout/soldavik_video_title_view_layout_0".equals(tag)) {
            return new SoldavikVideoTitleViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_video_title_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FTECHVIDEOVIEWLAYOUT: {
          if ("layout/soldavik_video_view_layout_0".equals(tag)) {
            return new SoldavikVideoViewLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_video_view_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FTECHWELCOMEADSACTIVITY: {
          if ("layout/soldavik_welcome_ads_activity_0".equals(tag)) {
            return new SoldavikWelcomeAdsActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_welcome_ads_activity is invalid. Received: " + tag);
        }
        // This last case has value 52. The switch has no default, so a positive number without a
        // matching case would leave the switch and reach return null.
        case  LAYOUT_FTECHYOURSAVEARTICLESITEM: {
          if ("layout/soldavik_your_save_articles_item_0".equals(tag)) {
            return new SoldavikYourSaveArticlesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for soldavik_your_save_articles_item is invalid. Received: " + tag);
        }
      }
    }
    // Only resource ids absent from INTERNAL_LAYOUT_ID_LOOKUP arrive here, because every case
    // either returns or throws.
    return null;
  }

  /**
   * Overload for a layout inflated as several root views. It returns null for a null or empty
   * array. Otherwise it applies the same id lookup and tag-null check, using only the first view's
   * tag. The switch below has no case labels, so for any of the 52 layouts whose first view is
   * tagged, the result is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This is checked before views[0] is read, so an empty array cannot raise
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined. The tags of later views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no labels, control leaves the switch at once and reaches the return below.
      switch(localizedLayoutId) {
      }
    }
    // Unknown layouts and known ones with a tagged first view both end here.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its layout resource id. Example:
   * "layout/soldavik_article_item_0" returns R.layout.soldavik_article_item. A null tag, an
   * unknown tag or a known name with a different suffix returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null leaves InnerLayoutIdLookup uninitialized when no real tag has yet
    // been asked for.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static block, so the 52-entry map is built
    // on the first non-null lookup, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing tag is turned into 0
    // explicitly.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name. Ids 0 to 4 give "_all", "model", "statusModel",
   * "uiHandler" and "viewHolder"; for example, 3 returns "uiHandler". Any other id, including a
   * negative one, returns null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here triggers InnerBrLookup's static block. Later calls only read the array.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with new mapper instances on every call, so each caller gets its own list.
   * The entries stay in the order they are added, and there are five of them, matching the initial
   * capacity.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // These classes are written with fully qualified names because they share the simple name
    // DataBinderMapperImpl with this class. An import would clash with it.
    result.add(new ai.soldavik.dev.base.DataBinderMapperImpl());
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.baseadapter.DataBinderMapperImpl());
    result.add(new cn.bingoogolapple.photopicker.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class. Java runs its static block only once, when sKeys is first read, and that
   * one-time initialization holds even when several threads call convertBrIdToString together.
   */
  private static class InnerBrLookup {
    /**
     * Keys are the integer variable ids, 0 to 4 with no gaps. The capacity of 5 equals the number
     * of puts.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Unlike the layout numbers above, 0 is a usable key here, because SparseArray reports a
      // miss with null rather than with 0.
      sKeys.put(0, "_all");
      sKeys.put(1, "model");
      sKeys.put(2, "statusModel");
      sKeys.put(3, "uiHandler");
      sKeys.put(4, "viewHolder");
    }
  }

  /**
   * Holder class for getLayoutId's map. Like InnerBrLookup, it is initialized lazily and only
   * once, on first use.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are whole tag strings, including the "layout/" prefix and the "_0" suffix. They are
     * compared with equals, so a lookup must pass the exact, case-sensitive tag.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(52);

    static {
      // Each key must match, character for character, the string that the corresponding case in
      // getDataBinder tests. Then any tag accepted by getLayoutId is also accepted by
      // getDataBinder for the resource id it returns. Example:
      // "layout/soldavik_article_activity_0" returns R.layout.soldavik_article_activity, which
      // maps to 1, and case 1 accepts that same tag.
      sKeys.put("layout/soldavik_article_activity_0", R.layout.soldavik_article_activity);
      sKeys.put("layout/soldavik_article_item_0", R.layout.soldavik_article_item);
      sKeys.put("layout/soldavik_header_alert_layout_0", R.layout.soldavik_header_alert_layout);
      sKeys.put("layout/soldavik_interested_item_0", R.layout.soldavik_interested_item);
      sKeys.put("layout/soldavik_interested_topic_item_0", R.layout.soldavik_interested_topic_item);
      sKeys.put("layout/soldavik_loading_dialog_0", R.layout.soldavik_loading_dialog);
      sKeys.put("layout/soldavik_news_ads_item_0", R.layout.soldavik_news_ads_item);
      sKeys.put("layout/soldavik_news_by_topic_first_item_layout_0", R.layout.soldavik_news_by_topic_first_item_layout);
      sKeys.put("layout/soldavik_news_by_topic_layout_0", R.layout.soldavik_news_by_topic_layout);
      sKeys.put("layout/soldavik_news_category_activity_0", R.layout.soldavik_news_category_activity);
      sKeys.put("layout/soldavik_news_category_detail_fragment_0", R.layout.soldavik_news_category_detail_fragment);
      sKeys.put("layout/soldavik_news_category_detail_primary_item_0", R.layout.soldavik_news_category_detail_primary_item);
      sKeys.put("layout/soldavik_news_category_detail_secondary_item_0", R.layout.soldavik_news_category_detail_secondary_item);
      sKeys.put("layout/soldavik_news_category_item_0", R.layout.soldavik_news_category_item);
      sKeys.put("layout/soldavik_news_category_sub_title_item_0", R.layout.soldavik_news_category_sub_title_item);
      sKeys.put("layout/soldavik_news_detail_activity_0", R.layout.soldavik_news_detail_activity);
      sKeys.put("layout/soldavik_news_detail_content_item_0", R.layout.soldavik_news_detail_content_item);
      sKeys.put("layout/soldavik_news_detail_fragment_0", R.layout.soldavik_news_detail_fragment);
      sKeys.put("layout/soldavik_news_detail_header_item_0", R.layout.soldavik_news_detail_header_item);
      sKeys.put("layout/soldavik_news_detail_news_embedded_item_0", R.layout.soldavik_news_detail_news_embedded_item);
      sKeys.put("layout/soldavik_news_detail_related_item_item_0", R.layout.soldavik_news_detail_related_item_item);
      sKeys.put("layout/soldavik_news_detail_related_title_item_0", R.layout.soldavik_news_detail_related_title_item);
      sKeys.put("layout/soldavik_news_detail_topic_group_item_0", R.layout.soldavik_news_detail_topic_group_item);
      sKeys.put("layout/soldavik_news_detail_topic_item_0", R.layout.soldavik_news_detail_topic_item);
      sKeys.put("layout/soldavik_news_detail_video_item_0", R.layout.soldavik_news_detail_video_item);
      sKeys.put("layout/soldavik_news_fragment_0", R.layout.soldavik_news_fragment);
      sKeys.put("layout/soldavik_news_home_list_fragment_0", R.layout.soldavik_news_home_list_fragment);
      sKeys.put("layout/soldavik_news_interested_content_item_0", R.layout.soldavik_news_interested_content_item);
      sKeys.put("layout/soldavik_news_interested_title_item_0", R.layout.soldavik_news_interested_title_item);
      sKeys.put("layout/soldavik_news_latest_content_item_0", R.layout.soldavik_news_latest_content_item);
      sKeys.put("layout/soldavik_news_latest_title_item_0", R.layout.soldavik_news_latest_title_item);
      sKeys.put("layout/soldavik_news_list_fragment_0", R.layout.soldavik_news_list_fragment);
      sKeys.put("layout/soldavik_news_list_primary_item_0", R.layout.soldavik_news_list_primary_item);
      sKeys.put("layout/soldavik_news_list_secondary_item_0", R.layout.soldavik_news_list_secondary_item);
      // Put order in this HashMap has no effect on lookups. The top items and topic info stay in
      // name order here, whatever local numbers they carry above.
      sKeys.put("layout/soldavik_news_top_primary_item_0", R.layout.soldavik_news_top_primary_item);
      sKeys.put("layout/soldavik_news_top_secondary_item_0", R.layout.soldavik_news_top_secondary_item);
      sKeys.put("layout/soldavik_news_topic_info_fragment_0", R.layout.soldavik_news_topic_info_fragment);
      sKeys.put("layout/soldavik_player_control_view_layout_0", R.layout.soldavik_player_control_view_layout);
      sKeys.put("layout/soldavik_player_view_layout_0", R.layout.soldavik_player_view_layout);
      sKeys.put("layout/soldavik_player_view_simple_layout_0", R.layout.soldavik_player_view_simple_layout);
      sKeys.put("layout/soldavik_prepare_view_layout_0", R.layout.soldavik_prepare_view_layout);
      sKeys.put("layout/soldavik_search_news_fragment_0", R.layout.soldavik_search_news_fragment);
      sKeys.put("layout/soldavik_search_news_item_0", R.layout.soldavik_search_news_item);
      sKeys.put("layout/soldavik_standard_video_controller_layout_0", R.layout.soldavik_standard_video_controller_layout);
      sKeys.put("layout/soldavik_video_complete_view_layout_0", R.layout.soldavik_video_complete_view_layout);
      sKeys.put("layout/soldavik_video_control_view_layout_0", R.layout.soldavik_video_control_view_layout);
      sKeys.put("layout/soldavik_video_error_view_layout_0", R.layout.soldavik_video_error_view_layout);
      sKeys.put("layout/soldavik_video_loading_view_layout_0", R.layout.soldavik_video_loading_view_layout);
      sKeys.put("layout/soldavik_video_title_view_layout_0", R.layout.soldavik_video_title_view_layout);
      sKeys.put("layout/soldavik_video_view_layout_0", R.layout.soldavik_video_view_layout);
      sKeys.put("layout/soldavik_welcome_ads_activity_0", R.layout.soldavik_welcome_ads_activity);
      // A layout with no entry here would make getLayoutId return 0 for its tag, even though
      // getDataBinder would still accept that tag for the layout's resource id.
      sKeys.put("layout/soldavik_your_save_articles_item_0", R.layout.soldavik_your_save_articles_item);
    }
  }
}
