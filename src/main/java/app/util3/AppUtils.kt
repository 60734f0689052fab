/*
 * Gathers unrelated helpers on one singleton object. It holds daily display-count gates stored in
 * PrefUtils preferences, an in-place RenderScript blur, hex and JSON conversions, a fixed catalog
 * of bundled wallpaper assets and downsampling math for decoding images. It also parses license
 * XML and offers small reflection, future, comparison and stream utilities. The mutable fields at
 * the top are process-wide settings. Only isRefreshDue, canShowInterstitial and canShowNativeAd
 * read any of them; the other methods never touch them. wallpaperToJson and parseWallpaper form a
 * round trip, as do bytesToHex and hexToBytes.
 */
package app.util3

import android.content.Context
import android.content.res.XmlResourceParser
import android.graphics.Bitmap
import android.os.Build
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur

import com.google.common.base.Preconditions
import com.google.common.util.concurrent.ListenableFuture
import com.soltetix.architecture.util.PrefUtils
import com.soltetix.customize.data.model.wallpaper.WallpaperEntity
import com.soltetix.customize.data.model.wallpaper.WallpaperListModel

import functions.OneArgFunction

import transforms.CompositeTransform

import kotlin.reflect.KClass

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationTargetException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.ExecutionException

import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

object AppUtils {

    var enabled            = true
    /**
     * Read by isRefreshDue as the number of minutes that must pass before a refresh counts as due.
     */
    var refreshMinutes            = 2
    /**
     * Daily cap compared against the stored interstitial count in canShowInterstitial.
     */
    var interDisplayLimit  = 5
    var interLimitReached  = false
    var cacheWindow             = 360
    var retryCount         = 2
    var nativeLimitReached = false
    var blurMaxRadius            = 30
    var blurDefaultRadius   = 10
    var wallpaperReady    = false
    var nativeDisplayLimit    = 30
    /**
     * Daily cap compared against the stored native count in canShowNativeAd.
     */
    var nativeDisplayCountLimit      = 10
    var loggingEnabled     = true

    var startMillis    = 0L
    var elapsedMillis  = 0L
    var totalBytes     = 0L
    var peakBytes      = 0L

    /**
     * Epoch milliseconds compared in isRefreshDue. At its initial 0 the elapsed time is the whole
     * epoch offset, so the first check reports due.
     */
    var lastRefreshMillis = 0L

    // True once more than refreshMinutes have passed since lastRefreshMillis.
    fun isRefreshDue(): Boolean {
        val now = System.currentTimeMillis()
        // With refreshMinutes = 2 the threshold is 2 * 60 * 1000 = 120000 ms. Multiplying by the
        // Long literal makes the product Long. The comparison is strict, so exactly 120000 ms
        // elapsed is not yet due.
        return (now - lastRefreshMillis) > (refreshMinutes * 60 * 1000L)
    }

    /**
     * Gates interstitials per calendar day. It only reads and resets the stored count and never
     * increments it, so the count must be raised elsewhere after each display.
     */
    fun canShowInterstitial(): Boolean {
        val pref_id = "pref_setting_inter"

        val lastDate = PrefUtils.getString("${pref_id}_last_date", "")
        // The day key is formatted in the default locale and time zone. A change of the device
        // date or zone changes what counts as a new day.
        val today    = SimpleDateFormat("yyyy-MM-dd").format(Date())

        // The first call ever sees the default "" and takes this branch. So does the first call on
        // each new day: it zeroes the counter, records today and allows a display without checking
        // the limit.
        if (today != lastDate) {
            PrefUtils.setInt("${pref_id}_display_count", 0)
            PrefUtils.setString("${pref_id}_last_date", today)
            return true
        }

        val imgLimit = PrefUtils.getInt("${pref_id}_display_count", 0)
        // With interDisplayLimit = 5, a stored count of 4 allows a display and a count of 5
        // refuses it.
        return imgLimit < interDisplayLimit
    }

