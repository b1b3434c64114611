/*
 * Declares the contract for fetching live-stream information by anchor id.
 */
package vn.cyveren.refactor.data.repo.live

import vn.cyveren.refactor.domain.model.live.LiveInfo

interface ILiveRepo {
  fun getLiveInfo(anchorId: String): LiveInfo
}
