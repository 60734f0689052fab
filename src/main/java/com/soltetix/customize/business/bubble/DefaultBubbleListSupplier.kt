/*
 * Builds the fixed catalogue of selectable bubble styles and marks the entry matching the saved
 * bubble. Each call creates a new 57-entry list in this order: a single-argument BubbleEntity(3),
 * nine type-0 entries from paired drawables, a second BubbleEntity(3), eleven type-1 entries from
 * paired drawables, and thirty-five type-2 entries given by asset paths. Once the list is filled,
 * BubblePrefs is read for the conversation passed to the constructor, and at most one entry gets
 * isSelected set to true.
 */
package com.soltetix.customize.business.bubble

import android.graphics.Color
import resources.RDrawableHolder
import com.soltetix.customize.data.model.bubble.BubbleEntity

/**
 * The conversation id is captured at construction and used only at the end of invoke to look up
 * the saved bubble. A null or empty id means the global setting.
 */
internal class DefaultBubbleListSupplier(private val conversationId: String?) : () -> ArrayList<BubbleEntity> {

    /**
     * Returns a freshly built ArrayList on every call, so a caller may change it or its entries
     * without affecting later calls. Entries keep insertion order and are not sorted by id or
     * type.
     */
    override operator fun invoke(): ArrayList<BubbleEntity> {
        val list = arrayListOf<BubbleEntity>()

        // Single-argument entry placed first. It takes part in the key match at the end only
        // through whatever key that constructor assigns.
        list.add(BubbleEntity(3))

        // type 0: drawable bubbles with explicit background and text colors
        list.add(BubbleEntity(
            4, 0,
            RDrawableHolder.message_bubble_incoming_4, Color.parseColor("#ffffff"), Color.parseColor("#000000"),
            RDrawableHolder.message_bubble_outgoing_4, Color.parseColor("#ffffff"), Color.parseColor("#000000"),
            false
        ))

        // Group 0 is added in id order 4, 7, 9, 1, 2, 3, 5, 6, 8. A caller reading entries by
        // position sees this sequence, not ascending ids.
        list.add(BubbleEntity(
            7, 0,
            RDrawableHolder.message_bubble_incoming_7, Color.parseColor("#ffffff"), Color.parseColor("#000000"),
            RDrawableHolder.message_bubble_outgoing_7, Color.parseColor("#ffffff"), Color.parseColor("#000000"),
            false
        ))

        // Ids repeat across groups (1 to 9 in type 0, 1 to 11 in type 1, 1 to 35 in type 2). Only
        // the id together with the type tells entries apart.
        list.add(BubbleEntity(
            9, 0,
            RDrawableHolder.message_bubble_incoming_9, Color.parseColor("#ffffff"), Color.parseColor("#000000"),
            RDrawableHolder.message_bubble_outgoing_9, Color.parseColor("#ffffff"), Color.parseColor("#000000"),
            false
        ))

        // All nine group-0 entries pass the same pair, #ffffff then #000000, for both sides. These
        // parse to the same ints as the Color.WHITE and Color.BLACK used in later groups.
        list.add(BubbleEntity(
            1, 0,
            RDrawableHolder.message_bubble_incoming_1, Color.parseColor("#ffffff"), Color.parseColor("#000000"),
            RDrawableHolder.message_bubble_outgoing_1, Color.parseColor("#ffffff"), Color.parseColor("#000000"),
            false
        ))

        list.add(BubbleEntity(
            2, 0,
            RDrawableHolder.message_bubble_incoming_2, Color.parseColor("#ffffff"), Color.parseColor("#000000"),
            RDrawableHolder.message_bubble_outgoing_2, Color.parseColor("#ffffff"), Color.parseColor("#000000"),
            false
        ))

        // The final flag turns true from here. Ids 4, 7, 9, 1 and 2 pass false, while 3, 5, 6 and
        // 8 pass true.
        list.add(BubbleEntity(
            3, 0,
            RDrawableHolder.message_bubble_incoming_3, Color.parseColor("#ffffff"), Color.parseColor("#000000"),
            RDrawableHolder.message_bubble_outgoing_3, Color.parseColor("#ffffff"), Color.parseColor("#000000"),
            true
        ))

        list.add(BubbleEntity(
            5, 0,
            RDrawableHolder.message_bubble_incoming_5, Color.parseColor("#ffffff"), Color.parseColor("#000000"),
            RDrawableHolder.message_bubble_outgoing_5, Color.parseColor("#ffffff"), Color.parseColor("#000000"),
            true
        ))

        list.add(BubbleEntity(
            6, 0,
            RDrawableHolder.message_bubble_incoming_6, Color.parseColor("#ffffff"), Color.parseColor("#000000"),
            RDrawableHolder.message_bubble_outgoing_6, Color.parseColor("#ffffff"), Color.parseColor("#000000"),
            true
        ))

        list.add(BubbleEntity(
            8, 0,
            RDrawableHolder.message_bubble_incoming_8, Color.parseColor("#ffffff"), Color.parseColor("#000000"),
            RDrawableHolder.message_bubble_outgoing_8, Color.parseColor("#ffffff"), Color.parseColor("#000000"),
            true
        ))

        // Second single-argument entry, with the same argument as the first, placed between group
        // 0 and group 1. If its key equals the first one's, the selection step can only mark the
        // earlier of the two, because find stops at the first match.
        list.add(BubbleEntity(3))

        // type 1: image bubbles from drawables, with text colors
        list.add(BubbleEntity(
            1, 1,
            RDrawableHolder.bubble_received_easter, RDrawableHolder.bubble_sent_easter,
            Color.WHITE, Color.WHITE,
            false
        ))
        // Each type-1 entry passes one color twice. Ids 1, 4, 5, 8, 9 and 10 use white, and ids 2,
        // 3, 6, 7 and 11 use black.
        list.add(BubbleEntity(
            2, 1,
            RDrawableHolder.bubble_received_hello, RDrawableHolder.bubble_sent_hello,
            Color.BLACK, Color.BLACK,
            false
        ))
        list.add(BubbleEntity(
            3, 1,
            RDrawableHolder.bubble_received_unicorn, RDrawableHolder.bubble_sent_unicorn,
            Color.BLACK, Color.BLACK,
            false
        ))
        list.add(BubbleEntity(
            4, 1,
            RDrawableHolder.bubble_received_owl, RDrawableHolder.bubble_sent_owl,
            Color.WHITE, Color.WHITE,
            false
        ))
        list.add(BubbleEntity(
            5, 1,
            RDrawableHolder.bubble_received_love, RDrawableHolder.bubble_sent_love,
            Color.WHITE, Color.WHITE,
            false
        ))
        list.add(BubbleEntity(
            6, 1,
            RDrawableHolder.bubble_received_queen, RDrawableHolder.bubble_sent_queen,
            Color.BLACK, Color.BLACK,
            false
        ))
        // In type 1 the final flag is false for ids 1 to 6 and true from id 7 through 11.
        list.add(BubbleEntity(
            7, 1,
            RDrawableHolder.bubble_received_water, RDrawableHolder.bubble_sent_water,
            Color.BLACK, Color.BLACK,
            true
        ))
        list.add(BubbleEntity(
            8, 1,
            RDrawableHolder.bubble_received_graffiti, RDrawableHolder.bubble_sent_graffiti,
            Color.WHITE, Color.WHITE,
            true
        ))

        list.add(BubbleEntity(
            9, 1,
            RDrawableHolder.bubble_received_street, RDrawableHolder.bubble_sent_street,
            Color.WHITE, Color.WHITE,
            true
        ))
        list.add(BubbleEntity(
            10, 1,
            RDrawableHolder.bubble_received_flash, RDrawableHolder.bubble_sent_flash,
            Color.WHITE, Color.WHITE,
            true
        ))
        list.add(BubbleEntity(
            11, 1,
            RDrawableHolder.bubble_received_cat, RDrawableHolder.bubble_sent_cat,
            Color.BLACK, Color.BLACK,
            true
        ))

        // type 2: theme bubbles loaded from asset paths
        list.add(BubbleEntity(
            1, 2,
            "themes/cat/theme_cat_bubble_receive.9.png",
            "themes/cat/theme_cat_bubble_send.9.png",
            Color.parseColor("#0c0b0b"), Color.parseColor("#0c0b0b"),
            false
        ))
        // Type-2 paths follow the pattern themes/<name>/theme_<name>_bubble_receive.9.png plus the
        // matching _send path. The .9.png suffix is the Android nine-patch naming, and the paths
        // are passed as plain strings without being checked here.
        list.add(BubbleEntity(
            2, 2,
            "themes/dessert/theme_dessert_bubble_receive.9.png",
            "themes/dessert/theme_dessert_bubble_send.9.png",
            Color.parseColor("#ac3c53"), Color.parseColor("#ffffff"),
            false
        ))
        list.add(BubbleEntity(
            3, 2,
            "themes/firefly/theme_firefly_bubble_receive.9.png",
            "themes/firefly/theme_firefly_bubble_send.9.png",
            Color.WHITE, Color.WHITE,
            false
        ))
        // The two colors may differ, as here with #ffe32a then #36ff61. The entry above passes
        // #ac3c53 then white.
        list.add(BubbleEntity(
            4, 2,
            "themes/flash/theme_flash_bubble_receive.9.png",
            "themes/flash/theme_flash_bubble_send.9.png",
            Color.parseColor("#ffe32a"), Color.parseColor("#36ff61"),
            false
        ))
        // Id 35 is inserted between ids 4 and 5. Type-2 ids are unique from 1 to 35 but do not
        // appear in ascending order.
        list.add(BubbleEntity(
            35, 2,
            "themes/galaxy/theme_galaxy_bubble_receive.9.png",
            "themes/galaxy/theme_galaxy_bubble_send.9.png",
            Color.WHITE, Color.WHITE,
            false
        ))
        list.add(BubbleEntity(
            5, 2,
            "themes/grafiti/theme_grafiti_bubble_receive.9.png",
            "themes/grafiti/theme_grafiti_bubble_send.9.png",
            Color.WHITE, Color.WHITE,
            false
        ))
        list.add(BubbleEntity(
            6, 2,
            "themes/neon/theme_neon_bubble_receive.9.png",
            "themes/neon/theme_neon_bubble_send.9.png",
            Color.WHITE, Color.WHITE,
            false
        ))
        // Type-2 final flags are false for ids 1 to 6 and 35, and true for 7 through 20.
        list.add(BubbleEntity(
            7, 2,
            "themes/ocean/theme_ocean_bubble_receive.9.png",
            "themes/ocean/theme_ocean_bubble_send.9.png",
            Color.WHITE, Color.WHITE,
            true
        ))
        list.add(BubbleEntity(
            8, 2,
            "themes/raindrop/theme_raindrop_bubble_receive.9.png",
            "themes/raindrop/theme_raindrop_bubble_send.9.png",
            Color.WHITE, Color.WHITE,
            true
        ))
        list.add(BubbleEntity(
            9, 2,
            "themes/rose/theme_rose_bubble_receive.9.png",
            "themes/rose/theme_rose_bubble_send.9.png",
            Color.WHITE, Color.WHITE,
            true
        ))
        list.add(BubbleEntity(
            10, 2,
            "themes/unicorn/theme_unicorn_bubble_receive.9.png",
            "themes/unicorn/theme_unicorn_bubble_send.9.png",
            Color.BLACK, Color.BLACK,
            true
        ))
        list.add(BubbleEntity(
            11, 2,
            "themes/water/theme_water_bubble_receive.9.png",
            "themes/water/theme_water_bubble_send.9.png",
            Color.WHITE, Color.WHITE,
            true
        ))
        list.add(BubbleEntity(
            12, 2,
            "themes/waterdrop/theme_waterdrop_bubble_receive.9.png",
            "themes/waterdrop/theme_waterdrop_bubble_send.9.png",
            Color.WHITE, Color.WHITE,
            true
        ))
        list.add(BubbleEntity(
            13, 2,
            "themes/butterfly/theme_butterfly_bubble_receive.9.png",
            "themes/butterfly/theme_butterfly_bubble_send.9.png",
            Color.WHITE, Color.WHITE,
            true
        ))
        // Mixed pair here: #272d32 first, then white.
        list.add(BubbleEntity(
            14, 2,
            "themes/diamond/theme_diamond_bubble_receive.9.png",
            "themes/diamond/theme_diamond_bubble_send.9.png",
            Color.parseColor("#272d32"), Color.WHITE,
            true
        ))
        list.add(BubbleEntity(
            15, 2,
            "themes/fancy/theme_fancy_bubble_receive.9.png",
            "themes/fancy/theme_fancy_bubble_send.9.png",
            Color.parseColor("#121111"), Color.parseColor("#121111"),
            true
        ))
        list.add(BubbleEntity(
            16, 2,
            "themes/technology/theme_technology_bubble_receive.9.png",
            "themes/technology/theme_technology_bubble_send.9.png",
            Color.parseColor("#a1f3ff"), Color.parseColor("#5cd2ff"),
            true
        ))
        list.add(BubbleEntity(
            17, 2,
            "themes/fish/theme_fish_bubble_receive.9.png",
            "themes/fish/theme_fish_bubble_send.9.png",
            Color.WHITE, Color.WHITE,
            true
        ))
        list.add(BubbleEntity(
            18, 2,
            "themes/games/theme_games_bubble_receive.9.png",
            "themes/games/theme_games_bubble_send.9.png",
            Color.WHITE, Color.WHITE,
            true
        ))
        list.add(BubbleEntity(
            19, 2,
            "themes/snowman/theme_snowman_bubble_receive.9.png",
            "themes/snowman/theme_snowman_bubble_send.9.png",
            Color.WHITE, Color.WHITE,
            true
        ))
        list.add(BubbleEntity(
            20, 2,
            "themes/sportscar/theme_sportscar_bubble_receive.9.png",
            "themes/sportscar/theme_sportscar_bubble_send.9.png",
            Color.WHITE, Color.WHITE,
            true
        ))
        // The run of true flags ends here. Ids 21, 22, 24, 26 to 30 and 32 pass false, while 23,
        // 25, 31, 33 and 34 pass true.
        list.add(BubbleEntity(
            21, 2,
            "themes/american/theme_american_bubble_receive.9.png",
            "themes/american/theme_american_bubble_send.9.png",
            Color.WHITE, Color.WHITE,
            false
        ))
        // #000000 parses to the same value as Color.BLACK, so this pair is black then white, the
        // same as id 29.
        list.add(BubbleEntity(
            22, 2,
            "themes/android/theme_android_bubble_receive.9.png",
            "themes/android/theme_android_bubble_send.9.png",
            Color.parseColor("#000000"), Color.WHITE,
            false
        ))
        list.add(BubbleEntity(
            23, 2,
            "themes/christmas/theme_christmas_bubble_receive.9.png",
            "themes/christmas/theme_christmas_bubble_send.9.png",
            Color.WHITE, Color.WHITE,
            true
        ))
        list.add(BubbleEntity(
            24, 2,
            "themes/couple/theme_couple_bubble_receive.9.png",
            "themes/couple/theme_couple_bubble_send.9.png",
            Color.WHITE, Color.WHITE,
            false
        ))
        list.add(BubbleEntity(
            25, 2,
            "themes/cutecat/theme_cutecat_bubble_receive.9.png",
            "themes/cutecat/theme_cutecat_bubble_send.9.png",
            Color.WHITE, Color.WHITE,
            true
        ))
        list.add(BubbleEntity(
            26, 2,
            "themes/flower/theme_flower_bubble_receive.9.png",
            "themes/flower/theme_flower_bubble_send.9.png",
            Color.WHITE, Color.WHITE,
            false
        ))
        list.add(BubbleEntity(
            27, 2,
            "themes/flying/theme_flying_bubble_receive.9.png",
            "themes/flying/theme_flying_bubble_send.9.png",
            Color.WHITE, Color.WHITE,
            false
        ))
        // The order is reversed from ids 22 and 29: white first, then #212121.
        list.add(BubbleEntity(
            28, 2,
            "themes/halloween/theme_halloween_bubble_receive.9.png",
            "themes/halloween/theme_halloween_bubble_send.9.png",
            Color.WHITE, Color.parseColor("#212121"),
            false
        ))
        list.add(BubbleEntity(
            29, 2,
            "themes/ios/theme_ios_bubble_receive.9.png",
            "themes/ios/theme_ios_bubble_send.9.png",
            Color.parseColor("#000000"), Color.WHITE,
            false
        ))
        list.add(BubbleEntity(
            30, 2,
            "themes/light/theme_light_bubble_receive.9.png",
            "themes/light/theme_light_bubble_send.9.png",
            Color.parseColor("#0B0C15"), Color.WHITE,
            false
        ))
        list.add(BubbleEntity(
            31, 2,
            "themes/lovetree/theme_lovetree_bubble_receive.9.png",
            "themes/lovetree/theme_lovetree_bubble_send.9.png",
            Color.parseColor("#191919"), Color.WHITE,
            true
        ))
        list.add(BubbleEntity(
            32, 2,
            "themes/rainbow/theme_rainbow_bubble_receive.9.png",
            "themes/rainbow/theme_rainbow_bubble_send.9.png",
            Color.parseColor("#F553EE"), Color.parseColor("#B552F5"),
            false
        ))
        list.add(BubbleEntity(
            33, 2,
            "themes/starry/theme_starry_bubble_receive.9.png",
            "themes/starry/theme_starry_bubble_send.9.png",
            Color.WHITE, Color.WHITE,
            true
        ))
        // Last of the 35 type-2 entries, so the list holds 57 entries when selection runs.
        list.add(BubbleEntity(
            34, 2,
            "themes/whatsapp/theme_whatsapp_bubble_receive.9.png",
            "themes/whatsapp/theme_whatsapp_bubble_send.9.png",
            Color.parseColor("#111B21"), Color.parseColor("#111B21"),
            true
        ))

        // mark the first entry matching the saved bubble's key as selected
        if (BubblePrefs.hasBubble(conversationId)) {
            // getBubble re-reads and parses the preference that hasBubble just found non-empty. If
            // that text does not parse, bubbleEntity is null.
            val bubbleEntity = BubblePrefs.getBubble(conversationId)
            // find returns the first entry whose key equals the saved key, so with duplicate keys
            // only the earliest is marked. When bubbleEntity is null, the comparison is made
            // against null.
            val finded = list.find { it.key == bubbleEntity?.key }
            // With no match nothing is marked, and every unmatched entry keeps the isSelected
            // value its constructor gave it.
            finded?.isSelected = true
        }

        return list
    }

}
