/*
 * Integer identifier constants for named colors, one per field, in an abstract class that has no
 * instance members. Each static final int set to a literal is a compile-time constant, which the
 * Java compiler copies into every class that uses it, so a changed value takes effect only after
 * those classes are recompiled. Values increase in the same order in which the names sort
 * character by character, with uppercase before underscore, which makes a misplaced or
 * out-of-order entry easy to spot.
 */
package app.resources;

public abstract class ColorIds {
  public final static int accent = 2131099680;

  public final static int ad_layout_bg = 2131099686;

  /**
   * Neighbouring names need not hold neighbouring numbers: black is 2131099712 and black_10 is
   * 2131099713, but black_20 jumps to 2131099715.
   */
  public final static int black = 2131099712;

  public final static int black_10 = 2131099713;

  public final static int black_20 = 2131099715;

  public final static int black_30 = 2131099716;

  public final static int black_40 = 2131099717;

  public final static int black_60 = 2131099720;

  public final static int black_70 = 2131099722;

  public final static int black_80 = 2131099723;

  public final static int black_85 = 2131099725;

  public final static int black_90 = 2131099727;

  public final static int blue = 2131099728;

  public final static int customizeBackground = 2131099806;

  public final static int dialogBackground = 2131099848;

  public final static int dialogBgColor = 2131099849;

  public final static int error = 2131099863;

  /**
   * The gray group holds ten consecutive values, 2131099890 through 2131099899, and green_200
   * follows after a gap.
   */
  public final static int gray_10 = 2131099890;

  public final static int gray_20 = 2131099891;

  public final static int gray_30 = 2131099892;

  public final static int gray_40 = 2131099893;

  public final static int gray_50 = 2131099894;

  public final static int gray_60 = 2131099895;

  public final static int gray_70 = 2131099896;

  public final static int gray_75 = 2131099897;

  public final static int gray_80 = 2131099898;

  public final static int gray_90 = 2131099899;

  public final static int green_200 = 2131099901;

  public final static int highlight = 2131099903;

  /**
   * Material group values are widely spaced, for example 2131100355 then 2131100370, so no formula
   * links a name to its number.
   */
  public final static int material_amber = 2131100355;

  public final static int material_blue = 2131100370;

  public final static int material_blue_grey = 2131100385;

  public final static int material_brown = 2131100397;

  public final static int material_cyan = 2131100409;

  public final static int material_deep_orange = 2131100424;

  public final static int material_deep_purple = 2131100439;

  public final static int material_green = 2131100530;

  public final static int material_grey = 2131100545;

  public final static int material_indigo = 2131100561;

  public final static int material_light_blue = 2131100576;

  public final static int material_light_green = 2131100591;

  public final static int material_lime = 2131100606;

  public final static int material_orange = 2131100631;

  public final static int material_pink = 2131100698;

  public final static int material_purple = 2131100713;

  public final static int material_red = 2131100728;

  public final static int material_teal = 2131100749;

  public final static int material_yellow = 2131100769;

  /**
   * From md_black_1000 to md_white_1000_8 the values run consecutively, 2131100784 through
   * 2131100814, in name order; that is why md_black_1000_6 sits after md_black_1000_54, and
   * md_white_1000_6 after md_white_1000_54.
   */
  public final static int md_black_1000 = 2131100784;

  public final static int md_black_1000_12 = 2131100785;

  public final static int md_black_1000_38 = 2131100786;

  public final static int md_black_1000_54 = 2131100787;

  public final static int md_black_1000_6 = 2131100788;

  public final static int md_black_1000_8 = 2131100789;

  public final static int md_black_1000_87 = 2131100790;

  public final static int md_blue_A200 = 2131100791;

  public final static int md_blue_A200_50 = 2131100792;

  public final static int md_blue_A200_75 = 2131100793;

  public final static int md_blue_A400 = 2131100794;

  public final static int md_blue_A400_12 = 2131100795;

  public final static int md_blue_A400_38 = 2131100796;

  public final static int md_blue_A400_75 = 2131100797;

  public final static int md_blue_grey_800 = 2131100798;

  public final static int md_blue_grey_900 = 2131100799;

  public final static int md_grey_100 = 2131100800;

  public final static int md_grey_300 = 2131100801;

  public final static int md_grey_50 = 2131100802;

  public final static int md_grey_50_75 = 2131100803;

  public final static int md_grey_800 = 2131100804;

  public final static int md_grey_900 = 2131100805;

  public final static int md_grey_900_75 = 2131100806;

  public final static int md_white_1000 = 2131100807;

  public final static int md_white_1000_12 = 2131100808;

  public final static int md_white_1000_20 = 2131100809;

  public final static int md_white_1000_50 = 2131100810;

  public final static int md_white_1000_54 = 2131100811;

  public final static int md_white_1000_6 = 2131100812;

  public final static int md_white_1000_70 = 2131100813;

  public final static int md_white_1000_8 = 2131100814;

  public final static int normal = 2131100894;

  public final static int orange = 2131100905;

  public final static int pink = 2131100918;

  public final static int primary = 2131100925;

  public final static int primaryDark = 2131100926;

  public final static int purple = 2131100937;

  /**
   * reb is used exactly as named and is an independent constant.
   */
  public final static int reb = 2131100979;

  public final static int ripple_toolbar_fainter = 2131100983;

  public final static int separator = 2131100990;

  /**
   * The two slider track values are consecutive, as are the two timestamp values further down.
   */
  public final static int slider_active_track = 2131101002;

  public final static int slider_inactive_track = 2131101003;

  /**
   * textPrimary and text_primary, and likewise the secondary and tertiary pairs, are separate
   * constants with different values, so the two spellings cannot be swapped.
   */
  public final static int textPrimary = 2131101013;

  public final static int textPrimaryDisabled = 2131101014;

  public final static int textSecondary = 2131101015;

  public final static int textSecondaryDisabled = 2131101016;

  public final static int textTertiary = 2131101017;

  public final static int text_primary = 2131101020;

  public final static int text_secondary = 2131101021;

  public final static int text_tertiary = 2131101022;

  public final static int timestamp_text_incoming = 2131101024;

  public final static int timestamp_text_outgoing = 2131101025;

  /**
   * white and its nine numbered variants form ten consecutive values starting at 2131101060.
   */
  public final static int white = 2131101060;

  public final static int white_20 = 2131101061;

  public final static int white_32 = 2131101062;

  public final static int white_40 = 2131101063;

  public final static int white_50 = 2131101064;

  public final static int white_60 = 2131101065;

  public final static int white_70 = 2131101066;

  public final static int white_80 = 2131101067;

  public final static int white_85 = 2131101068;

  public final static int white_90 = 2131101069;

  public final static int windowBackground = 2131101075;

  /**
   * yellow holds 2131101076, the largest value in the class, closing the ascending run.
   */
  public final static int yellow = 2131101076;
}
