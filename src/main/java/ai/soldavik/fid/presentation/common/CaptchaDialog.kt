package ai.soldavik.fid.presentation.common

import ai.soldavik.fid.FID
import ai.soldavik.fid.FidConfig
import ai.soldavik.fid.R
import ai.soldavik.fid.common.getAppString
import ai.soldavik.fid.common.getColorFromAttr
import ai.soldavik.fid.common.gone
import ai.soldavik.fid.common.hide
import ai.soldavik.fid.common.onSafeClick
import ai.soldavik.fid.common.show
import ai.soldavik.fid.data.source.ApiConfig
import ai.soldavik.fid.domain.APIException
import ai.soldavik.fid.presentation.FidDialog
import ai.soldavik.fid.presentation.FidFragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

internal class CaptchaDialog : FidDialog() {

    private lateinit var webView: WebView
    private lateinit var closeButton: AppCompatImageView
    private lateinit var closeAppButton: AppCompatImageView
    private lateinit var refreshButton: AppCompatTextView
    private lateinit var progressBar: ProgressBar
    private lateinit var listener: ICaptchaListener

    companion object {
        fun newInstance(listener: ICaptchaListener): CaptchaDialog {
            return CaptchaDialog().apply {
                this.listener = listener
            }
        }
    }

    interface ICaptchaListener {
        fun onDone()
        fun onError(e: APIException)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        return inflater.inflate(R.layout.fid_dialog_captcha, container, false)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        webView = view.findViewById(R.id.wvCaptchaDlg)
        closeButton = view.findViewById(R.id.ivCaptchaDlgClose)
        closeAppButton = view.findViewById(R.id.ivCaptchaDlgCloseApp)
        refreshButton = view.findViewById(R.id.tvCaptchaRefresh)
        progressBar = view.findViewById(R.id.prbCaptchaDlgLoading)
        // Only FUNZY and CYVEREN choose a close button; any other flavor leaves both buttons as
        // the layout defines them. Both buttons only dismiss the dialog.
        when (FID.flavor) {
            FidConfig.FLAVOR.FUNZY -> {
                closeButton.show()
                closeAppButton.gone()
            }

            FidConfig.FLAVOR.CYVEREN -> {
                closeButton.gone()
                closeAppButton.show()
            }

            else -> {}
        }
        webView.settings.javaScriptEnabled = true
        webView.setBackgroundColor(getColorFromAttr(R.attr.fid_background_color, fidActivity))
        webView.webViewClient = object : WebViewClient() {
            @RequiresApi(Build.VERSION_CODES.N)
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                // Both shouldOverrideUrlLoading overloads go through handleCallbackUrl, so the
                // callback is caught by whichever one the device's WebView calls.
                return handleCallbackUrl(request?.url?.toString())
            }

            @Suppress("OVERRIDE_DEPRECATION")
            override fun shouldOverrideUrlLoading(
                webView: WebView,
                url: String,
            ): Boolean {
                return handleCallbackUrl(url)
            }

            // Returns true when the URL is the captcha-done callback.
            private fun handleCallbackUrl(url: String?): Boolean {
                when (url) {
                    "fid://captcha_done" -> {
                        listener.onDone()
                        dismiss()
                        return true
                    }

                    else -> return false
                }
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // The isVisible check skips view updates when the dialog is not showing, for
                // example if a page event arrives after dismiss.
                if (isVisible) {
                    progressBar.gone()
                    webView.show()
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                if (isVisible) {
                    progressBar.show()
                    webView.hide()
                }
            }

            @RequiresApi(Build.VERSION_CODES.M)
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Failures of subresources such as images are ignored, so only a main-frame
                // failure ends the dialog. A null request is not compared as false, so it is still
                // reported.
                if (request?.isForMainFrame == false) return
                val errorCode: Int
                // If the error or its description is null, this falls back to -20002 and the
                // common error text, the same values reportError uses for missing fields.
                val description: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    errorCode = error?.errorCode ?: -20002
                    error?.description?.toString()
                        ?: getAppString(R.string.fid_common_error, webView.context)
                } else {
                    errorCode = -20002
                    getAppString(R.string.fid_common_error, webView.context)
                }
                reportError(errorCode, description)
            }

            @Suppress("OVERRIDE_DEPRECATION")
            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String?,
                failingUrl: String?
            ) {
                // This legacy callback carries no frame information, so every error it receives is
                // reported and closes the dialog.
                reportError(errorCode, description)
            }

            @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
            override fun onReceivedHttpError(
                view: WebView?,
                request: WebResourceRequest?,
                errorResponse: WebResourceResponse?
            ) {
                if (request?.isForMainFrame == false) return
                // The HTTP status, for example 404, becomes the exception code and the reason
                // phrase becomes its message. A null response leaves both null, so reportError
                // fills in the defaults.
                reportError(errorResponse?.statusCode, errorResponse?.reasonPhrase)
            }

            // Every reported error ends here, so it notifies the listener and dismisses the
            // dialog. With no network, the WebView's error is replaced by a network error with
            // code -20001. Otherwise a missing description or code falls back to the common error
            // text and -20002.
            private fun reportError(errorCode: Int?, description: String?) {
                val exception = if (FID.isNetworkAvailable) {
                    APIException(
                        description
                            ?: getAppString(R.string.fid_common_error, FID.applicationContext),
                        errorCode ?: -20002
                    )
                } else {
                    APIException(
                        getAppString(R.string.fid_network_error, FID.applicationContext),
                        -20001
                    )
                }
                listener.onError(exception)
                dismiss()
            }
        }
        webView.loadUrl("${ApiConfig.captchaUrl}fid://captcha_done")
        refreshButton.onSafeClick {
            // reload fires onPageStarted again, which brings back the progress bar and hides the
            // WebView until onPageFinished.
            webView.reload()
        }
        closeButton.onSafeClick {
            // Closing calls neither onDone nor onError, so the listener gets no result for a
            // dialog the user closes.
            dismiss()
        }
        closeAppButton.onSafeClick {
            dismiss()
        }
        isCancelable = false
        dialog?.setCanceledOnTouchOutside(true)
    }


    fun show(fragment: FidFragment, tag: String? = null) {
        // When offline, the dialog is never added and the listener receives the same -20001
        // network error that reportError produces. When online, the dialog goes into the
        // fragment's child fragment manager, with "CaptchaDialog" as the default tag.
        if (FID.isNetworkAvailable) {
            show(fragment.childFragmentManager, tag ?: "CaptchaDialog")
        } else {
            listener.onError(
                APIException(
                    getAppString(R.string.fid_network_error),
                    -20001
                )
            )
        }
    }
}
