/*
 * Shows a searchable list of country codes and reports which one the user taps. The host loads the
 * list with resetCountryCodeList, which keeps a full copy in countryCodes and shows it through
 * resetData. getFilter narrows the shown rows from that full copy. CountryCodeVH forwards a row
 * tap to onCountryCodeClick.
 */
package ai.soldavik.fid.presentation.common

import ai.soldavik.fid.R
import ai.soldavik.fid.common.imageloader.IImageLoader
import ai.soldavik.fid.common.imageloader.ImageLoaderFactory
import ai.soldavik.fid.common.onSafeClick
import ai.soldavik.fid.common.recyclerview.SimpleAdapter
import ai.soldavik.fid.common.recyclerview.SimpleVH
import ai.soldavik.fid.domain.model.CountryCode
import android.view.View
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import android.widget.TextView

internal class CountryCodeAdapter : SimpleAdapter(), Filterable {

    /**
     * Full unfiltered list and the source for every filter pass; dataList holds only the rows
     * currently shown.
     */
    private val countryCodes = mutableListOf<CountryCode>()
    override fun getLayoutResource(viewType: Int): Int = R.layout.fid_item_country_code

    override fun onCreateViewHolder(view: View, viewType: Int): SimpleVH<*> = CountryCodeVH(view)

    override fun getFilter(): Filter = CountryCodeFilter()

    /**
     * Shows the new list and replaces the full copy, so an earlier filter result is dropped.
     */
    fun resetCountryCodeList(dataList: List<CountryCode>) {
        resetData(dataList)
        countryCodes.clear()
        countryCodes.addAll(dataList)
    }

    inner class CountryCodeVH(view: View) : SimpleVH<CountryCode>(view) {

        private val imageLoader: IImageLoader = ImageLoaderFactory.glide()

        override fun onInit() {
            super.onInit()
            itemView.onSafeClick {
                // getOrNull turns a tap with no valid adapter position (such as -1) into null, and
                // the click is then ignored.
                val item = dataList.getOrNull(adapterPosition) as? CountryCode
                item?.let {
                    onCountryCodeClick?.invoke(item)
                }
            }
        }

        override fun onBind(data: CountryCode) {
            super.onBind(data)
            imageLoader.loadCircleImage(
                itemView, data.countryImageUri, itemView.findViewById<ImageView>(R.id.ivCountryCodeItm)
            )
            itemView.findViewById<TextView>(R.id.tvCountryCodeItmCode).text = data.dialCode
            itemView.findViewById<TextView>(R.id.tvCountryCodeItmName).text = data.name
        }
    }

    inner class CountryCodeFilter : Filter() {
        /**
         * Matches case-insensitively on substrings of name, code value or dial code, and any match
         * keeps the item. For example, "ger" keeps an item named "Germany". A null or blank query
         * returns the whole list. Items with a null field are not matched on that field.
         */
        override fun performFiltering(sequence: CharSequence?): FilterResults {
            val filteredList =
                if (sequence.isNullOrBlank()) countryCodes
                else countryCodes.filter { item ->
                    return@filter item.name?.lowercase()?.contains(sequence.toString().lowercase()) == true || item.code?.value?.lowercase()?.contains(sequence.toString().lowercase()) == true || item.dialCode?.lowercase()?.contains(
                        sequence.toString().lowercase()
                    ) == true
                }
            return FilterResults().apply {
                count = filteredList.size
                values = filteredList
            }
        }

        override fun publishResults(sequence: CharSequence?, results: FilterResults?) {
            // A blank query shows the full list again, whatever the results hold. Missing or
            // wrongly typed results show an empty list.
            resetData(if (sequence.isNullOrBlank()) countryCodes else results?.values as? List<CountryCode> ?: emptyList())
        }
    }

    /**
     * Reads dataList, so positions refer to the filtered rows, not countryCodes.
     */
    override fun getDataAtPosition(position: Int): Any {
        return dataList[position]
    }

    /**
     * Set by the host before taps should be reported. While it is null, taps do nothing.
     */
    var onCountryCodeClick: ((CountryCode) -> Unit)? = null
}
