package ai.soldavik.fid.common.activityresultlauncher

import android.app.Activity
import androidx.core.app.ActivityCompat
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

class RequestPermissionResult : IActivityResultLauncher<Array<String>, Map<String, Boolean>>() {
    override fun createContract(): ActivityResultContract<Array<String>, Map<String, Boolean>> {
        return ActivityResultContracts.RequestMultiplePermissions()
    }

    fun checkPermission(
        activity: Activity,
        permissionArray: Array<String>,
        onGranted: (() -> Unit)? = null,
        onDeny: (() -> Unit)? = null,
        onIgnore: (() -> Unit)? = null
    ) {
        // The constructor takes onIgnore before onDeny, so the arguments are reordered here.
        launch(permissionArray, PermissionResultCallback(onGranted, onIgnore, onDeny, activity))
    }

    class PermissionResultCallback(
        private val onGranted: (() -> Unit)?,
        private val onIgnore: (() -> Unit)?,
        private val onDeny: (() -> Unit)?,
        private val activity: Activity
    ): (Map<String, Boolean>) -> Unit {
        override fun invoke(resultMap: Map<String, Boolean>) {
            // An empty result map counts as all granted, so onGranted runs.
            val allGranted = resultMap.all { it.value }
            if (allGranted) onGranted?.invoke()
            else {
                // This is true if any denied permission has no rationale to
                // show. The system returns false there after "don't ask again" and for granted
                // permissions.
                val shouldShow = resultMap.any {
                    !it.value && !ActivityCompat.shouldShowRequestPermissionRationale(activity, it.key)
                }
                // onDeny runs only when every denied permission in the map still allows a rationale.
                if (shouldShow) {
                    // ignore
                    onIgnore?.invoke()
                } else {
                    // deny the first time or ignore many times
                    onDeny?.invoke()
                }
            }
        }
    }
}
