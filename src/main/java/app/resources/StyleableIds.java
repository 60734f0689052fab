/*
 * Pairs attribute-id arrays for four views with index constants that name each slot, so a value
 * read by position from such an array can be found by name. Each index constant equals its
 * attribute's position in the matching array, and the names run in alphabetical order matching
 * those positions. BubbleSeekBar, RoundConstraintLayout and TypefacedTextView indices are assigned
 * in the static block, while FiveStarsView indices are set inline.
 */
package app.resources;

public abstract class StyleableIds {

    /**
     * Holds thirty-five entries at positions 0 to 34, one for each BubbleSeekBar index constant
     * below. Inserting or removing an entry shifts every later position, so those constants must
     * be renumbered to match.
     */
    public final static int[] BubbleSeekBar = {
        16842766,
        2130969003,
        2130969004,
        2130969005,
        2130969006,
        2130969007,
        2130969008,
        2130969009,
        2130969010,
        2130969011,
        2130969012,
        2130969013,
        2130969014,
        2130969015,
        2130969016,
        2130969017,
        2130969018,
        2130969019,
        2130969020,
        2130969021,
        2130969022,
        2130969023,
        2130969024,
        2130969025,
        2130969026,
        2130969027,
        2130969028,
        2130969029,
        2130969030,
        2130969031,
        2130969032,
        2130969033,
        2130969034,
        2130969035,
        2130969036
    };

    /**
     * These are blank finals given their values in the static block. As such they are not
     * compile-time constants: they are read at run time and cannot be switch case labels.
     */
    public final static int BubbleSeekBar_android_enabled;
    public final static int BubbleSeekBar_bsb_always_show_bubble;
    public final static int BubbleSeekBar_bsb_always_show_bubble_delay;
    public final static int BubbleSeekBar_bsb_anim_duration;
    public final static int BubbleSeekBar_bsb_auto_adjust_section_mark;
    public final static int BubbleSeekBar_bsb_bubble_color;
    public final static int BubbleSeekBar_bsb_bubble_text_color;
    public final static int BubbleSeekBar_bsb_bubble_text_size;
    public final static int BubbleSeekBar_bsb_hide_bubble;
    public final static int BubbleSeekBar_bsb_is_float_type;
    /**
     * Worked example: bsb_max is 10, so it names element 10 of the BubbleSeekBar array, the
     * eleventh entry, counting android_enabled at 0.
     */
    public final static int BubbleSeekBar_bsb_max;
    public final static int BubbleSeekBar_bsb_min;
    public final static int BubbleSeekBar_bsb_progress;
    public final static int BubbleSeekBar_bsb_rtl;
    public final static int BubbleSeekBar_bsb_second_track_color;
    public final static int BubbleSeekBar_bsb_second_track_size;
    public final static int BubbleSeekBar_bsb_section_count;
    public final static int BubbleSeekBar_bsb_section_text_color;
    public final static int BubbleSeekBar_bsb_section_text_interval;
    public final static int BubbleSeekBar_bsb_section_text_position;
    public final static int BubbleSeekBar_bsb_section_text_size;
    public final static int BubbleSeekBar_bsb_seek_by_section;
    public final static int BubbleSeekBar_bsb_seek_step_section;
    public final static int BubbleSeekBar_bsb_show_progress_in_float;
    public final static int BubbleSeekBar_bsb_show_section_mark;
    public final static int BubbleSeekBar_bsb_show_section_text;
    public final static int BubbleSeekBar_bsb_show_thumb_text;
    public final static int BubbleSeekBar_bsb_thumb_color;
    public final static int BubbleSeekBar_bsb_thumb_radius;
    public final static int BubbleSeekBar_bsb_thumb_radius_on_dragging;
    public final static int BubbleSeekBar_bsb_thumb_text_color;
    public final static int BubbleSeekBar_bsb_thumb_text_size;
    public final static int BubbleSeekBar_bsb_touch_to_seek;
    public final static int BubbleSeekBar_bsb_track_color;
    public final static int BubbleSeekBar_bsb_track_size;
    /**
     * Seven entries, positions 0 to 6, matching the seven RoundConstraintLayout index constants
     * that follow.
     */
    public final static int[] RoundConstraintLayout = {
        2130970193,
        2130970194,
        2130970195,
        2130970196,
        2130970197,
        2130970198,
        2130970199
    };

