/*
 * Holds fixed integer resource identifiers for the messaging app, grouped into nested holder
 * classes by kind: transitions, XML resources, and styleable attribute sets for custom views,
 * pickers and preferences. Nothing is computed at run time. Code elsewhere reads these static
 * fields directly. In the styleable holder, each int array lists attribute identifiers in
 * ascending numeric order. The int constants named after an array are zero-based positions into
 * that array, so an array's contents and its index constants must always change together.
 */
package com.android.messaging;

/**
 * Has no fields of its own, so every value is reached through a nested holder, for example
 * R_2.xml.apns or R_2.styleable.SideBar.
 */
public final class R_2 {

    /**
     * Holds two transition identifiers whose values differ by one. Each is passed as a plain int
     * wherever a transition resource ID is expected.
     */
    public static final class transition {

        /**
         * Like every int field here, this is a compile-time constant, so Java copies the number
         * into each class that uses it. Changing it means recompiling those classes too.
         */
        public static final int explode = 2132148224;

        public static final int fade = 2132148225;

        /**
         * The private constructor blocks instantiation from outside R_2, since this holder only
         * carries static values.
         */
        private transition() {}
    }

    /**
     * Holds XML resource identifiers. Their values rise in the same order the fields are declared,
     * from 2132213760 for apn_editor to 2132213783 for widget_conversation_list.
     */
    public static final class xml {

        /**
         * apn_editor, apn_settings and apns are consecutive values, 2132213760 to 2132213762, but
         * each is still looked up by its own name.
         */
        public static final int apn_editor = 2132213760;

        public static final int apn_settings = 2132213761;

        public static final int apns = 2132213762;

        public static final int changelog = 2132213763;

        /**
         * The values are not contiguous across the holder: changelog is 2132213763 and mms_config
         * is 2132213768. No identifier should be derived from another by adding an offset.
         */
        public static final int mms_config = 2132213768;

        public static final int open_source = 2132213770;

        /**
         * The seven preferences_ entries run consecutively from 2132213771 to 2132213777, one
         * distinct value per name.
         */
        public static final int preferences_application = 2132213771;

        public static final int preferences_blocked_settings = 2132213772;

        public static final int preferences_layout_settings = 2132213773;

        public static final int preferences_notification_settings = 2132213774;

        public static final int preferences_per_subscription = 2132213775;

        public static final int preferences_private_settings = 2132213776;

        public static final int preferences_security_settings = 2132213777;

        public static final int provider_paths = 2132213778;

        public static final int remote_config_defaults = 2132213779;

        public static final int searchable = 2132213780;

        public static final int shortcuts = 2132213781;

        public static final int widget_conversation = 2132213782;

        public static final int widget_conversation_list = 2132213783;

        /**
         * The private constructor keeps this holder non-instantiable from outside R_2.
         */
        private xml() {}
    }

    /**
     * Each int array lists the attribute identifiers that one view or preference reads. Each
     * Name_attr constant is the position of one attribute within the array named Name. When such
     * an array is passed to obtainStyledAttributes, the returned TypedArray keeps the same order.
     * For example, reading index ExpandableLayout_el_duration, which is 1, returns the value for
     * 2130969413.
     */
    public static final class styleable {

        /**
         * Four ascending entries. As with every array here, the order decides which TypedArray
         * slot each attribute lands in.
         */
        public static final int[] AsyncImageView = { 2130969258, 2130969503,
                2130970116, 2130970187 };

        /**
         * A single-entry array puts its only attribute at position 0 of the TypedArray.
         */
        public static final int[] AudioAttachmentView = { 2130969748 };

        public static final int[] AutoSummaryEditPreference = { 2130969971 };

        public static final int[] ButtonActionPreference = { 2130969054 };

        /**
         * Four consecutive identifiers, 2130970167 to 2130970170, occupying positions 0 to 3.
         */
        public static final int[] CenterTopImageView = { 2130970167,
                2130970168, 2130970169, 2130970170 };

        public static final int[] ContactIconView = { 2130969658 };