    /**
     * Same daily-reset pattern as canShowInterstitial under its own preference prefix, so the two
     * counters are independent. This one compares against nativeDisplayCountLimit, not
     * nativeDisplayLimit.
     */
    fun canShowNativeAd(): Boolean {
        val pref_id = "pref_pb_native"
        val lastDate     = PrefUtils.getString("${pref_id}_last_date", "")
        val today        = SimpleDateFormat("yyyy-MM-dd").format(Date())

        if (today != lastDate) {
            PrefUtils.setInt("${pref_id}_display_count", 0)
            PrefUtils.setString("${pref_id}_last_date", today)
            return true
        }

        val imgLimit = PrefUtils.getInt("${pref_id}_display_count", 0)
        return imgLimit < nativeDisplayCountLimit
    }

    /**
     * Blurs the given bitmap in place: the result is copied back into the same Bitmap, and nothing
     * is returned.
     */
    fun blurBitmap(context: Context, bitmap: Bitmap, radius: Int) {
        var rs: RenderScript? = null
        var input: Allocation? = null
        var output: Allocation? = null
        var blur: ScriptIntrinsicBlur? = null

        try {
            rs = RenderScript.create(context)
            // Attaches a default message handler to this context before any allocation is made.
            rs.messageHandler = RenderScript.RSMessageHandler()

            // Wraps the caller's bitmap for script use without mipmaps. The output allocation
            // copies its type, so output.copyTo(bitmap) matches the bitmap's dimensions and
            // format.
            input = Allocation.createFromBitmap(
                rs, bitmap,
                Allocation.MipmapControl.MIPMAP_NONE,
                Allocation.USAGE_SCRIPT
            )
            output = Allocation.createTyped(rs, input.type)

            // Uses a 4-channel unsigned-byte element, matching a 4-bytes-per-pixel bitmap.
            blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
            blur.setInput(input)
            // ScriptIntrinsicBlur accepts radii greater than 0 and at most 25, and rejects other
            // values with an exception before any pixels change.
            blur.setRadius(radius.toFloat())
            blur.forEach(output)

            output.copyTo(bitmap)

        } finally {
            // Allocations and the script are destroyed first, then only this call's own context rs.
            input?.destroy()
            output?.destroy()
            blur?.destroy()
            if (rs != null) {
                rs.destroy()
            }
        }
    }

    /**
     * Parses two hex digits per byte, in either letter case. For example "0aFF" gives [10, -1]. An
     * empty string gives an empty array, and an odd length throws IllegalArgumentException before
     * any parsing.
     */
    fun hexToBytes(str: String): ByteArray {
        require(str.length % 2 == 0) { "Expected a string of even length" }
        val len = str.length / 2
        val result = ByteArray(len)
        for (i in 0 until len) {
            val high = Character.digit(str[2 * i], 16)
            val low  = Character.digit(str[2 * i + 1], 16)
            // Character.digit returns -1 for a non-hex character, and that is turned into an
            // IllegalArgumentException.
            require(!(high == -1 || low == -1)) { "input is not hexadecimal" }
            // The high nibble is scaled by 16, so "ff" gives 255, which toByte wraps to -1.
            result[i] = (high * 16 + low).toByte()
        }
        return result
    }

    /**
     * Produces lowercase hex, two characters per byte, so the output length is always twice
     * bytes.size. hexToBytes reverses it.
     */
    fun bytesToHex(bytes: ByteArray): String {
        val hexArray = "0123456789abcdef".toCharArray()
        val hexChars = CharArray(bytes.size * 2)
        for (j in bytes.indices) {
            // Masking with 0xFF turns a negative byte into 0..255 so the table index cannot go
            // negative: -1 becomes 255, written as "ff".
            val v = bytes[j].toInt() and 0xFF
            hexChars[j * 2]     = hexArray[v / 16]
            hexChars[j * 2 + 1] = hexArray[v % 16]
        }
        return String(hexChars)
    }

