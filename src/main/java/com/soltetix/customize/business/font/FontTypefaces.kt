/*
 * Resolves typefaces for the user's saved font. The saved entity is read once from preferences as
 * JSON and memoized, then each weight is loaded from a local file or from an asset folder under
 * fonts/ and cached per font. When a file is missing, weights fall back in a chain: medium falls
 * to semibold and then to the system bold face, while regular and semibold fall to system faces.
 * typefaceForKey loads faces by name for any listed font, apart from the saved choice.
 */
package com.soltetix.customize.business.font

import android.app.Application
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import com.soltetix.architecture.util.PrefUtils
import com.soltetix.architecture.util.StringUtils
import com.soltetix.customize.data.model.font.FontEntity
import org.json.JSONObject

/**
 * Caches are private and never cleared; a "local" face is keyed by its file path as well as its
 * name.
 */
internal object FontTypefaces {

    /**
     * Regular-weight faces of the saved font, keyed by cacheKey. Lookups use containsKey, so a
     * stored null still counts as a hit.
     */
    private val regularCache = HashMap<String?, Typeface?>()
    /**
     * Keyed by the key passed to typefaceForKey (plus the path for "local"), separate from the
     * saved font's caches.
     */
    private val keyedFontCache = HashMap<String?, Typeface?>()
    /**
     * Medium faces, keyed the same way as regularCache.
     */
    private val mediumCache = HashMap<String?, Typeface?>()
    private val semiBoldCache = HashMap<String?, Typeface?>()

    /**
     * For example, the name "lato" gives "lato", while the name "local" with path "/a/b.ttf" gives
     * "local:/a/b.ttf", so choosing another file misses the cache instead of reusing the old face.
     */
    private fun cacheKey(entity: FontEntity): String? =
        if ("local".equals(entity.fontName)) "local:${entity.fontPath}" else entity.fontName

    @JvmStatic
    fun defaultFonts(): ArrayList<FontEntity> {
        // The catalogue offered for selection. "system" maps to the platform face in
        // typefaceForKey, and "local" and the last six entries are flagged VIP.
        return arrayListOf(
                FontEntity("local", isVip = true, isLocal = true),
                FontEntity("system"),
                FontEntity("default"),
                FontEntity("lobster"),
                FontEntity("enriqueta"),
                FontEntity("hanuman"),
                FontEntity("lato"),
                FontEntity("kalam"),
                FontEntity("philosopher"),
                FontEntity("martel", "normal", isVip = true),
                FontEntity("oxanium", "normal", isVip = true),
                FontEntity("lexend", "normal", isVip = true),
                FontEntity("cinzel", "normal", isVip = true),
                FontEntity("prozalibre", "normal", isVip = true),
                FontEntity("manrope", "normal", isVip = true))
    }

    /**
     * Memo of the saved entity, where null means it has not been read yet. Setting it, as
     * SaveFontAction does, makes later lookups use the new font, but the caches keep faces already
     * stored under the same key.
     */
    @JvmStatic
    var currentEntity: FontEntity? = null

    /**
     * For example, "lato" gives "fonts/lato/", while an empty name, "default" or forceDefaultRoot
     * gives the asset root "fonts/".
     */
    private fun fontDirectory(entity: FontEntity, forceDefaultRoot: Boolean): String =
        if (TextUtils.isEmpty(entity.fontName) || "default".equals(entity.fontName) || forceDefaultRoot) {
            // asset root 'fonts/'
            "fonts/"
        } else {
            StringUtils.splicing("fonts/", entity.fontName, "/")
        }

    @JvmStatic
    fun loadSavedEntity(): FontEntity {
        val entity = currentEntity
        if (null != entity) {
            return entity
        } else {
            val prefKeyFont = PrefUtils.getString("pref_key_font")
            // A missing preference and malformed JSON both give a default FontEntity. optString
            // turns absent keys into empty strings.
            val freshEntity = if (TextUtils.isEmpty(prefKeyFont)) {
                FontEntity()
            } else {
                try {
                    val rootObject = JSONObject(prefKeyFont!!)
                    FontEntity().apply {
                        fontName = rootObject.optString("name")
                        fontSize = rootObject.optString("size")
                        fontPath = rootObject.optString("path")
                    }
                } catch (ex: Exception) {
                    FontEntity()
                }
            }
            // Memoized so later calls skip parsing, and nothing in this object clears it.
            currentEntity = freshEntity
            return freshEntity
        }
    }

    @JvmStatic
    fun mediumTypeface(application: Application, forceDefaultRoot: Boolean): Typeface? {
        val localEntity = loadSavedEntity()
        try {
            // A cache hit returns before any file access, even when the stored value is null.
            if (mediumCache.containsKey(cacheKey(localEntity))) {
                return mediumCache[cacheKey(localEntity)]
            }
            if ("local".equals(localEntity.fontName)) {
                // Each weight method loads the local file on its own and stores the result in its
                // own cache.
                val typeface = Typeface.createFromFile(localEntity.fontPath)
                mediumCache[cacheKey(localEntity)] = typeface
                return typeface
            } else {
                val assetsRootPath = fontDirectory(localEntity, forceDefaultRoot)
                val typefaceName = StringUtils.splicing(StringBuilder(), assetsRootPath, "Medium.ttf")
                val typeface = try { Typeface.createFromAsset(application.assets, typefaceName) } catch (ex: Exception) { semiBoldTypeface(application, forceDefaultRoot) }
                // (default) if Medium.ttf is missing load semiBoldTypeface
                mediumCache.put(cacheKey(localEntity), typeface)
                return typeface
            }
        } catch (ex: Exception) {
            // Any failure, including an unreadable local file, falls to the regular face and
            // caches nothing here.
            return regularTypeface(application, forceDefaultRoot)
        }
    }

