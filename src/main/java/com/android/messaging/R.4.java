package com.android.messaging;

public final class R {

    public static final class drawable {
        private drawable() {
        }

        public static final int transparent_button_background = 0x7f080506;

        public static final int tab_btn_bg_normal = 0x7f080501;

        public static final int tab_btn_bg_pressed = 0x7f080502;

        public static final int widget_item_background = 0x7f080527;

        public static final int widget_bottom_background = 0x7f080525;

        public static final int widget_top_background = 0x7f08052c;

        public static final int vcard_person_contact = 0x7f08051a;

        public static final int web_preview_bottom_bg = 0x7f080520;

        public static final int white_stroke_btn_bg = 0x7f080522;

        public static final int white_stroke_top_button_bg = 0x7f080523;

        public static final int widget_avatar_bg = 0x7f080524;

        public static final int widget_hr = 0x7f080526;

        public static final int widget_msg_bubble_incoming = 0x7f080528;

        public static final int widget_msg_bubble_incoming_new = 0x7f080529;

        public static final int widget_msg_bubble_outgoing = 0x7f08052a;

        public static final int widget_msg_bubble_outgoing_new = 0x7f08052b;
    }

    public static final class fraction {
        private fraction() {
        }

        public static final int camera_shutter_max_alpha = 0x7f090000;
    }

    public static final class id {
        public static final int accept_cb = 0x7f0a0018;

        public static final int accept_tv = 0x7f0a0019;

        public static final int acending_img = 0x7f0a003b;

        public static final int acending_layout = 0x7f0a003c;

        public static final int acsending_txt_tv = 0x7f0a003d;

        public static final int action = 0x7f0a003e;

        public static final int action_archive = 0x7f0a0048;
        public static final int action_bar = 0x7f0a0049;
        public static final int action_bar_background = 0x7f0a004b;

        public static final int action_add_contact = 0x7f0a0043;

        public static final int action_add_more_participants = 0x7f0a0044;

        public static final int action_add_shortcut = 0x7f0a0045;

        public static final int action_add_to_private_box = 0x7f0a0046;

        public static final int action_all_read = 0x7f0a0047;

        public static final int action_bar_contact_icon = 0x7f0a004c;

        public static final int action_block = 0x7f0a0052;

        public static final int action_btn_lay = 0x7f0a0053;

        public static final int action_call = 0x7f0a0054;

        public static final int action_cancel_pin = 0x7f0a0055;

        public static final int action_close_iv = 0x7f0a0056;

        public static final int action_confirm_multiselect = 0x7f0a0057;

        public static final int action_confirm_participants = 0x7f0a0058;

        public static final int action_confirm_selection = 0x7f0a0059;

        public static final int action_customize = 0x7f0a005c;

        public static final int action_debug_options = 0x7f0a005d;
        public static final int action_delete_text = 0x7f0a0060;

        public static final int action_delete = 0x7f0a005e;

        public static final int action_delete_message = 0x7f0a005f;

        public static final int action_download = 0x7f0a0062;

        public static final int action_dropdown_menu = 0x7f0a0063;

        public static final int action_favorite = 0x7f0a0064;

        public static final int action_flash = 0x7f0a0065;

        public static final int action_forget = 0x7f0a0066;

        public static final int action_ime_dialpad_toggle = 0x7f0a0068;

        public static final int action_menu = 0x7f0a0069;

        public static final int action_move_from_private_box = 0x7f0a006f;

        public static final int action_multiselect = 0x7f0a0070;

        public static final int action_notification_off = 0x7f0a0071;

        public static final int action_notification_on = 0x7f0a0072;

        public static final int action_number = 0x7f0a0073;

        public static final int action_open_container = 0x7f0a0074;

        public static final int action_people_and_options = 0x7f0a0075;

        public static final int action_pin = 0x7f0a0076;

        public static final int action_read = 0x7f0a0077;

        public static final int action_save = 0x7f0a0079;

        public static final int action_schedule = 0x7f0a007a;

        public static final int action_search = 0x7f0a007b;

        public static final int action_search_menu = 0x7f0a007c;

        public static final int action_send = 0x7f0a007d;

