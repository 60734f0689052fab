/*
 * Publishes integer resource ids as static final int constants, grouped into one nested class per
 * resource type, each of which only holds constants and cannot be instantiated from outside
 * because its constructor is private. Each id packs a package byte, a type byte and a 16-bit entry
 * number, and the type byte is shared by all fields of a nested class. The styleable class
 * differs: it holds int arrays of attr ids plus int positions into those arrays. Fields
 * initialized with a literal are Java constant variables, so other classes compile the number into
 * their own code and keep it until they are recompiled.
 */
package com.soltetix.architecture;

/**
 * Resource ids of this module.
 */

public final class AppResources {

    /**
     * With this constructor private and the class final, code outside can only reach the nested
     * classes and their static fields, never an instance of AppResources.
     */
    private AppResources() {}

    /**
     * The anim type byte 0x0E is higher than the one used by layout (0x0D) and string (0x13) is
     * higher still, so the order of the nested classes in this source gives no type-byte order;
     * read each type byte from a field value, never from the class position.
     */
    public static final class anim {
        /**
         * 2131623970 is 0x7F0E0022: top byte 0x7F for the package, next byte 0x0E for the type
         * shared by every anim id here, and low 16 bits 0x0022 for the entry. All ids in this file
         * have a top byte below 0x80, so they stay positive ints.
         */
        public static final int fade_in = 2131623970;
        /**
         * fade_out is fade_in plus one, 2131623971 or 0x7F0E0023, because no anim name here sorts
         * between "fade_in" and "fade_out"; the numbers sit side by side only while that stays
         * true.
         */
        public static final int fade_out = 2131623971;
        /**
         * slide_in is 0x7F0E0041, 31 entries above fade_out, so the distance between neighbours in
         * this class is not fixed and no id can be computed from another by adding an offset.
         */
        public static final int slide_in = 2131624001;

        /**
         * anim_null is 2131623948 (0x7F0E000C), below fade_in. Within each nested class the values
         * rise with the string order of the names, and "anim_null" sorts before "fade_in".
         * Inserting a name therefore renumbers every id that sorts after it, so stored numbers
         * must not be compared with these fields across builds.
         */
        public static final int anim_null = 2131623948;

        /**
         * The private constructor only blocks instances; the static ints stay readable through
         * AppResources.anim.
         */
        private anim() {
        }
    }

    /**
     * Every attr value here carries type byte 0x04: flChildSpacing, 2130969519, is 0x7F0403AF. The
     * same nine numbers are written again as plain literals inside styleable.FlowLayout and
     * styleable.RoundFrameLayout rather than as references to these fields, so if one is changed
     * the matching array element has to change with it or the two sides stop agreeing.
     */
    public static final class attr {
        /**
         * Entry 0x03AF in the attr type; it is the element at position 1 of styleable.FlowLayout,
         * the slot named by FlowLayout_flChildSpacing.
         */
        public static final int flChildSpacing = 2130969519;

        /**
         * Exactly one above flChildSpacing (0x7F0403B0), which fits the ordering rule since
         * "flChildSpacing" is a prefix of this name and a prefix sorts first.
         */
        public static final int flChildSpacingForLastRow = 2130969520;

        /**
         * 0x7F0403B1, the third of eight consecutive attr values that run from 2130969519 to
         * 2130969526 without a gap.
         */
        public static final int flFlow = 2130969521;

        /**
         * 0x7F0403B2; styleable.FlowLayout stores this same number at position 4, which
         * FlowLayout_flMaxRows names.
         */
        public static final int flMaxRows = 2130969522;

        /**
         * 0x7F0403B3. "flMinChildSpacing" follows "flMaxRows" because 'i' sorts after 'a' at the
         * third character.
         */
        public static final int flMinChildSpacing = 2130969523;

        /**
         * 0x7F0403B4, stored at position 6 of styleable.FlowLayout.
         */
        public static final int flRowSpacing = 2130969524;

        /**
         * 0x7F0403B5; "flRowSpacing" precedes "flRowVerticalGravity" because 'S' sorts before 'V'.
         */
        public static final int flRowVerticalGravity = 2130969525;

        /**
         * 0x7F0403B6, the last of the eight consecutive values, and position 8 of
         * styleable.FlowLayout, matching FlowLayout_flRtl.
         */
        public static final int flRtl = 2130969526;

        /**
         * 2130970166 is 0x7F040636, far above the fl run, and it is the only element of
         * styleable.RoundFrameLayout, reached there through index RoundFrameLayout_radius.
         */
        public static final int radius = 2130970166;

        /**
         * Private so attr only serves as a namespace for its static ints.
         */
        private attr() {
        }
    }

    /**
     * Color ids carry type byte 0x06: material_amber_100, 2131100356, is 0x7F0602C4. The
     * material_* names are ordered as strings, not by the number in their suffix, which the amber
     * group shows below.
     */
    public static final class color {
        /**
         * First color here at entry 0x02C4. Within the amber group, _100 through _400 come first,
         * then _50, then _500 through _900, because the suffixes are compared character by
         * character.
         */
        public static final int material_amber_100 = 2131100356;

        public static final int material_amber_200 = 2131100357;

        public static final int material_amber_300 = 2131100358;

        public static final int material_amber_400 = 2131100359;

        /**
         * material_amber_50 is 2131100360, one above amber_400 and one below amber_500: "4" sorts
         * before "5", and "50" is a prefix of "500" and so sorts first.
         */
        public static final int material_amber_50 = 2131100360;

        public static final int material_amber_500 = 2131100361;

        public static final int material_amber_600 = 2131100362;

        public static final int material_amber_700 = 2131100363;

        public static final int material_amber_800 = 2131100364;

        public static final int material_amber_900 = 2131100365;

        /**
         * The a-suffixed shades follow all numeric ones because 'a' sorts after every digit:
         * amber_900 is 2131100365 and amber_a100 is 2131100366.
         */
        public static final int material_amber_a100 = 2131100366;

        public static final int material_amber_a200 = 2131100367;

        public static final int material_amber_a400 = 2131100368;

        /**
         * amber_a700 ends the amber run at 2131100369, but blue_100 on the next field is
         * 2131100371, two higher; ids in this class skip numbers, so the next color never follows
         * from adding one.
         */
        public static final int material_amber_a700 = 2131100369;

        /**
         * blue_100 is 0x7F0602C3 plus 0x10, i.e. 0x7F0602D3, and the blue group repeats the amber
         * layout: numeric shades in string order, then a100 to a700.
         */
        public static final int material_blue_100 = 2131100371;

        public static final int material_blue_200 = 2131100372;

        public static final int material_blue_300 = 2131100373;

        public static final int material_blue_400 = 2131100374;

        /**
         * blue_50 at 2131100375 sits between blue_400 (2131100374) and blue_500 (2131100376), the
         * same position the suffix ordering gave amber_50.
         */
        public static final int material_blue_50 = 2131100375;

        public static final int material_blue_500 = 2131100376;

        public static final int material_blue_600 = 2131100377;

        public static final int material_blue_700 = 2131100378;

        public static final int material_blue_800 = 2131100379;

        public static final int material_blue_900 = 2131100380;

        public static final int material_blue_a100 = 2131100381;

        public static final int material_blue_a200 = 2131100382;

        public static final int material_blue_a400 = 2131100383;

        /**
         * blue_a700, 2131100384, closes the plain blue group before blue_grey starts at
         * 2131100386, one value skipped again.
         */
        public static final int material_blue_a700 = 2131100384;

        /**
         * blue_grey comes after every blue_a* field because, at the character after "blue_", 'g'
         * sorts after 'a' and after every digit, so the two groups never interleave.
         */
        public static final int material_blue_grey_100 = 2131100386;

        public static final int material_blue_grey_200 = 2131100387;

        public static final int material_blue_grey_300 = 2131100388;

        public static final int material_blue_grey_400 = 2131100389;

        public static final int material_blue_grey_50 = 2131100390;

        public static final int material_blue_grey_500 = 2131100391;

        public static final int material_blue_grey_600 = 2131100392;

        public static final int material_blue_grey_700 = 2131100393;

        public static final int material_blue_grey_800 = 2131100394;

        /**
         * blue_grey has no a-suffixed shades here; its run ends at blue_grey_900, 2131100395, and
         * brown starts at 2131100398.
         */
        public static final int material_blue_grey_900 = 2131100395;

        /**
         * brown_100 is 2131100398 (0x7F0604EE), three above blue_grey_900; the gap between groups
         * varies, from one to several values.
         */
        public static final int material_brown_100 = 2131100398;

