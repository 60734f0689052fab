/*
 * Holds Android resource ids as int constants, one nested class per kind of resource (drawable,
 * array, attr, color, layout, dimen, string, id, style, styleable), so other code can name a
 * resource as R_2.drawable.giffy or R_2.id.root. Every int field is static final with a constant
 * initializer, so the Java compiler copies its value into each class that reads it, and those
 * classes must be recompiled to see a changed value. The styleable class pairs arrays of attr ids
 * with int positions into those arrays.
 */
package com.soltetix.emoticon;

/**
 * Serves only as a namespace with no instance state, and the private constructor stops code
 * outside the class from creating one.
 */
public final class R_2 {

    private R_2() {}

    /**
     * Drawable resources
     */
    public static final class drawable {

        /**
         * Each nested class repeats this private constructor, so none of them can be instantiated
         * outside R_2.
         */
        private drawable() {}

        /**
         * The value 2131230975 directly follows emoji_search (2131230974) in the emoji block
         * below, which makes empty the top of that run.
         */
        public static final int empty = 2131230975;

        /**
         * The ic_sticker_ entries are spread over this class but form one run in name order, from
         * 2131231599 (birthday) to 2131231605 (sun), so emoji, heart and laugh take 2131231600 to
         * 2131231602.
         */
        public static final int ic_sticker_emoji = 2131231600;
        public static final int ic_sticker_laugh = 2131231602;
        public static final int ic_sticker_sun = 2131231605;

        public static final int stickers_back_all = 2131231994;
        public static final int stickers_back_arrow = 2131231995;

        /**
         * The sum 2130000000 + 1230965 is a constant expression folded at compile time to
         * 2131230965. That fits in an int (maximum 2147483647) and sits between emoji_backspace
         * (2131230964) and animalsandnature (2131230966), so callers see the same value as a
         * single literal.
         */
        public static final int emoji_googlecompat_category_activities = 2130000000 + 1230965;
        public static final int emoji_googlecompat_category_animalsandnature = 2131230966;
        public static final int emoji_googlecompat_category_flags = 2131230967;
        public static final int emoji_googlecompat_category_foodanddrink = 2131230968;
        public static final int emoji_googlecompat_category_objects = 2131230969;
        public static final int emoji_googlecompat_category_smileysandpeople = 2131230970;
        public static final int emoji_googlecompat_category_symbols = 2131230971;
        public static final int emoji_googlecompat_category_travelandplaces = 2131230972;
        /**
         * Recent and search take 2131230973 and 2131230974 and continue the category run without a
         * gap.
         */
        public static final int emoji_recent = 2131230973;
        public static final int emoji_search = 2131230974;
        /**
         * Although it is declared last, emoji_backspace has the lowest value of the emoji group,
         * 2131230964.
         */
        public static final int emoji_backspace = 2131230964;

        public static final int giffy = 2131231240;

        public static final int ic_search_gif = 2131231557;

        /**
         * The sticker_heart_ values follow the text order of their names, not the numeric suffix:
         * heart_1 is 2131231934, heart_10 is 2131231935 and heart_2 is 2131231936. A new value
         * cannot be worked out from the suffix alone.
         */
        public static final int sticker_heart_1 = 2131231934;
        public static final int sticker_smiley_glossy_1 = 2131231982;
        public static final int sticker_smiley_glossy_2 = 2131231983;

        public static final int ic_sticker_heart = 2131231601;
        public static final int sticker_heart_2 = 2131231936;
        public static final int sticker_heart_3 = 2131231937;
        public static final int sticker_heart_4 = 2131231938;
        public static final int sticker_heart_5 = 2131231939;
        public static final int sticker_heart_6 = 2131231940;
        public static final int sticker_heart_7 = 2131231941;

        /**
         * These three ids, 2131231911 to 2131231913, close the sticker_christmas_ run that
         * continues further down this class.
         */
        public static final int sticker_christmas_sticker_1  = 2131231911;
        public static final int sticker_christmas_sticker_2  = 2131231912;
        public static final int sticker_christmas_sticker_3  = 2131231913;

