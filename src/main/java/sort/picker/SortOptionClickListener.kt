/*
 * Handles taps on the options of a bottom sort sheet, with the action fixed by the position given
 * at construction. Positions 1 to 4 highlight one option, record a sort type on the dialog and
 * open a day, range, month or year picker, whose listener later stores the pick. Position 6 clears
 * the stored picks and 5 closes the sheet. Any unmatched position reports the recorded type and
 * pick to the dialog's sort listener, then closes.
 */
package sort.picker

import android.app.DatePickerDialog
import android.graphics.Color
import android.util.Log
import android.view.View
import androidx.core.content.ContextCompat
import com.android.messaging.R
import com.calvofen.sms.messenger.messages.sort.BottomSortDialog
import com.calvofen.sms.messenger.messages.ui.widget.datepicker.rangepicker.date.RangeDatePickerDialog
import com.soltetix.architecture.util.ResourceUtils
import app.customize.ThemeHolder
import app.listeners.CallbackDispatcher
import monthpicker.MonthYearPickerBuilder
import java.util.Calendar

/**
 * mPosition is read on every click, and any value outside 0 to 6 falls into the final apply
 * branch.
 */
class SortOptionClickListener(private val dialog: BottomSortDialog,
							  private val mPosition: Int
) : View.OnClickListener {
	override fun onClick(v: View?) {
		when(mPosition){
			0 -> {
				// Position 0 only restyles the options through the dialog and leaves sortType and
				// the stored picks untouched.
				dialog.refreshSelectionStyles()
			}
			1 -> {
				// Each picker option paints its own layout with the theme-tinted selected
				// background and resets the other four layouts to the transparent border.
				dialog.mViewBinding!!.defaultLayout.setBackgroundResource(
					R.drawable.bg_round_border_transparent)
				dialog.mViewBinding!!.onlyDateLayout.background = ResourceUtils.tint(
					dialog.resources.getDrawable(R.drawable.sort_btn_select_bg),
					ThemeHolder.themeColor
				)
				dialog.mViewBinding!!.monthLayout.setBackgroundResource(
					R.drawable.bg_round_border_transparent)
				dialog.mViewBinding!!.yearLayout.setBackgroundResource(
					R.drawable.bg_round_border_transparent)
				dialog.mViewBinding!!.rangeDateLayout.setBackgroundResource(
					R.drawable.bg_round_border_transparent)
				// requireActivity throws when the dialog is detached, so label colors change only
				// while an activity is present. The chosen label gets white text and the others
				// get the platform secondary text color.
				if(dialog.activity != null){
					val whiteColor =
						ContextCompat.getColor(dialog.requireActivity(), android.R.color.secondary_text_light)
					val blackColor =
						Color.WHITE
					dialog.mViewBinding!!.defaultDateTv.setTextColor(whiteColor)
					dialog.mViewBinding!!.dateOnlyTv.setTextColor(blackColor)
					dialog.mViewBinding!!.rangeDateTv.setTextColor(whiteColor)
					dialog.mViewBinding!!.selectedMonthTv.setTextColor(whiteColor)
					dialog.mViewBinding!!.selectedYearTv.setTextColor(whiteColor)
				}
				// sortType is set before any pick is made. If no day is ever picked, the apply
				// branch finds selectedDate null and reports nothing.
				dialog.sortType = SortType.ONLY_DATE
				val mCalendar: Calendar = Calendar.getInstance()
				val mYear: Int = mCalendar.get(Calendar.YEAR)
				val mMonth: Int = mCalendar.get(Calendar.MONTH)
				val mDay: Int = mCalendar.get(Calendar.DAY_OF_MONTH)
				// The picker opens on today's date, and the same calendar goes to DaySetListener,
				// which overwrites it with the pick. Without an activity, no picker opens.
				dialog.activity?.let {
					DatePickerDialog(
						it,
						R.style.DialogTheme, DaySetListener(dialog, mCalendar), mYear, mMonth, mDay
					).show()
				}
			}
			2 -> {
				dialog.mViewBinding!!.defaultLayout.setBackgroundResource(
					R.drawable.bg_round_border_transparent)
				dialog.mViewBinding!!.onlyDateLayout.setBackgroundResource(
					R.drawable.bg_round_border_transparent)
				dialog.mViewBinding!!.monthLayout.setBackgroundResource(
					R.drawable.bg_round_border_transparent)
				dialog.mViewBinding!!.yearLayout.setBackgroundResource(
					R.drawable.bg_round_border_transparent)
				dialog.mViewBinding!!.rangeDateLayout.background = ResourceUtils.tint(
					dialog.resources.getDrawable(R.drawable.sort_btn_select_bg),
					ThemeHolder.themeColor
				)
				if(dialog.activity != null){
					val whiteColor =
						ContextCompat.getColor(dialog.requireActivity(), android.R.color.secondary_text_light)
					val blackColor =
						Color.WHITE
					dialog.mViewBinding!!.defaultDateTv.setTextColor(whiteColor)
					dialog.mViewBinding!!.dateOnlyTv.setTextColor(whiteColor)
					dialog.mViewBinding!!.rangeDateTv.setTextColor(blackColor)
					dialog.mViewBinding!!.selectedMonthTv.setTextColor(whiteColor)
					dialog.mViewBinding!!.selectedYearTv.setTextColor(whiteColor)
				}
				dialog.sortType = SortType.RANGE_DATE
				// One calendar both seeds the range dialog and backs the listener. Start and end
				// are set to the same current day, so the range begins as a single day.
				val calendar = Calendar.getInstance()
				val listener = MonthYearListener(dialog, calendar)
				val mYear: Int = calendar.get(Calendar.YEAR)
				val mMonth: Int = calendar.get(Calendar.MONTH)
				val mDay: Int = calendar.get(Calendar.DAY_OF_MONTH)
				val rangeDialog = RangeDatePickerDialog().apply {
					// The listener assigned here implements both the month-year and range
					// callbacks. Its range callback is what stores rangeStartDate and
					// rangeEndDate.
					monthYearListener = listener
					startCalendar.set(Calendar.YEAR, mYear)
					startCalendar.set(Calendar.MONTH, mMonth)
					startCalendar.set(Calendar.DAY_OF_MONTH, mDay)
					endCalendar.set(Calendar.YEAR, mYear)
					endCalendar.set(Calendar.MONTH, mMonth)
					endCalendar.set(Calendar.DAY_OF_MONTH, mDay)
					isSingleDate = false
					highlightColor = Color.WHITE
					isRangeEnabled = true
					isYearOnly = false
				}
				// The range dialog is shown through the sort dialog's child fragment manager, so
				// it is attached beneath that dialog.
				rangeDialog.show(dialog.childFragmentManager, "DatePickerDialog")
			}
			3 -> {
				dialog.mViewBinding!!.defaultLayout.setBackgroundResource(
					R.drawable.bg_round_border_transparent)
				dialog.mViewBinding!!.onlyDateLayout.setBackgroundResource(
					R.drawable.bg_round_border_transparent)
				dialog.mViewBinding!!.monthLayout.background = ResourceUtils.tint(
					dialog.resources.getDrawable(R.drawable.sort_btn_select_bg),
					ThemeHolder.themeColor
				)
				dialog.mViewBinding!!.yearLayout.setBackgroundResource(
					R.drawable.bg_round_border_transparent)
				dialog.mViewBinding!!.rangeDateLayout.setBackgroundResource(
					R.drawable.bg_round_border_transparent)
				if(dialog.activity != null){
					val whiteColor =
						ContextCompat.getColor(dialog.requireActivity(), android.R.color.secondary_text_light)
					val blackColor =
						Color.WHITE
					dialog.mViewBinding!!.defaultDateTv.setTextColor(whiteColor)
					dialog.mViewBinding!!.dateOnlyTv.setTextColor(whiteColor)
					dialog.mViewBinding!!.rangeDateTv.setTextColor(whiteColor)
					dialog.mViewBinding!!.selectedMonthTv.setTextColor(blackColor)
					dialog.mViewBinding!!.selectedYearTv.setTextColor(whiteColor)
				}
				dialog.sortType = SortType.ONLY_MONTH
				val mCalendar: Calendar = Calendar.getInstance()
				val mYear: Int = mCalendar.get(Calendar.YEAR)
				val mMonth: Int = mCalendar.get(Calendar.MONTH)
				// The month picker is seeded with the current year and zero-based month. Its
				// result reaches MonthYearListener, which stores selectedMonth and clamps the
				// calendar's day.
				val builder = MonthYearPickerBuilder(dialog.activity, MonthYearListener(dialog, mCalendar), mYear, mMonth)
				// yearOnly and monthOnly are kept exclusive: a year-only flag set earlier is
				// logged and cleared before monthOnly is turned on.
				if (builder.yearOnly) {
					Log.e("f1.b",
						"yearOnly also set to true before. Now setting yearOnly to false monthOnly to true")
				}
				builder.yearOnly = false
				builder.monthOnly = true
				builder.build().show()
			}
			4 -> {
				dialog.mViewBinding!!.defaultLayout.setBackgroundResource(
					R.drawable.bg_round_border_transparent)
				dialog.mViewBinding!!.onlyDateLayout.setBackgroundResource(
					R.drawable.bg_round_border_transparent)
				dialog.mViewBinding!!.monthLayout.setBackgroundResource(
					R.drawable.bg_round_border_transparent)
				dialog.mViewBinding!!.yearLayout.background = ResourceUtils.tint(
					dialog.resources.getDrawable(R.drawable.sort_btn_select_bg),
					ThemeHolder.themeColor
				)
				dialog.mViewBinding!!.rangeDateLayout.setBackgroundResource(
					R.drawable.bg_round_border_transparent)
				if(dialog.activity != null){
					val whiteColor =
						ContextCompat.getColor(dialog.requireActivity(), android.R.color.secondary_text_light)
					val blackColor =
						Color.WHITE
					dialog.mViewBinding!!.defaultDateTv.setTextColor(whiteColor)
					dialog.mViewBinding!!.dateOnlyTv.setTextColor(whiteColor)
					dialog.mViewBinding!!.rangeDateTv.setTextColor(whiteColor)
					dialog.mViewBinding!!.selectedMonthTv.setTextColor(whiteColor)
					dialog.mViewBinding!!.selectedYearTv.setTextColor(blackColor)
				}
				dialog.sortType = SortType.ONLY_YEAR
				val mCalendar: Calendar = Calendar.getInstance()
				val mYear: Int = mCalendar.get(Calendar.YEAR)
				val mMonth: Int = mCalendar.get(Calendar.MONTH)
				// The year result goes to a CallbackDispatcher built with the dialog and the
				// number 6, not to MonthYearListener.
				val builder = MonthYearPickerBuilder(dialog.activity, CallbackDispatcher(dialog, 6), mYear, mMonth)
				if (builder.monthOnly) {
					Log.e("f1.b",
						"monthOnly also set to true before. Now setting monthOnly to false and yearOnly to true")
				}
				builder.monthOnly = false
				builder.yearOnly = true
				// The year list spans 1990 through the device's current year. When the current
				// year is earlier than 1990, the minimum would exceed the maximum, so this throws
				// before either bound is set.
				if (1990 > mYear) {
					throw IllegalArgumentException("Minimum year should be less then Maximum year")
				}
				builder.minYear = 1990
				builder.maxYear = mYear
				builder.build().show()
			}
			5 -> {
				// Position 5 closes the sheet without applying or clearing anything;
				// dismissAllowingStateLoss also works after state has been saved.
				dialog.dismissAllowingStateLoss()
			}
			6 -> {
				// Position 6 resets every stored pick and sets the sort type to DEFAULT, so a
				// later apply reports onDefault. The sheet stays open.
				dialog.selectedDate = null
				dialog.selectedMonth = null
				dialog.selectedYear = null
				dialog.rangeStartDate = null
				dialog.rangeEndDate = null
				dialog.sortType = SortType.DEFAULT
				dialog.refreshSelectionStyles()
			}
			else -> {
				// Only the pick matching the recorded sort type is reported, and only when it is
				// non-null; a range needs both ends. Any other type, including DEFAULT, reports
				// onDefault. When the pick is null, no callback fires, but the sheet still closes.
				when(dialog.sortType){
					SortType.ONLY_DATE -> {
						dialog.selectedDate?.let {
							dialog.onSortChangedListener?.onDaySort(it)
						}
					}
					SortType.ONLY_MONTH -> {
						dialog.selectedMonth?.let {
							dialog.onSortChangedListener?.onMonthSort(it)
						}
					}
					SortType.ONLY_YEAR -> {
						dialog.selectedYear?.let {
							dialog.onSortChangedListener?.onYearSort(it)
						}
					}
					SortType.RANGE_DATE -> {
						dialog.rangeStartDate?.let { start ->
							dialog.rangeEndDate?.let { end ->
								dialog.onSortChangedListener?.onRangeSort(start, end)
							}
						}
					}
					else -> { dialog.onSortChangedListener?.onDefault() }
				}
				dialog.dismissAllowingStateLoss()
			}
		}
	}
}
