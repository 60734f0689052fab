/*
 * A single class does several unrelated Glide and media jobs, and the constructor's `kind` picks
 * which branch each method takes. Its bitmap-pool methods never pool anything: `get` and
 * `getDirty` build a new bitmap on every call, and `put` and `clear` keep nothing. The object
 * factory returns a `PooledResource` or a SHA-256 `DigestSession`. The encoder writes a WebP or
 * GIF drawable's raw buffer to a file. The media helpers bind a `MediaExtractor` or
 * `MediaMetadataRetriever` to one of three source types.
 */
package app.shimmer

import android.app.Activity
import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import android.text.TextPaint
import android.util.Log
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import app.cache.DigestSession
import app.cache.DiskCache
import app.country.CountryItem
import app.decode.ByteBufferDataSource
import app.engine.PooledResource
import app.lifecycle.FrameWaiter
import app.ui.span.KeyframeProvider as LifecycleHost
import com.bumptech.glide.load.EncodeStrategy
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.Option.CacheKeyUpdater
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.ResourceEncoder
import com.bumptech.glide.load.engine.Resource
import com.bumptech.glide.load.resource.bitmap.Downsampler.DecodeCallbacks
import com.bumptech.glide.manager.Lifecycle
import com.bumptech.glide.manager.LifecycleListener
import com.bumptech.glide.util.ByteBufferUtil
import com.bumptech.glide.util.pool.FactoryPools
import com.bumptech.glide.util.pool.FactoryPools.Factory as ObjectFactory
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.load.resource.gif.GifDrawable
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.NoSuchPaddingException

