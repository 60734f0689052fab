/*
 * Re-exports the id constants of the R.id class as a flat table of public static final ints, each
 * field carrying the same name as the R.id field it copies, with no logic and no state beyond the
 * values themselves. The file has no imports, so Java's name lookup resolves the unqualified R to
 * the class R in package app.resources. Callers read these fields statically wherever an int id is
 * expected, such as looking up a view in an inflated layout. The fields are independent, so the
 * order of reads does not matter.
 */
package app.resources;

/**
 * Declared abstract with no abstract methods and no explicit constructor, so new ResIds() does not
 * compile, though a subclass could still be declared. Every member is static, so no instance is
 * ever needed. The 332 fields are sorted by name in case-sensitive character order: capitals (65
 * to 90) come before the underscore (95), and the underscore comes before lowercase letters (97 to
 * 122). Under that order closeIv precedes close_iv, so new entries placed the same way keep
 * near-duplicate spellings next to each other.
 */
public abstract class ResIds {
    /**
     * By Java's rule for constant variables, a static final int set from a constant expression is
     * itself a constant. If R.id.action_customize is a compile-time constant, this field is one
     * too: callers get its value inlined and can use it as a switch case label. If the R.id fields
     * are not final, this field is only assigned when ResIds is initialised on first use, and it
     * cannot appear in a case label.
     */
    public static final int action_customize = R.id.action_customize;
    public static final int action_divider = R.id.action_divider;
    public static final int action_ringtone = R.id.action_ringtone;
    public static final int action_save = R.id.action_save;
    public static final int action_tips = R.id.action_tips;
    /**
     * The ad_ entries form one block by prefix. ad_choice and ad_choices_container are separate
     * R.id names, so using one in place of the other targets a different view, or none at all if
     * the inflated layout lacks that id.
     */
    public static final int ad_app_icon = R.id.ad_app_icon;
    public static final int ad_body = R.id.ad_body;
    public static final int ad_call_to_action = R.id.ad_call_to_action;
    public static final int ad_choice = R.id.ad_choice;
    public static final int ad_choices_container = R.id.ad_choices_container;
    public static final int ad_headline = R.id.ad_headline;
    /**
     * add_iv comes after ad_headline because "ad_" and "add" first differ at the third character,
     * where underscore (95) ranks below d (100). That ordering rule, not meaning, decides where
     * each entry sits.
     */
    public static final int add_iv = R.id.add_iv;
    public static final int adjust_blur_ll = R.id.adjust_blur_ll;
    public static final int adjust_brightness_ll = R.id.adjust_brightness_ll;
    public static final int adjust_color_ll = R.id.adjust_color_ll;
    public static final int animation_view = R.id.animation_view;
    /**
     * apply, apply_btn and apply_tv are three separate names. A lookup must use the exact spelling
     * the layout declares, because a bare name and its suffixed forms refer to different ids.
     */
    public static final int apply = R.id.apply;
    public static final int apply_btn = R.id.apply_btn;
    public static final int apply_tv = R.id.apply_tv;
    public static final int arrow_bottom_iv = R.id.arrow_bottom_iv;
    public static final int arrow_down_iv = R.id.arrow_down_iv;
    public static final int attach_iv = R.id.attach_iv;
    public static final int avatar_bg_iv = R.id.avatar_bg_iv;
    public static final int avatar_fg_iv = R.id.avatar_fg_iv;
    public static final int avatar_iv = R.id.avatar_iv;
    public static final int background = R.id.background;
    public static final int bannerIv = R.id.bannerIv;
    public static final int below_section_mark = R.id.below_section_mark;
    /**
     * The three billed_tip_ variants are separate fields, not an array. Code that picks one by
     * billing period has to map month, onetime or year to the matching field itself.
     */
    public static final int billed_tip_month = R.id.billed_tip_month;
    public static final int billed_tip_onetime = R.id.billed_tip_onetime;
    public static final int billed_tip_year = R.id.billed_tip_year;
    public static final int blur_seekBar = R.id.blur_seekBar;
    public static final int body = R.id.body;
    public static final int body_tv = R.id.body_tv;
    public static final int bottom_sheet = R.id.bottom_sheet;
    public static final int bottom_sides = R.id.bottom_sides;
    public static final int brightness_seekBar = R.id.brightness_seekBar;
    /**
     * bubbleSeekBar sits before bubble_1_tv because capital S (83) ranks below underscore (95).
     * camelCase and snake_case names are mixed throughout the table, so searching for an id should
     * cover both spellings.
     */
    public static final int bubbleSeekBar = R.id.bubbleSeekBar;
    public static final int bubble_1_tv = R.id.bubble_1_tv;
    public static final int bubble_2_tv = R.id.bubble_2_tv;
    public static final int bubble_check_box = R.id.bubble_check_box;
    /**
     * The bubble_color_ entries come in _iv and _tv pairs for flag, received and sent, but
     * transparent has only an _iv entry. Code that handles all four alike must treat transparent
     * separately.
     */
    public static final int bubble_color_flag_iv = R.id.bubble_color_flag_iv;
    public static final int bubble_color_flag_tv = R.id.bubble_color_flag_tv;
    public static final int bubble_color_received_iv = R.id.bubble_color_received_iv;
    public static final int bubble_color_received_tv = R.id.bubble_color_received_tv;
    public static final int bubble_color_sent_iv = R.id.bubble_color_sent_iv;
    public static final int bubble_color_sent_tv = R.id.bubble_color_sent_tv;
    public static final int bubble_color_transparent_iv = R.id.bubble_color_transparent_iv;
    public static final int bubble_incoming_tv = R.id.bubble_incoming_tv;
    public static final int bubble_list_title_tv = R.id.bubble_list_title_tv;
    public static final int bubble_outgoing_tv = R.id.bubble_outgoing_tv;
    public static final int bubble_transparency_seekbar = R.id.bubble_transparency_seekbar;
    public static final int bubble_transparency_tv = R.id.bubble_transparency_tv;
    public static final int button_delete = R.id.button_delete;
    public static final int button_download = R.id.button_download;
    public static final int button_import = R.id.button_import;
    public static final int button_radio = R.id.button_radio;
    public static final int cancel_subscription = R.id.cancel_subscription;
    public static final int cancel_tv = R.id.cancel_tv;
    public static final int card_view = R.id.card_view;
    public static final int chat_preview = R.id.chat_preview;
    public static final int check_iv = R.id.check_iv;
    public static final int check_layout = R.id.check_layout;
    public static final int check_mark_iv = R.id.check_mark_iv;
    public static final int cl_container = R.id.cl_container;
    /**
     * closeIv, close_iv and the later iv_close are three distinct names and so three distinct ids.
     * A view declared with one of them is not found through the other two.
     */
    public static final int closeIv = R.id.closeIv;
    public static final int close_iv = R.id.close_iv;
    public static final int collapse_iv = R.id.collapse_iv;
    /**
     * Seek bar ids use three spellings: colorSeekBar, blur_seekBar and bubble_transparency_seekbar
     * with a lowercase b. Matching on a single spelling misses the others.
     */
    public static final int colorSeekBar = R.id.colorSeekBar;
    public static final int color_iv = R.id.color_iv;
    public static final int color_menu_bottom_chat = R.id.color_menu_bottom_chat;
    public static final int color_menu_bottom_list = R.id.color_menu_bottom_list;
    public static final int color_picker_view = R.id.color_picker_view;
    public static final int color_rv = R.id.color_rv;
    public static final int color_select_layout = R.id.color_select_layout;
    public static final int compose_view = R.id.compose_view;
    public static final int contact_avatar_iv = R.id.contact_avatar_iv;
    public static final int contact_background_iv = R.id.contact_background_iv;
    public static final int contact_container_fl = R.id.contact_container_fl;
    public static final int contentTv = R.id.contentTv;
    public static final int conversation_frame = R.id.conversation_frame;
    public static final int conversation_holder = R.id.conversation_holder;
    public static final int cta = R.id.cta;
    public static final int desc_tv = R.id.desc_tv;
    public static final int dots_indicator = R.id.dots_indicator;
    public static final int edt_search_conversations = R.id.edt_search_conversations;
    public static final int emoji_iv = R.id.emoji_iv;
    public static final int end_color_view = R.id.end_color_view;
    public static final int expandable_bottom_bar = R.id.expandable_bottom_bar;
    public static final int fab_icon = R.id.fab_icon;
    public static final int fab_tv = R.id.fab_tv;
    public static final int fl_container = R.id.fl_container;
    public static final int font_panel = R.id.font_panel;
    public static final int font_resize_iv = R.id.font_resize_iv;
    public static final int font_size_panel = R.id.font_size_panel;
    public static final int font_size_tv = R.id.font_size_tv;
    public static final int font_style_iv = R.id.font_style_iv;
    public static final int font_view_pager = R.id.font_view_pager;
    public static final int fragment_container = R.id.fragment_container;
    public static final int frame_iv = R.id.frame_iv;
    public static final int gif_iv = R.id.gif_iv;
    public static final int gif_preview_iv = R.id.gif_preview_iv;
    public static final int gnt_indicator_view = R.id.gnt_indicator_view;
    public static final int gradient_rv = R.id.gradient_rv;
    public static final int gradient_select_layout = R.id.gradient_select_layout;
    /**
     * guideline1 and guideline2 are numbered fields with no shared array, so code that addresses
     * them by number has to name each field explicitly.
     */
    public static final int guideline1 = R.id.guideline1;
    public static final int guideline2 = R.id.guideline2;
    public static final int hand_img = R.id.hand_img;
    public static final int icon = R.id.icon;
    public static final int icon_bg = R.id.icon_bg;
    public static final int icon_color = R.id.icon_color;
    public static final int icon_gallery = R.id.icon_gallery;
    public static final int icon_gradient = R.id.icon_gradient;
    public static final int icon_iv = R.id.icon_iv;
    public static final int imageView_preview = R.id.imageView_preview;
    public static final int image_bg = R.id.image_bg;
    public static final int image_bg_shadow = R.id.image_bg_shadow;
    /**
     * The filled and outline star ids are ten separate fields numbered 1 to 5, and star_1 to
     * star_5 further down are another five. Because there is no array, code picking a star by
     * index, say 3, must map it by hand to image_filled_star3, image_outline_star3 or star_3.
     */
    public static final int image_filled_star1 = R.id.image_filled_star1;
    public static final int image_filled_star2 = R.id.image_filled_star2;
    public static final int image_filled_star3 = R.id.image_filled_star3;
    public static final int image_filled_star4 = R.id.image_filled_star4;
    public static final int image_filled_star5 = R.id.image_filled_star5;
    public static final int image_outline_star1 = R.id.image_outline_star1;
    public static final int image_outline_star2 = R.id.image_outline_star2;
    public static final int image_outline_star3 = R.id.image_outline_star3;
    public static final int image_outline_star4 = R.id.image_outline_star4;
    public static final int image_outline_star5 = R.id.image_outline_star5;
    public static final int img_arrow_end = R.id.img_arrow_end;
    public static final int img_lock = R.id.img_lock;
    public static final int img_search_advanced = R.id.img_search_advanced;
    public static final int img_search_conversation = R.id.img_search_conversation;
    public static final int incoming_message_text_tv = R.id.incoming_message_text_tv;
    public static final int iv_close = R.id.iv_close;
    public static final int iv_pro_crown = R.id.iv_pro_crown;
    public static final int iv_top = R.id.iv_top;
    public static final int joinProTv = R.id.joinProTv;
    public static final int large_tv = R.id.large_tv;
    public static final int larger_tv = R.id.larger_tv;
    public static final int layoutProgressBar = R.id.layoutProgressBar;
    public static final int layout_download = R.id.layout_download;
    public static final int layout_filled = R.id.layout_filled;
    public static final int layout_outline = R.id.layout_outline;
    /**
     * The six layout_ringtone_ suffixes (android, bling, bubbles, ting, water, whistle) match the
     * six tv_ringtone_ entries further down one for one. A seventh ringtone entry therefore needs
     * a new field in each set.
     */
    public static final int layout_ringtone_android = R.id.layout_ringtone_android;
    public static final int layout_ringtone_bling = R.id.layout_ringtone_bling;
    public static final int layout_ringtone_bubbles = R.id.layout_ringtone_bubbles;
    public static final int layout_ringtone_ting = R.id.layout_ringtone_ting;
    public static final int layout_ringtone_water = R.id.layout_ringtone_water;
    public static final int layout_ringtone_whistle = R.id.layout_ringtone_whistle;
    public static final int layout_theme_preview = R.id.layout_theme_preview;
    public static final int linearLayout = R.id.linearLayout;
    public static final int list_preview = R.id.list_preview;
    public static final int list_progress = R.id.list_progress;
    public static final int llContainerSelect = R.id.llContainerSelect;
    public static final int ll_adjust_container = R.id.ll_adjust_container;
    public static final int ll_progress_container = R.id.ll_progress_container;
    public static final int loadingIv = R.id.loadingIv;
    public static final int mask_layout = R.id.mask_layout;
    public static final int message_apply_tv = R.id.message_apply_tv;
    /**
     * message_timestamp_1_tv and message_timestamp_2_tv are different names from timestamp_1_tv
     * and timestamp_2_tv further down, so the two numbered pairs resolve to separate ids.
     */
    public static final int message_timestamp_1_tv = R.id.message_timestamp_1_tv;
    public static final int message_timestamp_2_tv = R.id.message_timestamp_2_tv;
    public static final int message_tv = R.id.message_tv;
    /**
     * mo comes before mo_month because it is a prefix of it, and mo_month comes before month_title
     * because underscore (95) ranks below n (110).
     */
    public static final int mo = R.id.mo;
    public static final int mo_month = R.id.mo_month;
    public static final int month_title = R.id.month_title;
    public static final int name_layout = R.id.name_layout;
    public static final int name_tv = R.id.name_tv;
    public static final int native_ad_view = R.id.native_ad_view;
    public static final int no_ads_desc = R.id.no_ads_desc;
    public static final int normal_tv = R.id.normal_tv;
    public static final int onetime_title = R.id.onetime_title;
    public static final int outgoing_message_text_tv = R.id.outgoing_message_text_tv;
    public static final int overflow_iv = R.id.overflow_iv;
    public static final int pager_preview = R.id.pager_preview;
    public static final int phone_iv = R.id.phone_iv;
    public static final int picture_select_layout = R.id.picture_select_layout;
    public static final int preview_root = R.id.preview_root;
    public static final int primary = R.id.primary;
    /**
     * pro1_iv and pro2_iv precede pro_continue because the digits 1 and 2 rank below underscore.
     */
    public static final int pro1_iv = R.id.pro1_iv;
    public static final int pro2_iv = R.id.pro2_iv;
    public static final int pro_continue = R.id.pro_continue;
    public static final int pro_continue_icon = R.id.pro_continue_icon;
    public static final int pro_continue_tip = R.id.pro_continue_tip;
    public static final int pro_details = R.id.pro_details;
    public static final int pro_iv = R.id.pro_iv;
    public static final int pro_layout = R.id.pro_layout;
    /**
     * Month, onetime and year each have a price field and a price layout field, but only onetime
     * and year have an _old price. The titles are also named unevenly: month_title and
     * onetime_title lack the pro_ prefix that pro_year_title has.
     */
    public static final int pro_month_price = R.id.pro_month_price;
    public static final int pro_month_price_layout = R.id.pro_month_price_layout;
    public static final int pro_onetime_price = R.id.pro_onetime_price;
    public static final int pro_onetime_price_layout = R.id.pro_onetime_price_layout;
    public static final int pro_onetime_price_old = R.id.pro_onetime_price_old;
    public static final int pro_recommend_text = R.id.pro_recommend_text;
    public static final int pro_restore = R.id.pro_restore;
    public static final int pro_year_price = R.id.pro_year_price;
    public static final int pro_year_price_layout = R.id.pro_year_price_layout;
    public static final int pro_year_price_old = R.id.pro_year_price_old;
    public static final int pro_year_title = R.id.pro_year_title;
    public static final int progress_circular = R.id.progress_circular;
    public static final int progress_text = R.id.progress_text;
    public static final int progressbar = R.id.progressbar;
    /**
     * recyclerView, recycler_View and recycler_view differ only in case and underscore, yet they
     * are three separate ids. Copying the wrong spelling silently targets a different view.
     */
    public static final int recyclerView = R.id.recyclerView;
    public static final int recycler_View = R.id.recycler_View;
    public static final int recycler_view = R.id.recycler_view;
    public static final int relative_search_conversation = R.id.relative_search_conversation;
    public static final int restore_btn = R.id.restore_btn;
    public static final int root_layout = R.id.root_layout;
    public static final int save_btn = R.id.save_btn;
    public static final int scroll_view = R.id.scroll_view;
    public static final int select_color_title_tv = R.id.select_color_title_tv;
    public static final int select_rb_layout = R.id.select_rb_layout;
    public static final int send_bar = R.id.send_bar;
    public static final int send_iv = R.id.send_iv;
    public static final int separator = R.id.separator;
    public static final int set_theme_iv = R.id.set_theme_iv;
    public static final int set_tv = R.id.set_tv;
    public static final int shimmer_view_container = R.id.shimmer_view_container;
    public static final int sides = R.id.sides;
    public static final int small_tv = R.id.small_tv;
    public static final int sort_iv = R.id.sort_iv;
    public static final int space_bottom = R.id.space_bottom;
    public static final int star_1 = R.id.star_1;
    public static final int star_2 = R.id.star_2;
    public static final int star_3 = R.id.star_3;
    public static final int star_4 = R.id.star_4;
    public static final int star_5 = R.id.star_5;
    public static final int star_container = R.id.star_container;
    public static final int start_btn = R.id.start_btn;
    public static final int start_color_view = R.id.start_color_view;
    public static final int stroke_view = R.id.stroke_view;
    public static final int switch_mode = R.id.switch_mode;
    /**
     * tabLayout and tab_layout are two distinct ids. As with the recycler names, the one used must
     * match the layout's declaration exactly.
     */
    public static final int tabLayout = R.id.tabLayout;
    public static final int tab_layout = R.id.tab_layout;
    /**
     * text sorts first as a prefix of the others. textView_desc and textView_title come next
     * because capital V ranks below underscore, which places them ahead of text_color_flag_iv.
     */
    public static final int text = R.id.text;
    public static final int textView_desc = R.id.textView_desc;
    public static final int textView_title = R.id.textView_title;
    public static final int text_color_flag_iv = R.id.text_color_flag_iv;
    /**
     * Unlike the bubble_color_ set, the text_color_ set has a flag _iv with no matching _tv, while
     * received and sent each keep their _iv and _tv pair.
     */
    public static final int text_color_received_iv = R.id.text_color_received_iv;
    public static final int text_color_received_tv = R.id.text_color_received_tv;
    public static final int text_color_sent_iv = R.id.text_color_sent_iv;
    public static final int text_color_sent_tv = R.id.text_color_sent_tv;
    public static final int text_tv = R.id.text_tv;
    public static final int theme_recyclerView = R.id.theme_recyclerView;
    public static final int theme_root_layout = R.id.theme_root_layout;
    public static final int themes_avatar = R.id.themes_avatar;
    /**
     * Each of the seven themes_ sections (avatar, bubble, color, font, ringtone, skin, wallpaper)
     * has a base id, a _more id and a _tv id. The lettered slots vary: avatar has eight (iv_a to
     * iv_h), bubble has four, color, font and wallpaper have six each, and ringtone and skin have
     * none.
     */
    public static final int themes_avatar_iv_a = R.id.themes_avatar_iv_a;
    public static final int themes_avatar_iv_b = R.id.themes_avatar_iv_b;
    public static final int themes_avatar_iv_c = R.id.themes_avatar_iv_c;
    public static final int themes_avatar_iv_d = R.id.themes_avatar_iv_d;
    public static final int themes_avatar_iv_e = R.id.themes_avatar_iv_e;
    public static final int themes_avatar_iv_f = R.id.themes_avatar_iv_f;
    public static final int themes_avatar_iv_g = R.id.themes_avatar_iv_g;
    public static final int themes_avatar_iv_h = R.id.themes_avatar_iv_h;
    public static final int themes_avatar_more = R.id.themes_avatar_more;
    public static final int themes_avatar_tv = R.id.themes_avatar_tv;
    public static final int themes_bubble = R.id.themes_bubble;
    public static final int themes_bubble_a = R.id.themes_bubble_a;
    public static final int themes_bubble_b = R.id.themes_bubble_b;
    public static final int themes_bubble_c = R.id.themes_bubble_c;
    public static final int themes_bubble_d = R.id.themes_bubble_d;
    public static final int themes_bubble_more = R.id.themes_bubble_more;
    public static final int themes_bubble_tv = R.id.themes_bubble_tv;
    public static final int themes_color = R.id.themes_color;
    public static final int themes_color_a = R.id.themes_color_a;
    public static final int themes_color_b = R.id.themes_color_b;
    public static final int themes_color_c = R.id.themes_color_c;
    public static final int themes_color_d = R.id.themes_color_d;
    public static final int themes_color_e = R.id.themes_color_e;
    public static final int themes_color_f = R.id.themes_color_f;
    public static final int themes_color_more = R.id.themes_color_more;
    public static final int themes_color_tv = R.id.themes_color_tv;
    public static final int themes_font = R.id.themes_font;
    public static final int themes_font_a = R.id.themes_font_a;
    public static final int themes_font_b = R.id.themes_font_b;
    public static final int themes_font_c = R.id.themes_font_c;
    public static final int themes_font_d = R.id.themes_font_d;
    public static final int themes_font_e = R.id.themes_font_e;
    public static final int themes_font_f = R.id.themes_font_f;
    public static final int themes_font_more = R.id.themes_font_more;
    public static final int themes_font_tv = R.id.themes_font_tv;
    public static final int themes_ringtone = R.id.themes_ringtone;
    public static final int themes_ringtone_more = R.id.themes_ringtone_more;
    public static final int themes_ringtone_tv = R.id.themes_ringtone_tv;
    public static final int themes_skin = R.id.themes_skin;
    public static final int themes_skin_more = R.id.themes_skin_more;
    public static final int themes_skin_tv = R.id.themes_skin_tv;
    public static final int themes_wallpaper = R.id.themes_wallpaper;
    public static final int themes_wallpaper_a = R.id.themes_wallpaper_a;
    public static final int themes_wallpaper_b = R.id.themes_wallpaper_b;
    public static final int themes_wallpaper_c = R.id.themes_wallpaper_c;
    public static final int themes_wallpaper_d = R.id.themes_wallpaper_d;
    public static final int themes_wallpaper_e = R.id.themes_wallpaper_e;
    public static final int themes_wallpaper_f = R.id.themes_wallpaper_f;
    public static final int themes_wallpaper_more = R.id.themes_wallpaper_more;
    public static final int themes_wallpaper_tv = R.id.themes_wallpaper_tv;
    public static final int thumbnail = R.id.thumbnail;
    public static final int time_tv = R.id.time_tv;
    public static final int timestamp_1_tv = R.id.timestamp_1_tv;
    public static final int timestamp_2_tv = R.id.timestamp_2_tv;
    /**
     * titleTv, title_iv, title_tv and the later tv_title are four distinct ids, so a title view is
     * reached only through the exact one its layout declares.
     */
    public static final int titleTv = R.id.titleTv;
    public static final int title_iv = R.id.title_iv;
    public static final int title_tv = R.id.title_tv;
    /**
     * The toolbar_ entries sort after the bare toolbar because it is their prefix.
     * toolbar_title_start_tv precedes toolbar_title_tv because s ranks below t.
     */
    public static final int toolbar = R.id.toolbar;
    public static final int toolbar_arrow_iv = R.id.toolbar_arrow_iv;
    public static final int toolbar_ll = R.id.toolbar_ll;
    public static final int toolbar_title_start_tv = R.id.toolbar_title_start_tv;
    public static final int toolbar_title_tv = R.id.toolbar_title_tv;
    public static final int tv_ok = R.id.tv_ok;
    public static final int tv_ringtone_android = R.id.tv_ringtone_android;
    public static final int tv_ringtone_bling = R.id.tv_ringtone_bling;
    public static final int tv_ringtone_bubbles = R.id.tv_ringtone_bubbles;
    public static final int tv_ringtone_ting = R.id.tv_ringtone_ting;
    public static final int tv_ringtone_water = R.id.tv_ringtone_water;
    public static final int tv_ringtone_whistle = R.id.tv_ringtone_whistle;
    public static final int tv_subtitle = R.id.tv_subtitle;
    public static final int tv_title = R.id.tv_title;
    /**
     * urpImageRingtone is a single camelCase entry with no snake_case partner, sorted under u
     * between tv_title and view.
     */
    public static final int urpImageRingtone = R.id.urpImageRingtone;
    public static final int view = R.id.view;
    public static final int view_count_tv = R.id.view_count_tv;
    public static final int view_pager = R.id.view_pager;
    public static final int view_preview = R.id.view_preview;
    /**
     * The vip_ entries form their own block. Each is a separate id with no link in this table to
     * the pro_ entries above, so any pairing between the two sets has to be made by callers.
     */
    public static final int vip_active_close = R.id.vip_active_close;
    public static final int vip_details_layout = R.id.vip_details_layout;
    public static final int vip_iv = R.id.vip_iv;
    public static final int vip_policy = R.id.vip_policy;
    public static final int vip_restore_layout = R.id.vip_restore_layout;
    public static final int vip_special_title = R.id.vip_special_title;
    public static final int vip_themes_desc = R.id.vip_themes_desc;
    public static final int vip_unlock_desc = R.id.vip_unlock_desc;
    /**
     * The wallpaper_ ids are separate from the themes_wallpaper_ block above. wallpaper_bg and
     * wallpaper_iv are not the same fields as themes_wallpaper or its lettered slots.
     */
    public static final int wallpaper_bg = R.id.wallpaper_bg;
    public static final int wallpaper_iv = R.id.wallpaper_iv;
    public static final int wallpaper_list_rv = R.id.wallpaper_list_rv;
    public static final int wallpaper_pager_preview = R.id.wallpaper_pager_preview;
    /**
     * watchAdTv closes the table because w is the highest first letter present, and no field here
     * starts with x, y or z.
     */
    public static final int watchAdTv = R.id.watchAdTv;
}
