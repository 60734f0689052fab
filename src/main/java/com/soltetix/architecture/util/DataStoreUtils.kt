/*
 * Wraps one shared Preferences DataStore in typed read and write helpers for Long, String, Int,
 * Boolean and Float values. `init` must run first, because every method goes through the
 * `dataStore` property. Reads come in two forms: Flow readers map each Preferences snapshot to the
 * key's value or the default, and blocking readers take only the first snapshot inside
 * `runBlocking`. Writes use `edit`, either suspending or wrapped in `runBlocking`. The generic
 * `getData`, `getSyncData`, `putData` and `putSyncData` choose the typed helper from the runtime
 * type of the value passed in.
 */
package com.soltetix.architecture.util

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import java.io.IOException
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

/**
 * DataStore 封装工具类
 *
 * <p>
 * DataStore 是 Jetpack 推出的轻量级数据存储解决方案，提供了基于协程和 Flow 的 API。它是
 * SharedPreferences 的现代化替代方案，解决了 SharedPreferences 的一些主要问题：
 * - SharedPreferences 使用同步 API，容易在主线程造成阻塞
 * - SharedPreferences 缺乏错误处理机制
 * - SharedPreferences 不支持类型安全（需要手动转换）
 * - SharedPreferences 不支持协程和 Flow
 * <p>
 * 本类封装了 DataStore 的常用操作（读取布尔值、整数、浮点数等），
 * 隐藏了底层数据存储的细节，提供统一的数据存取对外接口。
 *
 * <p>
 * DataStore 使用说明：
 * - DataStore 使用协程进行异步操作，适合在协程环境中使用
 * - DataStore 提供类型安全的键值对存储，避免类型转换错误
 * - DataStore 支持响应式编程（Flow），数据变化时自动通知
 */
object DataStoreUtils {

    /**
     * DataStore 实例
     *
     * <p>
     * 使用本类的读取方法之前必须先为此属性赋值。
     */
    lateinit var dataStore: DataStore<Preferences>

    // region 暴露给外部的方法

    /**
     * 读取布尔类型的数据(同步阻塞)
     *
     * @param key 键
     * @param defaultValue 默认值
     * @return 存储的布尔值，如果键不存在则返回默认值
     */
    fun readBooleanData(key: String, defaultValue: Boolean = false): Boolean {
        // 创建布尔类型引用，用于存储读取结果
        val dataRef = Ref.BooleanRef()

        // 使用 runBlocking 同步读取数据（注意：这会阻塞当前线程）
        kotlinx.coroutines.runBlocking {
            // 访问 dataStore 的数据流，读取第一个值
            dataStore.data.first {
                // 从首选项中获取指定键的布尔值，如果不存在则使用默认值
                // booleanPreferencesKey(key) 创建一个类型安全的布尔首选项键
                dataRef.element = it[booleanPreferencesKey(key)] ?: defaultValue
                // Returning true makes `first` accept the first snapshot it sees and cancel
                // collection, so the read returns the value current at call time and does not wait
                // for a later change.
                true // 返回 true 表示满足条件
            }
        }
        // 返回读取到的布尔值
        return dataRef.element
    }

    /**
     * 读取布尔类型的数据(异步，基于 Flow)
     *
     * <p>
     * 返回的 Flow 会在数据变化时自动发射新值，适合在协程中使用。
     *
     * @param key 键
     * @param defaultValue 默认值
     * @return Flow，发射存储的布尔值，如果键不存在则发射默认值
     */
    fun readBooleanFlow(key: String, defaultValue: Boolean = false): kotlinx.coroutines.flow.Flow<Boolean> {
        return dataStore.data
            // 使用 catch 处理读取时可能发生的异常
            .catch {
                // After `catch` emits, the upstream is already finished, so on an IOException this
                // flow emits the default once and then completes without any further updates.
                if (it is IOException) {
                    // 如果是 IO 异常（如文件读取失败），打印错误并发射空值
                    it.printStackTrace()
                    emit(androidx.datastore.preferences.core.emptyPreferences())
                } else {
                    // 其他异常重新抛出
                    throw it
                }
            }
            // 将 Preferences 转换为 Boolean，如果键不存在则使用默认值
            .map {
                // When the key is absent, or the snapshot is the empty one from the IOException
                // branch, the default is emitted instead.
                it[booleanPreferencesKey(key)] ?: defaultValue
            }
    }

    /**
     * 读取浮点类型的数据(同步阻塞)
     *
     * <p>
     * 注意：这是同步方法，会阻塞当前线程。不需要阻塞时可使用 [readFloatFlow] 方法。
     *
     * @param key 键
     * @param defaultValue 默认值
     * @return 存储的浮点值，如果键不存在则返回默认值
     */
    fun readFloatData(key: String, defaultValue: Float = 0F): Float {
        // Unlike the Flow variants, this blocking read has no `catch`, so an IOException from
        // `dataStore.data` is thrown to the caller.
        val valueRef = Ref.FloatRef()
        runBlocking {
            dataStore.data.first {
                valueRef.element = it[floatPreferencesKey(key)] ?: defaultValue
                true
            }
        }
        return valueRef.element
    }