class MediaAdapter(kind: Int) : DecodeCallbacks, ResourceEncoder<Any>, CacheKeyUpdater<Any?>, ObjectFactory<FactoryPools.Poolable>,
    BitmapPool, DiskCache, Lifecycle, FrameWaiter, LifecycleHost {

    /**
     * Set once in the constructor and never changed. Any value that no branch names falls into
     * that method's `else` case.
     */
    @JvmField
    val kind: Int

    init {
        this.kind = kind
    }

    private fun putBitmap(p: BitmapPool, b: Bitmap) {}

    private fun recycleBitmap(p: BitmapPool, b: Bitmap) {}

    private fun reset() {}

    private fun clearState() {}

    /**
     * A new bitmap is made on every call, since `put` keeps nothing to reuse.
     * `Bitmap.createBitmap` throws IllegalArgumentException when width or height is zero or less.
     */
    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun update(bytes: ByteArray, value: Any, digest: MessageDigest) {}

    override fun put(bitmap: Bitmap) {}

    /** Nothing is pooled, so the pool holds no bytes and a size multiplier changes nothing. */
    override fun getMaxSize(): Long = 0

    override fun setSizeMultiplier(sizeMultiplier: Float) {}

    override fun clear() {}

    /**
     * Kind 9 gives a `PooledResource`, and every other kind gives a `DigestSession` over its own
     * new SHA-256 digest. A missing algorithm is rethrown unchecked because `create` cannot
     * declare the checked exception.
     */
    override fun create(): FactoryPools.Poolable {
        when (kind) {
            9 -> return PooledResource()
            else -> {
                try {
                    return DigestSession(MessageDigest.getInstance("SHA-256"))
                } catch (e: NoSuchAlgorithmException) {
                    throw RuntimeException(e)
                }
            }
        }
    }

    override fun attach(activity: Activity) {}

    /**
     * The listener is started at once and no reference is kept. It therefore never receives later
     * callbacks from this lifecycle, and `removeListener` has nothing to drop.
     */
    override fun addListener(listener: LifecycleListener) {
        listener.onStart()
    }

    /**
     * Kind 2 casts the resource to `WebpDrawable` and every other kind to `GifDrawable`; a
     * mismatched resource throws ClassCastException, which is not caught. `asReadOnlyBuffer` gives
     * a view with its own position, so writing the file does not move the drawable's buffer. Only
     * an IOException turns into `false`, and it is logged only when WARN is enabled for the tag.
     */
    override fun encode(data: Resource<Any>, file: File, options: Options): Boolean {
        when (kind) {
            2 -> {
                val drawable = data.get() as WebpDrawable
                return try {
                    ByteBufferUtil.toFile(
                        drawable.buffer.asReadOnlyBuffer(),
                        file
                    )
                    true
                } catch (e: IOException) {
                    if (Log.isLoggable("WebpEncoder", Log.WARN)) {
                        Log.w("WebpEncoder", "Failed to encode WebP drawable data", e)
                    }
                    false
                }
            }
            else -> {
                val drawable = data.get() as GifDrawable
                return try {
                    ByteBufferUtil.toFile(
                        drawable.buffer.asReadOnlyBuffer(),
                        file
                    )
                    true
                } catch (e: IOException) {
                    if (Log.isLoggable("GifEncoder", Log.WARN)) {
                        Log.w("GifEncoder", "Failed to encode GIF drawable data", e)
                    }
                    false
                }
            }
        }
    }

    override fun trimMemory(level: Int) {}

    /**
     * Both branches return SOURCE, which matches `encode` writing the undecoded source bytes.
     */
    override fun getEncodeStrategy(options: Options): EncodeStrategy {
        return when (kind) {
            2 -> EncodeStrategy.SOURCE
            else -> EncodeStrategy.SOURCE
        }
    }

    override fun clearMemory() {}

    /**
     * Every lookup misses, so nothing is ever read back from this disk cache.
     */
    override fun getCacheFile(key: Key): File? {
        return null
    }

    override fun onDecodeComplete(pool: BitmapPool, bitmap: Bitmap) {
        val currentKind = kind
    }

    override fun removeListener(listener: LifecycleListener) {}

    override fun onObtainBounds() {
        val currentKind = kind
    }

    override fun put(key: Key, image: MultiTypeHolder) {}

    override fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * Kind 5 draws nothing. Otherwise the circle's centre sits half a radius left of the right
     * edge and half a radius below the top. With right 100, top 0 and a radius of 8, the centre is
     * (96, 4).
     */
    override fun draw(paint: TextPaint, viewBounds: RectF, canvas: Canvas) {
        if (kind == 5) {
            return
        }
        val radius = com.bumptech.glide.d.A(4.0f)
        val cx = viewBounds.right - radius / 2.0f
        val cy = viewBounds.top + radius / 2.0f
        canvas.drawCircle(cx, cy, radius, paint)
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    fun getInstance(algorithm: String, provider: Provider?): Any {
        return when (kind) {
            12 -> if (provider == null) Cipher.getInstance(algorithm) else Cipher.getInstance(algorithm, provider)
            else -> if (provider == null) Mac.getInstance(algorithm) else Mac.getInstance(algorithm, provider)
        }
    }

    /**
     * Kind 22 keys by `id` and every other kind by `countryCode`.
     */
    fun keyOf(item: CountryItem): Any? {
        return when (kind) {
            22 -> item.id
            else -> item.countryCode
        }
    }

    @Throws(IOException::class)
    fun initExtractor(extractor: MediaExtractor, source: Any?) {
        when (kind) {
            18 -> {
                val descriptor = source as AssetFileDescriptor
                extractor.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
            }
            19 -> {
                val buffer = source as ByteBuffer
                extractor.setDataSource(ByteBufferDataSource(buffer))
            }
            else -> extractor.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
        }
    }

    /**
     * Uses the same dispatch as `initExtractor`, so a new source kind has to be added to both
     * methods.
     */
    fun initRetriever(retriever: MediaMetadataRetriever, source: Any?) {
        when (kind) {
            18 -> {
                val descriptor = source as AssetFileDescriptor
                retriever.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
            }
            19 -> {
                val buffer = source as ByteBuffer
                retriever.setDataSource(ByteBufferDataSource(buffer))
            }
            else -> retriever.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
        }
    }
}
