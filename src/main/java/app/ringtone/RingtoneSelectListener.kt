package app.ringtone

import com.soltetix.customize.data.model.ringtone.RingtoneEntity

/** Hears the ringtone picked in a ringtone list. */
fun interface RingtoneSelectListener {
    fun onRingtoneSelected(ringtone: RingtoneEntity)
}
