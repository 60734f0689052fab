/*
 * Bottom sheet for choosing how messages are sorted: default, a single date, a date range, a month
 * or a year. It inflates its own layout binding and tints the default option and the save button
 * with the theme color. Every control sends its clicks to a SortOptionClickListener that carries
 * its own index. The current choice is kept in public fields, and onSortChangedListener holds the
 * receiver for sort changes.
 */
package com.calvofen.sms.messenger.messages.sort

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.android.messaging.R
import com.android.messaging.databinding.DialogBottomSortPickerBinding
import com.soltetix.architecture.base.dialog.BaseBindingBottomSheetDialog
import com.soltetix.architecture.util.ResourceUtils
import app.customize.ThemeHolder
import java.time.LocalDate
import java.time.YearMonth
import app.sort.OnSortChangedListener
import sort.picker.SortOptionClickListener
import sort.picker.SortType
import util.compose.setColorAndGetBinding

class BottomSortDialog : BaseBindingBottomSheetDialog<DialogBottomSortPickerBinding>() {

    var sortType: SortType = SortType.DEFAULT
    @JvmField var onSortChangedListener: OnSortChangedListener? = null

    var selectedDate: LocalDate? = null
    var selectedYear: Int? = null
    var selectedMonth: YearMonth? = null
    var rangeStartDate: LocalDate? = null
    var rangeEndDate: LocalDate? = null

    /**
     * Usable only while the base class holds a view binding; the !! throws if mViewBinding is
     * null.
     */
    private val binding: DialogBottomSortPickerBinding
        get() = mViewBinding!! as DialogBottomSortPickerBinding

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DialogBottomSortPickerBinding {
        return DialogBottomSortPickerBinding.inflate(inflater,container,false)
    }

    override fun initialize() {
        super.initialize()
        binding.defaultLayout.background = ResourceUtils.tint(resources.getDrawable(R.drawable.sort_btn_select_bg), ThemeHolder.themeColor)
        binding.saveTv.background = ResourceUtils.tint(resources.getDrawable(R.drawable.order_bg_desending), ThemeHolder.themeColor)
        // Indices 0 to 4 are the default, single date, range, month and year options, and 5 to 7
        // are cancel, reset and save. SortOptionClickListener tells the controls apart only by
        // this index.
        binding.defaultLayout.setOnClickListener(SortOptionClickListener(this, 0))
        binding.onlyDateLayout.setOnClickListener(SortOptionClickListener(this, 1))
        binding.rangeDateLayout.setOnClickListener(SortOptionClickListener(this, 2))
        binding.monthLayout.setOnClickListener(SortOptionClickListener(this, 3))
        binding.yearLayout.setOnClickListener(SortOptionClickListener(this, 4))
        binding.cancelTv.setOnClickListener(SortOptionClickListener(this, 5))
        binding.resetTv.setOnClickListener(SortOptionClickListener(this, 6))
        binding.saveTv.setOnClickListener(SortOptionClickListener(this, 7))
    }

    /**
     * Puts the dialog back to the default-selected look. The default option gets the theme tint
     * and white text. Every other option gets the plain white background and the secondary text
     * color, and the summary text is cleared.
     */
    fun refreshSelectionStyles() {
        binding.defaultLayout.background = ResourceUtils.tint(resources.getDrawable(R.drawable.sort_btn_select_bg), ThemeHolder.themeColor)
        binding.onlyDateLayout.setBackgroundResource(R.drawable.bg_white_r18)
        binding.monthLayout.setBackgroundResource(R.drawable.bg_white_r18)
        binding.yearLayout.setBackgroundResource(R.drawable.bg_white_r18)
        binding.rangeDateLayout.setBackgroundResource(R.drawable.bg_white_r18)
        // Text colors are set only while attached to an activity, because requireActivity would
        // throw otherwise.
        activity?.let { activity ->
            val color = ContextCompat.getColor(requireActivity(), android.R.color.secondary_text_light)
            binding.defaultDateTv.setColorAndGetBinding(Color.WHITE,this)
            binding.dateOnlyTv.setColorAndGetBinding(color,this)
            binding.rangeDateTv.setColorAndGetBinding(color,this)
            binding.selectedMonthTv.setColorAndGetBinding(color,this)
            binding.selectedYearTv.setTextColor(color)
        }
        binding.selectionTv.text = "" // Không set summary bất kỳ
    }

    /**
     * Same effect as assigning the onSortChangedListener field directly.
     */
    fun setOnSortChangedListener(listener: OnSortChangedListener) {
        this.onSortChangedListener = listener
    }

}
