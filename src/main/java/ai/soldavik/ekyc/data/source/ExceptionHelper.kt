/*
 * Turns a Retrofit response into an APIException for the caller to throw. A successful response
 * yields code -20004, with its message taken from the body's msg.spec when present, else from the
 * HTTP status message. For a failed response the error body decides the result. An errors array
 * supplies the first entry's code and message, and error_description gives a -20002 error. Other
 * JSON keeps the HTTP message and status, and text that is not JSON becomes the message alongside
 * the status code.
 */
package ai.soldavik.ekyc.data.source

import com.google.gson.Gson

import java.io.IOException

import org.json.JSONObject

import retrofit2.Response

internal object ExceptionHelper {

    /**
     * The IOException can come from reading the error body.
     */
    @Throws(IOException::class)
    fun throwException(response: Response<*>): ai.soldavik.ekyc.domain.APIException {
        if (response.isSuccessful) {
            return try {
                // Gson turns the body back into a tree. A null body or one that is not a JSON
                // object throws here and falls into the catch below.
                val jsonObject = Gson().toJsonTree(response.body()).asJsonObject
                if (jsonObject != null) {
                    if (jsonObject.has("msg")) {
                        // getAsJsonObject throws if msg is not an object, for example a plain
                        // string, and the catch then uses the status message.
                        val msgObject = jsonObject.getAsJsonObject("msg")
                        if (msgObject != null) {
                            if (msgObject.has("spec")) {
                                ai.soldavik.ekyc.domain.APIException(msgObject.getAsJsonPrimitive("spec").asString, -20004)
                            } else {
                                ai.soldavik.ekyc.domain.APIException(response.message(), -20004)
                            }
                        } else {
                            ai.soldavik.ekyc.domain.APIException(response.message(), -20004)
                        }
                    } else {
                        ai.soldavik.ekyc.domain.APIException(response.message(), -20004)
                    }
                } else {
                    ai.soldavik.ekyc.domain.APIException(response.message(), -20004)
                }
            } catch (e: Exception) {
                ai.soldavik.ekyc.domain.APIException(response.message(), -20004)
            }
        }

        val errorCode = response.code()
        // string() consumes the error body, so it is read once here and then reused.
        val errorString = response.errorBody()?.string()
        return if (errorString.isNullOrEmpty()) {
            // A missing or empty error body passes only the HTTP status code.
            ai.soldavik.ekyc.domain.APIException(errorCode)
        } else {
            try {
                val errorJson = JSONObject(errorString)
                if (errorJson.has("errors")) {
                    val errors = errorJson.optJSONArray("errors")
                    var code = -20002
                    var message = ""
                    // An empty array keeps the defaults
                    if (errors?.length() != 0) {
                        val errorObj = errors?.getJSONObject(0)
                        if (errorObj != null) {
                            if (errorObj.has("code")) {
                                // optInt returns 0 when code can't be read as a number, so
                                // {"code":"abc"} gives 0.
                                code = errorObj.optInt("code")
                            }
                            if (errorObj.has("message")) {
                                message = errorObj.optString("message")
                            }
                        }
                    }
                    ai.soldavik.ekyc.domain.APIException(message, code)
                } else {
                    if (errorJson.has("error_description")) {
                        val error = errorJson.optString("error_description")
                        ai.soldavik.ekyc.domain.APIException(error, -20002)
                    } else {
                        // Fallback for JSON with neither key, such as {"detail":"x"}: the status
                        // text and code are used.
                        ai.soldavik.ekyc.domain.APIException(response.message(), response.code())
                    }
                }

            } catch (e: java.lang.Exception) {
                // An error body that JSONObject can't parse, such as an HTML page, becomes the
                // message unchanged, with the status code.
                ai.soldavik.ekyc.domain.APIException(errorString, errorCode)
            }
        }
    }
}
