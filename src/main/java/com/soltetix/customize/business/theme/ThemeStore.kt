package com.soltetix.customize.business.theme

import android.graphics.Color
import app.resources.StringIds
import com.soltetix.architecture.base.ContextUtils
import com.soltetix.architecture.util.DarkModeUtils
import com.soltetix.architecture.util.SPUtils
import com.soltetix.customize.data.model.theme.StuffColors
import com.soltetix.customize.data.model.theme.TextColors
import com.soltetix.customize.data.model.theme.ThemeEntity
import java.util.HashMap

/**
 * Theme catalogue with no state of its own. Each theme is built by its own factory, and the id
 * stored under KEY_THEME_INDEX picks which one currentTheme returns. Ids 1 to 36 appear in three
 * places that must agree: the id field inside each factory, the branches in currentTheme, and the
 * keys in themeMap. Adding a theme means touching all three. dialogPrimary, dialogSecondary,
 * buttonTextPrivacy (#999999), buttonTextColor (#f0f0f0) and buttonDisabledTextColor (#ff0000) are
 * identical in every factory, so a change to one of them has to be repeated in all 36.
 */
object ThemeStore {

    /**
     * Maps the saved id to its factory. A new ThemeEntity is built and every colour string parsed
     * on each call, so two calls return separate instances.
     */
    fun currentTheme(): ThemeEntity {
        // The second argument is the fallback used when no id has been saved: 2 (dark) when the
        // system is in dark mode, otherwise 1 (light). The check runs on every call, so an unsaved
        // choice follows the system mode. Once an id is stored, dark mode no longer changes the
        // result. The stored value has to be an Int, because the cast rejects any other type.
        val themeId = SPUtils.get(
            KEY_THEME_INDEX,
            if (DarkModeUtils.isDarkMode(ContextUtils.context)) 2 else 1
        ) as Int
        // Ids are matched exactly. Anything outside 1..36, such as 0 or a negative value, falls
        // through to lightTheme(), even when the system is in dark mode.
        val themeEntity = when (themeId) {
            1 -> {
                lightTheme()
            }
            2 -> {
                darkTheme()
            }
            3 -> {
                androidTheme()
            }
            4 -> {
                iosTheme()
            }
            5 -> {
                waterTheme()
            }
            6 -> {
                whatsappTheme()
            }
            7 -> {
                neonTheme()
            }
            8 -> {
                unicornTheme()
            }
            9 -> {
                roseTheme()
            }
            10 -> {
                raindropTheme()
            }
            11 -> {
                graffitiTheme()
            }
            12 -> {
                waterDropTheme()
            }
            13 -> {
                galaxyTheme()
            }
            14 -> {
                rainbowTheme()
            }
            15 -> {
                oceanTheme()
            }
            16 -> {
                dessertTheme()
            }
            17 -> {
                catTheme()
            }
            18 -> {
                starryTheme()
            }
            19 -> {
                fireflyTheme()
            }
            20 -> {
                flashTheme()
            }
            21 -> {
                butterflyTheme()
            }
            22 -> {
                diamondTheme()
            }
            23 -> {
                fancyTheme()
            }
            24 -> {
                technologyTheme()
            }
            25 -> {
                fishTheme()
            }
            26 -> {
                gamesTheme()
            }
            27 -> {
                snowmanTheme()
            }
            28 -> {
                sportscarTheme()
            }
            29 -> {
                flyingTheme()
            }
            30 -> {
                cuteCatTheme()
            }
            31 -> {
                americanTheme()
            }
            32 -> {
                coupleTheme()
            }
            33 -> {
                flowerTheme()
            }
            34 -> {
                loveTreeTheme()
            }
            35 -> {
                christmasTheme()
            }
            36 -> {
                hallowenTheme()
            }
            else -> lightTheme()
        }
        return themeEntity
    }

    /**
     * Builds all 36 themes keyed by id. Every call runs every factory again. The result is a
     * java.util.HashMap, whose iteration order is not tied to insertion order, so sort by key
     * where a stable order is needed.
     */
    fun themeMap(): HashMap<Int, ThemeEntity> {
        val hashMap = HashMap<Int, ThemeEntity>().apply {
            // Each key must equal the id field set inside the factory it maps to. For example, key
            // 10 holds raindropTheme(), whose id is 10. A repeated key would replace the earlier
            // entry without error, because HashMap.put overwrites.
            put(1, lightTheme())
            put(2, darkTheme())
            put(3, androidTheme())
            put(4, iosTheme())
            put(5, waterTheme())
            put(6, whatsappTheme())
            put(7, neonTheme())
            put(8, unicornTheme())
            put(9, roseTheme())
            put(10, raindropTheme())
            put(11, graffitiTheme())
            put(12, waterDropTheme())
            put(13, galaxyTheme())
            put(14, rainbowTheme())
            put(15, oceanTheme())
            put(16, dessertTheme())
            put(17, catTheme())
            put(18, starryTheme())
            put(19, fireflyTheme())
            put(20, flashTheme())
            put(21, butterflyTheme())
            put(22, diamondTheme())
            put(23, fancyTheme())
            put(24, technologyTheme())
            put(25, fishTheme())
            put(26, gamesTheme())
            put(27, snowmanTheme())
            put(28, sportscarTheme())
            put(29, flyingTheme())
            put(30, cuteCatTheme())
            put(31, americanTheme())
            put(32, coupleTheme())
            put(33, flowerTheme())
            put(34, loveTreeTheme())
            put(35, christmasTheme())
            put(36, hallowenTheme())
        }
        return hashMap
    }

    /**
     * Asset paths follow themes/<folder>/theme_<folder>_<part>, with .webp images and .9.png
     * bubbles. Each path must match the file name exactly, because it is a plain string.
     * isAnimator is set to true here; factories that omit it take ThemeEntity's default for that
     * parameter. background and accentText share #107386, and primaryButtonBg repeats the second
     * buttonBackground entry, #0C4C74. The label key is theme_name_rain_drop, with an underscore
     * the folder name lacks.
     */
    fun raindropTheme() = ThemeEntity(
        id = 10, themeName = "raindrop", isLightBar = true, isLandscape = false,
        typeface = "default", wallpaperUrl = "themes/raindrop/theme_raindrop_wallpaper.webp",
        avatarUrl = "themes/raindrop/theme_raindrop_avatar.webp",
        receiverBubble = "themes/raindrop/theme_raindrop_bubble_receive.9.png",
        senderBubble = "themes/raindrop/theme_raindrop_bubble_send.9.png",
        itemBgUrl = "",
        colors = TextColors(
            primary = Color.WHITE,
            secondary = Color.WHITE,
            primaryDark = Color.WHITE,
            bubbleDeleted = Color.WHITE,
            bubbleDeletedDark = Color.WHITE,
            conversationDeleted = Color.WHITE,
            conversationDeletedDark = Color.WHITE,
            dialogPrimary = Color.WHITE,
            dialogSecondary = Color.WHITE,
            accentText = Color.parseColor("#107386"),
            buttonTextPrivacy = Color.parseColor("#999999")
        ),
        clickColors = StuffColors(
            background = Color.parseColor("#107386"),
            auxiliary = Color.WHITE,
            systemBarText = Color.WHITE,
            button = Color.parseColor("#6aa8a6"),
            primaryButton = Color.WHITE,
            buttonBackground = intArrayOf(
                Color.parseColor("#0F7587"),
                Color.parseColor("#0C4C74")
            ),
            primaryButtonBg = Color.parseColor("#0C4C74"),
            buttonTextColor = Color.parseColor("#f0f0f0"),
            buttonDisabledTextColor = Color.parseColor("#ff0000")
        ),
        labelId = StringIds.theme_name_rain_drop, page = 1,
        audioRes = 11, isAnimator = true
    )

    /**
     * Uses the "manrope" typeface. auxiliary is #c8080d rather than white. primaryButtonBg repeats
     * the second buttonBackground entry, #F74955. The label key is theme_name_rose_flowers.
     */
    fun roseTheme() = ThemeEntity(
        id = 9, themeName = "rose", isLightBar = true, isLandscape = false,
        typeface = "manrope", wallpaperUrl = "themes/rose/theme_rose_wallpaper.webp",
        avatarUrl = "themes/rose/theme_rose_avatar.webp",
        receiverBubble = "themes/rose/theme_rose_bubble_receive.9.png",
        senderBubble = "themes/rose/theme_rose_bubble_send.9.png",
        itemBgUrl = "",
        colors = TextColors(
            primary = Color.WHITE,
            secondary = Color.WHITE,
            primaryDark = Color.WHITE,
            bubbleDeleted = Color.WHITE,
            bubbleDeletedDark = Color.WHITE,
            conversationDeleted = Color.WHITE,
            conversationDeletedDark = Color.WHITE,
            dialogPrimary = Color.WHITE,
            dialogSecondary = Color.WHITE,
            accentText = Color.parseColor("#ec0f0c"),
            buttonTextPrivacy = Color.parseColor("#999999")
        ),
        clickColors = StuffColors(
            background = Color.parseColor("#9b0609"),
            auxiliary = Color.parseColor("#c8080d"),
            systemBarText = Color.WHITE,
            button = Color.parseColor("#F8373D"),
            primaryButton = Color.WHITE,
            buttonBackground = intArrayOf(
                Color.parseColor("#FB4C60"),
                Color.parseColor("#F74955")
            ),
            primaryButtonBg = Color.parseColor("#F74955"),
            buttonTextColor = Color.parseColor("#f0f0f0"),
            buttonDisabledTextColor = Color.parseColor("#ff0000")
        ),
        labelId = StringIds.theme_name_rose_flowers, page = 1,
        audioRes = 11
    )

