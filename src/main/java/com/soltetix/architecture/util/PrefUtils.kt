/*
 * Stores and reads typed values in one private SharedPreferences file named by PREF_NAME, and
 * every method opens it through ContextUtils.app. Each setter opens an editor, puts one value and
 * calls apply(). The exceptions are removeKey, which commits and returns the result, and
 * setIntAdd, which reads and writes through the key-only int helpers. setObject turns an object
 * into Base64 text of its Java serialization, so objects share the string slot that setString and
 * getString use. getObject reverses that step.
 */
package com.soltetix.architecture.util

import android.content.Context
import android.text.TextUtils
import android.util.Base64
import com.soltetix.architecture.base.ContextUtils
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.util.HashSet

/**
 * 配置信息
 */
object PrefUtils {
    /**
     * Every key from every caller lives in this one file, so a key written as one type and read as
     * another makes SharedPreferences throw ClassCastException.
     */
    private const val PREF_NAME = "customize_config"

    //================================== Int ==================================//
    fun getInt(ctx: Context, key: String, defaultValue: Int): Int {
        return ContextUtils.app.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .getInt(key, defaultValue)
    }

    fun setInt(ctx: Context, key: String, value: Int) {
        // apply() updates the in-memory map at once and writes to disk in the background, so an
        // immediate get sees the new value.
        ContextUtils.app.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
            .putInt(key, value).apply()
    }

    //================================== Boolean ==================================//
    fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        return ContextUtils.app.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .getBoolean(key, defaultValue)
    }

    fun setBoolean(ctx: Context, key: String, value: Boolean) {
        ContextUtils.app.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
            .putBoolean(key, value).apply()
    }

    //================================== Long ==================================//
    fun getLong(ctx: Context, key: String, defaultValue: Long): Long {
        return ContextUtils.app.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .getLong(key, defaultValue)
    }

    fun setLong(ctx: Context, key: String, value: Long) {
        ContextUtils.app.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putLong(key, value)
            .apply()
    }

    //================================== String ==================================//
    fun getString(ctx: Context, key: String, defaultValue: String): String? {
        return ContextUtils.app.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .getString(key, defaultValue)
    }

    fun setString(ctx: Context, key: String, value: String) {
        ContextUtils.app.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
            .putString(key, value).apply()
    }

    /**
     * 返回存储到偏好里的int数据
     */
    fun getInt(key: String, defaultValue: Int): Int {
        return ContextUtils.app.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .getInt(key, defaultValue)
    }

    fun setInt(key: String, value: Int) {
        ContextUtils.app.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
            .putInt(key, value).apply()
    }

    /**
     * A missing key counts as 0, so the first call stores and returns 1; a stored 4 becomes 5 and
     * 5 is returned.
     */
    fun setIntAdd(key: String): Int {
        val intValue = getInt(key, 0) + 1
        setInt(key, intValue)
        return intValue
    }

    /**
     * 返回存储到偏好里的Long数据
     */
    fun getLong(key: String, defaultValue: Long): Long {
        return ContextUtils.app.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .getLong(key, defaultValue)
    }

    fun setLong(key: String, value: Long) {
        ContextUtils.app.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit().putLong(key, value)
            .apply()
    }

    /**
     * 返回存储到偏好里的string数据
     */
    fun getString(key: String, defaultValue: String): String? {
        return ContextUtils.app.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .getString(key, defaultValue)
    }

    /**
     * Android treats putString with a null value like remove, so passing null deletes the key
     * instead of storing null.
     */
    fun setString(key: String, value: String?) {
        ContextUtils.app.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
            .putString(key, value).apply()
    }

    /**
     * 返回存储到偏好里的string数据，存的是int时返回其文本形式
     */
    fun getString(key: String): String? {
        // A missing key yields "" rather than null.
        val sp = ContextUtils.app.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        return try {
            sp.getString(key, "")
        } catch (e: ClassCastException) {
            // Reached only when the key holds a non-string; a stored Int 7 returns "7", while a
            // stored Boolean makes getInt throw again and the exception leaves the method.
            sp.getInt(key, -1).toString()
        }
    }

    fun setBoolean(key: String, value: Boolean) {
        ContextUtils.app.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
            .putBoolean(key, value).apply()
    }

    fun containsKey(key: String): Boolean {
        return ContextUtils.app.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).contains(key)
    }

    /**
     * Unlike the setters, commit() writes synchronously and returns whether the write reached
     * disk.
     */
    fun removeKey(key: String): Boolean {
        return ContextUtils.app.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
            .remove(key).commit()
    }

    fun setObject(key: String, obj: Any?) {
        // Null or non-Serializable input returns silently and leaves any earlier value under the
        // key untouched.
        if (obj == null) {
            return
        }
        if (obj !is Serializable) {
            return
        }
        var oos: ObjectOutputStream? = null
        var baos: ByteArrayOutputStream? = null
        try {
            val sp = ContextUtils.app.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            baos = ByteArrayOutputStream()
            oos = ObjectOutputStream(baos)
            oos.writeObject(obj)
            // Base64 turns the binary serialization into text that fits a string preference; the
            // DEFAULT flag adds line breaks, which the DEFAULT decode in getObject accepts.
            val base64 = Base64.encode(baos.toByteArray(), Base64.DEFAULT)
            val objectStr = String(base64)
            sp.edit().putString(key, objectStr).apply()
        } catch (e: Exception) {
            // Any failure, such as a non-serializable field inside obj, is only logged and nothing
            // is stored.
            e.printStackTrace()
        } finally {
            if (oos != null && baos != null) {
                CloseUtils.closeIO(oos, baos)
            }
        }
    }

    fun getObject(key: String): Any? {
        var obj: Any? = null
        val sp = ContextUtils.app.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        // An absent key and an empty string both return null before any decoding.
        val base64 = sp.getString(key, "")
        if (TextUtils.isEmpty(base64)) {
            return null
        }
        var ois: ObjectInputStream? = null
        var bais: ByteArrayInputStream? = null
        try {
            val base64Bytes =
                Base64.decode(base64!!.toByteArray(), Base64.DEFAULT)
            bais = ByteArrayInputStream(base64Bytes)
            ois = ObjectInputStream(bais)
            // The caller must cast the result, and the object's class must still be
            // deserializable; otherwise the catch below leaves obj null.
            obj = ois.readObject()
        } catch (e: Exception) {
            // unreadable data yields null
        } finally {
            if (ois != null && bais != null) {
                CloseUtils.closeIO(ois, bais)
            }
        }
        return obj
    }

    fun getHashSet(key: String): Set<String>? {
        // Returns null when the key is absent; SharedPreferences documents that the returned set
        // must not be modified.
        return ContextUtils.app.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
            .getStringSet(key, null)
    }

    fun setHashSet(key: String, value: HashSet<String>) {
        ContextUtils.app.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE).edit()
            .putStringSet(key, value).apply()
    }
}