        public static final int material_brown_200 = 2131100399;

        public static final int material_brown_300 = 2131100400;

        public static final int material_brown_400 = 2131100401;

        public static final int material_brown_50 = 2131100402;

        public static final int material_brown_500 = 2131100403;

        public static final int material_brown_600 = 2131100404;

        public static final int material_brown_700 = 2131100405;

        public static final int material_brown_800 = 2131100406;

        public static final int material_brown_900 = 2131100407;

        /**
         * cyan_100 is 2131100410, two values past brown_900 (2131100407 plus three). Like amber
         * and blue, cyan has fourteen fields: ten numeric shades and four a-suffixed ones.
         */
        public static final int material_cyan_100 = 2131100410;

        public static final int material_cyan_200 = 2131100411;

        public static final int material_cyan_300 = 2131100412;

        public static final int material_cyan_400 = 2131100413;

        public static final int material_cyan_50 = 2131100414;

        public static final int material_cyan_500 = 2131100415;

        public static final int material_cyan_600 = 2131100416;

        public static final int material_cyan_700 = 2131100417;

        public static final int material_cyan_800 = 2131100418;

        public static final int material_cyan_900 = 2131100419;

        public static final int material_cyan_a100 = 2131100420;

        public static final int material_cyan_a200 = 2131100421;

        public static final int material_cyan_a400 = 2131100422;

        public static final int material_cyan_a700 = 2131100423;

        /**
         * deep_orange sorts before deep_purple because 'o' sorts before 'p' after the shared
         * "deep_"; deep_orange_100 is 2131100425.
         */
        public static final int material_deep_orange_100 = 2131100425;

        public static final int material_deep_orange_200 = 2131100426;

        public static final int material_deep_orange_300 = 2131100427;

        public static final int material_deep_orange_400 = 2131100428;

        public static final int material_deep_orange_50 = 2131100429;

        public static final int material_deep_orange_500 = 2131100430;

        public static final int material_deep_orange_600 = 2131100431;

        public static final int material_deep_orange_700 = 2131100432;

        public static final int material_deep_orange_800 = 2131100433;

        public static final int material_deep_orange_900 = 2131100434;

        public static final int material_deep_orange_a100 = 2131100435;

        public static final int material_deep_orange_a200 = 2131100436;

        public static final int material_deep_orange_a400 = 2131100437;

        public static final int material_deep_orange_a700 = 2131100438;

        /**
         * deep_purple_100 is 2131100440, two above deep_orange_a700 (2131100438).
         */
        public static final int material_deep_purple_100 = 2131100440;

        public static final int material_deep_purple_200 = 2131100441;

        public static final int material_deep_purple_300 = 2131100442;

        public static final int material_deep_purple_400 = 2131100443;

        public static final int material_deep_purple_50 = 2131100444;

        public static final int material_deep_purple_500 = 2131100445;

        public static final int material_deep_purple_600 = 2131100446;

        public static final int material_deep_purple_700 = 2131100447;

        public static final int material_deep_purple_800 = 2131100448;

        public static final int material_deep_purple_900 = 2131100449;

        public static final int material_deep_purple_a100 = 2131100450;

        public static final int material_deep_purple_a200 = 2131100451;

        public static final int material_deep_purple_a400 = 2131100452;

        public static final int material_deep_purple_a700 = 2131100453;

        /**
         * green_100 is 2131100531, 78 above deep_purple_a700 (2131100453), the largest jump
         * between neighbouring color fields up to this point, so color ids are not a dense block.
         */
        public static final int material_green_100 = 2131100531;

        public static final int material_green_200 = 2131100532;

        public static final int material_green_300 = 2131100533;

        public static final int material_green_400 = 2131100534;

        public static final int material_green_50 = 2131100535;

        public static final int material_green_500 = 2131100536;

        public static final int material_green_600 = 2131100537;

        public static final int material_green_700 = 2131100538;

        public static final int material_green_800 = 2131100539;

        public static final int material_green_900 = 2131100540;

        public static final int material_green_a100 = 2131100541;

        public static final int material_green_a200 = 2131100542;

        public static final int material_green_a400 = 2131100543;

        public static final int material_green_a700 = 2131100544;

        /**
         * grey_100 is 2131100546; grey comes after green because 'r' sorts after 'e' at the third
         * character of the color name.
         */
        public static final int material_grey_100 = 2131100546;

        public static final int material_grey_200 = 2131100547;

        public static final int material_grey_300 = 2131100548;

        public static final int material_grey_400 = 2131100549;

        public static final int material_grey_50 = 2131100550;

        public static final int material_grey_500 = 2131100551;

        public static final int material_grey_600 = 2131100552;

        public static final int material_grey_700 = 2131100553;

        /**
         * grey_800 is 2131100554 and grey_900 on the next field is 2131100556, so even inside one
         * group the numbers can skip a value.
         */
        public static final int material_grey_800 = 2131100554;

        public static final int material_grey_900 = 2131100556;

        /**
         * indigo_100 is 2131100562, six above grey_900; grey also has no a-suffixed fields here.
         */
        public static final int material_indigo_100 = 2131100562;

        public static final int material_indigo_200 = 2131100563;

        public static final int material_indigo_300 = 2131100564;

        public static final int material_indigo_400 = 2131100565;

        public static final int material_indigo_50 = 2131100566;

        public static final int material_indigo_500 = 2131100567;

        public static final int material_indigo_600 = 2131100568;

        public static final int material_indigo_700 = 2131100569;

        public static final int material_indigo_800 = 2131100570;

        public static final int material_indigo_900 = 2131100571;

        public static final int material_indigo_a100 = 2131100572;

        public static final int material_indigo_a200 = 2131100573;

        public static final int material_indigo_a400 = 2131100574;

        public static final int material_indigo_a700 = 2131100575;

        /**
         * light_blue_100 is 2131100577; light_blue precedes light_green because 'b' sorts before
         * 'g' after "light_".
         */
        public static final int material_light_blue_100 = 2131100577;

        public static final int material_light_blue_200 = 2131100578;

        public static final int material_light_blue_300 = 2131100579;

        public static final int material_light_blue_400 = 2131100580;

        public static final int material_light_blue_50 = 2131100581;

        public static final int material_light_blue_500 = 2131100582;

        public static final int material_light_blue_600 = 2131100583;

        public static final int material_light_blue_700 = 2131100584;

        public static final int material_light_blue_800 = 2131100585;

        public static final int material_light_blue_900 = 2131100586;

        public static final int material_light_blue_a100 = 2131100587;

        public static final int material_light_blue_a200 = 2131100588;

        public static final int material_light_blue_a400 = 2131100589;

        public static final int material_light_blue_a700 = 2131100590;

        /**
         * light_green_100 is 2131100592, one value skipped after light_blue_a700 (2131100590).
         */
        public static final int material_light_green_100 = 2131100592;

        public static final int material_light_green_200 = 2131100593;

        public static final int material_light_green_300 = 2131100594;

        public static final int material_light_green_400 = 2131100595;

        public static final int material_light_green_50 = 2131100596;

        public static final int material_light_green_500 = 2131100597;

        public static final int material_light_green_600 = 2131100598;

        public static final int material_light_green_700 = 2131100599;

        public static final int material_light_green_800 = 2131100600;

        public static final int material_light_green_900 = 2131100601;

        public static final int material_light_green_a100 = 2131100602;

        public static final int material_light_green_a200 = 2131100603;

        public static final int material_light_green_a400 = 2131100604;

        public static final int material_light_green_a700 = 2131100605;

        /**
         * lime_100 is 2131100607; "lime" follows "light_green" because 'm' sorts after 'g' at the
         * third character.
         */
        public static final int material_lime_100 = 2131100607;

        public static final int material_lime_200 = 2131100608;

        public static final int material_lime_300 = 2131100609;

        public static final int material_lime_400 = 2131100610;

        public static final int material_lime_50 = 2131100611;

        public static final int material_lime_500 = 2131100612;

        public static final int material_lime_600 = 2131100613;

        public static final int material_lime_700 = 2131100614;

        public static final int material_lime_800 = 2131100615;

        public static final int material_lime_900 = 2131100616;

        public static final int material_lime_a100 = 2131100617;

        public static final int material_lime_a200 = 2131100618;

        public static final int material_lime_a400 = 2131100619;

        public static final int material_lime_a700 = 2131100620;

        /**
         * orange_100 is 2131100632, twelve above lime_a700 (2131100620).
         */
        public static final int material_orange_100 = 2131100632;

        public static final int material_orange_200 = 2131100633;

