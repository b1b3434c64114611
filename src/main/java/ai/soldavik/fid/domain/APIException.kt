/*
 * An Exception that carries an integer code, which ChangePasswordAction compares against 401, plus
 * an optional payload. Constructors without a code leave code at 0, and only the three-argument
 * message constructor sets payload.
 */
package ai.soldavik.fid.domain

class APIException : Exception {

    var code = 0

    var payload: Any? = null

    constructor(code: Int) : super() {
        this.code = code
    }

    constructor(message: String) : super(message)

    constructor(message: String, code: Int) : super(message) {
        this.code = code
    }

    constructor(message: String, code: Int, payload: Any?) : super(message) {
        this.code = code
        this.payload = payload
    }

    constructor(message: String, t: Throwable) : super(message, t)

    constructor(code: Int, t: Throwable) : super(t) {
        this.code = code
    }

    constructor(t: Throwable) : super(t)
}
