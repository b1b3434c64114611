/*
 * Holds an anchor id and a nullable orientation, without Parcel support.
 */
package vn.cyveren.refactor.domain.model.live

class LiveInfo {

    var anchorid: String? = null
    var orientation: Int? = null

}
