/*
 * Base host activity that forces a fixed font scale and a subclass-chosen locale, then swaps child
 * fragments inside the subclass's container view. Fragments and back-stack entries are keyed by
 * class simple name, so a screen already on the stack is returned to by popping rather than added
 * again.
 */
package ai.soldavik

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import android.os.PersistableBundle

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager

import java.util.Locale

abstract class SoldaVikActivity : FragmentActivity() {

    abstract fun getContainerId(): Int

    abstract fun getLanguage(): String

    /**
     * Change language
     */
    override fun attachBaseContext(newBase: Context?) {
        // Copies the incoming configuration so the override changes only font scale and locale.
        val config = Configuration(newBase?.resources?.configuration)
        // A scale of 1 ignores the user's system text-size setting.
        config.fontScale = 1f

        // Runs before onCreate, so getLanguage must not rely on state set there.
        val localeCompliance = Locale(getLanguage())
        config.setLocale(localeCompliance)

        // Must precede any resource access; ContextThemeWrapper throws IllegalStateException once
        // resources exist.
        applyOverrideConfiguration(config)

        super.attachBaseContext(newBase)
    }

    /**
     * Clear all fragments inside backstack
     */
    fun clearFragmentStack() {
        // A null name with the inclusive flag pops every entry, synchronously.
        supportFragmentManager.popBackStackImmediate(
            null, FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }

    /**
     * Navigate to childs screen
     *
     * @param fragment child screen
     */
    fun navigate(fragment: SoldaVikFragment) {
        navigate(fragment::class.java, fragment.arguments)
    }

    /**Navigate to other screen from child fragment*/
    fun navigate(fragmentClass: Class<out SoldaVikFragment>, bundle: Bundle?) {

        val mFragment = supportFragmentManager.findFragmentByTag(fragmentClass.simpleName)

        // Flag 0 keeps the named entry, so stack A, B, C navigating to A leaves just A.
        if (mFragment != null) supportFragmentManager.popBackStack(mFragment.javaClass.simpleName, 0)
        else {
            // Allowing state loss lets navigation run after onSaveInstanceState, though the change
            // may be lost on restore.
            supportFragmentManager.beginTransaction()
                .replace(
                    getContainerId(), fragmentClass, bundle, fragmentClass.simpleName
                ).setReorderingAllowed(true).addToBackStack(fragmentClass.simpleName)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Pop back to previous screen
     *
     * @param tag previous screen's tag
     */
    fun popBackFragment(tag: String? = null) {

        // With stack A then B (two entries) back returns to A; with one entry, popping would empty
        // the container, so the activity finishes.
        if (supportFragmentManager.backStackEntryCount == 1) finish()
        else {
            if (tag == null) supportFragmentManager.popBackStack()
            else supportFragmentManager.popBackStack(tag, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
    }
}
