/*
 * Gson-mapped request body naming the support log entry to resolve, sent under the JSON key
 * "logId".
 */
package ai.soldavik.fid.data.source.model.support

import ai.soldavik.fid.data.source.BaseApiRequest

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ErrorResolveRequest(
    @Expose
    @SerializedName("logId")
    val id: Long
) : BaseApiRequest()
