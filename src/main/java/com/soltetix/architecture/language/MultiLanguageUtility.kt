/*
 * Keeps the app's chosen display language and applies it to Android contexts. A single
 * process-wide instance is created by init from a Context. It stores an integer language type
 * through LanguagePref, and the companion's static table maps each type to a LanguageEntity that
 * holds a Locale and a label string resource. attachBaseContext turns the stored type into a
 * Locale: on API N and above it returns a context built with that locale, and below N it rewrites
 * the resources configuration in place through setConfiguration. init must run before getInstance,
 * attachBaseContext or getLanguageLocale is used, otherwise getInstance throws.
 */
package com.soltetix.architecture.language

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import com.soltetix.architecture.R
import com.soltetix.architecture.util.AndroidVersion
import com.soltetix.architecture.util.CoroutineExt
import app.core.EventBus
import java.util.LinkedHashMap
import java.util.Locale

/**
 * The constructor is private, so the only instance comes from init. mContext is the Context given
 * to the first init call and is held for as long as the instance lives; later init calls with
 * other contexts are ignored.
 */
class MultiLanguageUtility private constructor(private val mContext: Context) {

    companion object {
        /**
         * LanguagePref key for the chosen type; a stored 0, which is also the default when nothing
         * is stored, means follow the system language.
         */
        const val SAVE_LANGUAGE = "app_language"

        @Volatile
        private var instance: MultiLanguageUtility? = null

        @JvmStatic
        fun init(mContext: Context) {
            if (this.instance == null) {
                synchronized(MultiLanguageUtility::class.java) {
                    if (this.instance == null) {
                        this.instance = MultiLanguageUtility(mContext)
                    }
                }
            }
        }

        /**
         * error throws IllegalStateException when init has not run yet.
         */
        fun getInstance(): MultiLanguageUtility =
            this.instance ?: error("You must be init MultiLanguageUtil first")

        /**
         * Writes the saved Locale into the configuration object that context.resources returns and
         * pushes it through updateConfiguration. It then builds a new context from that
         * configuration, and only that returned context is guaranteed to carry the locale.
         */
        private fun createConfigurationResources(context: Context): Context {
            val resources = context.resources
            val configuration = resources.configuration
            val support = getInstance()

            val languageLocale = support.getLanguageLocale()
            configuration.setLocale(languageLocale)
            resources.updateConfiguration(configuration, resources.displayMetrics)
            return context.createConfigurationContext(configuration)
        }

        /**
         * Below N the passed context comes back unchanged, and the update goes to mContext's
         * resources via setConfiguration, not to the passed context. That work is handed to
         * CoroutineExt, so when it finishes depends on that helper.
         */
        @JvmStatic
        fun attachBaseContext(context: Context): Context {
            var ctx = context
            if (AndroidVersion.hasN()) {
                ctx = createConfigurationResources(ctx)
            } else {
                val support = getInstance()
                support.setConfiguration()
            }
            return ctx
        }

        /**
         * This map is declared before the init block, and Kotlin runs companion initializers in
         * textual order, so the map exists when init fills it. LinkedHashMap keeps insertion
         * order, so iteration follows the init block (0, 4, 17, 36, …), not numeric key order.
         */
        private val mLocaleLanguageMap: MutableMap<Int, LanguageEntity> = LinkedHashMap()

        /**
         * Reads the device-wide setting from Resources.getSystem, so the result is unaffected by
         * the locale this class writes into app resources. On N and above it takes the first entry
         * of the locale list.
         */
        fun getSysLocale(): Locale {
            return if (AndroidVersion.hasN()) {
                Resources.getSystem().configuration.locales[0]
            } else {
                Resources.getSystem().configuration.locale
            }
        }
        /**
         * Entry 0 captures the system locale once, when the companion is first initialized. If the
         * system language changes later in the same process, this entry still holds the old
         * locale.
         */
        init {
            val locale = getSysLocale()
            mLocaleLanguageMap[0] = LanguageEntity(
                0,
                locale,
                R.string.multi_language_label_auto
            )

            mLocaleLanguageMap[4] = LanguageEntity(
                4,
                Locale("ar"),
                R.string.multi_language_label_ar
            )
            mLocaleLanguageMap[17] = LanguageEntity(
                17,
                Locale("bn"),
                R.string.multi_language_label_bn
            )
            mLocaleLanguageMap[36] = LanguageEntity(
                36,
                Locale("cs"),
                R.string.multi_language_label_cs
            )
            mLocaleLanguageMap[26] = LanguageEntity(
                26,
                Locale("da"),
                R.string.multi_language_label_da
            )
            mLocaleLanguageMap[5] = LanguageEntity(
                5,
                Locale("de"),
                R.string.multi_language_label_de
            )
            // Locale.ENGLISH has the language tag "en"; type 1 is also the fallback in
            // getSaveLanguageType.
            mLocaleLanguageMap[1] = LanguageEntity(
                1,
                Locale.ENGLISH,
                R.string.multi_language_label_en
            )
            mLocaleLanguageMap[27] = LanguageEntity(
                27,
                Locale("el"),
                R.string.multi_language_label_el
            )
            mLocaleLanguageMap[25] = LanguageEntity(
                25,
                Locale("es"),
                R.string.multi_language_label_es
            )
            mLocaleLanguageMap[23] = LanguageEntity(
                23,
                Locale("fa"),
                R.string.multi_language_label_fa
            )
            mLocaleLanguageMap[24] = LanguageEntity(
                24,
                Locale("fil"),
                R.string.multi_language_label_fil
            )
            mLocaleLanguageMap[28] = LanguageEntity(
                28,
                Locale("fi"),
                R.string.multi_language_label_fi
            )
            mLocaleLanguageMap[6] = LanguageEntity(
                6,
                Locale("fr"),
                R.string.multi_language_label_fr
            )
            mLocaleLanguageMap[37] = LanguageEntity(
                37,
                Locale("gu"),
                R.string.multi_language_label_gu
            )
            mLocaleLanguageMap[7] = LanguageEntity(
                7,
                Locale("hi"),
                R.string.multi_language_label_hi
            )
            mLocaleLanguageMap[38] = LanguageEntity(
                38,
                Locale("hr"),
                R.string.multi_language_label_hr
            )
            mLocaleLanguageMap[29] = LanguageEntity(
                29,
                Locale("hu"),
                R.string.multi_language_label_hu
            )
            mLocaleLanguageMap[8] = LanguageEntity(
                8,
                Locale("in"),
                R.string.multi_language_label_in
            )
            mLocaleLanguageMap[9] = LanguageEntity(
                9,
                Locale("it"),
                R.string.multi_language_label_it
            )
            mLocaleLanguageMap[30] = LanguageEntity(
                30,
                Locale("iw"),
                R.string.multi_language_label_iw
            )
            mLocaleLanguageMap[10] = LanguageEntity(
                10,
                Locale("ja"),
                R.string.multi_language_label_ja
            )
            mLocaleLanguageMap[11] = LanguageEntity(
                11,
                Locale("ko"),
                R.string.multi_language_label_ko
            )
            mLocaleLanguageMap[20] = LanguageEntity(
                20,
                Locale("mr"),
                R.string.multi_language_label_mr
            )
            mLocaleLanguageMap[39] = LanguageEntity(
                39,
                Locale("my"),
                R.string.multi_language_label_my
            )
            mLocaleLanguageMap[40] = LanguageEntity(
                40,
                Locale("ne"),
                R.string.multi_language_label_ne
            )
            mLocaleLanguageMap[31] = LanguageEntity(
                31,
                Locale("no"),
                R.string.multi_language_label_no
            )
            mLocaleLanguageMap[41] = LanguageEntity(
                41,
                Locale("pa"),
                R.string.multi_language_label_pa
            )
            mLocaleLanguageMap[32] = LanguageEntity(
                32,
                Locale("pl"),
                R.string.multi_language_label_pl
            )
            mLocaleLanguageMap[12] = LanguageEntity(
                12,
                Locale("pt"),
                R.string.multi_language_label_pt
            )
            mLocaleLanguageMap[33] = LanguageEntity(
                33,
                Locale("ro"),
                R.string.multi_language_label_ro
            )
            mLocaleLanguageMap[13] = LanguageEntity(
                13,
                Locale("ru"),
                R.string.multi_language_label_ru
            )
            mLocaleLanguageMap[42] = LanguageEntity(
                42,
                Locale("sk"),
                R.string.multi_language_label_sk
            )
            mLocaleLanguageMap[43] = LanguageEntity(
                43,
                Locale("sl"),
                R.string.multi_language_label_sl
            )
            mLocaleLanguageMap[44] = LanguageEntity(
                44,
                Locale("sr"),
                R.string.multi_language_label_sr
            )
            mLocaleLanguageMap[34] = LanguageEntity(
                34,
                Locale("sv"),
                R.string.multi_language_label_sv
            )
            mLocaleLanguageMap[19] = LanguageEntity(
                19,
                Locale("sw"),
                R.string.multi_language_label_sw
            )
            mLocaleLanguageMap[22] = LanguageEntity(
                22,
                Locale("ta"),
                R.string.multi_language_label_ta
            )
            mLocaleLanguageMap[21] = LanguageEntity(
                21,
                Locale("te"),
                R.string.multi_language_label_te
            )
            mLocaleLanguageMap[14] = LanguageEntity(
                14,
                Locale("th"),
                R.string.multi_language_label_th
            )
            mLocaleLanguageMap[15] = LanguageEntity(
                15,
                Locale("tr"),
                R.string.multi_language_label_tr
            )
            mLocaleLanguageMap[35] = LanguageEntity(
                35,
                Locale("uk"),
                R.string.multi_language_label_uk
            )
            mLocaleLanguageMap[18] = LanguageEntity(
                18,
                Locale("ur"),
                R.string.multi_language_label_ur
            )
            mLocaleLanguageMap[16] = LanguageEntity(
                16,
                Locale("vi"),
                R.string.multi_language_label_vi
            )
            // SIMPLIFIED_CHINESE has the tag "zh-CN" and TRADITIONAL_CHINESE has "zh-TW", so these
            // two entries can match a system locale that has a country. The other entries carry
            // only a language.
            mLocaleLanguageMap[2] = LanguageEntity(
                2,
                Locale.SIMPLIFIED_CHINESE,
                R.string.multi_language_label_cn_simplified
            )
            mLocaleLanguageMap[3] = LanguageEntity(
                3,
                Locale.TRADITIONAL_CHINESE,
                R.string.multi_language_label_cn_traditional
            )
        }
    }

