/*
 * One class plays many roles. kind is fixed at construction and picks the behaviour, and target
 * holds the object each role works on: a Tink keyset or builder, Glide helpers, activities, views
 * or a coroutine deferred. Each method casts target to the type it needs, so calling it on an
 * instance of another kind throws ClassCastException. Methods that switch on kind send every
 * unlisted kind to the else branch. Keyset methods return new kind 1 instances holding a Keyset,
 * and phone number matching goes through a kind 24 instance wrapping a kind 25 regex cache.
 */
package app.core

import android.app.AlertDialog
import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.view.View
import app.ads.base.CallbackDispatcher
import app.photo.zoom.ViewTaskRunner
import app.privacy.AppLockState
import app.splash.click.SplashDelayTask
import com.android.ex.chips.RecipientEditTextView
import com.android.ex.chips.RecipientEntry
import com.android.messaging.R as AppR
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.android.messaging.Factory
import com.android.messaging.databinding.ActivityPermissionListBinding
import com.android.messaging.databinding.ActivitySetDefaultBinding
import com.android.messaging.databinding.ActivitySplashBinding
import com.android.messaging.util.log.LogUtil
import com.android.messaging.ui.appsettings.ShowDispatcher
import com.calvofen.sms.messenger.messages.block.BlockedFilter
import com.calvofen.sms.messenger.messages.block.BlockedKeywordsActivity
import com.calvofen.sms.messenger.messages.block.KeywordDialogListener
import com.calvofen.sms.messenger.messages.permission.PermissionListActivity
import com.calvofen.sms.messenger.messages.setdefault.SetDefaultActivity
import setdefault.OnAcceptClickListener
import com.calvofen.sms.messenger.messages.splash.SplashActivity
import com.calvofen.sms.messenger.messages.utils.AppUtils
import com.calvofen.sms.messenger.messages.utils.HomePressedListener
import com.google.crypto.tink.Aead
import com.google.crypto.tink.CleartextKeysetHandle
import com.google.crypto.tink.Registry
import com.google.crypto.tink.proto.EncryptedKeyset
import com.google.crypto.tink.proto.KeyData
import com.google.crypto.tink.proto.KeyStatusType
import com.google.crypto.tink.proto.KeyTemplate
import com.google.crypto.tink.proto.Keyset
import com.google.crypto.tink.proto.OutputPrefixType
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.i18n.phonenumbers.Phonemetadata
import com.google.i18n.phonenumbers.internal.RegexCache
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import app.contacts2.MultiTypeHelper
import com.lxj.xpopup.core.ImageViewerPopupView
import com.soltetix.customize.business.font.style.FontStyleCallback
import java.io.CharConversionException
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.lang.reflect.Field
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.security.KeyStore
import java.security.SecureRandom
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors
import java.util.regex.Pattern

/**
 * Every constructor fixes kind. target stays a public var, so it can also be assigned after
 * construction.
 */
