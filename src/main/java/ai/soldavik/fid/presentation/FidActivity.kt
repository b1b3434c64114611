/*
 * Hosts the FID screens in one activity. onCreate applies the FID theme, inflates the main layout
 * and binds the header and loading views. It then adjusts the header and content size for
 * FID.flavor, and on a fresh start places the fragment chosen by the "EXTRA_INTENT_SCREEN" extra
 * into flMainContent. Hosted FidFragment screens call back into setTitleId, hideHeader/showHeader,
 * showLoading/hideLoading and showHeaderAlert to drive the shared header and overlay. Either close
 * icon ends the activity as cancelled.
 */
package ai.soldavik.fid.presentation

import ai.soldavik.SoldaVikActivity
import ai.soldavik.SoldaVikLog
import ai.soldavik.fid.FID
import ai.soldavik.fid.FidConfig
import ai.soldavik.fid.R
import ai.soldavik.fid.SCREEN
import ai.soldavik.fid.common.HEADER_ALERT_TYPE
import ai.soldavik.fid.common.HeaderAlertDefault
import ai.soldavik.fid.common.gone
import ai.soldavik.fid.common.getColorFromAttr
import ai.soldavik.fid.common.hide
import ai.soldavik.fid.common.onSafeClick
import ai.soldavik.fid.common.show
import ai.soldavik.fid.infras.CodeVerifierUtil
import ai.soldavik.fid.presentation.changepassword.ChangePasswordFragment
import ai.soldavik.fid.presentation.connectaccount.ConnectAccountFragment
import ai.soldavik.fid.presentation.login.LoginFragment
import ai.soldavik.fid.presentation.register.RegisterFragment
import ai.soldavik.fid.presentation.support.menu.SupportMenuFragment
import ai.soldavik.fid.utils.KeyboardUtility

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

class FidActivity : SoldaVikActivity() {

    /**
     * These lateinit views are assigned only in onCreate after setContentView, so calling the
     * public header or loading methods before that throws UninitializedPropertyAccessException.
     */
    private lateinit var clMainContent: ConstraintLayout
    private lateinit var llMainHeader: LinearLayoutCompat
    private lateinit var rlMainGameHeader: RelativeLayout
    private lateinit var rlMainAppHeader: RelativeLayout
    private lateinit var tvMainTitle: AppCompatTextView
    private lateinit var ivMainCloseApp: AppCompatImageView
    private lateinit var ivMainClose: AppCompatImageView
    private lateinit var vMainLoadingBackground: View
    private lateinit var groupMainLoading: Group
    private lateinit var clMainRoot: ConstraintLayout
    private val logTag = "FidActivity"

    override fun getLanguage(): String {
        return FID.language.code
    }

    override fun getContainerId(): Int {
        return R.id.flMainContent
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is set before super.onCreate and setContentView, so that inflation and theme
        // attribute lookups such as getColorFromAttr and the fragments' layout attributes resolve
        // against the FID theme.
        setTheme(FID.fidTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fid_activity_fid_main)

        clMainContent = findViewById(R.id.clMainContent)
        llMainHeader = findViewById(R.id.llMainHeader)
        rlMainGameHeader = findViewById(R.id.rlMainGameHeader)
        val ivHeaderLogoService = findViewById<AppCompatImageView>(R.id.ivHeaderLogoService)
        rlMainAppHeader = findViewById(R.id.rlMainAppHeader)
        val llMainAppHeader = findViewById<LinearLayoutCompat>(R.id.llMainAppHeader)
        tvMainTitle = findViewById(R.id.tvMainTitle)
        val flMainContent = findViewById<FrameLayout>(R.id.flMainContent)
        ivMainClose = findViewById(R.id.ivMainClose)
        ivMainCloseApp = findViewById(R.id.ivMainCloseApp)
        val pbMainLoading = findViewById<ProgressBar>(R.id.pbMainLoading)
        vMainLoadingBackground = findViewById(R.id.vMainLoadingBackground)
        groupMainLoading = findViewById(R.id.groupMainLoading)
        clMainRoot = findViewById(R.id.clMainRoot)


        // FUNZY shrinks the content card to a percentage of its parent and shows the game header
        // with ivMainClose. CYVEREN colors the status bar and shows the app header without
        // ivMainClose. Any other flavor keeps the layout as inflated.
        when (FID.flavor) {
            FidConfig.FLAVOR.FUNZY -> {
                val layoutParams = clMainContent.layoutParams
                // The percent sizes are only set when clMainContent sits in a ConstraintLayout;
                // any other parent leaves its size untouched.
                if (layoutParams is ConstraintLayout.LayoutParams) {
                    val orientation = clMainContent.resources.configuration.orientation
                    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        layoutParams.apply {
                            matchConstraintPercentHeight = landscapeHeightRatio
                            matchConstraintPercentWidth = landscapeWidthRatio
                        }
                    } else {
                        layoutParams.apply {
                            matchConstraintPercentHeight = portraitHeightRatio
                            matchConstraintPercentWidth = portraitWidthRatio
                        }
                    }
                }
                rlMainAppHeader.gone()
                rlMainGameHeader.show()
                ivMainClose.show()

            }

            FidConfig.FLAVOR.CYVEREN -> {
                window.statusBarColor = getColorFromAttr(R.attr.status_bar_color,this)
                rlMainAppHeader.show()
                rlMainGameHeader.gone()
                ivMainClose.gone()

            }

            else -> {
            }
        }



