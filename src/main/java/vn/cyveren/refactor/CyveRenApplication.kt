/*
 * Starts Koin with the application and repository modules, initializes AppPreferences at launch
 * and exposes the instance statically. appData is created on first read and loaded from the
 * preferences. isLogin is true when a user is held in memory or stored.
 */
package vn.cyveren.refactor

import ai.soldavik.dev.base.common.BaseApplication
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import vn.cyveren.refactor.di.koin.module.applicationModule
import vn.cyveren.refactor.di.koin.module.repositoryModule

open class CyveRenApplication : BaseApplication() {

    companion object {
        lateinit var application: CyveRenApplication
    }

    var appData: AppData? = null
        get() {
            // On first read an AppData is created and loaded inside a lock on the AppData class.
            if (field == null) {
                synchronized(AppData::class.java) {
                    val data = AppData()
                    field = data
                    data.load()
                }
            }
            return field
        }

    fun reloadAppData() {
        if (appData != null) {
            appData?.load()
        }
    }

    fun isLogin(): Boolean = appData?.getUserInfo() != null

    override fun onCreate() {
        super.onCreate()

        application = this

        startKoin {
            androidLogger()
            androidContext(this@CyveRenApplication)
            modules(
                applicationModule,
                repositoryModule
            )
        }

        // This runs after Koin starts. appData must not be read before this point, because load
        // reads AppPreferences.
        AppPreferences.init(this)
    }
}