        public static final int action_setting = 0x7f0a007e;

        public static final int action_settings = 0x7f0a007f;

        public static final int action_share = 0x7f0a0080;

        public static final int action_star = 0x7f0a0081;

        public static final int action_starred_message = 0x7f0a0082;

        public static final int action_start_new_conversation = 0x7f0a0083;

        public static final int action_subject = 0x7f0a0084;

        public static final int action_system = 0x7f0a0085;

        public static final int action_toggle = 0x7f0a0088;

        public static final int action_unarchive = 0x7f0a0089;

        public static final int action_unblock = 0x7f0a008a;

        public static final int action_unread = 0x7f0a008b;

        public static final int action_walkingMode = 0x7f0a008c;
        public static final int ad_layout = 0x7f0a0095;

        public static final int add_contact_btn = 0x7f0a0097;

        public static final int add_iv = 0x7f0a0098;

        public static final int add_keyword_btn = 0x7f0a0099;

        public static final int additional_info = 0x7f0a009a;

        public static final int all_contacts_list = 0x7f0a00a5;

        public static final int animation_ll = 0x7f0a00ae;

        public static final int animation_tv = 0x7f0a00af;

        public static final int enable_permission_procedure = 0x7f0a0278;

        public static final int answer_edit_text = 0x7f0a00b1;

        public static final int answer_ll = 0x7f0a00b2;

        public static final int apn_radiobutton = 0x7f0a00b5;

        public static final int apply_btn = 0x7f0a00bd;

        public static final int app_bar_layout = 0x7f0a00b6;

        public static final int app_header_lottie = 0x7f0a00b7;

        public static final int app_icon_iv = 0x7f0a00b8;

        public static final int app_logo_iv = 0x7f0a00b9;

        public static final int app_name_tv = 0x7f0a00ba;

        public static final int appbarLayout = 0x7f0a00bb;

        public static final int archivedIconIv = 0x7f0a00c0;

        public static final int area_layout = 0x7f0a00c1;

        public static final int area_rectangle = 0x7f0a00c2;

        public static final int area_rl = 0x7f0a00c3;

        public static final int area_tv = 0x7f0a00c4;

        public static final int attach_media_button = 0x7f0a00cb;

        public static final int attachment = 0x7f0a00cc;

        public static final int attachmentFrame = 0x7f0a00cd;

        public static final int attachment_chooser_fragment = 0x7f0a00ce;

        public static final int attachment_container = 0x7f0a00cf;

        public static final int attachment_content = 0x7f0a00d0;

        public static final int attachment_draft_view = 0x7f0a00d1;

        public static final int attachment_image_view = 0x7f0a00d2;

        public static final int audio_attachment_view = 0x7f0a00d7;

        public static final int audio_attachment_background = 0x7f0a00d6;

        public static final int attachment_video_thumbnail = 0x7f0a00d4;

        public static final int attachment_view = 0x7f0a00d5;

        public static final int attachment_preview = 0x7f0a00d3;

        public static final int avatarFrame = 0x7f0a00dd;

        public static final int avatarIconIv = 0x7f0a00de;

        public static final int avatarShadow = 0x7f0a00df;

        public static final int avatarView = 0x7f0a00e0;

        public static final int avatar_bg = 0x7f0a00e1;

        public static final int avatar_category_iv = 0x7f0a00e3;

        public static final int avatar_checked_iv = 0x7f0a00e4;

        public static final int background_iv = 0x7f0a00e9;

        public static final int backupIconIv = 0x7f0a00ea;

        public static final int backup_confirm_button = 0x7f0a00eb;

        public static final int backup_header_pager = 0x7f0a00ec;

        public static final int already_restore_messages = 0x7f0a00a8;

        public static final int backup_local = 0x7f0a00ed;

        public static final int backup_local_divider = 0x7f0a00ee;

        public static final int backup_local_summary = 0x7f0a00ef;

        public static final int backup_local_title = 0x7f0a00f0;

        public static final int banner_container = 0x7f0a00f2;

        public static final int barrier_chips = 0x7f0a00f4;

        public static final int bg_search = 0x7f0a00fa;

