/*
 * Lets the user pick one or more images through the system content picker and returns their Uris.
 * The contract's intent asks for image MIME types and allows multiple selection. parseResult reads
 * a multi-item clip first and falls back to the single data Uri.
 */
package ai.soldavik.ekyc.common.activityresultlauncher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

class PickImageResult : IActivityResultLauncher<String, List<Uri>>() {

    override fun getActivityContract(): ActivityResultContract<String, List<Uri>> = PickImageContract()

    private class PickImageContract : ActivityResultContract<String, List<Uri>>() {
        override fun createIntent(context: Context, input: String?): Intent {
            val intent = Intent().apply {
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                action = Intent.ACTION_GET_CONTENT
            }
            return intent
        }

        override fun parseResult(resultCode: Int, intent: Intent?): List<Uri>? {
            var result: List<Uri>? = null
            // A cancelled pick or a missing intent leaves the result null rather than giving an
            // empty list.
            if (resultCode == Activity.RESULT_OK && intent != null) {
                val clipData = intent.clipData
                if (clipData != null) {
                    // Items without a Uri are skipped, so three picked items where one has no Uri
                    // give a list of two.
                    result = mutableListOf<Uri>().apply {
                        (0 until clipData.itemCount).forEach { index ->
                            clipData.getItemAt(index).uri?.let {
                                add(it)
                            }
                        }
                    }
                } else {
                    // A single selection comes back in data, not in clipData. If data is null, the
                    // result is an empty list.
                    result = listOfNotNull(intent.data)
                }
            }
            return result
        }
    }
}