        public static final int[] ConversationNameView = { 2130970437,
                2130970455 };

        /**
         * Three ascending entries, so 2130970608, the largest, sits last at position 2.
         */
        public static final int[] CustomSeekBarPreference = { 2130969248,
                2130969687, 2130970608 };

        /**
         * Lists 46 consecutive identifiers, 2130969341 to 2130969386, so position n holds
         * 2130969341 + n. For example, dpv_yearWeight at 45 selects 2130969386.
         */
        public static final int[] DatePickerView = { 2130969341, 2130969342,
                2130969343, 2130969344, 2130969345, 2130969346, 2130969347,
                2130969348, 2130969349, 2130969350, 2130969351, 2130969352,
                2130969353, 2130969354, 2130969355, 2130969356, 2130969357,
                2130969358, 2130969359, 2130969360, 2130969361, 2130969362,
                2130969363, 2130969364, 2130969365, 2130969366, 2130969367,
                2130969368, 2130969369, 2130969370, 2130969371, 2130969372,
                2130969373, 2130969374, 2130969375, 2130969376, 2130969377,
                2130969378, 2130969379, 2130969380, 2130969381, 2130969382,
                2130969383, 2130969384, 2130969385, 2130969386 };

        /**
         * dpv_dayWeight at 7 reads 2130969341 + 7 = 2130969348. Each later dpv_ constant adds one
         * to both the index and the identifier.
         */
        public static final int DatePickerView_dpv_dayWeight = 7;

        public static final int DatePickerView_dpv_dividerColor = 8;

        public static final int DatePickerView_dpv_dividerHeight = 9;

        public static final int DatePickerView_dpv_dividerOffsetY = 10;

        public static final int DatePickerView_dpv_dividerPadding = 11;

        public static final int DatePickerView_dpv_dividerType = 12;

        public static final int DatePickerView_dpv_endYear = 13;

        public static final int DatePickerView_dpv_leftTextColor = 14;

        public static final int DatePickerView_dpv_leftTextGravity = 15;

        public static final int DatePickerView_dpv_leftTextMarginRight = 16;

        public static final int DatePickerView_dpv_leftTextSize = 17;

        public static final int DatePickerView_dpv_lineSpacing = 18;

        public static final int DatePickerView_dpv_monthLeftText = 19;

        public static final int DatePickerView_dpv_monthRightText = 20;

        public static final int DatePickerView_dpv_monthWeight = 21;

        public static final int DatePickerView_dpv_normalTextColor = 22;

        public static final int DatePickerView_dpv_refractRatio = 23;

        public static final int DatePickerView_dpv_rightTextColor = 24;

        public static final int DatePickerView_dpv_rightTextGravity = 25;

        public static final int DatePickerView_dpv_rightTextMarginLeft = 26;

        public static final int DatePickerView_dpv_rightTextSize = 27;

        /**
         * Positions follow the identifiers, not the order of the date fields: selectedDay is 28,
         * selectedMonth is 29 and selectedYear is 31.
         */
        public static final int DatePickerView_dpv_selectedDay = 28;

        public static final int DatePickerView_dpv_selectedMonth = 29;

        public static final int DatePickerView_dpv_selectedTextColor = 30;

        public static final int DatePickerView_dpv_selectedYear = 31;

        public static final int DatePickerView_dpv_showCurtain = 32;

        public static final int DatePickerView_dpv_showDay = 33;

        public static final int DatePickerView_dpv_showDivider = 34;

        public static final int DatePickerView_dpv_showMonth = 35;

        public static final int DatePickerView_dpv_showYear = 36;

        public static final int DatePickerView_dpv_startYear = 37;

        public static final int DatePickerView_dpv_textAlign = 38;

        public static final int DatePickerView_dpv_textPadding = 39;

        public static final int DatePickerView_dpv_textSize = 40;

        public static final int DatePickerView_dpv_visibleItems = 41;

        public static final int DatePickerView_dpv_widthWeightMode = 42;

