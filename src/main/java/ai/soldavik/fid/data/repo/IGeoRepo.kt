/*
 * Declares where the country code list comes from.
 */
package ai.soldavik.fid.data.repo

import ai.soldavik.fid.domain.model.CountryCode

interface IGeoRepo {
    fun getCountryCode(): List<CountryCode>
}
