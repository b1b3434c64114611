/*
 * Builds a multipart image part from a file path for the eKYC upload calls.
 */
package ai.soldavik.ekyc.data.repo

import java.io.File

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

internal fun getBodyPart(name: String, uri: String): MultipartBody.Part {
    val file = File(uri)
    val requestFile = file.asRequestBody("image/*".toMediaTypeOrNull())
    // The file name is always image.jpg, whatever the path.
    return MultipartBody.Part.createFormData(name, "image.jpg", requestFile)
}
