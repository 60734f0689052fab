/*
 * Packs several unrelated roles into one class, chosen by the type tag that each constructor sets.
 * The roles are an AES-CMAC Prf (type 4), Glide image-header readers over a ByteBuffer, stream or
 * file descriptor (types 5, 6 and 7), a drawable transcoder, a recipient-chip photo callback, a
 * named-value chain printed by toString (type 13), per-mask animation lists (type 14) and a
 * byte-keyed map (type 0). The three Object fields hold whatever the role needs, and each method
 * casts them to the types its role expects. Calling a method on a holder built for a different
 * role therefore throws ClassCastException.
 */
package app.shimmer;

import ads.ActivityCallbacks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.os.ParcelFileDescriptor;

import com.airbnb.lottie.animation.keyframe.ShapeKeyframeAnimation;

import app.photo.zoom.ViewTaskRunner;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import com.google.crypto.tink.subtle.Bytes;

import com.android.ex.chips.PhotoManager;
import com.android.ex.chips.RecipientEditTextView;
import com.android.ex.chips.RecipientEntry;
import com.android.ex.chips.recipientchip.DrawableRecipientChip;
import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.data.InputStreamRewinder;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.common.base.v_2;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.Options;

import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatableShapeValue;
import com.airbnb.lottie.model.content.Mask;

import com.bumptech.glide.load.ImageHeaderParserUtils;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import com.google.crypto.tink.mac.internal.AesUtil;
import com.google.crypto.tink.prf.Prf;

import com.google.crypto.tink.subtle.EngineFactory;
import com.google.crypto.tink.subtle.Validators;

