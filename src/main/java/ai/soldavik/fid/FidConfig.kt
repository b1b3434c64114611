/*
 * Holds client settings loaded from a JSON asset that is chosen by build flavor, along with shared
 * constants. parseData returns a fresh object with empty fields when the asset is missing or
 * cannot be read or parsed.
 */
package ai.soldavik.fid

import ai.soldavik.SoldaVikLog
import com.google.gson.Gson
import com.google.gson.JsonParseException
import java.io.InputStreamReader

class FidConfig {
    var clientId: String = ""
    var partnerCode: String = ""
    var gameCode: String = ""
    var merchant: String = ""
    var scope: String = ""

    companion object {
        const val HOTLINE = "1900000000"
        const val MAX_ERROR_IMAGE_COUNT = 5
        /**
         * Evaluates to 2,097,152.
         */
        const val MAX_ERROR_IMAGE_SIZE = 1024 * 1024 * 2

        fun parseData(): FidConfig {
             try {
                // The Funzy flavor reads fid_config.json, every other flavor cyveren_config.json
                val reader = InputStreamReader(
                    if(FLAVOR.FUNZY.value == BuildConfig.FLAVOR){
                        // If applicationContext or the opened asset is null, the InputStreamReader
                        // constructor throws, and the catch below returns an empty config.
                        FID.applicationContext?.assets?.open("fid_config.json")
                    }else{
                        FID.applicationContext?.assets?.open("cyveren_config.json")
                    }
                )
                 val fidConfig: FidConfig = Gson().fromJson(reader, FidConfig::class.java)
                 reader.close()
                 return fidConfig
            } catch (e: JsonParseException) {
                SoldaVikLog.e("FidConfig", "Parse data error")
                e.printStackTrace()
            } catch (e: Exception) {
                 e.printStackTrace()
             }
            return FidConfig()
        }
        
    }

    /**
     * value is compared with BuildConfig.FLAVOR, so it must match the flavor name exactly,
     * including case.
     */
    enum class FLAVOR(var value: String) {
        CYVEREN("Cyveren"), FUNZY("Funzy")
    }
    


    enum class VERSION(val environment: String) {
        INTERNAL("internal"), DEV("dev"), RELEASE("release")
    }
}