    /**
     * Serialises only localUrl and saveType under the keys parseWallpaper reads. Any exception
     * while building the JSON yields null instead of propagating.
     */
    fun wallpaperToJson(wallpaper: WallpaperEntity): String? {
        return try {
            JSONObject().apply {
                put("local_url", wallpaper.localUrl)
                put("save_type", wallpaper.saveType)
            }.toString()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Requires both keys. A missing key, wrong type or malformed JSON throws JSONException, which
     * is caught and turned into null.
     */
    fun parseWallpaper(json: String): WallpaperEntity? {
        return try {
            val o = JSONObject(json)
            WallpaperEntity(
                localUrl = o.getString("local_url"),
                saveType = o.getInt("save_type")
            )
        } catch (e: Exception) { null }
    }

    /**
     * A null or empty threadId reads the shared chat wallpaper key. Any other value reads a
     * per-thread key formed by appending the id.
     */
    fun loadChatWallpaper(threadId: String?): WallpaperEntity? {
        val json = if (threadId.isNullOrEmpty())
            PrefUtils.getString("pref_wallpaper_chat")
        else
            PrefUtils.getString("pref_wallpaper_chat_$threadId")

        // An absent or empty stored value short-circuits to null without attempting a parse.
        return if (json.isNullOrEmpty()) null else parseWallpaper(json)
    }

    /**
     * Builds a new list on every call, so callers may mutate it freely. The 64 entries have ids 0
     * through 63 in insertion order, and the list order is the order callers receive.
     */
    fun getWallpaperList(): ArrayList<WallpaperListModel> {
        val list = arrayListOf<WallpaperListModel>()
        // Only this first entry has an empty name and path and true as its third argument. Every
        // other entry passes false there.
        list.add(WallpaperListModel("", 0, true, "", false,
            false))
        list.add(WallpaperListModel("wallpaper_1", 1, false, "file:///android_asset/wallpapers/wallpaper_1.webp", false,
            false))
        list.add(WallpaperListModel("wallpaper_2", 2, false, "file:///android_asset/wallpapers/wallpaper_2.webp", false,
            false))
        list.add(WallpaperListModel("wallpaper_3", 3, false, "file:///android_asset/wallpapers/wallpaper_3.webp", false,
            false))
        list.add(WallpaperListModel("wallpaper_4", 4, false, "file:///android_asset/wallpapers/wallpaper_4.webp", false,
            false))
        list.add(WallpaperListModel("wallpaper_5", 5, false, "file:///android_asset/wallpapers/wallpaper_5.webp", false,
            false))
        list.add(WallpaperListModel("wallpaper_6", 6, false, "file:///android_asset/wallpapers/wallpaper_6.webp", false,
            false))
        list.add(WallpaperListModel("wallpaper_7", 7, false, "file:///android_asset/wallpapers/wallpaper_7.webp", false,
            false))
        list.add(WallpaperListModel("wallpaper_8", 8, false, "file:///android_asset/wallpapers/wallpaper_8.webp", false,
            false))
        list.add(WallpaperListModel("wallpaper_9", 9, false, "file:///android_asset/wallpapers/wallpaper_9.webp", false,
            false))
        list.add(WallpaperListModel("wallpaper_10", 10, false, "file:///android_asset/wallpapers/wallpaper_10.webp", false,
            false))
        list.add(WallpaperListModel("wallpaper_11", 11, false, "file:///android_asset/wallpapers/wallpaper_11.webp", false,
            false))
        list.add(WallpaperListModel("wallpaper_12", 12, false, "file:///android_asset/wallpapers/wallpaper_12.webp", false,
            false))
        list.add(WallpaperListModel("wallpaper_13", 13, false, "file:///android_asset/wallpapers/wallpaper_13.webp", false,
            false))
        list.add(WallpaperListModel("wallpaper_14", 14, false, "file:///android_asset/wallpapers/wallpaper_14.webp", false,
            false))
        list.add(WallpaperListModel("wallpaper_15", 15, false, "file:///android_asset/wallpapers/wallpaper_15.webp", false,
            false))
        list.add(WallpaperListModel("wallpaper_16", 16, false, "file:///android_asset/wallpapers/wallpaper_16.webp", false,
            false))
        list.add(WallpaperListModel("wallpaper_17", 17, false, "file:///android_asset/wallpapers/wallpaper_17.webp", false,
            false))
        list.add(WallpaperListModel("wallpaper_18", 18, false, "file:///android_asset/wallpapers/wallpaper_18.webp", false,
            false))
        list.add(WallpaperListModel("wallpaper_19", 19, false, "file:///android_asset/wallpapers/wallpaper_19.webp", false,
            false))
        list.add(WallpaperListModel("wallpaper_20", 20, false, "file:///android_asset/wallpapers/wallpaper_20.webp", false,
            false))
        list.add(WallpaperListModel("wallpaper_21", 21, false, "file:///android_asset/wallpapers/wallpaper_21.webp", false,
            false))
        list.add(WallpaperListModel("wallpaper_22", 22, false, "file:///android_asset/wallpapers/wallpaper_22.webp", false,
            false))
        list.add(WallpaperListModel("wallpaper_23", 23, false, "file:///android_asset/wallpapers/wallpaper_23.webp", false,
            false))
        list.add(WallpaperListModel("wallpaper_24", 24, false, "file:///android_asset/wallpapers/wallpaper_24.webp", false,
            false))
        list.add(WallpaperListModel("wallpaper_25", 25, false, "file:///android_asset/wallpapers/wallpaper_25.webp", false,
            false))
        list.add(WallpaperListModel("wallpaper_26", 26, false, "file:///android_asset/wallpapers/wallpaper_26.webp", false,
            false))
        list.add(WallpaperListModel("wallpaper_27", 27, false, "file:///android_asset/wallpapers/wallpaper_27.webp", false,
            false))
        list.add(WallpaperListModel("wallpaper_28", 28, false, "file:///android_asset/wallpapers/wallpaper_28.webp", false,
            false))
        list.add(WallpaperListModel("wallpaper_29", 29, false, "file:///android_asset/wallpapers/wallpaper_29.webp", false,
            false))
        list.add(WallpaperListModel("theme_android_wallpaper", 30, false, "file:///android_asset/themes/android/theme_android_wallpaper.webp", false,
            false))
        list.add(WallpaperListModel("theme_cat_wallpaper", 31, false, "file:///android_asset/themes/cat/theme_cat_wallpaper.webp", false,
            false))
        list.add(WallpaperListModel("theme_dessert_wallpaper", 32, false, "file:///android_asset/themes/dessert/theme_dessert_wallpaper.webp", false,
            false))
        list.add(WallpaperListModel("theme_firefly_wallpaper", 33, false, "file:///android_asset/themes/firefly/theme_firefly_wallpaper.webp", false,
            false))
        list.add(WallpaperListModel("theme_flash_wallpaper", 34, false, "file:///android_asset/themes/flash/theme_flash_wallpaper.webp", false,
            false))
        list.add(WallpaperListModel("theme_galaxy_wallpaper", 35, false, "file:///android_asset/themes/galaxy/theme_galaxy_wallpaper.webp", false,
            false))
        list.add(WallpaperListModel("theme_grafiti_wallpaper", 36, false, "file:///android_asset/themes/grafiti/theme_grafiti_wallpaper.webp", false,
            false))
        list.add(WallpaperListModel("theme_ios_wallpaper", 37, false, "file:///android_asset/themes/ios/theme_ios_wallpaper.webp", false,
            false))
        list.add(WallpaperListModel("theme_neon_wallpaper", 38, false, "file:///android_asset/themes/neon/theme_neon_wallpaper.webp", false,
            false))
        list.add(WallpaperListModel("theme_ocean_wallpaper", 39, false, "file:///android_asset/themes/ocean/theme_ocean_wallpaper.webp", false,
            false))
        list.add(WallpaperListModel("theme_rainbow_wallpaper", 40, false, "file:///android_asset/themes/rainbow/theme_rainbow_wallpaper.webp", false,
            false))
        list.add(WallpaperListModel("theme_raindrop_wallpaper", 41, false, "file:///android_asset/themes/raindrop/theme_raindrop_wallpaper.webp", false,
            false))
        list.add(WallpaperListModel("theme_rose_wallpaper", 42, false, "file:///android_asset/themes/rose/theme_rose_wallpaper.webp", false,
            false))
        list.add(WallpaperListModel("theme_starry_wallpaper", 43, false, "file:///android_asset/themes/starry/theme_starry_wallpaper.webp", false,
            false))
        list.add(WallpaperListModel("theme_unicorn_wallpaper", 44, false, "file:///android_asset/themes/unicorn/theme_unicorn_wallpaper.webp", false,
            false))
        list.add(WallpaperListModel("theme_water_wallpaper", 45, false, "file:///android_asset/themes/water/theme_water_wallpaper.webp", false,
            false))
        list.add(WallpaperListModel("theme_waterdrop_wallpaper", 46, false, "file:///android_asset/themes/waterdrop/theme_waterdrop_wallpaper.webp", false,
            false))
        list.add(WallpaperListModel("theme_diamond_wallpaper", 47, false, "file:///android_asset/themes/diamond/theme_diamond_wallpaper.webp", false,
            false))
        list.add(WallpaperListModel("theme_fancy_wallpaper", 48, false, "file:///android_asset/themes/fancy/theme_fancy_wallpaper.webp", false,
            false))
        list.add(WallpaperListModel("theme_technology_wallpaper", 49, false, "file:///android_asset/themes/technology/theme_technology_wallpaper.webp", false,
            false))
        list.add(WallpaperListModel("theme_fish_wallpaper", 50, false, "file:///android_asset/themes/fish/theme_fish_wallpaper.webp", false,
            false))
        list.add(WallpaperListModel("theme_games_wallpaper", 51, false, "file:///android_asset/themes/games/theme_games_wallpaper.webp", false,
            false))
        list.add(WallpaperListModel("theme_snowman_wallpaper", 52, false, "file:///android_asset/themes/snowman/theme_snowman_wallpaper.webp", false,
            false))
        list.add(WallpaperListModel("theme_sportscar_wallpaper", 53, false, "file:///android_asset/themes/sportscar/theme_sportscar_wallpaper.webp", false,
            false))
        list.add(WallpaperListModel("theme_flying_wallpaper", 54, false, "file:///android_asset/themes/flying/theme_flying_wallpaper.webp", false,
            false))
        list.add(WallpaperListModel("theme_cutecat_wallpaper", 55, false, "file:///android_asset/themes/cutecat/theme_cutecat_wallpaper.webp", false,
            false))
        list.add(WallpaperListModel("theme_american_wallpaper", 56, false, "file:///android_asset/themes/american/theme_american_wallpaper.webp", false,
            false))
        list.add(WallpaperListModel("theme_couple_wallpaper", 57, false, "file:///android_asset/themes/couple/theme_couple_wallpaper.webp", false,
            false))
        list.add(WallpaperListModel("theme_flower_wallpaper", 58, false, "file:///android_asset/themes/flower/theme_flower_wallpaper.webp", false,
            false))
        list.add(WallpaperListModel("theme_lovetree_wallpaper", 59, false, "file:///android_asset/themes/lovetree/theme_lovetree_wallpaper.webp", false,
            false))
        list.add(WallpaperListModel("theme_halloween_wallpaper", 60, false, "file:///android_asset/themes/halloween/theme_halloween_wallpaper.webp", false,
            false))
        // The ids follow list position, not the number in the asset name: wallpaper_31 takes id 61
        // and wallpaper_30 takes id 62.
        list.add(WallpaperListModel("wallpaper_31", 61, false, "file:///android_asset/wallpapers/wallpaper_31.webp", false,
            false))
        list.add(WallpaperListModel("wallpaper_30", 62, false, "file:///android_asset/wallpapers/wallpaper_30.webp", false,
            false))
        list.add(WallpaperListModel("theme_christmas_wallpaper", 63, false, "file:///android_asset/themes/christmas/theme_christmas_wallpaper.webp", false,
            false))
        return list
    }

    /**
     * Picks a power-of-two decode divisor that keeps both dimensions at or above the requested
     * size. reqWidth and reqHeight must be non-zero, or the integer division throws
     * ArithmeticException.
     */
    fun calculateInSampleSize(height: Int, width: Int, reqHeight: Int, reqWidth: Int): Int {
        val hRatio = width / reqWidth
        val vRatio = height / reqHeight

        // The smaller axis ratio decides the result. For height 3000, width 4000, reqHeight 500
        // and reqWidth 800 the ratios are 5 and 6, and min gives 5.
        val ratio = minOf(hRatio, vRatio)
        // highestOneBit rounds down to a power of two, so 5 becomes 4. A ratio of 0 happens when
        // the image is smaller than requested on an axis.
        val inSampleSize = if (ratio == 0) 0 else Integer.highestOneBit(ratio)
        // Clamps to at least 1, so an image smaller than the target is decoded at full size.
        val finalInSampleSize = maxOf(1, inSampleSize)
        // Logs only when verbose logging is enabled for the "Utils" tag and the image is actually
        // downsampled.
        if (android.util.Log.isLoggable(
                "Utils",
                android.util.Log.VERBOSE
            ) && finalInSampleSize > 1
        ) {
            android.util.Log.v(
                "Utils",
                "Downsampling WEBP, sampleSize: " + finalInSampleSize + ", target dimens: ["
                        + reqHeight + "x" + reqWidth + "], actual dimens: ["
                        + height + "x" + width + "]"
            )
        }
        return finalInSampleSize
    }

    fun getDeviceInfo():String
    {
        // Returns one "Label : value" line per Build field, separated by newlines. The app version
        // is a fixed literal, not read from the package.
        return "Device : ${Build.DEVICE}\nBrand : ${Build.BRAND}\nManufacturer : ${Build.MANUFACTURER}\nModel : ${Build.MODEL}\nProduct : ${Build.PRODUCT}\nBuild : ${Build.DISPLAY}\nOS Version : ${Build.VERSION.RELEASE}\nApp Version : 1.8.4"
    }

    @Throws(IOException::class, XmlPullParserException::class)
    fun parseOpenSourceLicenses(parser: XmlResourceParser): Array<String> {
        val ret = mutableListOf<String>()
        parser.require(XmlPullParser.START_TAG, null, "open_source")
        // Runs until the closing tag of open_source. Whitespace text events have a null name and
        // are skipped, and the inner loop consumes each item's children up to its end tag.
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.name == "item") {
                val text = StringBuilder()
                parser.require(XmlPullParser.START_TAG, null, "item")
                parser.require(XmlPullParser.START_TAG, null, "item")
                // A missing owner attribute simply omits the owner after the name. A missing name
                // attribute puts the text "null" into the header.
                val name = parser.getAttributeValue(null, "name")
                val owner = parser.getAttributeValue(null, "owner")
                var headerText = "<b><u>$name:</b></u>"
                if (owner != null) headerText += " $owner"
                headerText += "<br/><br/>"
                text.append(headerText)

                // Every license child of an item is appended in turn with no separator. An item
                // without license children yields only its header.
                while (parser.next() != XmlPullParser.END_TAG) {
                    if (parser.name == "license") {
                        parser.require(XmlPullParser.START_TAG, null, "license")
                        val licenseText =
                            if (parser.next() == XmlPullParser.TEXT) parser.text.also { parser.nextTag() } else ""

                        // Drop the XML indentation and surrounding whitespace/control characters
                        text.append(licenseText.replace("    ", "").trim { it <= ' ' })
                        parser.require(XmlPullParser.END_TAG, null, "license")
                    }
                }
                // Each item is added only after its inner loop reaches the item's end tag.
                ret.add(text.toString())
            }
        }
        return ret.toTypedArray<String>()
    }

