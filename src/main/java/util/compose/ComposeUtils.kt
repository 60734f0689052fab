/*
 * Collects small free helpers: float and double arithmetic, string building with StringBuilder,
 * map and list filling, and Compose helpers that open a replaceable group on the given Composer.
 * @file:JvmName makes Java callers see them as static methods of a ComposeUtils class. The group
 * helpers return with their group still open, so each call needs a matching endReplaceableGroup
 * from the caller.
 */
@file:JvmName("ComposeUtils")

package util.compose

import android.net.Uri
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.LocalDensity
import androidx.viewbinding.ViewBinding
import com.calvofen.sms.messenger.messages.sort.BottomSortDialog
import com.soltetix.customize.view.TypefacedTextView
import kotlin.jvm.internal.Intrinsics
import kotlin.math.sin

/**
 * Bias is added before multiplying by addend: value 2, scale 3, bias 1, addend 0.5 gives (6 + 1) *
 * 0.5 = 3.5.
 */
fun scaleAndOffset(value: Float, scale: Float, bias: Float, addend: Float): Float {
    return (value * scale + bias) * addend
}

/**
 * Index counts from the end starting at 1, so 1 returns the last element and 0 throws
 * IndexOutOfBoundsException.
 */
inline fun <T> List<T>.getFromEnd(index: Int): T = get(size - index)

fun addFourStrings(list: ArrayList<String>, a: String, b: String, c: String, d: String) {
    list.add(a)
    list.add(b)
    list.add(c)
    list.add(d)
}

/**
 * Only a Java caller can pass a null modifier; the check then throws with paramName in the message
 * before any group opens.
 */
fun checkAndStartGroup(modifier: Modifier, paramName: String, composer: Composer, key: Int): Boolean {
    Intrinsics.checkNotNullParameter(modifier, paramName)
    composer.startReplaceableGroup(key)
    return isTraceInProgress()
}

fun concatStrings(a: String, b: String) = a + b

fun sinScaleOffset(a: Double, b: Double, c: Double): Double {
    return b * sin(a) + c
}

fun concatStringInt(a: String, b: Int): String {
    return StringBuilder(a).append(b).toString()
}

fun concatMixed(a: String, b: Int, c: String, d: Int): String {
    return StringBuilder(a).append(b).append(c).append(d).toString()
}

/**
 * For a = 5, b = 3, c = 2, d = 1 the result is (5 - 3) * 2 + 1 = 5.
 */
fun lerpScaled(a: Float, b: Float, c: Float, d: Float): Float {
    return (a - b) * c + d
}

@OptIn(InternalComposeApi::class)
fun consumeDensity(composer: Composer, key: Int) = run {
    composer.startReplaceableGroup(key)
    composer.consume(LocalDensity)
}

fun hashFloatWithInt(value: Float, base: Int, multiplier: Int): Int {
    return (value.hashCode() + base) * multiplier
}

fun setInspectorName(info: InspectorInfo, paramName: String, name: String): androidx.compose.ui.platform.ValueElementSequence {
    Intrinsics.checkNotNullParameter(info, paramName)
    info.name = name
    return info.properties
}

fun concatUri(prefix: String, uri: Uri): String {
    return StringBuilder(prefix)
        .append(uri)
        .toString()
}

fun concatIntString(a: Int, b: String) = "$a$b"

fun concatThree(a: String, b: String, c: String): String {
    return StringBuilder(a).append(b).append(c).toString()
}

/**
 * These append helpers change the builder they are given and return a snapshot of its text.
 */
fun appendFloatChar(a: StringBuilder, b: Float, c: Char): String {
    return a.append(b).append(c).toString()
}

fun appendIntChar(a: StringBuilder, b: Int, c: Char): String {
    return a.append(b).append(c).toString()
}

fun appendLongString(a: StringBuilder, b: Long, c: String): String {
    return a.append(b).append(c).toString()
}

/**
 * The Int goes in before the String: b = "px", c = 4 appends "4px".
 */
fun appendIntThenString(a: StringBuilder, b: String, c: Int) = a.append(c).append(b).toString()

fun appendTwoStrings(a: StringBuilder, b: String, c: String): String {
    return a.append(b).append(c).toString()
}

fun appendBooleanChar(a: StringBuilder, b: Boolean, c: Char): String {
    return a.append(b).append(c).toString()
}

fun newBuilderIntStrings(value: Int, prefix: String, suffix: String): StringBuilder {
    return StringBuilder(prefix).append(value).append(suffix)
}

fun concatTwo(a: String, b: String): String {
    val appendable2 = StringBuilder()
    appendable2.append(a)
    appendable2.append(b)
    return appendable2.toString()
}

fun newBuilderTwoStrings(a: String, b: String): StringBuilder {
    val appendable2 = StringBuilder()
    appendable2.append(a)
    appendable2.append(b)
    return appendable2
}

fun newBuilderThreeStrings(a: String, b: String, c: String): StringBuilder {
    return StringBuilder(a).append(b).append(c)
}

fun newBuilderFourStrings(a: String, b: String, c: String, d: String, e: String): StringBuilder {
    return StringBuilder(a).append(b).append(c).append(d).append(e)
}

fun TypefacedTextView.setColorAndGetBinding(color: Int, dialog: BottomSortDialog): ViewBinding {
    setTextColor(color)
    // The text color is set before !! throws NullPointerException on a null binding.
    return dialog.mViewBinding!!
}

/**
 * If key1 equals key2, value2 replaces value1; key2 is returned either way.
 */
fun putTwoEntries(map: HashMap<Int, String>, key1: Int, value1: String, key2: Int, value2: String): Int {
    map[key1] = value1
    map[key2] = value2
    return key2
}

/**
 * Only targetList goes into the map, replacing any list already under key; the new list is
 * returned without being stored, and capacity only presizes it.
 */
fun putAndCreateList(key: Int, map: HashMap<Int, ArrayList<String>>, targetList: ArrayList<String>, capacity: Int, firstElement: String): ArrayList<String> {
    map[key] = targetList
    val newList = ArrayList<String>(capacity)
    newList.add(firstElement)
    return newList
}

fun invokeAndStartGroup(
    changed: Int,
    content: (SkippableUpdater<*>, Composer, Int) -> Any?,
    updater: SkippableUpdater<*>,
    composer: Composer,
    key: Int
) {
    // content runs before the group opens, so anything it records lies outside that group.
    content(updater, composer, changed)
    composer.startReplaceableGroup(key)
}
