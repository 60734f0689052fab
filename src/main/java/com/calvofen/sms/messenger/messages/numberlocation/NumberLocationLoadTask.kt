/*
 * Wraps the country list load as a no-argument function so it can be handed around as a task. Any
 * IOException or JSONException is printed and swallowed, never rethrown.
 */
package com.calvofen.sms.messenger.messages.numberlocation

import android.content.Context
import countrypicker.Country
import java.io.IOException
import org.json.JSONException

class NumberLocationLoadTask (private val context: Context) : () -> Unit {
    override fun invoke() {
        try {
            Country.loadCountries(context)
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
