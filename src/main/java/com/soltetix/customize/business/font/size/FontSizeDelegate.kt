package com.soltetix.customize.business.font.size

import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import app.actions.OnMoveListener
import app.conversation.ConversationRow
import com.soltetix.customize.business.color.ColorSelectCallback
import com.soltetix.customize.business.font.FontActivity
import com.soltetix.customize.business.font.FontTypefaces
import com.soltetix.customize.business.font.style.FontStyleFragment
import com.soltetix.customize.business.font.style.FontStyleListener
import com.soltetix.customize.business.theme.ThemeActivity
import com.soltetix.customize.business.theme.ThemeApplyAction
import com.soltetix.customize.business.theme.ThemeMarker
import com.soltetix.customize.business.wallpaper.WallpaperActivity
import com.soltetix.customize.data.model.font.FontEntity
import com.soltetix.customize.data.model.theme.ThemeEntity
import scroll.ViewHost
import widget.bubble.OnProgressChangedListener
import com.soltetix.customize.widget.bubbleseekbar.BubbleSeekBar

/**
 * One object for several small jobs, chosen by the constructor: with a FontSizeFragment it passes
 * the seek bar progress, which is the size index, to the fragment's listener if one is set; with
 * (target, type) it serves type 1 the font grid of a FontStyleFragment, 2 the theme list of a
 * ThemeActivity, 3 the gradient dialog of a WallpaperActivity, 12 and 13 the over-scroll of a
 * scrolling view, 14 the star swipe of RateUsDialog (RateUsLayout reads target); with no argument
 * it only holds a value. target must have the type its type casts it to.
 */
class FontSizeDelegate private constructor(
    private val fragment: FontSizeFragment?,
    @JvmField val target: Any?,
    val type: Int,
) : OnProgressChangedListener, FontStyleListener, ThemeMarker, ColorSelectCallback, ViewHost, OnMoveListener {

    @JvmField
    var value: Any? = null

    constructor(fragment: FontSizeFragment) : this(fragment, fragment, 0)

    constructor(target: Any?, type: Int) : this(null, target, type)

    constructor() : this(null, null, -1)

    override fun onSeekProgressChanged(bubbleSeekBar: BubbleSeekBar, progress: Int) {
        // 通知字体大小监听器。
        fragment?.fontSizeListener?.onFontSizeChanged(progress)
    }

    /** The "add a font file" tile: opens the document picker of the font screen. */
    override fun pickFont() {
        val activity = (target as FontStyleFragment).requireActivity() as FontActivity
        activity.pickFontLauncher.launch(activity.pickFontIntent)
    }

    /** A font of the grid: becomes the selection and is drawn in the preview. */
    override fun selectFont(font: FontEntity) {
        val activity = (target as FontStyleFragment).requireActivity() as FontActivity
        activity.mViewModel.fontName = font.fontName
        activity.mViewModel.fontPath = font.fontPath
        FontTypefaces.typefaceForKey(activity, font.fontName)?.let {
            activity.mViewBind.wallpaperPagerPreview.applyTypeface(it)
        }
        activity.updateSaveButton()
    }

    /** A theme of the list is applied as it is, without following the system's dark mode. */
    fun onThemeSelected(theme: ThemeEntity) {
        ThemeApplyAction(target as ThemeActivity, theme).invoke()
    }

    /** The gradient dialog's two colours become the wallpaper, drawn like the gradient tiles. */
    override fun onColorSelected(from: String, to: String) {
        (target as WallpaperActivity).setWallpaperDrawable(
            GradientDrawable(GradientDrawable.Orientation.TL_BR, intArrayOf(Color.parseColor(from), Color.parseColor(to)))
        )
    }

    override fun getView(): View = target as View

    override fun isAtStart(): Boolean = !(target as View).canScrollVertically(-1)

    override fun isAtEnd(): Boolean = !(target as View).canScrollVertically(1)

    /**
     * As the cursor holder of SmsImporter: the next row of the provider cursor in [value] (columns
     * as com.bumptech.glide.d.p() lists them) as a ConversationRow, or null once the rows are used up.
     */
    fun loadFromCursor(): ConversationRow? {
        val cursor = value as Cursor
        if (!cursor.moveToNext()) return null
        return ConversationRow().apply {
            rowId = cursor.getLong(0)
            threadId = cursor.getLong(1)
            recipients = cursor.getString(2)
            timestamp = cursor.getLong(3)
            conversationId = cursor.getLong(4)
            latestMessageId = cursor.getLong(5)
            unreadCount = cursor.getInt(6)
            status = cursor.getInt(7)
            pinned = cursor.getInt(8)
            draftState = cursor.getInt(9)
            visibility = cursor.getInt(10)
            priority = cursor.getInt(11)
            snippet = cursor.getString(12)
            avatarUri = cursor.getString(13)
            title = cursor.getString(14)
            readState = cursor.getInt(15)
            flags = cursor.getInt(16)
            if (cursor.columnCount > 17) notifyState = cursor.getInt(17)
        }
    }
}
