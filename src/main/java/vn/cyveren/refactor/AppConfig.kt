/*
 * Holds shared constants: the deep link scheme, the URL scheme prefixes and two page sizes.
 */
package vn.cyveren.refactor

object AppConfig {
    const val DEEPLINK_PREFIX = "fbangapp://"
    const val PREFIX_HTTPS = "https"
    const val PREFIX_HTTP = "http"

    const val PAGE_LIMIT_DEFAULT = 20
    const val PAGE_LIMIT_LARGE = 50
}
