package ai.soldavik.fid.domain.model

/**
 * The countries a phone number can be registered in; [value] is the ISO 3166-1 alpha-2 code,
 * as in assets/country_codes.json and the flag file names under assets/country_images.
 */
enum class COUNTRY_CODE(val value: String) {
    VN("VN"),
    US("US"),
    GB("GB"),
    TH("TH"),
    SG("SG"),
    MY("MY"),
    ID("ID"),
    PH("PH"),
    KH("KH"),
    LA("LA"),
    JP("JP"),
    KR("KR"),
    CN("CN"),
    TW("TW"),
    HK("HK"),
    IN("IN"),
    AU("AU"),
    FR("FR"),
    DE("DE"),
    CA("CA");

    companion object {
        /** The constant whose ISO code is [code] (any case), or null. */
        fun valueOfName(code: String): COUNTRY_CODE? =
            values().firstOrNull { it.value.equals(code, ignoreCase = true) }
    }
}