    @JvmStatic
    fun regularTypeface(application: Application, forceDefaultRoot: Boolean): Typeface? {
        val localEntity = loadSavedEntity()
        if (regularCache.containsKey(cacheKey(localEntity))) {
            return regularCache[cacheKey(localEntity)]
        }
        // A local file that fails to load gives the system face, uncached, so the file is retried
        // on the next call.
        if ("local".equals(localEntity.fontName)) {
            val typeface = try { Typeface.createFromFile(localEntity.fontPath) } catch (ex: Exception) { return systemTypeface("Regular") }
            regularCache[cacheKey(localEntity)] = typeface
            return typeface
        } else {
            val assetsRootPath = fontDirectory(localEntity, forceDefaultRoot)
            val typefaceName = StringUtils.splicing(StringBuilder(), assetsRootPath, "Regular.ttf")
            val typeface = try { Typeface.createFromAsset(application.assets, typefaceName) } catch (ex: Exception) { systemTypeface("Regular") }
            // (default) if Regular.ttf is missing load systemTypeface
            regularCache[cacheKey(localEntity)] = typeface
            return typeface
        }
    }

    @JvmStatic
    fun semiBoldTypeface(application: Application, forceDefaultRoot: Boolean): Typeface? {
        val localEntity = loadSavedEntity()
        try {
            if (semiBoldCache.containsKey(cacheKey(localEntity))) {
                return semiBoldCache[cacheKey(localEntity)]
            }
            if ("local".equals(localEntity.fontName)) {
                val typeface = Typeface.createFromFile(localEntity.fontPath)
                semiBoldCache[cacheKey(localEntity)] = typeface
                return typeface
            } else {
                val assetsRootPath = fontDirectory(localEntity, forceDefaultRoot)
                val typefaceName = StringUtils.splicing(StringBuilder(), assetsRootPath, "SemiBold.ttf")
                val typeface = try { Typeface.createFromAsset(application.assets, typefaceName) } catch (ex: Exception) { systemTypeface("SemiBold") }
                // (default) if SemiBold.ttf is missing load systemTypeface
                semiBoldCache[cacheKey(localEntity)] = typeface
                return typeface
            }
        } catch (ex: Exception) {
            return mediumTypeface(application, forceDefaultRoot)
        }
    }

    /**
     * Only "Regular" gives the normal default face, and every other style, including "Medium",
     * gives bold.
     */
    @JvmStatic
    fun systemTypeface(style: String): Typeface? = if (style.equals("Regular")) {
        Typeface.defaultFromStyle(Typeface.NORMAL)
    } else {
        Typeface.defaultFromStyle(Typeface.BOLD)
    }

    /**
     * With forceDefaultRoot set, this skips the saved font and all caches and returns a system
     * face. Unknown styles load the regular weight.
     */
    @JvmStatic
    fun typefaceForStyle(context: Application, forceDefaultRoot: Boolean, style: String): Typeface? = if (forceDefaultRoot) systemTypeface(style) else when (style) {
        "SemiBold" -> semiBoldTypeface(context, forceDefaultRoot)
        "Medium" -> mediumTypeface(context, forceDefaultRoot)
        else -> regularTypeface(context, forceDefaultRoot)
    }

    /**
     * Unlike the weight methods, this ignores the saved font's name and uses only its path, and
     * only for "local".
     */
    @JvmStatic
    fun typefaceForKey(context: Context, key: String): Typeface? {
        // "system" is answered directly and never cached.
        if ("system".equals(key)) {
            return systemTypeface("Regular")
        }
        // For example, "local" with saved path "/a/b.ttf" becomes "local:/a/b.ttf", and any other
        // key is used unchanged.
        val localKey = if ("local".equals(key)) "local:${loadSavedEntity().fontPath}" else key
        if (keyedFontCache.containsKey(localKey)) {
            return keyedFontCache[localKey]
        }
        if ("local".equals(key)) {
            // Uses the saved entity's path and caches under it, so later path changes are picked
            // up.
            val typeface = try { Typeface.createFromFile(loadSavedEntity().fontPath) } catch (ex: Exception) { return systemTypeface("Regular") }
            keyedFontCache[localKey] = typeface
            return typeface
        }
        // For example, "kalam" loads "fonts/kalam/Regular.ttf" and "default" loads
        // "fonts/Regular.ttf".
        val assetsRootPath = if ("default".equals(key)) "fonts/Regular.ttf" else StringUtils.splicing("fonts/", key, "/Regular.ttf")
        val typeface = try { Typeface.createFromAsset(context.assets, assetsRootPath) } catch (ex: Exception) { systemTypeface("Regular") }
        // (default) if the asset is missing load systemTypeface
        keyedFontCache[key] = typeface
        return typeface
    }

}
