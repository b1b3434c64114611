package vn.cyveren.refactor.data.source.remote.network

object ApiConfig {
    const val PLATFORM_ANDROID: String = "2"

    /**
     * Unlike the news and ads URLs, this one ends with a slash.
     */
    const val BASE_URL_CYVEREN: String = "https://api.sample-app.example/"
    const val BASE_URL_CYVEREN_NEWS: String = "https://cms.sample-news.example"

    const val BASE_URL_CYVEREN_ADS: String = "https://cms.sample-ads.example"
}
