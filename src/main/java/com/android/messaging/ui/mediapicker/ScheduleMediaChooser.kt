/*
 * Provides a media-picker page where the user picks a future date and time for sending a message.
 * Two fields carry the state: mCurrentScheduledTime holds the confirmed moment in epoch
 * milliseconds, with 0 meaning none, and selectedCalendar is the working value both picker dialogs
 * edit. Taps on the date or time label open a picker only when exact alarms are allowed, and
 * otherwise open a permission dialog. A confirmed pick is reported through
 * mMediaPicker.onScheduleMessages(true, time), and Undo reports (false, 0). createView restores
 * the state from ScheduledAlarmHelper and subscribes to EventBus until destroyView, so a
 * ScheduleMessageEvent resets the page.
 */
package com.android.messaging.ui.mediapicker

import android.app.AlarmManager
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.android.messaging.BugleApplication
import com.bumptech.glide.c_2
import com.calvofen.sms.messenger.messages.R
import com.calvofen.sms.messenger.messages.utils.DrawableFactory
import com.soltetix.architecture.base.ContextUtils
import com.soltetix.architecture.util.ClickUtils
import com.soltetix.architecture.util.DisplayUtils
import com.soltetix.customize.view.TypefacedTextView
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import app.core.EventBus
import org.greenrobot.eventbus.Subscribe as SubscribeEvent
import schedule.ScheduleMessageEvent
import app.dialog.ScheduledAlarmHelper
import app.customize.ThemeHolder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.greenrobot.eventbus.ThreadMode

class ScheduleMediaChooser(picker: MediaPicker) : MediaChooser(picker) {
    /**
     * 0 means nothing is scheduled. When it is nonzero, each dialog is seeded from this value, and
     * it is the time handed to the media picker.
     */
    private var mCurrentScheduledTime: Long = 0
    /**
     * Each dialog reseeds this before it opens. The date dialog writes only year, month and day.
     * The time dialog writes only hour, minute, second and millisecond, so each keeps the other's
     * part.
     */
    private val selectedCalendar = Calendar.getInstance()

    /**
     * This uses a local calendar that shadows the field, so formatting never disturbs the dialogs'
     * working value. A date on the current day gets the "today" text in front; any other date is
     * formatted alone.
     */
    private fun displaySelectedDate(selectedDate: Date): String {
        val currentCalendar = Calendar.getInstance()
        val selectedCalendar = Calendar.getInstance()
        selectedCalendar.time = selectedDate

        // The year must match too, since the same day of year in another year would otherwise
        // count as today.
        val sameDay = (currentCalendar.get(Calendar.YEAR) == selectedCalendar.get(Calendar.YEAR) &&
                currentCalendar.get(Calendar.DAY_OF_YEAR) == selectedCalendar.get(Calendar.DAY_OF_YEAR))
        val today = context.getString(R.string.today)

        // Day and month names follow the default locale.
        val sdf = SimpleDateFormat("EEE, MMM dd, yyyy", Locale.getDefault())
        return if (sameDay) today + ", " + sdf.format(selectedDate) else sdf.format(selectedDate)
    }

    /**
     * Returns the "now" text when the time falls in the current minute of the current day.
     * Otherwise it returns the time in the user's 12- or 24-hour format.
     */
    private fun displaySelectedTime(time: Long): String {
        val selectedCalendar = Calendar.getInstance()
        selectedCalendar.timeInMillis = time

        val currentCalendar = Calendar.getInstance()
        val sameTime = (currentCalendar.get(Calendar.YEAR) == selectedCalendar.get(Calendar.YEAR)
                && currentCalendar.get(Calendar.DAY_OF_YEAR) == selectedCalendar.get(Calendar.DAY_OF_YEAR)
                && currentCalendar.get(Calendar.HOUR_OF_DAY) == selectedCalendar.get(Calendar.HOUR_OF_DAY)
                && currentCalendar.get(Calendar.MINUTE) == selectedCalendar.get(Calendar.MINUTE))

        return if (sameTime)
            context.getString(R.string.now)
        else
            android.text.format.DateFormat.getTimeFormat(context).format(Date(time))
    }