import com.bumptech.glide.util.ByteBufferUtil;
import com.bumptech.glide.util.Preconditions;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class MultiTypeHolder implements Prf, ResourceTranscoder, PhotoManager.PhotoManagerCallback {
    /**
     * Set once by the constructor. toString and the image methods switch on it; the other methods
     * assume it without checking.
     */
    public final int type;
    /**
     * The three Object slots change meaning with type. For example, type 6 keeps the ArrayPool in
     * primary while type 7 keeps it in tertiary, so read the constructor for a type before
     * touching a slot.
     */
    public Object tertiary;
    public Object primary;
    public Object secondary;

    public MultiTypeHolder(int type) {
        this.type = type;
    }

    /**
     * Builds type 14 from a list of Mask objects. For each index, tertiary gets a shape animation
     * from the mask path's keyframes and primary gets an opacity animation. This keeps secondary,
     * tertiary and primary as parallel lists of equal length.
     */
    public MultiTypeHolder(List anims) {
        this.type = 14;
        this.secondary = anims;
        this.tertiary = new ArrayList(anims.size());
        this.primary = new ArrayList(anims.size());
        for (int i = 0; i < anims.size(); i++) {
            AnimatableShapeValue shape = ((Mask) anims.get(i)).getMaskPath();
            ((ArrayList) this.tertiary).add(new ShapeKeyframeAnimation((List) shape.getKeyframes()));
            AnimatableIntegerValue factory = ((Mask) anims.get(i)).getOpacity();
            ((ArrayList) this.primary).add(factory.createAnimation());
        }
    }

    /**
     * Builds the type 4 AES-CMAC key. It validates the key length with Tink's Validators, keeps
     * the SecretKeySpec in tertiary, and derives the two subkeys that compute uses on the last
     * block.
     */
    public MultiTypeHolder(byte[] key) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, GeneralSecurityException {
        this.type = 4;
        Validators.validateAesKeySize(key.length);
        SecretKeySpec spec = new SecretKeySpec(key, "AES");
        this.tertiary = spec;
        Cipher cipher = (Cipher) EngineFactory.CIPHER.getInstance("AES/ECB/NoPadding");
        // Mode 1 is Cipher.ENCRYPT_MODE. ECB without padding encrypts exactly one 16-byte block
        // per doFinal call here.
        cipher.init(1, spec);
        // Encrypting the zero block and doubling the result gives the first subkey, kept in
        // primary for full final blocks. Doubling once more gives the second subkey, kept in
        // secondary for padded final blocks.
        byte[] firstSubkey = AesUtil.dbl(cipher.doFinal(new byte[16]));
        this.primary = firstSubkey;
        this.secondary = AesUtil.dbl(firstSubkey);
    }

    private void clearState() {
    }

    /**
     * Stores three caller objects under a caller-chosen type. The order in which arguments go into
     * slots differs from the five-argument constructor below.
     */
    public MultiTypeHolder(Object client, int type, Object requestOptions, Object target) {
        this.type = type;
        this.tertiary = client;
        this.primary = requestOptions;
        this.secondary = target;
    }

    /**
     * Builds type 13. Primary is an empty type 12 head node and secondary starts at that same
     * node. Tertiary holds the name that toString prints before the braces.
     */
    public MultiTypeHolder(String str) {
        this.type = 13;
        this.primary = new MultiTypeHolder(12);
        this.secondary = this.primary;
        this.tertiary = str;
    }

    /**
     * Builds type 0 with an empty ConcurrentHashMap in tertiary, keyed by ByteArrayWrapper as
     * lookupByKey expects, and with the class in secondary.
     */
    public MultiTypeHolder(Class cls) {
        this.type = 0;
        this.tertiary = new ConcurrentHashMap();
        this.secondary = cls;
    }

    /**
     * Wrapping the key makes the map match on array contents rather than identity. A key with no
     * entry yields an immutable empty list, never null.
     */
    public List lookupByKey(byte[] key) {
        List list = (List) ((ConcurrentHashMap) this.tertiary).get(new ByteArrayWrapper(key));
        return list == null ? Collections.emptyList() : list;
    }

    public MultiTypeHolder(Object target, Object client, Object requestOptions, int type, boolean models) {
        this.type = type;
        this.secondary = target;
        this.tertiary = client;
        this.primary = requestOptions;
    }

    /**
     * Builds type 16 with an ActivityCallbacks that receives this holder, and with a flag in
     * secondary that starts true.
     */
    public MultiTypeHolder() {
        this.type = 16;

        this.primary = new ActivityCallbacks(this);
        new AtomicBoolean(false);
        this.secondary = new AtomicBoolean(true);
        new ArrayList();
    }

    public MultiTypeHolder(Object timingInfo, Object syncTime, Object loadArgs) {
        this.type = 3;
        this.secondary = timingInfo;
        this.primary = syncTime;
        this.tertiary = loadArgs;
    }

    /**
     * Builds type 6. Pool and parsers are null-checked before anything is stored, and the source
     * is then wrapped in an InputStreamRewinder that shares the pool.
     */
    public MultiTypeHolder(InputStream source, ArrayList parsers, ArrayPool pool) {
        this.type = 6;
        Preconditions.checkNotNull(pool, "Argument must not be null");
        this.primary = pool;
        Preconditions.checkNotNull(parsers, "Argument must not be null");
        this.secondary = parsers;
        this.tertiary = new InputStreamRewinder(source, pool);
    }

    /**
     * Builds type 7 with the same null checks but a different slot layout: parsers in primary,
     * rewinder in secondary and pool in tertiary. This is the layout the default branches below
     * read.
     */
    public MultiTypeHolder(ParcelFileDescriptor descriptor, ArrayList parsers, ArrayPool pool) {
        this.type = 7;
        Preconditions.checkNotNull(pool, "Argument must not be null");
        this.tertiary = pool;
        Preconditions.checkNotNull(parsers, "Argument must not be null");
        this.primary = parsers;
        this.secondary = new ParcelFileDescriptorRewinder(descriptor);
    }

    private void resetState() {
    }

    /**
     * AES-CMAC over the input, truncated to {@code outputLength} bytes.
     */
    @Override
    public byte[] compute(byte[] input, int outputLength) throws InvalidAlgorithmParameterException, InvalidKeyException,
            NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, GeneralSecurityException {
        // A CMAC tag is at most one 16-byte block. Shorter lengths simply truncate the final
        // block.
        if (outputLength > 16) {
            throw new InvalidAlgorithmParameterException("outputLength too large, max is 16 bytes");
        }
        Cipher cipher = (Cipher) EngineFactory.CIPHER.getInstance("AES/ECB/NoPadding");
        cipher.init(1, (SecretKeySpec) this.tertiary);
        // Counts 16-byte blocks, with at least one so that empty input still gets a tag. For 20
        // bytes, ceil(20 / 16) gives 2; for 0 bytes, max(1, 0) gives 1.
        int blockCount = Math.max(1, (int) Math.ceil(input.length / 16.0));
        byte[] lastBlock;
        // A full final block, such as bytes 16 to 31 of a 32-byte input, is xored with the first
        // subkey.
        if (blockCount * 16 == input.length) {
            lastBlock = Bytes.xor(input, (blockCount - 1) * 16, (byte[]) this.primary, 0, 16);
        } else {
            // Here the tail holds 0 to 15 bytes; for a 20-byte input it is bytes 16 to 19.
            byte[] tail = Arrays.copyOfRange(input, (blockCount - 1) * 16, input.length);
            if (tail.length >= 16) {
                throw new IllegalArgumentException("x must be smaller than a block.");
            }
            byte[] padded = Arrays.copyOf(tail, 16);
            // -128 is the byte 0x80, the single one bit that begins CMAC padding. The rest of the
            // block stays zero, and the padded block is xored with the second subkey.
            padded[tail.length] = -128;
            lastBlock = Bytes.xor(padded, (byte[]) this.secondary);
        }
        byte[] state = new byte[16];
        // Every block but the last is xored into the running state and encrypted, starting from a
        // zero state.
        for (int i = 0; i < blockCount - 1; i++) {
            state = cipher.doFinal(Bytes.xor(state, 0, input, i * 16, 16));
        }
        // Encrypting the last block xored with the chained state gives the full tag, which is then
        // cut to outputLength bytes.
        return Arrays.copyOf(cipher.doFinal(Bytes.xor(lastBlock, state)), outputLength);
    }

    /**
     * Decodes the whole image after rewinding the source, so that an earlier header read does not
     * leave it partway through.
     */
    public Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException {
        switch (this.type) {
            case 5: {
                // Type 5 rewinds the ByteBuffer in tertiary and reads it through a stream view.
                ByteBuffer byteBuffer = ByteBufferUtil.rewind((ByteBuffer) this.tertiary);
                return BitmapFactory.decodeStream(ByteBufferUtil.toStream(byteBuffer), null, options);
            }
            case 6: {
                // Type 6 takes the rewinder's stream and resets it to its mark before decoding.
                InputStream inputStream = ((InputStreamRewinder) this.tertiary).rewindAndGet();
                inputStream.reset();
                return BitmapFactory.decodeStream(inputStream, null, options);
            }
            // Type 7 and any other type decode straight from the descriptor returned by the
            // rewinder.
            default:
                return BitmapFactory.decodeFileDescriptor(((ParcelFileDescriptorRewinder) this.secondary).rewindAndGet()
                        .getFileDescriptor(), null, options);
        }
    }

    /**
     * Only type 6 has work to do here: it asks its InputStreamRewinder to fix the stream's mark
     * limits. Every other type returns at once.
     */
    public void resetBuffer() {
        switch (this.type) {
            case 5:
                return;
            case 6: {
                ((InputStreamRewinder) this.tertiary).fixMarkLimits();
                return;
            }
            default:
                return;
        }
    }

    /**
     * Synchronous population is handled the same way as asynchronous population.
     */
    @Override
    public void onPhotoBytesPopulated() {
        this.onPhotoBytesAsynchronouslyPopulated();
    }

    /**
     * On load failure, applies the bitmap returned by RecipientEditTextView.h for the view in
     * secondary.
     */
    @Override
    public void onPhotoBytesAsyncLoadFailed() {
        this.applyBitmap(RecipientEditTextView.h((RecipientEditTextView) this.secondary));
    }

    /**
     * Hands the chip in primary and the bitmap to the view in secondary, then gets the view
     * redrawn.
     */
    public void applyBitmap(Bitmap iBitmap) {
        String state = RecipientEditTextView.STATE_TEXT_VIEW;
        RecipientEditTextView rv = (RecipientEditTextView) this.secondary;
        rv.H((DrawableRecipientChip) this.primary, iBitmap);
        // invalidate() may only be called on the UI thread. From any other thread, work is posted
        // through the view instead of invalidating directly.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            rv.invalidate();
        } else {
            rv.post(new ViewTaskRunner(this, 6));
        }
    }

    @Override
    public void onPhotoBytesAsynchronouslyPopulated() {
        // BitmapFactory returns null for bytes it cannot decode, and that null is passed on
        // unchanged.
        byte[] arr = ((RecipientEntry) this.tertiary).getPhotoBytes();
        this.applyBitmap(BitmapFactory.decodeByteArray(arr, 0, arr.length));
    }

    /**
     * Only type 13 prints its chain; every other type falls back to Object.toString.
     */
    @Override
    public String toString() {
        switch (this.type) {
            case 13: {
                StringBuilder builder = new StringBuilder(32);
                String str = (String) this.tertiary;
                builder.append(str);
                builder.append('{');
                // Starts at the head's successor, because the type 12 head in primary carries no
                // entry.
                MultiTypeHolder holder = (MultiTypeHolder) ((MultiTypeHolder) this.primary).secondary;
                str = "";
                // Each node holds its name in tertiary, its value in primary and the next node in
                // secondary. With tertiary "Point" and nodes x=1 and y=2, the output is Point{x=1,
                // y=2}.
                while (holder != null) {
                    Object value = holder.primary;
                    boolean isValueHolder = holder instanceof v_2;
                    // str is empty for the first node and ", " for each later one, so commas
                    // appear only between entries. A null name prints the value alone.
                    builder.append(str);
                    str = "";
                    String name = (String) holder.tertiary;
                    if (name != null) {
                        builder.append(name);
                        builder.append('=');
                    }
                    // Arrays, primitive ones included, go through deepToString on a one-element
                    // wrapper, and the outer brackets are cut off. An int array {1, 2} therefore
                    // prints as [1, 2].
                    if ((value != null) && (value.getClass().isArray())) {
                        value = Arrays.deepToString(new Object[]{value});
                        builder.append((String) value, 1, ((String) value).length() - 1);
                    } else {
                        builder.append(value);
                    }
                    holder = (MultiTypeHolder) holder.secondary;
                    str = ", ";
                }
                builder.append('}');
                return builder.toString();
            }
            default: {
                return super.toString();
            }
        }
    }

    /**
     * Returns the first orientation that any parser reports, or -1 when none does. Each type
     * rewinds its source around every read, so each parser and the later decode all start from the
     * beginning.
     */
    public int getImageOrientation() throws IOException {
        switch (this.type) {
            case 5: {
                // Type 5 keeps the ByteBuffer in tertiary, the ArrayPool in secondary and the
                // parser list in primary. A null buffer yields -1.
                ByteBuffer byteBuffer = ByteBufferUtil.rewind((ByteBuffer) this.tertiary);
                ArrayPool pool = (ArrayPool) this.secondary;
                int orientation = -1;
                if (byteBuffer != null) {
                    List parsers = (List) this.primary;
                    int size = parsers.size();
                    for (int i = 0; i < size; ++i) {
                        ImageHeaderParser header = (ImageHeaderParser) parsers.get(i);
                        int result;
                        try {
                            result = header.getOrientation(byteBuffer, pool);
                        } finally {
                            // Rewinds even when a parser throws, so the next parser and any later
                            // read see the buffer from position 0.
                            ByteBufferUtil.rewind(byteBuffer);
                        }
                        // -1 means this parser could not tell, so the loop moves on to the next
                        // one.
                        if (result != -1) {
                            return result;
                        }
                    }
                    return orientation;
                }
                return orientation;
            }
            case 6: {
                InputStream inputStream = ((InputStreamRewinder) this.tertiary).rewindAndGet();
                inputStream.reset();
                ArrayPool pool = (ArrayPool) this.primary;
                return ImageHeaderParserUtils.getOrientation((List) this.secondary, inputStream, pool);
            }
            default: {
                ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) this.secondary;
                ArrayPool pool = (ArrayPool) this.tertiary;
                List parsers = (List) this.primary;
                // Type 7 and any other type loop here. An empty parser list returns -1.
                int size = parsers.size();
                for (int i = 0; i < size; ++i) {
                    ImageHeaderParser header = (ImageHeaderParser) parsers.get(i);
                    RecyclableBufferedInputStream inputStream = null;
                    int orientation;
                    try {
                        // Each parser gets a fresh stream on the descriptor. The stream is
                        // released and rewinder.rewindAndGet() called whether parsing succeeds or throws.
                        inputStream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), pool);
                        orientation = header.getOrientation(inputStream, pool);
                    } catch (Throwable e) {
                        if (inputStream != null) {
                            inputStream.release();
                        }
                        rewinder.rewindAndGet();
                        throw e;
                    }
                    inputStream.release();
                    rewinder.rewindAndGet();
                    if (orientation != -1) {
                        return orientation;
                    }
                }
                return -1;
            }
        }
    }

    /**
     * Returns the first image type that a parser recognizes, or UNKNOWN. Each type reads its
     * source the same way getImageOrientation does.
     */
    public ImageHeaderParser.ImageType getImageType() throws IOException {
        switch (this.type) {
            case 5: {
                ByteBuffer byteBuffer = ByteBufferUtil.rewind((ByteBuffer) this.tertiary);
                return ImageHeaderParserUtils.getType((List) this.primary, byteBuffer);
            }
            case 6: {
                InputStream inputStream = ((InputStreamRewinder) this.tertiary).rewindAndGet();
                inputStream.reset();
                ArrayPool pool = (ArrayPool) this.primary;
                return ImageHeaderParserUtils.getType((List) this.secondary, inputStream, pool);
            }
            default: {
                ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) this.secondary;
                ArrayPool pool = (ArrayPool) this.tertiary;
                List parsers = (List) this.primary;
                int size = parsers.size();
                for (int i = 0; i < size; ++i) {
                    ImageHeaderParser header = (ImageHeaderParser) parsers.get(i);
                    RecyclableBufferedInputStream inputStream = null;
                    ImageHeaderParser.ImageType imageType;
                    try {
                        // Each parser gets a fresh stream on the descriptor. The stream is
                        // released and rewinder.rewindAndGet() called whether parsing succeeds or throws.
                        inputStream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), pool);
                        imageType = header.getType(inputStream);
                    } catch (Throwable e) {
                        if (inputStream != null) {
                            inputStream.release();
                        }
                        rewinder.rewindAndGet();
                        throw e;
                    }
                    inputStream.release();
                    rewinder.rewindAndGet();
                    // UNKNOWN means this parser could not tell, so the next parser gets a turn.
                    if (imageType != ImageHeaderParser.ImageType.UNKNOWN) {
                        return imageType;
                    }
                }
                return ImageHeaderParser.ImageType.UNKNOWN;
            }
        }
    }

    /**
     * Converts a drawable resource according to its kind. A BitmapDrawable's bitmap is wrapped as
     * a BitmapResource over the BitmapPool in tertiary and passed to the transcoder in primary. A
     * GifDrawable resource goes unchanged to the transcoder in secondary. Any other drawable gives
     * null.
     */
    @Override
    public Resource transcode(Resource resource, Options options) {

        Drawable drawable = (Drawable) resource.get();
        Resource resource2 = null;
        if (drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            BitmapResource bitmapResource = BitmapResource.obtain(bitmap, (BitmapPool) this.tertiary);
            resource2 = ((ResourceTranscoder) this.primary).transcode(bitmapResource, options);
        } else if (drawable instanceof GifDrawable) {
            resource2 = ((ResourceTranscoder) this.secondary).transcode(resource, options);
        }
        return resource2;
    }
}