        public static final int DatePickerView_dpv_yearLeftText = 43;

        public static final int DatePickerView_dpv_yearRightText = 44;

        /**
         * 45 is the DatePickerView array length minus one. Reading the array itself at 46 would
         * throw ArrayIndexOutOfBoundsException.
         */
        public static final int DatePickerView_dpv_yearWeight = 45;

        /**
         * The first entry, 16842948, is far below the others and so takes position 0. That is why
         * android_orientation is 0 while the el_ attributes follow at 1 to 3.
         */
        public static final int[] ExpandableLayout = { 16842948, 2130969413,
                2130969414, 2130969415 };

        public static final int ExpandableLayout_android_orientation = 0;

        public static final int ExpandableLayout_el_duration = 1;

        public static final int ExpandableLayout_el_expanded = 2;

        public static final int ExpandableLayout_el_parallax = 3;

        /**
         * Eight consecutive identifiers starting at 2130969582 map one to one onto indexes 0 to 7.
         * For example, gesture_lock_spacing at 7 reads 2130969589.
         */
        public static final int[] GestureLockView = { 2130969582, 2130969583,
                2130969584, 2130969585, 2130969586, 2130969587, 2130969588,
                2130969589 };

        public static final int GestureLockView_gesture_lock_failure_line_color = 0;

        public static final int GestureLockView_gesture_lock_line_width = 1;

        public static final int GestureLockView_gesture_lock_node_failure_image = 2;

        public static final int GestureLockView_gesture_lock_node_highlight_image = 3;

        public static final int GestureLockView_gesture_lock_node_image = 4;

        public static final int GestureLockView_gesture_lock_normal_line_color = 5;

        public static final int GestureLockView_gesture_lock_padding = 6;

        public static final int GestureLockView_gesture_lock_spacing = 7;

        /**
         * Lists 34 consecutive identifiers, 2130969879 to 2130969912, so lpv_visibleItems at 33
         * reads the last one, 2130969912.
         */
        public static final int[] LinkagePickerView = { 2130969879, 2130969880,
                2130969881, 2130969882, 2130969883, 2130969884, 2130969885,
                2130969886, 2130969887, 2130969888, 2130969889, 2130969890,
                2130969891, 2130969892, 2130969893, 2130969894, 2130969895,
                2130969896, 2130969897, 2130969898, 2130969899, 2130969900,
                2130969901, 2130969902, 2130969903, 2130969904, 2130969905,
                2130969906, 2130969907, 2130969908, 2130969909, 2130969910,
                2130969911, 2130969912 };

        /**
         * lpv_curtainColor at 0 reads 2130969879. Each following lpv_ constant adds one to both
         * the index and the identifier.
         */
        public static final int LinkagePickerView_lpv_curtainColor = 0;

        public static final int LinkagePickerView_lpv_curved = 1;

        public static final int LinkagePickerView_lpv_curvedArcDirection = 2;

        public static final int LinkagePickerView_lpv_curvedArcDirectionFactor = 3;

        public static final int LinkagePickerView_lpv_cyclic = 4;

        public static final int LinkagePickerView_lpv_dividerColor = 5;

        public static final int LinkagePickerView_lpv_dividerHeight = 6;

        public static final int LinkagePickerView_lpv_dividerOffsetY = 7;

        public static final int LinkagePickerView_lpv_dividerPadding = 8;

        public static final int LinkagePickerView_lpv_dividerType = 9;

        public static final int LinkagePickerView_lpv_leftTextColor = 10;

        public static final int LinkagePickerView_lpv_leftTextGravity = 11;

        public static final int LinkagePickerView_lpv_leftTextMarginRight = 12;

        public static final int LinkagePickerView_lpv_leftTextSize = 13;

        public static final int LinkagePickerView_lpv_lineSpacing = 14;

        /**
         * The linkage left and right text attributes occupy positions 15 to 20 in pairs, one pair
         * per linkage number.
         */
        public static final int LinkagePickerView_lpv_linkage1LeftText = 15;