        public static final int biometric_lock_holder = 0x7f0a00fe;

        public static final int blockIconIv = 0x7f0a00ff;

        public static final int blocked_action_add = 0x7f0a0100;

        public static final int blocked_box_add_tv = 0x7f0a0102;

        public static final int blocked_action_setting = 0x7f0a0101;

        public static final int blocked_box_empty_add_btn = 0x7f0a0103;

        public static final int blocked_box_empty_container = 0x7f0a0104;

        public static final int blocked_box_empty_iv = 0x7f0a0105;

        public static final int blocked_box_empty_tv = 0x7f0a0106;

        public static final int blocked_conversation_list_fragment = 0x7f0a0107;

        public static final int blocked_conversation_title_tv = 0x7f0a0108;

        public static final int blocked_participants_fragment = 0x7f0a0109;

        public static final int blocked_progress_bar = 0x7f0a010a;

        public static final int blocked_progress_bar_container = 0x7f0a010b;

        public static final int bottom = 0x7f0a0110;

        public static final int bottom_bg = 0x7f0a0112;

        public static final int bottom_container = 0x7f0a0113;

        public static final int bottom_layout = 0x7f0a0114;

        public static final int bottom_line = 0x7f0a0115;

        public static final int bottom_space = 0x7f0a0118;

        public static final int btnMenu = 0x7f0a0126;

        public static final int btn_set = 0x7f0a0127;

        public static final int bubbleIconIv = 0x7f0a012a;

        public static final int bubble_2_tv = 0x7f0a012d;

        public static final int button_background_holder = 0x7f0a013c;

        public static final int button_background_shape = 0x7f0a013d;

        public static final int camera_button_container = 0x7f0a0144;

        public static final int camera_cancel_button = 0x7f0a0145;

        public static final int camera_capture_button = 0x7f0a0146;

        public static final int camera_fullScreen_button = 0x7f0a0147;

        public static final int camera_preview = 0x7f0a0148;

        public static final int camera_shutter_visual = 0x7f0a0149;

        public static final int camera_swapCamera_button = 0x7f0a014a;

        public static final int camera_swap_mode_button = 0x7f0a014b;

        public static final int camera_video_counter = 0x7f0a014c;

        public static final int cancel_action = 0x7f0a014d;

        public static final int cancel_tv = 0x7f0a0150;

        public static final int captcha_tip = 0x7f0a0151;

        public static final int caption = 0x7f0a0152;

        public static final int categories_bottom = 0x7f0a0155;

        public static final int categories_top = 0x7f0a0156;

        public static final int center = 0x7f0a0157;

        public static final int changelog_item_tv = 0x7f0a0160;

        public static final int changelog_tv = 0x7f0a0161;

        public static final int check_box_iv = 0x7f0a0163;

        public static final int check_update_btn = 0x7f0a0167;

        public static final int checkbox = 0x7f0a0169;

        public static final int chip_type = 0x7f0a0171;

        public static final int choose_backup_local_container = 0x7f0a0172;

        public static final int ci_avatar = 0x7f0a0174;

        public static final int clRoot = 0x7f0a0176;

        public static final int clear_cache_tv = 0x7f0a0179;

        public static final int click_to_tv = 0x7f0a017b;

        public static final int clip_iv = 0x7f0a017d;

        public static final int cl_root = 0x7f0a0178;

        public static final int close_button = 0x7f0a0182;

        public static final int collapsing = 0x7f0a0187;

        public static final int collapsingToolbar = 0x7f0a0188;

        public static final int compact = 0x7f0a0195;

        public static final int compose_contact_divider = 0x7f0a0196;

        public static final int compose_message_text = 0x7f0a0197;

        public static final int compose_subject_text = 0x7f0a0198;

        public static final int contactIv = 0x7f0a019f;

        public static final int contact_avatar_layout = 0x7f0a01a1;

        public static final int contact_bg = 0x7f0a01a3;

        public static final int contact_checked = 0x7f0a01a4;

        public static final int contact_checkmark = 0x7f0a01a5;

        public static final int contact_detail_type = 0x7f0a01a7;

        public static final int contact_details = 0x7f0a01a8;

