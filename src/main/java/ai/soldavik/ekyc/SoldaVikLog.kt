package ai.soldavik.ekyc

/**
 * Message strings are still built by callers, then dropped unused.
 */
class SoldaVikLog {
    companion object {
        // Logging is disabled: every method ignores its input.
        fun d(tag: String?, value: String) {
        }

        fun e(tag: String?, value: String) {
        }

        fun i(tag: String?, value: String) {
        }

        fun v(tag: String?, value: String) {
        }

        fun w(tag: String?, value: String) {
        }
    }
}
