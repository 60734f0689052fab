/*
 * Gathers unrelated helpers: an abstract base that links a dots indicator to a pager through
 * subclass hooks, and companion helpers for awaiting a Task, turning changelog XML into styled
 * text, closing resources, integer and byte arithmetic, drawing a drawable into a bitmap, sizing
 * and emptying file trees, and storing theme choices in preferences. The indicator path runs
 * getAdapter, then registerPagerListener, then createPager, so an adapter must exist before the
 * pager wrapper is built. The byte helpers check lengths and offsets before reading or writing any
 * byte. applyTheme writes only through the preference and font helpers it calls.
 */
package util

import android.content.res.XmlResourceParser
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import com.google.android.gms.tasks.Task
import com.soltetix.architecture.util.PrefUtils
import com.soltetix.architecture.util.SPUtils
import com.soltetix.customize.business.bubble.BubblePrefs
import com.soltetix.customize.business.font.FontEntityJson
import com.soltetix.customize.business.font.FontTypefaces
import com.soltetix.customize.data.model.font.FontEntity
import com.soltetix.customize.data.model.theme.ThemeEntity
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
import app.net.callback.ContinuationCallback
import app.net.callback.DirectExecutor
import kotlinx.coroutines.suspendCancellableCoroutine
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.concurrent.CancellationException

/**
 * Subclasses supply the pager-specific hooks, and attachDotsIndicator, the only concrete method
 * here, drives them in a fixed order.
 */
public abstract class CommonUtils {

    /**
     * Returning null means the pager has no adapter, which attachDotsIndicator turns into an
     * IllegalStateException.
     */
    abstract fun getAdapter(pager: Any): Any?

    abstract fun registerPagerListener(pager: Any, adapter: Any, listener: () -> Unit)

    abstract fun createPager(pager: Any, adapter: Any): BaseDotsIndicator.Pager

    abstract fun createDotDrawable(dotWidth: Float, dotHeight: Float, radius: Int): GradientDrawable

    public fun attachDotsIndicator(baseDotsIndicator: BaseDotsIndicator, pager: Any) {
        // Failing here, before any listener is registered, leaves the pager untouched when no
        // adapter is set.
        val adapter = getAdapter(pager) ?: throw IllegalStateException(
            "Please set an adapter to the view pager (1 or 2) or the recycler before initializing the dots indicator"
        )

        // The refresh is posted to the view rather than run directly, so changes reported by the
        // listener redraw the dots on a later pass of the view's message queue instead of inside
        // the callback.
        val attacher: () -> Unit = { baseDotsIndicator.post { baseDotsIndicator.refreshDots() } }
        registerPagerListener(pager, adapter, attacher)

        // The pager wrapper is set before the first refreshDots call, so the dots for the current
        // adapter are drawn at once.
        baseDotsIndicator.pager = createPager(pager, adapter)
        baseDotsIndicator.refreshDots()
    }

