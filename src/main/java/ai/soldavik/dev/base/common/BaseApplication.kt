package ai.soldavik.dev.base.common

import ai.soldavik.dev.base.extension.AppHolder
import android.app.Application

/**
 * Makes itself the application the extension helpers (getApplication, getAppString, ...) read.
 */
open class BaseApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        AppHolder.application = this
    }
}
