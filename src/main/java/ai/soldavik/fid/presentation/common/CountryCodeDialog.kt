/*
 * Dialog that lets the user search for and pick a country code from a list passed in through
 * newInstance. onViewCreated sizes the panel by orientation and picks a close button by flavor. It
 * wires the search box to the adapter's filter and hands a tapped item to listener. Each text
 * change refilters the list and updates the clear icon. Closing always goes through dismiss, which
 * hides the soft keyboard first.
 */
package ai.soldavik.fid.presentation.common

import ai.soldavik.fid.FID
import ai.soldavik.fid.FidConfig
import ai.soldavik.fid.R
import ai.soldavik.fid.common.gone
import ai.soldavik.fid.common.hide
import ai.soldavik.fid.common.onSafeClick
import ai.soldavik.fid.common.recyclerview.DividerDecorator
import ai.soldavik.fid.common.show
import ai.soldavik.fid.domain.model.CountryCode
import ai.soldavik.fid.presentation.FidDialog
import ai.soldavik.fid.utils.KeyboardUtility
import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class CountryCodeDialog : FidDialog() {

	/**
	 * Created in onViewCreated. It is null before then, so the text watcher uses safe calls.
	 */
	private var adapter: CountryCodeAdapter? = null

	/**
	 * Receives the picked code. Picking does not close the dialog, so the listener decides whether
	 * to dismiss.
	 */
	var listener: ICountryCodePopupListener? = null

	private lateinit var ivCountryCodeDlgClose: AppCompatImageView

	private lateinit var ivCountryCodeDlgCloseApp: AppCompatImageView

	private lateinit var rclvCountryCodeDlg: RecyclerView

	private lateinit var ivCountryCodeDlgClear: AppCompatImageView

	private lateinit var edtCountryCodeDlgSearch: AppCompatEditText

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View = inflater.inflate(R.layout.fid_layout_country_code_tooltip, container, false)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		ivCountryCodeDlgClose = view.findViewById(R.id.ivCountryCodeDlgClose)
		ivCountryCodeDlgCloseApp = view.findViewById(R.id.ivCountryCodeDlgCloseApp)
		rclvCountryCodeDlg = view.findViewById(R.id.rclvCountryCodeDlg)
		ivCountryCodeDlgClear = view.findViewById(R.id.ivCountryCodeDlgClear)
		edtCountryCodeDlgSearch = view.findViewById(R.id.edtCountryCodeDlgSearch)

		// Sizes the panel as a fraction of its parent, using the activity's landscape or portrait
		// ratios. This only applies when the parent is a ConstraintLayout.
		val mainLayout: ConstraintLayout = view.findViewById(R.id.constCountryCodeDlgMain)
		(mainLayout.layoutParams as? ConstraintLayout.LayoutParams)?.run {
			if (mainLayout.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
				matchConstraintPercentHeight = fidActivity.landscapeHeightRatio
				matchConstraintPercentWidth = fidActivity.landscapeWidthRatio
			} else {
				matchConstraintPercentHeight = fidActivity.portraitHeightRatio
				matchConstraintPercentWidth = fidActivity.portraitWidthRatio
			}
		}
		// Shows one of the two close icons for the two named flavors. Other flavors keep whatever
		// visibility the layout sets.
		when (FID.flavor) {
			FidConfig.FLAVOR.FUNZY -> {
				ivCountryCodeDlgClose.show()
				ivCountryCodeDlgCloseApp.gone()
			}
			FidConfig.FLAVOR.CYVEREN -> {
				ivCountryCodeDlgClose.gone()
				ivCountryCodeDlgCloseApp.show()
			}
			else -> Unit
		}

		rclvCountryCodeDlg.layoutManager = LinearLayoutManager(rclvCountryCodeDlg.context, LinearLayoutManager.VERTICAL, false)
		adapter = CountryCodeAdapter().apply {
			// Clearing the text before notifying triggers the watcher, which restores the full
			// list and updates the clear icon.
			onCountryCodeClick = { countryCode ->
				edtCountryCodeDlgSearch.text?.clear()
				listener?.onClickCountryCode(countryCode)
			}
			// Reads the list stored by newInstance. With no arguments the list stays empty.
			arguments?.getParcelableArrayList<CountryCode>(COUNTRY_CODE_LIST_KEY)?.let {
				resetCountryCodeList(it)
			}
		}
		rclvCountryCodeDlg.adapter = adapter
		rclvCountryCodeDlg.addItemDecoration(
			DividerDecorator(
				rclvCountryCodeDlg.context, R.drawable.fid_shape_divider_vertical
			)
		)
		edtCountryCodeDlgSearch.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
			}

			override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
			}

			// Filters after every edit, including programmatic clears, so the list and the clear
			// icon follow the text.
			override fun afterTextChanged(s: Editable?) {
				adapter?.filter?.filter(s)
				invalidateClearIcon()
			}
		})

		ivCountryCodeDlgClear.onSafeClick {
			clearSearch()
		}
		ivCountryCodeDlgClose.onSafeClick {
			onCloseClick()
		}
		ivCountryCodeDlgCloseApp.onSafeClick {
			onCloseAppClick()
		}
		// Turns off back-press cancel for the fragment, while touches outside the dialog are set
		// to cancel it.
		isCancelable = false
		dialog?.setCanceledOnTouchOutside(true)
	}

	private fun clearSearch() {
		edtCountryCodeDlgSearch.text?.clear()
	}

	/**
	 * Shows the clear icon when the search text is non-empty and hides it otherwise. A null
	 * Editable leaves the icon as it is.
	 */
	private fun invalidateClearIcon() {
		edtCountryCodeDlgSearch.text?.let { editable ->
			if (editable.isNotEmpty()) ivCountryCodeDlgClear.show()
			else ivCountryCodeDlgClear.hide()
		}
	}

	private fun onCloseClick() {
		dismiss()
	}

	private fun onCloseAppClick() {
		dismiss()
	}

	/**
	 * Hides the keyboard tied to the search field before closing. requireContext throws if the
	 * fragment is not attached.
	 */
	override fun dismiss() {
		KeyboardUtility.hideSoftKeyboard(requireContext(), edtCountryCodeDlgSearch)
		super.dismiss()
	}

	/**
	 * Callback for the host, reporting the chosen country code.
	 */
	interface ICountryCodePopupListener {
		fun onClickCountryCode(countryCode: CountryCode)
	}

	companion object {
		private const val COUNTRY_CODE_LIST_KEY = "COUNTRY_CODE_LIST_KEY"

		/**
		 * Stores the list in the arguments bundle so it can be read again when the dialog's view
		 * is created.
		 */
		fun newInstance(countryCodeList: List<CountryCode>): CountryCodeDialog = CountryCodeDialog().apply {
			arguments = bundleOf(COUNTRY_CODE_LIST_KEY to countryCodeList)
		}
	}
}
