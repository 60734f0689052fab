/*
 * Bundles one multi-purpose helper class with static data routines for a messaging app. The kind
 * value picks an instance's behaviour: createAnimators slides a view into place from below, from
 * the left or from the right, and the logging methods print to standard output for kind 27 or to
 * the Android log under the EventBus tag otherwise. The companion reads and writes the qr_tb
 * quick-reply and blocked_filter_tb tables through DataModel's database, seeds default replies
 * when qr_tb is empty, and maps small integer codes to alignment, width and gravity values. It
 * also turns a delimited backup string into ConversationRow objects, which insertBackupMessage can
 * write to bk_rs_ms. queryQuickReplies and insertDefaultQuickReplies share the lazily built
 * projection kept in QueryProjections.quickReplyColumns.
 */
package app.messages.support

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.sqlite.SQLiteException
import android.graphics.Paint
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.FragmentManager
import app.conversation.ConversationRow
import app.animation.AnimatorProvider
import com.android.ex.editstyledtext.Callback
import com.android.messaging.datamodel.DataModel
import com.android.messaging.datamodel.DatabaseWrapper
import com.android.messaging.util.OsUtil
import com.android.messaging.util.log.LogUtil
import com.bumptech.glide.QueryProjections
import com.calvofen.sms.messenger.messages.block.BlockedFilter
import com.calvofen.sms.messenger.messages.template.QuickResponseEntity
import com.google.android.datatransport.Transformer
import com.google.android.gms.internal.play_billing.zzlk
import com.soltetix.architecture.util.TransitionUtils
import com.soltetix.customize.iap.PurchaseActivity
import events.EventSink
import host.FragmentHost
import app.util.cache.Alignment
import app.util.cache.WidthMode
import listeners.Listener
import progress.ProgressSource
import providers.Provider
import transition.Transition
import app.util.CommonUtils
import java.util.logging.Level

/**
 * kind is fixed at construction, and createAnimators, logMessage and logError all switch on it;
 * any unmatched value takes their else branch.
 */
