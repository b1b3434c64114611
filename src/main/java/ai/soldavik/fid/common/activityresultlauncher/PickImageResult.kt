/*
 * Opens the system image picker with multiple selection allowed and turns its result into a list
 * of URIs. A cancelled pick, or a result with no intent, yields null. Multiple selections come
 * from `clipData`, and a single selection comes from `data`.
 */
package ai.soldavik.fid.common.activityresultlauncher

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

class PickImageResult : IActivityResultLauncher<Unit, List<Uri>?>() {

    override fun createContract(): ActivityResultContract<Unit, List<Uri>?> {
        return PickImageContract()
    }

    class PickImageContract : ActivityResultContract<Unit, List<Uri>?>() {
        override fun createIntent(context: Context, input: Unit): Intent {
            return Intent().apply {
                // `EXTRA_ALLOW_MULTIPLE` is a request; a picker that ignores it returns a single
                // URI in `data`.
                putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
                action = Intent.ACTION_PICK
            }
        }

        override fun parseResult(resultCode: Int, intent: Intent?): List<Uri>? {
            // Returning null rather than an empty list lets callers tell a cancelled pick apart
            // from one that returned no URIs.
            return if (intent == null || resultCode != Activity.RESULT_OK) null
            else if (intent.clipData != null) { // multi selection
                ArrayList<Uri>().also { list ->
                    val clipData = intent.clipData!!
                    for (i in 0 until clipData.itemCount) {
                        // Items without a URI are skipped, so three clip items with one lacking a
                        // URI give a list of two.
                        clipData.getItemAt(i).uri?.let { list.add(it) }
                    }
                }
            } else { // single selection
                // A successful result that has neither `clipData` nor `data` gives an empty list.
                intent.data?.let { listOf(it) } ?: emptyList()
            }
        }
    }
}
