/*
 * Gathers settings as a flat set of get/set properties: a ruby rate and cash-out limits, a
 * diamond-to-coin rate, web, push, RTC room, CDN and record domains, three FCM topic names, an RTC
 * app id and an int stream provider selector. The accessors keep the underscores, for example
 * getRuby_vnd_rate. Nothing is parsed, checked or normalized; each value is exactly what was
 * stored.
 */
package vn.cyveren.live.model.entity;

public class UserConfig {

    /**
     * ruby_vnd_rate and the two cash-out limits are Strings, so checking an amount against them
     * needs parsing. Integer.parseInt throws NumberFormatException on null or non-numeric text,
     * and comparing the Strings directly gives text order, in which "50000" ranks above "100000".
     */
    String ruby_vnd_rate;
    String ruby_cash_out_min;
    String ruby_cash_out_max;
    /**
     * diamond_coin_rate is the only rate held as an int. It reads 0 when unset, and dividing an
     * int by it then throws ArithmeticException.
     */
    int diamond_coin_rate;
    /**
     * Domains are stored as given, with no scheme or trailing slash added or removed, so code that
     * builds URLs from them must handle either form.
     */
    String web_domain;
    String push_domain;
    /**
     * The three topic names are null until they are set.
     */
    String fcm_system_update_topic;
    String fcm_promotions_topic;
    String fcm_events_topic;
    /**
     * stream_provider reads 0 when unset, which cannot be told apart from a provider coded as 0.
     */
    int stream_provider;
    String rtc_appid;
    String rtc_room_domain;
    String image_cdn_domain;
    String video_cdn_domain;
    String record_domain;

    public String getFcm_events_topic() {
        return fcm_events_topic;
    }

    public void setFcm_events_topic(String fcm_events_topic) {
        this.fcm_events_topic = fcm_events_topic;
    }

    public String getFcm_promotions_topic() {
        return fcm_promotions_topic;
    }

    public void setFcm_promotions_topic(String fcm_promotions_topic) {
        this.fcm_promotions_topic = fcm_promotions_topic;
    }

    public String getFcm_system_update_topic() {
        return fcm_system_update_topic;
    }

    public void setFcm_system_update_topic(String fcm_system_update_topic) {
        this.fcm_system_update_topic = fcm_system_update_topic;
    }

    public String getPush_domain() {
        return push_domain;
    }

    public void setPush_domain(String push_domain) {
        this.push_domain = push_domain;
    }

    public String getWeb_domain() {
        return web_domain;
    }

    public void setWeb_domain(String web_domain) {
        this.web_domain = web_domain;
    }

    public int getDiamond_coin_rate() {
        return diamond_coin_rate;
    }

    public void setDiamond_coin_rate(int diamond_coin_rate) {
        this.diamond_coin_rate = diamond_coin_rate;
    }

    public String getRuby_cash_out_max() {
        return ruby_cash_out_max;
    }

    public void setRuby_cash_out_max(String ruby_cash_out_max) {
        this.ruby_cash_out_max = ruby_cash_out_max;
    }

    public String getRuby_cash_out_min() {
        return ruby_cash_out_min;
    }

    public void setRuby_cash_out_min(String ruby_cash_out_min) {
        this.ruby_cash_out_min = ruby_cash_out_min;
    }

    public String getRuby_vnd_rate() {
        return ruby_vnd_rate;
    }

    public void setRuby_vnd_rate(String ruby_vnd_rate) {
        this.ruby_vnd_rate = ruby_vnd_rate;
    }

    public String getRecord_domain() {
        return record_domain;
    }

    public void setRecord_domain(String record_domain) {
        this.record_domain = record_domain;
    }

    public String getVideo_cdn_domain() {
        return video_cdn_domain;
    }

    public void setVideo_cdn_domain(String video_cdn_domain) {
        this.video_cdn_domain = video_cdn_domain;
    }

    public String getImage_cdn_domain() {
        return image_cdn_domain;
    }

    public void setImage_cdn_domain(String image_cdn_domain) {
        this.image_cdn_domain = image_cdn_domain;
    }

    public String getRtc_room_domain() {
        return rtc_room_domain;
    }

    public void setRtc_room_domain(String rtc_room_domain) {
        this.rtc_room_domain = rtc_room_domain;
    }

    public String getRtc_appid() {
        return rtc_appid;
    }

    public void setRtc_appid(String rtc_appid) {
        this.rtc_appid = rtc_appid;
    }

    public int getStream_provider() {
        return stream_provider;
    }

    public void setStream_provider(int stream_provider) {
        this.stream_provider = stream_provider;
    }
}