    /**
     * primaryDark "#ccffffff" is in #AARRGGBB form: white with alpha 0xCC = 204 of 255, about 80%
     * opaque. Every other text colour here is opaque white. primaryButtonBg repeats the second
     * buttonBackground entry, #298fd8, which is also button.
     */
    fun snowmanTheme() = ThemeEntity(
        id = 27, themeName = "snowman", isLightBar = false, isLandscape = false,
        typeface = "default", wallpaperUrl = "themes/snowman/theme_snowman_wallpaper.webp",
        avatarUrl = "themes/snowman/theme_snowman_avatar.webp",
        receiverBubble = "themes/snowman/theme_snowman_bubble_receive.9.png",
        senderBubble = "themes/snowman/theme_snowman_bubble_send.9.png",
        itemBgUrl = "",
        colors = TextColors(
            primary = Color.WHITE,
            secondary = Color.WHITE,
            primaryDark = Color.parseColor("#ccffffff"),
            bubbleDeleted = Color.WHITE,
            bubbleDeletedDark = Color.WHITE,
            conversationDeleted = Color.WHITE,
            conversationDeletedDark = Color.WHITE,
            dialogPrimary = Color.WHITE,
            dialogSecondary = Color.WHITE,
            accentText = Color.parseColor("#bdd0d7"),
            buttonTextPrivacy = Color.parseColor("#999999")
        ),
        clickColors = StuffColors(
            background = Color.parseColor("#1da0e4"),
            auxiliary = Color.WHITE,
            systemBarText = Color.WHITE,
            button = Color.parseColor("#298fd8"),
            primaryButton = Color.WHITE,
            buttonBackground = intArrayOf(
                Color.parseColor("#7db5da"),
                Color.parseColor("#298fd8")
            ),
            primaryButtonBg = Color.parseColor("#298fd8"),
            buttonTextColor = Color.parseColor("#f0f0f0"),
            buttonDisabledTextColor = Color.parseColor("#ff0000")
        ),
        labelId = StringIds.theme_name_snowman, page = 1,
        audioRes = 11111
    )

    /**
     * secondary "#b3ffffff" is white at alpha 0xB3 = 179 of 255, about 70% opaque. primaryDark
     * "#ccffffff" is about 80% (204 of 255). background and accentText share #2f59dd.
     */
    fun sportscarTheme() = ThemeEntity(
        id = 28, themeName = "sportscar", isLightBar = true, isLandscape = false,
        typeface = "default", wallpaperUrl = "themes/sportscar/theme_sportscar_wallpaper.webp",
        avatarUrl = "themes/sportscar/theme_sportscar_avatar.webp",
        receiverBubble = "themes/sportscar/theme_sportscar_bubble_receive.9.png",
        senderBubble = "themes/sportscar/theme_sportscar_bubble_send.9.png",
        itemBgUrl = "",
        colors = TextColors(
            primary = Color.WHITE,
            secondary = Color.parseColor("#b3ffffff"),
            primaryDark = Color.parseColor("#ccffffff"),
            bubbleDeleted = Color.WHITE,
            bubbleDeletedDark = Color.WHITE,
            conversationDeleted = Color.WHITE,
            conversationDeletedDark = Color.WHITE,
            dialogPrimary = Color.WHITE,
            dialogSecondary = Color.WHITE,
            accentText = Color.parseColor("#2f59dd"),
            buttonTextPrivacy = Color.parseColor("#999999")
        ),
        clickColors = StuffColors(
            background = Color.parseColor("#2f59dd"),
            auxiliary = Color.WHITE,
            systemBarText = Color.WHITE,
            button = Color.parseColor("#105ccd"),
            primaryButton = Color.WHITE,
            buttonBackground = intArrayOf(
                Color.parseColor("#5899ea"),
                Color.parseColor("#105ccd")
            ),
            primaryButtonBg = Color.parseColor("#105ccd"),
            buttonTextColor = Color.parseColor("#f0f0f0"),
            buttonDisabledTextColor = Color.parseColor("#ff0000")
        ),
        labelId = StringIds.theme_name_sportscar, page = 1,
        audioRes = 11111
    )

    /**
     * primary is written "#ffffff", which parses to the same 0xFFFFFFFF as Color.WHITE. background
     * (#8633e2) and accentText (#4a34e0) differ here. primaryButtonBg repeats the second
     * buttonBackground entry, #2b85c5.
     */
    fun starryTheme() = ThemeEntity(
        id = 18, themeName = "starry", isLightBar = false, isLandscape = false,
        typeface = "default", wallpaperUrl = "themes/starry/theme_starry_wallpaper.webp",
        avatarUrl = "themes/starry/theme_starry_avatar.webp",
        receiverBubble = "themes/starry/theme_starry_bubble_receive.9.png",
        senderBubble = "themes/starry/theme_starry_bubble_send.9.png",
        itemBgUrl = "",
        colors = TextColors(
            primary = Color.parseColor("#ffffff"),
            secondary = Color.parseColor("#e4e4e5"),
            primaryDark = Color.parseColor("#c7d6e3"),
            bubbleDeleted = Color.WHITE,
            bubbleDeletedDark = Color.WHITE,
            conversationDeleted = Color.WHITE,
            conversationDeletedDark = Color.WHITE,
            dialogPrimary = Color.WHITE,
            dialogSecondary = Color.WHITE,
            accentText = Color.parseColor("#4a34e0"),
            buttonTextPrivacy = Color.parseColor("#999999")
        ),
        clickColors = StuffColors(
            background = Color.parseColor("#8633e2"),
            auxiliary = Color.WHITE,
            systemBarText = Color.WHITE,
            button = Color.parseColor("#3fbcc2"),
            primaryButton = Color.WHITE,
            buttonBackground = intArrayOf(
                Color.parseColor("#40bcc2"),
                Color.parseColor("#2b85c5")
            ),
            primaryButtonBg = Color.parseColor("#2b85c5"),
            buttonTextColor = Color.parseColor("#f0f0f0"),
            buttonDisabledTextColor = Color.parseColor("#ff0000")
        ),
        labelId = StringIds.theme_name_starry, page = 1,
        audioRes = 11111
    )

    /**
     * bubbleDeleted (#a1f3ff) and bubbleDeletedDark (#5cd2ff) are distinct colours rather than
     * white. The second buttonBackground entry is background's #1064a9, which is also
     * primaryButtonBg. This is one of the page 2 themes.
     */
    fun technologyTheme() = ThemeEntity(
        id = 24, themeName = "technology", isLightBar = true, isLandscape = false,
        typeface = "default", wallpaperUrl = "themes/technology/theme_technology_wallpaper.webp",
        avatarUrl = "themes/technology/theme_technology_avatar.webp",
        receiverBubble = "themes/technology/theme_technology_bubble_receive.9.png",
        senderBubble = "themes/technology/theme_technology_bubble_send.9.png",
        itemBgUrl = "",
        colors = TextColors(
            primary = Color.parseColor("#e4edff"),
            secondary = Color.parseColor("#7a94d8"),
            primaryDark = Color.parseColor("#465f9e"),
            bubbleDeleted = Color.parseColor("#a1f3ff"),
            bubbleDeletedDark = Color.parseColor("#5cd2ff"),
            conversationDeleted = Color.WHITE,
            conversationDeletedDark = Color.WHITE,
            dialogPrimary = Color.WHITE,
            dialogSecondary = Color.WHITE,
            accentText = Color.parseColor("#5aa3c2"),
            buttonTextPrivacy = Color.parseColor("#999999")
        ),
        clickColors = StuffColors(
            background = Color.parseColor("#1064a9"),
            auxiliary = Color.WHITE,
            systemBarText = Color.WHITE,
            button = Color.parseColor("#0481C9"),
            primaryButton = Color.WHITE,
            buttonBackground = intArrayOf(
                Color.parseColor("#61a4c1"),
                Color.parseColor("#1064a9")
            ),
            primaryButtonBg = Color.parseColor("#1064a9"),
            buttonTextColor = Color.parseColor("#f0f0f0"),
            buttonDisabledTextColor = Color.parseColor("#ff0000")
        ),
        labelId = StringIds.theme_name_technology, page = 2,
        audioRes = 1
    )

    /**
     * bubbleDeleted, bubbleDeletedDark and conversationDeleted are black, while
     * conversationDeletedDark stays white. The second buttonBackground entry, #F939A5, is also
     * used for button and primaryButtonBg. isAnimator is true.
     */
    fun unicornTheme() = ThemeEntity(
        id = 8, themeName = "unicorn", isLightBar = true, isLandscape = false,
        typeface = "default", wallpaperUrl = "themes/unicorn/theme_unicorn_wallpaper.webp",
        avatarUrl = "themes/unicorn/theme_unicorn_avatar.webp",
        receiverBubble = "themes/unicorn/theme_unicorn_bubble_receive.9.png",
        senderBubble = "themes/unicorn/theme_unicorn_bubble_send.9.png",
        itemBgUrl = "",
        colors = TextColors(
            primary = Color.WHITE,
            secondary = Color.WHITE,
            primaryDark = Color.WHITE,
            bubbleDeleted = Color.BLACK,
            bubbleDeletedDark = Color.BLACK,
            conversationDeleted = Color.BLACK,
            conversationDeletedDark = Color.WHITE,
            dialogPrimary = Color.WHITE,
            dialogSecondary = Color.WHITE,
            accentText = Color.parseColor("#bd48c4"),
            buttonTextPrivacy = Color.parseColor("#999999")
        ),
        clickColors = StuffColors(
            background = Color.parseColor("#bd48c4"),
            auxiliary = Color.WHITE,
            systemBarText = Color.WHITE,
            button = Color.parseColor("#F939A5"),
            primaryButton = Color.WHITE,
            buttonBackground = intArrayOf(
                Color.parseColor("#E58AF3"),
                Color.parseColor("#F939A5")
            ),
            primaryButtonBg = Color.parseColor("#F939A5"),
            buttonTextColor = Color.parseColor("#f0f0f0"),
            buttonDisabledTextColor = Color.parseColor("#ff0000")
        ),
        labelId = StringIds.theme_name_unicorn, page = 2,
        audioRes = 11,
        isAnimator = true
    )

