/*
 * Value object for one sticker: a payload (a drawable resource id or a URL string in the category
 * classes), a file suffix, a remote flag and an optional name. toString(Sticker) and load
 * round-trip a sticker through Java serialization wrapped in Base64 text. Equality and hashing use
 * the payload alone, so two stickers with the same resource id match even if their suffix or name
 * differ.
 */
package com.soltetix.emoticon.sticker.model;

import android.content.Context;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;

import com.soltetix.emoticon.sticker.RecentStickerManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class Sticker<T> implements Serializable {
    /**
     * Part of the serialized form: changing it makes text written earlier fail in load, which then
     * returns null.
     */
    private static final long serialVersionUID = 3L;
    T data;
    String suffix;
    /**
     * Only the four-argument constructor sets this; the two-argument form leaves it false and name
     * null.
     */
    boolean isHttp = false;
    String name;

    public Sticker(T data, String suffix) {
        this.data = data;
        this.suffix = suffix;
    }

    public Sticker(T data, boolean isHttp, String suffix, String name) {
        this.data = data;
        this.isHttp = isHttp;
        this.suffix = suffix;
        this.name = name;
    }

    /**
     * Reverses toString(Sticker): Base64-decodes the text and reads one object from it. Any decode
     * or read exception is printed and null is returned, so callers must check for null.
     */
    public static <T extends Serializable> T load(String data) {
        T o = null;
        byte[] bytes = Base64.decode(data, Base64.DEFAULT);

        try {
            ByteArrayInputStream bi = new ByteArrayInputStream(bytes);
            ObjectInputStream si = new ObjectInputStream(bi);
            // The cast is unchecked: T is not verified here, so a type mismatch only shows up
            // where the caller uses the result.
            o = (T) si.readObject();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return o;
    }

    public static String toString(Sticker sticker) {
        // Logs the runtime class name, which for these stickers is just Sticker.
        Log.d("sticker", sticker.getClass().getSimpleName());
        String output = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(sticker);
            // Closing flushes the object stream, so the byte array is complete before it is
            // encoded.
            objectOutputStream.close();

            // Base64.DEFAULT inserts line breaks, which load's DEFAULT decoding accepts; returns
            // null if writing fails.
            output = Base64.encodeToString(byteArrayOutputStream.toByteArray(), Base64.DEFAULT);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return output;
    }

    /**
     * Delegates to the payload, so data must be non-null; a resource id prints as its integer
     * value.
     */
    @Override
    @NonNull
    public String toString() {
        return data.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Sticker)) {
            return false;
        }

        // Only the payloads are compared, and the call needs non-null data on this sticker.
        return getData().equals(((Sticker<?>) obj).getData());
    }

    /**
     * Matches equals by hashing only the payload, so hash-based sets treat stickers with equal
     * data as one entry.
     */
    @Override
    public int hashCode() {
        return getData().hashCode();
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * Tests the payload's runtime type, e.g. Integer for drawable stickers and String for URL
     * stickers.
     */
    public boolean isInstance(Class<?> clazz) {
        return clazz.isInstance(getData());
    }

    public String getSuffix() {
        return suffix;
    }

    public boolean isHttp() {
        return isHttp;
    }

    /**
     * Builds a new manager on each call from the given context and key.
     */
    public RecentStickerManager getDefaultRecentManager(Context context, String key) {
        return new RecentStickerManager(context, key);
    }

    public String getName() {
        return name;
    }
}
