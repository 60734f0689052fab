/*
 * Builds a fixed catalog of 36 chat themes and picks the active one from a stored theme number.
 * Each factory function constructs a new ThemeEntity from literal values: asset paths under
 * themes/, a font key, a TextColors and a StuffColors set parsed with Color.parseColor, a
 * string-resource name, a type and a priority. currentTheme reads an Int through SPUtils under
 * KEY_THEME_INDEX and maps it to one factory through a when; themeMap calls every factory and keys
 * each result by the same number. For all 36 themes the when branch, the map key and the entity's
 * own id are equal, so a new theme has to be added in all three places with one number. Nothing is
 * cached, so every call builds fresh objects.
 */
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
 * Holds no mutable state, only the private preference key, so both lookups recompute every entity
 * on each call. Color.parseColor throws IllegalArgumentException for a string it cannot parse. A
 * bad hex literal therefore fails only when its factory runs: currentTheme fails just for that
 * theme's number, but themeMap fails as a whole, because it calls all 36 factories.
 */
object ThemeCatalog {

    /**
     * Returns the entity for the number stored under KEY_THEME_INDEX. The method reads that number
     * and dispatches on it in a single pass. Numbers outside 1..36 resolve to the light theme, so
     * the result is never null.
     */
    fun currentTheme(): ThemeEntity {
        // The second argument to SPUtils.get depends on DarkModeUtils: 2 (darkTheme) when it
        // reports dark mode for ContextUtils.context, otherwise 1 (lightTheme). The `as Int` cast
        // throws ClassCastException if the call yields anything other than an Int, for example a
        // value of another type under the same key.
        val themeId = SPUtils.get(
            KEY_THEME_INDEX,
            if (DarkModeUtils.isDarkMode(ContextUtils.context)) 2 else 1
        ) as Int
        // Each branch number equals the id that its factory sets on the entity. For example, a
        // stored 13 returns galaxyTheme() with id 13, while 0, a negative number or 37 reach the
        // else branch and return lightTheme() with id 1. The branch numbers must stay in step with
        // the keys in themeMap.
        val themeEntity = when (themeId) {
            // Branch 1 is reached both when 1 is stored and when the dark-mode check yields 1 as
            // the second argument to SPUtils.get.
            1 -> {
                lightTheme()
            }
            // Branch 2 matches the value passed to SPUtils.get when DarkModeUtils reports dark
            // mode.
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
        // themeEntity is never null, because the else branch covers every number not listed.
        return themeEntity
    }

    /**
     * Builds a mutable map from theme number to a newly constructed entity for all 36 themes. The
     * keys 1..36 are distinct, so no put overwrites another and the map always ends with 36
     * entries. Each key equals the entity's id field, so map.get(n) and currentTheme() for a
     * stored n return entities with equal content. They are still separate instances, because
     * nothing is shared between calls.
     */
    fun themeMap(): HashMap<Int, ThemeEntity> {
        // apply runs every put on the new map before it is assigned, so callers never see a partly
        // filled map. Keys are inserted in ascending order, but HashMap keeps no order, so callers
        // that need a sorted list must sort by key or by priority themselves.
        val hashMap = HashMap<Int, ThemeEntity>().apply {
            // Key 1 is also the entity that currentTheme falls back to for unknown numbers.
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
        // Every call returns a new HashMap. A caller that mutates it affects only its own copy,
        // and later calls rebuild the map from scratch.
        return hashMap
    }

    /**
     * Theme 10, key "raindrop". It has darkMode true, lightStatusBar false and the default font,
     * and it is one of the themes that set isGuide = true. Every text color except the link and
     * search colors is plain white. themeColor and messagesLinkColor share #107386, and
     * toolbarColor is white. sendBgColor repeats the second inputBgColor entry (#0C4C74). That
     * pattern holds in 31 of the 36 themes; only android, light, dark, ios and whatsapp choose a
     * separate send color. Type 1, priority 11.
     */
    fun raindropTheme() = ThemeEntity(
        id = 10, key = "raindrop", darkMode = true, lightStatusBar = false,
        font = "default", wallpaper = "themes/raindrop/theme_raindrop_wallpaper.webp",
        avatar = "themes/raindrop/theme_raindrop_avatar.webp",
        receiveBubble = "themes/raindrop/theme_raindrop_bubble_receive.9.png",
        sendBubble = "themes/raindrop/theme_raindrop_bubble_send.9.png",
        compose = "",
        textColors = TextColors(
            listTitleColor = Color.WHITE,
            listSubtitleColor = Color.WHITE,
            listTimeColor = Color.WHITE,
            receiveBubbleTextColor = Color.WHITE,
            sendBubbleTextColor = Color.WHITE,
            messagesTimeColor = Color.WHITE,
            inputTextColor = Color.WHITE,
            unreadTextColor = Color.WHITE,
            composeTextColor = Color.WHITE,
            messagesLinkColor = Color.parseColor("#107386"),
            searchTextColor = Color.parseColor("#999999")
        ),
        stuffColors = StuffColors(
            themeColor = Color.parseColor("#107386"),
            toolbarColor = Color.WHITE,
            avatarForeColor = Color.WHITE,
            composeBgColor = Color.parseColor("#6aa8a6"),
            attachForeColor = Color.WHITE,
            inputBgColor = intArrayOf(
                Color.parseColor("#0F7587"),
                Color.parseColor("#0C4C74")
            ),
            sendBgColor = Color.parseColor("#0C4C74"),
            searchBgColor = Color.parseColor("#f0f0f0"),
            unreadBgColor = Color.parseColor("#ff0000")
        ),
        name = StringIds.theme_name_rain_drop, type = 1,
        priority = 11, isGuide = true
    )

    /**
     * Theme 9, key "rose". It is the only factory whose font key is "manrope"; waterTheme uses
     * "lexend", and every other theme uses "default". Unlike most themes, messagesLinkColor
     * (#ec0f0c) differs from themeColor (#9b0609), and the toolbar takes #c8080d instead of white.
     * sendBgColor equals the second input entry, #F74955. It leaves isGuide out, so that flag
     * takes whatever default ThemeEntity declares. Type 1, priority 11.
     */
    fun roseTheme() = ThemeEntity(
        id = 9, key = "rose", darkMode = true, lightStatusBar = false,
        font = "manrope", wallpaper = "themes/rose/theme_rose_wallpaper.webp",
        avatar = "themes/rose/theme_rose_avatar.webp",
        receiveBubble = "themes/rose/theme_rose_bubble_receive.9.png",
        sendBubble = "themes/rose/theme_rose_bubble_send.9.png",
        compose = "",
        textColors = TextColors(
            listTitleColor = Color.WHITE,
            listSubtitleColor = Color.WHITE,
            listTimeColor = Color.WHITE,
            receiveBubbleTextColor = Color.WHITE,
            sendBubbleTextColor = Color.WHITE,
            messagesTimeColor = Color.WHITE,
            inputTextColor = Color.WHITE,
            unreadTextColor = Color.WHITE,
            composeTextColor = Color.WHITE,
            messagesLinkColor = Color.parseColor("#ec0f0c"),
            searchTextColor = Color.parseColor("#999999")
        ),
        stuffColors = StuffColors(
            themeColor = Color.parseColor("#9b0609"),
            toolbarColor = Color.parseColor("#c8080d"),
            avatarForeColor = Color.WHITE,
            composeBgColor = Color.parseColor("#F8373D"),
            attachForeColor = Color.WHITE,
            inputBgColor = intArrayOf(
                Color.parseColor("#FB4C60"),
                Color.parseColor("#F74955")
            ),
            sendBgColor = Color.parseColor("#F74955"),
            searchBgColor = Color.parseColor("#f0f0f0"),
            unreadBgColor = Color.parseColor("#ff0000")
        ),
        name = StringIds.theme_name_rose_flowers, type = 1,
        priority = 11
    )

    /**
     * Theme 27, key "snowman", with darkMode and lightStatusBar both false. listTimeColor
     * "#ccffffff" is an eight-digit ARGB string. parseColor reads the first pair as alpha, so the
     * value is white at 0xCC = 204 of 255, about 80% opacity, while the other list texts are
     * opaque white. composeBgColor, sendBgColor and the second input entry all use #298fd8. Type
     * 1, priority 11111.
     */
    fun snowmanTheme() = ThemeEntity(
        id = 27, key = "snowman", darkMode = false, lightStatusBar = false,
        font = "default", wallpaper = "themes/snowman/theme_snowman_wallpaper.webp",
        avatar = "themes/snowman/theme_snowman_avatar.webp",
        receiveBubble = "themes/snowman/theme_snowman_bubble_receive.9.png",
        sendBubble = "themes/snowman/theme_snowman_bubble_send.9.png",
        compose = "",
        textColors = TextColors(
            listTitleColor = Color.WHITE,
            listSubtitleColor = Color.WHITE,
            listTimeColor = Color.parseColor("#ccffffff"),
            receiveBubbleTextColor = Color.WHITE,
            sendBubbleTextColor = Color.WHITE,
            messagesTimeColor = Color.WHITE,
            inputTextColor = Color.WHITE,
            unreadTextColor = Color.WHITE,
            composeTextColor = Color.WHITE,
            messagesLinkColor = Color.parseColor("#bdd0d7"),
            searchTextColor = Color.parseColor("#999999")
        ),
        stuffColors = StuffColors(
            themeColor = Color.parseColor("#1da0e4"),
            toolbarColor = Color.WHITE,
            avatarForeColor = Color.WHITE,
            composeBgColor = Color.parseColor("#298fd8"),
            attachForeColor = Color.WHITE,
            inputBgColor = intArrayOf(
                Color.parseColor("#7db5da"),
                Color.parseColor("#298fd8")
            ),
            sendBgColor = Color.parseColor("#298fd8"),
            searchBgColor = Color.parseColor("#f0f0f0"),
            unreadBgColor = Color.parseColor("#ff0000")
        ),
        name = StringIds.theme_name_snowman, type = 1,
        priority = 11111
    )

    /**
     * Theme 28, key "sportscar", with darkMode true. It has two translucent whites in the list.
     * listSubtitleColor "#b3ffffff" has alpha 0xB3 = 179 of 255, about 70%, and listTimeColor
     * "#ccffffff" has alpha 204, about 80%. listTitleColor stays opaque white. themeColor and
     * messagesLinkColor share #2f59dd. composeBgColor, sendBgColor and the second input entry are
     * all #105ccd. Type 1, priority 11111.
     */
    fun sportscarTheme() = ThemeEntity(
        id = 28, key = "sportscar", darkMode = true, lightStatusBar = false,
        font = "default", wallpaper = "themes/sportscar/theme_sportscar_wallpaper.webp",
        avatar = "themes/sportscar/theme_sportscar_avatar.webp",
        receiveBubble = "themes/sportscar/theme_sportscar_bubble_receive.9.png",
        sendBubble = "themes/sportscar/theme_sportscar_bubble_send.9.png",
        compose = "",
        textColors = TextColors(
            listTitleColor = Color.WHITE,
            listSubtitleColor = Color.parseColor("#b3ffffff"),
            listTimeColor = Color.parseColor("#ccffffff"),
            receiveBubbleTextColor = Color.WHITE,
            sendBubbleTextColor = Color.WHITE,
            messagesTimeColor = Color.WHITE,
            inputTextColor = Color.WHITE,
            unreadTextColor = Color.WHITE,
            composeTextColor = Color.WHITE,
            messagesLinkColor = Color.parseColor("#2f59dd"),
            searchTextColor = Color.parseColor("#999999")
        ),
        stuffColors = StuffColors(
            themeColor = Color.parseColor("#2f59dd"),
            toolbarColor = Color.WHITE,
            avatarForeColor = Color.WHITE,
            composeBgColor = Color.parseColor("#105ccd"),
            attachForeColor = Color.WHITE,
            inputBgColor = intArrayOf(
                Color.parseColor("#5899ea"),
                Color.parseColor("#105ccd")
            ),
            sendBgColor = Color.parseColor("#105ccd"),
            searchBgColor = Color.parseColor("#f0f0f0"),
            unreadBgColor = Color.parseColor("#ff0000")
        ),
        name = StringIds.theme_name_sportscar, type = 1,
        priority = 11111
    )

    /**
     * Theme 18, key "starry". listTitleColor is written as "#ffffff", a six-digit string that
     * parseColor gives full alpha, so it equals Color.WHITE. The subtitle (#e4e4e5) and time
     * (#c7d6e3) are slightly tinted. messagesLinkColor #4a34e0 and themeColor #8633e2 differ here.
     * sendBgColor reuses the second input entry, #2b85c5. Type 1, priority 11111.
     */
    fun starryTheme() = ThemeEntity(
        id = 18, key = "starry", darkMode = false, lightStatusBar = false,
        font = "default", wallpaper = "themes/starry/theme_starry_wallpaper.webp",
        avatar = "themes/starry/theme_starry_avatar.webp",
        receiveBubble = "themes/starry/theme_starry_bubble_receive.9.png",
        sendBubble = "themes/starry/theme_starry_bubble_send.9.png",
        compose = "",
        textColors = TextColors(
            listTitleColor = Color.parseColor("#ffffff"),
            listSubtitleColor = Color.parseColor("#e4e4e5"),
            listTimeColor = Color.parseColor("#c7d6e3"),
            receiveBubbleTextColor = Color.WHITE,
            sendBubbleTextColor = Color.WHITE,
            messagesTimeColor = Color.WHITE,
            inputTextColor = Color.WHITE,
            unreadTextColor = Color.WHITE,
            composeTextColor = Color.WHITE,
            messagesLinkColor = Color.parseColor("#4a34e0"),
            searchTextColor = Color.parseColor("#999999")
        ),
        stuffColors = StuffColors(
            themeColor = Color.parseColor("#8633e2"),
            toolbarColor = Color.WHITE,
            avatarForeColor = Color.WHITE,
            composeBgColor = Color.parseColor("#3fbcc2"),
            attachForeColor = Color.WHITE,
            inputBgColor = intArrayOf(
                Color.parseColor("#40bcc2"),
                Color.parseColor("#2b85c5")
            ),
            sendBgColor = Color.parseColor("#2b85c5"),
            searchBgColor = Color.parseColor("#f0f0f0"),
            unreadBgColor = Color.parseColor("#ff0000")
        ),
        name = StringIds.theme_name_starry, type = 1,
        priority = 11111
    )

    /**
     * Theme 24, key "technology", with darkMode true. It is one of the few themes that give the
     * two bubbles their own, different text colors: receive is #a1f3ff and send is #5cd2ff. The
     * list texts use a stepped set of #e4edff for the title, #7a94d8 for the subtitle and #465f9e
     * for the time. themeColor, sendBgColor and the second input entry share #1064a9. Type 2,
     * priority 1.
     */
    fun technologyTheme() = ThemeEntity(
        id = 24, key = "technology", darkMode = true, lightStatusBar = false,
        font = "default", wallpaper = "themes/technology/theme_technology_wallpaper.webp",
        avatar = "themes/technology/theme_technology_avatar.webp",
        receiveBubble = "themes/technology/theme_technology_bubble_receive.9.png",
        sendBubble = "themes/technology/theme_technology_bubble_send.9.png",
        compose = "",
        textColors = TextColors(
            listTitleColor = Color.parseColor("#e4edff"),
            listSubtitleColor = Color.parseColor("#7a94d8"),
            listTimeColor = Color.parseColor("#465f9e"),
            receiveBubbleTextColor = Color.parseColor("#a1f3ff"),
            sendBubbleTextColor = Color.parseColor("#5cd2ff"),
            messagesTimeColor = Color.WHITE,
            inputTextColor = Color.WHITE,
            unreadTextColor = Color.WHITE,
            composeTextColor = Color.WHITE,
            messagesLinkColor = Color.parseColor("#5aa3c2"),
            searchTextColor = Color.parseColor("#999999")
        ),
        stuffColors = StuffColors(
            themeColor = Color.parseColor("#1064a9"),
            toolbarColor = Color.WHITE,
            avatarForeColor = Color.WHITE,
            composeBgColor = Color.parseColor("#0481C9"),
            attachForeColor = Color.WHITE,
            inputBgColor = intArrayOf(
                Color.parseColor("#61a4c1"),
                Color.parseColor("#1064a9")
            ),
            sendBgColor = Color.parseColor("#1064a9"),
            searchBgColor = Color.parseColor("#f0f0f0"),
            unreadBgColor = Color.parseColor("#ff0000")
        ),
        name = StringIds.theme_name_technology, type = 2,
        priority = 1
    )

    /**
     * Theme 8, key "unicorn", with darkMode true and isGuide true. The list texts are white, but
     * both bubble texts and messagesTimeColor are Color.BLACK, so changing a bubble image here
     * needs matching text colors. themeColor and messagesLinkColor are both #bd48c4.
     * composeBgColor, sendBgColor and the second input entry are #F939A5. Type 2, priority 11.
     */
    fun unicornTheme() = ThemeEntity(
        id = 8, key = "unicorn", darkMode = true, lightStatusBar = false,
        font = "default", wallpaper = "themes/unicorn/theme_unicorn_wallpaper.webp",
        avatar = "themes/unicorn/theme_unicorn_avatar.webp",
        receiveBubble = "themes/unicorn/theme_unicorn_bubble_receive.9.png",
        sendBubble = "themes/unicorn/theme_unicorn_bubble_send.9.png",
        compose = "",
        textColors = TextColors(
            listTitleColor = Color.WHITE,
            listSubtitleColor = Color.WHITE,
            listTimeColor = Color.WHITE,
            receiveBubbleTextColor = Color.BLACK,
            sendBubbleTextColor = Color.BLACK,
            messagesTimeColor = Color.BLACK,
            inputTextColor = Color.WHITE,
            unreadTextColor = Color.WHITE,
            composeTextColor = Color.WHITE,
            messagesLinkColor = Color.parseColor("#bd48c4"),
            searchTextColor = Color.parseColor("#999999")
        ),
        stuffColors = StuffColors(
            themeColor = Color.parseColor("#bd48c4"),
            toolbarColor = Color.WHITE,
            avatarForeColor = Color.WHITE,
            composeBgColor = Color.parseColor("#F939A5"),
            attachForeColor = Color.WHITE,
            inputBgColor = intArrayOf(
                Color.parseColor("#E58AF3"),
                Color.parseColor("#F939A5")
            ),
            sendBgColor = Color.parseColor("#F939A5"),
            searchBgColor = Color.parseColor("#f0f0f0"),
            unreadBgColor = Color.parseColor("#ff0000")
        ),
        name = StringIds.theme_name_unicorn, type = 2,
        priority = 11,
        isGuide = true
    )

    /**
     * Theme 5, key "water", with font "lexend" and isGuide true. Its name resource is
     * StringIds.theme_name_water_drop, while waterDropTheme (id 12, key "water_drop") uses
     * theme_name_waterdrop. Keep the two apart when editing either one. composeBgColor,
     * sendBgColor and the second input entry are #16E3F5, next to themeColor #14e4f4. Type 2,
     * priority 11.
     */
    fun waterTheme() = ThemeEntity(
        id = 5, key = "water", darkMode = false, lightStatusBar = false,
        font = "lexend", wallpaper = "themes/water/theme_water_wallpaper.webp",
        avatar = "themes/water/theme_water_avatar.webp",
        receiveBubble = "themes/water/theme_water_bubble_receive.9.png",
        sendBubble = "themes/water/theme_water_bubble_send.9.png",
        compose = "",
        textColors = TextColors(
            listTitleColor = Color.WHITE,
            listSubtitleColor = Color.WHITE,
            listTimeColor = Color.WHITE,
            receiveBubbleTextColor = Color.WHITE,
            sendBubbleTextColor = Color.WHITE,
            messagesTimeColor = Color.WHITE,
            inputTextColor = Color.WHITE,
            unreadTextColor = Color.WHITE,
            composeTextColor = Color.WHITE,
            messagesLinkColor = Color.parseColor("#2241b4"),
            searchTextColor = Color.parseColor("#999999")
        ),
        stuffColors = StuffColors(
            themeColor = Color.parseColor("#14e4f4"),
            toolbarColor = Color.WHITE,
            avatarForeColor = Color.WHITE,
            composeBgColor = Color.parseColor("#16E3F5"),
            attachForeColor = Color.WHITE,
            inputBgColor = intArrayOf(
                Color.parseColor("#6099F9"),
                Color.parseColor("#16E3F5")
            ),
            sendBgColor = Color.parseColor("#16E3F5"),
            searchBgColor = Color.parseColor("#f0f0f0"),
            unreadBgColor = Color.parseColor("#ff0000")
        ),
        name = StringIds.theme_name_water_drop, type = 2, priority = 11,
        isGuide = true
    )

    /**
     * Theme 12. The key is "water_drop", but the asset folder is "waterdrop", so asset paths
     * follow the folder name and not the key. The title and subtitle are tinted whites (#f8ffef
     * and #e4f6da). themeColor #4C7911 differs from composeBgColor #436e0c. sendBgColor repeats
     * the second input entry, #93b460. Type 1, priority 111.
     */
    fun waterDropTheme() = ThemeEntity(
        id = 12, key = "water_drop", darkMode = false, lightStatusBar = false,
        font = "default", wallpaper = "themes/waterdrop/theme_waterdrop_wallpaper.webp",
        avatar = "themes/waterdrop/theme_waterdrop_avatar.webp",
        receiveBubble = "themes/waterdrop/theme_waterdrop_bubble_receive.9.png",
        sendBubble = "themes/waterdrop/theme_waterdrop_bubble_send.9.png",
        compose = "",
        textColors = TextColors(
            listTitleColor = Color.parseColor("#f8ffef"),
            listSubtitleColor = Color.parseColor("#e4f6da"),
            listTimeColor = Color.WHITE,
            receiveBubbleTextColor = Color.WHITE,
            sendBubbleTextColor = Color.WHITE,
            messagesTimeColor = Color.WHITE,
            inputTextColor = Color.WHITE,
            unreadTextColor = Color.WHITE,
            composeTextColor = Color.WHITE,
            messagesLinkColor = Color.parseColor("#2c5408"),
            searchTextColor = Color.parseColor("#999999")
        ),
        stuffColors = StuffColors(
            themeColor = Color.parseColor("#4C7911"),
            toolbarColor = Color.WHITE,
            avatarForeColor = Color.WHITE,
            composeBgColor = Color.parseColor("#436e0c"),
            attachForeColor = Color.WHITE,
            inputBgColor = intArrayOf(
                Color.parseColor("#a7c491"),
                Color.parseColor("#93b460")
            ),
            sendBgColor = Color.parseColor("#93b460"),
            searchBgColor = Color.parseColor("#f0f0f0"),
            unreadBgColor = Color.parseColor("#ff0000")
        ),
        name = StringIds.theme_name_waterdrop, type = 1,
        priority = 111
    )

    /**
     * Theme 6, key "whatsapp", with lightStatusBar true and isGuide true. It uses dark text
     * #111B21 for the list title, both bubbles, message time and input. The input background is
     * Color.WHITE in both entries, and sendBgColor #00A884 is chosen separately instead of coming
     * from that array. attachForeColor #667781 matches the list subtitle and time. The toolbar
     * uses #25d366. Type 2, priority 11.
     */
    fun whatsappTheme() = ThemeEntity(
        id = 6,
        key = "whatsapp",
        darkMode = false,
        lightStatusBar = true,
        font = "default",
        wallpaper = "themes/whatsapp/theme_whatsapp_wallpaper.webp",
        avatar = "themes/whatsapp/theme_whatsapp_avatar.webp",
        receiveBubble = "themes/whatsapp/theme_whatsapp_bubble_receive.9.png",
        sendBubble = "themes/whatsapp/theme_whatsapp_bubble_send.9.png",
        compose = "",
        textColors = TextColors(
            listTitleColor = Color.parseColor("#111B21"),
            listSubtitleColor = Color.parseColor("#667781"),
            listTimeColor = Color.parseColor("#667781"),
            receiveBubbleTextColor = Color.parseColor("#111B21"),
            sendBubbleTextColor = Color.parseColor("#111B21"),
            messagesTimeColor = Color.parseColor("#111B21"),
            inputTextColor = Color.parseColor("#111B21"),
            unreadTextColor = Color.WHITE,
            composeTextColor = Color.WHITE,
            messagesLinkColor = Color.parseColor("#008069"),
            searchTextColor = Color.parseColor("#999999")
        ),
        stuffColors = StuffColors(
            themeColor = Color.parseColor("#075e54"),
            toolbarColor = Color.parseColor("#25d366"),
            avatarForeColor = Color.WHITE,
            composeBgColor = Color.parseColor("#128c7e"),
            attachForeColor = Color.parseColor("#667781"),
            inputBgColor = intArrayOf(Color.WHITE, Color.WHITE),
            sendBgColor = Color.parseColor("#00A884"),
            searchBgColor = Color.parseColor("#f0f0f0"),
            unreadBgColor = Color.parseColor("#ff0000")
        ),
        name = StringIds.theme_name_whatsapp,
        type = 2,
        priority = 11,
        isGuide = true
    )

    /**
     * Theme 7, key "neon". It is the only factory whose avatarForeColor is not white: it uses
     * #8821F2, the same value as composeBgColor, sendBgColor and the second input entry.
     * themeColor and messagesLinkColor share #8011b8, and the input array runs from #13F1F1 to
     * #8821F2. All text colors except link and search are white. Type 2, priority 11.
     */
    fun neonTheme() = ThemeEntity(
        id = 7, key = "neon", darkMode = false, lightStatusBar = false,
        font = "default", wallpaper = "themes/neon/theme_neon_wallpaper.webp",
        avatar = "themes/neon/theme_neon_avatar.webp",
        receiveBubble = "themes/neon/theme_neon_bubble_receive.9.png",
        sendBubble = "themes/neon/theme_neon_bubble_send.9.png",
        compose = "",
        textColors = TextColors(
            listTitleColor = Color.WHITE,
            listSubtitleColor = Color.WHITE,
            listTimeColor = Color.WHITE,
            receiveBubbleTextColor = Color.WHITE,
            sendBubbleTextColor = Color.WHITE,
            messagesTimeColor = Color.WHITE,
            inputTextColor = Color.WHITE,
            unreadTextColor = Color.WHITE,
            composeTextColor = Color.WHITE,
            messagesLinkColor = Color.parseColor("#8011b8"),
            searchTextColor = Color.parseColor("#999999")
        ),
        stuffColors = StuffColors(
            themeColor = Color.parseColor("#8011b8"),
            toolbarColor = Color.WHITE,
            avatarForeColor = Color.parseColor("#8821F2"),
            composeBgColor = Color.parseColor("#8821F2"),
            attachForeColor = Color.WHITE,
            inputBgColor = intArrayOf(
                Color.parseColor("#13F1F1"),
                Color.parseColor("#8821F2")
            ),
            sendBgColor = Color.parseColor("#8821F2"),
            searchBgColor = Color.parseColor("#f0f0f0"),
            unreadBgColor = Color.parseColor("#ff0000")
        ),
        name = StringIds.theme_name_neon, type = 2,
        priority = 11
    )

    /**
     * Theme 31, key "american". It is written with one argument per line, but the values follow
     * the same shape as the compact factories. messagesLinkColor is #838495 and themeColor is
     * #75081b. composeBgColor #020E64 does not appear in the input array, while sendBgColor
     * repeats its second entry, #792955. Type 1, priority 11111.
     */
    fun americanTheme() = ThemeEntity(
        id = 31,
        key = "american",
        darkMode = false,
        lightStatusBar = false,
        font = "default",
        wallpaper = "themes/american/theme_american_wallpaper.webp",
        avatar = "themes/american/theme_american_avatar.webp",
        receiveBubble = "themes/american/theme_american_bubble_receive.9.png",
        sendBubble = "themes/american/theme_american_bubble_send.9.png",
        compose = "",
        textColors = TextColors(
            listTitleColor = Color.WHITE,
            listSubtitleColor = Color.WHITE,
            listTimeColor = Color.WHITE,
            receiveBubbleTextColor = Color.WHITE,
            sendBubbleTextColor = Color.WHITE,
            messagesTimeColor = Color.WHITE,
            inputTextColor = Color.WHITE,
            unreadTextColor = Color.WHITE,
            composeTextColor = Color.WHITE,
            messagesLinkColor = Color.parseColor("#838495"),
            searchTextColor = Color.parseColor("#999999")
        ),
        stuffColors = StuffColors(
            themeColor = Color.parseColor("#75081b"),
            toolbarColor = Color.WHITE,
            avatarForeColor = Color.WHITE,
            composeBgColor = Color.parseColor("#020E64"),
            attachForeColor = Color.WHITE,
            inputBgColor = intArrayOf(
                Color.parseColor("#ae4966"),
                Color.parseColor("#792955")
            ),
            sendBgColor = Color.parseColor("#792955"),
            searchBgColor = Color.parseColor("#f0f0f0"),
            unreadBgColor = Color.parseColor("#ff0000")
        ),
        name = StringIds.theme_name_american, type = 1,
        priority = 11111
    )

    /**
     * Theme 3, key "android", with lightStatusBar true. Its avatar is a .png file, like
     * fancyTheme's, while most avatars are .webp. The list texts and receive bubble text are
     * "#000000", which parseColor reads as opaque black, and the send bubble text is white. Both
     * input entries are #085861, while sendBgColor is the separate #1A73E9. The toolbar is
     * #7595b2. Type 2, priority 1.
     */
    fun androidTheme() = ThemeEntity(
        id = 3,
        key = "android",
        darkMode = false,
        lightStatusBar = true,
        font = "default",
        wallpaper = "themes/android/theme_android_wallpaper.webp",
        avatar = "themes/android/theme_android_avatar.png",
        receiveBubble = "themes/android/theme_android_bubble_receive.9.png",
        sendBubble = "themes/android/theme_android_bubble_send.9.png",
        compose = "",
        textColors = TextColors(
            listTitleColor = Color.parseColor("#000000"),
            listSubtitleColor = Color.parseColor("#000000"),
            listTimeColor = Color.parseColor("#000000"),
            receiveBubbleTextColor = Color.parseColor("#000000"),
            sendBubbleTextColor = Color.WHITE,
            messagesTimeColor = Color.WHITE,
            inputTextColor = Color.WHITE,
            unreadTextColor = Color.WHITE,
            composeTextColor = Color.WHITE,
            messagesLinkColor = Color.parseColor("#bad7e5"),
            searchTextColor = Color.parseColor("#999999")
        ),
        stuffColors = StuffColors(
            themeColor = Color.parseColor("#a4c9cc"),
            toolbarColor = Color.parseColor("#7595b2"),
            avatarForeColor = Color.WHITE,
            composeBgColor = Color.parseColor("#aab8df"),
            attachForeColor = Color.WHITE,
            inputBgColor = intArrayOf(
                Color.parseColor("#085861"),
                Color.parseColor("#085861")
            ),
            sendBgColor = Color.parseColor("#1A73E9"),
            searchBgColor = Color.parseColor("#f0f0f0"),
            unreadBgColor = Color.parseColor("#ff0000")
        ),
        name = StringIds.theme_name_android13, type = 2, priority = 1
    )

    /**
     * Theme 2, key "base_dark". currentTheme falls to it through the dark-mode default of 2. Only
     * its wallpaper comes from themes/dark, and as a .png. The avatar and both bubble images point
     * at themes/light files, so editing those files changes lightTheme too. The input background
     * is white in both entries, with dark input text #0B0C15. themeColor, composeBgColor,
     * sendBgColor and messagesLinkColor all use #3986F8, the same accent as lightTheme. Type 2,
     * priority 1.
     */
    fun darkTheme() = ThemeEntity(
        id = 2,
        key = "base_dark",
        darkMode = true,
        lightStatusBar = false,
        font = "default",
        wallpaper = "themes/dark/theme_dark_wallpaper.png",
        avatar = "themes/light/theme_light_avatar.webp",
        receiveBubble = "themes/light/theme_light_bubble_receive.9.png",
        sendBubble = "themes/light/theme_light_bubble_send.9.png",
        compose = "",
        textColors = TextColors(
            listTitleColor = Color.WHITE,
            listSubtitleColor = Color.parseColor("#CCCFD6"),
            listTimeColor = Color.parseColor("#7E8493"),
            receiveBubbleTextColor = Color.parseColor("#0B0C15"),
            sendBubbleTextColor = Color.WHITE,
            messagesTimeColor = Color.WHITE,
            inputTextColor = Color.parseColor("#0B0C15"),
            unreadTextColor = Color.WHITE,
            composeTextColor = Color.WHITE,
            messagesLinkColor = Color.parseColor("#3986F8"),
            searchTextColor = Color.parseColor("#999999")
        ),
        stuffColors = StuffColors(
            themeColor = Color.parseColor("#3986F8"),
            toolbarColor = Color.WHITE,
            avatarForeColor = Color.WHITE,
            composeBgColor = Color.parseColor("#3986F8"),
            attachForeColor = Color.WHITE,
            inputBgColor = intArrayOf(
                Color.WHITE,
                Color.WHITE
            ),
            sendBgColor = Color.parseColor("#3986F8"),
            searchBgColor = Color.parseColor("#f0f0f0"),
            unreadBgColor = Color.parseColor("#ff0000")
        ),
        name = StringIds.theme_name_dark, type = 2, priority = 1
    )

    /**
     * Theme 1, key "base_light". It serves as the else fallback in currentTheme and as the
     * non-dark-mode number. lightStatusBar is true. The text colors are dark (#0B0C15 title,
     * #686C7A subtitle, #666666 time). inputTextColor and attachForeColor reuse the subtitle color
     * #686C7A on a #F0F2F5 input background in both entries. toolbarColor is #0B0C16. The accent
     * #3986F8 is shared with darkTheme. Type 2, priority 1.
     */
    fun lightTheme() = ThemeEntity(
        id = 1,
        key = "base_light",
        darkMode = false,
        lightStatusBar = true,
        font = "default",
        wallpaper = "themes/light/theme_light_wallpaper.webp",
        avatar = "themes/light/theme_light_avatar.webp",
        receiveBubble = "themes/light/theme_light_bubble_receive.9.png",
        sendBubble = "themes/light/theme_light_bubble_send.9.png",
        compose = "",
        textColors = TextColors(
            listTitleColor = Color.parseColor("#0B0C15"),
            listSubtitleColor = Color.parseColor("#686C7A"),
            listTimeColor = Color.parseColor("#666666"),
            receiveBubbleTextColor = Color.parseColor("#0B0C15"),
            sendBubbleTextColor = Color.WHITE,
            messagesTimeColor = Color.WHITE,
            inputTextColor = Color.parseColor("#686C7A"),
            unreadTextColor = Color.WHITE,
            composeTextColor = Color.WHITE,
            messagesLinkColor = Color.parseColor("#3986F8"),
            searchTextColor = Color.parseColor("#999999")
        ),
        stuffColors = StuffColors(
            themeColor = Color.parseColor("#3986F8"),
            toolbarColor = Color.parseColor("#0B0C16"),
            avatarForeColor = Color.WHITE,
            composeBgColor = Color.parseColor("#3986F8"),
            attachForeColor = Color.parseColor("#686C7A"),
            inputBgColor = intArrayOf(
                Color.parseColor("#F0F2F5"),
                Color.parseColor("#F0F2F5")
            ),
            sendBgColor = Color.parseColor("#3986F8"),
            searchBgColor = Color.parseColor("#f0f0f0"),
            unreadBgColor = Color.parseColor("#ff0000")
        ),
        name = StringIds.theme_name_light, type = 2, priority = 1
    )

    /**
     * Theme 4, key "ios", with isGuide true. It pairs white list titles and subtitles with a grey
     * time (#616161). The receive bubble text is Color.BLACK and the send bubble text is white.
     * Both input entries are #B2B2B2, and composeBgColor and sendBgColor share #34c85a instead of
     * taking the input value. themeColor and the link use #5485d7. Type 2, priority 1.
     */
    fun iosTheme() = ThemeEntity(
        id = 4,
        key = "ios",
        darkMode = false,
        lightStatusBar = false,
        font = "default",
        wallpaper = "themes/ios/theme_ios_wallpaper.webp",
        avatar = "themes/ios/theme_ios_avatar.webp",
        receiveBubble = "themes/ios/theme_ios_bubble_receive.9.png",
        sendBubble = "themes/ios/theme_ios_bubble_send.9.png",
        compose = "",
        textColors = TextColors(
            listTitleColor = Color.WHITE,
            listSubtitleColor = Color.WHITE,
            listTimeColor = Color.parseColor("#616161"),
            receiveBubbleTextColor = Color.BLACK,
            sendBubbleTextColor = Color.WHITE,
            messagesTimeColor = Color.WHITE,
            inputTextColor = Color.WHITE,
            unreadTextColor = Color.WHITE,
            composeTextColor = Color.WHITE,
            messagesLinkColor = Color.parseColor("#5485d7"),
            searchTextColor = Color.parseColor("#999999")
        ),
        stuffColors = StuffColors(
            themeColor = Color.parseColor("#5485d7"),
            toolbarColor = Color.WHITE,
            avatarForeColor = Color.WHITE,
            composeBgColor = Color.parseColor("#34c85a"),
            attachForeColor = Color.WHITE,
            inputBgColor = intArrayOf(
                Color.parseColor("#B2B2B2"),
                Color.parseColor("#B2B2B2")
            ),
            sendBgColor = Color.parseColor("#34c85a"),
            searchBgColor = Color.parseColor("#f0f0f0"),
            unreadBgColor = Color.parseColor("#ff0000")
        ),
        name = StringIds.theme_name_ios16, type = 2, priority = 1,
        isGuide = true
    )

    /**
     * Theme 15, key "ocean", with darkMode false and all text colors apart from link and search
     * set to white. themeColor and messagesLinkColor share #36cbde. composeBgColor #FD80A8 is
     * separate from the input array, which runs from #83ccda to #dbb8a6. sendBgColor takes that
     * second entry. Type 1, priority 1111.
     */
    fun oceanTheme() = ThemeEntity(
        id = 15, key = "ocean", darkMode = false,
        lightStatusBar = false,
        font = "default",
        wallpaper = "themes/ocean/theme_ocean_wallpaper.webp",
        avatar = "themes/ocean/theme_ocean_avatar.webp",
        receiveBubble = "themes/ocean/theme_ocean_bubble_receive.9.png",
        sendBubble = "themes/ocean/theme_ocean_bubble_send.9.png",
        compose = "",
        textColors = TextColors(
            listTitleColor = Color.WHITE,
            listSubtitleColor = Color.WHITE,
            listTimeColor = Color.WHITE,
            receiveBubbleTextColor = Color.WHITE,
            sendBubbleTextColor = Color.WHITE,
            messagesTimeColor = Color.WHITE,
            inputTextColor = Color.WHITE,
            unreadTextColor = Color.WHITE,
            composeTextColor = Color.WHITE,
            messagesLinkColor = Color.parseColor("#36cbde"),
            searchTextColor = Color.parseColor("#999999")
        ),
        stuffColors = StuffColors(
            themeColor = Color.parseColor("#36cbde"),
            toolbarColor = Color.WHITE,
            avatarForeColor = Color.WHITE,
            composeBgColor = Color.parseColor("#FD80A8"),
            attachForeColor = Color.WHITE,
            inputBgColor = intArrayOf(
                Color.parseColor("#83ccda"),
                Color.parseColor("#dbb8a6")
            ),
            sendBgColor = Color.parseColor("#dbb8a6"),
            searchBgColor = Color.parseColor("#f0f0f0"),
            unreadBgColor = Color.parseColor("#ff0000")
        ),
        name = StringIds.theme_name_ocean, type = 1,
        priority = 1111
    )

    /**
     * Theme 14, key "rainbow". The two bubbles get different text colors, #F553EE for receive and
     * #B552F5 for send, while the list texts stay white. The toolbar is #abd0f0 instead of white,
     * and messagesLinkColor #e435bd differs from themeColor #d0a3f3. sendBgColor equals the second
     * input entry, #e8f0d2. Type 1, priority 111.
     */
    fun rainbowTheme() = ThemeEntity(
        id = 14, key = "rainbow", darkMode = false,
        lightStatusBar = false,
        font = "default",
        wallpaper = "themes/rainbow/theme_rainbow_wallpaper.webp",
        avatar = "themes/rainbow/theme_rainbow_avatar.webp",
        receiveBubble = "themes/rainbow/theme_rainbow_bubble_receive.9.png",
        sendBubble = "themes/rainbow/theme_rainbow_bubble_send.9.png",
        compose = "",
        textColors = TextColors(
            listTitleColor = Color.WHITE,
            listSubtitleColor = Color.WHITE,
            listTimeColor = Color.WHITE,
            receiveBubbleTextColor = Color.parseColor("#F553EE"),
            sendBubbleTextColor = Color.parseColor("#B552F5"),
            messagesTimeColor = Color.WHITE,
            inputTextColor = Color.WHITE,
            unreadTextColor = Color.WHITE,
            composeTextColor = Color.WHITE,
            messagesLinkColor = Color.parseColor("#e435bd"),
            searchTextColor = Color.parseColor("#999999")
        ),
        stuffColors = StuffColors(
            themeColor = Color.parseColor("#d0a3f3"),
            toolbarColor = Color.parseColor("#abd0f0"),
            avatarForeColor = Color.WHITE,
            composeBgColor = Color.parseColor("#c0d9e4"),
            attachForeColor = Color.WHITE,
            inputBgColor = intArrayOf(
                Color.parseColor("#9ECEF2"),
                Color.parseColor("#e8f0d2")
            ),
            sendBgColor = Color.parseColor("#e8f0d2"),
            searchBgColor = Color.parseColor("#f0f0f0"),
            unreadBgColor = Color.parseColor("#ff0000")
        ),
        name = StringIds.theme_name_rainbow, type = 1,
        priority = 111
    )

    /**
     * Theme 13. The key is "purple_galaxy", while the asset folder and the method are named
     * "galaxy". Code that looks themes up by key must use the full "purple_galaxy" string.
     * darkMode is true and every text except link and search is white. themeColor and the link
     * share #544cc0, and sendBgColor repeats the second input entry, #365064. Type 1, priority
     * 111.
     */
    fun galaxyTheme() = ThemeEntity(
        id = 13, key = "purple_galaxy",
        darkMode = true,
        lightStatusBar = false,
        font = "default",
        wallpaper = "themes/galaxy/theme_galaxy_wallpaper.webp",
        avatar = "themes/galaxy/theme_galaxy_avatar.webp",
        receiveBubble = "themes/galaxy/theme_galaxy_bubble_receive.9.png",
        sendBubble = "themes/galaxy/theme_galaxy_bubble_send.9.png",
        compose = "",
        textColors = TextColors(
            listTitleColor = Color.WHITE,
            listSubtitleColor = Color.WHITE,
            listTimeColor = Color.WHITE,
            receiveBubbleTextColor = Color.WHITE,
            sendBubbleTextColor = Color.WHITE,
            messagesTimeColor = Color.WHITE,
            inputTextColor = Color.WHITE,
            unreadTextColor = Color.WHITE,
            composeTextColor = Color.WHITE,
            messagesLinkColor = Color.parseColor("#544cc0"),
            searchTextColor = Color.parseColor("#999999")
        ),
        stuffColors = StuffColors(
            themeColor = Color.parseColor("#544cc0"),
            toolbarColor = Color.WHITE,
            avatarForeColor = Color.WHITE,
            composeBgColor = Color.parseColor("#3F85EA"),
            attachForeColor = Color.WHITE,
            inputBgColor = intArrayOf(
                Color.parseColor("#58a3dc"),
                Color.parseColor("#365064")
            ),
            sendBgColor = Color.parseColor("#365064"),
            searchBgColor = Color.parseColor("#f0f0f0"),
            unreadBgColor = Color.parseColor("#ff0000")
        ),
        name = StringIds.theme_name_purple_galaxy, type = 1,
        priority = 111
    )

    /**
     * Theme 11. The key, the asset folder and the name resource are all spelled "grafiti", while
     * the method is graffitiTheme. Paths are built from that folder spelling as written.
     * themeColor and the link share #7546B5. composeBgColor is #A72597, and sendBgColor equals the
     * second input entry, #2A9EA9. Type 1, priority 111.
     */
    fun graffitiTheme() = ThemeEntity(
        id = 11, key = "grafiti", darkMode = false,
        lightStatusBar = false,
        font = "default",
        wallpaper = "themes/grafiti/theme_grafiti_wallpaper.webp",
        avatar = "themes/grafiti/theme_grafiti_avatar.webp",
        receiveBubble = "themes/grafiti/theme_grafiti_bubble_receive.9.png",
        sendBubble = "themes/grafiti/theme_grafiti_bubble_send.9.png",
        compose = "",
        textColors = TextColors(
            listTitleColor = Color.WHITE,
            listSubtitleColor = Color.WHITE,
            listTimeColor = Color.WHITE,
            receiveBubbleTextColor = Color.WHITE,
            sendBubbleTextColor = Color.WHITE,
            messagesTimeColor = Color.WHITE,
            inputTextColor = Color.WHITE,
            unreadTextColor = Color.WHITE,
            composeTextColor = Color.WHITE,
            messagesLinkColor = Color.parseColor("#7546B5"),
            searchTextColor = Color.parseColor("#999999")
        ),
        stuffColors = StuffColors(
            themeColor = Color.parseColor("#7546B5"),
            toolbarColor = Color.WHITE,
            avatarForeColor = Color.WHITE,
            composeBgColor = Color.parseColor("#A72597"),
            attachForeColor = Color.WHITE,
            inputBgColor = intArrayOf(
                Color.parseColor("#67ABB2"),
                Color.parseColor("#2A9EA9")
            ),
            sendBgColor = Color.parseColor("#2A9EA9"),
            searchBgColor = Color.parseColor("#f0f0f0"),
            unreadBgColor = Color.parseColor("#ff0000")
        ),
        name = StringIds.theme_name_grafiti, type = 1, priority = 111
    )

    /**
     * Theme 16, key "dessert". It sets lightStatusBar true, which only four factories do; the
     * others are whatsapp, android and light. The list and receive texts use the reds #ac3c53 and
     * #bb5a50, and attachForeColor repeats #bb5a50. toolbarColor and composeBgColor share #cd599e.
     * sendBgColor is the second input entry, #e78dbd. Type 1, priority 1111.
     */
    fun dessertTheme() = ThemeEntity(
        id = 16, key = "dessert", darkMode = false,
        lightStatusBar = true,
        font = "default",
        wallpaper = "themes/dessert/theme_dessert_wallpaper.webp",
        avatar = "themes/dessert/theme_dessert_avatar.webp",
        receiveBubble = "themes/dessert/theme_dessert_bubble_receive.9.png",
        sendBubble = "themes/dessert/theme_dessert_bubble_send.9.png",
        compose = "",
        textColors = TextColors(
            listTitleColor = Color.parseColor("#ac3c53"),
            listSubtitleColor = Color.parseColor("#bb5a50"),
            listTimeColor = Color.parseColor("#bb5a50"),
            receiveBubbleTextColor = Color.parseColor("#ac3c53"),
            sendBubbleTextColor = Color.parseColor("#ffffff"),
            messagesTimeColor = Color.WHITE,
            inputTextColor = Color.WHITE,
            unreadTextColor = Color.WHITE,
            composeTextColor = Color.WHITE,
            messagesLinkColor = Color.parseColor("#f2645f"),
            searchTextColor = Color.parseColor("#999999")
        ),
        stuffColors = StuffColors(
            themeColor = Color.parseColor("#e58ebc"),
            toolbarColor = Color.parseColor("#cd599e"),
            avatarForeColor = Color.WHITE,
            composeBgColor = Color.parseColor("#cd599e"),
            attachForeColor = Color.parseColor("#bb5a50"),
            inputBgColor = intArrayOf(
                Color.parseColor("#f7aecf"),
                Color.parseColor("#e78dbd")
            ),
            sendBgColor = Color.parseColor("#e78dbd"),
            searchBgColor = Color.parseColor("#f0f0f0"),
            unreadBgColor = Color.parseColor("#ff0000")
        ),
        name = StringIds.theme_name_dessert, type = 1,
        priority = 1111
    )

    /**
     * Theme 17, key "cat". It combines a near-black list title (#19191c) with a pink subtitle and
     * time (#f6628c). Both bubble texts are near-black (#0c0b0b). The toolbar is #28242a.
     * composeBgColor #ec2ca5 and messagesLinkColor #ef2ca7 are close but distinct values.
     * sendBgColor equals the second input entry, #ddcd4a. Type 1, priority 1111.
     */
    fun catTheme() = ThemeEntity(
        id = 17, key = "cat", darkMode = false,
        lightStatusBar = false,
        font = "default",
        wallpaper = "themes/cat/theme_cat_wallpaper.webp",
        avatar = "themes/cat/theme_cat_avatar.webp",
        receiveBubble = "themes/cat/theme_cat_bubble_receive.9.png",
        sendBubble = "themes/cat/theme_cat_bubble_send.9.png",
        compose = "",
        textColors = TextColors(
            listTitleColor = Color.parseColor("#19191c"),
            listSubtitleColor = Color.parseColor("#f6628c"),
            listTimeColor = Color.parseColor("#f6628c"),
            receiveBubbleTextColor = Color.parseColor("#0c0b0b"),
            sendBubbleTextColor = Color.parseColor("#0c0b0b"),
            messagesTimeColor = Color.WHITE,
            inputTextColor = Color.WHITE,
            unreadTextColor = Color.WHITE,
            composeTextColor = Color.WHITE,
            messagesLinkColor = Color.parseColor("#ef2ca7"),
            searchTextColor = Color.parseColor("#999999")
        ),
        stuffColors = StuffColors(
            themeColor = Color.parseColor("#fa93c5"),
            toolbarColor = Color.parseColor("#28242a"),
            avatarForeColor = Color.WHITE,
            composeBgColor = Color.parseColor("#ec2ca5"),
            attachForeColor = Color.WHITE,
            inputBgColor = intArrayOf(
                Color.parseColor("#f2b2ee"),
                Color.parseColor("#ddcd4a")
            ),
            sendBgColor = Color.parseColor("#ddcd4a"),
            searchBgColor = Color.parseColor("#f0f0f0"),
            unreadBgColor = Color.parseColor("#ff0000")
        ),
        name = StringIds.theme_name_cat, type = 1,
        priority = 1111
    )

    /**
     * Theme 19, key "firefly", with darkMode true and isGuide true. listSubtitleColor is #74eff7
     * while the other list texts are white. composeBgColor reuses the first input entry, #b3bd56,
     * and sendBgColor the second, #74af86. themeColor and the link share #44c5dc. Type 1, priority
     * 11111.
     */
    fun fireflyTheme() = ThemeEntity(
        id = 19, key = "firefly", darkMode = true,
        lightStatusBar = false, font = "default",
        wallpaper = "themes/firefly/theme_firefly_wallpaper.webp",
        avatar = "themes/firefly/theme_firefly_avatar.webp",
        receiveBubble = "themes/firefly/theme_firefly_bubble_receive.9.png",
        sendBubble = "themes/firefly/theme_firefly_bubble_send.9.png",
        compose = "",
        textColors = TextColors(
            listTitleColor = Color.WHITE,
            listSubtitleColor = Color.parseColor("#74eff7"),
            listTimeColor = Color.WHITE,
            receiveBubbleTextColor = Color.WHITE,
            sendBubbleTextColor = Color.WHITE,
            messagesTimeColor = Color.WHITE,
            inputTextColor = Color.WHITE,
            unreadTextColor = Color.WHITE,
            composeTextColor = Color.WHITE,
            messagesLinkColor = Color.parseColor("#44c5dc"),
            searchTextColor = Color.parseColor("#999999")
        ),
        stuffColors = StuffColors(
            themeColor = Color.parseColor("#44c5dc"),
            toolbarColor = Color.WHITE,
            avatarForeColor = Color.WHITE,
            composeBgColor = Color.parseColor("#b3bd56"),
            attachForeColor = Color.WHITE,
            inputBgColor = intArrayOf(
                Color.parseColor("#b3bd56"),
                Color.parseColor("#74af86")
            ),
            sendBgColor = Color.parseColor("#74af86"),
            searchBgColor = Color.parseColor("#f0f0f0"),
            unreadBgColor = Color.parseColor("#ff0000")
        ),
        name = StringIds.theme_name_firefly, type = 1,
        priority = 11111, isGuide = true
    )

    /**
     * Theme 20, key "flash". The bubbles have their own, different text colors: #ffe32a for
     * receive and #36ff61 for send. The list subtitle and time are #eeeeee. themeColor and the
     * link share #d7295a. composeBgColor #E2176D is outside the input array, which runs from
     * #c2209a to #4a15ba. sendBgColor takes #4a15ba. Type 1, priority 11111.
     */
    fun flashTheme() = ThemeEntity(
        id = 20, key = "flash", darkMode = false,
        lightStatusBar = false, font = "default",
        wallpaper = "themes/flash/theme_flash_wallpaper.webp",
        avatar = "themes/flash/theme_flash_avatar.webp",
        receiveBubble = "themes/flash/theme_flash_bubble_receive.9.png",
        sendBubble = "themes/flash/theme_flash_bubble_send.9.png",
        compose = "",
        textColors = TextColors(
            listTitleColor = Color.WHITE,
            listSubtitleColor = Color.parseColor("#eeeeee"),
            listTimeColor = Color.parseColor("#eeeeee"),
            receiveBubbleTextColor = Color.parseColor("#ffe32a"),
            sendBubbleTextColor = Color.parseColor("#36ff61"),
            messagesTimeColor = Color.WHITE,
            inputTextColor = Color.WHITE,
            unreadTextColor = Color.WHITE,
            composeTextColor = Color.WHITE,
            messagesLinkColor = Color.parseColor("#d7295a"),
            searchTextColor = Color.parseColor("#999999")
        ),
        stuffColors = StuffColors(
            themeColor = Color.parseColor("#d7295a"),
            toolbarColor = Color.WHITE,
            avatarForeColor = Color.WHITE,
            composeBgColor = Color.parseColor("#E2176D"),
            attachForeColor = Color.WHITE,
            inputBgColor = intArrayOf(
                Color.parseColor("#c2209a"),
                Color.parseColor("#4a15ba")
            ),
            sendBgColor = Color.parseColor("#4a15ba"),
            searchBgColor = Color.parseColor("#f0f0f0"),
            unreadBgColor = Color.parseColor("#ff0000")
        ),
        name = StringIds.theme_name_flash, type = 1,
        priority = 11111
    )

    /**
     * Theme 21, key "butterfly", with darkMode true. All texts are white except the list time
     * (#e9e6e0), link and search. themeColor and the link share #d09608. composeBgColor #ccba90 is
     * separate from the input array, and sendBgColor repeats its second entry, #69553c. Type 2,
     * priority 1.
     */
    fun butterflyTheme() = ThemeEntity(
        id = 21, key = "butterfly", darkMode = true,
        lightStatusBar = false, font = "default",
        wallpaper = "themes/butterfly/theme_butterfly_wallpaper.webp",
        avatar = "themes/butterfly/theme_butterfly_avatar.webp",
        receiveBubble = "themes/butterfly/theme_butterfly_bubble_receive.9.png",
        sendBubble = "themes/butterfly/theme_butterfly_bubble_send.9.png",
        compose = "",
        textColors = TextColors(
            listTitleColor = Color.WHITE,
            listSubtitleColor = Color.WHITE,
            listTimeColor = Color.parseColor("#e9e6e0"),
            receiveBubbleTextColor = Color.WHITE,
            sendBubbleTextColor = Color.WHITE,
            messagesTimeColor = Color.WHITE,
            inputTextColor = Color.WHITE,
            unreadTextColor = Color.WHITE,
            composeTextColor = Color.WHITE,
            messagesLinkColor = Color.parseColor("#d09608"),
            searchTextColor = Color.parseColor("#999999")
        ),
        stuffColors = StuffColors(
            themeColor = Color.parseColor("#d09608"),
            toolbarColor = Color.WHITE,
            avatarForeColor = Color.WHITE,
            composeBgColor = Color.parseColor("#ccba90"),
            attachForeColor = Color.WHITE,
            inputBgColor = intArrayOf(
                Color.parseColor("#8b8462"),
                Color.parseColor("#69553c")
            ),
            sendBgColor = Color.parseColor("#69553c"),
            searchBgColor = Color.parseColor("#f0f0f0"),
            unreadBgColor = Color.parseColor("#ff0000")
        ),
        name = StringIds.theme_name_butterfly, type = 2,
        priority = 1
    )

    /**
     * Theme 22, key "diamond", with isGuide true. The list subtitle and time are pink-tinted
     * whites (#feeef5 and #fdd6e6). The receive bubble text is dark (#272d32) and the send text is
     * white. composeBgColor and messagesLinkColor share #e45eb4, while themeColor is #C84080.
     * sendBgColor equals the second input entry, #bc3060. Type 2, priority 1.
     */
    fun diamondTheme() = ThemeEntity(
        id = 22, key = "diamond", darkMode = false,
        lightStatusBar = false, font = "default",
        wallpaper = "themes/diamond/theme_diamond_wallpaper.webp",
        avatar = "themes/diamond/theme_diamond_avatar.webp",
        receiveBubble = "themes/diamond/theme_diamond_bubble_receive.9.png",
        sendBubble = "themes/diamond/theme_diamond_bubble_send.9.png",
        compose = "",
        textColors = TextColors(
            listTitleColor = Color.WHITE,
            listSubtitleColor = Color.parseColor("#feeef5"),
            listTimeColor = Color.parseColor("#fdd6e6"),
            receiveBubbleTextColor = Color.parseColor("#272d32"),
            sendBubbleTextColor = Color.WHITE,
            messagesTimeColor = Color.WHITE,
            inputTextColor = Color.WHITE,
            unreadTextColor = Color.WHITE,
            composeTextColor = Color.WHITE,
            messagesLinkColor = Color.parseColor("#e45eb4"),
            searchTextColor = Color.parseColor("#999999")
        ),
        stuffColors = StuffColors(
            themeColor = Color.parseColor("#C84080"),
            toolbarColor = Color.WHITE,
            avatarForeColor = Color.WHITE,
            composeBgColor = Color.parseColor("#e45eb4"),
            attachForeColor = Color.WHITE,
            inputBgColor = intArrayOf(
                Color.parseColor("#db8db6"),
                Color.parseColor("#bc3060")
            ),
            sendBgColor = Color.parseColor("#bc3060"),
            searchBgColor = Color.parseColor("#f0f0f0"),
            unreadBgColor = Color.parseColor("#ff0000")
        ),
        name = StringIds.theme_name_diamond, type = 2,
        priority = 1, isGuide = true
    )

    /**
     * Theme 23, key "fancy". Its avatar path ends in .png, as androidTheme's does. Both bubble
     * texts are the dark #121111. themeColor and the link share #654a41. composeBgColor reuses the
     * first input entry, #aa7863, and sendBgColor the second, #714d3c. Type 2, priority 1.
     */
    fun fancyTheme() = ThemeEntity(
        id = 23, key = "fancy", darkMode = false,
        lightStatusBar = false, font = "default",
        wallpaper = "themes/fancy/theme_fancy_wallpaper.webp",
        avatar = "themes/fancy/theme_fancy_avatar.png",
        receiveBubble = "themes/fancy/theme_fancy_bubble_receive.9.png",
        sendBubble = "themes/fancy/theme_fancy_bubble_send.9.png",
        compose = "",
        textColors = TextColors(
            listTitleColor = Color.WHITE,
            listSubtitleColor = Color.parseColor("#d0c2c0"),
            listTimeColor = Color.parseColor("#bda7a3"),
            receiveBubbleTextColor = Color.parseColor("#121111"),
            sendBubbleTextColor = Color.parseColor("#121111"),
            messagesTimeColor = Color.WHITE,
            inputTextColor = Color.WHITE,
            unreadTextColor = Color.WHITE,
            composeTextColor = Color.WHITE,
            messagesLinkColor = Color.parseColor("#654a41"),
            searchTextColor = Color.parseColor("#999999")
        ),
        stuffColors = StuffColors(
            themeColor = Color.parseColor("#654a41"),
            toolbarColor = Color.WHITE,
            avatarForeColor = Color.WHITE,
            composeBgColor = Color.parseColor("#aa7863"),
            attachForeColor = Color.WHITE,
            inputBgColor = intArrayOf(
                Color.parseColor("#aa7863"),
                Color.parseColor("#714d3c")
            ),
            sendBgColor = Color.parseColor("#714d3c"),
            searchBgColor = Color.parseColor("#f0f0f0"),
            unreadBgColor = Color.parseColor("#ff0000")
        ),
        name = StringIds.theme_name_fancy, type = 2,
        priority = 1
    )

    /**
     * Theme 29, key "flying", with darkMode true and all non-link, non-search texts white.
     * messagesLinkColor #57a3de differs from themeColor #8506AF. composeBgColor #9522FF does not
     * come from the input array, while sendBgColor repeats its second entry, #942486. Type 1,
     * priority 11111.
     */
    fun flyingTheme() = ThemeEntity(
        id = 29, key = "flying", darkMode = true,
        lightStatusBar = false, font = "default",
        wallpaper = "themes/flying/theme_flying_wallpaper.webp",
        avatar = "themes/flying/theme_flying_avatar.webp",
        receiveBubble = "themes/flying/theme_flying_bubble_receive.9.png",
        sendBubble = "themes/flying/theme_flying_bubble_send.9.png",
        compose = "",
        textColors = TextColors(
            listTitleColor = Color.WHITE,
            listSubtitleColor = Color.WHITE,
            listTimeColor = Color.WHITE,
            receiveBubbleTextColor = Color.WHITE,
            sendBubbleTextColor = Color.WHITE,
            messagesTimeColor = Color.WHITE,
            inputTextColor = Color.WHITE,
            unreadTextColor = Color.WHITE,
            composeTextColor = Color.WHITE,
            messagesLinkColor = Color.parseColor("#57a3de"),
            searchTextColor = Color.parseColor("#999999")
        ),
        stuffColors = StuffColors(
            themeColor = Color.parseColor("#8506AF"),
            toolbarColor = Color.WHITE,
            avatarForeColor = Color.WHITE,
            composeBgColor = Color.parseColor("#9522FF"),
            attachForeColor = Color.WHITE,
            inputBgColor = intArrayOf(
                Color.parseColor("#a952d5"),
                Color.parseColor("#942486")
            ),
            sendBgColor = Color.parseColor("#942486"),
            searchBgColor = Color.parseColor("#f0f0f0"),
            unreadBgColor = Color.parseColor("#ff0000")
        ),
        name = StringIds.theme_name_flying, type = 1,
        priority = 11111
    )

    /**
     * Theme 25, key "fish", with darkMode false and all non-link, non-search texts white.
     * themeColor and the link share #57b512. composeBgColor #D34204 is set apart from the input
     * array, which runs from #c56d3a to #803211. sendBgColor takes #803211. Type 1, priority
     * 11111.
     */
    fun fishTheme() = ThemeEntity(
        id = 25, key = "fish", darkMode = false,
        lightStatusBar = false, font = "default",
        wallpaper = "themes/fish/theme_fish_wallpaper.webp",
        avatar = "themes/fish/theme_fish_avatar.webp",
        receiveBubble = "themes/fish/theme_fish_bubble_receive.9.png",
        sendBubble = "themes/fish/theme_fish_bubble_send.9.png",
        compose = "",
        textColors = TextColors(
            listTitleColor = Color.WHITE,
            listSubtitleColor = Color.WHITE,
            listTimeColor = Color.WHITE,
            receiveBubbleTextColor = Color.WHITE,
            sendBubbleTextColor = Color.WHITE,
            messagesTimeColor = Color.WHITE,
            inputTextColor = Color.WHITE,
            unreadTextColor = Color.WHITE,
            composeTextColor = Color.WHITE,
            messagesLinkColor = Color.parseColor("#57b512"),
            searchTextColor = Color.parseColor("#999999")
        ),
        stuffColors = StuffColors(
            themeColor = Color.parseColor("#57b512"),
            toolbarColor = Color.WHITE,
            avatarForeColor = Color.WHITE,
            composeBgColor = Color.parseColor("#D34204"),
            attachForeColor = Color.WHITE,
            inputBgColor = intArrayOf(
                Color.parseColor("#c56d3a"),
                Color.parseColor("#803211")
            ),
            sendBgColor = Color.parseColor("#803211"),
            searchBgColor = Color.parseColor("#f0f0f0"),
            unreadBgColor = Color.parseColor("#ff0000")
        ),
        name = StringIds.theme_name_fish, type = 1,
        priority = 11111
    )

    /**
     * Theme 26, key "games", with darkMode true. listSubtitleColor is #ccc1da and the other list
     * texts are white. toolbarColor and composeBgColor share #47ccd7, and themeColor and the link
     * share #5f1ef3. sendBgColor equals the second input entry, #a649c2. Type 1, priority 11111.
     */
    fun gamesTheme() = ThemeEntity(
        id = 26, key = "games", darkMode = true,
        lightStatusBar = false, font = "default",
        wallpaper = "themes/games/theme_games_wallpaper.webp",
        avatar = "themes/games/theme_games_avatar.webp",
        receiveBubble = "themes/games/theme_games_bubble_receive.9.png",
        sendBubble = "themes/games/theme_games_bubble_send.9.png",
        compose = "",
        textColors = TextColors(
            listTitleColor = Color.WHITE,
            listSubtitleColor = Color.parseColor("#ccc1da"),
            listTimeColor = Color.WHITE,
            receiveBubbleTextColor = Color.WHITE,
            sendBubbleTextColor = Color.WHITE,
            messagesTimeColor = Color.WHITE,
            inputTextColor = Color.WHITE,
            unreadTextColor = Color.WHITE,
            composeTextColor = Color.WHITE,
            messagesLinkColor = Color.parseColor("#5f1ef3"),
            searchTextColor = Color.parseColor("#999999")
        ),
        stuffColors = StuffColors(
            themeColor = Color.parseColor("#5f1ef3"),
            toolbarColor = Color.parseColor("#47ccd7"),
            avatarForeColor = Color.WHITE,
            composeBgColor = Color.parseColor("#47ccd7"),
            attachForeColor = Color.WHITE,
            inputBgColor = intArrayOf(
                Color.parseColor("#d0bece"),
                Color.parseColor("#a649c2")
            ),
            sendBgColor = Color.parseColor("#a649c2"),
            searchBgColor = Color.parseColor("#f0f0f0"),
            unreadBgColor = Color.parseColor("#ff0000")
        ),
        name = StringIds.theme_name_games, type = 1,
        priority = 11111
    )

    /**
     * Theme 30, key "cutecat". It uses dark list texts (#42403C title and time, #52504C subtitle)
     * but white bubble, input and compose texts. The toolbar is #2274a3 and themeColor is #c1c1bd.
     * composeBgColor #FA99A1 and messagesLinkColor #FAB5BA are close but distinct values.
     * sendBgColor repeats the second input entry, #918d82. Type 1, priority 11111.
     */
    fun cuteCatTheme() = ThemeEntity(
        id = 30, key = "cutecat", darkMode = false,
        lightStatusBar = false, font = "default",
        wallpaper = "themes/cutecat/theme_cutecat_wallpaper.webp",
        avatar = "themes/cutecat/theme_cutecat_avatar.webp",
        receiveBubble = "themes/cutecat/theme_cutecat_bubble_receive.9.png",
        sendBubble = "themes/cutecat/theme_cutecat_bubble_send.9.png",
        compose = "",
        textColors = TextColors(
            listTitleColor = Color.parseColor("#42403C"),
            listSubtitleColor = Color.parseColor("#52504C"),
            listTimeColor = Color.parseColor("#42403C"),
            receiveBubbleTextColor = Color.WHITE,
            sendBubbleTextColor = Color.WHITE,
            messagesTimeColor = Color.WHITE,
            inputTextColor = Color.WHITE,
            unreadTextColor = Color.WHITE,
            composeTextColor = Color.WHITE,
            messagesLinkColor = Color.parseColor("#FAB5BA"),
            searchTextColor = Color.parseColor("#999999")
        ),
        stuffColors = StuffColors(
            themeColor = Color.parseColor("#c1c1bd"),
            toolbarColor = Color.parseColor("#2274a3"),
            avatarForeColor = Color.WHITE,
            composeBgColor = Color.parseColor("#FA99A1"),
            attachForeColor = Color.WHITE,
            inputBgColor = intArrayOf(
                Color.parseColor("#c6b9b2"),
                Color.parseColor("#918d82")
            ),
            sendBgColor = Color.parseColor("#918d82"),
            searchBgColor = Color.parseColor("#f0f0f0"),
            unreadBgColor = Color.parseColor("#ff0000")
        ),
        name = StringIds.theme_name_cute_cat, type = 1,
        priority = 11111
    )

    /**
     * Theme 32, key "couple", with darkMode true and every text except link and search white.
     * themeColor #412edd and messagesLinkColor #79b2ed differ. composeBgColor #2e3eb0 is separate
     * from the input array, whose second entry #4055e0 becomes sendBgColor. Type 2, priority 1.
     */
    fun coupleTheme() = ThemeEntity(
        id = 32, key = "couple", darkMode = true,
        lightStatusBar = false, font = "default",
        wallpaper = "themes/couple/theme_couple_wallpaper.webp",
        avatar = "themes/couple/theme_couple_avatar.webp",
        receiveBubble = "themes/couple/theme_couple_bubble_receive.9.png",
        sendBubble = "themes/couple/theme_couple_bubble_send.9.png",
        compose = "",
        textColors = TextColors(
            listTitleColor = Color.WHITE,
            listSubtitleColor = Color.WHITE,
            listTimeColor = Color.WHITE,
            receiveBubbleTextColor = Color.WHITE,
            sendBubbleTextColor = Color.WHITE,
            messagesTimeColor = Color.WHITE,
            inputTextColor = Color.WHITE,
            unreadTextColor = Color.WHITE,
            composeTextColor = Color.WHITE,
            messagesLinkColor = Color.parseColor("#79b2ed"),
            searchTextColor = Color.parseColor("#999999")
        ),
        stuffColors = StuffColors(
            themeColor = Color.parseColor("#412edd"),
            toolbarColor = Color.WHITE,
            avatarForeColor = Color.WHITE,
            composeBgColor = Color.parseColor("#2e3eb0"),
            attachForeColor = Color.WHITE,
            inputBgColor = intArrayOf(
                Color.parseColor("#4d82da"),
                Color.parseColor("#4055e0")
            ),
            sendBgColor = Color.parseColor("#4055e0"),
            searchBgColor = Color.parseColor("#f0f0f0"),
            unreadBgColor = Color.parseColor("#ff0000")
        ),
        name = StringIds.theme_name_couple, type = 2,
        priority = 1
    )

    /**
     * Theme 33, key "flower", with darkMode true. listTitleColor is #31e9ff and listSubtitleColor
     * is #e0f4ff. listTimeColor "#b3e0f4ff" is that same RGB at alpha 0xB3 = 179 of 255, about 70%
     * opacity, so changing the subtitle color means updating the time color's last six digits too.
     * themeColor and the link share #1880ea. sendBgColor is the second input entry, #1667cf. Type
     * 1, priority 11111.
     */
    fun flowerTheme() = ThemeEntity(
        id = 33, key = "flower", darkMode = true,
        lightStatusBar = false, font = "default",
        wallpaper = "themes/flower/theme_flower_wallpaper.webp",
        avatar = "themes/flower/theme_flower_avatar.webp",
        receiveBubble = "themes/flower/theme_flower_bubble_receive.9.png",
        sendBubble = "themes/flower/theme_flower_bubble_send.9.png",
        compose = "",
        textColors = TextColors(
            listTitleColor = Color.parseColor("#31e9ff"),
            listSubtitleColor = Color.parseColor("#e0f4ff"),
            listTimeColor = Color.parseColor("#b3e0f4ff"),
            receiveBubbleTextColor = Color.WHITE,
            sendBubbleTextColor = Color.WHITE,
            messagesTimeColor = Color.WHITE,
            inputTextColor = Color.WHITE,
            unreadTextColor = Color.WHITE,
            composeTextColor = Color.WHITE,
            messagesLinkColor = Color.parseColor("#1880ea"),
            searchTextColor = Color.parseColor("#999999")
        ),
        stuffColors = StuffColors(
            themeColor = Color.parseColor("#1880ea"),
            toolbarColor = Color.WHITE,
            avatarForeColor = Color.WHITE,
            composeBgColor = Color.parseColor("#1065D9"),
            attachForeColor = Color.WHITE,
            inputBgColor = intArrayOf(
                Color.parseColor("#4fc1fb"),
                Color.parseColor("#1667cf")
            ),
            sendBgColor = Color.parseColor("#1667cf"),
            searchBgColor = Color.parseColor("#f0f0f0"),
            unreadBgColor = Color.parseColor("#ff0000")
        ),
        name = StringIds.theme_name_flower, type = 1,
        priority = 11111
    )

    /**
     * Theme 34. The key and asset folder are "lovetree", but the name resource is
     * StringIds.theme_name_tree. The receive bubble text is dark (#191919) and the send text is
     * white. themeColor #ed4864 and messagesLinkColor #b00933 differ. composeBgColor #d46dcd is
     * outside the input array, whose second entry #ee1a41 is also sendBgColor. Type 2, priority 1.
     */
    fun loveTreeTheme() = ThemeEntity(
        id = 34, key = "lovetree", darkMode = false,
        lightStatusBar = false, font = "default",
        wallpaper = "themes/lovetree/theme_lovetree_wallpaper.webp",
        avatar = "themes/lovetree/theme_lovetree_avatar.webp",
        receiveBubble = "themes/lovetree/theme_lovetree_bubble_receive.9.png",
        sendBubble = "themes/lovetree/theme_lovetree_bubble_send.9.png",
        compose = "",
        textColors = TextColors(
            listTitleColor = Color.parseColor("#ffffff"),
            listSubtitleColor = Color.parseColor("#ececec"),
            listTimeColor = Color.parseColor("#ffffff"),
            receiveBubbleTextColor = Color.parseColor("#191919"),
            sendBubbleTextColor = Color.WHITE,
            messagesTimeColor = Color.WHITE,
            inputTextColor = Color.WHITE,
            unreadTextColor = Color.WHITE,
            composeTextColor = Color.WHITE,
            messagesLinkColor = Color.parseColor("#b00933"),
            searchTextColor = Color.parseColor("#999999")
        ),
        stuffColors = StuffColors(
            themeColor = Color.parseColor("#ed4864"),
            toolbarColor = Color.WHITE,
            avatarForeColor = Color.WHITE,
            composeBgColor = Color.parseColor("#d46dcd"),
            attachForeColor = Color.WHITE,
            inputBgColor = intArrayOf(
                Color.parseColor("#e54585"),
                Color.parseColor("#ee1a41")
            ),
            sendBgColor = Color.parseColor("#ee1a41"),
            searchBgColor = Color.parseColor("#f0f0f0"),
            unreadBgColor = Color.parseColor("#ff0000")
        ),
        name = StringIds.theme_name_tree, type = 2,
        priority = 1
    )

    /**
     * Theme 35, key "christmas", with darkMode true and all non-link, non-search texts white. The
     * toolbar is #bc962c instead of white. composeBgColor #a63914 and messagesLinkColor #a03a18
     * are close but distinct values, and themeColor is #30438d. sendBgColor equals the second
     * input entry, #5a6fbd. Type 2, priority 1.
     */
    fun christmasTheme() = ThemeEntity(
        id = 35, key = "christmas", darkMode = true,
        lightStatusBar = false, font = "default",
        wallpaper = "themes/christmas/theme_christmas_wallpaper.webp",
        avatar = "themes/christmas/theme_christmas_avatar.webp",
        receiveBubble = "themes/christmas/theme_christmas_bubble_receive.9.png",
        sendBubble = "themes/christmas/theme_christmas_bubble_send.9.png",
        compose = "",
        textColors = TextColors(
            listTitleColor = Color.WHITE,
            listSubtitleColor = Color.WHITE,
            listTimeColor = Color.WHITE,
            receiveBubbleTextColor = Color.WHITE,
            sendBubbleTextColor = Color.WHITE,
            messagesTimeColor = Color.WHITE,
            inputTextColor = Color.WHITE,
            unreadTextColor = Color.WHITE,
            composeTextColor = Color.WHITE,
            messagesLinkColor = Color.parseColor("#a03a18"),
            searchTextColor = Color.parseColor("#999999")
        ),
        stuffColors = StuffColors(
            themeColor = Color.parseColor("#30438d"),
            toolbarColor = Color.parseColor("#bc962c"),
            avatarForeColor = Color.WHITE,
            composeBgColor = Color.parseColor("#a63914"),
            attachForeColor = Color.WHITE,
            inputBgColor = intArrayOf(
                Color.parseColor("#7e99b8"),
                Color.parseColor("#5a6fbd")
            ),
            sendBgColor = Color.parseColor("#5a6fbd"),
            searchBgColor = Color.parseColor("#f0f0f0"),
            unreadBgColor = Color.parseColor("#ff0000")
        ),
        name = StringIds.theme_name_christmas, type = 2,
        priority = 1
    )

    /**
     * Theme 36. The method is spelled hallowenTheme, while the key, the asset folder and the name
     * resource use "halloween". Callers reference the method name exactly as written.
     * sendBubbleTextColor is dark (#212121) while the receive text is white. themeColor is #e69f17
     * and composeBgColor is #ae6312. sendBgColor repeats the second input entry, #b7781d. Type 2,
     * priority 1.
     */
    fun hallowenTheme() = ThemeEntity(
        id = 36, key = "halloween", darkMode = true,
        lightStatusBar = false, font = "default",
        wallpaper = "themes/halloween/theme_halloween_wallpaper.webp",
        avatar = "themes/halloween/theme_halloween_avatar.webp",
        receiveBubble = "themes/halloween/theme_halloween_bubble_receive.9.png",
        sendBubble = "themes/halloween/theme_halloween_bubble_send.9.png",
        compose = "",
        textColors = TextColors(
            listTitleColor = Color.WHITE,
            listSubtitleColor = Color.WHITE,
            listTimeColor = Color.WHITE,
            receiveBubbleTextColor = Color.WHITE,
            sendBubbleTextColor = Color.parseColor("#212121"),
            messagesTimeColor = Color.WHITE,
            inputTextColor = Color.WHITE,
            unreadTextColor = Color.WHITE,
            composeTextColor = Color.WHITE,
            messagesLinkColor = Color.parseColor("#5B2980"),
            searchTextColor = Color.parseColor("#999999")
        ),
        stuffColors = StuffColors(
            themeColor = Color.parseColor("#e69f17"),
            toolbarColor = Color.WHITE,
            avatarForeColor = Color.WHITE,
            composeBgColor = Color.parseColor("#ae6312"),
            attachForeColor = Color.WHITE,
            inputBgColor = intArrayOf(
                Color.parseColor("#d5ad6a"),
                Color.parseColor("#b7781d")
            ),
            sendBgColor = Color.parseColor("#b7781d"),
            searchBgColor = Color.parseColor("#f0f0f0"),
            unreadBgColor = Color.parseColor("#ff0000")
        ),
        name = StringIds.theme_name_halloween, type = 2,
        priority = 1
    )

    /**
     * This is the preference key read by currentTheme. The object only reads it, so storing a
     * value such as 17 under this key as an Int makes the next currentTheme call return
     * catTheme().
     */
    private const val KEY_THEME_INDEX = "pref_key_theme_index"
}