    /**
     * Uses the "lexend" typeface; rose's "manrope" is the only other value besides "default". The
     * label is theme_name_water_drop, not waterDropTheme's theme_name_waterdrop. The last
     * buttonBackground entry is #16E3F5, the same value as button and primaryButtonBg.
     */
    fun waterTheme() = ThemeEntity(
        id = 5, themeName = "water", isLightBar = false, isLandscape = false,
        typeface = "lexend", wallpaperUrl = "themes/water/theme_water_wallpaper.webp",
        avatarUrl = "themes/water/theme_water_avatar.webp",
        receiverBubble = "themes/water/theme_water_bubble_receive.9.png",
        senderBubble = "themes/water/theme_water_bubble_send.9.png",
        itemBgUrl = "",
        colors = TextColors(
            primary = Color.WHITE,
            secondary = Color.WHITE,
            primaryDark = Color.WHITE,
            bubbleDeleted = Color.WHITE,
            bubbleDeletedDark = Color.WHITE,
            conversationDeleted = Color.WHITE,
            conversationDeletedDark = Color.WHITE,
            dialogPrimary = Color.WHITE,
            dialogSecondary = Color.WHITE,
            accentText = Color.parseColor("#2241b4"),
            buttonTextPrivacy = Color.parseColor("#999999")
        ),
        clickColors = StuffColors(
            background = Color.parseColor("#14e4f4"),
            auxiliary = Color.WHITE,
            systemBarText = Color.WHITE,
            button = Color.parseColor("#16E3F5"),
            primaryButton = Color.WHITE,
            buttonBackground = intArrayOf(
                Color.parseColor("#6099F9"),
                Color.parseColor("#16E3F5")
            ),
            primaryButtonBg = Color.parseColor("#16E3F5"),
            buttonTextColor = Color.parseColor("#f0f0f0"),
            buttonDisabledTextColor = Color.parseColor("#ff0000")
        ),
        labelId = StringIds.theme_name_water_drop, page = 2, audioRes = 11,
        isAnimator = true
    )

    /**
     * themeName is "water_drop", but the asset folder is "waterdrop" with no underscore. The label
     * is StringIds.theme_name_waterdrop. The similar theme_name_water_drop belongs to waterTheme
     * (id 5), so the two keys are easy to swap.
     */
    fun waterDropTheme() = ThemeEntity(
        id = 12, themeName = "water_drop", isLightBar = false, isLandscape = false,
        typeface = "default", wallpaperUrl = "themes/waterdrop/theme_waterdrop_wallpaper.webp",
        avatarUrl = "themes/waterdrop/theme_waterdrop_avatar.webp",
        receiverBubble = "themes/waterdrop/theme_waterdrop_bubble_receive.9.png",
        senderBubble = "themes/waterdrop/theme_waterdrop_bubble_send.9.png",
        itemBgUrl = "",
        colors = TextColors(
            primary = Color.parseColor("#f8ffef"),
            secondary = Color.parseColor("#e4f6da"),
            primaryDark = Color.WHITE,
            bubbleDeleted = Color.WHITE,
            bubbleDeletedDark = Color.WHITE,
            conversationDeleted = Color.WHITE,
            conversationDeletedDark = Color.WHITE,
            dialogPrimary = Color.WHITE,
            dialogSecondary = Color.WHITE,
            accentText = Color.parseColor("#2c5408"),
            buttonTextPrivacy = Color.parseColor("#999999")
        ),
        clickColors = StuffColors(
            background = Color.parseColor("#4C7911"),
            auxiliary = Color.WHITE,
            systemBarText = Color.WHITE,
            button = Color.parseColor("#436e0c"),
            primaryButton = Color.WHITE,
            buttonBackground = intArrayOf(
                Color.parseColor("#a7c491"),
                Color.parseColor("#93b460")
            ),
            primaryButtonBg = Color.parseColor("#93b460"),
            buttonTextColor = Color.parseColor("#f0f0f0"),
            buttonDisabledTextColor = Color.parseColor("#ff0000")
        ),
        labelId = StringIds.theme_name_waterdrop, page = 1,
        audioRes = 111
    )

    /**
     * Uses dark text (#111B21, #667781) for primary, secondary and all four deleted states.
     * buttonBackground is white twice, and primaryButtonBg (#00A884) is a separate colour.
     * isLandscape is true, as it is for light, android and dessert.
     */
    fun whatsappTheme() = ThemeEntity(
        id = 6,
        themeName = "whatsapp",
        isLightBar = false,
        isLandscape = true,
        typeface = "default",
        wallpaperUrl = "themes/whatsapp/theme_whatsapp_wallpaper.webp",
        avatarUrl = "themes/whatsapp/theme_whatsapp_avatar.webp",
        receiverBubble = "themes/whatsapp/theme_whatsapp_bubble_receive.9.png",
        senderBubble = "themes/whatsapp/theme_whatsapp_bubble_send.9.png",
        itemBgUrl = "",
        colors = TextColors(
            primary = Color.parseColor("#111B21"),
            secondary = Color.parseColor("#667781"),
            primaryDark = Color.parseColor("#667781"),
            bubbleDeleted = Color.parseColor("#111B21"),
            bubbleDeletedDark = Color.parseColor("#111B21"),
            conversationDeleted = Color.parseColor("#111B21"),
            conversationDeletedDark = Color.parseColor("#111B21"),
            dialogPrimary = Color.WHITE,
            dialogSecondary = Color.WHITE,
            accentText = Color.parseColor("#008069"),
            buttonTextPrivacy = Color.parseColor("#999999")
        ),
        clickColors = StuffColors(
            background = Color.parseColor("#075e54"),
            auxiliary = Color.parseColor("#25d366"),
            systemBarText = Color.WHITE,
            button = Color.parseColor("#128c7e"),
            primaryButton = Color.parseColor("#667781"),
            buttonBackground = intArrayOf(Color.WHITE, Color.WHITE),
            primaryButtonBg = Color.parseColor("#00A884"),
            buttonTextColor = Color.parseColor("#f0f0f0"),
            buttonDisabledTextColor = Color.parseColor("#ff0000")
        ),
        labelId = StringIds.theme_name_whatsapp,
        page = 2,
        audioRes = 11,
        isAnimator = true
    )

    /**
     * The only theme whose systemBarText is not white. It is #8821F2, the same value as button,
     * primaryButtonBg and the second buttonBackground entry.
     */
    fun neonTheme() = ThemeEntity(
        id = 7, themeName = "neon", isLightBar = false, isLandscape = false,
        typeface = "default", wallpaperUrl = "themes/neon/theme_neon_wallpaper.webp",
        avatarUrl = "themes/neon/theme_neon_avatar.webp",
        receiverBubble = "themes/neon/theme_neon_bubble_receive.9.png",
        senderBubble = "themes/neon/theme_neon_bubble_send.9.png",
        itemBgUrl = "",
        colors = TextColors(
            primary = Color.WHITE,
            secondary = Color.WHITE,
            primaryDark = Color.WHITE,
            bubbleDeleted = Color.WHITE,
            bubbleDeletedDark = Color.WHITE,
            conversationDeleted = Color.WHITE,
            conversationDeletedDark = Color.WHITE,
            dialogPrimary = Color.WHITE,
            dialogSecondary = Color.WHITE,
            accentText = Color.parseColor("#8011b8"),
            buttonTextPrivacy = Color.parseColor("#999999")
        ),
        clickColors = StuffColors(
            background = Color.parseColor("#8011b8"),
            auxiliary = Color.WHITE,
            systemBarText = Color.parseColor("#8821F2"),
            button = Color.parseColor("#8821F2"),
            primaryButton = Color.WHITE,
            buttonBackground = intArrayOf(
                Color.parseColor("#13F1F1"),
                Color.parseColor("#8821F2")
            ),
            primaryButtonBg = Color.parseColor("#8821F2"),
            buttonTextColor = Color.parseColor("#f0f0f0"),
            buttonDisabledTextColor = Color.parseColor("#ff0000")
        ),
        labelId = StringIds.theme_name_neon, page = 2,
        audioRes = 11
    )

    /**
     * All text colours are white. background is #75081b and button #020E64. primaryButtonBg
     * repeats the second buttonBackground entry, #792955.
     */
    fun americanTheme() = ThemeEntity(
        id = 31,
        themeName = "american",
        isLightBar = false,
        isLandscape = false,
        typeface = "default",
        wallpaperUrl = "themes/american/theme_american_wallpaper.webp",
        avatarUrl = "themes/american/theme_american_avatar.webp",
        receiverBubble = "themes/american/theme_american_bubble_receive.9.png",
        senderBubble = "themes/american/theme_american_bubble_send.9.png",
        itemBgUrl = "",
        colors = TextColors(
            primary = Color.WHITE,
            secondary = Color.WHITE,
            primaryDark = Color.WHITE,
            bubbleDeleted = Color.WHITE,
            bubbleDeletedDark = Color.WHITE,
            conversationDeleted = Color.WHITE,
            conversationDeletedDark = Color.WHITE,
            dialogPrimary = Color.WHITE,
            dialogSecondary = Color.WHITE,
            accentText = Color.parseColor("#838495"),
            buttonTextPrivacy = Color.parseColor("#999999")
        ),
        clickColors = StuffColors(
            background = Color.parseColor("#75081b"),
            auxiliary = Color.WHITE,
            systemBarText = Color.WHITE,
            button = Color.parseColor("#020E64"),
            primaryButton = Color.WHITE,
            buttonBackground = intArrayOf(
                Color.parseColor("#ae4966"),
                Color.parseColor("#792955")
            ),
            primaryButtonBg = Color.parseColor("#792955"),
            buttonTextColor = Color.parseColor("#f0f0f0"),
            buttonDisabledTextColor = Color.parseColor("#ff0000")
        ),
        labelId = StringIds.theme_name_american, page = 1,
        audioRes = 11111
    )