        public static final int material_orange_300 = 2131100634;

        public static final int material_orange_400 = 2131100635;

        public static final int material_orange_50 = 2131100636;

        public static final int material_orange_500 = 2131100637;

        public static final int material_orange_600 = 2131100638;

        public static final int material_orange_700 = 2131100639;

        public static final int material_orange_800 = 2131100640;

        public static final int material_orange_900 = 2131100641;

        public static final int material_orange_a100 = 2131100642;

        public static final int material_orange_a200 = 2131100643;

        public static final int material_orange_a400 = 2131100644;

        public static final int material_orange_a700 = 2131100645;

        /**
         * pink_100 is 2131100699, 54 above orange_a700 (2131100645), another wide jump.
         */
        public static final int material_pink_100 = 2131100699;

        public static final int material_pink_200 = 2131100700;

        public static final int material_pink_300 = 2131100701;

        public static final int material_pink_400 = 2131100702;

        public static final int material_pink_50 = 2131100703;

        public static final int material_pink_500 = 2131100704;

        public static final int material_pink_600 = 2131100705;

        public static final int material_pink_700 = 2131100706;

        public static final int material_pink_800 = 2131100707;

        public static final int material_pink_900 = 2131100708;

        public static final int material_pink_a100 = 2131100709;

        public static final int material_pink_a200 = 2131100710;

        public static final int material_pink_a400 = 2131100711;

        public static final int material_pink_a700 = 2131100712;

        /**
         * purple_100 is 2131100714; purple sorts after pink because 'u' sorts after 'i'.
         */
        public static final int material_purple_100 = 2131100714;

        public static final int material_purple_200 = 2131100715;

        public static final int material_purple_300 = 2131100716;

        public static final int material_purple_400 = 2131100717;

        public static final int material_purple_50 = 2131100718;

        public static final int material_purple_500 = 2131100719;

        public static final int material_purple_600 = 2131100720;

        public static final int material_purple_700 = 2131100721;

        public static final int material_purple_800 = 2131100722;

        public static final int material_purple_900 = 2131100723;

        public static final int material_purple_a100 = 2131100724;

        public static final int material_purple_a200 = 2131100725;

        public static final int material_purple_a400 = 2131100726;

        public static final int material_purple_a700 = 2131100727;

        /**
         * red_100 is 2131100729, two above purple_a700 (2131100727), and the red group keeps the
         * same fourteen-field pattern.
         */
        public static final int material_red_100 = 2131100729;

        public static final int material_red_200 = 2131100730;

        public static final int material_red_300 = 2131100731;

        public static final int material_red_400 = 2131100732;

        public static final int material_red_50 = 2131100733;

        public static final int material_red_500 = 2131100734;

        public static final int material_red_600 = 2131100735;

        public static final int material_red_700 = 2131100736;

        public static final int material_red_800 = 2131100737;

        public static final int material_red_900 = 2131100738;

        public static final int material_red_a100 = 2131100739;

        public static final int material_red_a200 = 2131100740;

        public static final int material_red_a400 = 2131100741;

        public static final int material_red_a700 = 2131100742;

        /**
         * teal_100 is 2131100750, eight above red_a700 (2131100742).
         */
        public static final int material_teal_100 = 2131100750;

        public static final int material_teal_200 = 2131100751;

        public static final int material_teal_300 = 2131100752;

        public static final int material_teal_400 = 2131100753;

        public static final int material_teal_50 = 2131100754;

        public static final int material_teal_500 = 2131100755;

        public static final int material_teal_600 = 2131100756;

        public static final int material_teal_700 = 2131100757;

        public static final int material_teal_800 = 2131100758;

        public static final int material_teal_900 = 2131100759;

        public static final int material_teal_a100 = 2131100760;

        public static final int material_teal_a200 = 2131100761;

        public static final int material_teal_a400 = 2131100762;

        public static final int material_teal_a700 = 2131100763;

        /**
         * yellow_100 is 2131100770, seven above teal_a700 (2131100763); yellow is the last
         * material_* group.
         */
        public static final int material_yellow_100 = 2131100770;

        public static final int material_yellow_200 = 2131100771;

        public static final int material_yellow_300 = 2131100772;

        public static final int material_yellow_400 = 2131100773;

        public static final int material_yellow_50 = 2131100774;

        public static final int material_yellow_500 = 2131100775;

        public static final int material_yellow_600 = 2131100776;

        public static final int material_yellow_700 = 2131100777;

        public static final int material_yellow_800 = 2131100778;

        public static final int material_yellow_900 = 2131100779;

        public static final int material_yellow_a100 = 2131100780;

        public static final int material_yellow_a200 = 2131100781;

        public static final int material_yellow_a400 = 2131100782;

        /**
         * yellow_a700, 2131100783 (0x7F0604EF), is the highest material_* color here.
         */
        public static final int material_yellow_a700 = 2131100783;

        /**
         * page_not_found is 2131100907, 0x7F0604EB, above every material_* field because 'p' sorts
         * after 'm'; drawable.ic_page_not_found is a separate id with type byte 0x08, so the two
         * are not interchangeable.
         */
        public static final int page_not_found = 2131100907;

        /**
         * Private so color is only used as a namespace for its static ints.
         */
        private color() {
        }
    }

    /**
     * Dimen ids carry type byte 0x07, and the first field sits exactly at the base: 2131165184 is
     * 0x7F070000, entry zero. Because entries follow string order of the names, the number inside
     * a name tells nothing about its id.
     */
    public static final class dimen {
        /**
         * Entry 0, because "_100sdp" compares smallest: at its fourth character '0' sorts before
         * 's', so it comes ahead of "_10sdp", and "_1" names come before "_2" names.
         */
        public static final int _100sdp = 2131165184;

        public static final int _101sdp = 2131165185;

        public static final int _102sdp = 2131165186;

        public static final int _103sdp = 2131165187;

        public static final int _104sdp = 2131165188;

        public static final int _105sdp = 2131165189;

        public static final int _106sdp = 2131165190;

        public static final int _107sdp = 2131165191;

        public static final int _108sdp = 2131165192;

        public static final int _109sdp = 2131165193;

        /**
         * _10sdp is 2131165194, entry 0x000A, one above _109sdp (entry 9), because "_109sdp" and
         * every other "_10" plus digit name sort before "_10sdp".
         */
        public static final int _10sdp = 2131165194;

        public static final int _110sdp = 2131165195;

        public static final int _111sdp = 2131165196;

        public static final int _112sdp = 2131165197;

        public static final int _113sdp = 2131165198;

        public static final int _114sdp = 2131165199;

        public static final int _115sdp = 2131165200;

        public static final int _116sdp = 2131165201;

        public static final int _117sdp = 2131165202;

        public static final int _118sdp = 2131165203;

        public static final int _119sdp = 2131165204;

        /**
         * _11sdp is entry 21 (2131165205), after the ten names _110sdp to _119sdp, the same
         * pattern as _10sdp.
         */
        public static final int _11sdp = 2131165205;

        /**
         * _120sdp at entry 22 starts the next ten-name block; each three-digit block of ten is
         * followed by its two-digit name.
         */
        public static final int _120sdp = 2131165206;

        public static final int _121sdp = 2131165207;

        public static final int _122sdp = 2131165208;

        public static final int _123sdp = 2131165209;

        public static final int _124sdp = 2131165210;

        public static final int _125sdp = 2131165211;

        public static final int _126sdp = 2131165212;

        public static final int _127sdp = 2131165213;

        public static final int _128sdp = 2131165214;

        public static final int _129sdp = 2131165215;

        /**
         * _12sdp is entry 32, after _129sdp at entry 31.
         */
        public static final int _12sdp = 2131165216;

        public static final int _130sdp = 2131165217;

        public static final int _131sdp = 2131165218;

        public static final int _132sdp = 2131165219;

        public static final int _133sdp = 2131165220;

        public static final int _134sdp = 2131165221;

        public static final int _135sdp = 2131165222;

        public static final int _136sdp = 2131165223;

        public static final int _137sdp = 2131165224;

        public static final int _138sdp = 2131165225;

        public static final int _139sdp = 2131165226;

        public static final int _13sdp = 2131165227;

        public static final int _140sdp = 2131165228;

        public static final int _141sdp = 2131165229;

        public static final int _142sdp = 2131165230;

        public static final int _143sdp = 2131165231;

        public static final int _144sdp = 2131165232;

        public static final int _145sdp = 2131165233;

        public static final int _146sdp = 2131165234;

        public static final int _147sdp = 2131165235;

        public static final int _148sdp = 2131165236;