    /**
     * Always describes the current day. It serves as the date label whenever nothing is scheduled.
     */
    private fun getFormattedDate(): String {
        val mCalendar = Calendar.getInstance()
        val sdf = SimpleDateFormat("EEE, MMM dd, yyyy", Locale.getDefault())
        return context.getString(R.string.today) + ", " + sdf.format(mCalendar.time)
    }

    /**
     * Exact alarms need no grant before Android 12 (S), so the check passes there.
     * Short-circuiting keeps canScheduleExactAlarms, which exists only from S, from being called
     * on older versions.
     */
    private fun hasScheduledPermission(): Boolean {
        val alarmManager = ContextUtils.getContext().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()
    }

    private fun onDateClick(view: View) {
        if (hasScheduledPermission()) {
            showSelectDateDialog()
        } else {
            showPermissionDialog()
        }
    }

    private fun onTimeClick(view: View) {
        if (hasScheduledPermission()) {
            showSelectTimeDialog()
        } else {
            showPermissionDialog()
        }
    }

    /**
     * Returns the page to its unscheduled look and turns scheduling off in the picker with time 0.
     * onDateDialogConfirm also calls this when the picked moment is not in the future.
     */
    private fun onUndoClick(view: View) {
        undoTv.visibility = View.GONE
        dateTv.text = getFormattedDate()
        timeTv.setText(R.string.now)
        mCurrentScheduledTime = 0
        mMediaPicker.onScheduleMessages(false, mCurrentScheduledTime)
    }

    private fun onPermissionDialogClick(di: DialogInterface, i: Int) {
        c_2.j(activity)
    }

    /**
     * Only the picker's minDate bounds the day here. The time of day carries over from the seed
     * set in showSelectDateDialog; only today can carry a time that has passed, and that leaves
     * today with no time picked yet, as Undo does, so no past time is scheduled.
     */
    private fun onDateDialogConfirm(di: DialogInterface, i: Int) {
        if (i == DialogInterface.BUTTON_POSITIVE) {
            if (selectedCalendar.timeInMillis <= System.currentTimeMillis()) {
                onUndoClick(undoTv)
                di.cancel()
                return
            }
            // Only the date label changes here. timeTv keeps its text because the time of day came
            // from the seed.
            val selectedDate: Date = selectedCalendar.getTime()
            mCurrentScheduledTime = selectedCalendar.getTimeInMillis()
            mMediaPicker.onScheduleMessages(true, mCurrentScheduledTime)
            dateTv.text = displaySelectedDate(selectedDate)
            undoTv.visibility = View.VISIBLE
            di.cancel()
        }
    }

    /**
     * Example: at 10:30:20, picking 10:30 gives 10:30:00 because seconds were zeroed. That is not
     * after now, so only the toast shows and the old schedule stays. Picking 10:31 is accepted,
     * and the dialog is cancelled.
     */
    private fun onTimeDialogConfirm(di: DialogInterface, i: Int) {
        if (i == DialogInterface.BUTTON_POSITIVE) {
            if (selectedCalendar.timeInMillis <= System.currentTimeMillis()) {
                Toast.makeText(BugleApplication.getApplication(), R.string.selected_date_time_after_current_date_time, Toast.LENGTH_SHORT).show()
            } else {
                mCurrentScheduledTime = selectedCalendar.timeInMillis
                mMediaPicker.onScheduleMessages(true, mCurrentScheduledTime)
                undoTv.visibility = View.VISIBLE
                // dateTv is not touched, because the time dialog never changes the day.
                timeTv.text = displaySelectedTime(mCurrentScheduledTime)
                di.cancel()
            }
        }
    }

    /**
     * The Cancel button has no listener, so it only closes the dialog.
     */
    private fun showPermissionDialog() {
        AlertDialog.Builder(activity, R.style.SendDelaySchedulePermissionDialog)
                .setTitle(context.getString(R.string.permission_dialog_title))
                .setMessage(context.getString(R.string.permission_dialog_content))
                .setPositiveButton(android.R.string.ok,
                        DialogInterface.OnClickListener { di, i -> onPermissionDialogClick(di, i) })
                .setNegativeButton(android.R.string.cancel, null)
                .show()
    }