class MessagingHelper(
    @JvmField val kind: Int
) : Transformer<Any?, Any?>, Callback, AnimatorProvider, ProgressSource, EventSink, Listener, Provider {

    /**
     * Ignores both arguments and yields kind 0, so createAnimators gives the slide from the right
     * and logging goes to the Android log.
     */
    constructor(host: FragmentHost, manager: FragmentManager) : this(0)

    /**
     * Returns a single 400 ms translation animator that ends at 0, the view's laid-out position;
     * only the start offset and the interpolator factor depend on kind.
     */
    override fun createAnimators(view: View): Array<Animator>? {
        return when (kind) {
            17 -> {
                // Starts one view height below. For example, a height of 120 px animates
                // translationY from 120 to 0. Before measurement measuredHeight is 0, and then the
                // view does not move.
                val animator = ObjectAnimator.ofFloat(view, "translationY", *floatArrayOf(view.measuredHeight.toFloat(), 0.0f))
                    .apply {
                        duration = 400L
                        interpolator = DecelerateInterpolator(1.3f)
                    }
                arrayOf<Animator>(animator)
            }

            18 -> {
                // Starts one full root-view width to the left, so the view enters from the left
                // edge; a root width of 1080 animates translationX from -1080 to 0.
                val animator = ObjectAnimator.ofFloat(
                    view,
                    "translationX",
                    *floatArrayOf(-view.rootView.width.toFloat(), 0.0f)
                )
                    .apply {
                        duration = 400L
                        interpolator = DecelerateInterpolator(1.8f)
                    }
                arrayOf<Animator>(animator)
            }

            else -> {
                // Mirrors kind 18 but starts one root-view width to the right, so the view enters
                // from the right edge.
                val animator = ObjectAnimator.ofFloat(
                    view,
                    "translationX",
                    *floatArrayOf(view.rootView.width.toFloat(), 0.0f)
                )
                    .apply {
                        duration = 400L
                        interpolator = DecelerateInterpolator(1.8f)
                    }
                arrayOf<Animator>(animator)
            }
        }
    }

    /**
     * These members give fixed answers: progress never changes, the source is always empty, and
     * its range is 0 to 1.
     */
    override fun hasChanged(progress: Float): Boolean = false

    override fun onEvent(event: Any?) = Unit

    override fun isEmpty(): Boolean {
        return true
    }

    override fun getMaxValue(): Float {
        return 1.0f
    }

    override fun getMinValue(): Float {
        return 0.0f
    }

    override fun apply(input: Any?): Any? {
        // Throws if input is null or not a zzlk; otherwise it returns the result of zzh().
        return (input as zzlk).zzh()
    }

    override fun canSwipe(f: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun createTransition(): Transition {
        throw IllegalStateException("not implemented")
    }

    fun logMessage(
        logLevel: Level,
        string: String
    ) {
        // Kind 27 prints every level to standard output, OFF included; other kinds drop OFF
        // messages and map the rest through toLogPriority.
        when (kind) {
            27 -> System.out.println("[$logLevel] $string")
            else -> if (logLevel != Level.OFF) {
                Log.println(logLevel.toLogPriority(), "EventBus", string)
            }
        }
    }

    fun logError(
        logLevel: Level,
        string: String,
        error: Throwable
    ) {
        when (kind) {
            // Prints the message and then the stack trace to standard output; the else branch
            // instead appends the stack trace text to the message as a single log entry.
            27 -> System.out.println("[$logLevel] $string").also { error.printStackTrace(System.out) }
            else -> if (logLevel != Level.OFF) {
                Log.println(logLevel.toLogPriority(), "EventBus", "$string\n${Log.getStackTraceString(error)}")
            }
        }
    }

    companion object {
        /** The shared helper the quick-reply and blocked-keyword tasks create on first use. */
        @JvmField
        var instance: MessagingHelper? = null

        @JvmField
        var slideUpAnimation: MessagingHelper? = null

        @JvmField
        var slideLeftAnimation: MessagingHelper? = null

        @JvmField
        var slideRightAnimation: MessagingHelper? = null

        @JvmField
        var emptyInstance: MessagingHelper? = null

        @JvmField
        var defaultInstance: MessagingHelper? = null

        /**
         * Returns true once insert returns without throwing. Any exception, including one from
         * DataModel.get(), is swallowed and reported as false. index becomes reply_index, which
         * queryQuickReplies sorts by.
         */
        fun `insertQuickReply`(index: Int, string: String): Boolean {
            return try {
                val database = DataModel.get().getDatabase()
                val contentValues = ContentValues()
                contentValues.put("reply_text", string)
                contentValues.put("reply_index", Integer.valueOf(index))
                database.insert("qr_tb", null, contentValues)
                true
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Codes 0 and 2 pick the two ends; 1 and every other value, negatives included, fall back
         * to CENTER.
         */
        fun toTextAlignment(n: Int): Alignment =
            when (n) {
                0 -> Alignment.LEFT
                2 -> Alignment.RIGHT
                else -> Alignment.CENTER
            }

        /**
         * 1 gives WRAP and 2 gives WRAP_ALL; 0 and every other value give FILL.
         */
        fun toFillMode(n: Int): WidthMode =
            when (n) {
                1 -> WidthMode.WRAP
                2 -> WidthMode.WRAP_ALL
                else -> WidthMode.FILL
            }

        /**
         * Returns Gravity flag ints; anything but 1 or 2 gives CENTER.
         */
        fun toGravity(n: Int): Int =
            when (n) {
                1 -> Gravity.TOP
                2 -> Gravity.BOTTOM
                else -> Gravity.CENTER
            }

        /**
         * Uses the same 0/2 code scheme as toTextAlignment.
         */
        fun toPaintAlign(n: Int): Paint.Align =
            when (n) {
                0 -> Paint.Align.LEFT
                2 -> Paint.Align.RIGHT
                else -> Paint.Align.CENTER
            }

        /**
         * Returns null when the query yields no cursor or no rows. An SQLiteException instead
         * leaves an empty or partial list, so null is not the only empty result. Rows come back in
         * filter_index order.
         */
        fun queryBlockedFilters(): ArrayList<BlockedFilter>? {
            val arrayList = ArrayList<BlockedFilter>()
            var cursor: Cursor? = null
            try {
                cursor = DataModel.get().getDatabase()
                    .query(
                        "blocked_filter_tb",
                        CommonUtils.getCachedKeys(),
                        null,
                        null,
                        null,
                        null,
                        "filter_index ASC"
                    )
                if (cursor == null) {
                    return null
                }
                if (cursor.count == 0) {
                    return null
                }
                while (cursor.moveToNext()) {
                    val filter = BlockedFilter()
                    filter.loadFromCursor(cursor)
                    arrayList.add(filter)
                }
            } catch (e: SQLiteException) {
                // Keeps the filters read before the failure
                LogUtil.i("MessagingApp", "SQLiteException: " + e.message)
            } finally {
                // Runs on every exit, including the two early null returns, so the cursor is
                // closed in each case.
                cursor?.close()
            }
            return arrayList
        }

        /**
         * Follows the same null-versus-list rules as queryBlockedFilters and orders rows by
         * reply_index, but it does not log failures.
         */
        fun queryQuickReplies(): ArrayList<QuickResponseEntity>? {
            val arrayList = ArrayList<QuickResponseEntity>()
            var cursor: Cursor? = null
            try {
                val database = DataModel.get().getDatabase()
                // Built once and then shared through QueryProjections; copyOfRange(0, 3) keeps all
                // three names.
                if (QueryProjections.quickReplyColumns == null) {
                    QueryProjections.quickReplyColumns =
                        arrayOf("key_id", "reply_index", "reply_text").copyOfRange(0, 3)
                }
                cursor = database.query(
                    "qr_tb",
                    QueryProjections.quickReplyColumns,
                    null,
                    null,
                    null,
                    null,
                    "reply_index ASC"
                )
                if (cursor == null) {
                    return null
                }
                if (cursor.count == 0) {
                    return null
                }
                while (cursor.moveToNext()) {
                    val entity = QuickResponseEntity()
                    entity.loadFromCursor(cursor)
                    arrayList.add(entity)
                }
            } catch (e: SQLiteException) {
                // Keeps the replies read before the failure
            } finally {
                cursor?.close()
            }
            return arrayList
        }

        /**
         * Seeds qr_tb from the string array only when the count is 0, which also happens when the
         * query returns null or throws SQLiteException.
         */
        fun insertDefaultQuickReplies(context: Context) {
            var cursor: Cursor? = null
            val count = try {
                val database = DataModel.get().getDatabase()
                if (QueryProjections.quickReplyColumns == null) {
                    QueryProjections.quickReplyColumns =
                        arrayOf("key_id", "reply_index", "reply_text").copyOfRange(0, 3)
                }
                cursor = database.query(
                    "qr_tb",
                    QueryProjections.quickReplyColumns,
                    null,
                    null,
                    null,
                    null,
                    null
                )
                cursor?.count ?: 0
            } catch (e: SQLiteException) {
                0
            } finally {
                cursor?.close()
            }
            if (count == 0) {
                // R.array.quick_reply_default
                val stringArray =
                    context.resources.getStringArray(2130903078)
                val length = stringArray.size
                // Each default gets its array position as reply_index, so the first string sorts
                // first. A failed insert is passed over unnoticed because its Boolean result is
                // ignored.
                for (index in 0 until length) {
                    insertQuickReply(index, stringArray[index])
                }
            }
        }

        /**
         * Maps java.util.logging levels: FINEST 300 and FINER 400 give VERBOSE, FINE 500 and
         * CONFIG 700 give DEBUG, INFO 800 gives INFO, WARNING 900 gives WARN, and SEVERE 1000 or
         * higher gives ERROR.
         */
        fun Level.toLogPriority(): Int {
            val value = intValue()
            return if (value < 800) {
                if (value < 500) Log.VERBOSE else Log.DEBUG
            } else if (value < 900) {
                Log.INFO
            } else if (value < 1000) {
                Log.WARN
            } else Log.ERROR
        }

        // Records are separated by \u0011, their fields by \u0012
        @JvmStatic
        fun parseBackupMessages(string: String): ArrayList<ConversationRow> {
            return ArrayList<ConversationRow>().also {
                for (record in string.split(17.toChar().toString())) {
                    // Splitting leaves empty strings for leading, trailing or doubled record
                    // separators, and this check skips them.
                    if (!TextUtils.isEmpty(record)) {
                        val values: List<String> =
                            record.split(18.toChar().toString()).dropLastWhile { value -> value.isEmpty() }
                        if (values.size >= 17) {
                            it += ConversationRow().apply {
                                // toLong and toInt throw NumberFormatException on blank or
                                // non-numeric text, and nothing here catches it, so one bad record
                                // ends the whole parse.
                                rowId = values[0].toLong()
                                threadId = values[1].toLong()
                                recipients = values[2]
                                timestamp = values[3].toLong()
                                conversationId = values[4].toLong()
                                latestMessageId = values[5].toLong()
                                unreadCount = values[6].toInt()
                                status = values[7].toInt()
                                pinned = values[8].toInt()
                                draftState = values[9].toInt()
                                visibility = values[10].toInt()
                                priority = values[11].toInt()
                                val subject = values[12]
                                // An empty subject leaves snippet at whatever value
                                // ConversationRow starts with.
                                if (!TextUtils.isEmpty(subject)) {
                                    snippet = subject
                                }
                                avatarUri = values[13]
                                title = values[14]
                                readState = values[15].toInt()
                                flags = values[16].toInt()
                                // notifyState is read only when there are exactly 18 values and
                                // only on L_MR1 or later; a record with 19 or more values never
                                // sets it.
                                if (OsUtil.isAtLeastL_MR1() && values.size == 18) {
                                    notifyState = values[17].toInt()
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * Starts PurchaseActivity with a show_toast Boolean extra and passes
         * TransitionUtils.getAlphaTransition(context) as the start options.
         */
        @JvmStatic
        fun openPurchaseScreen(context: Context, showToast: Boolean) {
            context.startActivity(
                Intent(context, PurchaseActivity::class.java)
                    .also { it.putExtra("show_toast", showToast) },
                TransitionUtils.getAlphaTransition(context)
            )
        }

        fun insertBackupMessage(wrapper: DatabaseWrapper, conversationRow: ConversationRow) {
            // Mutates the caller's row: a null avatarUri becomes an empty string, which is then
            // written to body.
            if (conversationRow.avatarUri == null) {
                conversationRow.avatarUri = ""
            }

            wrapper.insert("bk_rs_ms", null, ContentValues().apply {
                put("_id", conversationRow.rowId)
                put("thread_id", conversationRow.threadId)
                put("address", conversationRow.recipients)
                put("person", conversationRow.timestamp)
                put("date", conversationRow.conversationId)
                put("date_sent", conversationRow.latestMessageId)
                put("protocol", conversationRow.unreadCount)
                put("read", conversationRow.status)
                put("status", conversationRow.draftState)
                put("type", conversationRow.visibility)
                put("reply_path_present", conversationRow.priority)
                // A null or empty snippet is stored as an empty subject rather than null.
                if (conversationRow.snippet.isNullOrEmpty()) {
                    put("subject", "")
                } else {
                    put("subject", conversationRow.snippet)
                }
                put("body", conversationRow.avatarUri)
                put("service_center", conversationRow.title)
                put("locked", conversationRow.readState)
                put("error_code", conversationRow.flags)
                put("seen", conversationRow.pinned)
                // sub_id is written only on L_MR1 or later, the same check parseBackupMessages
                // uses before reading notifyState.
                if (OsUtil.isAtLeastL_MR1()) {
                    put("sub_id", conversationRow.notifyState)
                }
            })
        }
    }
}
