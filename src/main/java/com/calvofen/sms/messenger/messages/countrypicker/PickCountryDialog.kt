/*
 * Shows a bottom sheet for choosing a country from Country.countries, with a search field and a
 * side letter index over one list. initialize fills allCountries, copies it into filteredCountries
 * and binds a CountryAdapter to filteredCountries. The SearchWatcher and the
 * LetterChangeDispatcher both get that same adapter, and the dispatcher also gets the list's
 * layout manager. countrySelectListener stays null until setOnCountrySelectListener or a direct
 * assignment supplies it.
 */
package com.calvofen.sms.messenger.messages.countrypicker

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.android.messaging.databinding.DialogCountryPickerBinding
import com.soltetix.architecture.base.dialog.BaseBindingBottomSheetDialog
import countrypicker.CountryAdapter
import countrypicker.Country
import countrypicker.CountrySelectListener
import countrypicker.SearchWatcher
import app.customize.ThemeHolder
import listeners.LetterChangeDispatcher
import app.resources.DrawableRes2 as DrawableRes
import com.soltetix.customize.utils.setCursorDrawable

class PickCountryDialog : BaseBindingBottomSheetDialog<ViewBinding>() {
    @JvmField
    val filteredCountries = ArrayList<Any?>()
    @JvmField
    val allCountries = ArrayList<Any?>()
    @JvmField
    var countrySelectListener: CountrySelectListener? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return DialogCountryPickerBinding.inflate(inflater, container, false)
    }

    override fun initialize() {
        super.initialize()
        // Both lists are cleared before being refilled, so calling initialize again does not
        // duplicate countries.
        allCountries.clear()

        allCountries.addAll(ArrayList(Country.countries))

        filteredCountries.clear()
        // filteredCountries starts as a full copy, and the adapter is bound to this list object,
        // not to allCountries.
        filteredCountries.addAll(allCountries)
        val adapter = CountryAdapter(this, filteredCountries)

        (mViewBinding as DialogCountryPickerBinding).rvPick.adapter = adapter
        // Kept in a local so the same layout manager can be given to the LetterChangeDispatcher
        // below.
        val linearLayoutManager = LinearLayoutManager(activity)
        (mViewBinding as DialogCountryPickerBinding).rvPick.layoutManager = linearLayoutManager
        (mViewBinding as DialogCountryPickerBinding).rvPick.adapter = adapter
        (mViewBinding as DialogCountryPickerBinding).rvPick.addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))

        val context = activity as Context
        val editText = (mViewBinding as DialogCountryPickerBinding).etSearch
        // The search field gets a themed cursor, an underline tint and a SearchWatcher bound to
        // this dialog and the adapter. The side index then gets "#" appended after its existing
        // letters and is invalidated so it redraws.
        setCursorDrawable(context, editText)

        (mViewBinding as DialogCountryPickerBinding).etSearch.backgroundTintList = ColorStateList.valueOf(ThemeHolder.themeColor)
        (mViewBinding as DialogCountryPickerBinding).etSearch.addTextChangedListener(SearchWatcher(this, adapter))

        (mViewBinding as DialogCountryPickerBinding).side.letters.add((mViewBinding as DialogCountryPickerBinding).side.letters.size, "#")
        (mViewBinding as DialogCountryPickerBinding).side.invalidate()

        (mViewBinding as DialogCountryPickerBinding).side.setOnLetterChangeListener(LetterChangeDispatcher(this, adapter, linearLayoutManager, 15, false))
        (mViewBinding as DialogCountryPickerBinding).side.setSelectorColor(ThemeHolder.themeColor)
    }

    fun setOnCountrySelectListener(countrySelectListener: CountrySelectListener) {
        this.countrySelectListener = countrySelectListener
    }
}
