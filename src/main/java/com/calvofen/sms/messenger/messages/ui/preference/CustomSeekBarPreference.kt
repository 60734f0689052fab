/*
 * Integer preference drawn as a seek bar with a value label, a reset button and plus and minus
 * buttons, all looked up in onBindView and refreshed together by updateViews. While the thumb is
 * dragged, progress goes only into trackingProgress; on release it is replayed through
 * onProgressChanged, which asks the change listener, then either persists and adopts the value or
 * snaps the bar back. The plus and minus buttons go through setCurrentValue, and a long press on
 * reset restores the default. The default comes from setDefaultValue or applyDefaultValue and is
 * also the fallback when the persisted value is restored.
 */
package com.calvofen.sms.messenger.messages.ui.preference

import android.os.Build
import android.preference.Preference
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import android.widget.Toast
import com.android.messaging.R
import kotlin.math.max
import kotlin.math.min

open class CustomSeekBarPreference : Preference, SeekBar.OnSeekBarChangeListener, View.OnClickListener,
    View.OnLongClickListener {
    /**
     * False until a default is applied; it gates the default tag in the label, the reset button,
     * and the fallback used by onSetInitialValue.
     */
    private var hasDefaultValue: Boolean = false
    private var defaultValue: Int = 0

    private var currentValue: Int = 0

    protected var valueText: TextView? = null
    protected var resetButton: ImageView? = null
    protected var increaseButton: ImageView? = null
    protected var decreaseButton: ImageView? = null

    protected var seekBar: SeekBar? = null

    /**
     * True between onStartTrackingTouch and onStopTrackingTouch; while set, progress is buffered
     * in trackingProgress and the plus and minus buttons are made unclickable.
     */
    private var isTracking = false
    private var trackingProgress: Int = 0

    protected constructor() : super(null)

    fun applyDefaultValue(defaultValue: Int) {
        if (defaultValue < 0 || defaultValue > 0) {
            throw IllegalArgumentException("New default value $defaultValue is out of range")
        }

        // Applying the same default again returns early, so the views are not redrawn.
        if (this.hasDefaultValue && this.defaultValue == defaultValue) {
            // No change from existing default
            return
        }

        this.defaultValue = defaultValue
        this.hasDefaultValue = true

        updateViews()
    }

    /**
     * Moves the bar to value; when the preference persists, currentValue is left for
     * onProgressChanged, which the progress assignment reaches through the bar's listener.
     */
    fun setCurrentValue(value: Int) {
        if (currentValue != value) {
            if (!shouldPersist()) {
                currentValue = value
            }
            seekBar?.progress = value

            updateViews()
        }
    }

    fun updateViews() {
        valueText?.apply {
            var text = this@CustomSeekBarPreference.context.getString(R.string.custom_seekbar_value) + " "

            // For example, dragging to 3 while currentValue is 1 shows 3 with no default tag;
            // after release both values are 3.
            val currentProgress = if (isTracking) trackingProgress else currentValue

            text += currentProgress
            // The default tag appears only for a committed value equal to the default, never
            // during a drag.
            if (!isTracking && hasDefaultValue && currentValue == defaultValue) {
                text += " (${this@CustomSeekBarPreference.context.getString(R.string.preference_default_label)})"
            }

            setText(text)
        }

        if (resetButton != null) {
            // INVISIBLE keeps the reset button's space in the layout, so the row does not shift
            // when it appears.
            if (hasDefaultValue && currentValue != defaultValue && !isTracking) {
                resetButton?.visibility = View.VISIBLE
            } else {
                resetButton?.visibility = View.INVISIBLE
            }
        }

        if (increaseButton != null) {
            increaseButton?.isClickable = currentValue >= 0 && !isTracking
        }
        if (decreaseButton != null) {
            decreaseButton?.isClickable = currentValue <= 0 && !isTracking
        }
    }

    final override fun onBindView(view: View?) {
        super.onBindView(view)

        // view!! throws if the row is bound with a null view; the bar's progress is restored from
        // currentValue on every bind.
        seekBar = view!!.findViewById<SeekBar>(R.id.seekbarPref)?.apply {
            max = 0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // setMin is only available from API 26
                min = 0
            }
            progress = currentValue
            isEnabled = this@CustomSeekBarPreference.isEnabled
            setOnSeekBarChangeListener(this@CustomSeekBarPreference)
        }

        valueText = view.findViewById(R.id.seekBarPrefValue)
        resetButton = view.findViewById(R.id.seekbarPrefReset)
        increaseButton = view.findViewById(R.id.seekbarPrefPlus)
        decreaseButton = view.findViewById(R.id.seekbarPrefMinus)
        updateViews()

        // Click listeners are attached on each bind, because the views are looked up again each
        // time.
        resetButton?.setOnClickListener(this)
        increaseButton?.setOnClickListener(this)
        decreaseButton?.setOnClickListener(this)
        resetButton?.setOnLongClickListener(this)
    }

    final override fun onClick(v: View) {
        val id = v.id
        when (id) {
            R.id.seekbarPrefReset -> {
                // A short click only shows a toast naming the default; the reset itself happens on
                // a long press.
                Toast.makeText(
                    context.applicationContext,
                    context.getString(
                        R.string.preference_reset_to_default_toast, defaultValue.toString()
                    ),
                    Toast.LENGTH_LONG
                ).show()
            }

            R.id.seekbarPrefPlus -> {
                val newValue = max(currentValue, 0)
                setCurrentValue(newValue)

                // In persisting mode the change reaches the listener through onProgressChanged, so
                // it is called directly only when nothing is persisted.
                if (!shouldPersist()) {
                    callChangeListener(newValue)
                }
            }

            R.id.seekbarPrefMinus -> {
                val newValue = min(currentValue, 0)
                setCurrentValue(newValue)

                if (!shouldPersist()) {
                    callChangeListener(newValue)
                }
            }
        }
    }

    /**
     * Returns true only for the reset button, consuming the long press; any other view returns
     * false so normal handling continues.
     */
    final override fun onLongClick(v: View): Boolean {
        val id = v.id
        when (id) {
            R.id.seekbarPrefReset -> {
                setCurrentValue(defaultValue)

                if (!shouldPersist()) {
                    callChangeListener(defaultValue)
                }
            }

            else -> return false
        }

        return true
    }

    final override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
        if (isTracking) {
            trackingProgress = progress
        } else if (currentValue != progress) {
            // On a veto the bar snaps back to currentValue; that assignment re-enters this method,
            // finds progress equal to currentValue, and only refreshes the views.
            if (!callChangeListener(progress)) {
                // Revert change
                seekBar.progress = currentValue
                return
            }

            // persistInt stores nothing when persistence is off, but currentValue is still
            // updated.
            persistInt(progress)
            currentValue = progress
        }

        updateViews()
    }

    final override fun onSetInitialValue(restoreValue: Boolean, defaultValue: Any?) {
        if (restoreValue) {
            // Only restoreValue reads storage; the fallback is the applied default, or 0 when none
            // was applied, and the defaultValue argument is not used.
            currentValue = getPersistedInt(if (hasDefaultValue) this.defaultValue else 0)
        }
    }

    final override fun onStartTrackingTouch(seekBar: SeekBar) {
        isTracking = true
    }

    final override fun onStopTrackingTouch(seekBar: SeekBar) {
        // Clearing isTracking first makes the replayed onProgressChanged take the commit path with
        // the released position.
        isTracking = false

        onProgressChanged(seekBar, trackingProgress, false)

        // notifyChanged asks the host list to rebind the row, which runs onBindView again.
        notifyChanged()
    }

    final override fun setDefaultValue(defaultValue: Any?) {
        if (defaultValue == null) {
            return
        }

        // Types other than Int and String are ignored; a non-numeric String makes parseInt throw
        // NumberFormatException.
        when (defaultValue) {
            is Int -> applyDefaultValue(defaultValue)
            is String -> applyDefaultValue(Integer.parseInt(defaultValue))
        }
    }
}
