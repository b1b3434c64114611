package ai.soldavik.fid.data.source.model.converter

/**
 * The AccountData field that a FIDProfile field is read from, where the names differ
 * (null: the same name).
 */
internal object AccountDataNameMapper : (String) -> String? {
    override fun invoke(profileField: String): String? = when (profileField) {
        "ekycVerified" -> "isEkycVerified"
        "preferredUsername" -> "username"
        else -> null
    }
}

/**
 * Gives the FIDProfile defaults for the AccountData values the server left out.
 */
internal object AccountDataValueMapper : (String, Any?) -> Any? {
    override fun invoke(profileField: String, value: Any?): Any? = when (profileField) {
        "id" -> value ?: -1L
        "ekycVerified", "hasPassword" -> value ?: false
        else -> value
    }
}