    /**
     * The avatar is a .png, unlike the .webp avatars of most themes, so the path must keep that
     * extension. buttonBackground holds #085861 twice. primaryButtonBg (#1A73E9) does not come
     * from it. The label key is theme_name_android13.
     */
    fun androidTheme() = ThemeEntity(
        id = 3,
        themeName = "android",
        isLightBar = false,
        isLandscape = true,
        typeface = "default",
        wallpaperUrl = "themes/android/theme_android_wallpaper.webp",
        avatarUrl = "themes/android/theme_android_avatar.png",
        receiverBubble = "themes/android/theme_android_bubble_receive.9.png",
        senderBubble = "themes/android/theme_android_bubble_send.9.png",
        itemBgUrl = "",
        colors = TextColors(
            primary = Color.parseColor("#000000"),
            secondary = Color.parseColor("#000000"),
            primaryDark = Color.parseColor("#000000"),
            bubbleDeleted = Color.parseColor("#000000"),
            bubbleDeletedDark = Color.WHITE,
            conversationDeleted = Color.WHITE,
            conversationDeletedDark = Color.WHITE,
            dialogPrimary = Color.WHITE,
            dialogSecondary = Color.WHITE,
            accentText = Color.parseColor("#bad7e5"),
            buttonTextPrivacy = Color.parseColor("#999999")
        ),
        clickColors = StuffColors(
            background = Color.parseColor("#a4c9cc"),
            auxiliary = Color.parseColor("#7595b2"),
            systemBarText = Color.WHITE,
            button = Color.parseColor("#aab8df"),
            primaryButton = Color.WHITE,
            buttonBackground = intArrayOf(
                Color.parseColor("#085861"),
                Color.parseColor("#085861")
            ),
            primaryButtonBg = Color.parseColor("#1A73E9"),
            buttonTextColor = Color.parseColor("#f0f0f0"),
            buttonDisabledTextColor = Color.parseColor("#ff0000")
        ),
        labelId = StringIds.theme_name_android13, page = 2, audioRes = 1
    )

    /**
     * Only the wallpaper comes from themes/dark, and it is a .png. The avatar and both bubbles are
     * the light theme's files, so replacing those assets under themes/light changes both themes.
     * buttonBackground is white in both entries. primaryButtonBg shares #3986F8 with background,
     * button and accentText.
     */
    fun darkTheme() = ThemeEntity(
        id = 2,
        themeName = "base_dark",
        isLightBar = true,
        isLandscape = false,
        typeface = "default",
        wallpaperUrl = "themes/dark/theme_dark_wallpaper.png",
        avatarUrl = "themes/light/theme_light_avatar.webp",
        receiverBubble = "themes/light/theme_light_bubble_receive.9.png",
        senderBubble = "themes/light/theme_light_bubble_send.9.png",
        itemBgUrl = "",
        colors = TextColors(
            primary = Color.WHITE,
            secondary = Color.parseColor("#CCCFD6"),
            primaryDark = Color.parseColor("#7E8493"),
            bubbleDeleted = Color.parseColor("#0B0C15"),
            bubbleDeletedDark = Color.WHITE,
            conversationDeleted = Color.WHITE,
            conversationDeletedDark = Color.parseColor("#0B0C15"),
            dialogPrimary = Color.WHITE,
            dialogSecondary = Color.WHITE,
            accentText = Color.parseColor("#3986F8"),
            buttonTextPrivacy = Color.parseColor("#999999")
        ),
        clickColors = StuffColors(
            background = Color.parseColor("#3986F8"),
            auxiliary = Color.WHITE,
            systemBarText = Color.WHITE,
            button = Color.parseColor("#3986F8"),
            primaryButton = Color.WHITE,
            buttonBackground = intArrayOf(
                Color.WHITE,
                Color.WHITE
            ),
            primaryButtonBg = Color.parseColor("#3986F8"),
            buttonTextColor = Color.parseColor("#f0f0f0"),
            buttonDisabledTextColor = Color.parseColor("#ff0000")
        ),
        labelId = StringIds.theme_name_dark, page = 2, audioRes = 1
    )

    /**
     * Returned for unknown ids, and when nothing is stored and the system is not in dark mode.
     * Color.parseColor throws IllegalArgumentException on a malformed string, so a typo in any
     * colour here breaks that fallback for every caller. Its avatar and bubble files are also used
     * by darkTheme. Both buttonBackground entries are the same #F0F2F5.
     */
    fun lightTheme() = ThemeEntity(
        id = 1,
        themeName = "base_light",
        isLightBar = false,
        isLandscape = true,
        typeface = "default",
        wallpaperUrl = "themes/light/theme_light_wallpaper.webp",
        avatarUrl = "themes/light/theme_light_avatar.webp",
        receiverBubble = "themes/light/theme_light_bubble_receive.9.png",
        senderBubble = "themes/light/theme_light_bubble_send.9.png",
        itemBgUrl = "",
        colors = TextColors(
            primary = Color.parseColor("#0B0C15"),
            secondary = Color.parseColor("#686C7A"),
            primaryDark = Color.parseColor("#666666"),
            bubbleDeleted = Color.parseColor("#0B0C15"),
            bubbleDeletedDark = Color.WHITE,
            conversationDeleted = Color.WHITE,
            conversationDeletedDark = Color.parseColor("#686C7A"),
            dialogPrimary = Color.WHITE,
            dialogSecondary = Color.WHITE,
            accentText = Color.parseColor("#3986F8"),
            buttonTextPrivacy = Color.parseColor("#999999")
        ),
        clickColors = StuffColors(
            background = Color.parseColor("#3986F8"),
            auxiliary = Color.parseColor("#0B0C16"),
            systemBarText = Color.WHITE,
            button = Color.parseColor("#3986F8"),
            primaryButton = Color.parseColor("#686C7A"),
            buttonBackground = intArrayOf(
                Color.parseColor("#F0F2F5"),
                Color.parseColor("#F0F2F5")
            ),
            primaryButtonBg = Color.parseColor("#3986F8"),
            buttonTextColor = Color.parseColor("#f0f0f0"),
            buttonDisabledTextColor = Color.parseColor("#ff0000")
        ),
        labelId = StringIds.theme_name_light, page = 2, audioRes = 1
    )

    /**
     * Text is white except primaryDark (#616161) and bubbleDeleted (Color.BLACK). Both
     * buttonBackground entries are #B2B2B2, and primaryButtonBg matches button (#34c85a). The
     * label key is theme_name_ios16. isAnimator is true.
     */
    fun iosTheme() = ThemeEntity(
        id = 4,
        themeName = "ios",
        isLightBar = false,
        isLandscape = false,
        typeface = "default",
        wallpaperUrl = "themes/ios/theme_ios_wallpaper.webp",
        avatarUrl = "themes/ios/theme_ios_avatar.webp",
        receiverBubble = "themes/ios/theme_ios_bubble_receive.9.png",
        senderBubble = "themes/ios/theme_ios_bubble_send.9.png",
        itemBgUrl = "",
        colors = TextColors(
            primary = Color.WHITE,
            secondary = Color.WHITE,
            primaryDark = Color.parseColor("#616161"),
            bubbleDeleted = Color.BLACK,
            bubbleDeletedDark = Color.WHITE,
            conversationDeleted = Color.WHITE,
            conversationDeletedDark = Color.WHITE,
            dialogPrimary = Color.WHITE,
            dialogSecondary = Color.WHITE,
            accentText = Color.parseColor("#5485d7"),
            buttonTextPrivacy = Color.parseColor("#999999")
        ),
        clickColors = StuffColors(
            background = Color.parseColor("#5485d7"),
            auxiliary = Color.WHITE,
            systemBarText = Color.WHITE,
            button = Color.parseColor("#34c85a"),
            primaryButton = Color.WHITE,
            buttonBackground = intArrayOf(
                Color.parseColor("#B2B2B2"),
                Color.parseColor("#B2B2B2")
            ),
            primaryButtonBg = Color.parseColor("#34c85a"),
            buttonTextColor = Color.parseColor("#f0f0f0"),
            buttonDisabledTextColor = Color.parseColor("#ff0000")
        ),
        labelId = StringIds.theme_name_ios16, page = 2, audioRes = 1,
        isAnimator = true
    )