        public static final int contact_icon = 0x7f0a01a9;

        public static final int contact_icon_iv = 0x7f0a01aa;

        public static final int contact_list_item_view = 0x7f0a01ab;

        public static final int contact_list_rv = 0x7f0a01ac;

        public static final int contact_name = 0x7f0a01ad;

        public static final int contact_name_tv = 0x7f0a01ae;

        public static final int contact_pager = 0x7f0a01af;

        public static final int contact_picker_fragment_container = 0x7f0a01b0;

        public static final int contact_picker_group_icon = 0x7f0a01b1;

        public static final int contact_recyclerview = 0x7f0a01b2;

        public static final int contact_remove_iv = 0x7f0a01b3;

        public static final int contact_select_type_container = 0x7f0a01b4;

        public static final int contact_select_type_text_container = 0x7f0a01b5;

        public static final int contact_select_type_vcard_container = 0x7f0a01b6;

        public static final int container = 0x7f0a01b7;

        public static final int content = 0x7f0a01b8;

        public static final int content_layout = 0x7f0a01bb;

        public static final int continue_btn = 0x7f0a01bd;

        public static final int conversation_and_compose_container = 0x7f0a01c1;

        public static final int conversation_arrow = 0x7f0a01c2;

        public static final int conversation_compose_divider = 0x7f0a01c3;

        public static final int conversation_failed_status_icon = 0x7f0a01c4;

        public static final int conversation_fragment_container = 0x7f0a01c5;

        public static final int conversation_icon = 0x7f0a01c8;

        public static final int conversation_icon_bg = 0x7f0a01c9;

        public static final int conversation_icon_container = 0x7f0a01ca;

        public static final int conversation_image_preview = 0x7f0a01cb;

        public static final int conversation_indicator_view = 0x7f0a01cc;

        public static final int conversation_list = 0x7f0a01cd;

        public static final int conversation_list_fragment = 0x7f0a01ce;

        public static final int conversation_list_swipe_divide_line = 0x7f0a01cf;

        public static final int conversation_name = 0x7f0a01d0;

        public static final int conversation_notification_bell = 0x7f0a01d1;

        public static final int conversation_pin = 0x7f0a01d2;

        public static final int conversation_scroll_down = 0x7f0a01d3;

        public static final int conversation_snippet = 0x7f0a01d4;

        public static final int conversation_subtitle = 0x7f0a01d5;

        public static final int conversation_timestamp = 0x7f0a01d6;

        public static final int conversation_title = 0x7f0a01d7;

        public static final int conversation_title_container = 0x7f0a01d8;

        public static final int conversation_unread_count_tv = 0x7f0a01d9;

        public static final int coordinator_layout = 0x7f0a01db;

        public static final int copy_text = 0x7f0a01dc;

        public static final int country_des_tv = 0x7f0a01df;

        public static final int country_line = 0x7f0a01e0;

        public static final int country_title_tv = 0x7f0a01e1;

        public static final int create_shortcut_badge = 0x7f0a01e3;

        public static final int create_shortcut_btn = 0x7f0a01e4;

        public static final int create_shortcut_cancel_btn = 0x7f0a01e5;

        public static final int create_shortcut_icon = 0x7f0a01e6;

        public static final int create_template_fab = 0x7f0a01e7;

        public static final int crossSwipeBackground = 0x7f0a01e8;

        public static final int cross_swipe_center_container = 0x7f0a01e9;

        public static final int cross_swipe_center_icon = 0x7f0a01ea;

        public static final int cross_swipe_center_text = 0x7f0a01eb;

        public static final int cross_swipe_container_end = 0x7f0a01ec;

        public static final int cross_swipe_container_middle = 0x7f0a01ed;

        public static final int cross_swipe_container_start = 0x7f0a01ee;

        public static final int cross_swipe_icon_end = 0x7f0a01ef;

        public static final int cross_swipe_icon_middle = 0x7f0a01f0;

        public static final int cross_swipe_icon_start = 0x7f0a01f1;

        public static final int cross_swipe_left_container = 0x7f0a01f2;

        public static final int cross_swipe_left_icon = 0x7f0a01f3;

