/*
 * Turns a Retrofit response that counts as a failure into an APIException and returns it for the
 * caller to throw. A 2xx response reaches this code when invokeApi finds that the body's
 * isSuccessful is false; the body object is then searched for an error message. Any other response
 * has its error body parsed as JSON. Unknown shapes and parse errors end in fixed codes instead of
 * propagating.
 */
package ai.soldavik.fid.data.source

import ai.soldavik.fid.domain.APIException
import com.google.gson.Gson
import org.json.JSONObject
import retrofit2.Response

object ExceptionHelper {

    fun throwException(response: Response<*>): APIException {
        if (response.isSuccessful) {
            return try {
                // The body is turned back into a JSON tree. A null body, or one that is not an
                // object, throws here and ends in the catch with -20002.
                Gson().toJsonTree(response.body()).asJsonObject.let { element ->
                    when {
                        // Example: {"msg":{"spec":"x"}} gives code -20004 with message "x". A msg
                        // object without spec falls through to -20002. A msg that is not an object
                        // throws and is caught.
                        element?.has("msg") == true -> {
                            element.getAsJsonObject("msg")?.let { jMsg ->
                                when {
                                    jMsg.has("spec") -> {
                                        val message =
                                            jMsg.getAsJsonPrimitive("spec").asString
                                        return APIException(
                                            message = message,
                                            code = -20004,
                                        )
                                    }
                                    else -> APIException(-20002)
                                }
                            }
                        }
                        // Checked only when there is no msg key.
                        element?.has("description") == true -> {
                            val message =
                                element.getAsJsonPrimitive("description").asString
                            return APIException(
                                message = message,
                                code = -20002,
                            )
                        }
                    }

                    return APIException(-20002)
                }
            } catch (e: Exception) {
                APIException(-20002)
            }
        }

        val code = response.code()
        // string() consumes the error body, so it can be read only once for each response.
        val errorBody: String? = response.errorBody()?.string()

        // With no error body, the HTTP status itself becomes the error code, for example 404.
        if (errorBody.isNullOrEmpty()) return APIException(code)

        try {
            val json = JSONObject(errorBody)
            when {
                json.has("errors") -> {
                    val errorArray = json.optJSONArray("errors")
                    // Only the first entry of errors is used. An empty or non-array value leaves
                    // error null, which gives -20002 with an empty message.
                    val error = if (errorArray == null || errorArray.length() == 0) null
                    else errorArray.getJSONObject(0)
                    return APIException(
                        code = if (error?.has("code") == true) error.optInt("code") else -20002,
                        message = if (error?.has("message") == true) error.optString("message") else ""
                    )
                }
                json.has("error_description") -> {
                    return APIException(
                        code = -20002,
                        message = "${json.optString("error_description")}"
                    )
                }
                else -> {
                    // Valid JSON that has neither key keeps the HTTP status code and its reason
                    // phrase.
                    return APIException(code = response.code(), message = response.message())
                }
            }
        } catch (_: Exception) {
            // A body that is not JSON, such as HTML, is passed as the message together with the
            // HTTP status code.
            return APIException(code = code, message = errorBody)
        }
    }

}
