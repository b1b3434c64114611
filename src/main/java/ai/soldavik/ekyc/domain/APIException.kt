package ai.soldavik.ekyc.domain

internal class APIException : Exception {
    /**
     * This stays 0 when no code is given, as with the message-only or cause-only constructors.
     */
    var code = 0
        private set

    /**
     * Only the three-argument constructor sets payload. Otherwise it is null.
     */
    var payload: Any? = null
        private set

    constructor(message: String?) : super(message)

    constructor(code: Int) {
        this.code = code
    }

    constructor(code: Int, cause: Throwable?) : super(cause) {
        this.code = code
    }

    constructor(message: String?, code: Int) : super(message) {
        this.code = code
    }

    constructor(message: String?, code: Int, payload: Any?) : super(message) {
        this.code = code
        this.payload = payload
    }

    constructor(message: String?, cause: Throwable?) : super(message, cause)

    constructor(cause: Throwable?) : super(cause)

    companion object {
        const val UNAUTHORIZED_ERROR = 401 //lỗi về tài khoản không tồn tại, hoặc token không đúng
        const val NOT_FOUND_ERROR = 404 //lỗi không tim thay resource
        // Negative codes are set on the client side and cannot clash with HTTP status codes.
        const val NETWORK_ERROR = -20001 //lỗi không mang
        const val UNKNOWN_ERROR = -20002
        const val TIME_OUT_ERROR = -20003 //lỗi time out
        const val PAYMENT_ERROR = -20004 //lỗi thanh toán
    }
}