        public static final int LinkagePickerView_lpv_linkage1RightText = 16;

        public static final int LinkagePickerView_lpv_linkage2LeftText = 17;

        public static final int LinkagePickerView_lpv_linkage2RightText = 18;

        public static final int LinkagePickerView_lpv_linkage3LeftText = 19;

        public static final int LinkagePickerView_lpv_linkage3RightText = 20;

        public static final int LinkagePickerView_lpv_normalTextColor = 21;

        public static final int LinkagePickerView_lpv_refractRatio = 22;

        public static final int LinkagePickerView_lpv_rightTextColor = 23;

        public static final int LinkagePickerView_lpv_rightTextGravity = 24;

        public static final int LinkagePickerView_lpv_rightTextMarginLeft = 25;

        public static final int LinkagePickerView_lpv_rightTextSize = 26;

        public static final int LinkagePickerView_lpv_selectedTextColor = 27;

        public static final int LinkagePickerView_lpv_showCurtain = 28;

        public static final int LinkagePickerView_lpv_showDivider = 29;

        public static final int LinkagePickerView_lpv_textAlign = 30;

        public static final int LinkagePickerView_lpv_textPadding = 31;

        public static final int LinkagePickerView_lpv_textSize = 32;

        public static final int LinkagePickerView_lpv_visibleItems = 33;

        /**
         * 16843040 also appears at position 0 of VideoThumbnailView. The same identifier can
         * belong to several arrays, each with its own index constant.
         */
        public static final int[] MaxHeightScrollView = { 16843040 };

        public static final int MaxHeightScrollView_android_maxHeight = 0;

        public static final int[] MessageSearchView = { 2130970049 };

        public static final int MessageSearchView_msv_hint = 0;

        /**
         * PINIndicatorView and PINKeyboardView draw on nearby identifiers but are separate arrays,
         * so their index constants are not interchangeable. For example,
         * PINKeyboardView_pin_number_color is 2 and reads 2130970113.
         */
        public static final int[] PINIndicatorView = { 2130970111, 2130970112 };

        public static final int PINIndicatorView_pin_indicator_circle = 0;

        public static final int PINIndicatorView_pin_indicator_ring = 1;

        public static final int[] PINKeyboardView = { 2130970109, 2130970110,
                2130970113 };

        public static final int PINKeyboardView_pin_btn_back = 0;

        public static final int PINKeyboardView_pin_circle_color = 1;

        public static final int PINKeyboardView_pin_number_color = 2;

        /**
         * Eleven entries spread across a wide range. Positions must therefore come from the
         * constants below, not be computed from a base identifier. For example, wrongStateColor at
         * 10 reads 2130970650.
         */
        public static final int[] PatternLockView = { 2130968661, 2130968662,
                2130969264, 2130969328, 2130969329, 2130969330, 2130969331,
                2130970062, 2130970099, 2130970101, 2130970650 };

        /**
         * aspectRatio at 0 and aspectRatioEnabled at 1 read the adjacent identifiers 2130968661
         * and 2130968662.
         */
        public static final int PatternLockView_aspectRatio = 0;

        public static final int PatternLockView_aspectRatioEnabled = 1;

        public static final int PatternLockView_correctStateColor = 2;

        public static final int PatternLockView_dotAnimationDuration = 3;

        public static final int PatternLockView_dotCount = 4;

        public static final int PatternLockView_dotNormalSize = 5;

        public static final int PatternLockView_dotSelectedSize = 6;

        public static final int PatternLockView_normalStateColor = 7;

        public static final int PatternLockView_pathEndAnimationDuration = 8;

        public static final int PatternLockView_pathWidth = 9;

        public static final int PatternLockView_wrongStateColor = 10;

        public static final int[] RedDotView = { 2130970175 };

        public static final int RedDotView_rdv_color = 0;

        /**
         * Seven ascending entries: progress at 5 reads 2130970153 and progress_width at 6 reads
         * 2130970157.
         */
        public static final int[] SendDelayProgressBar = { 2130969316,
                2130969686, 2130969977, 2130970076, 2130970077, 2130970153,
                2130970157 };