    companion object {
        // Suspends until the task completes and returns its result.
        suspend fun awaitTask(task: Task<Any>): Any? {
            // A finished task is resolved without suspending: the task's own exception is rethrown
            // first, then cancellation becomes CancellationException, otherwise the result is
            // returned. An unfinished task suspends the coroutine and hands the continuation to
            // ContinuationCallback, registered as a completion listener on DirectExecutor.
            return if (task.isComplete) {
                val exception: Exception? = task.exception
                if (exception != null) {
                    throw exception
                }
                if (task.isCanceled) throw CancellationException(
                    "Task $task was cancelled normally."
                )
                task.result
            } else suspendCancellableCoroutine(
                { continuation ->
                    task.addOnCompleteListener(
                        DirectExecutor,
                        ContinuationCallback(continuation, 0)
                    )
                }
            )
        }
        /**
         * Expects the parser on a <changelog> start tag and builds one Spanned per <version>
         * child, skipping tags with other names at both levels. Each entry starts with the bold
         * underlined version name and optional description, then one bullet line per <text> child.
         */
        @Throws(IOException::class, XmlPullParserException::class)
        fun parseChangelog(parser: XmlResourceParser): Array<Spanned> {
            val stringItems: MutableList<Spanned> = java.util.ArrayList()
            parser.require(XmlPullParser.START_TAG, null, "changelog")

            while (parser.next() != XmlPullParser.END_TAG) {
                if ("version" != parser.name) {
                    continue
                }
                val sb = StringBuilder()
                parser.require(XmlPullParser.START_TAG, null, "version")

                parser.require(XmlPullParser.START_TAG, null, "version")
                // Attributes are read without a namespace; a missing name prints as "null" in the
                // heading, while a missing description is left out.
                val versionName = parser.getAttributeValue(null, "name")
                val versionDescription = parser.getAttributeValue(null, "description")
                var version = "<b><u>Version $versionName:</b></u>"
                if (versionDescription != null) version += " $versionDescription"
                sb.append("$version<br/><br/>")

                while (parser.next() != XmlPullParser.END_TAG) {
                    if ("text" != parser.name) {
                        continue
                    }

                    parser.require(XmlPullParser.START_TAG, null, "text")
                    var text = ""
                    // An empty <text/> yields END_TAG here, so text stays empty and the parser
                    // already sits on the closing tag; otherwise nextTag moves past the text to
                    // </text>.
                    if (parser.next() == XmlPullParser.TEXT) {
                        text = parser.text
                        parser.nextTag()
                    }
                    // <text>Fix</text> becomes "\t&#8226 Fix<br/>", one bullet line per entry.
                    text = "\t&#8226 $text<br/>"
                    parser.require(XmlPullParser.END_TAG, null, "text")

                    sb.append(text)
                }
                // Html.fromHtml turns the markup gathered for one version into a single styled
                // entry.
                val html: Spanned = Html.fromHtml(sb.toString())
                stringItems.add(html)
            }
            return stringItems.toTypedArray()
        }
        /**
         * A null closeable is ignored. With no cause, a close failure propagates; with a cause, it
         * is attached to that cause as suppressed and not thrown.
         */
        fun closeFinally(closeable: Closeable?, cause: Throwable?) = when {
            closeable == null -> {
            }
            cause == null -> closeable.close()
            else -> try {
                closeable.close()
            } catch (closeException: Throwable) {
                cause.addSuppressed(closeException)
            }
        }
        fun checkRadix(radix: Int) {
            // Accepts 2 through 36, the radices that the digits 0-9 and letters a-z can express,
            // so 1 or 37 throw.
            if (!IntRange(2, 36).contains(radix)) {
                throw IllegalArgumentException(
                    "radix $radix was not in valid range ${
                        IntRange(
                            2,
                            36
                        )
                    }"
                )
            }
        }

        fun signum(i: Int): Int {
            // The arithmetic shift gives -1 for negatives and 0 otherwise, and -i ushr 31 gives 1
            // only for positives: 5 gives 0 or 1 = 1, -5 gives -1 or 0 = -1, and 0 gives 0.
            return (i shr 31) or (-i ushr 31)
        }
        // Flipping the sign bit maps the unsigned order onto the signed order.
        fun compareUnsigned(j: Long, j2: Long): Int {
            // For -1L, the largest unsigned value, against 1L, flipping gives Long.MAX_VALUE
            // against Long.MIN_VALUE + 1, so the result is positive.
            return (j xor Long.MIN_VALUE).compareTo(j2 xor Long.MIN_VALUE)
        }
        fun requireNonNullProvide(obj: Any?) {
            if (obj == null) {
                throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
            }
        }