    /**
     * background and accentText share #36cbde, while button (#FD80A8) is separate. primaryButtonBg
     * repeats the second buttonBackground entry, #dbb8a6.
     */
    fun oceanTheme() = ThemeEntity(
        id = 15, themeName = "ocean", isLightBar = false,
        isLandscape = false,
        typeface = "default",
        wallpaperUrl = "themes/ocean/theme_ocean_wallpaper.webp",
        avatarUrl = "themes/ocean/theme_ocean_avatar.webp",
        receiverBubble = "themes/ocean/theme_ocean_bubble_receive.9.png",
        senderBubble = "themes/ocean/theme_ocean_bubble_send.9.png",
        itemBgUrl = "",
        colors = TextColors(
            primary = Color.WHITE,
            secondary = Color.WHITE,
            primaryDark = Color.WHITE,
            bubbleDeleted = Color.WHITE,
            bubbleDeletedDark = Color.WHITE,
            conversationDeleted = Color.WHITE,
            conversationDeletedDark = Color.WHITE,
            dialogPrimary = Color.WHITE,
            dialogSecondary = Color.WHITE,
            accentText = Color.parseColor("#36cbde"),
            buttonTextPrivacy = Color.parseColor("#999999")
        ),
        clickColors = StuffColors(
            background = Color.parseColor("#36cbde"),
            auxiliary = Color.WHITE,
            systemBarText = Color.WHITE,
            button = Color.parseColor("#FD80A8"),
            primaryButton = Color.WHITE,
            buttonBackground = intArrayOf(
                Color.parseColor("#83ccda"),
                Color.parseColor("#dbb8a6")
            ),
            primaryButtonBg = Color.parseColor("#dbb8a6"),
            buttonTextColor = Color.parseColor("#f0f0f0"),
            buttonDisabledTextColor = Color.parseColor("#ff0000")
        ),
        labelId = StringIds.theme_name_ocean, page = 1,
        audioRes = 1111
    )

    /**
     * bubbleDeleted (#F553EE) and bubbleDeletedDark (#B552F5) differ from each other and from the
     * white text. primaryButtonBg repeats the second buttonBackground entry, #e8f0d2.
     */
    fun rainbowTheme() = ThemeEntity(
        id = 14, themeName = "rainbow", isLightBar = false,
        isLandscape = false,
        typeface = "default",
        wallpaperUrl = "themes/rainbow/theme_rainbow_wallpaper.webp",
        avatarUrl = "themes/rainbow/theme_rainbow_avatar.webp",
        receiverBubble = "themes/rainbow/theme_rainbow_bubble_receive.9.png",
        senderBubble = "themes/rainbow/theme_rainbow_bubble_send.9.png",
        itemBgUrl = "",
        colors = TextColors(
            primary = Color.WHITE,
            secondary = Color.WHITE,
            primaryDark = Color.WHITE,
            bubbleDeleted = Color.parseColor("#F553EE"),
            bubbleDeletedDark = Color.parseColor("#B552F5"),
            conversationDeleted = Color.WHITE,
            conversationDeletedDark = Color.WHITE,
            dialogPrimary = Color.WHITE,
            dialogSecondary = Color.WHITE,
            accentText = Color.parseColor("#e435bd"),
            buttonTextPrivacy = Color.parseColor("#999999")
        ),
        clickColors = StuffColors(
            background = Color.parseColor("#d0a3f3"),
            auxiliary = Color.parseColor("#abd0f0"),
            systemBarText = Color.WHITE,
            button = Color.parseColor("#c0d9e4"),
            primaryButton = Color.WHITE,
            buttonBackground = intArrayOf(
                Color.parseColor("#9ECEF2"),
                Color.parseColor("#e8f0d2")
            ),
            primaryButtonBg = Color.parseColor("#e8f0d2"),
            buttonTextColor = Color.parseColor("#f0f0f0"),
            buttonDisabledTextColor = Color.parseColor("#ff0000")
        ),
        labelId = StringIds.theme_name_rainbow, page = 1,
        audioRes = 111
    )

    /**
     * themeName is "purple_galaxy", while the asset folder and file names use "galaxy". The label
     * key is theme_name_purple_galaxy.
     */
    fun galaxyTheme() = ThemeEntity(
        id = 13, themeName = "purple_galaxy",
        isLightBar = true,
        isLandscape = false,
        typeface = "default",
        wallpaperUrl = "themes/galaxy/theme_galaxy_wallpaper.webp",
        avatarUrl = "themes/galaxy/theme_galaxy_avatar.webp",
        receiverBubble = "themes/galaxy/theme_galaxy_bubble_receive.9.png",
        senderBubble = "themes/galaxy/theme_galaxy_bubble_send.9.png",
        itemBgUrl = "",
        colors = TextColors(
            primary = Color.WHITE,
            secondary = Color.WHITE,
            primaryDark = Color.WHITE,
            bubbleDeleted = Color.WHITE,
            bubbleDeletedDark = Color.WHITE,
            conversationDeleted = Color.WHITE,
            conversationDeletedDark = Color.WHITE,
            dialogPrimary = Color.WHITE,
            dialogSecondary = Color.WHITE,
            accentText = Color.parseColor("#544cc0"),
            buttonTextPrivacy = Color.parseColor("#999999")
        ),
        clickColors = StuffColors(
            background = Color.parseColor("#544cc0"),
            auxiliary = Color.WHITE,
            systemBarText = Color.WHITE,
            button = Color.parseColor("#3F85EA"),
            primaryButton = Color.WHITE,
            buttonBackground = intArrayOf(
                Color.parseColor("#58a3dc"),
                Color.parseColor("#365064")
            ),
            primaryButtonBg = Color.parseColor("#365064"),
            buttonTextColor = Color.parseColor("#f0f0f0"),
            buttonDisabledTextColor = Color.parseColor("#ff0000")
        ),
        labelId = StringIds.theme_name_purple_galaxy, page = 1,
        audioRes = 111
    )

    /**
     * themeName, the asset folder and the label key theme_name_grafiti all use the spelling
     * "grafiti". The paths resolve only while they match the folder name exactly, so none of these
     * can be respelled on its own.
     */
    fun graffitiTheme() = ThemeEntity(
        id = 11, themeName = "grafiti", isLightBar = false,
        isLandscape = false,
        typeface = "default",
        wallpaperUrl = "themes/grafiti/theme_grafiti_wallpaper.webp",
        avatarUrl = "themes/grafiti/theme_grafiti_avatar.webp",
        receiverBubble = "themes/grafiti/theme_grafiti_bubble_receive.9.png",
        senderBubble = "themes/grafiti/theme_grafiti_bubble_send.9.png",
        itemBgUrl = "",
        colors = TextColors(
            primary = Color.WHITE,
            secondary = Color.WHITE,
            primaryDark = Color.WHITE,
            bubbleDeleted = Color.WHITE,
            bubbleDeletedDark = Color.WHITE,
            conversationDeleted = Color.WHITE,
            conversationDeletedDark = Color.WHITE,
            dialogPrimary = Color.WHITE,
            dialogSecondary = Color.WHITE,
            accentText = Color.parseColor("#7546B5"),
            buttonTextPrivacy = Color.parseColor("#999999")
        ),
        clickColors = StuffColors(
            background = Color.parseColor("#7546B5"),
            auxiliary = Color.WHITE,
            systemBarText = Color.WHITE,
            button = Color.parseColor("#A72597"),
            primaryButton = Color.WHITE,
            buttonBackground = intArrayOf(
                Color.parseColor("#67ABB2"),
                Color.parseColor("#2A9EA9")
            ),
            primaryButtonBg = Color.parseColor("#2A9EA9"),
            buttonTextColor = Color.parseColor("#f0f0f0"),
            buttonDisabledTextColor = Color.parseColor("#ff0000")
        ),
        labelId = StringIds.theme_name_grafiti, page = 1, audioRes = 111
    )

    /**
     * Text colours are dark (#ac3c53, #bb5a50). bubbleDeletedDark is written "#ffffff", equal to
     * Color.WHITE. primaryButton reuses the secondary text colour #bb5a50, and auxiliary equals
     * button (#cd599e). isLandscape is true.
     */
    fun dessertTheme() = ThemeEntity(
        id = 16, themeName = "dessert", isLightBar = false,
        isLandscape = true,
        typeface = "default",
        wallpaperUrl = "themes/dessert/theme_dessert_wallpaper.webp",
        avatarUrl = "themes/dessert/theme_dessert_avatar.webp",
        receiverBubble = "themes/dessert/theme_dessert_bubble_receive.9.png",
        senderBubble = "themes/dessert/theme_dessert_bubble_send.9.png",
        itemBgUrl = "",
        colors = TextColors(
            primary = Color.parseColor("#ac3c53"),
            secondary = Color.parseColor("#bb5a50"),
            primaryDark = Color.parseColor("#bb5a50"),
            bubbleDeleted = Color.parseColor("#ac3c53"),
            bubbleDeletedDark = Color.parseColor("#ffffff"),
            conversationDeleted = Color.WHITE,
            conversationDeletedDark = Color.WHITE,
            dialogPrimary = Color.WHITE,
            dialogSecondary = Color.WHITE,
            accentText = Color.parseColor("#f2645f"),
            buttonTextPrivacy = Color.parseColor("#999999")
        ),
        clickColors = StuffColors(
            background = Color.parseColor("#e58ebc"),
            auxiliary = Color.parseColor("#cd599e"),
            systemBarText = Color.WHITE,
            button = Color.parseColor("#cd599e"),
            primaryButton = Color.parseColor("#bb5a50"),
            buttonBackground = intArrayOf(
                Color.parseColor("#f7aecf"),
                Color.parseColor("#e78dbd")
            ),
            primaryButtonBg = Color.parseColor("#e78dbd"),
            buttonTextColor = Color.parseColor("#f0f0f0"),
            buttonDisabledTextColor = Color.parseColor("#ff0000")
        ),
        labelId = StringIds.theme_name_dessert, page = 1,
        audioRes = 1111
    )