        public static final int _149sdp = 2131165237;

        public static final int _14sdp = 2131165238;

        public static final int _150sdp = 2131165239;

        public static final int _151sdp = 2131165240;

        public static final int _152sdp = 2131165241;

        public static final int _153sdp = 2131165242;

        public static final int _154sdp = 2131165243;

        public static final int _155sdp = 2131165244;

        public static final int _156sdp = 2131165245;

        public static final int _157sdp = 2131165246;

        public static final int _158sdp = 2131165247;

        public static final int _159sdp = 2131165248;

        public static final int _15sdp = 2131165249;

        public static final int _160sdp = 2131165250;

        public static final int _161sdp = 2131165251;

        public static final int _162sdp = 2131165252;

        public static final int _163sdp = 2131165253;

        public static final int _164sdp = 2131165254;

        public static final int _165sdp = 2131165255;

        public static final int _166sdp = 2131165256;

        public static final int _167sdp = 2131165257;

        public static final int _168sdp = 2131165258;

        public static final int _169sdp = 2131165259;

        public static final int _16sdp = 2131165260;

        public static final int _170sdp = 2131165261;

        public static final int _171sdp = 2131165262;

        public static final int _172sdp = 2131165263;

        public static final int _173sdp = 2131165264;

        public static final int _174sdp = 2131165265;

        public static final int _175sdp = 2131165266;

        public static final int _176sdp = 2131165267;

        public static final int _177sdp = 2131165268;

        public static final int _178sdp = 2131165269;

        public static final int _179sdp = 2131165270;

        public static final int _17sdp = 2131165271;

        public static final int _180sdp = 2131165272;

        public static final int _181sdp = 2131165273;

        public static final int _182sdp = 2131165274;

        public static final int _183sdp = 2131165275;

        public static final int _184sdp = 2131165276;

        public static final int _185sdp = 2131165277;

        public static final int _186sdp = 2131165278;

        public static final int _187sdp = 2131165279;

        public static final int _188sdp = 2131165280;

        public static final int _189sdp = 2131165281;

        public static final int _18sdp = 2131165282;

        public static final int _190sdp = 2131165283;

        public static final int _191sdp = 2131165284;

        public static final int _192sdp = 2131165285;

        public static final int _193sdp = 2131165286;

        public static final int _194sdp = 2131165287;

        public static final int _195sdp = 2131165288;

        /**
         * _196sdp is 2131165289, entry 105; the run up to _19sdp follows the same block pattern.
         */
        public static final int _196sdp = 2131165289;

        public static final int _197sdp = 2131165290;

        public static final int _198sdp = 2131165291;

        public static final int _199sdp = 2131165292;

        public static final int _19sdp = 2131165293;

        /**
         * _1sdp is 2131165294, entry 110 (0x6E): it follows _19sdp (entry 109) because "_1s" sorts
         * after "_19", and it precedes _200sdp (entry 111).
         */
        public static final int _1sdp = 2131165294;

        /**
         * _200sdp starts the "_2" names at entry 111, so the one-digit name _1sdp ends the "_1"
         * names.
         */
        public static final int _200sdp = 2131165295;

        public static final int _201sdp = 2131165296;

        public static final int _202sdp = 2131165297;

        public static final int _203sdp = 2131165298;

        public static final int _204sdp = 2131165299;

        public static final int _205sdp = 2131165300;

        public static final int _206sdp = 2131165301;

        public static final int _207sdp = 2131165302;

        public static final int _208sdp = 2131165303;

        public static final int _209sdp = 2131165304;

        public static final int _20sdp = 2131165305;

        public static final int _210sdp = 2131165306;

        public static final int _211sdp = 2131165307;

        public static final int _212sdp = 2131165308;

        public static final int _213sdp = 2131165309;

        public static final int _214sdp = 2131165310;

        public static final int _215sdp = 2131165311;

        public static final int _216sdp = 2131165312;

        public static final int _217sdp = 2131165313;

        public static final int _218sdp = 2131165314;

        public static final int _219sdp = 2131165315;

        public static final int _21sdp = 2131165316;

        public static final int _220sdp = 2131165317;

        public static final int _221sdp = 2131165318;

        public static final int _222sdp = 2131165319;

        public static final int _223sdp = 2131165320;

        public static final int _224sdp = 2131165321;

        public static final int _225sdp = 2131165322;

        public static final int _226sdp = 2131165323;

        public static final int _227sdp = 2131165324;

        public static final int _228sdp = 2131165325;

        public static final int _229sdp = 2131165326;

        public static final int _22sdp = 2131165327;

        public static final int _230sdp = 2131165328;

        public static final int _231sdp = 2131165329;

        public static final int _232sdp = 2131165330;

        public static final int _233sdp = 2131165331;

        public static final int _234sdp = 2131165332;

        public static final int _235sdp = 2131165333;

        public static final int _236sdp = 2131165334;

        public static final int _237sdp = 2131165335;

        public static final int _238sdp = 2131165336;

        public static final int _239sdp = 2131165337;

        public static final int _23sdp = 2131165338;

        public static final int _240sdp = 2131165339;

        public static final int _241sdp = 2131165340;

        public static final int _242sdp = 2131165341;

        public static final int _243sdp = 2131165342;

        public static final int _244sdp = 2131165343;

        public static final int _245sdp = 2131165344;

        public static final int _246sdp = 2131165345;

        public static final int _247sdp = 2131165346;

        public static final int _248sdp = 2131165347;

        public static final int _249sdp = 2131165348;

        public static final int _24sdp = 2131165349;

        public static final int _250sdp = 2131165350;

        public static final int _251sdp = 2131165351;

        public static final int _252sdp = 2131165352;

        public static final int _253sdp = 2131165353;

        public static final int _254sdp = 2131165354;

        public static final int _255sdp = 2131165355;

        public static final int _256sdp = 2131165356;

        public static final int _257sdp = 2131165357;

        public static final int _258sdp = 2131165358;

        public static final int _259sdp = 2131165359;

        public static final int _25sdp = 2131165360;

        public static final int _260sdp = 2131165361;

        public static final int _261sdp = 2131165362;

        public static final int _262sdp = 2131165363;

        public static final int _263sdp = 2131165364;

        public static final int _264sdp = 2131165365;

        public static final int _265sdp = 2131165366;

        public static final int _266sdp = 2131165367;

        public static final int _267sdp = 2131165368;

        public static final int _268sdp = 2131165369;

        public static final int _269sdp = 2131165370;

        public static final int _26sdp = 2131165371;

        public static final int _270sdp = 2131165372;

        public static final int _271sdp = 2131165373;

        public static final int _272sdp = 2131165374;

        public static final int _273sdp = 2131165375;

        public static final int _274sdp = 2131165376;

        public static final int _275sdp = 2131165377;

        public static final int _276sdp = 2131165378;

        public static final int _277sdp = 2131165379;

        public static final int _278sdp = 2131165380;

        public static final int _279sdp = 2131165381;

        public static final int _27sdp = 2131165382;

        public static final int _280sdp = 2131165383;

        public static final int _281sdp = 2131165384;

        public static final int _282sdp = 2131165385;

        public static final int _283sdp = 2131165386;

        public static final int _284sdp = 2131165387;

        public static final int _285sdp = 2131165388;

        public static final int _286sdp = 2131165389;

        public static final int _287sdp = 2131165390;

        public static final int _288sdp = 2131165391;

        public static final int _289sdp = 2131165392;

        public static final int _28sdp = 2131165393;

        public static final int _290sdp = 2131165394;

        public static final int _291sdp = 2131165395;

        public static final int _292sdp = 2131165396;

        public static final int _293sdp = 2131165397;

        public static final int _294sdp = 2131165398;

        public static final int _295sdp = 2131165399;

        public static final int _296sdp = 2131165400;

        public static final int _297sdp = 2131165401;

        public static final int _298sdp = 2131165402;

        public static final int _299sdp = 2131165403;

        public static final int _29sdp = 2131165404;

        /**
         * _2sdp is 2131165405, entry 221, after _29sdp and before _300sdp; every leading digit
         * repeats this block of 111 entries.
         */
        public static final int _2sdp = 2131165405;

        /**
         * _300sdp at entry 222 begins the "_3" block, 111 entries after _200sdp.
         */
        public static final int _300sdp = 2131165406;

        public static final int _301sdp = 2131165407;

        public static final int _302sdp = 2131165408;

        public static final int _303sdp = 2131165409;

        public static final int _304sdp = 2131165410;

        public static final int _305sdp = 2131165411;

