/*
 * Shows a phone number field with a country flag, a dial-code label and an error line, all taken
 * from an inflated layout. It checks the number by length only and reports the result through
 * callbacks or an error message. It can return the full number with the dial code in front. The
 * constructor must inflate the layout, bind the views and read the XML attributes before any other
 * method is called, because every method uses the lateinit view fields. The editor action listener
 * is shared, so whichever of setPhoneInputListener or setSubmitConsumer is called last decides
 * what IME Done does.
 */
package ai.soldavik.fid.common.widget

import ai.soldavik.fid.R
import ai.soldavik.fid.common.getAppString
import ai.soldavik.fid.common.gone
import ai.soldavik.fid.common.onSafeClick
import ai.soldavik.fid.common.show
import ai.soldavik.fid.common.imageloader.IImageLoader
import ai.soldavik.fid.common.imageloader.ImageLoaderFactory
import ai.soldavik.fid.domain.model.CountryCode
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat

class PhoneInput : LinearLayout {

    companion object {
    }

    constructor(ctx: Context) : this(ctx, null)
    /**
     * The layout is inflated into this view first so that the findViewById calls in initView can
     * find its children. loadAttributes then replaces the default for validateOnTyping.
     */
    constructor(ctx: Context, attrs: AttributeSet?) : super(ctx, attrs) {
        LayoutInflater.from(context).inflate(R.layout.fid_layout_phone_input, this, true)
        initView(context)
        loadAttributes(attrs)
    }

    lateinit var llPhoneInput: LinearLayoutCompat
    lateinit var llPhoneInputFlag: LinearLayoutCompat
    lateinit var ivPhoneInputLogo: AppCompatImageView
    lateinit var tvPhoneInputFlagName: AppCompatTextView
    lateinit var tvPhoneInputError: AppCompatTextView
    lateinit var edtPhoneInputPhoneNumber: AppCompatEditText
    lateinit var llPhoneInputRoot: LinearLayoutCompat


    private var countryCode: CountryCode? = null

    private val textPhone: String
        get() = edtPhoneInputPhoneNumber.text.toString()

    private var imageLoader: IImageLoader? = null

    /**
     * When this is false, typing still clears the error and reports validity, but it never shows
     * the length error message.
     */
    private var validateOnTyping: Boolean = true

    /**
     * Empty text returns false without calling onValidFailed. Any other length outside 4..13 calls
     * it. For example, "123" has 3 characters, so it triggers the callback and returns false,
     * while "0123456789" returns true.
     */
    fun checkValid(onValidFailed: (() -> Unit)? = null): Boolean {
        if (textPhone.isEmpty()) {
            return false
        } else if (textPhone.length < 4 || textPhone.length > 13) {
            onValidFailed?.invoke()
            return false
        }
        return true
    }

    fun chooseCountry(itemConsumer: () -> Unit): PhoneInput {
        llPhoneInputFlag.setOnClickListener {
            itemConsumer()
        }
        return this
    }

    val inputView: LinearLayoutCompat get() = llPhoneInput

    /**
     * A 10-character number that starts with 0 loses that 0 before the dial code is added. For
     * example, dial code "+1" and text "0123456789" give "+1123456789". With no country set, the
     * number comes back without a prefix.
     */
    fun getContent(): String {
        return if (textPhone.length == 10 && textPhone.startsWith("0")) {
            countryCode?.dialCode.orEmpty() + textPhone.substring(1, textPhone.length)
        } else countryCode?.dialCode.orEmpty() + textPhone
    }

    internal fun initView(context: Context) {
        llPhoneInput = findViewById(R.id.llPhoneInput)
        llPhoneInputFlag = findViewById(R.id.llPhoneInputFlag)
        ivPhoneInputLogo = findViewById(R.id.ivPhoneInputLogo)
        tvPhoneInputFlagName = findViewById(R.id.tvPhoneInputFlagName)
        tvPhoneInputError = findViewById(R.id.tvPhoneInputError)
        edtPhoneInputPhoneNumber = findViewById(R.id.edtPhoneInputPhoneNumber)
        llPhoneInputRoot = findViewById(R.id.llPhoneInputRoot)
    }

    fun setCountryCode(countryCode: CountryCode?): PhoneInput {
        this.countryCode = countryCode
        // The loader is created on the first call and reused after that.
        imageLoader = imageLoader ?: ImageLoaderFactory.glide()
        imageLoader?.loadCircleImage(
            llPhoneInputRoot,
            countryCode?.countryImageUri,
            ivPhoneInputLogo
        )
        // Passing a null country clears the dial-code label.
        tvPhoneInputFlagName.text = countryCode?.dialCode
        return this
    }

    fun setError(error: String?): PhoneInput {
        tvPhoneInputError.text = error
        // Null and empty both hide the error line. Any other text shows it.
        if (error.isNullOrEmpty()) tvPhoneInputError.gone()
        else tvPhoneInputError.show()
        return this
    }

    fun setPhoneInputListener(
        listener: IPhoneInputListener
    ) {
        // Each call adds another watcher without removing earlier ones, so calling this twice
        // fires onTextChange twice per edit.
        edtPhoneInputPhoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // For empty text, the error is neither set nor cleared, because isValid is false
                // and the failure callback is not invoked.
                val isValid = checkValid {
                    if (validateOnTyping) setError(getAppString(R.string.fid_phone_err08, context))
                }
                if (isValid) setError(null)
                listener.onTextChange(edtPhoneInputPhoneNumber.text.toString(), isValid)
            }

        })
        llPhoneInputFlag.onSafeClick {
            listener.onClickFlagView()
        }
        // Returning false leaves the action unconsumed, so the keyboard's default Done handling
        // still runs.
        edtPhoneInputPhoneNumber.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                listener.onSubmit()
            }
            false
        }
    }

    fun setSubmitConsumer(onSubmitConsumer: (() -> Unit)?): PhoneInput {
        edtPhoneInputPhoneNumber.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE && onSubmitConsumer != null) {
                onSubmitConsumer()
            }
            false
        }
        return this
    }

    /**
     * Only onClickFlagView must be implemented. onSubmit and onTextChange do nothing by default.
     */
    interface IPhoneInputListener {
        fun onClickFlagView()

        fun onSubmit() {}

        fun onTextChange(text: String, isValid: Boolean) {}
    }

    /**
     * Reads FidPhoneInput from the theme-resolved attributes, defaulting validateOnTyping to true.
     * The typed array is recycled right after reading.
     */
    private fun loadAttributes(set: AttributeSet?) {
        val ta = context.theme.obtainStyledAttributes(
            set,
            R.styleable.FidPhoneInput,
            0, 0
        )
        validateOnTyping =
            ta.getBoolean(R.styleable.FidPhoneInput_fid_pi_is_validate_on_typing, true)
        ta.recycle()
    }
}