    /**
     * Joins language and country with an underscore; for example, zh and CN give "zh_CN".
     */
    private fun getSystemLanguage(locale: Locale): String {
        return locale.language + "_" + locale.country
    }

    /**
     * Any type missing from the table, for example a stored 99, or an entity with a null locale,
     * falls back to the current system locale.
     */
    fun getLanguageLocale(): Locale {
        val saveLanguage: Int = getSaveLanguageType()
        val entity = mLocaleLanguageMap[saveLanguage]
        if (entity != null) {
            val locale = entity.locale
            if (locale != null) {
                return locale
            }
        }
        return getSysLocale()
    }

    /**
     * A stored non-zero type is returned as is, even if it is not a table key. A stored 0 is
     * resolved against the table.
     */
    fun getSaveLanguageType(): Int {
        val pref = LanguagePref.getInstance(mContext)!!
        var saveLanguage = pref.getInt(SAVE_LANGUAGE, 0)
        if (saveLanguage == 0) {
            //系统语言
            val sysLocale = getSysLocale()
            var exists = false
            // Keys are scanned in insertion order, so entry 0 is tried first. With a system locale
            // of fr-FR that has not changed since startup, entry 0 matches and 0 is returned. If
            // the system has since switched to de-DE, "de-DE" does not equal entry 5's "de", so
            // nothing matches and the result is 1.
            for (type in mLocaleLanguageMap.keys) {
                val localeLanguage = mLocaleLanguageMap[type]
                // The full language tags are compared, so a language-only entry never matches a
                // system locale that also has a country. The !! calls rely on every entry built in
                // init having a non-null locale.
                if (localeLanguage!!.locale!!.toLanguageTag() == sysLocale.toLanguageTag()) {
                    saveLanguage = type
                    exists = true
                    break
                }
            }
            if (!exists) {
                // With no matching entry, the type falls back to English.
                saveLanguage = 1
            }
        }
        return saveLanguage
    }