    /**
     * 读取浮点类型的数据(异步，基于 Flow)
     *
     * <p>
     * 返回的 Flow 会在数据变化时自动发射新值，适合在协程中使用。
     *
     * @param key 键
     * @param defaultValue 默认值
     * @return Flow，发射存储的浮点值，如果键不存在则发射默认值
     */
    fun readFloatFlow(key: String, defaultValue: Float = 0F): kotlinx.coroutines.flow.Flow<Float> {
        return dataStore.data
            .catch {
                if (it is IOException) {
                    it.printStackTrace()
                    emit(androidx.datastore.preferences.core.emptyPreferences())
                } else {
                    throw it
                }
            }
            .map {
                it[floatPreferencesKey(key)] ?: defaultValue
            }
    }

    // endregion

    // region 整数类型

    /**
     * 读取整数类型的数据(同步阻塞)
     *
     * @param key 键
     * @param defaultValue 默认值
     * @return 存储的整数值，如果键不存在则返回默认值
     */
    fun readIntData(key: String, defaultValue: Int = 0): Int {
        // If `init` has not run, reading the lateinit `dataStore` throws
        // UninitializedPropertyAccessException here. The same applies to every other method.
        val valueRef = Ref.IntRef()
        // 同步读取数据，与 readBooleanData 类似
        kotlinx.coroutines.runBlocking {
            dataStore.data.first {
                // intPreferencesKey(key) 创建一个类型安全的整数首选项键
                valueRef.element = it[intPreferencesKey(key)] ?: defaultValue
                true
            }
        }
        return valueRef.element
    }

    // endregion


    fun init(context : Context) : DataStoreUtils {
       // Returns the object itself so calls can be chained after setup. Calling `init` again
       // replaces the instance that all later reads and writes use.
       dataStore = context.getDataStore()
        return this;
    }

    /**
     * `convertTypeValue` is both the type selector and the default. For example, `getData("count",
     * 5)` takes the Int branch and emits 5 while "count" is unset, and `getData("count", 5L)`
     * takes the Long branch. A null value or any other type reaches `else` and throws. The final
     * cast is unchecked, so U must match the runtime type passed in.
     */
    fun <U> getData(key : String, convertTypeValue : U) : Flow<U> {
        @Suppress("UNCHECKED_CAST")
        return when(convertTypeValue){
            is Long -> readLongFlow(key, convertTypeValue)
            is String -> readStringFlow(key, convertTypeValue)
            is Int -> readIntFlow(key, convertTypeValue)
            is Boolean -> readBooleanFlow(key, convertTypeValue)
            is Float -> readFloatFlow(key, convertTypeValue)
            else -> throw IllegalArgumentException("This type can be saved into DataStore")
        } as Flow<U>
    }

    /**
     * Same dispatch as `getData`, but through the blocking readers. It blocks the calling thread
     * until the first snapshot is available.
     */
    fun <U> getSyncData(key : String, convertTypeValue: U): U {
        @Suppress("UNCHECKED_CAST")
        return when(convertTypeValue){
            is Long -> readLongData(key, convertTypeValue)
            is String -> readStringData(key, convertTypeValue)
            is Int -> readIntData(key, convertTypeValue)
            is Boolean -> readBooleanData(key, convertTypeValue)
            is Float -> readFloatData(key, convertTypeValue)
            else -> throw IllegalArgumentException("This type can be saved into DataStore")
        } as U
    }

    /**
     * Suspends until the typed `edit` finishes. Unsupported types, including null, throw before
     * anything is written.
     */
    suspend fun <U> putData(key: String, data: U) {
        when(data) {
            is Long -> saveLongData(key, data)
            is String -> saveStringData(key, data)
            is Int -> saveIntData(key, data)
            is Boolean -> saveBooleanData(key, data)
            is Float -> saveFloatData(key, data)
            else -> throw IllegalArgumentException("This type can be saved into DataStore")
        }
    }

    /**
     * Blocking counterpart of `putData`. Each branch runs its own `runBlocking`, so the calling
     * thread waits for the write to finish.
     */
    fun <U> putSyncData(key: String, data: U) {
        when(data) {
            is Long -> saveSyncLongData(key, data)
            is String -> saveSyncStringData(key, data)
            is Int -> saveSyncIntData(key, data)
            is Boolean -> saveSyncBooleanData(key, data)
            is Float -> saveSyncFloatData(key, data)
            else -> throw IllegalArgumentException("This type can be saved into DataStore")
        }
    }

