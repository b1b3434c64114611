/*
 * Constants used as Koin qualifier keys through named(), or passed as definition parameters.
 */
package vn.cyveren.refactor.di.koin.module

enum class MODULE_NAME {
    BASE_CLIENT,
    BASE_SERVICE,
    BASE_URL,

    NEWS_REPO,
    ADS_REPO,
    LIVE_REPO,
    MOMENT_REPO
}
