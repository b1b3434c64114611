/*
 * Groups the platform code and the base URLs; each URL is a getter, so ServerSetting.url runs on
 * every read rather than once.
 */
package vn.cyveren.refactor.data.source.remote.network

import vn.cyveren.live.net.ServerSetting

object ApiConfig {
    const val PLATFORM_ANDROID: String = "2"

    val BASE_URL_CYVEREN: String get() = ServerSetting.url("https://api.sample-app.example/")
    val BASE_URL_CYVEREN_NEWS: String get() = ServerSetting.url("https://cms.sample-news.example")

    val BASE_URL_CYVEREN_ADS: String get() = ServerSetting.url("https://cms.sample-ads.example")
}
