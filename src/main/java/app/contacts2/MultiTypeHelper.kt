/*
 * Bundles many unrelated callbacks into one class whose only state is the two untyped fields
 * p2pCatalogInfo and p2pCatalogInfoId. A constructor fills them, and each callback casts them to
 * the types it expects, so an instance works only for the callbacks whose casts match how it was
 * built. The Int constructor picks preset pairs: 3 gives the map and BufferPool that releaseLock
 * uses, and unlisted values give the PhoneNumberHelper and PrefixDescriptionReader used by
 * getRegionForNumber and formatNumberForRegion. Other methods bridge OkHttp callbacks to a
 * retrofit2 Callback, turn a hex preference into bytes, build a billing Product, and route chip,
 * color, ad, wallpaper, swipe and dialog events.
 */
package app.contacts2

import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Color
import android.text.util.Rfc822Tokenizer
import android.util.Log
import android.view.MotionEvent
import androidx.collection.ArrayMap
import ads.AdsManager
import app.ads.base.BaseAd
import app.ads.base.OnAdsShowChangeListener
import app.base.Pool
import app.cache.BufferPool
import app.cache.CacheLock
import com.android.ex.chips.recipientchip.DrawableRecipientChip as ChipDrawable
import com.android.ex.chips.recipientchip.DrawableRecipientChip
import app.contacts.ButtonClickListener
import app.contacts.PickerDialog
import app.core.ColorChangeHandler
import app.core.NumberKind
import app.core.NumberParseFailure
import app.core.PhoneNumberData
import app.core.PhoneNumberHelper
import app.geocoding.PrefixDescriptionReader
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream as MarkableInputStream
import app.image.OnBitmapLoadedFromCache
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool as BitmapStore
import com.bumptech.glide.util.Preconditions as Checks
import com.bumptech.glide.util.ExceptionPassthroughInputStream as ExceptionCatchingStream
import swipe.SwipeDetector
import swipe.SwipeState
import swipe.SwipeTouchListener
import app.util3.AppUtils
import app.wallpaper.BitmapLoadedCallback
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.ex.chips.F_2
import com.android.ex.chips.RecipientEditTextView
import com.android.ex.chips.Y_2
import com.android.ex.chips.RecipientEntry
import com.calvofen.sms.messenger.messages.privatemsg.ui.conversationlist.PrivateConversationListFragment
import com.calvofen.sms.messenger.messages.privatemsg.ui.select.SelectContactsActivity
import com.calvofen.sms.messenger.messages.privatemsg.ui.select.SelectConversationActivity
import com.soltetix.customize.business.color.ColorActivity
import com.soltetix.customize.business.color.ColorListener
import com.soltetix.customize.business.color.ColorSelectDialog
import com.soltetix.customize.business.color.ColorSelectCallback
import com.soltetix.customize.business.color.ColorViewModel
import com.soltetix.customize.business.wallpaper.WallpaperActivity
import com.soltetix.customize.data.model.color.ListColorModel
import java.io.CharConversionException
import java.io.FileNotFoundException
import java.io.IOException
import java.util.Collections
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

