/*
 * Two ways an ad detail can connect: BROWSER or IN_APP.
 */
package vn.cyveren.refactor.domain.model.ads

enum class ADS_DETAIL_CONNECT_TYPE {
    BROWSER,
    IN_APP
}