        public static final int cross_swipe_left_text = 0x7f0a01f4;

        public static final int cross_swipe_right_container = 0x7f0a01f5;

        public static final int cross_swipe_right_icon = 0x7f0a01f6;

        public static final int cross_swipe_right_text = 0x7f0a01f7;

        public static final int cross_swipe_text_end = 0x7f0a01f8;

        public static final int cross_swipe_text_middle = 0x7f0a01f9;

        public static final int cross_swipe_text_start = 0x7f0a01fa;

        public static final int customizeIconIv = 0x7f0a01ff;

        public static final int cv_dot = 0x7f0a0201;

        public static final int date = 0x7f0a0205;

        public static final int date_only_tv = 0x7f0a0206;
        public static final int debug_mmsconfig_fragment = 0x7f0a0208;

        public static final int decending_img = 0x7f0a020b;

        public static final int decline_tv = 0x7f0a020c;

        public static final int default_date_tv = 0x7f0a0210;

        public static final int default_layout = 0x7f0a0211;

        public static final int delay_close_iv = 0x7f0a0212;

        public static final int deleteButton = 0x7f0a0213;

        public static final int delete_confirm_button = 0x7f0a0214;

        public static final int delete_contact_iv = 0x7f0a0215;

        public static final int delete_subject_button = 0x7f0a0216;

        public static final int descending_txt_tv = 0x7f0a021a;

        public static final int desending_layout = 0x7f0a021b;

        public static final int details = 0x7f0a0221;

        public static final int details_container = 0x7f0a0222;

        public static final int details_menu = 0x7f0a0223;

        public static final int dialog_holder = 0x7f0a0226;

        public static final int dialog_loading_view = 0x7f0a0227;

        public static final int dialog_scrollview = 0x7f0a0228;

        public static final int dialog_tab_layout = 0x7f0a0229;

        public static final int dialog_tab_view_pager = 0x7f0a022a;

        public static final int dialog_title_tv = 0x7f0a022b;

        public static final int disable_group_mms_button = 0x7f0a0232;

        public static final int divider_bottom = 0x7f0a0235;
        public static final int divider_item_bg = 0x7f0a0236;

        public static final int divider_top = 0x7f0a0237;

        public static final int draft_message = 0x7f0a023a;

        public static final int drawerToolbar = 0x7f0a0245;

        public static final int driving_auto_reply_checkbox = 0x7f0a0246;

        public static final int driving_auto_reply_content_name_tv = 0x7f0a0247;

        public static final int driving_auto_reply_desc_tv = 0x7f0a0248;

        public static final int driving_auto_reply_ll = 0x7f0a0249;

        public static final int driving_auto_reply_name_tv = 0x7f0a024a;

        public static final int driving_mode_checkbox = 0x7f0a024b;
        public static final int driving_mode_desc_tv = 0x7f0a024c;

        public static final int driving_mode_ll = 0x7f0a024d;

        public static final int driving_mode_name_tv = 0x7f0a024e;

        public static final int driving_reply_content_done_btn = 0x7f0a024f;

        public static final int driving_reply_content_edit = 0x7f0a0250;

        public static final int driving_reply_content_fl = 0x7f0a0251;

        public static final int driving_reply_content_tv = 0x7f0a0252;

        public static final int driving_title_tv = 0x7f0a0253;

        public static final int dropdown_menu_layout_root = 0x7f0a0255;

        public static final int dump_file_list = 0x7f0a0256;

        public static final int duration_tv = 0x7f0a0257;

        public static final int ed_ll = 0x7f0a025c;

        public static final int edt_search_conversations = 0x7f0a0265;

        public static final int edit_button = 0x7f0a025f;

        public static final int edit_text = 0x7f0a0261;

        public static final int edit_text_container = 0x7f0a0262;

        public static final int edt_search = 0x7f0a0264;

        public static final int emoji_button = 0x7f0a026c;

        public static final int emoji_iv = 0x7f0a026d;

        public static final int emoji_picker_container = 0x7f0a026e;

        public static final int emoji_picker_tabstrip = 0x7f0a026f;

