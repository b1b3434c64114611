/*
 * Opens the system app-details settings screen for the package of the activity given as input. It
 * reports true only if that screen returns RESULT_OK with an intent. The private contract takes a
 * nullable activity, and getActivityContract casts it to the non-null input type the base class
 * expects.
 */
package vn.cyveren.refactor.common.activityresultlauncher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.activity.result.contract.ActivityResultContract

class OpenAppSettingResult : IActivityResult<Activity, Boolean>() {

    private class OpenAppSettingContract : ActivityResultContract<Activity?, Boolean>() {

        override fun createIntent(
            context: Context,
            input: Activity?
        ): Intent {
            val uri =
                Uri.fromParts("package", input?.packageName, null)
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            intent.data = uri
            return intent
        }

        override fun parseResult(
            resultCode: Int,
            intent: Intent?
        ): Boolean {
            return resultCode == Activity.RESULT_OK && intent != null
        }

    }

    @Suppress("UNCHECKED_CAST")
    override fun getActivityContract(): ActivityResultContract<Activity, Boolean> {
        // This cast is unchecked and changes only the generic type, not the contract object.
        return OpenAppSettingContract() as ActivityResultContract<Activity, Boolean>
    }

}
