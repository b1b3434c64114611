/*
 * Serializable bundle of app-wide settings: categories, guard prices, news categories, user
 * config, level rules for users, anchors and fans, a launch ad, three daily task maps and a VIP
 * list. The accessors return and store the same list and map objects without copying, so a change
 * made through a returned list shows up in this object. Serializing it only works if the element
 * types and the concrete list and map classes stored here are serializable too.
 */
package vn.cyveren.live.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 接口参数配置
 */

public class CommonConfig implements Serializable {
    /**
     * Some fields are declared through the List and Map interfaces, so their concrete class is
     * whatever object was stored. The level and VIP lists are declared as ArrayList.
     */
    List<Category> category;
    GuardPrice guard_price;
    List<NewsCategory> news_category;
    UserConfig config;
    /**
     * user_level_rule and anchor_level_rule share the LevelRule type, while fan levels use
     * FanLevelRule.
     */
    ArrayList<LevelRule> user_level_rule;
    ArrayList<LevelRule> anchor_level_rule;
    ArrayList<FanLevelRule> fan_level_rule;
    HomeBanner launch_ad;
    /**
     * The three daily task maps have Integer keys and values. Looking up an absent key returns
     * null, and unboxing that null straight into an int throws NullPointerException.
     */
    Map<Integer, Integer> anchor_daily_task_config;
    Map<Integer, Integer> fanclub_daily_task_config;
    Map<Integer, Integer> user_daily_task_config;
    ArrayList<RoyalList> vip_config;



    public List<Category> getCategory() {
        return category;
    }

    public void setCategory(List<Category> category) {
        this.category = category;
    }

    public GuardPrice getGuard_price() {
        return guard_price;
    }

    public void setGuard_price(GuardPrice guard_price) {
        this.guard_price = guard_price;
    }

    public List<NewsCategory> getNews_category() {
        return news_category;
    }

    public void setNews_category(List<NewsCategory> news_category) {
        this.news_category = news_category;
    }

    public UserConfig getConfig() {
        return config;
    }

    public void setConfig(UserConfig config) {
        this.config = config;
    }

    public ArrayList<LevelRule> getUser_level_rule() {
        return user_level_rule;
    }

    public void setUser_level_rule(ArrayList<LevelRule> user_level_rule) {
        this.user_level_rule = user_level_rule;
    }

    public ArrayList<LevelRule> getAnchor_level_rule() {
        return anchor_level_rule;
    }

    public void setAnchor_level_rule(ArrayList<LevelRule> anchor_level_rule) {
        this.anchor_level_rule = anchor_level_rule;
    }

    public HomeBanner getLaunch_ad() {
        return launch_ad;
    }

    public void setLaunch_ad(HomeBanner launch_ad) {
        this.launch_ad = launch_ad;
    }

    public ArrayList<FanLevelRule> getFan_level_rule() {
        return fan_level_rule;
    }

    public void setFan_level_rule(ArrayList<FanLevelRule> fan_level_rule) {
        this.fan_level_rule = fan_level_rule;
    }

    public Map<Integer, Integer> getAnchor_daily_task_config() {
        return anchor_daily_task_config;
    }

    public void setAnchor_daily_task_config(Map<Integer, Integer> anchor_daily_task_config) {
        this.anchor_daily_task_config = anchor_daily_task_config;
    }

    public Map<Integer, Integer> getFanclub_daily_task_config() {
        return fanclub_daily_task_config;
    }

    public void setFanclub_daily_task_config(Map<Integer, Integer> fanclub_daily_task_config) {
        this.fanclub_daily_task_config = fanclub_daily_task_config;
    }

    public Map<Integer, Integer> getUser_daily_task_config() {
        return user_daily_task_config;
    }

    public void setUser_daily_task_config(Map<Integer, Integer> user_daily_task_config) {
        this.user_daily_task_config = user_daily_task_config;
    }

    public ArrayList<RoyalList> getVip_config() {
        return vip_config;
    }

    public void setVip_config(ArrayList<RoyalList> vip_config) {
        this.vip_config = vip_config;
    }
}