    /**
     * Blank finals assigned 0 through 6 in the static block, in the same order as the array.
     */
    public final static int RoundConstraintLayout_round_bottomLeftRadius;
    public final static int RoundConstraintLayout_round_bottomRightRadius;
    public final static int RoundConstraintLayout_round_radius;
    public final static int RoundConstraintLayout_round_stroke_color;
    public final static int RoundConstraintLayout_round_stroke_width;
    public final static int RoundConstraintLayout_round_topLeftRadius;
    public final static int RoundConstraintLayout_round_topRightRadius;
    /**
     * A single entry, so its only valid index is 0.
     */
    public final static int[] TypefacedTextView = {
        2130970591
    };

    public final static int TypefacedTextView_typeface;

    /**
     * Seven entries; the trailing comma after the last one is allowed by Java and adds no element.
     */
    public final static int[] FiveStarsView = {
            2130969512,
            2130969513,
            2130969514,
            2130969515,
            2130969516,
            2130969517,
            2130969518,
    };

    /**
     * Unlike the other groups, these indices 0 to 6 are compile-time constants. They are inlined
     * into callers at compile time and can be used as switch case labels, so changing one means
     * recompiling the callers.
     */
    public final static int FiveStarsView_fiveStarsView_changeable = 0;
    public final static int FiveStarsView_fiveStarsView_filledStarDrawable = 1;
    public final static int FiveStarsView_fiveStarsView_outlineStarDrawable = 2;
    public final static int FiveStarsView_fiveStarsView_starColor = 3;
    public final static int FiveStarsView_fiveStarsView_starMargin = 4;
    public final static int FiveStarsView_fiveStarsView_starRating = 5;
    public final static int FiveStarsView_fiveStarsView_starSize = 6;

    static {
        // Runs once when the class initializes, before any of these blank finals can be read.
        // Every blank final must be assigned exactly once here, or the class will not compile.
        BubbleSeekBar_android_enabled = 0;
        BubbleSeekBar_bsb_always_show_bubble = 1;
        BubbleSeekBar_bsb_always_show_bubble_delay = 2;
        BubbleSeekBar_bsb_anim_duration = 3;
        BubbleSeekBar_bsb_auto_adjust_section_mark = 4;
        BubbleSeekBar_bsb_bubble_color = 5;
        BubbleSeekBar_bsb_bubble_text_color = 6;
        BubbleSeekBar_bsb_bubble_text_size = 7;
        BubbleSeekBar_bsb_hide_bubble = 8;
        BubbleSeekBar_bsb_is_float_type = 9;
        BubbleSeekBar_bsb_max = 10;
        BubbleSeekBar_bsb_min = 11;
        BubbleSeekBar_bsb_progress = 12;
        BubbleSeekBar_bsb_rtl = 13;
        BubbleSeekBar_bsb_second_track_color = 14;
        BubbleSeekBar_bsb_second_track_size = 15;
        BubbleSeekBar_bsb_section_count = 16;
        BubbleSeekBar_bsb_section_text_color = 17;
        BubbleSeekBar_bsb_section_text_interval = 18;
        BubbleSeekBar_bsb_section_text_position = 19;
        BubbleSeekBar_bsb_section_text_size = 20;
        BubbleSeekBar_bsb_seek_by_section = 21;
        BubbleSeekBar_bsb_seek_step_section = 22;
        BubbleSeekBar_bsb_show_progress_in_float = 23;
        BubbleSeekBar_bsb_show_section_mark = 24;
        BubbleSeekBar_bsb_show_section_text = 25;
        BubbleSeekBar_bsb_show_thumb_text = 26;
        BubbleSeekBar_bsb_thumb_color = 27;
        BubbleSeekBar_bsb_thumb_radius = 28;
        BubbleSeekBar_bsb_thumb_radius_on_dragging = 29;
        BubbleSeekBar_bsb_thumb_text_color = 30;
        BubbleSeekBar_bsb_thumb_text_size = 31;
        BubbleSeekBar_bsb_touch_to_seek = 32;
        BubbleSeekBar_bsb_track_color = 33;
        BubbleSeekBar_bsb_track_size = 34;
        // RoundConstraintLayout indices, 0 to 6, follow its seven-entry array in order.
        RoundConstraintLayout_round_bottomLeftRadius = 0;
        RoundConstraintLayout_round_bottomRightRadius = 1;
        RoundConstraintLayout_round_radius = 2;
        RoundConstraintLayout_round_stroke_color = 3;
        RoundConstraintLayout_round_stroke_width = 4;
        RoundConstraintLayout_round_topLeftRadius = 5;
        RoundConstraintLayout_round_topRightRadius = 6;
        // TypefacedTextView has one attribute, so its sole index is 0.
        TypefacedTextView_typeface = 0;
    }
}