    /**
     * primary is near-black #19191c, and secondary and primaryDark share #f6628c. Both
     * deleted-bubble colours are #0c0b0b. auxiliary is the dark #28242a.
     */
    fun catTheme() = ThemeEntity(
        id = 17, themeName = "cat", isLightBar = false,
        isLandscape = false,
        typeface = "default",
        wallpaperUrl = "themes/cat/theme_cat_wallpaper.webp",
        avatarUrl = "themes/cat/theme_cat_avatar.webp",
        receiverBubble = "themes/cat/theme_cat_bubble_receive.9.png",
        senderBubble = "themes/cat/theme_cat_bubble_send.9.png",
        itemBgUrl = "",
        colors = TextColors(
            primary = Color.parseColor("#19191c"),
            secondary = Color.parseColor("#f6628c"),
            primaryDark = Color.parseColor("#f6628c"),
            bubbleDeleted = Color.parseColor("#0c0b0b"),
            bubbleDeletedDark = Color.parseColor("#0c0b0b"),
            conversationDeleted = Color.WHITE,
            conversationDeletedDark = Color.WHITE,
            dialogPrimary = Color.WHITE,
            dialogSecondary = Color.WHITE,
            accentText = Color.parseColor("#ef2ca7"),
            buttonTextPrivacy = Color.parseColor("#999999")
        ),
        clickColors = StuffColors(
            background = Color.parseColor("#fa93c5"),
            auxiliary = Color.parseColor("#28242a"),
            systemBarText = Color.WHITE,
            button = Color.parseColor("#ec2ca5"),
            primaryButton = Color.WHITE,
            buttonBackground = intArrayOf(
                Color.parseColor("#f2b2ee"),
                Color.parseColor("#ddcd4a")
            ),
            primaryButtonBg = Color.parseColor("#ddcd4a"),
            buttonTextColor = Color.parseColor("#f0f0f0"),
            buttonDisabledTextColor = Color.parseColor("#ff0000")
        ),
        labelId = StringIds.theme_name_cat, page = 1,
        audioRes = 1111
    )

    /**
     * button equals the first buttonBackground entry (#b3bd56), and primaryButtonBg the second
     * (#74af86). background and accentText share #44c5dc. isAnimator is true.
     */
    fun fireflyTheme() = ThemeEntity(
        id = 19, themeName = "firefly", isLightBar = true,
        isLandscape = false, typeface = "default",
        wallpaperUrl = "themes/firefly/theme_firefly_wallpaper.webp",
        avatarUrl = "themes/firefly/theme_firefly_avatar.webp",
        receiverBubble = "themes/firefly/theme_firefly_bubble_receive.9.png",
        senderBubble = "themes/firefly/theme_firefly_bubble_send.9.png",
        itemBgUrl = "",
        colors = TextColors(
            primary = Color.WHITE,
            secondary = Color.parseColor("#74eff7"),
            primaryDark = Color.WHITE,
            bubbleDeleted = Color.WHITE,
            bubbleDeletedDark = Color.WHITE,
            conversationDeleted = Color.WHITE,
            conversationDeletedDark = Color.WHITE,
            dialogPrimary = Color.WHITE,
            dialogSecondary = Color.WHITE,
            accentText = Color.parseColor("#44c5dc"),
            buttonTextPrivacy = Color.parseColor("#999999")
        ),
        clickColors = StuffColors(
            background = Color.parseColor("#44c5dc"),
            auxiliary = Color.WHITE,
            systemBarText = Color.WHITE,
            button = Color.parseColor("#b3bd56"),
            primaryButton = Color.WHITE,
            buttonBackground = intArrayOf(
                Color.parseColor("#b3bd56"),
                Color.parseColor("#74af86")
            ),
            primaryButtonBg = Color.parseColor("#74af86"),
            buttonTextColor = Color.parseColor("#f0f0f0"),
            buttonDisabledTextColor = Color.parseColor("#ff0000")
        ),
        labelId = StringIds.theme_name_firefly, page = 1,
        audioRes = 11111, isAnimator = true
    )

    /**
     * bubbleDeleted (#ffe32a) and bubbleDeletedDark (#36ff61) are different colours, while
     * secondary and primaryDark share #eeeeee. background and accentText share #d7295a.
     */
    fun flashTheme() = ThemeEntity(
        id = 20, themeName = "flash", isLightBar = false,
        isLandscape = false, typeface = "default",
        wallpaperUrl = "themes/flash/theme_flash_wallpaper.webp",
        avatarUrl = "themes/flash/theme_flash_avatar.webp",
        receiverBubble = "themes/flash/theme_flash_bubble_receive.9.png",
        senderBubble = "themes/flash/theme_flash_bubble_send.9.png",
        itemBgUrl = "",
        colors = TextColors(
            primary = Color.WHITE,
            secondary = Color.parseColor("#eeeeee"),
            primaryDark = Color.parseColor("#eeeeee"),
            bubbleDeleted = Color.parseColor("#ffe32a"),
            bubbleDeletedDark = Color.parseColor("#36ff61"),
            conversationDeleted = Color.WHITE,
            conversationDeletedDark = Color.WHITE,
            dialogPrimary = Color.WHITE,
            dialogSecondary = Color.WHITE,
            accentText = Color.parseColor("#d7295a"),
            buttonTextPrivacy = Color.parseColor("#999999")
        ),
        clickColors = StuffColors(
            background = Color.parseColor("#d7295a"),
            auxiliary = Color.WHITE,
            systemBarText = Color.WHITE,
            button = Color.parseColor("#E2176D"),
            primaryButton = Color.WHITE,
            buttonBackground = intArrayOf(
                Color.parseColor("#c2209a"),
                Color.parseColor("#4a15ba")
            ),
            primaryButtonBg = Color.parseColor("#4a15ba"),
            buttonTextColor = Color.parseColor("#f0f0f0"),
            buttonDisabledTextColor = Color.parseColor("#ff0000")
        ),
        labelId = StringIds.theme_name_flash, page = 1,
        audioRes = 11111
    )

    /**
     * background and accentText share #d09608. primaryButtonBg repeats the second buttonBackground
     * entry, #69553c.
     */
    fun butterflyTheme() = ThemeEntity(
        id = 21, themeName = "butterfly", isLightBar = true,
        isLandscape = false, typeface = "default",
        wallpaperUrl = "themes/butterfly/theme_butterfly_wallpaper.webp",
        avatarUrl = "themes/butterfly/theme_butterfly_avatar.webp",
        receiverBubble = "themes/butterfly/theme_butterfly_bubble_receive.9.png",
        senderBubble = "themes/butterfly/theme_butterfly_bubble_send.9.png",
        itemBgUrl = "",
        colors = TextColors(
            primary = Color.WHITE,
            secondary = Color.WHITE,
            primaryDark = Color.parseColor("#e9e6e0"),
            bubbleDeleted = Color.WHITE,
            bubbleDeletedDark = Color.WHITE,
            conversationDeleted = Color.WHITE,
            conversationDeletedDark = Color.WHITE,
            dialogPrimary = Color.WHITE,
            dialogSecondary = Color.WHITE,
            accentText = Color.parseColor("#d09608"),
            buttonTextPrivacy = Color.parseColor("#999999")
        ),
        clickColors = StuffColors(
            background = Color.parseColor("#d09608"),
            auxiliary = Color.WHITE,
            systemBarText = Color.WHITE,
            button = Color.parseColor("#ccba90"),
            primaryButton = Color.WHITE,
            buttonBackground = intArrayOf(
                Color.parseColor("#8b8462"),
                Color.parseColor("#69553c")
            ),
            primaryButtonBg = Color.parseColor("#69553c"),
            buttonTextColor = Color.parseColor("#f0f0f0"),
            buttonDisabledTextColor = Color.parseColor("#ff0000")
        ),
        labelId = StringIds.theme_name_butterfly, page = 2,
        audioRes = 1
    )

    /**
     * button and accentText share #e45eb4, while background is #C84080. bubbleDeleted is the dark
     * #272d32. isAnimator is true.
     */
    fun diamondTheme() = ThemeEntity(
        id = 22, themeName = "diamond", isLightBar = false,
        isLandscape = false, typeface = "default",
        wallpaperUrl = "themes/diamond/theme_diamond_wallpaper.webp",
        avatarUrl = "themes/diamond/theme_diamond_avatar.webp",
        receiverBubble = "themes/diamond/theme_diamond_bubble_receive.9.png",
        senderBubble = "themes/diamond/theme_diamond_bubble_send.9.png",
        itemBgUrl = "",
        colors = TextColors(
            primary = Color.WHITE,
            secondary = Color.parseColor("#feeef5"),
            primaryDark = Color.parseColor("#fdd6e6"),
            bubbleDeleted = Color.parseColor("#272d32"),
            bubbleDeletedDark = Color.WHITE,
            conversationDeleted = Color.WHITE,
            conversationDeletedDark = Color.WHITE,
            dialogPrimary = Color.WHITE,
            dialogSecondary = Color.WHITE,
            accentText = Color.parseColor("#e45eb4"),
            buttonTextPrivacy = Color.parseColor("#999999")
        ),
        clickColors = StuffColors(
            background = Color.parseColor("#C84080"),
            auxiliary = Color.WHITE,
            systemBarText = Color.WHITE,
            button = Color.parseColor("#e45eb4"),
            primaryButton = Color.WHITE,
            buttonBackground = intArrayOf(
                Color.parseColor("#db8db6"),
                Color.parseColor("#bc3060")
            ),
            primaryButtonBg = Color.parseColor("#bc3060"),
            buttonTextColor = Color.parseColor("#f0f0f0"),
            buttonDisabledTextColor = Color.parseColor("#ff0000")
        ),
        labelId = StringIds.theme_name_diamond, page = 2,
        audioRes = 1, isAnimator = true
    )