        public static final int SendDelayProgressBar_direction = 0;

        public static final int SendDelayProgressBar_inside_color = 1;

        public static final int SendDelayProgressBar_max_progress = 2;

        public static final int SendDelayProgressBar_outside_color = 3;

        public static final int SendDelayProgressBar_outside_radius = 4;

        public static final int SendDelayProgressBar_progress = 5;

        public static final int SendDelayProgressBar_progress_width = 6;

        /**
         * Five consecutive is_show_ identifiers fill positions 0 to 4, then item_background at 5
         * reads 2130969730.
         */
        public static final int[] SettingItemPreference = { 2130969694,
                2130969695, 2130969696, 2130969697, 2130969698, 2130969730 };

        public static final int SettingItemPreference_is_show_anim = 0;

        public static final int SettingItemPreference_is_show_dot = 1;

        public static final int SettingItemPreference_is_show_line = 2;

        public static final int SettingItemPreference_is_show_new = 3;

        public static final int SettingItemPreference_is_show_pro = 4;

        public static final int SettingItemPreference_item_background = 5;

        /**
         * letterColor and letterSize are adjacent at 0 and 1, while selectColor at 2 reads the
         * much larger 2130970216.
         */
        public static final int[] SideBar = { 2130969828, 2130969829, 2130970216 };

        public static final int SideBar_letterColor = 0;

        public static final int SideBar_letterSize = 1;

        public static final int SideBar_selectColor = 2;

        /**
         * maxLevelRadius at 0 reads 2130969972, minLevelRadius at 1 reads 2130969987 and
         * primaryColor at 2 reads 2130970152.
         */
        public static final int[] SoundLevels = { 2130969972, 2130969987,
                2130970152 };

        public static final int SoundLevels_maxLevelRadius = 0;

        public static final int SoundLevels_minLevelRadius = 1;

        public static final int SoundLevels_primaryColor = 2;

        /**
         * entries and entryValues are adjacent identifiers at positions 0 and 1.
         */
        public static final int[] SpinnerPreference = { 2130969443, 2130969444 };

        public static final int SpinnerPreference_entries = 0;

        public static final int SpinnerPreference_entryValues = 1;

        /**
         * autoClose at 0 reads 2130968666, designer at 1 reads 2130969305 and preview at 2 reads
         * 2130970150.
         */
        public static final int[] SwipeLayout = { 2130968666, 2130969305,
                2130970150 };

        public static final int SwipeLayout_autoClose = 0;

        public static final int SwipeLayout_designer = 1;

        public static final int SwipeLayout_preview = 2;

        public static final int[] SwipeMenuRecyclerView = { 2130969429 };

        public static final int SwipeMenuRecyclerView_enableTouchAlways = 0;

        /**
         * Three consecutive identifiers, 2130970357 to 2130970359, at positions 0 to 2.
         */
        public static final int[] SwitchSettingItemPreference = { 2130970357,
                2130970358, 2130970359 };

        public static final int SwitchSettingItemPreference_switch_background = 0;

        public static final int SwitchSettingItemPreference_switch_is_show_line = 1;

        public static final int SwitchSettingItemPreference_switch_is_show_new = 2;

        /**
         * Lists 45 consecutive identifiers, 2130970522 to 2130970566, so position n reads
         * 2130970522 + n. For example, tpv_is24Hour at 16 reads 2130970538.
         */
        public static final int[] TimePickerView = { 2130970522, 2130970523,
                2130970524, 2130970525, 2130970526, 2130970527, 2130970528,
                2130970529, 2130970530, 2130970531, 2130970532, 2130970533,
                2130970534, 2130970535, 2130970536, 2130970537, 2130970538,
                2130970539, 2130970540, 2130970541, 2130970542, 2130970543,
                2130970544, 2130970545, 2130970546, 2130970547, 2130970548,
                2130970549, 2130970550, 2130970551, 2130970552, 2130970553,
                2130970554, 2130970555, 2130970556, 2130970557, 2130970558,
                2130970559, 2130970560, 2130970561, 2130970562, 2130970563,
                2130970564, 2130970565, 2130970566 };