        public static final int ic_sticker_birthday = 2131231599;
        public static final int ic_sticker_party = 2131231603;

        public static final int ic_sticker_sad = 2131231604;

        // Sticker package
        public static final int sticker_package_advent = 2131231954;
        /**
         * The twenty sticker_package_ ids run without gaps from 2131231954 (advent) to 2131231973
         * (women_power), in the order they are declared.
         */
        public static final int sticker_package_animal_talks = 2131231955;
        public static final int sticker_package_animals = 2131231956;
        public static final int sticker_package_birthday = 2131231957;
        public static final int sticker_package_brazil_speech = 2131231958;
        public static final int sticker_package_cute_halloween  = 2131231959;
        public static final int sticker_package_flatstickers_xmas  = 2131231960;
        public static final int sticker_package_halloween  = 2131231961;
        public static final int sticker_package_handrawn_xmas  = 2131231962;
        public static final int sticker_package_japanese  = 2131231963;
        public static final int sticker_package_kawai_love  = 2131231964;
        public static final int sticker_package_kissingcouples  = 2131231965;
        public static final int sticker_package_love_talks  = 2131231966;
        public static final int sticker_package_mexican_skulls  = 2131231967;
        public static final int sticker_package_more_love  = 2131231968;
        public static final int sticker_package_mothers_day = 2131231969;
        public static final int sticker_package_thanksgiving = 2131231970;
        public static final int sticker_package_valentine_bw = 2131231971;
        public static final int sticker_package_valentine_couple = 2131231972;
        public static final int sticker_package_women_power = 2131231973;

        // ADULT
        public static final int sticker_adult_icon = 2131231893;
        /**
         * The values follow text order, not numeric order. adult_1 is 2131231873, adult_10 to
         * adult_19 take 2131231874 to 2131231883, adult_2 is 2131231884, adult_20 is 2131231885,
         * adult_3 to adult_9 take 2131231886 to 2131231892, and the icon ends the run at
         * 2131231893.
         */
        public static final int sticker_adult_1 = 2131231873;
        public static final int sticker_adult_2 = 2131231884;
        public static final int sticker_adult_3 = 2131231886;
        public static final int sticker_adult_4 = 2131231887;
        public static final int sticker_adult_5 = 2131231888;
        public static final int sticker_adult_6 = 2131231889;
        public static final int sticker_adult_7 = 2131231890;
        public static final int sticker_adult_8 = 2131231891;
        public static final int sticker_adult_9 = 2131231892;
        public static final int sticker_adult_10 = 2131231874;
        public static final int sticker_adult_11 = 2131231875;
        public static final int sticker_adult_12 = 2131231876;
        public static final int sticker_adult_13 = 2131231877;
        public static final int sticker_adult_14 = 2131231878;
        public static final int sticker_adult_15 = 2131231879;
        public static final int sticker_adult_16 = 2131231880;
        public static final int sticker_adult_17 = 2131231881;
        public static final int sticker_adult_18 = 2131231882;
        public static final int sticker_adult_19 = 2131231883;
        public static final int sticker_adult_20 = 2131231885;

        // STICKER_FLOWERS
        public static final int sticker_flower_1 = 2131231914;
        public static final int sticker_flower_2 = 2131231915;
        public static final int sticker_flower_3 = 2131231916;
        public static final int sticker_flower_4 = 2131231917;
        public static final int sticker_flower_5 = 2131231918;
        public static final int sticker_flower_6 = 2131231919;
        public static final int sticker_flower_7 = 2131231920;
        public static final int sticker_flower_8 = 2131231921;
        public static final int sticker_flower_9 = 2131231922;
        /**
         * The prefix changes from sticker_flower_ to sticker_flowers_ at 10, but the values keep
         * counting: flowers_10 is 2131231923, one past flower_9 at 2131231922.
         */
        public static final int sticker_flowers_10 = 2131231923;
        public static final int sticker_flowers_11 = 2131231924;
        public static final int sticker_flowers_12 = 2131231925;
        public static final int sticker_flowers_13 = 2131231926;
        public static final int sticker_flowers_14 = 2131231927;
        public static final int sticker_flowers_15 = 2131231928;
        public static final int sticker_flowers_16 = 2131231929;
        public static final int sticker_flowers_17 = 2131231930;
        public static final int sticker_flowers_18 = 2131231931;