    /**
     * The avatar is a .png rather than .webp, and the extension in the path has to match the file.
     * buttonBackground runs from button's #aa7863 to primaryButtonBg's #714d3c.
     */
    fun fancyTheme() = ThemeEntity(
        id = 23, themeName = "fancy", isLightBar = false,
        isLandscape = false, typeface = "default",
        wallpaperUrl = "themes/fancy/theme_fancy_wallpaper.webp",
        avatarUrl = "themes/fancy/theme_fancy_avatar.png",
        receiverBubble = "themes/fancy/theme_fancy_bubble_receive.9.png",
        senderBubble = "themes/fancy/theme_fancy_bubble_send.9.png",
        itemBgUrl = "",
        colors = TextColors(
            primary = Color.WHITE,
            secondary = Color.parseColor("#d0c2c0"),
            primaryDark = Color.parseColor("#bda7a3"),
            bubbleDeleted = Color.parseColor("#121111"),
            bubbleDeletedDark = Color.parseColor("#121111"),
            conversationDeleted = Color.WHITE,
            conversationDeletedDark = Color.WHITE,
            dialogPrimary = Color.WHITE,
            dialogSecondary = Color.WHITE,
            accentText = Color.parseColor("#654a41"),
            buttonTextPrivacy = Color.parseColor("#999999")
        ),
        clickColors = StuffColors(
            background = Color.parseColor("#654a41"),
            auxiliary = Color.WHITE,
            systemBarText = Color.WHITE,
            button = Color.parseColor("#aa7863"),
            primaryButton = Color.WHITE,
            buttonBackground = intArrayOf(
                Color.parseColor("#aa7863"),
                Color.parseColor("#714d3c")
            ),
            primaryButtonBg = Color.parseColor("#714d3c"),
            buttonTextColor = Color.parseColor("#f0f0f0"),
            buttonDisabledTextColor = Color.parseColor("#ff0000")
        ),
        labelId = StringIds.theme_name_fancy, page = 2,
        audioRes = 1
    )

    /**
     * accentText (#57a3de) does not match background (#8506AF), unlike most themes.
     * primaryButtonBg repeats the second buttonBackground entry, #942486.
     */
    fun flyingTheme() = ThemeEntity(
        id = 29, themeName = "flying", isLightBar = true,
        isLandscape = false, typeface = "default",
        wallpaperUrl = "themes/flying/theme_flying_wallpaper.webp",
        avatarUrl = "themes/flying/theme_flying_avatar.webp",
        receiverBubble = "themes/flying/theme_flying_bubble_receive.9.png",
        senderBubble = "themes/flying/theme_flying_bubble_send.9.png",
        itemBgUrl = "",
        colors = TextColors(
            primary = Color.WHITE,
            secondary = Color.WHITE,
            primaryDark = Color.WHITE,
            bubbleDeleted = Color.WHITE,
            bubbleDeletedDark = Color.WHITE,
            conversationDeleted = Color.WHITE,
            conversationDeletedDark = Color.WHITE,
            dialogPrimary = Color.WHITE,
            dialogSecondary = Color.WHITE,
            accentText = Color.parseColor("#57a3de"),
            buttonTextPrivacy = Color.parseColor("#999999")
        ),
        clickColors = StuffColors(
            background = Color.parseColor("#8506AF"),
            auxiliary = Color.WHITE,
            systemBarText = Color.WHITE,
            button = Color.parseColor("#9522FF"),
            primaryButton = Color.WHITE,
            buttonBackground = intArrayOf(
                Color.parseColor("#a952d5"),
                Color.parseColor("#942486")
            ),
            primaryButtonBg = Color.parseColor("#942486"),
            buttonTextColor = Color.parseColor("#f0f0f0"),
            buttonDisabledTextColor = Color.parseColor("#ff0000")
        ),
        labelId = StringIds.theme_name_flying, page = 1,
        audioRes = 11111
    )

    /**
     * background and accentText share #57b512. primaryButtonBg repeats the second buttonBackground
     * entry, #803211.
     */
    fun fishTheme() = ThemeEntity(
        id = 25, themeName = "fish", isLightBar = false,
        isLandscape = false, typeface = "default",
        wallpaperUrl = "themes/fish/theme_fish_wallpaper.webp",
        avatarUrl = "themes/fish/theme_fish_avatar.webp",
        receiverBubble = "themes/fish/theme_fish_bubble_receive.9.png",
        senderBubble = "themes/fish/theme_fish_bubble_send.9.png",
        itemBgUrl = "",
        colors = TextColors(
            primary = Color.WHITE,
            secondary = Color.WHITE,
            primaryDark = Color.WHITE,
            bubbleDeleted = Color.WHITE,
            bubbleDeletedDark = Color.WHITE,
            conversationDeleted = Color.WHITE,
            conversationDeletedDark = Color.WHITE,
            dialogPrimary = Color.WHITE,
            dialogSecondary = Color.WHITE,
            accentText = Color.parseColor("#57b512"),
            buttonTextPrivacy = Color.parseColor("#999999")
        ),
        clickColors = StuffColors(
            background = Color.parseColor("#57b512"),
            auxiliary = Color.WHITE,
            systemBarText = Color.WHITE,
            button = Color.parseColor("#D34204"),
            primaryButton = Color.WHITE,
            buttonBackground = intArrayOf(
                Color.parseColor("#c56d3a"),
                Color.parseColor("#803211")
            ),
            primaryButtonBg = Color.parseColor("#803211"),
            buttonTextColor = Color.parseColor("#f0f0f0"),
            buttonDisabledTextColor = Color.parseColor("#ff0000")
        ),
        labelId = StringIds.theme_name_fish, page = 1,
        audioRes = 11111
    )

    /**
     * auxiliary and button share #47ccd7, and background and accentText share #5f1ef3.
     */
    fun gamesTheme() = ThemeEntity(
        id = 26, themeName = "games", isLightBar = true,
        isLandscape = false, typeface = "default",
        wallpaperUrl = "themes/games/theme_games_wallpaper.webp",
        avatarUrl = "themes/games/theme_games_avatar.webp",
        receiverBubble = "themes/games/theme_games_bubble_receive.9.png",
        senderBubble = "themes/games/theme_games_bubble_send.9.png",
        itemBgUrl = "",
        colors = TextColors(
            primary = Color.WHITE,
            secondary = Color.parseColor("#ccc1da"),
            primaryDark = Color.WHITE,
            bubbleDeleted = Color.WHITE,
            bubbleDeletedDark = Color.WHITE,
            conversationDeleted = Color.WHITE,
            conversationDeletedDark = Color.WHITE,
            dialogPrimary = Color.WHITE,
            dialogSecondary = Color.WHITE,
            accentText = Color.parseColor("#5f1ef3"),
            buttonTextPrivacy = Color.parseColor("#999999")
        ),
        clickColors = StuffColors(
            background = Color.parseColor("#5f1ef3"),
            auxiliary = Color.parseColor("#47ccd7"),
            systemBarText = Color.WHITE,
            button = Color.parseColor("#47ccd7"),
            primaryButton = Color.WHITE,
            buttonBackground = intArrayOf(
                Color.parseColor("#d0bece"),
                Color.parseColor("#a649c2")
            ),
            primaryButtonBg = Color.parseColor("#a649c2"),
            buttonTextColor = Color.parseColor("#f0f0f0"),
            buttonDisabledTextColor = Color.parseColor("#ff0000")
        ),
        labelId = StringIds.theme_name_games, page = 1,
        audioRes = 11111
    )

    /**
     * Text is dark (#42403C, #52504C), with white deleted states. accentText is #FAB5BA and button
     * #FA99A1. primaryButtonBg repeats the second buttonBackground entry, #918d82.
     */
    fun cuteCatTheme() = ThemeEntity(
        id = 30, themeName = "cutecat", isLightBar = false,
        isLandscape = false, typeface = "default",
        wallpaperUrl = "themes/cutecat/theme_cutecat_wallpaper.webp",
        avatarUrl = "themes/cutecat/theme_cutecat_avatar.webp",
        receiverBubble = "themes/cutecat/theme_cutecat_bubble_receive.9.png",
        senderBubble = "themes/cutecat/theme_cutecat_bubble_send.9.png",
        itemBgUrl = "",
        colors = TextColors(
            primary = Color.parseColor("#42403C"),
            secondary = Color.parseColor("#52504C"),
            primaryDark = Color.parseColor("#42403C"),
            bubbleDeleted = Color.WHITE,
            bubbleDeletedDark = Color.WHITE,
            conversationDeleted = Color.WHITE,
            conversationDeletedDark = Color.WHITE,
            dialogPrimary = Color.WHITE,
            dialogSecondary = Color.WHITE,
            accentText = Color.parseColor("#FAB5BA"),
            buttonTextPrivacy = Color.parseColor("#999999")
        ),
        clickColors = StuffColors(
            background = Color.parseColor("#c1c1bd"),
            auxiliary = Color.parseColor("#2274a3"),
            systemBarText = Color.WHITE,
            button = Color.parseColor("#FA99A1"),
            primaryButton = Color.WHITE,
            buttonBackground = intArrayOf(
                Color.parseColor("#c6b9b2"),
                Color.parseColor("#918d82")
            ),
            primaryButtonBg = Color.parseColor("#918d82"),
            buttonTextColor = Color.parseColor("#f0f0f0"),
            buttonDisabledTextColor = Color.parseColor("#ff0000")
        ),
        labelId = StringIds.theme_name_cute_cat, page = 1,
        audioRes = 11111
    )