        /**
         * The tpv_ constants cover positions 0 through 44 with no gap, one per array entry.
         */
        public static final int TimePickerView_tpv_amPmLeftText = 0;

        public static final int TimePickerView_tpv_amPmRightText = 1;

        public static final int TimePickerView_tpv_amPmWeight = 2;

        public static final int TimePickerView_tpv_curtainColor = 3;

        public static final int TimePickerView_tpv_curved = 4;

        public static final int TimePickerView_tpv_curvedArcDirection = 5;

        public static final int TimePickerView_tpv_curvedArcDirectionFactor = 6;

        public static final int TimePickerView_tpv_cyclic = 7;

        public static final int TimePickerView_tpv_dividerColor = 8;

        public static final int TimePickerView_tpv_dividerHeight = 9;

        public static final int TimePickerView_tpv_dividerOffsetY = 10;

        public static final int TimePickerView_tpv_dividerPadding = 11;

        public static final int TimePickerView_tpv_dividerType = 12;

        public static final int TimePickerView_tpv_hourLeftText = 13;

        public static final int TimePickerView_tpv_hourRightText = 14;

        public static final int TimePickerView_tpv_hourWeight = 15;

        public static final int TimePickerView_tpv_is24Hour = 16;

        public static final int TimePickerView_tpv_leftTextColor = 17;

        public static final int TimePickerView_tpv_leftTextGravity = 18;

        public static final int TimePickerView_tpv_leftTextMarginRight = 19;

        public static final int TimePickerView_tpv_leftTextSize = 20;

        public static final int TimePickerView_tpv_lineSpacing = 21;

        public static final int TimePickerView_tpv_minuteLeftText = 22;

        public static final int TimePickerView_tpv_minuteRightText = 23;

        public static final int TimePickerView_tpv_minuteWeight = 24;

        public static final int TimePickerView_tpv_normalTextColor = 25;

        public static final int TimePickerView_tpv_refractRatio = 26;

        public static final int TimePickerView_tpv_rightTextColor = 27;

        public static final int TimePickerView_tpv_rightTextGravity = 28;

        public static final int TimePickerView_tpv_rightTextMarginLeft = 29;

        public static final int TimePickerView_tpv_rightTextSize = 30;

        public static final int TimePickerView_tpv_secondLeftText = 31;

        public static final int TimePickerView_tpv_secondRightText = 32;

        public static final int TimePickerView_tpv_secondWeight = 33;

        public static final int TimePickerView_tpv_selectedTextColor = 34;

        public static final int TimePickerView_tpv_showCurtain = 35;

        public static final int TimePickerView_tpv_showDivider = 36;

        public static final int TimePickerView_tpv_showHour = 37;

        public static final int TimePickerView_tpv_showMinute = 38;

        public static final int TimePickerView_tpv_showSecond = 39;

        public static final int TimePickerView_tpv_textAlign = 40;

        public static final int TimePickerView_tpv_textPadding = 41;

        public static final int TimePickerView_tpv_textSize = 42;

        public static final int TimePickerView_tpv_visibleItems = 43;

        /**
         * 44 is the last valid TimePickerView index, the array length minus one.
         */
        public static final int TimePickerView_tpv_widthWeightMode = 44;

        /**
         * Five entries. 16843040 is the smallest, so it takes position 0 even though the constants
         * below declare allowCrop first.
         */
        public static final int[] VideoThumbnailView = { 16843040,
                2130968629, 2130969856, 2130969997, 2130970121 };

        /**
         * The declaration order of index constants does not follow array order. Always use the
         * constant's value, here 1 for 2130968629.
         */
        public static final int VideoThumbnailView_allowCrop = 1;

        public static final int VideoThumbnailView_android_maxHeight = 0;

        public static final int VideoThumbnailView_loop = 2;

        public static final int VideoThumbnailView_mode = 3;

