/*
 * Serves each lock page as its own view type, so the RecyclerView inside the ViewPager2 inflates
 * it straight from its layout id. Every bound page gets the same hash, prompt host and reset flag.
 * A page's (hash, type) result is forwarded to listener with the arguments swapped to (type,
 * hash).
 */
package com.calvofen.sms.messenger.messages.applock.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.auth.AuthPromptHost
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.android.messaging.R
import com.calvofen.sms.messenger.messages.applock.BackupDialogState
import com.calvofen.sms.messenger.messages.applock.tab.PasswordAppLockLayout

/**
 * The lock screen's pages: pattern, PIN and, when the device has one, biometric. Each page checks
 * against hash and reports a pass to listener; reset opens the biometric prompt at once.
 */
class AppLockListAdapter(
    val context: Context,
    private val hash: String,
    private val listener: BackupDialogState,
    val viewPager: ViewPager2,
    private val promptHost: AuthPromptHost,
    private val promptAvailable: Boolean,
    private val reset: Boolean,
) : RecyclerView.Adapter<AppLockListAdapter.ViewHolder>() {

    /**
     * The order fixes which position each type sits at: pattern 0, PIN 1, biometric 2, the same
     * numbers the pages report as their type. Without a prompt there are only two positions.
     */
    private val pages = if (promptAvailable) {
        listOf(R.layout.tab_pattern, R.layout.tab_pin, R.layout.tab_biometric_id)
    } else {
        listOf(R.layout.tab_pattern, R.layout.tab_pin)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * The layout id doubles as the view type, so onCreateViewHolder gets the id to inflate and a
     * holder of one page kind is never reused for another.
     */
    override fun getItemViewType(position: Int) = pages[position]

    override fun getItemCount() = pages.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(viewType, parent, false)
        // ViewPager2 needs its pages to fill it, so the layout's own params are replaced with
        // MATCH_PARENT both ways.
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return ViewHolder(view)
    }

    /**
     * initTab runs on every bind. That resets a pattern or PIN page's entry, and with reset true a
     * biometric page opens its prompt again each time it is bound.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder.itemView as PasswordAppLockLayout).initTab(hash, { hash, type -> listener.onAuthenticated(type, hash) },
            promptHost, reset)
    }
}