    /**
     * The backing map itself is returned, not a copy, and its iteration order is the init
     * insertion order.
     */
    fun getSupportLanguage(): Map<Int, LanguageEntity> {
        return mLocaleLanguageMap
    }

    /**
     * Only posts a fresh ChangeLanguageEvent on the default EventBus. It neither saves nor applies
     * a locale; subscribers decide what to reload.
     */
    fun notification() {
        EventBus.getDefault().post(ChangeLanguageEvent())
    }

    fun setConfiguration() {
        // The locale is computed in block, and the configuration is changed only in onSuccess, so
        // an error in getLanguageLocale leaves the resources untouched. The context created at the
        // end is not kept; the visible change comes from updateConfiguration on mContext's
        // resources.
        with(CoroutineExt) { DEFAULT.safelyExecuteParam(block = { getLanguageLocale() }, onSuccess = { targetLocale ->
            val configuration: Configuration = mContext.resources.configuration
            if (AndroidVersion.hasN()) {
                // Below N, the plain locale field is set instead.
                configuration.setLocale(targetLocale)
            } else {
                configuration.locale = targetLocale
            }
            mContext.resources.updateConfiguration(configuration, mContext.resources.displayMetrics)
            mContext.createConfigurationContext(configuration)
        }) }

    }

    /**
     * Only stores the type, and 0 goes back to following the system. Nothing is applied or posted
     * here; the new value is read on the next getLanguageLocale call, such as from
     * attachBaseContext or setConfiguration.
     */
    fun updateLanguage(language: Int) {
        val pref = LanguagePref.getInstance(mContext)!!
        pref.putInt(SAVE_LANGUAGE, language)
    }
}
