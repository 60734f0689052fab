/*
 * Groups unrelated helpers on one object: a signature editor dialog that leaves saving to
 * SignatureDialogListener, view animation and color-picker geometry, sRGB-aware color blending,
 * timing and unit conversion, exception suppression, a Poly1305 authenticator built on
 * little-endian word helpers, and a billing bundle check. Most helpers stand alone. The few chains
 * are clampToWheel into findColorBoundary, blendColors into toLinear and toSrgb, and
 * computePoly1305 into the word reader and writer. Mutable state is limited to cachedKeys, which
 * getCachedKeys fills, and lastTimestamp.
 */
package app.util

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.app.AlertDialog
import android.content.ContentResolver
import android.content.res.ColorStateList
import android.graphics.Point
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.annotation.ColorInt
import app.contacts.DialogClickHandler
import app.customize.ThemeHolder
import app.reflect.ThrowableMethods
import app.senddelay.DialogColorListener
import app.signature.SignatureDialogListener
import billing.BillingResultHolder
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.messaging.BugleApplication
import com.android.messaging.util.log.LogUtil
import com.calvofen.sms.messenger.messages.R
import android.util.Log
import com.soltetix.architecture.util.SPUtils
import com.skydoves.colorpickerview.ColorPickerView
import compat.SdkVersion
import countdown.CountdownRunnable
import java.io.File
import java.lang.reflect.Method
import java.util.Arrays
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sqrt
import kotlin.time.DurationUnit
import kotlin.time.toTimeUnit
import util.compose.lerpScaled
import com.soltetix.customize.utils.setCursorDrawable