        public static final int _306sdp = 2131165412;

        public static final int _307sdp = 2131165413;

        public static final int _308sdp = 2131165414;

        public static final int _309sdp = 2131165415;

        public static final int _30sdp = 2131165416;

        public static final int _310sdp = 2131165417;

        public static final int _311sdp = 2131165418;

        public static final int _312sdp = 2131165419;

        public static final int _313sdp = 2131165420;

        public static final int _314sdp = 2131165421;

        public static final int _315sdp = 2131165422;

        public static final int _316sdp = 2131165423;

        public static final int _317sdp = 2131165424;

        public static final int _318sdp = 2131165425;

        public static final int _319sdp = 2131165426;

        public static final int _31sdp = 2131165427;

        public static final int _320sdp = 2131165428;

        public static final int _321sdp = 2131165429;

        public static final int _322sdp = 2131165430;

        public static final int _323sdp = 2131165431;

        public static final int _324sdp = 2131165432;

        public static final int _325sdp = 2131165433;

        public static final int _326sdp = 2131165434;

        public static final int _327sdp = 2131165435;

        public static final int _328sdp = 2131165436;

        public static final int _329sdp = 2131165437;

        public static final int _32sdp = 2131165438;

        public static final int _330sdp = 2131165439;

        public static final int _331sdp = 2131165440;

        public static final int _332sdp = 2131165441;

        public static final int _333sdp = 2131165442;

        public static final int _334sdp = 2131165443;

        public static final int _335sdp = 2131165444;

        public static final int _336sdp = 2131165445;

        public static final int _337sdp = 2131165446;

        public static final int _338sdp = 2131165447;

        public static final int _339sdp = 2131165448;

        public static final int _33sdp = 2131165449;

        public static final int _340sdp = 2131165450;

        public static final int _341sdp = 2131165451;

        public static final int _342sdp = 2131165452;

        public static final int _343sdp = 2131165453;

        public static final int _344sdp = 2131165454;

        public static final int _345sdp = 2131165455;

        public static final int _346sdp = 2131165456;

        public static final int _347sdp = 2131165457;

        public static final int _348sdp = 2131165458;

        public static final int _349sdp = 2131165459;

        public static final int _34sdp = 2131165460;

        public static final int _350sdp = 2131165461;

        public static final int _351sdp = 2131165462;

        public static final int _352sdp = 2131165463;

        public static final int _353sdp = 2131165464;

        public static final int _354sdp = 2131165465;

        public static final int _355sdp = 2131165466;

        public static final int _356sdp = 2131165467;

        public static final int _357sdp = 2131165468;

        public static final int _358sdp = 2131165469;

        public static final int _359sdp = 2131165470;

        public static final int _35sdp = 2131165471;

        public static final int _360sdp = 2131165472;

        public static final int _361sdp = 2131165473;

        public static final int _362sdp = 2131165474;

        public static final int _363sdp = 2131165475;

        public static final int _364sdp = 2131165476;

        public static final int _365sdp = 2131165477;

        public static final int _366sdp = 2131165478;

        public static final int _367sdp = 2131165479;

        public static final int _368sdp = 2131165480;

        public static final int _369sdp = 2131165481;

        public static final int _36sdp = 2131165482;

        public static final int _370sdp = 2131165483;

        public static final int _371sdp = 2131165484;

        public static final int _372sdp = 2131165485;

        public static final int _373sdp = 2131165486;

        public static final int _374sdp = 2131165487;

        public static final int _375sdp = 2131165488;

        public static final int _376sdp = 2131165489;

        public static final int _377sdp = 2131165490;

        public static final int _378sdp = 2131165491;

        public static final int _379sdp = 2131165492;

        public static final int _37sdp = 2131165493;

        public static final int _380sdp = 2131165494;

        public static final int _381sdp = 2131165495;

        public static final int _382sdp = 2131165496;

        public static final int _383sdp = 2131165497;

        public static final int _384sdp = 2131165498;

        public static final int _385sdp = 2131165499;

        public static final int _386sdp = 2131165500;

        public static final int _387sdp = 2131165501;

        public static final int _388sdp = 2131165502;

        public static final int _389sdp = 2131165503;

        public static final int _38sdp = 2131165504;

        public static final int _390sdp = 2131165505;

        public static final int _391sdp = 2131165506;

        public static final int _392sdp = 2131165507;

        public static final int _393sdp = 2131165508;

        public static final int _394sdp = 2131165509;

        public static final int _395sdp = 2131165510;

        public static final int _396sdp = 2131165511;

        public static final int _397sdp = 2131165512;

        public static final int _398sdp = 2131165513;

        public static final int _399sdp = 2131165514;

        public static final int _39sdp = 2131165515;

        /**
         * _3sdp is 2131165516, entry 332, which is 221 plus 111.
         */
        public static final int _3sdp = 2131165516;

        public static final int _400sdp = 2131165517;

        public static final int _401sdp = 2131165518;

        public static final int _402sdp = 2131165519;

        public static final int _403sdp = 2131165520;

        public static final int _404sdp = 2131165521;

        public static final int _405sdp = 2131165522;

        public static final int _406sdp = 2131165523;

        public static final int _407sdp = 2131165524;

        public static final int _408sdp = 2131165525;

        public static final int _409sdp = 2131165526;

        public static final int _40sdp = 2131165527;

        public static final int _410sdp = 2131165528;

        public static final int _411sdp = 2131165529;

        public static final int _412sdp = 2131165530;

        public static final int _413sdp = 2131165531;

        public static final int _414sdp = 2131165532;

        public static final int _415sdp = 2131165533;

        public static final int _416sdp = 2131165534;

        public static final int _417sdp = 2131165535;

        public static final int _418sdp = 2131165536;

        public static final int _419sdp = 2131165537;

        public static final int _41sdp = 2131165538;

        public static final int _420sdp = 2131165539;

        public static final int _421sdp = 2131165540;

        public static final int _422sdp = 2131165541;

        public static final int _423sdp = 2131165542;

        public static final int _424sdp = 2131165543;

        public static final int _425sdp = 2131165544;

        public static final int _426sdp = 2131165545;

        public static final int _427sdp = 2131165546;

        public static final int _428sdp = 2131165547;

        public static final int _429sdp = 2131165548;

        public static final int _42sdp = 2131165549;

        public static final int _430sdp = 2131165550;

        public static final int _431sdp = 2131165551;

        public static final int _432sdp = 2131165552;

        public static final int _433sdp = 2131165553;

        public static final int _434sdp = 2131165554;

        public static final int _435sdp = 2131165555;

        public static final int _436sdp = 2131165556;

        public static final int _437sdp = 2131165557;

        public static final int _438sdp = 2131165558;

        public static final int _439sdp = 2131165559;

        public static final int _43sdp = 2131165560;

        public static final int _440sdp = 2131165561;

        public static final int _441sdp = 2131165562;

        public static final int _442sdp = 2131165563;

        public static final int _443sdp = 2131165564;

        public static final int _444sdp = 2131165565;

        public static final int _445sdp = 2131165566;

        public static final int _446sdp = 2131165567;

        public static final int _447sdp = 2131165568;

        public static final int _448sdp = 2131165569;

        public static final int _449sdp = 2131165570;

        public static final int _44sdp = 2131165571;

        public static final int _450sdp = 2131165572;

        public static final int _451sdp = 2131165573;

        public static final int _452sdp = 2131165574;

        public static final int _453sdp = 2131165575;

        public static final int _454sdp = 2131165576;

        public static final int _455sdp = 2131165577;

        public static final int _456sdp = 2131165578;

        public static final int _457sdp = 2131165579;

        public static final int _458sdp = 2131165580;

        public static final int _459sdp = 2131165581;

        public static final int _45sdp = 2131165582;

        public static final int _460sdp = 2131165583;

        public static final int _461sdp = 2131165584;

        public static final int _462sdp = 2131165585;

        public static final int _463sdp = 2131165586;

        public static final int _464sdp = 2131165587;

        public static final int _465sdp = 2131165588;

        public static final int _466sdp = 2131165589;

        public static final int _467sdp = 2131165590;

        public static final int _468sdp = 2131165591;

        public static final int _469sdp = 2131165592;

        public static final int _46sdp = 2131165593;

        public static final int _470sdp = 2131165594;

        public static final int _471sdp = 2131165595;

        public static final int _472sdp = 2131165596;

        public static final int _473sdp = 2131165597;

        public static final int _474sdp = 2131165598;

        public static final int _475sdp = 2131165599;

        public static final int _476sdp = 2131165600;

        public static final int _477sdp = 2131165601;