        /**
         * The values run the other way from how these two are declared: morelov is 2131231932 and
         * nvista_love is 2131231933.
         */
        public static final int sticker_flowers_nvista_love = 2131231933;
        public static final int sticker_flowers_morelov = 2131231932;

        // STICKER_HEART
        public static final int sticker_heart_8 = 2131231942;
        public static final int sticker_heart_9 = 2131231943;
        /**
         * Its value, 2131231935, sits between heart_1 and heart_2 declared near the top of this
         * class, not after heart_9.
         */
        public static final int sticker_heart_10 = 2131231935;
        /**
         * The eight heart_cartoon_ ids run from 2131231944 to 2131231951, followed by cute at
         * 2131231952 and nteddy at 2131231953.
         */
        public static final int sticker_heart_cartoon_1 = 2131231944;
        public static final int sticker_heart_cartoon_2 = 2131231945;
        public static final int sticker_heart_cartoon_3 = 2131231946;
        public static final int sticker_heart_cartoon_4 = 2131231947;
        public static final int sticker_heart_cartoon_5 = 2131231948;
        public static final int sticker_heart_cartoon_6 = 2131231949;
        public static final int sticker_heart_cartoon_7 = 2131231950;
        public static final int sticker_heart_cartoon_8 = 2131231951;
        public static final int sticker_heart_cute = 2131231952;
        public static final int sticker_heart_nteddy = 2131231953;

        // STICKER_SMILEY
        public static final int sticker_smiley_1 = 2131231974;
        public static final int sticker_smiley_2 = 2131231975;
        public static final int sticker_smiley_3 = 2131231976;
        public static final int sticker_smiley_4 = 2131231977;
        public static final int sticker_smiley_5 = 2131231978;
        public static final int sticker_smiley_6 = 2131231979;
        /**
         * The declared order is not the value order here. kiss is 2131231986, after good_job
         * (2131231984) and hand_social (2131231985), and the birthday and glossy entries fill
         * 2131231980 to 2131231983.
         */
        public static final int sticker_smiley_kiss = 2131231986;
        public static final int sticker_smiley_birthday_1 = 2131231980;
        public static final int sticker_smiley_birthday_2 = 2131231981;
        public static final int sticker_smiley_hand_social = 2131231985;
        public static final int sticker_smiley_good_job = 2131231984;
        public static final int sticker_smiley_punk= 2131231987;
        // STICKER_SMILEY_CHRISTMAS
        public static final int sticker_smiley_xmas_1 = 2131231988;
        /**
         * The xmas_ run, 2131231988 to 2131231993, continues straight after sticker_smiley_punk at
         * 2131231987.
         */
        public static final int sticker_smiley_xmas_2 = 2131231989;
        public static final int sticker_smiley_xmas_3 = 2131231990;
        public static final int sticker_smiley_xmas_4 = 2131231991;
        public static final int sticker_smiley_xmas_5 = 2131231992;
        public static final int sticker_smiley_xmas_6 = 2131231993;
        // STICKER_CHRISTMAS
        public static final int sticker_christmas_smiley_1 = 2131231903;
        public static final int sticker_christmas_smiley_2 = 2131231904;
        public static final int sticker_christmas_smiley_3 = 2131231905;
        public static final int sticker_christmas_smiley_4 = 2131231906;
        public static final int sticker_christmas_smiley_5 = 2131231907;
        public static final int sticker_christmas_smiley_6 = 2131231908;
        public static final int sticker_christmas_smiley_7 = 2131231909;
        public static final int sticker_christmas_smiley_8 = 2131231910;