        public static final int emoji_picker_view_pager = 0x7f0a0270;

        public static final int empty_image_hint = 0x7f0a0272;

        public static final int empty_layout = 0x7f0a0273;

        public static final int empty_text_hint = 0x7f0a0275;

        public static final int empty_view = 0x7f0a0276;

        public static final int enable_group_mms_button = 0x7f0a0277;

        public static final int end = 0x7f0a027a;

        public static final int end_guideline = 0x7f0a027d;

        public static final int errorBlock = 0x7f0a0281;

        public static final int errorSnippet = 0x7f0a0282;

        public static final int errorText = 0x7f0a0283;

        public static final int et_content = 0x7f0a0286;

        public static final int et_search = 0x7f0a0289;

        public static final int exit = 0x7f0a028a;

        public static final int expand_content_1 = 0x7f0a028d;

        public static final int expand_content_2 = 0x7f0a028e;

        public static final int expand_content_3 = 0x7f0a028f;

        public static final int expand_content_4 = 0x7f0a0290;

        public static final int expand_content_5 = 0x7f0a0291;

        public static final int expand_content_6 = 0x7f0a0292;

        public static final int expand_content_7 = 0x7f0a0293;

        public static final int expand_title_1 = 0x7f0a0294;

        public static final int expand_title_2 = 0x7f0a0295;

        public static final int expand_title_3 = 0x7f0a0296;

        public static final int expand_title_4 = 0x7f0a0297;

        public static final int expand_title_5 = 0x7f0a0298;

        public static final int expand_title_6 = 0x7f0a0299;

        public static final int expand_title_7 = 0x7f0a029a;

        public static final int faq_header_pager = 0x7f0a02a0;

        public static final int file = 0x7f0a02a1;

        public static final int file_iv = 0x7f0a02a2;

        public static final int fill = 0x7f0a02a3;

        public static final int fingerprint_image = 0x7f0a02aa;

        public static final int fingerprint_label = 0x7f0a02ab;

        public static final int fingerprint_lock_title = 0x7f0a02ac;

        public static final int fingerprint_settings = 0x7f0a02ad;

        public static final int fingerprint_top_container = 0x7f0a02af;

        public static final int flow_layout = 0x7f0a02b9;

        public static final int focus_visual = 0x7f0a02ba;

        public static final int fontIconIv = 0x7f0a02bb;

        public static final int forward_message_menu = 0x7f0a02c3;

        public static final int fragment_container = 0x7f0a02c4;

        public static final int fragment_conversation_rv = 0x7f0a02c6;

        public static final int free_storage_action_list = 0x7f0a02c8;

        public static final int frequent_contacts_list = 0x7f0a02c9;

        public static final int friends_list_rv = 0x7f0a02ca;

        public static final int from = 0x7f0a02cb;

        public static final int from_contacts_list_layout = 0x7f0a02cc;

        public static final int from_conversation_layout = 0x7f0a02cd;

        public static final int from_local = 0x7f0a02ce;

        public static final int from_local_container = 0x7f0a02cf;

        public static final int from_local_divider = 0x7f0a02d0;

        public static final int from_local_summary = 0x7f0a02d1;

        public static final int from_local_title = 0x7f0a02d2;

        public static final int gallery_grid_view = 0x7f0a02d6;

        public static final int generic_checkmark = 0x7f0a02d7;

        public static final int generic_search_nsv = 0x7f0a02d8;

        public static final int gesture_unlock_view = 0x7f0a02d9;

        public static final int grid = 0x7f0a02e8;

        public static final int group_audios = 0x7f0a02e9;

        public static final int group_header_container = 0x7f0a02eb;

        public static final int group_links = 0x7f0a02ec;

        public static final int group_pictures = 0x7f0a02ed;

        public static final int group_videos = 0x7f0a02ee;

        public static final int guideline = 0x7f0a02f1;
        public static final int guidelineVertical = 0x7f0a02f4;

        public static final int guidelineVertical2 = 0x7f0a02f5;

        public static final int guideline_end = 0x7f0a02f6;

        public static final int header = 0x7f0a02f9;

        public static final int header_text = 0x7f0a02fa;