        /**
         * The returned list is immutable, has exactly one element and accepts null as that
         * element.
         */
        fun singletonList2(element: Any?): List<Any?> {
            return java.util.Collections.singletonList(element)
        }
        /**
         * With z false, only exact equality counts. With z true, characters also match when their
         * uppercase forms agree, or when those uppercase forms lowercase to the same character,
         * which covers letters whose case mapping is not one-to-one.
         */
        fun charsEqual(c: Char, c2: Char, z: Boolean): Boolean = when {
            c == c2 -> true
            !z -> false
            else -> c.uppercaseChar() == c2.uppercaseChar() || c.uppercaseChar().lowercaseChar() ==
                c2.uppercaseChar().lowercaseChar()
        }
        fun roundToInt(f: Float): Int {
            // NaN is rejected up front. Other values round half up: 2.5f gives 3 and -2.5f gives
            // -2, and infinities clamp to the Int bounds.
            if (java.lang.Float.isNaN(f)) throw IllegalArgumentException("Cannot round NaN value.")
            return Math.round(f)
        }

        /**
         * Every byte pair is visited and differences are OR-ed into one accumulator, so the loop
         * length depends only on the array size, not on where the first mismatch lies. A null
         * array or unequal sizes return false at once.
         */
        fun constantTimeEquals(x: ByteArray?, y: ByteArray?): Boolean {
            if (x == null || y == null) return false
            if (x.size != y.size) return false
            var `val` = 0
            for (i in x.indices) `val` = `val` or (x[i].toInt() xor y[i].toInt())
            return `val` == 0
        }

        fun drawableToBitmap(drawable: Drawable): Bitmap {
            // A drawable not reporting OPAQUE gets the alpha-capable ARGB_8888; an opaque one gets
            // the 16-bit RGB_565.
            val config =
                if (drawable.opacity != PixelFormat.OPAQUE) Bitmap.Config.ARGB_8888 else Bitmap.Config.RGB_565
            // A BitmapDrawable holding a bitmap returns that same bitmap, not a freshly drawn one.
            if (drawable is BitmapDrawable) {
                if (drawable.bitmap != null) {
                    return drawable.bitmap
                }
            }

            var w: Int = drawable.intrinsicWidth
            var h: Int = drawable.intrinsicHeight

            // Here config is only ARGB_8888 or RGB_565, so this yields 4 or 2.
            val bytesPerPixel = when (config) {
                Bitmap.Config.ALPHA_8 -> 1
                Bitmap.Config.RGB_565, Bitmap.Config.ARGB_4444 -> 2
                else -> 4
            }
            // Pixel budget for 1 MiB; computed but not applied to the bitmap size.
            val maxDim = 1 shl 20
            val maxPixels: Int = maxDim / bytesPerPixel

            // Drawables without an intrinsic size, such as colour drawables reporting -1, are
            // drawn into a 1x1 bitmap.
            if (w <= 0) {
                w = 1
            }
            if (h <= 0) {
                h = 1
            }
            val bitmap = Bitmap.createBitmap(w, h, config)
            val canvas = Canvas(bitmap)
            // Bounds match the canvas so the drawable fills the whole bitmap.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            return bitmap
        }

        @Throws(GeneralSecurityException::class)
        fun concatBytes(vararg all: ByteArray): ByteArray {
            var length = 0
            for (b in all) {
                // The test subtracts so that it cannot overflow itself. With length 2,000,000,000
                // and a 200,000,000-byte part, Int.MAX_VALUE minus the part is 1,947,483,647,
                // which is below length, so the call throws before allocating.
                if (length > Int.MAX_VALUE - b.size) {
                    throw GeneralSecurityException("exceeded size limit")
                }
                length += b.size
            }
            val result = ByteArray(length)
            var pos = 0
            // Parts are copied in argument order, each starting where the previous one ended.
            for (b in all) {
                System.arraycopy(b, 0, result, pos, b.size)
                pos += b.size
            }
            return result
        }