/** The helpers its callers reach as CommonUtils.x. */
object CommonUtils {

@JvmField
var cachedKeys: Array<String>? = null

fun showSignatureDialog(
    context: Activity,
    suffix: String?,
    runnable: Runnable?
) {

    val dialogView = LayoutInflater.from(context)
        .inflate(R.layout.dialog_signature, null, false)
    val mInsertText = dialogView.findViewById<EditText>(R.id.edt_signature)

    setCursorDrawable(context, mInsertText)
    mInsertText.backgroundTintList = ColorStateList.valueOf(ThemeHolder.themeColor)

    // Uses the base key both when suffix is empty and when nothing was ever saved for that suffix,
    // so a new suffix starts from the shared signature.
    val signatureText = if (TextUtils.isEmpty(suffix) || !SPUtils.contains("pref_key_signature_text_" + suffix)) {
        SPUtils.get("pref_key_signature_text", "") as String
    } else {
        SPUtils.get("pref_key_signature_text_" + suffix, "") as String
    }
    mInsertText.setText(signatureText)
    val textLength = mInsertText.text.toString().length
    mInsertText.setSelection(textLength)

    // The dialog is not cancelable, so back presses and outside touches don't close it. OK goes to
    // SignatureDialogListener, which saves, runs runnable and dismisses; Cancel goes to
    // DialogClickHandler.
    val dialog = AlertDialog.Builder(
        context,
        R.style.MessagesErrorDialogTheme
    ).setView(dialogView)
        .setTitle(context.resources.getString(R.string.module_pro_edit_signature))
        .setCancelable(false)
        .setPositiveButton(
            R.string.ok,
            SignatureDialogListener(
                suffix,
                mInsertText,
                runnable,
                context
            )
        )
        .setNegativeButton(
            R.string.cancel,
            DialogClickHandler(3, mInsertText, context)
        )
        .create()
    dialog.setOnShowListener(DialogColorListener(dialog, 1))
    dialog.show()
}

/**
 * Returns an unstarted 544 ms animator that scales from 1, through scaleXMid at 27.5% and
 * scaleYMid at 69%, back to 1. Both scaleX and scaleY follow these same keyframes, so each mid
 * value applies to both axes.
 */
fun createBounceAnimator(
    view: View,
    scaleXMid: Float,
    scaleYMid: Float
): ObjectAnimator {
    // both axes share the same keyframes
    val keyframes = arrayOf(
        Keyframe.ofFloat(0f, 1f),
        Keyframe.ofFloat(0.275f, scaleXMid),
        Keyframe.ofFloat(0.69f, scaleYMid),
        Keyframe.ofFloat(1f, 1f)
    )
    val mScaleX = PropertyValuesHolder.ofKeyframe(
        "scaleX",
        *keyframes
    )
    val mScaleY = PropertyValuesHolder.ofKeyframe(
        "scaleY",
        *keyframes
    )
    return ObjectAnimator.ofPropertyValuesHolder(view, mScaleX, mScaleY)
        .apply {
            duration = 544
        }
}

fun getMainHandler(): Handler = Handler(Looper.getMainLooper())

@JvmStatic
fun getBackupDirectory(): File? {
    // Creates each segment of path under filesDir one level at a time; "backups" has no separator,
    // so the loop runs once. Returns null as soon as a missing level can't be made.
    val applicationFileDirectory: File? =
        BugleApplication.getApplication().filesDir
    val path = "backups"
    val dirs =
        path.split(File.separatorChar.toString().toRegex()).toTypedArray()
    var backupDirectory = applicationFileDirectory
    for (dir in dirs) {
        backupDirectory = File(backupDirectory, dir)
        if (!backupDirectory!!.exists() && !backupDirectory.mkdir()) {
            LogUtil.w("a", "Error making directory")
            return null
        }
    }
    return backupDirectory
}


/**
 * Lower bound function
 *
 * It will determine the lower bound between `guessed` and `actual` Point using binary search algorithm.
 *
 * @param view :  color picker view object.
 * @param guessP : guessed color point.
 * @param actualP : actual color point.
 * @return Lower bound [Point] between [guessP] and [actualP].
 */
tailrec fun findColorBoundary(view: ColorPickerView, guessP: Point, actualP: Point): Point {
    val delta = sqrt(
        (abs(actualP.x - guessP.x) * abs(actualP.x - guessP.x) +
            abs(actualP.y - guessP.y) * abs(actualP.y - guessP.y)).toDouble()
    ).toInt()
    return if (delta <= 3) {
        actualP
    } else {
        // Example: guessP (0,0) and actualP (100,0) give midpoint (50,0). A zero color there
        // recurses on (50,0)-(100,0), otherwise on (0,0)-(50,0). Five halvings bring the gap from
        // 100 down to 3.
        val guessP2 = Point(
            (actualP.x + guessP.x) / 2,
            (actualP.y + guessP.y) / 2
        )
        // getColorFromBitmap is private to ColorPickerView, so it is looked up by reflection on
        // every step. If no such method exists, getDeclaredMethod throws NoSuchMethodException.
        val color: Int = ColorPickerView::class.java
            .getDeclaredMethod("getColorFromBitmap", Float::class.java, Float::class.java)
            .apply { isAccessible = true }
            .invoke(view, guessP2.x.toFloat(), guessP2.y.toFloat()) as Int
        // A zero color moves the guess end to the midpoint and any other color moves the actual
        // end there, so guessP stays on the zero side and actualP on the other.
        if (color == 0) {
            findColorBoundary(view, guessP2, actualP)
        } else {
            findColorBoundary(view, guessP, guessP2)
        }
    }
}

/**
 * Clamp child point(touch down event's MotionEvent)
 * to parent bound(colorPickerView's wheel)
 *
 * @param child : child point(input touch event's point).
 * @param view: color picker view object.
 * @return clamped [Point].
 */
fun clampToWheel(view: ColorPickerView, child: Point): Point {
    // parent is the view's center. For a non-hue palette the search runs between the touch point
    // and the center, and returns the center-side end once the two ends are within 3 px.
    val parent = Point(view.width / 2, view.measuredHeight / 2)
    if (!view.isHuePalette)
        return findColorBoundary(view, child, parent)

    val cx = view.width * 0.5f
    val cy = view.height * 0.5f
    var x = child.x - cx
    var y = child.y - cy
    // Hue wheels clamp to the inscribed circle of radius min(cx, cy). In a 200x100 view r is 50; a
    // touch at (200,50) lies 100 from the center, so it is scaled by 0.5 to (150,50).
    val r = min(cx, cy)
    val d = sqrt((x * x + y * y).toDouble())
    if (d > r) {
        val clamp = r / d
        x = (x * clamp).toFloat()
        y = (y * clamp).toFloat()
    }
    return Point((cx + x).toInt(), (cy + y).toInt())
}

fun announceText(view: View?, text: CharSequence?) {
    if (view != null && text != null) {
        view.announceForAccessibility(text)
    }
}

var lastTimestamp: Long = 0

/**
 * Util method to convert from RGB in
 * sRGB space to lRGB (linear RGB)
 * @param colorChannel a single color channel
 */
fun toLinear(colorChannel: Float): Float {
    // Below 0.04045 the curve is linear (divide by 12.92); above it, the offset value is raised to
    // the 2.4 power. For example, 0.5 becomes about 0.214, and toSrgb maps it back to about 0.5.
    return if (colorChannel <= 0.04045f) {
        colorChannel / 12.92f
    } else Math.pow(
        ((colorChannel + 0.055f) / 1.055f).toDouble(),
        2.4000000953674316
    ).toFloat()
}

/**
 * Util method to convert from lRGB to RGB in
 * sRGB space
 * @param colorChannel a single color channel
 */
fun toSrgb(colorChannel: Float): Float {
    return if (colorChannel <= 0.0031308f) {
        colorChannel * 12.92f
    } else (1.0549999475479126 * Math.pow(
        colorChannel.toDouble(),
        0.4166666567325592
    ) - 0.054999999701976776).toFloat()
}

/**
 * Returns an ARGB Int between the two colors, interpolating alpha directly and RGB in linear light
 * before converting back to sRGB. A fraction at or beyond 0 or 1 returns that end color unchanged.
 */
fun blendColors(fraction: Float, @ColorInt startColor: Int, @ColorInt endColor: Int): Int {
    if (startColor == endColor) {
        return startColor
    }
    if (fraction <= 0) {
        return startColor
    }
    if (fraction >= 1) {
        return endColor
    }
    val startAlpha = (startColor shr 24 and 0xff) / 255.0f
    var startRed = (startColor shr 16 and 0xff) / 255.0f
    var startGreen = (startColor shr 8 and 0xff) / 255.0f
    var startBlue = (startColor and 0xff) / 255.0f

    // convert from sRGB to lRGB
    startRed = toLinear(startRed)
    startGreen = toLinear(startGreen)
    startBlue = toLinear(startBlue)
    val endAlpha = (endColor shr 24 and 0xff) / 255.0f
    var endRed = (endColor shr 16 and 0xff) / 255.0f
    var endGreen = (endColor shr 8 and 0xff) / 255.0f
    var endBlue = (endColor and 0xff) / 255.0f

    // convert from sRGB to lRGB
    endRed = toLinear(endRed)
    endGreen = toLinear(endGreen)
    endBlue = toLinear(endBlue)

    // compute the interpolated color in linear space
    var a = lerpScaled(endAlpha, startAlpha, fraction, startAlpha)
    var r = lerpScaled(endRed, startRed, fraction, startRed)
    var g = lerpScaled(endGreen, startGreen, fraction, startGreen)
    var b = lerpScaled(endBlue, startBlue, fraction, startBlue)

    // convert back to sRGB in the [0..255] range
    a *= 255.0f
    r = toSrgb(r) * 255.0f
    g = toSrgb(g) * 255.0f
    b = toSrgb(b) * 255.0f
    return Math.round(a) shl 24 or
        (Math.round(r) shl 16) or
        (Math.round(g) shl 8) or
        Math.round(b)
}

/**
 * Passes [count] to [f] and, unless it is 0, posts the next step one second later.
 */
fun notifyDelayed(count: Int, f: (Int) -> Unit) {
    // f runs before the zero test, so a countdown ends with one f(0) call. The next step receives
    // the current count, not count minus one.
    f(count)
    // stop once the count reaches zero
    if (count == 0) {
        return
    }
    Handler(Looper.getMainLooper())
        .postDelayed(CountdownRunnable(count, f), 1000)
}

/**
 * Convert a timestamp in one time unit to a timestamp in another time unit
 */
fun convertTimeUnit(
    timestamp: Long,
    sourceUnit: DurationUnit,
    targetUnit: DurationUnit
): Long {
    // TimeUnit.convert truncates toward zero and saturates at Long.MIN_VALUE or Long.MAX_VALUE on
    // overflow; for example, 1500 milliseconds converts to 1 second.
    return targetUnit.toTimeUnit().convert(timestamp, sourceUnit.toTimeUnit())
}


fun isMediaUri(mUri: Uri?): Boolean {
    // Calling equals on the constants means a null scheme or authority simply gives false.
    return (mUri != null && ContentResolver.SCHEME_CONTENT
        .equals(mUri.scheme) && MediaStore.AUTHORITY
        .equals(mUri.authority))
}

fun addSuppressed(e: Throwable, exception: Throwable){
    try {
        if (e !== exception) {
            val a1 = SdkVersion.sdkInt
            // A null sdkInt, or API 19 and above, calls Throwable.addSuppressed directly. Below
            // that, ThrowableMethods.addSuppressedMethod is invoked when it is non-null, and
            // nothing happens when it is null. The identity check above skips self-suppression,
            // which throws IllegalArgumentException.
            if (a1 == null || a1.toInt() >= 19) {
                (e as java.lang.Throwable).addSuppressed(exception)
            } else {
                val a2: Method? = ThrowableMethods.addSuppressedMethod
                a2?.invoke(e, exception)
            }
        }
    } catch (exception: Throwable) {
        // rethrow throws the caught throwable itself, so the outer throw is never reached and
        // checked exceptions pass through unwrapped.
        throw rethrow(exception)
    }
}

/**
 * Helper function to compute a Poly1305 authenticator
 * on a single input.
 *
 * @param key A 32-byte key.
 * @param message The message bytes.
 * @return The authenticator.
 * @throws IllegalArgumentException when the key is not 32 bytes long.
 */
fun computePoly1305(key: ByteArray, message: ByteArray): ByteArray {
    require(key.size == 32) { "The key length in bytes must be 32." }

    // Clamp r and split it into five 26-bit limbs.
    val r0 = readUnsignedIntLE(key, 0) and 0x03ffffffL
    val r1 = readUnsignedIntLE(key, 3).shr(2) and 0x03ffff03L
    val r2 = readUnsignedIntLE(key, 6).shr(4) and 0x03ffc0ffL
    val r3 = readUnsignedIntLE(key, 9).shr(6) and 0x03f03fffL
    val r4 = readUnsignedIntLE(key, 12).shr(8) and 0x000fffffL

    // Precompute r * 5, used when folding the high limbs back in.
    val r1By5: Long = r1 * 5L
    val r2By5: Long = r2 * 5L
    val r3By5: Long = r3 * 5L
    val r4By5: Long = r4 * 5L

    // Initialize the 'accumulator' to be 0.
    var h0 = 0L
    var h1 = 0L
    var h2 = 0L
    var h3 = 0L
    var h4 = 0L

    // Temporaries for the multiplication and reduction.
    var tp0: Long
    var tp1: Long
    var tp2: Long
    var tp3: Long
    var tp4: Long

    var blockBytes = ByteArray(17)
    var offset = 0
    // An empty message skips the loop, leaving h at 0, so the tag is just bytes 16 to 31 of the
    // key.
    while (offset < message.size) {
        // Only the last block can be short. A 20-byte message gives blocks of 16 and 4 bytes; the
        // second has 1 at index 4 and zeros through index 16.
        val blockSize: Int = Math.min(16, message.size - offset)

        // Set up the 'block'.
        System.arraycopy(message, offset, blockBytes, 0, blockSize)

        // Mark the end of the block with a 1 byte and zero the rest.
        blockBytes[blockSize] = 1
        if (blockSize != 16) {
            Arrays.fill(blockBytes, blockSize + 1, 17, 0.toByte())
        }

        // Accumulate the block.
        h0 += (readUnsignedIntLE(blockBytes, 0) and 0x3ffffffL)
        h1 += (readUnsignedIntLE(blockBytes, 3).shr(2) and 0x3ffffffL)
        h2 += (readUnsignedIntLE(blockBytes, 6).shr(4) and 0x3ffffffL)
        h3 += (readUnsignedIntLE(blockBytes, 9).shr(6) and 0x3ffffffL)
        // Byte 16 is 1 for a full block and 0 for a short one; shifted by 24 within the top limb,
        // it sets bit 128 of h.
        h4 += (readUnsignedIntLE(blockBytes, 12).shr(8) and 0x3ffffffL or blockBytes[16].toLong().shl(24))

        // Multiply the accumulator by r.
        tp0 = h0 * r0 + h1 * r4By5 + h2 * r3By5 + h3 * r2By5 + h4 * r1By5
        tp1 = h0 * r1 + h1 * r0 + h2 * r4By5 + h3 * r3By5 + h4 * r2By5
        tp2 = h0 * r2 + h1 * r1 + h2 * r0 + h3 * r4By5 + h4 * r3By5
        tp3 = h0 * r3 + h1 * r2 + h2 * r1 + h3 * r0 + h4 * r4By5
        tp4 = h0 * r4 + h1 * r3 + h2 * r2 + h3 * r1 + h4 * r0

        // Carry propagation between the 26-bit limbs.
        tp1 += (tp0 shr 26)
        tp2 += (tp1 shr 26)
        tp3 += (tp2 shr 26)
        tp4 += (tp3 shr 26)

        // Partial reduction modulo 2^130 - 5
        h4 = tp4 and 0x3ffffffL
        // Bits of tp4 above 26 sit at 2^130 and up, so they fold into h0 times 5. h1 takes h0's
        // carry and may end slightly above 26 bits, which the next block's sums absorb.
        h0 = (tp4 shr 26) * 5L + (tp0 and 0x3ffffffL)
        h1 = (h0 shr 26) + (tp1 and 0x3ffffffL)
        h2 = tp2 and 0x3ffffffL
        h3 = tp3 and 0x3ffffffL
        h0 = h0 and 0x3ffffffL
        offset += 16
    }

    // Final reduce
    h1 += (h0 shr 26)
    h0 = h0 and 0x3ffffffL
    h2 += (h1 shr 26)
    h1 = h1 and 0x3ffffffL
    h3 += (h2 shr 26)
    h2 = h2 and 0x3ffffffL
    h4 += (h3 shr 26)
    h3 = h3 and 0x3ffffffL
    h0 += (h4 shr 26) * 5
    h4 = h4 and 0x3ffffffL
    h1 += (h0 shr 26)
    h0 = h0 and 0x3ffffffL

    // Compute h + -p
    tp0 = h0 + 5
    tp1 = h1 + (tp0 shr 26)
    tp0 = tp0 and 0x3ffffffL
    tp2 = h2 + (tp1 shr 26)
    tp1 = tp1 and 0x3ffffffL
    tp3 = h3 + (tp2 shr 26)
    tp2 = tp2 and 0x3ffffffL
    // Adding 5 through the limbs and subtracting 1 shl 26 from the top limb, which stands for
    // 2^130, gives h - p. Its sign shows whether h is below p.
    tp4 = h4 + (tp3 shr 26) - (1 shl 26)
    tp3 = tp3 and 0x3ffffffL

    // Select h if h < p, or h + -p if h >= p
    val mask = (tp4 shr 63)
    tp0 = tp0 and mask.inv()
    tp1 = tp1 and mask.inv()
    tp2 = tp2 and mask.inv()
    tp3 = tp3 and mask.inv()
    tp4 = tp4 and mask.inv()
    h0 = h0 and mask
    h1 = h1 and mask
    h2 = h2 and mask
    h3 = h3 and mask
    h4 = h4 and mask
    tp0 = tp0 or h0
    tp1 = tp1 or h1
    tp2 = tp2 or h2
    tp3 = tp3 or h3
    tp4 = tp4 or h4

    // Convert the limbs back to 32-bit words
    h0 = (tp0 or (tp1.shl(26))) and 0xffffffffL
    h1 = ((tp1 shr 6) or (tp2.shl(20))) and 0xffffffffL
    h2 = ((tp2 shr 12) or (tp3.shl(14))) and 0xffffffffL
    h3 = ((tp3 shr 18) or (tp4.shl(8))) and 0xffffffffL

    // Add the second half of the key
    tp0 = h0 + readUnsignedIntLE(key, 16)
    h0 = tp0 and 0xffffffffL
    tp1 = h1 + readUnsignedIntLE(key, 20) + (tp0 shr 32)
    h1 = tp1 and 0xffffffffL
    tp2 = h2 + readUnsignedIntLE(key, 24) + (tp1 shr 32)
    h2 = tp2 and 0xffffffffL
    tp3 = h3 + readUnsignedIntLE(key, 28) + (tp2 shr 32)
    h3 = tp3 and 0xffffffffL


    val output = ByteArray(16)

    val u0 = h0
    val u1 = h1
    val u2 = h2
    val u3 = h3

    writeUnsignedIntLE(output, u0, 0)
    writeUnsignedIntLE(output, u1, 4)
    writeUnsignedIntLE(output, u2, 8)
    writeUnsignedIntLE(output, u3, 12)

    return output

}

/**
 * Masking each byte with 0xff stops sign extension, and the final 0xffffffffL mask keeps a set top
 * bit from making the Long negative. For example, bytes 01 00 00 80 read as 2147483649. Requires i
 * + 3 to lie inside bs.
 */
fun readUnsignedIntLE(bs: ByteArray, i: Int): Long {
    return (bs[i].toInt() and 0xff or (bs[i + 1].toInt() and 0xff shl 8) or
        (bs[i + 2].toInt() and 0xff shl 16) or (bs[i + 3].toInt() and 0xff shl 24)
        ).toLong() and 0xffffffffL
}

fun writeUnsignedIntLE(bs: ByteArray, value: Long, offset: Int) {
    var value = value
    var i = 0
    while (i < 4) {
        bs[offset + i] = (value and 0xffL).toByte()
        value = value shr 8
        ++i
    }
}

fun getCachedKeys():Array<String>{
    // The first call builds the three keys and stores them in cachedKeys. Later calls return that
    // same array, so a change made by one caller is seen by all.
    return cachedKeys ?: run {
        arrayOf(
            "key_id",
            "filter_index",
            "filter_text"
        ).copyOfRange(0, 3).apply {
            cachedKeys = this
        }
    }
}

/**
 * Folds [context] into [base]; an empty context leaves [base] as it is.
 */
fun combineContext(base: CoroutineContext, context: CoroutineContext): CoroutineContext {
    // When both contexts hold an element with the same key, the one from context wins, because
    // plus keeps the right-hand element.
    return if (context !== EmptyCoroutineContext) base + context else base
}

/**
 * Checks that a purchases bundle returned for [operation] carries a success code
 * and all the required lists.
 */
fun checkPurchasesBundle(bundle: Bundle?, operation: String): BillingResultHolder {
    // Checks run in order: null bundle, nonzero RESPONSE_CODE, any of the three list keys absent,
    // then each list null. The first failure decides the returned holder and its number.
    val errorResult = BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.ERROR)
        .setDebugMessage("An internal error occurred.").build()
    if (bundle == null) {
        Log.w("BillingClient", operation + " got null owned items list")
        return BillingResultHolder(errorResult, 54)
    }
    // Bundle.getInt returns 0 for a missing key, so a bundle without RESPONSE_CODE passes this
    // check.
    val responseCode = bundle.getInt("RESPONSE_CODE")
    val debugMessage = bundle.getString("DEBUG_MESSAGE", "")
    val builder = BillingResult.newBuilder()
    builder.setResponseCode(responseCode)
    builder.setDebugMessage(debugMessage)
    val result = builder.build()
    if (responseCode != 0) {
        Log.w("BillingClient", "$operation failed. Response code: $responseCode")
        return BillingResultHolder(result, 23)
    }
    if (bundle.containsKey("INAPP_PURCHASE_ITEM_LIST") && bundle.containsKey("INAPP_PURCHASE_DATA_LIST")
        && bundle.containsKey("INAPP_DATA_SIGNATURE_LIST")
    ) {
        val itemList = bundle.getStringArrayList("INAPP_PURCHASE_ITEM_LIST")
        val dataList = bundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST")
        val signatureList = bundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST")
        if (itemList == null) {
            Log.w("BillingClient", "Bundle returned from $operation contains null SKUs list.")
            return BillingResultHolder(errorResult, 56)
        }
        if (dataList == null) {
            Log.w("BillingClient", "Bundle returned from $operation contains null purchases list.")
            return BillingResultHolder(errorResult, 57)
        }
        if (signatureList == null) {
            Log.w("BillingClient", "Bundle returned from $operation contains null signatures list.")
            return BillingResultHolder(errorResult, 58)
        }
        return BillingResultHolder(BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), 1)
    }
    Log.w("BillingClient", "Bundle returned from $operation doesn't contain required fields.")
    return BillingResultHolder(errorResult, 55)
}

private fun rethrow(e: Throwable): RuntimeException {
    throw e
}
}