    @Throws(ExecutionException::class)
    fun getUninterruptibly(future: ListenableFuture<*>): Any? {
        Preconditions.checkState(future.isDone, "Future was expected to be done: %s", future)
        var interrupted = false
        try {
            while (true) {
                try {
                    return future.get()
                } catch (e: InterruptedException) {
                    // An interrupt is noted and the get is retried rather than abandoning the
                    // result.
                    interrupted = true
                }
            }
        } finally {
            if (interrupted) {
                // Restores the interrupt flag that was swallowed above, so code further up the
                // thread still sees the interruption.
                Thread.currentThread().interrupt()
            }
        }
    }

    @Throws(IOException::class)
    fun appendValue(output: StringBuilder, value: Any?, transform: OneArgFunction?) {
        if (transform != null) output.append(transform.invoke(value) as CharSequence?)
        else if (value == null || value is CharSequence) output.append(value as CharSequence?)
        else if (value is Char) output.append(value)
        else output.append(value.toString())
    }

    /**
     * Returns the Java class backing the KClass. For Int::class this is the primitive int class,
     * not Integer.
     */
    fun getJavaClass(kotlinClass: KClass<*>): Class<*> = (kotlinClass as kotlin.jvm.internal.ClassBasedDeclarationContainer).jClass

    // Maps primitive classes to their boxed counterparts; other classes are returned unchanged.
    fun getBoxedJavaClass(kotlinClass: KClass<*>): Class<*> {
        // For example Int::class resolves to primitive int and is mapped to java.lang.Integer,
        // while String::class is returned as is.
        val result = (kotlinClass as kotlin.jvm.internal.ClassBasedDeclarationContainer).jClass
        if (!result.isPrimitive) {
            return result
        }

        return when (result.name) {
            "boolean" -> Boolean::class.javaObjectType
            "char" -> Char::class.javaObjectType
            "byte" -> Byte::class.javaObjectType
            "short" -> Short::class.javaObjectType
            "int" -> Int::class.javaObjectType
            "float" -> Float::class.javaObjectType
            "long" -> Long::class.javaObjectType
            "double" -> Double::class.javaObjectType
            "void" -> Void::class.java
            else -> result
        }
    }

