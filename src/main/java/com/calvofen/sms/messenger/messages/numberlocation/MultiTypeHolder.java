/*
 * One class plays many unrelated roles, chosen by kind: Glide fetch callback, photo byte cache,
 * disk cache directory, font size listener, Retrofit call adapter, event queue, registry of typed
 * entries, country code source, JSON name options, and preferences editor holder. Each constructor
 * sets kind and puts role-specific objects into the two untyped slots, first and second. Each
 * method casts those slots to the types its role expects, so a method only works on an instance
 * built for that role. Methods that change shared slot state, such as the queue and registry, are
 * synchronized on the instance.
 */
package com.calvofen.sms.messenger.messages.numberlocation;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import engine.FetcherReadyCallback;
import com.bumptech.glide.load.Key;
import engine.SourceFetchGenerator;

import image.DrawableResource;

import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;
import eventbus.PendingEvent;
import json.JsonStringWriter;
import com.bumptech.glide.load.model.ModelLoader;
import registry.RegistryEntry;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.ImageDecoder;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.LocaleList;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;

import androidx.collection.LruCache;

import com.android.ex.chips.PhotoManager;
import com.android.ex.chips.RecipientEntry;
import com.android.ex.chips.j_2;

import com.bumptech.glide.load.data.DataFetcher;

import com.soltetix.customize.business.font.FontActivity;
import com.soltetix.customize.business.font.size.FontSizeListener;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;

import okio.Buffer;
import okio.ByteString;
import okio.Options;

import retrofit2.Call;
import retrofit2.CallAdapter;

public final class MultiTypeHolder implements DataFetcher.DataCallback, PhotoManager, DiskLruCacheFactory.CacheDirectoryGetter, FontSizeListener, CallAdapter, countrypicker.CountrySelectListener {

    /**
     * Singleton created by getInstance with kind 0; first holds the TelephonyManager and second
     * the Context.
     */
    public static MultiTypeHolder instance;

    // Selects which of the roles this instance serves; each constructor sets its own value.
    public final int kind;

    /**
     * The meaning of first and second depends on kind; see each constructor and method.
     */
    public Object first;
    public Object second;

    public MultiTypeHolder(int kind) {
        this.kind = kind;
    }

    /**
     * Note the order: obj goes to second and obj1 to first. For example, getInstance passes (0,
     * context, telephonyManager), which gives first = telephonyManager and second = context.
     */
    public MultiTypeHolder(int kind, Object obj, Object obj1) {
        this.kind = kind;
        this.second = obj;
        this.first = obj1;
    }

    /**
     * The boolean is not stored. ofJsonStrings uses this with kind 12: first is the cloned names
     * and second the okio Options.
     */
    public MultiTypeHolder(int kind, Object source, boolean z, Object type) {
        this.kind = kind;
        this.first = source;
        this.second = type;
    }

    /**
     * Kind 6 registry: first keeps bucket names in registration order and second maps each name to
     * its list of entries.
     */
    public MultiTypeHolder() {
        this.kind = 6;
        this.first = new ArrayList();
        this.second = new HashMap();
    }

    /**
     * Kind 3: second is the context and first the folder name that getCacheDirectory appends to
     * its cache directory.
     */
    public MultiTypeHolder(Context context) {
        this.kind = 3;
        this.second = context;
        this.first = "image_manager_disk_cache";
    }

    /**
     * Kind 1: second keeps the keyset name and first a SharedPreferences.Editor. The editor comes
     * from the default preferences when str is null, otherwise from the named private file. A null
     * keysetName throws before the context is used.
     */
    public MultiTypeHolder(Context context, String keysetName, String str) {
        this.kind = 1;
        if (keysetName == null) {
            throw new IllegalArgumentException("keysetName cannot be null");
        }
        this.second = keysetName;
        Context applicationContext = context.getApplicationContext();


        if (str == null) {
            this.first = PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();
        } else {
            this.first = applicationContext.getSharedPreferences(str,0).edit();
        }
    }