    /**
     * All text colours are white. primaryButtonBg repeats the second buttonBackground entry,
     * #4055e0.
     */
    fun coupleTheme() = ThemeEntity(
        id = 32, themeName = "couple", isLightBar = true,
        isLandscape = false, typeface = "default",
        wallpaperUrl = "themes/couple/theme_couple_wallpaper.webp",
        avatarUrl = "themes/couple/theme_couple_avatar.webp",
        receiverBubble = "themes/couple/theme_couple_bubble_receive.9.png",
        senderBubble = "themes/couple/theme_couple_bubble_send.9.png",
        itemBgUrl = "",
        colors = TextColors(
            primary = Color.WHITE,
            secondary = Color.WHITE,
            primaryDark = Color.WHITE,
            bubbleDeleted = Color.WHITE,
            bubbleDeletedDark = Color.WHITE,
            conversationDeleted = Color.WHITE,
            conversationDeletedDark = Color.WHITE,
            dialogPrimary = Color.WHITE,
            dialogSecondary = Color.WHITE,
            accentText = Color.parseColor("#79b2ed"),
            buttonTextPrivacy = Color.parseColor("#999999")
        ),
        clickColors = StuffColors(
            background = Color.parseColor("#412edd"),
            auxiliary = Color.WHITE,
            systemBarText = Color.WHITE,
            button = Color.parseColor("#2e3eb0"),
            primaryButton = Color.WHITE,
            buttonBackground = intArrayOf(
                Color.parseColor("#4d82da"),
                Color.parseColor("#4055e0")
            ),
            primaryButtonBg = Color.parseColor("#4055e0"),
            buttonTextColor = Color.parseColor("#f0f0f0"),
            buttonDisabledTextColor = Color.parseColor("#ff0000")
        ),
        labelId = StringIds.theme_name_couple, page = 2,
        audioRes = 1
    )

    /**
     * primaryDark "#b3e0f4ff" is the secondary colour #e0f4ff with alpha 0xB3 = 179 of 255, about
     * 70% opaque, not a separate hue. primaryButtonBg repeats the second buttonBackground entry,
     * #1667cf.
     */
    fun flowerTheme() = ThemeEntity(
        id = 33, themeName = "flower", isLightBar = true,
        isLandscape = false, typeface = "default",
        wallpaperUrl = "themes/flower/theme_flower_wallpaper.webp",
        avatarUrl = "themes/flower/theme_flower_avatar.webp",
        receiverBubble = "themes/flower/theme_flower_bubble_receive.9.png",
        senderBubble = "themes/flower/theme_flower_bubble_send.9.png",
        itemBgUrl = "",
        colors = TextColors(
            primary = Color.parseColor("#31e9ff"),
            secondary = Color.parseColor("#e0f4ff"),
            primaryDark = Color.parseColor("#b3e0f4ff"),
            bubbleDeleted = Color.WHITE,
            bubbleDeletedDark = Color.WHITE,
            conversationDeleted = Color.WHITE,
            conversationDeletedDark = Color.WHITE,
            dialogPrimary = Color.WHITE,
            dialogSecondary = Color.WHITE,
            accentText = Color.parseColor("#1880ea"),
            buttonTextPrivacy = Color.parseColor("#999999")
        ),
        clickColors = StuffColors(
            background = Color.parseColor("#1880ea"),
            auxiliary = Color.WHITE,
            systemBarText = Color.WHITE,
            button = Color.parseColor("#1065D9"),
            primaryButton = Color.WHITE,
            buttonBackground = intArrayOf(
                Color.parseColor("#4fc1fb"),
                Color.parseColor("#1667cf")
            ),
            primaryButtonBg = Color.parseColor("#1667cf"),
            buttonTextColor = Color.parseColor("#f0f0f0"),
            buttonDisabledTextColor = Color.parseColor("#ff0000")
        ),
        labelId = StringIds.theme_name_flower, page = 1,
        audioRes = 11111
    )

    /**
     * primary and primaryDark are written "#ffffff", equal to Color.WHITE. bubbleDeleted is the
     * dark #191919. The label key is theme_name_tree, not lovetree.
     */
    fun loveTreeTheme() = ThemeEntity(
        id = 34, themeName = "lovetree", isLightBar = false,
        isLandscape = false, typeface = "default",
        wallpaperUrl = "themes/lovetree/theme_lovetree_wallpaper.webp",
        avatarUrl = "themes/lovetree/theme_lovetree_avatar.webp",
        receiverBubble = "themes/lovetree/theme_lovetree_bubble_receive.9.png",
        senderBubble = "themes/lovetree/theme_lovetree_bubble_send.9.png",
        itemBgUrl = "",
        colors = TextColors(
            primary = Color.parseColor("#ffffff"),
            secondary = Color.parseColor("#ececec"),
            primaryDark = Color.parseColor("#ffffff"),
            bubbleDeleted = Color.parseColor("#191919"),
            bubbleDeletedDark = Color.WHITE,
            conversationDeleted = Color.WHITE,
            conversationDeletedDark = Color.WHITE,
            dialogPrimary = Color.WHITE,
            dialogSecondary = Color.WHITE,
            accentText = Color.parseColor("#b00933"),
            buttonTextPrivacy = Color.parseColor("#999999")
        ),
        clickColors = StuffColors(
            background = Color.parseColor("#ed4864"),
            auxiliary = Color.WHITE,
            systemBarText = Color.WHITE,
            button = Color.parseColor("#d46dcd"),
            primaryButton = Color.WHITE,
            buttonBackground = intArrayOf(
                Color.parseColor("#e54585"),
                Color.parseColor("#ee1a41")
            ),
            primaryButtonBg = Color.parseColor("#ee1a41"),
            buttonTextColor = Color.parseColor("#f0f0f0"),
            buttonDisabledTextColor = Color.parseColor("#ff0000")
        ),
        labelId = StringIds.theme_name_tree, page = 2,
        audioRes = 1
    )

    /**
     * auxiliary is #bc962c rather than white. accentText (#a03a18) and button (#a63914) are close
     * but not equal.
     */
    fun christmasTheme() = ThemeEntity(
        id = 35, themeName = "christmas", isLightBar = true,
        isLandscape = false, typeface = "default",
        wallpaperUrl = "themes/christmas/theme_christmas_wallpaper.webp",
        avatarUrl = "themes/christmas/theme_christmas_avatar.webp",
        receiverBubble = "themes/christmas/theme_christmas_bubble_receive.9.png",
        senderBubble = "themes/christmas/theme_christmas_bubble_send.9.png",
        itemBgUrl = "",
        colors = TextColors(
            primary = Color.WHITE,
            secondary = Color.WHITE,
            primaryDark = Color.WHITE,
            bubbleDeleted = Color.WHITE,
            bubbleDeletedDark = Color.WHITE,
            conversationDeleted = Color.WHITE,
            conversationDeletedDark = Color.WHITE,
            dialogPrimary = Color.WHITE,
            dialogSecondary = Color.WHITE,
            accentText = Color.parseColor("#a03a18"),
            buttonTextPrivacy = Color.parseColor("#999999")
        ),
        clickColors = StuffColors(
            background = Color.parseColor("#30438d"),
            auxiliary = Color.parseColor("#bc962c"),
            systemBarText = Color.WHITE,
            button = Color.parseColor("#a63914"),
            primaryButton = Color.WHITE,
            buttonBackground = intArrayOf(
                Color.parseColor("#7e99b8"),
                Color.parseColor("#5a6fbd")
            ),
            primaryButtonBg = Color.parseColor("#5a6fbd"),
            buttonTextColor = Color.parseColor("#f0f0f0"),
            buttonDisabledTextColor = Color.parseColor("#ff0000")
        ),
        labelId = StringIds.theme_name_christmas, page = 2,
        audioRes = 1
    )

    /**
     * The factory is named hallowenTheme, while themeName, the folder and the label use
     * "halloween". currentTheme and themeMap call it by the factory name. bubbleDeletedDark
     * (#212121) is the only text colour here that is not white.
     */
    fun hallowenTheme() = ThemeEntity(
        id = 36, themeName = "halloween", isLightBar = true,
        isLandscape = false, typeface = "default",
        wallpaperUrl = "themes/halloween/theme_halloween_wallpaper.webp",
        avatarUrl = "themes/halloween/theme_halloween_avatar.webp",
        receiverBubble = "themes/halloween/theme_halloween_bubble_receive.9.png",
        senderBubble = "themes/halloween/theme_halloween_bubble_send.9.png",
        itemBgUrl = "",
        colors = TextColors(
            primary = Color.WHITE,
            secondary = Color.WHITE,
            primaryDark = Color.WHITE,
            bubbleDeleted = Color.WHITE,
            bubbleDeletedDark = Color.parseColor("#212121"),
            conversationDeleted = Color.WHITE,
            conversationDeletedDark = Color.WHITE,
            dialogPrimary = Color.WHITE,
            dialogSecondary = Color.WHITE,
            accentText = Color.parseColor("#5B2980"),
            buttonTextPrivacy = Color.parseColor("#999999")
        ),
        clickColors = StuffColors(
            background = Color.parseColor("#e69f17"),
            auxiliary = Color.WHITE,
            systemBarText = Color.WHITE,
            button = Color.parseColor("#ae6312"),
            primaryButton = Color.WHITE,
            buttonBackground = intArrayOf(
                Color.parseColor("#d5ad6a"),
                Color.parseColor("#b7781d")
            ),
            primaryButtonBg = Color.parseColor("#b7781d"),
            buttonTextColor = Color.parseColor("#f0f0f0"),
            buttonDisabledTextColor = Color.parseColor("#ff0000")
        ),
        labelId = StringIds.theme_name_halloween, page = 2,
        audioRes = 1
    )

    /**
     * Preference key for the selected theme id. Saved selections live under this exact string, so
     * renaming it makes every existing choice unreadable. currentTheme then returns the
     * dark-mode-based default instead.
     */
    private const val KEY_THEME_INDEX = "pref_key_theme_index"
}
