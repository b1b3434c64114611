package ai.soldavik.dev.base.common

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Activity showing the data-bound layout its config names. onCreate binds it, then calls
 * onPrepareInitView, onInitView, onObserverViewModel and onViewClick in that order.
 */
abstract class BaseActivity<DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var binding: DB

    abstract fun getConfig(): ActivityConfig

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getConfig().layoutResource)
        binding.lifecycleOwner = this
        onPrepareInitView()
        onInitView()
        onObserverViewModel()
        onViewClick()
    }

    open fun onPrepareInitView() {}

    open fun onInitView() {}

    open fun onObserverViewModel() {}

    open fun onViewClick() {}

    /**
     * Colours the status bar; darkText draws its icons dark for light backgrounds.
     */
    fun setStatusColor(color: Int, darkText: Boolean) {
        window.statusBarColor = color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decor = window.decorView
            decor.systemUiVisibility = if (darkText) {
                decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                decor.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }

    /**
     * Shows fragment in the config's container, replacing or covering the current one, and keeps
     * the transaction on the back stack (under tag) when keepToBackStack.
     */
    open fun navigateTo(
        fragment: BaseFragment<*>,
        isReplace: Boolean = true,
        keepToBackStack: Boolean = true,
        enter: Int = 0,
        exist: Int = 0,
        popEnter: Int = 0,
        popExit: Int = 0,
        tag: String? = null
    ) {
        val transaction = supportFragmentManager.beginTransaction()
            .setCustomAnimations(enter, exist, popEnter, popExit)
        val containerId = getConfig().containerId
        if (isReplace) {
            transaction.replace(containerId, fragment, tag)
        } else {
            transaction.add(containerId, fragment, tag)
        }
        if (keepToBackStack) {
            transaction.addToBackStack(tag)
        }
        transaction.commit()
    }

    interface PermissionListener
}