    /**
     * Kind 8: first is the resolver and second an LRU cache of thumbnail bytes keyed by Uri,
     * holding at most 20 entries because the default size of each entry is 1.
     */
    public MultiTypeHolder(ContentResolver contentResolver) {
        this.kind = 8;
        this.first = contentResolver;
        this.second = new LruCache<Uri, byte[]>(20);
    }

    /**
     * Decodes with a header listener that applies the requested width, height and options. Only an
     * AnimatedImageDrawable is accepted; any other drawable type becomes an IOException.
     */
    public static DrawableResource decodeAnimatedDrawable(ImageDecoder.Source source, int width, int height, com.bumptech.glide.load.Options options) throws IOException {
        Drawable decodeDrawable = ImageDecoder.decodeDrawable(source, new DefaultOnHeaderDecodedListener(width, height, options));
        if (decodeDrawable instanceof AnimatedImageDrawable) {
            return new DrawableResource((AnimatedImageDrawable) decodeDrawable, 2);
        }
        throw new IOException("Received unexpected drawable type for animated image, failing: " + decodeDrawable);
    }

    /**
     * Synchronized so that concurrent first calls build only one instance. Only the first caller's
     * context is kept; later contexts are ignored.
     */
    public static synchronized MultiTypeHolder getInstance(Context context) {
        if (instance == null) {
            TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
            LocaleList locales = context.getResources().getConfiguration().getLocales();
            if (!locales.isEmpty()) {
                locales.get(0);
            } else {
                Locale.getDefault();
            }
            instance = new MultiTypeHolder(0, context, telephonyManager);
        }
        return instance;
    }

    // Encodes each string as a quoted JSON string and builds okio Options from the results.
    public static MultiTypeHolder ofJsonStrings(String... strings) {
        try {
            okio.ByteString[] encoded = new ByteString[strings.length];
            okio.Buffer buffer = new okio.Buffer();
            for (int index = 0; index < strings.length; index++) {
                String str = strings[index];
                String[] replacements = JsonStringWriter.REPLACEMENT_CHARS;
                // Byte 34 is the ASCII double quote that opens the encoded string.
                buffer.writeByte(34);
                int length = str.length();
                int start = 0;
                for (int pos = 0; pos < length; pos++) {
                    char charAt = str.charAt(pos);
                    // Characters below 0x80 are looked up in the replacement table, and U+2028 and
                    // U+2029 become escape text. Every other character is copied unchanged.
                    String replacement = charAt < '\u0080' ? replacements[charAt] : charAt == 8232 ? "\\u2028" : charAt == 8233 ? "\\u2029" : null;
                    if (replacement != null) {
                        if (start < pos) {
                            buffer.writeUtf8(str, start, pos);
                        }
                        buffer.writeUtf8(replacement);
                        start = pos + 1;
                    }
                }
                if (start < length) {
                    buffer.writeUtf8(str, start, length);
                }
                buffer.writeByte(34);
                // Drops the opening quote byte, so each stored ByteString is the escaped body
                // followed by the closing quote.
                buffer.readByte();
                encoded[index] = buffer.readByteString();
            }
            // The clone keeps the stored names apart from later changes to the caller's array.
            return new MultiTypeHolder(12, (String[]) strings.clone(), false, Options.of(encoded));
        } catch (IOException e) {
            // Any IOException from the buffer work is rethrown unchecked as an AssertionError.
            throw new AssertionError(e);
        }
    }

    @Override
    public Object adapt(Call call) {
        // In this role second holds the callback executor. With no executor the call is returned
        // as is; otherwise it is wrapped together with the executor.
        Executor executor = (Executor) this.second;
        if (executor == null) {
            return call;
        }
        return new retrofit2.m_2(executor, call);
    }