        /**
         * At 2131231894, bpn is the lowest of the sticker_christmas_ group. The group runs through
         * men (2131231902) and smiley_1 to smiley_8 (2131231903 to 2131231910) up to sticker_3 at
         * 2131231913.
         */
        public static final int sticker_christmas_bpn = 2131231894;
        public static final int sticker_christmas_cheers = 2131231895;
        public static final int sticker_christmas_couple_hug = 2131231896;
        public static final int sticker_christmas_couple_kiss = 2131231897;
        public static final int sticker_christmas_emoji = 2131231898;
        public static final int sticker_christmas_girl = 2131231899;
        public static final int sticker_christmas_mask_1 = 2131231900;
        public static final int sticker_christmas_mask_2 = 2131231901;
        public static final int sticker_christmas_men = 2131231902;
    }

    /**
     * Array resources
     */
    public static final class array {

        /**
         * The three certs ids are consecutive, 2130903046 to 2130903048, in name order.
         */
        public static final int com_google_android_gms_fonts_certs = 2130903046;
        public static final int com_google_android_gms_fonts_certs_dev = 2130903047;
        public static final int com_google_android_gms_fonts_certs_prod = 2130903048;
        private array() {}
    }

    /**
     * Attribute resources
     */
    public static final class attr {

        /**
         * This value, 2130969424, is the one placed in every styleable array below.
         */
        public static final int emojiSize = 2130969424;

        /**
         * The four named colour attributes take 2130969420, 2130969422, 2130969425 and 2130969426,
         * so their values are not consecutive.
         */
        public static final int emojiBackgroundColor = 2130969420;
        public static final int emojiDividerColor = 2130969422;
        public static final int emojiTextColor = 2130969425;
        public static final int emojiTextSecondaryColor = 2130969426;

        private attr() {}
    }

    /**
     * Color resources
     */
    public static final class color {
        private color() {}

        /**
         * The eight colour ids run from 2131099855 to 2131099862 in name order: background, black,
         * divider, primary, secondary, text, text_secondary, white.
         */
        public static final int emoji_background_color = 2131099855;

        public static final int emoji_black = 2131099856;
        public static final int emoji_white = 2131099862;

        public static final int emoji_divider_color = 2131099857;

        public static final int emoji_primary_color = 2131099858;
        public static final int emoji_secondary_color = 2131099859;
        public static final int emoji_text_color = 2131099860;
        public static final int emoji_text_secondary_color = 2131099861;
    }

    /**
     * Layout resources
     */
    public static final class layout {

        private layout() {}
        /**
         * The name network_layout also appears in the id class, with a different value
         * (2131362932). Qualify it as R_2.layout or R_2.id to pick the right one.
         */
        public static final int network_layout = 2131558802;

        /**
         * The emoji_ layout ids span 2131558642 to 2131558648 in name order, from
         * adapter_item_emoji to view_category.
         */
        public static final int emoji_view = 2131558647;
        public static final int emoji_view_category = 2131558648;
        public static final int emoji_adapter_item_emoji = 2131558642;
        public static final int emoji_adapter_item_emoji_search = 2131558643;
        public static final int emoji_dialog_search = 2131558644;
        public static final int emoji_popup_search = 2131558645;

        public static final int emoji_popup_window_skin = 2131558646;

        // Giphy search view
        public static final int adapter_item_gif = 2131558517;
        public static final int adapter_item_gif_square = 2131558518;
        public static final int giphy_fragment = 2131558674;
        public static final int dialog_gif_search_view = 2131558633;
    }

    /**
     * Dimension resource
     */
    public static final class dimen {
        private dimen() {}

        /**
         * The four emoji_ dimensions are consecutive (2131166096 to 2131166099), while the sticker
         * column width is far apart at 2131166909.
         */
        public static final int emoji_grid_view_column_width = 2131166096;
        public static final int emoji_grid_view_spacing = 2131166097;
        public static final int emoji_search_max_height = 2131166098;
        public static final int emoji_search_spacing = 2131166099;
        public static final int sticker_grid_view_column_width = 2131166909;

    }

    /**
     * String resources
     */
    public static final class string {

        private string() {}

        public static final int emoji_language_code = 2131952138;

