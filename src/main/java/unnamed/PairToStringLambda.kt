/*
 * Formats a pair as key=value text; each element must be a String, or the cast throws.
 */
package unnamed

object PairToStringLambda : ((Pair<*, *>) -> String) {
    override fun invoke(pair: Pair<*, *>): String {
        val key = pair.first as String
        val value = pair.second as String
        return "$key=$value"
    }
}