        public static final int _478sdp = 2131165602;

        public static final int _479sdp = 2131165603;

        public static final int _47sdp = 2131165604;

        public static final int _480sdp = 2131165605;

        public static final int _481sdp = 2131165606;

        public static final int _482sdp = 2131165607;

        public static final int _483sdp = 2131165608;

        public static final int _484sdp = 2131165609;

        public static final int _485sdp = 2131165610;

        public static final int _486sdp = 2131165611;

        public static final int _487sdp = 2131165612;

        public static final int _488sdp = 2131165613;

        public static final int _489sdp = 2131165614;

        public static final int _48sdp = 2131165615;

        public static final int _490sdp = 2131165616;

        public static final int _491sdp = 2131165617;

        public static final int _492sdp = 2131165618;

        public static final int _493sdp = 2131165619;

        public static final int _494sdp = 2131165620;

        public static final int _495sdp = 2131165621;

        public static final int _496sdp = 2131165622;

        public static final int _497sdp = 2131165623;

        public static final int _498sdp = 2131165624;

        public static final int _499sdp = 2131165625;

        public static final int _49sdp = 2131165626;

        /**
         * _4sdp is 2131165627, entry 443.
         */
        public static final int _4sdp = 2131165627;

        /**
         * _500sdp at entry 444 opens the "_5" block.
         */
        public static final int _500sdp = 2131165628;

        public static final int _501sdp = 2131165629;

        public static final int _502sdp = 2131165630;

        public static final int _503sdp = 2131165631;

        public static final int _504sdp = 2131165632;

        public static final int _505sdp = 2131165633;

        public static final int _506sdp = 2131165634;

        public static final int _507sdp = 2131165635;

        public static final int _508sdp = 2131165636;

        public static final int _509sdp = 2131165637;

        public static final int _50sdp = 2131165638;

        public static final int _510sdp = 2131165639;

        public static final int _511sdp = 2131165640;

        public static final int _512sdp = 2131165641;

        public static final int _513sdp = 2131165642;

        public static final int _514sdp = 2131165643;

        public static final int _515sdp = 2131165644;

        public static final int _516sdp = 2131165645;

        public static final int _517sdp = 2131165646;

        public static final int _518sdp = 2131165647;

        public static final int _519sdp = 2131165648;

        public static final int _51sdp = 2131165649;

        public static final int _520sdp = 2131165650;

        public static final int _521sdp = 2131165651;

        public static final int _522sdp = 2131165652;

        public static final int _523sdp = 2131165653;

        public static final int _524sdp = 2131165654;

        public static final int _525sdp = 2131165655;

        public static final int _526sdp = 2131165656;

        public static final int _527sdp = 2131165657;

        public static final int _528sdp = 2131165658;

        public static final int _529sdp = 2131165659;

        public static final int _52sdp = 2131165660;

        public static final int _530sdp = 2131165661;

        public static final int _531sdp = 2131165662;

        public static final int _532sdp = 2131165663;

        public static final int _533sdp = 2131165664;

        public static final int _534sdp = 2131165665;

        public static final int _535sdp = 2131165666;

        public static final int _536sdp = 2131165667;

        public static final int _537sdp = 2131165668;

        public static final int _538sdp = 2131165669;

        public static final int _539sdp = 2131165670;

        public static final int _53sdp = 2131165671;

        public static final int _540sdp = 2131165672;

        public static final int _541sdp = 2131165673;

        public static final int _542sdp = 2131165674;

        public static final int _543sdp = 2131165675;

        public static final int _544sdp = 2131165676;

        public static final int _545sdp = 2131165677;

        public static final int _546sdp = 2131165678;

        public static final int _547sdp = 2131165679;

        public static final int _548sdp = 2131165680;

        public static final int _549sdp = 2131165681;

        public static final int _54sdp = 2131165682;

        public static final int _550sdp = 2131165683;

        public static final int _551sdp = 2131165684;

        public static final int _552sdp = 2131165685;

        public static final int _553sdp = 2131165686;

        public static final int _554sdp = 2131165687;

        public static final int _555sdp = 2131165688;

        public static final int _556sdp = 2131165689;

        public static final int _557sdp = 2131165690;

        public static final int _558sdp = 2131165691;

        public static final int _559sdp = 2131165692;

        public static final int _55sdp = 2131165693;

        public static final int _560sdp = 2131165694;

        public static final int _561sdp = 2131165695;

        public static final int _562sdp = 2131165696;

        public static final int _563sdp = 2131165697;

        public static final int _564sdp = 2131165698;

        public static final int _565sdp = 2131165699;

        public static final int _566sdp = 2131165700;

        public static final int _567sdp = 2131165701;

        public static final int _568sdp = 2131165702;

        public static final int _569sdp = 2131165703;

        public static final int _56sdp = 2131165704;

        public static final int _570sdp = 2131165705;

        public static final int _571sdp = 2131165706;

        public static final int _572sdp = 2131165707;

        public static final int _573sdp = 2131165708;

        public static final int _574sdp = 2131165709;

        public static final int _575sdp = 2131165710;

        public static final int _576sdp = 2131165711;

        public static final int _577sdp = 2131165712;

        public static final int _578sdp = 2131165713;

        public static final int _579sdp = 2131165714;

        public static final int _57sdp = 2131165715;

        public static final int _580sdp = 2131165716;

        public static final int _581sdp = 2131165717;

        public static final int _582sdp = 2131165718;

        public static final int _583sdp = 2131165719;

        public static final int _584sdp = 2131165720;

        public static final int _585sdp = 2131165721;

        public static final int _586sdp = 2131165722;

        public static final int _587sdp = 2131165723;

        public static final int _588sdp = 2131165724;

        public static final int _589sdp = 2131165725;

        public static final int _58sdp = 2131165726;

        public static final int _590sdp = 2131165727;

        public static final int _591sdp = 2131165728;

        public static final int _592sdp = 2131165729;

        public static final int _593sdp = 2131165730;

        public static final int _594sdp = 2131165731;

        public static final int _595sdp = 2131165732;

        public static final int _596sdp = 2131165733;

        public static final int _597sdp = 2131165734;

        public static final int _598sdp = 2131165735;

        public static final int _599sdp = 2131165736;

        public static final int _59sdp = 2131165737;

        /**
         * _5sdp is 2131165738, entry 554, ending the last full block of 111.
         */
        public static final int _5sdp = 2131165738;

        /**
         * _600sdp is entry 555, and it is the only three-digit "_6" name here, so _60sdp follows
         * at once at entry 556 rather than after a block of ten.
         */
        public static final int _600sdp = 2131165739;

        /**
         * _60sdp is 2131165740; "_600sdp" sorts before it because '0' sorts before 's'.
         */
        public static final int _60sdp = 2131165740;

        public static final int _61sdp = 2131165741;

        public static final int _62sdp = 2131165742;

        public static final int _63sdp = 2131165743;

        public static final int _64sdp = 2131165744;

        public static final int _65sdp = 2131165745;

        public static final int _66sdp = 2131165746;

        public static final int _67sdp = 2131165747;

        public static final int _68sdp = 2131165748;

        public static final int _69sdp = 2131165749;

        /**
         * _6sdp is 2131165750, entry 566, after _69sdp at entry 565.
         */
        public static final int _6sdp = 2131165750;

        public static final int _70sdp = 2131165751;

        public static final int _71sdp = 2131165752;

        public static final int _72sdp = 2131165753;

        public static final int _73sdp = 2131165754;

        public static final int _74sdp = 2131165755;

        public static final int _75sdp = 2131165756;

        public static final int _76sdp = 2131165757;

        public static final int _77sdp = 2131165758;

        public static final int _78sdp = 2131165759;

        public static final int _79sdp = 2131165760;

        /**
         * _7sdp is 2131165761, entry 577; from here on each leading digit covers eleven names: ten
         * two-digit ones and one one-digit one.
         */
        public static final int _7sdp = 2131165761;

        public static final int _80sdp = 2131165762;

        public static final int _81sdp = 2131165763;

        public static final int _82sdp = 2131165764;

        public static final int _83sdp = 2131165765;

        public static final int _84sdp = 2131165766;

        public static final int _85sdp = 2131165767;

        public static final int _86sdp = 2131165768;

        public static final int _87sdp = 2131165769;

        public static final int _88sdp = 2131165770;

        public static final int _89sdp = 2131165771;

        /**
         * _8sdp is 2131165772, entry 588.
         */
        public static final int _8sdp = 2131165772;

        public static final int _90sdp = 2131165773;