        public static final int VideoThumbnailView_playOnLoad = 4;

        /**
         * Each wheel unit view has its own short array, so a wv_ attribute's index is only
         * meaningful within that array. For example, wv_selectedDay at 3 here reads 2130970694,
         * while wv_selectedHour at 3 in WheelHourView reads 2130970695.
         */
        public static final int[] WheelDayView = { 2130970671, 2130970678,
                2130970686, 2130970694, 2130970710 };

        public static final int WheelDayView_wv_maxSelectedDay = 0;

        public static final int WheelDayView_wv_minSelectedDay = 1;

        public static final int WheelDayView_wv_month = 2;

        public static final int WheelDayView_wv_selectedDay = 3;

        public static final int WheelDayView_wv_year = 4;

        /**
         * wv_is24Hour at 0 reads 2130970663, the identifier WheelView skips between its positions
         * 11 and 12.
         */
        public static final int[] WheelHourView = { 2130970663, 2130970672,
                2130970679, 2130970695 };

        public static final int WheelHourView_wv_is24Hour = 0;

        public static final int WheelHourView_wv_maxSelectedHour = 1;

        public static final int WheelHourView_wv_minSelectedHour = 2;

        public static final int WheelHourView_wv_selectedHour = 3;

        /**
         * The minute, month and second arrays share the layout max at 0, min at 1 and selected at
         * 2, each with different identifiers.
         */
        public static final int[] WheelMinuteView = { 2130970673, 2130970680,
                2130970696 };

        public static final int WheelMinuteView_wv_maxSelectedMinute = 0;

        public static final int WheelMinuteView_wv_minSelectedMinute = 1;

        public static final int WheelMinuteView_wv_selectedMinute = 2;

        public static final int[] WheelMonthView = { 2130970674, 2130970681,
                2130970697 };

        public static final int WheelMonthView_wv_maxSelectedMonth = 0;

        public static final int WheelMonthView_wv_minSelectedMonth = 1;

        public static final int WheelMonthView_wv_selectedMonth = 2;

        public static final int[] WheelSecondView = { 2130970676, 2130970683,
                2130970699 };

        public static final int WheelSecondView_wv_maxSelectedSecond = 0;

        public static final int WheelSecondView_wv_minSelectedSecond = 1;

        public static final int WheelSecondView_wv_selectedSecond = 2;

        /**
         * Thirty-eight entries. 16842927 is the smallest and takes position 0, then the wv_
         * attributes fill positions 1 to 37 in ascending identifier order. Identifiers used by the
         * per-unit wheel arrays, such as 2130970662 and 2130970663, do not appear here.
         */
        public static final int[] WheelView = { 16842927, 2130970651,
                2130970652, 2130970653, 2130970654, 2130970655, 2130970656,
                2130970657, 2130970658, 2130970659, 2130970660, 2130970661,
                2130970664, 2130970665, 2130970666, 2130970667, 2130970668,
                2130970669, 2130970670, 2130970675, 2130970682, 2130970685,
                2130970687, 2130970688, 2130970689, 2130970690, 2130970691,
                2130970692, 2130970693, 2130970698, 2130970700, 2130970702,
                2130970704, 2130970705, 2130970706, 2130970707, 2130970708,
                2130970709 };

        /**
         * Position 0 reads 16842927. Every WheelView_ constant below indexes only this array.
         */
        public static final int WheelView_android_gravity = 0;

        public static final int WheelView_wv_autoFitTextSize = 1;

        public static final int WheelView_wv_curtainColor = 2;

        public static final int WheelView_wv_curved = 3;

        public static final int WheelView_wv_curvedArcDirection = 4;

        public static final int WheelView_wv_curvedArcDirectionFactor = 5;

        public static final int WheelView_wv_cyclic = 6;

        public static final int WheelView_wv_dividerColor = 7;

        public static final int WheelView_wv_dividerHeight = 8;

        public static final int WheelView_wv_dividerOffsetY = 9;

        public static final int WheelView_wv_dividerPadding = 10;