        // Both close icons finish with RESULT_CANCELED and an empty Intent, so the caller sees the
        // same cancel whichever header variant is visible.
        ivMainClose.onSafeClick {
            setResult(RESULT_CANCELED, Intent())
            finish()
        }
        ivMainCloseApp.onSafeClick {
            setResult(RESULT_CANCELED, Intent())
            finish()
        }
        // Setting a listener makes the overlay clickable, so it consumes taps and the views
        // underneath stay inert while loading or an alert is showing.
        vMainLoadingBackground.setOnClickListener { /*Ignore*/ }

        KeyboardUtility.dontShowKeyboard(this)
        KeyboardUtility.hideSoftKeyboard(this, clMainRoot)

        // Only on first creation; after recreation the FragmentManager restores the existing
        // fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            lifecycleScope.launch {
                // A missing or unknown extra falls back to LoginFragment, and UPDATE_PHONE opens
                // the same ConnectAccountFragment as CONNECT_ACCOUNT.
                val screen: FidFragment = when (intent.getSerializableExtra("EXTRA_INTENT_SCREEN")) {
                    SCREEN.LOGIN -> LoginFragment()
                    SCREEN.CONNECT_ACCOUNT -> ConnectAccountFragment()
                    SCREEN.REGISTER -> RegisterFragment()
                    SCREEN.SUPPORT -> SupportMenuFragment()
                    SCREEN.CHANGE_PASSWORD -> ChangePasswordFragment()
                    SCREEN.UPDATE_PHONE -> ConnectAccountFragment()
                    else -> LoginFragment()
                }

                // The fragment's simple class name, e.g. "LoginFragment", is used as both back
                // stack name and tag. commitAllowingStateLoss lets the commit go through even if
                // state has already been saved.
                supportFragmentManager.beginTransaction()
                    .addToBackStack(screen.javaClass.simpleName)
                    .replace(R.id.flMainContent, screen, screen.javaClass.simpleName)
                    .commitAllowingStateLoss()
            }


        }
        SoldaVikLog.e(logTag, "onCreate: ${CodeVerifierUtil.generateRandomCodeVerifier()}")
    }

    override fun onDestroy() {
        KeyboardUtility.dontShowKeyboard(this)
        super.onDestroy()
    }

    /**
     * A titleId of 0 (the FidFragment default) or below clears the title instead of calling
     * setText, which would fail to find a resource for such an id.
     */
    fun setTitleId(@StringRes titleId: Int) {
        if (titleId <= 0) {
            tvMainTitle.text = ""
            return
        }
        tvMainTitle.setText(titleId)
    }

    /**
     * FidFragment.onViewCreated calls hideHeader or showHeader for every screen, based on its
     * isHideHeader.
     */
    fun hideHeader() {
        llMainHeader.gone()
    }

    fun showHeader() {
        llMainHeader.show()
    }

    /**
     * Toggles all views referenced by groupMainLoading together.
     */
    fun showLoading() {
        groupMainLoading.show()
    }

    fun hideLoading() {
        groupMainLoading.gone()
    }

    /**
     * These are recomputed on each read from the current configuration; onCreate reads them only
     * for the FUNZY flavor.
     */
    val portraitHeightRatio: Float
        get() = scaleForScreen(0.88f)

    val portraitWidthRatio: Float
        get() = scaleForScreen(0.88f)

    val landscapeHeightRatio: Float
        get() = scaleForScreen(0.90f)

    val landscapeWidthRatio: Float
        get() = scaleForScreen(0.90f)

    /**
     * The ratio is divided down on wider screens. For smallestScreenWidthDp 650, 0.88 gives
     * 0.88/1.15 ≈ 0.765. Exactly 720 matches the first range, so 0.90 gives 0.90/1.15 ≈ 0.783. For
     * 800, 0.88 gives 0.88/1.3 ≈ 0.677. Below 600 the ratio is returned unchanged.
     */
    private fun scaleForScreen(ratio: Float): Float {
        val smallestWidthDp = resources.configuration.smallestScreenWidthDp
        val tabletFat = 1.3f
        val tabletSlim = 1.15f

        return when (smallestWidthDp) {
            in 600..720 -> ratio / tabletSlim
            in 720..Int.MAX_VALUE -> ratio / tabletFat
            else -> ratio
        }
    }


    /**
     * The touch-blocking background is shown right after the alert starts. The alert's completion
     * callback hides it again and then runs onAnimationFinish, if one was given.
     */
    fun showHeaderAlert(
        type: HEADER_ALERT_TYPE,
        content: String?,
        onAnimationFinish: (() -> Unit)?
    ) {
        val alert = HeaderAlertDefault(this) {
            vMainLoadingBackground.hide()
            onAnimationFinish?.invoke()
        }
        alert.show(content, type)
        vMainLoadingBackground.show()

    }

    companion object

}