    /**
     * Singly linked queue through PendingEvent.next: first is the head and second the tail.
     * Appends after the tail, or starts the queue when both are null. A head without a tail is an
     * inconsistent state and throws.
     */
    public synchronized void enqueue(PendingEvent pendingEvent) {
        PendingEvent tail = (PendingEvent) this.second;
        if (tail != null) {
            tail.next = pendingEvent;
            this.second = pendingEvent;
        } else if (((PendingEvent) this.first) == null) {
            this.second = pendingEvent;
            this.first = pendingEvent;
        } else {
            throw new IllegalStateException("Head present, but no tail");
        }
        // Wakes any thread waiting on this object's monitor after an event is added.
        notifyAll();
    }

    @Override
    public void onLoadFailed(Exception exc) {
        // Fetch callback role: second is the generator and first the LoadData this callback was
        // made for.
        SourceFetchGenerator generator = (SourceFetchGenerator) this.second;
        ModelLoader.LoadData loadData = (ModelLoader.LoadData) this.first;
        ModelLoader.LoadData currentLoadData = generator.loadData;
        // Forwards the failure only if the generator is still on this same LoadData object, so a
        // callback from an earlier load is ignored.
        if (currentLoadData != null && currentLoadData == loadData) {
            SourceFetchGenerator generator2 = (SourceFetchGenerator) this.second;
            ModelLoader.LoadData loadData2 = (ModelLoader.LoadData) this.first;
            FetcherReadyCallback callback = generator2.callback;
            Key originalKey = generator2.originalKey;
            DataFetcher fetcher = loadData2.fetcher;
            callback.onDataFetcherFailed(originalKey, exc, fetcher, fetcher.getDataSource());
        }
    }

    public String getCountryCode() {
        TelephonyManager telephonyManager = (TelephonyManager) this.first;
        // Phone type 1 is GSM; only then is the network country trusted. Fallback order is network
        // country, then SIM country, then the first locale's country, then "US". Example: network
        // "" and SIM "de" give "DE".
        String networkCountryIso = telephonyManager.getPhoneType() == 1 ? telephonyManager.getNetworkCountryIso() : null;
        if (networkCountryIso == null || networkCountryIso.isEmpty()) {
            networkCountryIso = telephonyManager.getSimCountryIso();
        }
        if (networkCountryIso.isEmpty()) {
            LocaleList locales = ((Context) second).getResources().getConfiguration().getLocales();
            Locale locale = !locales.isEmpty() ? locales.get(0) : Locale.getDefault();
            networkCountryIso = locale != null ? locale.getCountry() : null;
        }
        if (networkCountryIso == null || networkCountryIso.isEmpty()) {
            networkCountryIso = "US";
        }
        // Uppercases with Locale.US so the result does not depend on the device locale.
        return networkCountryIso.toUpperCase(Locale.US);
    }

    @Override
    public void onDataReady(Object obj) {
        SourceFetchGenerator generator = (SourceFetchGenerator) this.second;
        ModelLoader.LoadData loadData = (ModelLoader.LoadData) this.first;
        ModelLoader.LoadData currentLoadData = generator.loadData;
        // Same staleness check as onLoadFailed: only the LoadData the generator is currently
        // running may deliver.
        if (currentLoadData != null && currentLoadData == loadData) {
            SourceFetchGenerator generator2 = (SourceFetchGenerator) this.second;
            ModelLoader.LoadData loadData2 = (ModelLoader.LoadData) this.first;
            DiskCacheStrategy diskCachePolicy = generator2.helper.diskCachePolicy;
            // Non-null data that the disk cache policy accepts for this data source is stored in
            // dataToCache and the job is rescheduled. Everything else, including null, goes
            // straight to onDataFetcherReady.
            if (obj != null && diskCachePolicy.isDataCacheable(loadData2.fetcher.getDataSource())) {
                generator2.dataToCache = obj;
                generator2.callback.reschedule();
                return;
            }
            FetcherReadyCallback callback = generator2.callback;
            Key sourceKey = loadData2.sourceKey;
            DataFetcher fetcher = loadData2.fetcher;
            callback.onDataFetcherReady(sourceKey, obj, fetcher, fetcher.getDataSource(), generator2.originalKey);
        }
    }