    /**
     * Calling this before `init` throws at once, because `dataStore.data` is read when the Flow is
     * built, not when it is collected.
     */
    fun readLongFlow(key: String, default: Long = 0) : Flow<Long> {
        return dataStore.data
            .catch { exception ->
                // dataStore.data throws an IOException when an error is encountered when reading data
                if (exception is IOException) {
                    // An empty Preferences carries no keys, so the `map` below falls back to
                    // `default`.
                    emit(emptyPreferences())
                } else {
                    throw exception
                }
            }.map { preferences ->
                preferences[longPreferencesKey(key)] ?: default
            }

    }

    /**
     * Same catch-and-map pipeline as `readLongFlow`, except that it reads a String key.
     */
    fun readStringFlow(key: String, default: String = "") : Flow<String> {
        return dataStore.data
            .catch { exception ->
                // dataStore.data throws an IOException when an error is encountered when reading data
                if (exception is IOException) {
                    emit(emptyPreferences())
                } else {
                    throw exception
                }
            }.map { preferences ->
                preferences[stringPreferencesKey(key)] ?: default
            }
    }

    /**
     * Same pipeline again for an Int key. Unlike the Boolean and Float readers, the Long, String
     * and Int readers do not print the stack trace on IOException.
     */
    fun readIntFlow(key: String, default: Int = 0) : Flow<Int> {
        return dataStore.data
            .catch { exception ->
                // dataStore.data throws an IOException when an error is encountered when reading data
                if (exception is IOException) {
                    emit(emptyPreferences())
                } else {
                    throw exception
                }
            }.map { preferences ->
                preferences[intPreferencesKey(key)] ?: default
            }
    }



    /**
     * The initial 0L is always overwritten, because `first` runs the lambda on the first snapshot
     * before `runBlocking` returns.
     */
    fun readLongData(key: String, default: Long = 0) : Long {
        var data = 0L
        runBlocking {
            dataStore.data.first { it ->
                data = it[longPreferencesKey(key)] ?: default
                true
            }
        }

        return data
    }

    /**
     * Works like `readLongData`. The starting empty string is replaced by the stored value or
     * `default` before it is returned.
     */
    fun readStringData(key: String, default: String = "") : String {
        var data = ""
        runBlocking {
            dataStore.data.first { it ->
                data = it[stringPreferencesKey(key)] ?: default
                true
            }
        }

        return data
    }





    /**
     * `edit` applies the change as one read-modify-write transaction and suspends until the write
     * completes. After that, open Flow readers receive a new snapshot.
     */
    suspend fun saveLongData(key : String, value : Long) {
        dataStore.edit { preferences ->
            preferences[longPreferencesKey(key)] = value
        }
    }

    suspend fun saveStringData(key : String, value : String) {
        dataStore.edit { preferences ->
            preferences[stringPreferencesKey(key)] = value
        }
    }

    suspend fun saveIntData(key : String, value : Int) {
        dataStore.edit { preferences ->
            preferences[intPreferencesKey(key)] = value
        }
    }

    suspend fun saveBooleanData(key : String, value : Boolean) {
        dataStore.edit { preferences ->
            preferences[booleanPreferencesKey(key)] = value
        }
    }

    suspend fun saveFloatData(key : String, value : Float) {
        dataStore.edit { preferences ->
            preferences[floatPreferencesKey(key)] = value
        }
    }

    /**
     * Blocks the caller for the whole `edit` transaction, so calling it from the main thread
     * stalls that thread until the write finishes.
     */
    fun saveSyncLongData(key : String, value : Long){
        runBlocking {
            dataStore.edit { preferences ->
                preferences[longPreferencesKey(key)] = value
            }
        }
    }

    fun saveSyncStringData(key : String, value : String) {
        runBlocking {
            dataStore.edit { preferences ->
                preferences[stringPreferencesKey(key)] = value
            }
        }
    }

    fun saveSyncIntData(key : String, value : Int) {
        runBlocking {
            dataStore.edit { preferences ->
                preferences[intPreferencesKey(key)] = value
            }
        }
    }

    fun saveSyncBooleanData(key : String, value : Boolean) {
        runBlocking {
            dataStore.edit { preferences ->
                preferences[booleanPreferencesKey(key)] = value
            }
        }
    }

    fun saveSyncFloatData(key : String, value : Float) {
        runBlocking {
            dataStore.edit { preferences ->
                preferences[floatPreferencesKey(key)] = value
            }
        }
    }

    /**
     * Removes every key in this DataStore, not only keys written through this object. Afterwards
     * every reader yields its default.
     */
    suspend fun clear() {
        dataStore.edit {
            it.clear()
        }
    }

    /**
     * Blocking form of `clear`. It waits in `runBlocking` until the emptied preferences have been
     * written.
     */
    fun clearSync() {
        runBlocking {
            dataStore.edit {
               it.clear()
            }
        }
    }
}
