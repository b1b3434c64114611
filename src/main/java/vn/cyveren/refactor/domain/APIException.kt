/*
 * An exception that carries an integer error code and an optional payload alongside the usual
 * message and cause. Each constructor fills some mix of these. Code stays 0 unless a constructor
 * sets it, and payload is set only by the three-argument form.
 */
package vn.cyveren.refactor.domain

class APIException : Exception {
    /**
     * The setters are private, so code and payload can only be set by this class, which sets them
     * only in its constructors.
     */
    var code = 0
        private set
    var payload: Any? = null
        private set

    constructor(code: Int): super() {
        this.code = code
    }

    constructor(message: String?): super(message)

    constructor(message: String?, code: Int) : super(message) {
        this.code = code
    }

    constructor(message: String?, code: Int, payload: Any?): super(message) {
        this.code = code
        this.payload = payload
    }

    constructor(message: String?, exception: Throwable?) : super(message, exception)

    constructor(exception: Throwable?) : super(exception)

    constructor(code: Int, exception: Throwable?) : super(exception) {
        this.code = code
    }

    /**
     * Fixed negative codes for unknown, network and timeout failures, apart from the default of 0.
     */
    companion object {
        const val UNKNOWN_ERROR = -20001
        const val NETWORK_ERROR = -20002
        const val TIME_OUT_ERROR = -20003
    }
}