        public static final int _91sdp = 2131165774;

        public static final int _92sdp = 2131165775;

        public static final int _93sdp = 2131165776;

        public static final int _94sdp = 2131165777;

        public static final int _95sdp = 2131165778;

        public static final int _96sdp = 2131165779;

        public static final int _97sdp = 2131165780;

        public static final int _98sdp = 2131165781;

        public static final int _99sdp = 2131165782;

        /**
         * _9sdp is 2131165783, entry 599 (0x0257), the last of the positive names, since '_' plus
         * digits sort before "_m".
         */
        public static final int _9sdp = 2131165783;

        /**
         * _minus10sdp is 2131165784, entry 600 (0x0258); "_minus" names come after every "_" plus
         * digit name because 'm' sorts after all digits.
         */
        public static final int _minus10sdp = 2131165784;

        public static final int _minus11sdp = 2131165785;

        public static final int _minus12sdp = 2131165786;

        public static final int _minus13sdp = 2131165787;

        public static final int _minus14sdp = 2131165788;

        public static final int _minus15sdp = 2131165789;

        public static final int _minus16sdp = 2131165790;

        public static final int _minus17sdp = 2131165791;

        public static final int _minus18sdp = 2131165792;

        public static final int _minus19sdp = 2131165793;

        /**
         * _minus1sdp is 2131165794, entry 610, after _minus19sdp; the one-digit name again follows
         * its two-digit group.
         */
        public static final int _minus1sdp = 2131165794;

        public static final int _minus20sdp = 2131165795;

        public static final int _minus21sdp = 2131165796;

        public static final int _minus22sdp = 2131165797;

        public static final int _minus23sdp = 2131165798;

        public static final int _minus24sdp = 2131165799;

        public static final int _minus25sdp = 2131165800;

        public static final int _minus26sdp = 2131165801;

        public static final int _minus27sdp = 2131165802;

        public static final int _minus28sdp = 2131165803;

        public static final int _minus29sdp = 2131165804;

        /**
         * _minus2sdp is 2131165805, entry 621, after _minus29sdp.
         */
        public static final int _minus2sdp = 2131165805;

        public static final int _minus30sdp = 2131165806;

        public static final int _minus31sdp = 2131165807;

        public static final int _minus32sdp = 2131165808;

        public static final int _minus33sdp = 2131165809;

        public static final int _minus34sdp = 2131165810;

        public static final int _minus35sdp = 2131165811;

        public static final int _minus36sdp = 2131165812;

        public static final int _minus37sdp = 2131165813;

        public static final int _minus38sdp = 2131165814;

        public static final int _minus39sdp = 2131165815;

        public static final int _minus3sdp = 2131165816;

        public static final int _minus40sdp = 2131165817;

        public static final int _minus41sdp = 2131165818;

        public static final int _minus42sdp = 2131165819;

        public static final int _minus43sdp = 2131165820;

        public static final int _minus44sdp = 2131165821;

        public static final int _minus45sdp = 2131165822;

        public static final int _minus46sdp = 2131165823;

        public static final int _minus47sdp = 2131165824;

        public static final int _minus48sdp = 2131165825;

        public static final int _minus49sdp = 2131165826;

        public static final int _minus4sdp = 2131165827;

        /**
         * _minus50sdp is entry 644, and _minus5sdp follows _minus59sdp at entry 654.
         */
        public static final int _minus50sdp = 2131165828;

        public static final int _minus51sdp = 2131165829;

        public static final int _minus52sdp = 2131165830;

        public static final int _minus53sdp = 2131165831;

        public static final int _minus54sdp = 2131165832;

        public static final int _minus55sdp = 2131165833;

        public static final int _minus56sdp = 2131165834;

        public static final int _minus57sdp = 2131165835;

        public static final int _minus58sdp = 2131165836;

        public static final int _minus59sdp = 2131165837;

        public static final int _minus5sdp = 2131165838;

        /**
         * _minus60sdp is the only "_minus6" two-digit name, so _minus6sdp comes right after it, as
         * _60sdp did after _600sdp.
         */
        public static final int _minus60sdp = 2131165839;

        public static final int _minus6sdp = 2131165840;

        public static final int _minus7sdp = 2131165841;

        public static final int _minus8sdp = 2131165842;

        /**
         * _minus9sdp is 2131165843, entry 659 (0x0293), the highest sdp entry; ids from _100sdp at
         * entry 0 up to here have no gaps between neighbouring fields.
         */
        public static final int _minus9sdp = 2131165843;

        /**
         * dialog_button_padding is 2131166078, entry 0x037E, 235 above _minus9sdp, so the dialog
         * values are not adjacent to the sdp run.
         */
        public static final int dialog_button_padding = 2131166078;

        public static final int dialog_content_text_margin = 2131166079;

        /**
         * dialog_elevation is 2131166080, one above dialog_content_text_margin (2131166079).
         */
        public static final int dialog_elevation = 2131166080;

        /**
         * dialog_rounded_corner_radius is 2131166082, two above dialog_elevation; the number
         * between them is not a field of this class.
         */
        public static final int dialog_rounded_corner_radius = 2131166082;

        /**
         * Private so dimen only serves as a namespace for its static ints.
         */
        private dimen() {
        }
    }

    /**
     * Drawable ids carry type byte 0x08: ic_arrow_back, 2131231261, is 0x7F08021D. The ten fields
     * are in string order of name but far from consecutive.
     */
    public static final class drawable {
        public static final int ic_arrow_back = 2131231261;

        public static final int ic_cancel = 2131231308;

        /**
         * ic_close is 2131231331, 23 above ic_cancel; "ic_cancel" sorts first because 'a' sorts
         * before 'l'.
         */
        public static final int ic_close = 2131231331;

        public static final int ic_delete = 2131231357;

        public static final int ic_favorite = 2131231373;

        /**
         * ic_img_error is 2131231401; the spacing between drawable fields is irregular.
         */
        public static final int ic_img_error = 2131231401;

        public static final int ic_more = 2131231464;

        public static final int ic_no_network = 2131231477;

        /**
         * ic_page_not_found is 2131231491, not to be confused with color.page_not_found,
         * 2131100907, which has type byte 0x06.
         */
        public static final int ic_page_not_found = 2131231491;

        /**
         * ic_unknown_file is 2131231619, 0x7F080383, the highest drawable here, since 'u' sorts
         * after every other leading letter after "ic_".
         */
        public static final int ic_unknown_file = 2131231619;

        /**
         * Private so drawable is only a namespace.
         */
        private drawable() {
        }
    }

    /**
     * View ids carry type byte 0x0A: align, 2131361953, is 0x7F0A00A1. The fields follow string
     * order of the name, and the gaps vary in size.
     */
    public static final class id {
        public static final int align = 2131361953;

        public static final int auto = 2131362008;

        public static final int back = 2131362023;

        public static final int bottom = 2131362064;

        public static final int center = 2131362135;

        /**
         * close is 2131362176; it is a different number from drawable.ic_close (2131231331), so
         * the two must not be swapped even though both are ints.
         */
        public static final int close = 2131362176;

        /**
         * error_view is 2131362436, 0x7F0A0184.
         */
        public static final int error_view = 2131362436;

        public static final int progress_bar = 2131363138;

        /**
         * srl_classics_arrow, srl_classics_progress and srl_classics_title are the consecutive
         * values 2131363433 to 2131363435; layout.srl_classics_footer has the same prefix but is a
         * layout id with type byte 0x0D.
         */
        public static final int srl_classics_arrow = 2131363433;

        public static final int srl_classics_progress = 2131363434;

        public static final int srl_classics_title = 2131363435;

        /**
         * title is 2131363608 and title_bar 2131363611: "title" is a prefix of "title_bar", so it
         * sorts first, and top at 2131363624 follows because "to" sorts after "ti".
         */
        public static final int title = 2131363608;

        public static final int title_bar = 2131363611;

        public static final int top = 2131363624;

        /**
         * web_view is 2131363759, 0x7F0A06AF, the highest id here since 'w' sorts last among these
         * names.
         */
        public static final int web_view = 2131363759;

        /**
         * Private so id is only a namespace.
         */
        private id() {
        }
    }

    /**
     * Layout ids carry type byte 0x0D: activity_web_view, 2131558502, is 0x7F0D0066.
     */
    public static final class layout {
        public static final int activity_web_view = 2131558502;

        /**
         * srl_classics_footer is 2131558896, 0x7F0D01F0.
         */
        public static final int srl_classics_footer = 2131558896;