        /**
         * This value differs from drawable.emoji_search (2131230974), so each reference must be
         * qualified with the right nested class.
         */
        public static final int emoji_search = 2131952139;
        public static final int emoji_category_recent = 2131952137;
        public static final int emoji_backspace = 2131952136;

        /**
         * The name matches id.empty_gif_search_hint, but the value differs (2131362417).
         */
        public static final int empty_gif_search_hint = 2131952141;

        public static final int giphy_fragment_nothing_found = 2131952256;
        public static final int gif_search_hint = 2131952255;
        public static final int no_emoji_found = 2131952879;
    }

    /**
     * IDs
     */
    public static final class id {

        private id() {}

        public static final int emojiViewPager = 2131362410;

        public static final int editText = 2131362398;

        public static final int emojiViewTab = 2131362411;

        public static final int emojiViewDivider = 2131362409;

        public static final int progressbar = 2131363142;

        public static final int shortCodes = 2131363375;
        public static final int textView = 2131363520;

        public static final int emojiPopupWindowSkinPopupContainer = 2131362408;

        // Giphy search view
        public static final int empty_gif_search_hint = 2131362417;
        public static final int no_results = 2131362943;
        public static final int gif_iv = 2131362524;
        /**
         * The names are close to recyclerView below, but the ids are separate: recycler_view is
         * 2131363208 and recyclerView is 2131363206.
         */
        public static final int recycler_view = 2131363208;
        public static final int list_progress = 2131362714;
        public static final int no_network_tv = 2131362942;
        public static final int no_network_iv = 2131362941;
        public static final int root = 2131363242;
        public static final int gif_search_layout = 2131362526;
        public static final int iv_close = 2131362641;
        public static final int ll_search = 2131362726;
        public static final int et_gif_search = 2131362439;
        public static final int giphy_list = 2131362527;
        public static final int loading_pb = 2131362738;
        public static final int gif_preview_iv = 2131362525;
        public static final int recyclerView = 2131363206;

        /**
         * This view id is separate from layout.network_layout (2131558802).
         */
        public static final int network_layout = 2131362932;

    }

    /**
     * Style resources
     */
    public static final class style {

        private style() {}
        /**
         * The single style id, 2132018539, lies outside every other range used in this class.
         */
        public static final int emoji_fade_animation_style = 2132018539;
    }

    /**
     * Each int constant named Array_attribute gives the position of that attribute's id inside the
     * array with the same prefix. Because emojiSize is the first element of all six arrays, all
     * six _emojiSize positions are 0.
     */
    public static final class styleable {
        private styleable() { }
        public static final int EmojiAutoCompleteTextView_emojiSize = 0;
        public static final int EmojiButton_emojiSize = 0;
        public static final int EmojiCheckBox_emojiSize = 0;
        public static final int EmojiEditText_emojiSize = 0;
        /**
         * Position 1 selects the second element of EmojiEditText, the literal 2130969968, which
         * has no named constant in attr.
         */
        public static final int EmojiEditText_maxEmojiCount = 1;
        public static final int EmojiMultiAutoCompleteTextView_emojiSize = 0;
        public static final int EmojiTextView_emojiSize = 0;
        /**
         * The compiler copies R_2.attr.emojiSize into the element as 2130969424. The array itself
         * is an object rather than a compile-time constant, so every reader gets the same array at
         * run time.
         */
        public static final int[] EmojiAutoCompleteTextView = {
                R_2.attr.emojiSize
        };
        public static final int[] EmojiButton = {
                R_2.attr.emojiSize
        };
        public static final int[] EmojiCheckBox = {
                R_2.attr.emojiSize
        };
        /**
         * This is the only array with two elements: emojiSize at position 0 and the raw attr id at
         * position 1, matching EmojiEditText_emojiSize and EmojiEditText_maxEmojiCount.
         */
        public static final int[] EmojiEditText = {
                R_2.attr.emojiSize, 2130969968
        };
        public static final int[] EmojiMultiAutoCompleteTextView = {
                R_2.attr.emojiSize
        };
        public static final int[] EmojiTextView = {
                R_2.attr.emojiSize
        };
    }

}