class MultiTypeHelper : OnBitmapLoadedFromCache, F_2, ButtonClickListener, ColorSelectCallback,
    BitmapLoadedCallback, SwipeState, Callback,
    Pool, OnAdsShowChangeListener {
    /**
     * Holds whatever the constructor received and is cast at each use. For releaseLock it is the
     * key-to-CacheLock map, for the phone methods the description reader, and for build the
     * product id.
     */
    var p2pCatalogInfoId: Any? = null

    /**
     * Partner slot to p2pCatalogInfoId. For releaseLock it is the BufferPool of spare locks, for
     * the phone methods the PhoneNumberHelper, and for build the product type string.
     */
    var p2pCatalogInfo: Any? = null

    /**
     * bl is not stored; only the two values are kept.
     */
    constructor(p2pCatalogInfo: Any?, p2pCatalogInfoId: Any?, bl: Boolean) {
        this.p2pCatalogInfoId = p2pCatalogInfoId
        this.p2pCatalogInfo = p2pCatalogInfo
    }

    /**
     * Picks a preset pair by i. 2 gives two HashMaps, 3 a HashMap plus a BufferPool, and 6 an
     * AtomicReference plus an ArrayMap. Every other value, 0 and 1 included, loads the phone
     * number helper and a prefix reader rooted at the geocoding data path.
     */
    constructor(i: Int) {
        when (i) {
            2 -> {
                p2pCatalogInfoId = HashMap<Any, Any>()
                p2pCatalogInfo = HashMap<Any, Any>()
            }
            3 -> {
                p2pCatalogInfoId = HashMap<Any, Any>()
                p2pCatalogInfo = BufferPool(0)
            }
            6 -> {
                p2pCatalogInfoId = AtomicReference<Any?>()
                p2pCatalogInfo = ArrayMap<Any, Any>()
            }
            else -> {
                p2pCatalogInfo = PhoneNumberHelper.getInstance()
                p2pCatalogInfoId = PrefixDescriptionReader("/com/google/i18n/phonenumbers/geocoding/data/")
            }
        }
    }

    /**
     * Leaves both slots null, so any method that casts to a non-null type or uses !! fails until
     * they are assigned.
     */
    constructor() {}
    /**
     * The first argument goes to p2pCatalogInfoId and the second to p2pCatalogInfo; the parameter
     * names do not restrict the types.
     */
    constructor(
        recipientEditTextView1: Any?,
        recipientEditTextView2: Any?
    ) {
        p2pCatalogInfoId = recipientEditTextView1
        p2pCatalogInfo = recipientEditTextView2
    }

    /**
     * Always returns false, so no fling is consumed by this object.
     */
    override fun handleFling(): Boolean {
        return false
    }

    /**
     * Walks the chip list in p2pCatalogInfoId and builds a replacement list of the same length. A
     * chip gets a replacement only if its contact id counts as a created recipient and it still
     * has a span start in the text. Otherwise null is added, keeping both lists index-aligned for
     * the final call.
     */
    override fun b(map: HashMap<String?, RecipientEntry?>) {
        val list = ArrayList<ChipDrawable?>()
        val list2 = p2pCatalogInfoId as ArrayList<DrawableRecipientChip?>
        val mTextWatcher = p2pCatalogInfo as Y_2
        for (drawableRecipientChip in list2) {
            var drawable: ChipDrawable? = null
            val create: RecipientEntry? =
                if (drawableRecipientChip != null && RecipientEntry.isCreatedRecipient(
                        drawableRecipientChip.getEntry().getContactId()
                    ) && mTextWatcher.a.getSpannable().getSpanStart(drawableRecipientChip) != -1
                ) {
                    var destination = drawableRecipientChip.getEntry().getDestination()
                    val recipientEntry = Rfc822Tokenizer.tokenize(destination)
                    if (recipientEntry != null && recipientEntry.size > 0) {
                        destination = recipientEntry[0].address
                    }
                    val chipsLister = map[destination]
                    mTextWatcher.a.G(chipsLister)
                } else {
                    null
                }
            if (create != null) {
                val ex = mTextWatcher.a
                try {
                    // When n(ex) returns true, no drawable is built and null is added. A
                    // NullPointerException while building is logged and also leaves null, so the
                    // loop continues over the remaining chips.
                    if (!RecipientEditTextView.n(ex)) {
                        drawable = ex.D(create)
                    }
                } catch (e: NullPointerException) {
                    Log.e("RecipientEditTextView", e.message, e)
                }
                list.add(drawable)
            } else {
                list.add(null)
            }
        }
        // Both lists go together with equal size, entry i of list pairing with chip i of list2.
        mTextWatcher.a(list2, list)
    }

    /**
     * Returns at once when the dialog has no listener. Both color strings are parsed before any
     * model is touched, so a bad string throws IllegalArgumentException with nothing changed. Only
     * the key inputBgColor writes the pair into the preview, yet every selection republishes
     * previewColor and calls updateSaveVisibility.
     */
    override fun onColorSelected(primary: String, accent: String) {
        val listener: ColorListener? = (p2pCatalogInfoId as ColorSelectDialog).colorSelectListener
        if (listener == null) {
            return
        }
        // Index 0 is primary and index 1 is accent. For example, "#FF0000" and "#00FF00" become
        // 0xFFFF0000 and 0xFF00FF00.
        val colors = intArrayOf(Color.parseColor(primary), Color.parseColor(accent))
        val colorChangeHandler = listener as ColorChangeHandler
        val colorModel = p2pCatalogInfo as ListColorModel
        val colorActivity = colorChangeHandler.activity
        val viewModel: ColorViewModel = colorActivity.mViewModel
        if (colorModel.key == "inputBgColor") {
            val entity = viewModel.previewColor
            if (entity != null) {
                entity.inputBgColor = colors
            }
        }
        // Runs even when the key did not match or previewColor is null, so observers receive the
        // current preview on each selection.
        viewModel.colorSelection.setValue(viewModel.previewColor)
        ColorActivity.updateSaveVisibility(colorActivity)
    }

    /**
     * The interstitial p2pCatalogInfoId of the AdsManager p2pCatalogInfo starts or stops covering
     * the screen (AdsRegistrar); once it is closed, the next one loads while ads may be shown.
     */
    override fun onAdsShowChange(showing: Boolean) {
        val manager = p2pCatalogInfo as AdsManager
        val ad = p2pCatalogInfoId as BaseAd
        manager.log(ad.javaClass.simpleName + " -> showing: " + showing)
        val context = manager.application
        // Reloads only on the closing event (showing false), when the manager has an application
        // and canShow allows this ad. An opening event just logs.
        if (!showing && context != null && AdsManager.canShow(ad, null)) {
            ad.loadAd(context, null, null)
        }
    }

    /**
     * Ignores the callback once the activity is finishing or destroyed. Otherwise it marks a
     * custom image and runs the function stored in p2pCatalogInfo; a null activity throws at the
     * !!.
     */
    override fun onWallpaperReady() {
        val activity = p2pCatalogInfoId as WallpaperActivity?
        if (activity!!.isFinishing || activity.isDestroyed) return
        activity.hasCustomImage = true
        (p2pCatalogInfo as () -> Any?).invoke()
    }

    /**
     * Returns false unless the detector reports a swipe. The swipe is taken over only when the
     * host is at its start and the direction is positive, or at its end and the direction is
     * negative. In that case the tracker records the pointer, start translation and direction, and
     * the drag state becomes current and receives this same event.
     */
    override fun handleTouchEvent(motionEvent: MotionEvent): Boolean {
        val swipeTouchListener = p2pCatalogInfo as SwipeTouchListener?
        val view = swipeTouchListener!!.host.getView()
        val swipeDetector = p2pCatalogInfoId as SwipeDetector?
        if (!swipeDetector!!.detectSwipe(view, motionEvent)) {
            return false
        }
        var invokeSwipe = false
        val viewAdapter = swipeTouchListener.host
        if (viewAdapter.isAtStart() && swipeDetector.positiveDirection
            || viewAdapter.isAtEnd() && !swipeDetector.positiveDirection
        ) {
            invokeSwipe = true
            // Pointer index 0 is taken as the active pointer for the tracker.
            val mActivePointerId = motionEvent.getPointerId(0)
            val start = swipeTouchListener.tracker
            start.pointerId = mActivePointerId
            start.position = swipeDetector.startTranslation
            start.positive = swipeDetector.positiveDirection
            // previous is read before currentState is replaced, so bindSettle receives the state
            // being left rather than the drag state itself.
            val previous = swipeTouchListener.currentState
            val current = swipeTouchListener.dragState
            swipeTouchListener.currentState = current
            current.bindSettle(previous)
            current.handleTouchEvent(motionEvent)
        }
        return invokeSwipe
    }

    /**
     * Only checks that settleSpring is set. It throws NullPointerException when it is null and has
     * no other effect.
     */
    fun onEnterState(previous: SwipeState) {
        (p2pCatalogInfo as SwipeTouchListener).settleSpring!!
    }

    /**
     * If the wrapped stream recorded an exception, the decoded bitmap is returned to the pool
     * before that exception is rethrown, so a failed read hands out no bitmap. With no recorded
     * exception, nothing happens.
     */
    override fun onDecoded(pool: BitmapStore, bitmap: Bitmap?) {
        val throwable = (p2pCatalogInfo as ExceptionCatchingStream).exception
        if (throwable != null) {
            if (bitmap != null) pool.put(bitmap)
            throw throwable
        }
    }

    @Throws(
        CharConversionException::class,
        FileNotFoundException::class
    )
    /**
     * Reads the string stored under the key name held in p2pCatalogInfo and converts it from hex
     * to bytes. A missing entry gives FileNotFoundException. A stored value that is not a String
     * (ClassCastException from getString) or an IllegalArgumentException from hexToBytes gives
     * CharConversionException.
     */
    fun readKeysetPref(): ByteArray? {
        val keysetName = p2pCatalogInfo as String?
        try {
            val encoded = (p2pCatalogInfoId as SharedPreferences?)!!.getString(keysetName, null)
                ?: throw FileNotFoundException("can't read keyset; the pref value $keysetName does not exist")
            return AppUtils.hexToBytes(encoded)
        } catch (e: ClassCastException) {
            throw CharConversionException("can't read keyset; the pref value $keysetName is not a valid hex string")
        } catch (e: IllegalArgumentException) {
            throw CharConversionException("can't read keyset; the pref value $keysetName is not a valid hex string")
        }
    }

    /**
     * Requires p2pCatalogInfoId to be the buffered stream; a null slot throws
     * NullPointerException.
     */
    override fun resetBuffer() {
        val bufferedInputStream = p2pCatalogInfoId as MarkableInputStream?
        bufferedInputStream!!.fixMarkLimit()
    }

    /**
     * Drops one holder of the CacheLock for safeKey under this object's monitor. For example,
     * interestedThreads 2 becomes 1 and the lock stays mapped, while 1 becomes 0 and the lock is
     * removed and offered to the pool. The underlying lock is unlocked only after the monitor is
     * left.
     */
    fun releaseLock(safeKey: String?) {
        val l: CacheLock = synchronized(this) {
            val locks = p2pCatalogInfoId as HashMap<String?, CacheLock?>
            val entry = locks[safeKey]
            // A key with no lock fails here with NullPointerException; a count below 1 fails the
            // next check with IllegalStateException.
            Checks.checkNotNull(entry, "Argument must not be null")
            val lock = entry as CacheLock
            val held = lock.interestedThreads
            check(held >= 1) {
                "Cannot release a lock that is not held, safeKey: $safeKey, interestedThreads: " + lock.interestedThreads
            }
            lock.interestedThreads = held - 1
            if (held - 1 == 0) {
                val removed = locks.remove(safeKey)
                // Confirms that the map still held this same instance under safeKey.
                check(removed!! == lock) { "Removed the wrong lock, expected to remove: $lock, but actually removed: $removed, safeKey: $safeKey" }
                val lockPool = p2pCatalogInfo as BufferPool
                // The pool is guarded by its own monitor. With 10 or more spares already pooled,
                // the removed lock is simply not kept.
                synchronized(lockPool.pool) {
                    if (lockPool.pool.size < 10) {
                        lockPool.pool.offer(removed)
                    }
                }
            }
            lock
        }
        l.lock.unlock()
    }

    companion object {
        @JvmField
        var instance: MultiTypeHelper? = null

        /**
         * Returns "" for null, "ZZ" and "001", which name no country. Otherwise it returns the
         * country name in the locale's language; for example, "DE" with Locale.ENGLISH gives
         * "Germany".
         */
        @JvmStatic
        fun getRegionDisplayName(
            regionCode: String?,
            languageCode: Locale
        ): String {
            return if (regionCode == null || regionCode == "ZZ" || regionCode == "001") "" else Locale(
                "",
                regionCode
            ).getDisplayCountry(languageCode)
        }

        /** Retrofit's package-private Utils.throwIfFatal: fatal JVM errors are rethrown, others are not. */
        private fun throwIfFatal(t: Throwable) {
            if (t is VirtualMachineError || t is ThreadDeath || t is LinkageError) throw t
        }
    }

    /**
     * Passes the OkHttp failure to the retrofit2 Callback, with the stored retrofit2 Call standing
     * in for the OkHttp call. Errors the callback throws are printed unless fatal.
     */
    override fun onFailure(call: Call, t: IOException) {
        try {
            (p2pCatalogInfoId as retrofit2.Callback<Any?>).onFailure(p2pCatalogInfo as retrofit2.Call<Any?>, t)
        } catch (inner: Throwable) {
            throwIfFatal(inner)
            inner.printStackTrace()
        }
    }

    /**
     * Turns the raw OkHttp response into a retrofit2.Response using the call's own parser, then
     * delivers it. A parsing failure goes to callback.onFailure instead. Exceptions from either
     * callback are printed unless throwIfFatal rethrows them.
     */
    override fun onResponse(call: Call, response: Response) {
        val callback = p2pCatalogInfoId as retrofit2.Callback<Any?>
        val retrofit = p2pCatalogInfo as retrofit2.Call<Any?>
        val parsedResponse: retrofit2.Response<Any?>
        try {
            // Retrofit's OkHttpCall.parseResponse is package-private: it is reached by reflection.
            val parse = retrofit.javaClass.getDeclaredMethod("parseResponse", Response::class.java)
            parse.isAccessible = true
            parsedResponse = try {
                parse.invoke(retrofit, response) as retrofit2.Response<Any?>
            } catch (e: java.lang.reflect.InvocationTargetException) {
                // Unwraps the real parsing error so onFailure receives it instead of the
                // reflection wrapper.
                throw e.targetException
            }
        } catch (e: Throwable) {
            // Lookup failures also arrive here, such as NoSuchMethodException when the call class
            // has no parseResponse, and are reported through onFailure.
            throwIfFatal(e)
            try {
                callback.onFailure(retrofit, e)
            } catch (inner: Throwable) {
                throwIfFatal(inner)
                inner.printStackTrace()
            }
            return
        }
        try {
            callback.onResponse(retrofit, parsedResponse)
        } catch (t: Throwable) {
            throwIfFatal(t)
            t.printStackTrace()
        }
    }

    /**
     * Builds a billing Product from the id in p2pCatalogInfoId and the type in p2pCatalogInfo. A
     * type equal to "first_party" is rejected first, because this builder holds no serialized doc
     * id. Then a null id and then a null type are rejected, each with IllegalArgumentException.
     */
    fun build(): QueryProductDetailsParams.Product {
        if ("first_party" == p2pCatalogInfo as String?) {
            throw IllegalArgumentException("Serialized doc id must be provided for first party products.")
        }
        if (p2pCatalogInfoId as String? == null) {
            throw IllegalArgumentException("Product id must be provided.")
        }
        if (p2pCatalogInfo as String? == null) {
            throw IllegalArgumentException("Product type must be provided.")
        }

        return QueryProductDetailsParams.Product.newBuilder().setProductId(p2pCatalogInfoId as String)
            .setProductType(p2pCatalogInfo as String).build()
    }

    /**
     * Starts contact selection from the fragment's activity, then dismisses the picker. The
     * fragment must be in p2pCatalogInfo and the dialog in p2pCatalogInfoId.
     */
    override fun fromContactsClick() {
        val activity =
            (p2pCatalogInfo as PrivateConversationListFragment?)!!.activity
        (p2pCatalogInfo as PrivateConversationListFragment?)!!.startActivity(
            Intent(
                activity,
                SelectContactsActivity::class.java
            )
        )
        (p2pCatalogInfoId as PickerDialog).dismiss()
    }

    /**
     * Works like fromContactsClick but opens conversation selection.
     */
    override fun fromConversationClick() {
        val activity =
            (p2pCatalogInfo as PrivateConversationListFragment?)!!.activity
        (p2pCatalogInfo as PrivateConversationListFragment?)!!.startActivity(
            Intent(
                activity,
                SelectConversationActivity::class.java
            )
        )
        (p2pCatalogInfoId as PickerDialog).dismiss()
    }

    /**
     * Collects every region that shares the number's calling code; an unknown code yields an empty
     * list. With exactly one region, its name is returned without any validity check. With
     * several, the number must be valid in exactly one: valid only in "US" gives "United States"
     * in English, valid in two gives "", and valid in none leaves "ZZ", which also gives "".
     */
    fun getRegionForNumber(number: PhoneNumberData, language: Locale): String {
        val countryCode = number.getCountryCode()
        val util = p2pCatalogInfo as PhoneNumberHelper
        val codes = util.regionCodesByCountryCode.get(countryCode) as List<String>?
        val regions: List<String> = Collections.unmodifiableList(codes ?: ArrayList(0))
        if (regions.size == 1) {
            return getRegionDisplayName(regions[0], language)
        }
        var mainCountry = "ZZ"
        for (region in regions) {
            if (util.isValidForRegion(number, region)) {
                // A second valid region makes the answer ambiguous, so no name is returned.
                if (mainCountry != "ZZ") {
                    return ""
                }
                mainCountry = region
            }
        }
        return getRegionDisplayName(mainCountry, language)
    }

    /**
     * Describes the number's location, falling back to the region name. An UNKNOWN type, including
     * when metadata is missing, gives "". Types other than fixed line and fixed-line-or-mobile go
     * to getRegionForNumber, except MOBILE in a MOBILE_GEO_COUNTRIES country. Otherwise the prefix
     * reader describes the number in the locale's language and country, and an empty description
     * falls back to getRegionForNumber.
     */
    fun formatNumberForRegion(number: PhoneNumberData, language: Locale): String {
        val util = p2pCatalogInfo as PhoneNumberHelper
        val regionCode = util.regionCodeFor(number)
        val metadata = util.metadataFor(number.getCountryCode(), regionCode)
        val type: NumberKind = if (metadata == null) {
            NumberKind.UNKNOWN
        } else {
            util.numberTypeOf(PhoneNumberHelper.nationalSignificantNumber(number), metadata)
        }
        if (type == NumberKind.UNKNOWN) {
            return ""
        }
        val countryCode = number.getCountryCode()
        if (type != NumberKind.FIXED_LINE && type != NumberKind.FIXED_LINE_OR_MOBILE) {
            if (!PhoneNumberHelper.MOBILE_GEO_COUNTRIES.contains(countryCode) || type != NumberKind.MOBILE) {
                return getRegionForNumber(number, language)
            }
        }
        val languageCode = language.language
        val countryName = language.country
        val countryCallingCode = number.getCountryCode()
        val mobileTokens = PhoneNumberHelper.MOBILE_TOKENS
        // Calling codes absent from MOBILE_TOKENS get "" and skip the stripping branch.
        val mobileToken: String =
            if (mobileTokens.containsKey(countryCallingCode)) mobileTokens[countryCallingCode] as String else ""
        val nationalSignificantNumber: String = PhoneNumberHelper.nationalSignificantNumber(number)
        val descriptionReader = p2pCatalogInfoId as PrefixDescriptionReader
        val description: String =
            if (mobileToken != "" && nationalSignificantNumber.startsWith(mobileToken)) {
                // Look the number up again without its mobile token
                val stripCallingCode = nationalSignificantNumber.substring(mobileToken.length)
                val mainRegion = util.mainRegionFor(number.getCountryCode())
                // If the stripped digits do not parse for the country's main region, the original
                // number is described instead.
                val tempNumber: PhoneNumberData = try {
                    util.parse(stripCallingCode, mainRegion)
                } catch (unused: NumberParseFailure) {
                    number
                }
                descriptionReader.describe(tempNumber, languageCode, countryName)
            } else {
                descriptionReader.describe(number, languageCode, countryName)
            }
        return if (description.isNotEmpty()) description else getRegionForNumber(number, language)
    }
}