    /**
     * Rejects an empty argument list with IllegalArgumentException before building the
     * CompositeTransform.
     */
    fun anyOf(vararg functions: OneArgFunction): CompositeTransform {
        if (functions.size <= 0) throw IllegalArgumentException("Failed requirement.".toString())
        return CompositeTransform(functions, 0)
    }

    fun hasMainLooper(): Boolean {
        // Looks up Looper reflectively, so the method can run where Android classes are absent and
        // return false there. Exceptions other than the four caught below still propagate.
        return try {
            val looperClass = Class.forName("android.os.Looper")
            val getMainLooper = looperClass.getDeclaredMethod("getMainLooper")
            // getMainLooper is static, so it is invoked with a null receiver. Anything it throws
            // arrives wrapped in InvocationTargetException and also yields false.
            val mainLooper = getMainLooper.invoke(null)
            mainLooper != null
        } catch (e: ClassNotFoundException) {
            false
        } catch (e: NoSuchMethodException) {
            false
        } catch (e: IllegalAccessException) {
            false
        } catch (e: InvocationTargetException) {
            false
        }
    }

    /**
     * Orders null before any non-null value. The identity check comes first, so two nulls, or the
     * same object, compare as 0 without calling compareTo.
     */
    fun compareNullable(a: Comparable<Any>?, b: Comparable<Any>?): Int {
        if (a === b)  return 0
        if (a == null) return -1
        if (b == null) return 1
        return a.compareTo(b)
    }

