package ai.soldavik.fid.domain.model

/**
 * The countries a phone number may belong to, as the geo repository lists them.
 */
typealias GeoInfo = List<CountryCode>