    /**
     * Records the bucket name once, keeping first-seen order. Returns the live list from the map,
     * creating an empty one on the first request, so callers add entries to it directly.
     */
    public synchronized List getOrCreateList(String str) {
        ArrayList arrayList = (ArrayList) this.first;
        if (!arrayList.contains(str)) {
            arrayList.add(str);
        }
        List arrayList2 = (List) ((HashMap) this.second).get(str);
        if (arrayList2 == null) {
            arrayList2 = new ArrayList();
            ((HashMap) this.second).put(str, arrayList2);
        }
        return arrayList2;
    }

    /**
     * Walks buckets in registration order and keeps each resourceClass whose entry accepts cls as
     * data and that is a subtype of cls2. Duplicates are kept only at their first position.
     */
    public synchronized ArrayList findAssignableTypes(Class cls, Class cls2) {
        ArrayList arrayList;
        arrayList = new ArrayList();
        Iterator keys = ((ArrayList) this.first).iterator();
        while (keys.hasNext()) {
            List list = (List) ((HashMap) this.second).get((String) keys.next());
            if (list != null) {
                Iterator entries = list.iterator();
                while (entries.hasNext()) {
                    RegistryEntry entry = (RegistryEntry) entries.next();
                    if (entry.dataClass.isAssignableFrom(cls) && cls2.isAssignableFrom(entry.resourceClass) && !arrayList.contains(entry.resourceClass)) {
                        arrayList.add(entry.resourceClass);
                    }
                }
            }
        }
        return arrayList;
    }

    /**
     * Returns null when the queue is empty. Clearing the tail when the last event leaves keeps the
     * head/tail state that enqueue checks.
     */
    public synchronized PendingEvent dequeue() {
        PendingEvent head = (PendingEvent) this.first;
        if (head != null) {
            this.first = head.next;
            if (this.first == null) {
                this.second = null;
            }
        }
        return head;
    }

    @Override
    public void populatePhotoBytesAsync(RecipientEntry entry, PhotoManager.PhotoManagerCallback callback) {
        Uri photoThumbnailUri = entry.getPhotoThumbnailUri();
        // With no thumbnail Uri there is nothing to load, so the callback, if any, gets a failure.
        if (photoThumbnailUri == null) {
            if (callback != null) {
                callback.onPhotoBytesAsyncLoadFailed();
                return;
            }
            return;
        }
        byte[] bArr = (byte[]) ((LruCache) this.second).get(photoThumbnailUri);
        // A cache hit fills the entry synchronously and reports success right away.
        if (bArr != null) {
            entry.setPhotoBytes(bArr);
            if (callback != null) {
                callback.onPhotoBytesPopulated();
                return;
            }
            return;
        }
        // On a cache miss the work runs on AsyncTask.SERIAL_EXECUTOR, so such loads run one at a
        // time in submission order.
        new j_2(this, photoThumbnailUri, entry, callback).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR, new Void[0]);
    }

    /**
     * Kind 3: the disk cache folder, named by first, inside the context's cache directory.
     */
    @Override
    public File getCacheDirectory() {
        File cacheDir = ((Context) this.second).getCacheDir();
        // Returns null when the context has no cache directory.
        return cacheDir == null ? null : new File(cacheDir, (String) this.first);
    }

    /**
     * Kind 11: first holds the size keys, second the font screen that applies the picked one.
     */
    @Override
    public void onFontSizeChanged(int sizeIndex) {
        FontActivity activity = (FontActivity) this.second;
        // sizeIndex must be a valid index into the keys array; any other value throws.
        String size = ((String[]) this.first)[sizeIndex];
        // The pick becomes the selection that Save stores, as a font pick does.
        activity.getMViewModel().setFontSize(size);
        activity.applyFontSize(size);
        activity.updateSaveButton();
    }

    @Override
    public Type responseType() {
        // In the call adapter role, first holds the response Type.
        return (Type) this.first;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 10:
                // Kind 10 prints first as the name and second as the version; every other kind
                // uses Object's default.
                return "RomInfo{name=" + ((String) first) + ", version=" + ((String) second) + "}";
            default:
                return super.toString();
        }
    }
}
