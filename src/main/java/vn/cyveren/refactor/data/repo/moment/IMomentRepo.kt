/*
 * Declares the lookup of a single moment by its id, which may yield null.
 */
package vn.cyveren.refactor.data.repo.moment

import vn.cyveren.refactor.domain.model.moment.MomentInfo

interface IMomentRepo {
  fun getMomentInfo(momentId: String): MomentInfo?
}