class MultiTypeHandler : HomePressedListener, Encoder<Any>, ResourceTranscoder<Bitmap, BitmapDrawable>, com.android.ex.chips.e, OnAcceptClickListener,
    FontStyleCallback {
    /** Identifies the kind of entity referenced by [target]. */
    val kind: Int
    var target: Any? = null

    constructor(kind: Int, skipInit: Boolean) {
        // Only kind is set here, and target stays null until something assigns it.
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        // The keyset methods use this constructor with kind 1 and a Keyset target, which
        // getPrimitive and toString read.
        this.target = target
    }

    // Glide's GlideExperiments(Builder) read its package-private Builder.experiments; the map is passed itself.
    constructor(experiments: Map<Class<*>, Any>) {
        // Kind 20's target is read-only, so put or remove on it throws
        // UnsupportedOperationException.
        this.kind = 20
        // Copies the map before wrapping it, so later changes to the source map are not seen here.
        target = Collections.unmodifiableMap(HashMap(experiments))
    }

    constructor(context: Context) {
        kind = 9
        target = com.calvofen.sms.messenger.messages.numberlocation.MultiTypeHolder(context)
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kinds 7, 11, 24 and 25 get a ready object. Any other kind, 0 included, opens the Android
        // keystore.
        when (kind) {
            7 -> {
                target = AppLockState.INSTANCE
            }

            11 -> {
                // HttpGlideUrlLoader.Factory's model cache.
                target = com.bumptech.glide.load.model.ModelCache<Any, Any>(500L)
            }

            24 -> {
                // Kind 24 wraps a kind 25 handler. matchesNationalNumber reaches that handler
                // through target to compile patterns.
                target = MultiTypeHandler(25)
            }

            25 -> {
                target = RegexCache(100)
            }

            else -> {
                target = null
                // load(null) must run before the keystore's entries can be read, and
                // AndroidKeyStore takes no stream or password. Both checked failures become
                // IllegalStateException, so construction either yields a loaded keystore or
                // throws.
                try {
                    val ks = KeyStore.getInstance("AndroidKeyStore")
                    target = ks
                    ks.load(null)
                } catch (e: GeneralSecurityException) {
                    throw IllegalStateException(e)
                } catch (e: IOException) {
                    throw IllegalStateException(e)
                }
            }
        }
    }

    constructor(field: Field) {
        kind = 23
        target = field
        // Lifts access checks so reflective get and set also work on private fields. This changes
        // the Field object the caller passed in.
        field.isAccessible = true
    }

    /**
     * Requires kind 7. This method and onHomePressed both mark the shared AppLockState.INSTANCE as
     * locked.
     */
    override fun onRecentAppsPressed() {
        LogUtil.e("MessagingApp", "onRecentsPressed")
        (target as AppLockState).locked = true
    }

    /** The disclosure dialog reports an accept only with its box ticked. */
    override fun onAccept() = b(true)

    /**
     * Stores z as the policy preference and mirrors it on the activity's checkbox. Only when z is
     * true does it post a follow-up to the main thread after 350 ms. Kind 14 expects a
     * SetDefaultActivity target, and every other kind expects a SplashActivity.
     */
    fun b(z: Boolean) {
        when (kind) {
            14 -> {
                Factory.get().getSettingPrefs().putBoolean("pref_key_policy_check", z)
                val activity = target as SetDefaultActivity
                (activity.mViewBind as ActivitySetDefaultBinding).checkbox.isChecked = z
                if (z) {
                    AppUtils.runOnMainThreadDelayed(350L, CallbackDispatcher(activity, 9))
                }
            }

            else -> {
                val settingPrefs = Factory.get().getSettingPrefs()
                settingPrefs.putBoolean("pref_key_policy_check", z)

                val activity = target as SplashActivity
                val binding = activity.binding as ActivitySplashBinding
                binding.checkbox.isChecked = z

                if (z) {
                    AppUtils.runOnMainThreadDelayed(350L, SplashDelayTask(activity, 1))
                }
            }
        }
    }

    /**
     * Needs a RecipientEditTextView target. A null list counts as 0 entries, both for the
     * verbalization and for the final call to t.
     */
    override fun c(entries: List<*>?) {
        val recipientCount: Int = if (entries == null) 0 else entries.size
        val view = target as RecipientEditTextView
        // With at least one entry, the field scrolls its bottom into view. The opened-dropdown
        // text goes to w only while g(view) is 0.
        if (entries != null && entries.size > 0) {
            view.scrollBottomIntoView()
            if (RecipientEditTextView.g(view) == 0) {
                RecipientEditTextView.w(
                    view, view.getSuggestionDropdownOpenedVerbalization(recipientCount)
                )
            }
        }
        // The closed text is sent only when the list is empty, g(view) is non-zero and the field
        // holds text.
        if ((entries == null || entries.size == 0) && RecipientEditTextView.g(
                view
            ) != 0 && view.text.isNotEmpty()
        ) {
            RecipientEditTextView.w(
                view,
                view.resources.getString(AppR.string.accessbility_suggestion_dropdown_closed)
            )
        }
        // The height is recomputed unless the list is exactly one entry of entryType 1.
        // getLocationOnScreen fills f(view) with the x and y of i(view), and
        // getWindowVisibleDisplayFrame fills o(view). The height is therefore the space below
        // i(view) down to the visible frame's bottom, less the vertical offset: bottom 1800, y
        // 600, height 120, offset 20 give 1060.
        if (entries == null || entries.size != 1 || (entries[0] as RecipientEntry).entryType != 1) {
            RecipientEditTextView.i(view)
                .getLocationOnScreen(RecipientEditTextView.f(view))
            view.getWindowVisibleDisplayFrame(RecipientEditTextView.o(view))
            view.dropDownHeight = RecipientEditTextView.o(view).bottom - RecipientEditTextView.f(
                view
            )[1] - RecipientEditTextView.i(view).height - view.dropDownVerticalOffset
        }
        RecipientEditTextView.t(view, recipientCount)
    }

    /**
     * Kind 21: a keyword row's icon asks about the keyword; OK deletes it, the edit button opens
     * KeywordDialogListener's edit dialog. target is the BlockedKeywordsActivity.
     */
    fun doSomeThingForItem(item: BlockedFilter) {
        val activity = target as BlockedKeywordsActivity
        val dialog = androidx.appcompat.app.AlertDialog.Builder(activity, AppR.style.AlertDialogStyle)
            .setMessage(AppR.string.keywords_delete)
            .setNegativeButton(AppR.string.blocked_keywords_edit_title, KeywordDialogListener(activity, item, KeywordDialogListener.TYPE_EDIT_KEYWORD))
            .setPositiveButton(android.R.string.ok, KeywordDialogListener(activity, item, 1))
            .create()
        // The show listener is set before show() so it sees this first display.
        dialog.setOnShowListener(ShowDispatcher(dialog, 5))
        dialog.show()
    }

    override fun onHomePressed() {
        LogUtil.e("MessagingApp", "onHomePressed")
        (target as AppLockState).locked = true
    }

    /**
     * Needs a Resources target. The bitmap is wrapped now, and the drawable is created only when
     * the resource is read.
     */
    override fun transcode(k: Resource<Bitmap>, options: Options): Resource<BitmapDrawable>? {
        return if (k == null) null else LazyBitmapDrawableResource.obtain(target as Resources, k)
    }

    /**
     * Copies the InputStream into the file through a 64 KiB buffer borrowed from the ArrayPool
     * target. Returns true when the copy completes and false on any IOException. The input stream
     * is never closed here, so it stays the caller's to close.
     */
    override fun encode(o: Any, file: File, options: Options): Boolean {
        val data = o as InputStream
        val bytes = (target as ArrayPool).get(65536, ByteArray::class.java)
        var os: OutputStream? = null
        return try {
            val fos = FileOutputStream(file)
            os = fos
            var read: Int
            // read returns -1 only at end of stream. Each pass writes exactly the bytes read, so a
            // final read of 100 bytes writes 100, not the whole buffer.
            while (data.read(bytes).also { read = it } != -1) {
                fos.write(bytes, 0, read)
            }
            fos.close()
            true
        } catch (e: IOException) {
            // 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled for this
            // tag.
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
            false
        } finally {
            os?.let {
                try {
                    it.close()
                } catch (ignored: IOException) { /* ignore */
                }
            }
            (target as ArrayPool).put(bytes)
        }
    }

    private fun noop() {}

    /** @return a KeysetHandle */
    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun getKeysetHandle(): MultiTypeHandler {
        val keyset = (target as Keyset.Builder).build()
        if (keyset.keyCount <= 0) {
            throw GeneralSecurityException("empty keyset")
        }
        return MultiTypeHandler(keyset, 1)
    }

    fun compilePattern(s: String): Pattern {
        // The cache keeps the 100 patterns used last.
        return (this.target as RegexCache).getPatternForRegex(s)
    }

    @Throws(GeneralSecurityException::class)
    fun getPrimitive(clazz: Class<*>): Any? {
        Registry.getInputPrimitive(clazz) ?: throw GeneralSecurityException(
            "No wrapper found for ${clazz.name}"
        )
        val keysetHandle = target as Keyset
        val primaryKeyId = keysetHandle.primaryKeyId
        var primaryFound = false
        var allAsymmetricPublic = true
        var enabledCount = 0
        for (key in keysetHandle.keyList) {
            // Keys that are not ENABLED are skipped entirely. Each enabled key must carry key data
            // and a known output prefix.
            if (key.status != KeyStatusType.ENABLED) continue
            if (!key.hasKeyData()) throw GeneralSecurityException(
                String.format(
                    "key %d has no key data",
                    key.keyId
                )
            )
            if (key.outputPrefixType == OutputPrefixType.UNKNOWN_PREFIX) throw GeneralSecurityException(
                String.format(
                    "key %d has unknown prefix", key.keyId
                )
            )
            if (key.status == KeyStatusType.UNKNOWN_STATUS) throw GeneralSecurityException(
                String.format(
                    "key %d has unknown status", key.keyId
                )
            )
            // primaryKeyId may match only one enabled key. Two enabled keys both with id 5, while
            // primaryKeyId is 5, throw here.
            if (key.keyId == primaryKeyId) {
                if (primaryFound) throw GeneralSecurityException("keyset contains multiple primary keys")
                primaryFound = true
            }
            if (key.keyData.keyMaterialType != KeyData.KeyMaterialType.ASYMMETRIC_PUBLIC) allAsymmetricPublic = false
            enabledCount++
        }
        if (enabledCount == 0) throw GeneralSecurityException("keyset must contain at least one ENABLED key")
        // A missing primary is allowed only when every enabled key is ASYMMETRIC_PUBLIC. A single
        // enabled symmetric key whose id differs from primaryKeyId fails here.
        if (!primaryFound && !allAsymmetricPublic) throw GeneralSecurityException("keyset doesn't contain a valid primary key")

        // The keyset passed the checks above; the public keyset handle builds the primitive set and wraps it.
        return CleartextKeysetHandle.fromKeyset(keysetHandle).getPrimitive(clazz)
    }

    @Synchronized
    fun hasKeyId(keyId: Int): Boolean {
        for (key in Collections.unmodifiableList(
            (target as Keyset.Builder).keyList
        )) {
            if (key.keyId == keyId) {
                return true
            }
        }
        return false
    }

    fun matchesNationalNumber(
        sequence: CharSequence,
        r: Phonemetadata.PhoneNumberDesc
    ): Boolean {
        val nationalNumberPattern = r.nationalNumberPattern
        // An empty pattern never matches. lookingAt checks only a prefix and matches then demands
        // the whole sequence, so \d{3} against 1234 passes lookingAt but returns false.
        return if (nationalNumberPattern.length == 0) {
            false
        } else {
            // target must be the inner handler set up by kind 24, whose regex cache supplies the
            // compiled pattern.
            val compiledPattern = (target as MultiTypeHandler).compilePattern(nationalNumberPattern)
            val m = compiledPattern.matcher(sequence)
            if (m.lookingAt()) m.matches() else false
        }
    }

    companion object {
        const val NONE = 0

        @JvmStatic
        fun logSizeAlertDialog(h: MultiTypeHandler) {
            val TAG = "EditStyledText"
            Log.d(TAG, "--- onShowSizeAlertDialog")
            Log.d(TAG, "--- checkParams")
            // A null target logs the builder message and returns. A non-null target that is not an
            // AlertDialog.Builder makes this cast throw ClassCastException.
            if (h.target as AlertDialog.Builder? == null) {
                Log.e(TAG, "--- builder is null.")
                return
            }
            Log.e(TAG, "--- size alert params are null.")
        }

        /** Returns a random non-zero int. */
        @JvmStatic
        fun randomNonZeroInt(): Int {
            val rnd = SecureRandom()
            val bytes = ByteArray(4)
            var value = 0

            // Four zero bytes give 0 and force another draw.
            while (value == 0) {
                rnd.nextBytes(
                    bytes
                )
                // Assembles the four bytes big-endian. Masking the first with 0x7F clears the sign
                // bit, so results lie in 1..Int.MAX_VALUE: bytes FF 00 00 01 give 0x7F000001.
                value = ((bytes[0].toInt() and 0x7F) shl 24) or
                        ((bytes[1].toInt() and 0xFF) shl 16) or
                        ((bytes[2].toInt() and 0xFF) shl 8) or
                        (bytes[3].toInt() and 0xFF)
            }

            return value
        }

        @JvmStatic
        @Throws(
            InvalidProtocolBufferException::class,
            CharConversionException::class,
            FileNotFoundException::class,
            GeneralSecurityException::class
        )
        /**
         * Reads the stored EncryptedKeyset, decrypts it with masterKey and returns the plain
         * keyset as a kind 1 instance.
         */
        fun readKeysetHandle(reader: MultiTypeHelper, masterKey: Aead): MultiTypeHandler {
            val encrypted =
                EncryptedKeyset.parseFrom(
                    reader.readKeysetPref(),
                    ExtensionRegistryLite.getEmptyRegistry()
                )
            // An empty ciphertext is rejected before any decryption is attempted.
            if (encrypted.encryptedKeyset.size() == 0) {
                throw GeneralSecurityException("empty keyset")
            }

            val keyset: Keyset
            try {
                // Decryption uses empty associated data, so it succeeds only for data sealed with
                // empty associated data under the same key. Otherwise decrypt throws
                // GeneralSecurityException, and unparsable plaintext becomes the corrupted-key
                // error.
                keyset = Keyset.parseFrom(
                    masterKey.decrypt(encrypted.encryptedKeyset.toByteArray(), ByteArray(0)),
                    ExtensionRegistryLite.getEmptyRegistry()
                )
            } catch (e: InvalidProtocolBufferException) {
                throw GeneralSecurityException("invalid keyset, corrupted key material")
            }
            // A keyset that decrypts but holds no keys is rejected as well.
            if (keyset.keyCount <= 0) {
                throw GeneralSecurityException("empty keyset")
            }
            return MultiTypeHandler(keyset, 1)
        }
    }

    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun generateKey(template: KeyTemplate): Keyset.Key {
        val maybeSerialized = Registry.newKeyData(template)

        var s: Int
        // Draws ids until one is unused in the builder target, so ids are always positive and
        // unique among the builder's current keys.
        do {
            s = randomNonZeroInt()
        } while (hasKeyId(s))

        val f = template.outputPrefixType

        // UNKNOWN_PREFIX in the template becomes TINK, and every other prefix is kept. The ENABLED
        // key is only returned, not added to the builder, so hasKeyId will not see its id until
        // the caller adds it.
        val prefix = if (f == OutputPrefixType.UNKNOWN_PREFIX) OutputPrefixType.TINK else f
        return Keyset.Key.newBuilder().setKeyData(maybeSerialized).setKeyId(s)
            .setStatus(KeyStatusType.ENABLED).setOutputPrefixType(prefix).build()

    }

    /**
     * Only kind 4 acts here, showing the overlay text and hiding the overlay image. Other kinds do
     * nothing.
     */
    fun showPermissionOverlay() {
        when (kind) {
            4 -> {
                val activity = target as PermissionListActivity
                val binding = activity.mViewBind as ActivityPermissionListBinding
                binding.setPermissionOverlayTv.visibility = View.VISIBLE
                (activity.mViewBind as ActivityPermissionListBinding).setPermissionOverlayIv.visibility =
                    View.GONE
            }
        }
    }

    /**
     * Kind 4 reverses showPermissionOverlay. Every other kind expects an ImageViewerPopupView
     * target and hands the URL at its realPosition to ViewTaskRunner on a new single thread.
     */
    fun hidePermissionOverlay() {
        when (kind) {
            4 -> {
                val activity = target as PermissionListActivity
                val binding = activity.mViewBind as ActivityPermissionListBinding
                binding.setPermissionOverlayTv.visibility = View.GONE
                (activity.mViewBind as ActivityPermissionListBinding).setPermissionOverlayIv.visibility =
                    View.VISIBLE
            }

            else -> {
                val viewerPopupView = target as ImageViewerPopupView
                val context = viewerPopupView.context
                val originSrc = (viewerPopupView.urls)[viewerPopupView.realPosition]

                val executor = Executors.newSingleThreadExecutor()
                executor.execute(ViewTaskRunner(context, originSrc))
                // shutdown lets the queued task finish and then lets the thread end, so the
                // executor does not outlive its one task.
                executor.shutdown()
            }
        }
    }

    fun onPurchasesUpdated(
        billingResult: com.android.billingclient.api.BillingResult?,
        list: List<com.android.billingclient.api.Purchase>?
    ) {
        // target must be the CompletableDeferred waiting for this purchase result.
        val deferred = this.target as kotlinx.coroutines.CompletableDeferred<com.android.billingclient.api.PurchasesResult>
        // Both arguments must be non-null, or !! throws; the result completes the target.
        val result = com.android.billingclient.api.PurchasesResult(billingResult!!, list!!)
        // complete takes effect only once, so a later call leaves the first result in place.
        deferred.complete(result)
    }

    /** For kind 1, returns the keyset info as text. */
    override fun toString(): String {
        return when (kind) {
            // Keyset info lists each key's id, type and status without key material.
            1 -> CleartextKeysetHandle.fromKeyset(target as Keyset).keysetInfo.toString()
            else -> super.toString()
        }
    }
}
