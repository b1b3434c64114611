/*
 * Lifecycle contract for an external eKYC integration, with each step given a Context.
 */
package ai.soldavik.ekyc.common.ekyc

import android.content.Context

interface I3rdPartyEkycController {
    fun init(context: Context)
    fun register(context: Context)
    fun unregister(context: Context)
}
