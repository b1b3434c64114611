package ai.soldavik

class SoldaVikLog {

    /**
     * Every method has an empty body, so calls produce no output whatever tag or value is passed.
     */
    companion object {
        /**
         * An exception has occurred, usually a severe failure
         *
         * @param tag tag
         * @param value string content
         */
        fun e(tag: String?, value: String) {
        }

        /**
         * An exception has occurred
         *
         * @param tag tag
         * @param value string content
         */
        fun w(tag: String?, value: String) {
        }

        /**
         * General information about what's happening, helpful to anyone using the app
         *
         * @param tag tag
         * @param value string content
         */
        fun i(tag: String?, value: String) {
        }

        /**
         * Information that is diagnostically helpful to developers
         *
         * @param tag tag
         * @param value string content
         */
        fun d(tag: String?, value: String) {
        }

        /**
         * Anything and everything you might want to know about a running block of code
         *
         * @param tag tag
         * @param value string content
         */
        fun v(tag: String?, value: String) {
        }
    }
}
