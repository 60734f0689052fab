package com.soltetix.customize.rate

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import app.actions.ActionType
import com.soltetix.architecture.util.PrefUtils

/** Rating the app from the rate-us prompt. */
object RateUtils {

    /**
     * Opens the app's store page (the web page when no store app answers). When neither can be
     * opened and needShowOpinionPage is set, the feedback screen opens instead, so the opinion
     * still reaches us. Either way the prompt counts as answered and is not asked again.
     */
    @JvmStatic
    fun rate(context: Context, from: ActionType?, needShowOpinionPage: Boolean) {
        Log.d("RateUtils", "rate from $from")
        PrefUtils.setBoolean("pref_key_has_ever_rate_star", true)
        val id = context.packageName
        if (open(context, Uri.parse("market://details?id=$id")) ||
            open(context, Uri.parse("https://play.google.com/store/apps/details?id=$id")) ||
            !needShowOpinionPage
        ) {
            return
        }
        context.startActivity(
            Intent().setComponent(
                ComponentName(context, "com.calvofen.sms.messenger.messages.feedback.FeedbackActivity")
            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    private fun open(context: Context, uri: Uri): Boolean = try {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        true
    } catch (e: ActivityNotFoundException) {
        false
    }
}
