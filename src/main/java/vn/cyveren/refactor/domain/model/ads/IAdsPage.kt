/*
 * Marker interface shared by ADS_PAGE and ADS_PAGE_IN_DETAIL.
 */
package vn.cyveren.refactor.domain.model.ads

interface IAdsPage