        public static final int height_bias = 0x7f0a02fd;

        public static final int hint_text = 0x7f0a0301;

        public static final int icon = 0x7f0a0307;

        public static final int icon_iv = 0x7f0a030e;

        public static final int image = 0x7f0a0314;

        public static final int imageThumbnail = 0x7f0a0315;

        public static final int imageView = 0x7f0a0316;

        public static final int image_bg_iv = 0x7f0a0319;

        public static final int image_bg_shadow_iv = 0x7f0a031b;

        public static final int img_close = 0x7f0a032c;

        public static final int img_icon = 0x7f0a032d;

        public static final int img_search_advanced = 0x7f0a032f;

        public static final int img_search_conversation = 0x7f0a0330;

        public static final int inboxIconIv = 0x7f0a0332;

        public static final int indicator_text_tv = 0x7f0a0338;

        public static final int inboxUnreadCountTv = 0x7f0a0333;

        public static final int input_layout = 0x7f0a033c;
        public static final int input_layout_container = 0x7f0a033d;

        public static final int input_number = 0x7f0a033e;

        public static final int invalid_tips = 0x7f0a0340;

        public static final int invite_button = 0x7f0a0342;

        public static final int invite_friends_cancel_btn = 0x7f0a0343;

        public static final int invite_friends_edit_btn = 0x7f0a0344;

        public static final int invite_friends_link_tv = 0x7f0a0345;

        public static final int invite_friends_save_btn = 0x7f0a0346;

        public static final int invite_friends_text_tv = 0x7f0a0347;

        public static final int item_vip_iv = 0x7f0a034c;

        public static final int iv_audio = 0x7f0a034d;

        public static final int iv_avatar = 0x7f0a034e;

        public static final int iv_back = 0x7f0a034f;

        public static final int iv_clear_text = 0x7f0a0350;

        public static final int iv_delete = 0x7f0a0352;

        public static final int iv_download = 0x7f0a0353;

        public static final int iv_drag = 0x7f0a0354;

        public static final int iv_flag = 0x7f0a0355;

        public static final int iv_known = 0x7f0a0357;

        public static final int iv_link = 0x7f0a0358;

        public static final int iv_picture = 0x7f0a0359;

        public static final int iv_pictures = 0x7f0a035a;

        public static final int iv_play = 0x7f0a035b;

        public static final int iv_preview = 0x7f0a035c;

        public static final int iv_starred = 0x7f0a035e;

        public static final int iv_unknown = 0x7f0a0360;

        public static final int iv_unread = 0x7f0a0361;

        public static final int iv_video = 0x7f0a0362;

        public static final int keyboard_guideline = 0x7f0a0366;

        public static final int keywords_container = 0x7f0a0367;

        public static final int knownIconIv = 0x7f0a0368;

        public static final int large = 0x7f0a036a;

        public static final int launcher_icon = 0x7f0a036e;

        public static final int layout = 0x7f0a036f;

        public static final int layout_mode_dark = 0x7f0a0375;

        public static final int layout_mode_auto = 0x7f0a0374;

        public static final int layout_mode_light = 0x7f0a0376;

        public static final int layout_warn = 0x7f0a0381;

        public static final int left = 0x7f0a0382;

        public static final int leftAvatar = 0x7f0a0383;

        public static final int leftBackground = 0x7f0a0384;

        public static final int leftSummaryRect = 0x7f0a0385;

        public static final int leftTitle = 0x7f0a0386;

        public static final int leftTitleRect = 0x7f0a0387;

        public static final int left_indicator_iv = 0x7f0a0389;

        public static final int license_content_tv = 0x7f0a038c;

        public static final int license_title_tv = 0x7f0a038d;

        public static final int line = 0x7f0a038f;

        public static final int line_view = 0x7f0a0392;

        public static final int linearLayout = 0x7f0a0394;

        public static final int list = 0x7f0a0395;

        public static final int listview = 0x7f0a039b;

        public static final int ll_audio = 0x7f0a039e;

        public static final int ll_clear_cache = 0x7f0a039f;

        public static final int list_layout_parent = 0x7f0a0398;
    }
}
