package ai.soldavik.ekyc

import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import java.util.Locale

abstract class SoldaVikActivity : FragmentActivity() {

    abstract fun getContainerId(): Int

    abstract fun getLanguage(): String

    override fun attachBaseContext(newBase: Context?) {
        // Font scale is fixed at 1.0 so the system text size cannot change layouts.
        val config = Configuration(newBase?.resources?.configuration)
        config.fontScale = 1.0f
        // This runs before onCreate, so getLanguage() must not depend on state set there.
        val localeCode = getLanguage()
        config.setLocale(Locale(localeCode))
        // Must happen before resources are created; ContextThemeWrapper rejects the override after
        // that.
        applyOverrideConfiguration(config)
        super.attachBaseContext(newBase)
    }

    fun navigate(fragment: SoldaVikFragment) {
        navigate(fragment.javaClass, fragment.arguments)
    }

    /**
     * check if fragment is already in stack => pop to that fragment
     * if not, add to stack and navigate to that fragment.
     * @param fragmentClass
     * @param bundle
     */
    fun navigate(fragmentClass: Class<out SoldaVikFragment>, bundle: Bundle?) {
        // check if there is this fragment in stack
        val fragment = supportFragmentManager.findFragmentByTag(fragmentClass.simpleName)
        // if fragment is already in stack => let's pop to that fragment
        fragment?.let {
            // Popping by name with flag 0 keeps that fragment on top and drops the entries above
            // it.
            supportFragmentManager.popBackStack(it.javaClass.simpleName, 0)
            // fragment has not been added to stack yet => add it
        } ?: let {
            // The tag and back-stack name are the simple class name, which the lookup above relies
            // on.
            supportFragmentManager.beginTransaction()
                .replace(getContainerId(), fragmentClass, bundle, fragmentClass.simpleName)
                .setReorderingAllowed(true)
                .addToBackStack(fragmentClass.simpleName)
                .commitAllowingStateLoss()
        }
    }

    /**
     * Close current fragment, pop last fragment from stack
     * @param tag - null or fragment tag to pop to
     */
    fun popBackFragment(tag: String? = null) {
        // Popping the last entry would empty the container, so the activity closes instead, even
        // when a tag is given.
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else {
            tag?.let {
                supportFragmentManager.popBackStack(it, 0)
            } ?: let {
                supportFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Pop all BackStack
     */
    fun clearFragmentStack() {
        // This runs synchronously and removes every entry in the stack.
        supportFragmentManager.popBackStackImmediate(
            null, FragmentManager.POP_BACK_STACK_INCLUSIVE
        )
    }
}