    /**
     * With no extra arguments it returns a. Because Math.max propagates NaN, any NaN argument
     * makes the result NaN. For example maxOf(1f, 3f, 2f) is 3f.
     */
    fun maxOf(a: Float, vararg other: Float): Float {
        var max = a
        other.forEach { max = Math.max(max, it) }
        return max
    }

    /**
     * Mirror of maxOf using Math.min. For example minOf(1f, 3f, -2f) is -2f, and NaN propagates in
     * the same way.
     */
    fun minOf(a: Float, vararg other: Float): Float {
        var min = a
        other.forEach { min = Math.min(min, it) }
        return min
    }

    /**
     * Drains the stream to its end in 16 KiB chunks. The stream is not closed, so the caller keeps
     * ownership. An empty stream gives an empty array, while an IOException gives null after an
     * optional warning log.
     */
    fun readStreamBytes(inputStream: InputStream): ByteArray? {
        val byteArrayOutputStream = ByteArrayOutputStream(16 * 1024)
        try {
            val bytes = ByteArray(16 * 1024)
            var count: Int
            while (inputStream.read(bytes).also { count = it } != -1) {
                // Only count bytes are written, because the final read usually fills just part of
                // the buffer.
                byteArrayOutputStream.write(bytes, 0, count)
            }
            byteArrayOutputStream.flush()
        } catch (e: IOException) {
            if (android.util.Log.isLoggable("Utils", android.util.Log.WARN)) {
                android.util.Log.w("Utils", "Error reading data from stream", e)
            }
            return null
        }

        return byteArrayOutputStream.toByteArray()
    }
}