        public static final int WheelView_wv_dividerType = 11;

        public static final int WheelView_wv_isShowCurtain = 12;

        public static final int WheelView_wv_leftText = 13;

        public static final int WheelView_wv_leftTextColor = 14;

        public static final int WheelView_wv_leftTextGravity = 15;

        public static final int WheelView_wv_leftTextMarginRight = 16;

        public static final int WheelView_wv_leftTextSize = 17;

        public static final int WheelView_wv_lineSpacing = 18;

        /**
         * wv_maxSelectedPosition at 19 reads 2130970675 and wv_minSelectedPosition at 20 reads
         * 2130970682, so identifiers are not consecutive in this stretch.
         */
        public static final int WheelView_wv_maxSelectedPosition = 19;

        public static final int WheelView_wv_minSelectedPosition = 20;

        public static final int WheelView_wv_minTextSize = 21;

        public static final int WheelView_wv_normalTextColor = 22;

        public static final int WheelView_wv_refractRatio = 23;

        public static final int WheelView_wv_rightText = 24;

        public static final int WheelView_wv_rightTextColor = 25;

        public static final int WheelView_wv_rightTextGravity = 26;

        public static final int WheelView_wv_rightTextMarginLeft = 27;

        public static final int WheelView_wv_rightTextSize = 28;

        /**
         * wv_selectedPosition at 29 reads 2130970698.
         */
        public static final int WheelView_wv_selectedPosition = 29;

        public static final int WheelView_wv_selectedTextColor = 30;

        public static final int WheelView_wv_showDivider = 31;

        public static final int WheelView_wv_textAlign = 32;

        public static final int WheelView_wv_textPadding = 33;

        public static final int WheelView_wv_textPaddingLeft = 34;

        public static final int WheelView_wv_textPaddingRight = 35;

        public static final int WheelView_wv_textSize = 36;

        /**
         * 37, the array length minus one, reads the last entry, 2130970709.
         */
        public static final int WheelView_wv_visibleItems = 37;

        /**
         * wv_endYear at 0 reads 2130970662 and wv_startYear at 4 reads 2130970703, so the year
         * range attributes sit at opposite ends of this array.
         */
        public static final int[] WheelYearView = { 2130970662, 2130970677,
                2130970684, 2130970701, 2130970703 };

        public static final int WheelYearView_wv_endYear = 0;

        public static final int WheelYearView_wv_maxSelectedYear = 1;

        public static final int WheelYearView_wv_minSelectedYear = 2;

        public static final int WheelYearView_wv_selectedYear = 3;

        public static final int WheelYearView_wv_startYear = 4;

        /**
         * Ten ascending entries. headerTitleColor at 4 reads 2130969600, then monthBgColor at 5
         * jumps to 2130969998.
         */
        public static final int[] monthPickerDialog = { 2130969307, 2130969596,
                2130969597, 2130969598, 2130969600, 2130969998, 2130969999,
                2130970000, 2130970001, 2130970002 };

        /**
         * dialogActionButtonColor at 0 reads 2130969307, the smallest identifier in this array.
         */
        public static final int monthPickerDialog_dialogActionButtonColor = 0;

        public static final int monthPickerDialog_headerBgColor = 1;

        public static final int monthPickerDialog_headerFontColorNormal = 2;

        public static final int monthPickerDialog_headerFontColorSelected = 3;

        public static final int monthPickerDialog_headerTitleColor = 4;

        public static final int monthPickerDialog_monthBgColor = 5;

        public static final int monthPickerDialog_monthBgSelectedColor = 6;

        public static final int monthPickerDialog_monthFontColorDisabled = 7;

        public static final int monthPickerDialog_monthFontColorNormal = 8;

        /**
         * 9 is the last valid index and reads 2130970002.
         */
        public static final int monthPickerDialog_monthFontColorSelected = 9;

        /**
         * The private constructor keeps this holder non-instantiable from outside R_2, since it
         * only carries static arrays and indexes.
         */
        private styleable() {}
    }
}