        /**
         * web_view_title_bar is 2131558919, 0x7F0D0207; it is a layout id, while id.title_bar
         * (2131363611) has type byte 0x0A, so they are not interchangeable.
         */
        public static final int web_view_title_bar = 2131558919;

        /**
         * Private so layout is only a namespace.
         */
        private layout() {
        }
    }

    /**
     * String ids carry type byte 0x13: common_title_multi_language, 2131951981, is 0x7F13016D,
     * which is below all multi_language_label_* fields because 'c' sorts before 'm'.
     */
    public static final class string {
        public static final int common_title_multi_language = 2131951981;

        /**
         * multi_language_label_ar is 2131952566, 0x7F1303B6. It opens a run of 48 label fields
         * ending at multi_language_label_vi, 2131952613; the run has no gaps, so each label is the
         * previous one plus one.
         */
        public static final int multi_language_label_ar = 2131952566;

        /**
         * multi_language_label_auto follows _ar by one because "ar" sorts before "auto" ('r'
         * before 'u'); the suffixes are ordered as strings, with no special place for auto.
         */
        public static final int multi_language_label_auto = 2131952567;

        public static final int multi_language_label_bn = 2131952568;

        /**
         * cn_simplified (2131952569) precedes cn_traditional (2131952570) because 's' sorts before
         * 't'.
         */
        public static final int multi_language_label_cn_simplified = 2131952569;

        public static final int multi_language_label_cn_traditional = 2131952570;

        public static final int multi_language_label_cs = 2131952571;

        public static final int multi_language_label_da = 2131952572;

        public static final int multi_language_label_de = 2131952573;

        public static final int multi_language_label_el = 2131952574;

        public static final int multi_language_label_en = 2131952575;

        public static final int multi_language_label_es = 2131952576;

        public static final int multi_language_label_fa = 2131952577;

        public static final int multi_language_label_fi = 2131952578;

        /**
         * multi_language_label_fil is 2131952579: "fi" is its prefix, so _fi sorts right before
         * it, and _fr follows because 'r' sorts after 'i'.
         */
        public static final int multi_language_label_fil = 2131952579;

        public static final int multi_language_label_fr = 2131952580;

        public static final int multi_language_label_gu = 2131952581;

        public static final int multi_language_label_ha = 2131952582;

        public static final int multi_language_label_hi = 2131952583;

        public static final int multi_language_label_hr = 2131952584;

        public static final int multi_language_label_hu = 2131952585;

        public static final int multi_language_label_in = 2131952586;

        public static final int multi_language_label_it = 2131952587;

        /**
         * multi_language_label_iw is 2131952588, one above _it; the string order runs in, it, iw.
         */
        public static final int multi_language_label_iw = 2131952588;

        public static final int multi_language_label_ja = 2131952589;

        public static final int multi_language_label_ko = 2131952590;

        public static final int multi_language_label_mr = 2131952591;

        public static final int multi_language_label_ms = 2131952592;

        /**
         * multi_language_label_my is 2131952593, after _ms because 'y' sorts after 's'.
         */
        public static final int multi_language_label_my = 2131952593;

        public static final int multi_language_label_ne = 2131952594;

        public static final int multi_language_label_nl = 2131952595;

        public static final int multi_language_label_no = 2131952596;

        public static final int multi_language_label_pa = 2131952597;

        public static final int multi_language_label_pl = 2131952598;

        public static final int multi_language_label_pt = 2131952599;

        public static final int multi_language_label_ro = 2131952600;

        public static final int multi_language_label_ru = 2131952601;

        public static final int multi_language_label_sk = 2131952602;

        public static final int multi_language_label_sl = 2131952603;

        public static final int multi_language_label_sr = 2131952604;

        public static final int multi_language_label_sv = 2131952605;

        public static final int multi_language_label_sw = 2131952606;

        public static final int multi_language_label_ta = 2131952607;

        public static final int multi_language_label_te = 2131952608;

        public static final int multi_language_label_th = 2131952609;

        public static final int multi_language_label_tr = 2131952610;

        public static final int multi_language_label_uk = 2131952611;

        public static final int multi_language_label_ur = 2131952612;

        /**
         * multi_language_label_vi is 2131952613, the 48th and last label, 47 above _ar.
         */
        public static final int multi_language_label_vi = 2131952613;

        /**
         * web_view_error_hint is 2131953721, 0x7F130839, far above the labels, so it does not
         * extend that run.
         */
        public static final int web_view_error_hint = 2131953721;

        /**
         * Private so string is only a namespace.
         */
        private string() {
        }
    }

    /**
     * Style ids carry type byte 0x14: PopUpActivityTheme, 2132017630, is 0x7F1401DE; the
     * upper-case first letters still follow string order, 'P' before 'W'.
     */
    public static final class style {
        public static final int PopUpActivityTheme = 2132017630;

        /**
         * WebViewTheme is 2132018128, 0x7F1403D0, and 2132018128 is the largest value in this
         * class set, still below the int maximum 2147483647.
         */
        public static final int WebViewTheme = 2132018128;

        /**
         * Private so style is only a namespace.
         */
        private style() {
        }
    }

    /**
     * Unlike the other nested classes, styleable holds int arrays of attr ids plus int constants
     * that are positions in those arrays. On Android, a TypedArray obtained with one of these
     * arrays answers index i with the value of element i, which is how the position constants and
     * the arrays work together.
     */
    public static final class styleable {
        /**
         * Eleven attr ids in rising order. Element 0, 16842927, is 0x010100AF; its package byte is
         * 0x01, not 0x7F, so it comes from a different package than the module's own ids. Elements
         * 1 to 8 repeat attr.flChildSpacing through attr.flRtl, and elements 9 and 10 (0x7F040479,
         * 0x7F0404EB) have type byte 0x04 too. Inserting or moving an element shifts every
         * FlowLayout_* index after it, so the array and those constants must change together.
         */
        public static final int[] FlowLayout = new int[]{
                16842927,
                2130969519,
                2130969520,
                2130969521,
                2130969522,
                2130969523,
                2130969524,
                2130969525,
                2130969526,
                2130969721,
                2130969835};

        /**
         * Position 0 of FlowLayout, the element whose package byte is 0x01.
         */
        public static final int FlowLayout_android_gravity = 0;

        /**
         * Value 1 is a position, not an id: attr.flChildSpacing is 2130969519, the number stored
         * at FlowLayout[1]. Both are ints, so passing one where the other belongs compiles and
         * silently reads the wrong thing.
         */
        public static final int FlowLayout_flChildSpacing = 1;

        /**
         * Position 2, where FlowLayout holds 2130969520, equal to attr.flChildSpacingForLastRow.
         */
        public static final int FlowLayout_flChildSpacingForLastRow = 2;

        /**
         * Position 3; FlowLayout[3] is 2130969521, equal to attr.flFlow.
         */
        public static final int FlowLayout_flFlow = 3;

        /**
         * Position 4: FlowLayout[4] is 2130969522, equal to attr.flMaxRows, so the position
         * constants and attr fields line up one to one up to position 8.
         */
        public static final int FlowLayout_flMaxRows = 4;

        /**
         * Position 5; FlowLayout[5] is 2130969523, attr.flMinChildSpacing.
         */
        public static final int FlowLayout_flMinChildSpacing = 5;

        /**
         * Position 6; FlowLayout[6] is 2130969524, attr.flRowSpacing.
         */
        public static final int FlowLayout_flRowSpacing = 6;

        /**
         * Position 7; FlowLayout[7] is 2130969525, attr.flRowVerticalGravity.
         */
        public static final int FlowLayout_flRowVerticalGravity = 7;

        /**
         * Position 8, the last slot backed by an attr field here: FlowLayout[8] is 2130969526,
         * attr.flRtl.
         */
        public static final int FlowLayout_flRtl = 8;

        /**
         * Position 9, holding 2130969721 (0x7F040479).
         */
        public static final int FlowLayout_itemSpacing = 9;

        /**
         * Position 10, the last valid index of the eleven-element FlowLayout array; it holds
         * 2130969835 (0x7F0404EB).
         */
        public static final int FlowLayout_lineSpacing = 10;

        /**
         * One element, 2130970166, the same number as attr.radius, so the array and that field
         * must stay equal.
         */
        public static final int[] RoundFrameLayout = new int[]{
                2130970166};

        /**
         * Position 0 of RoundFrameLayout, the only valid index of that one-element array; it is
         * the slot for attr.radius.
         */
        public static final int RoundFrameLayout_radius = 0;

        /**
         * Private so styleable only serves as a namespace for its arrays and index constants.
         */
        private styleable() {
        }
    }
}