    private fun showSelectDateDialog() {
        // Seeds the picker's initial day. selectedCalendar gets the same millis so that its time
        // of day carries over.
        val mCurrentDate = Calendar.getInstance()

        if (mCurrentScheduledTime != 0L) {
            mCurrentDate.timeInMillis = mCurrentScheduledTime
            selectedCalendar.timeInMillis = mCurrentScheduledTime
        } else {
            mCurrentDate.timeInMillis = System.currentTimeMillis()
            selectedCalendar.timeInMillis = System.currentTimeMillis()
        }

        val mDatePickerDialog = DatePickerDialog(context,
                { _, year, month, dayOfMonth ->
                    selectedCalendar.set(Calendar.YEAR, year)
                    selectedCalendar.set(Calendar.MONTH, month)
                    selectedCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                }, mCurrentDate[Calendar.YEAR], mCurrentDate[Calendar.MONTH],
                mCurrentDate[Calendar.DAY_OF_MONTH])

        // Setting the earliest selectable moment just before now keeps today pickable while
        // earlier days are blocked.
        mDatePickerDialog.datePicker.minDate = Calendar.getInstance().timeInMillis - 1000

        // Cancel is routed through onDateDialogCancel, which cancels the dialog without touching
        // the schedule.
        mDatePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                context.getString(android.R.string.cancel),
                DialogInterface.OnClickListener { di, i -> onDateDialogCancel(di, i) })
        mDatePickerDialog.setButton(DialogInterface.BUTTON_POSITIVE,
                context.getString(android.R.string.ok),
                // The dialog's own OK handler hands the picked date to the set listener above;
                // replacing the button must keep it.
                DialogInterface.OnClickListener { di, i -> mDatePickerDialog.onClick(di, i); onDateDialogConfirm(di, i) })
        mDatePickerDialog.show()
    }

    private fun showSelectTimeDialog() {
        val mCurrentTime = Calendar.getInstance()
        val is24Hours = android.text.format.DateFormat.is24HourFormat(context)

        if (mCurrentScheduledTime != 0L) {
            selectedCalendar.timeInMillis = mCurrentScheduledTime
        } else {
            selectedCalendar.timeInMillis = System.currentTimeMillis()
        }

        // The initial hour and minute come from the current clock, not from the schedule. The day
        // in selectedCalendar still comes from the schedule, so confirming keeps the chosen day.
        // TimePickerDialog.show() gives OK a handler of its own (API 26+) that only reports the
        // picked time to the listener below, so the listener confirms it.
        var timeDialog: TimePickerDialog? = null
        val mTimePickerDialog = TimePickerDialog(context,
                { _, hourOfDay, minute ->
                    selectedCalendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                    selectedCalendar.set(Calendar.MINUTE, minute)
                    // Zeroing seconds and milliseconds makes the schedule a whole minute. That is
                    // why the check in onTimeDialogConfirm rejects the current minute.
                    selectedCalendar.set(Calendar.SECOND, 0)
                    selectedCalendar.set(Calendar.MILLISECOND, 0)
                    onTimeDialogConfirm(timeDialog!!, DialogInterface.BUTTON_POSITIVE)
                }, mCurrentTime[Calendar.HOUR_OF_DAY], mCurrentTime[Calendar.MINUTE], is24Hours)
        timeDialog = mTimePickerDialog

        mTimePickerDialog.setButton(DialogInterface.BUTTON_NEGATIVE,
                context.getString(android.R.string.cancel),
                DialogInterface.OnClickListener { di, i -> onTimeDialogCancel(di, i) })
        mTimePickerDialog.show()
    }

    /**
     * These views are bound in createView. Touching them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var undoTv: TypefacedTextView
    private lateinit var dateTv: TypefacedTextView
    private lateinit var timeTv: TypefacedTextView
    override fun createView(container: ViewGroup): View {
        val layoutInflater = layoutInflater
        val mediaPickerView = layoutInflater.inflate(com.calvofen.sms.messenger.messages.R.layout.schedule_media_picker, container, false)
        val labelTextView = mediaPickerView.findViewById<TypefacedTextView>(com.calvofen.sms.messenger.messages.R.id.schedule_mediapicker_label_tv)
        undoTv = mediaPickerView.findViewById(com.calvofen.sms.messenger.messages.R.id.tv_schedule_mediapicker_undo)
        dateTv = mediaPickerView.findViewById(com.calvofen.sms.messenger.messages.R.id.tv_schedule_mediapicker_date)
        timeTv = mediaPickerView.findViewById(com.calvofen.sms.messenger.messages.R.id.tv_schedule_mediapicker_time)

        labelTextView.setTextColor(ThemeHolder.themeColor)

        undoTv.background = DrawableFactory.createRoundedBackground(ThemeHolder.themeColor, DisplayUtils.dp2px(8f), true)


        ClickUtils.applySingleDebouncing(dateTv, View.OnClickListener { onDateClick(it) })
        ClickUtils.applySingleDebouncing(timeTv, View.OnClickListener { onTimeClick(it) })
        ClickUtils.applySingleDebouncing(undoTv, View.OnClickListener { onUndoClick(it) })
        // Reading the stored alarm time lets a reopened page show an existing schedule. A value of
        // 0 shows the default today and now labels.
        mCurrentScheduledTime = ScheduledAlarmHelper.alarmTime

        if (mCurrentScheduledTime == 0L) {
            dateTv.text = getFormattedDate()
            timeTv.setText(R.string.now)
            undoTv.visibility = View.GONE
        } else {
            dateTv.text = displaySelectedDate(Date(mCurrentScheduledTime))
            timeTv.text = displaySelectedTime(mCurrentScheduledTime)
            undoTv.visibility = View.VISIBLE
        }

        // Pairs with unregister in destroyView, so events reach this page only while its view
        // exists.
        EventBus.getDefault().register(this)
        return mediaPickerView
    }

    override fun destroyView(): View? {
        EventBus.getDefault().unregister(this)
        return super.destroyView()
    }

    /**
     * MAIN delivery runs this on the UI thread, so it can touch the views. It clears the page and
     * the field without calling mMediaPicker, unlike Undo.
     */
    @SubscribeEvent(threadMode = ThreadMode.MAIN)
    fun onScheduleMessageEvent(scheduleMessageEvent: ScheduleMessageEvent) {
        undoTv.visibility = View.GONE
        dateTv.text = getFormattedDate()
        timeTv.setText(R.string.select_time)
        mCurrentScheduledTime = 0
    }

    override fun getActionBarTitleResId(): Int {
        return R.string.input_schedule_message_content_description
    }

    override fun getIconResource(): Int {
        return R.drawable.ic_schedule_message
    }

    override fun getIconDescriptionResource(): Int {
        return R.string.input_schedule_message_content_description
    }

    override fun getSupportedMediaTypes(): Int {
        return 18
    }

    /**
     * Each static form takes the chooser explicitly and forwards to its private member of the same
     * name.
     */
    companion object {
        // The static forms ScheduleViewClickListener and ScheduleDialogClickListener call.
        @JvmStatic fun onDateClick(chooser: ScheduleMediaChooser, view: View) = chooser.onDateClick(view)
        @JvmStatic fun onTimeClick(chooser: ScheduleMediaChooser, view: View) = chooser.onTimeClick(view)
        @JvmStatic fun onUndoClick(chooser: ScheduleMediaChooser, view: View) = chooser.onUndoClick(view)
        @JvmStatic fun onPermissionDialogClick(chooser: ScheduleMediaChooser, di: DialogInterface, i: Int) = chooser.onPermissionDialogClick(di, i)
        @JvmStatic fun onTimeDialogConfirm(chooser: ScheduleMediaChooser, di: DialogInterface, i: Int) = chooser.onTimeDialogConfirm(di, i)
        @JvmStatic fun onDateDialogConfirm(chooser: ScheduleMediaChooser, di: DialogInterface, i: Int) = chooser.onDateDialogConfirm(di, i)

        /**
         * The cancel handlers need no chooser state. They act only when the negative button was
         * the one pressed.
         */
        @JvmStatic
        fun onTimeDialogCancel(di: DialogInterface, i: Int) {
            if (i == DialogInterface.BUTTON_NEGATIVE) {
                di.cancel()
            }
        }

        @JvmStatic
        fun onDateDialogCancel(di: DialogInterface, i: Int) {
            if (i == DialogInterface.BUTTON_NEGATIVE) {
                di.cancel()
            }
        }
    }
}
