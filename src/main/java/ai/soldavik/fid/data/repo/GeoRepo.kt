/*
 * Reads the bundled country_codes.json asset with Gson and maps each entry to a CountryCode. Any
 * failure along the way yields an empty list rather than an exception.
 */
package ai.soldavik.fid.data.repo

import ai.soldavik.fid.FID
import ai.soldavik.fid.data.source.CountryCodeData
import ai.soldavik.fid.domain.model.COUNTRY_CODE
import ai.soldavik.fid.domain.model.CountryCode

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.io.InputStream
import java.io.InputStreamReader

internal class GeoRepo : IGeoRepo {

    override fun getCountryCode(): List<CountryCode> {
        return try {
            val context = FID.applicationContext
            val inputStream: InputStream? = context?.assets?.open("country_codes.json")
            // If there is no application context, inputStream is null and this constructor throws,
            // which the catch below turns into an empty list.
            val reader = InputStreamReader(inputStream)
            val type = object : TypeToken<List<CountryCodeData>>() {}.type
            val countryCodeList: List<CountryCodeData> = Gson().fromJson(reader, type)

            reader.close()

            countryCodeList.map { item ->
                CountryCode().apply {
                    // A null code in the JSON leaves the code null and skips the enum lookup.
                    code = item.code?.let { code -> COUNTRY_CODE.valueOfName(code) }
                    dialCode = item.dialCode
                    name = item.name
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
    }
}