        /**
         * Clears from inclusive up to to exclusive; from >= to does nothing.
         */
        fun fillNulls(array: Array<Any?>, from: Int, to: Int) {
            var i = from
            while (i < to) {
                array[i] = null
                i++
            }
        }

        fun folderSize(directory: File): Long {
            var length: Long = 0
            // A null listing, for a plain file or an unreadable path, returns 0. Subdirectories
            // add their own totals recursively. An exception partway through is printed and the
            // sum so far is returned.
            try {
                for (file in directory.listFiles() ?: return length) length += if (file.isDirectory) folderSize(
                    file
                ) else file.length()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return length
        }

        // Deletes the files below a directory; the directories themselves are kept.
        fun deleteRecursively(fileOrDirectory: File?) {
            if (fileOrDirectory == null) {
                return
            }
            if (fileOrDirectory.isDirectory) {
                // A directory whose listing fails is left as it is.
                val files = fileOrDirectory.list()?: return
                for (child in files) {
                    deleteRecursively(File(fileOrDirectory, child))
                }
            } else {
                fileOrDirectory.delete()
            }
        }

        /**
         * Stores the theme id under two keys. It then looks for a default font named by the theme,
         * and if none matches, the current font and its stored value stay as they were.
         */
        fun applyTheme(themeEntity: ThemeEntity) {
            SPUtils.put("pref_key_theme_index", themeEntity.id)
            SPUtils.put("pref_key_theme_pre_index", themeEntity.id)
            val select: FontEntity? = FontTypefaces.defaultFonts().firstOrNull { data: FontEntity -> data.fontName == themeEntity.font }
            if (select != null) {
                FontTypefaces.currentEntity=select
                PrefUtils.setString("pref_key_font", FontEntityJson.toJson(select))
            }
            if (TextUtils.isEmpty("")) {
                PrefUtils.setString("pref_wallpaper_chat", "")
                PrefUtils.setString("pref_wallpaper_home", "")
            } else {
                PrefUtils.setString("pref_wallpaper_chat_", "")
            }
            // Bubble, avatar and colour preferences are reset to empty strings on every theme
            // change.
            BubblePrefs.clearBubble("")
            PrefUtils.setString("pref_avatar_url", "")
            PrefUtils.setString("pref_key_color", "")
        }

        fun xorBuffers(output: ByteBuffer, x: ByteBuffer, y: ByteBuffer, count: Int) {
            // The check runs before any get or put, so a rejected call leaves all three positions
            // unchanged; otherwise each position advances by count.
            if (count < 0 || x.remaining() < count || y.remaining() < count || output.remaining() < count) {
                throw IllegalArgumentException(
                    "That combination of buffers, offsets and length to xor "
                            + "result in out-of-bond accesses."
                )
            }
            for (i in 0 until count) {
                val xor = (x.get().toInt() xor y.get().toInt())
                output.put(xor.toByte())
            }
        }
        fun xorBytes(x: ByteArray, y: ByteArray): ByteArray {
            if (x.size != y.size) {
                throw IllegalArgumentException("The lengths of x and y should match.")
            }
            // Both arrays are used whole from offset 0, so only their lengths need matching.
            return xorBytesRange(x, 0, y, 0, x.size)
        }

        fun xorBytesRange(
            x: ByteArray, xOffset: Int, y: ByteArray, yOffset: Int, length: Int
        ): ByteArray {
            // Comparing size minus length with the offset avoids adding them: length 3 at xOffset
            // 2 on a 4-byte x gives 1 < 2 and throws.
            if (x.size - length < xOffset || y.size - length < yOffset || length < 0) {
                throw IllegalArgumentException(
                    ("That combination of buffers, offsets and length to xor "
                            + "result in out-of-bond accesses.")
                )
            }
            val xor = ByteArray(length)
            for (i in 0 until length) {
                xor[i] = (x[xOffset + i].toInt() xor y[yOffset + i].toInt()).toByte()
            }
            return xor
        }
    }

}
