package com.android.messaging;

public final class R {
    public static final class id {
        public static final int ll_known = 0x7f0a03a0;
        public static final int ll_layout = 0x7f0a03a1;
        public static final int ll_link = 0x7f0a03a2;
        public static final int ll_pictures = 0x7f0a03a3;
        public static final int ll_scroll_view = 0x7f0a03a5;
        public static final int ll_starred = 0x7f0a03a7;
        public static final int ll_unknown = 0x7f0a03a8;
        public static final int ll_unread = 0x7f0a03a9;
        public static final int ll_video = 0x7f0a03aa;

        public static final int loading_image_iv = 0x7f0a03b1;

        public static final int loading_text = 0x7f0a03b4;

        public static final int local_already_backup_messages = 0x7f0a03b6;
        public static final int local_backup_messages_divider = 0x7f0a03b7;
        public static final int local_backup_process = 0x7f0a03b8;
        public static final int local_backup_process_hint = 0x7f0a03b9;
        public static final int local_backup_progress_bar = 0x7f0a03ba;

        public static final int local_switch = 0x7f0a03bb;
        public static final int local_total_backup_messages = 0x7f0a03bc;

        public static final int lock_container = 0x7f0a03be;
        public static final int lock_message_iv = 0x7f0a03bf;
        public static final int lock_message_menu = 0x7f0a03c0;

        public static final int lock_operation_tv = 0x7f0a03c1;
        public static final int lock_text_sub_switcher_tv = 0x7f0a03c2;
        public static final int lock_text_switcher_tv = 0x7f0a03c3;
        public static final int logo_iv = 0x7f0a03c4;
        public static final int lottie_animation_view = 0x7f0a03c5;

        public static final int main_title = 0x7f0a03c9;
        public static final int main_title_tv = 0x7f0a03ca;
        public static final int map_image = 0x7f0a03cb;

        public static final int media_picker_container = 0x7f0a03e8;

        public static final int mediapicker_enabled = 0x7f0a03ea;
        public static final int mediapicker_tabstrip = 0x7f0a03eb;
        public static final int mediapicker_view_pager = 0x7f0a03ec;
        public static final int meeting_auto_reply_checkbox = 0x7f0a03ed;
        public static final int meeting_auto_reply_content_name_tv = 0x7f0a03ee;
        public static final int meeting_auto_reply_desc_tv = 0x7f0a03ef;
        public static final int meeting_auto_reply_ll = 0x7f0a03f0;
        public static final int meeting_auto_reply_name_tv = 0x7f0a03f1;
        public static final int meeting_mode_checkbox = 0x7f0a03f2;
        public static final int meeting_mode_desc_tv = 0x7f0a03f3;
        public static final int meeting_mode_ll = 0x7f0a03f4;
        public static final int meeting_mode_name_tv = 0x7f0a03f5;
        public static final int meeting_reply_content_done_btn = 0x7f0a03f6;
        public static final int meeting_reply_content_edit = 0x7f0a03f7;
        public static final int meeting_reply_content_fl = 0x7f0a03f8;
        public static final int meeting_reply_content_tv = 0x7f0a03f9;
        public static final int meeting_title_tv = 0x7f0a03fa;
        public static final int menuRecyclerView = 0x7f0a03fb;

        public static final int menu_icon_iv = 0x7f0a03fd;
        public static final int menu_item_archived = 0x7f0a03fe;
        public static final int menu_item_block = 0x7f0a03ff;
        public static final int menu_item_private = 0x7f0a0400;
        public static final int menu_item_unread = 0x7f0a0401;
        public static final int menu_scroll_view = 0x7f0a0403;

        public static final int message = 0x7f0a0404;

        public static final int message_attachments = 0x7f0a0406;
        public static final int message_background = 0x7f0a0407;

        public static final int message_body_size = 0x7f0a0408;
        public static final int message_compose_view_container = 0x7f0a0409;
        public static final int message_content = 0x7f0a040a;
        public static final int message_content_tv = 0x7f0a040b;
        public static final int message_conversation_pager = 0x7f0a040c;
        public static final int message_date_tv = 0x7f0a040d;
        public static final int message_free_up_lav = 0x7f0a040e;
        public static final int message_free_up_process_tv = 0x7f0a040f;
        public static final int message_image = 0x7f0a0410;
        public static final int message_list = 0x7f0a0411;
        public static final int message_lock = 0x7f0a0412;
        public static final int message_metadata = 0x7f0a0413;
        public static final int message_sender_name = 0x7f0a0414;
        public static final int message_status = 0x7f0a0415;
        public static final int message_status_container = 0x7f0a0416;
        public static final int message_text = 0x7f0a0417;
        public static final int message_text_and_info = 0x7f0a0418;
        public static final int message_text_and_scheduled_container = 0x7f0a0419;

        public static final int message_title = 0x7f0a041c;
        public static final int message_title_layout = 0x7f0a041d;
        public static final int message_view_container = 0x7f0a041f;
        public static final int messages_list_rv = 0x7f0a0420;
        public static final int minus = 0x7f0a0423;
        public static final int missing_permission_view = 0x7f0a0424;
        public static final int mms_container = 0x7f0a0425;
        public static final int mms_image = 0x7f0a0426;
        public static final int mms_indicator = 0x7f0a0427;
        public static final int mms_info = 0x7f0a0428;
        public static final int mms_space = 0x7f0a0429;

        public static final int modeIconIv = 0x7f0a042c;
        public static final int month = 0x7f0a042d;
        public static final int monthPicker = 0x7f0a042e;

        public static final int month_layout = 0x7f0a0430;

        public static final int multiple_attachments = 0x7f0a044e;

        public static final int name = 0x7f0a0450;

        public static final int name_tv = 0x7f0a0452;

        public static final int navigation_item_archived_list = 0x7f0a045d;
        public static final int navigation_item_avatar = 0x7f0a045e;
        public static final int navigation_item_backup = 0x7f0a045f;
        public static final int navigation_item_block_list = 0x7f0a0460;
        public static final int navigation_item_bubble = 0x7f0a0461;
        public static final int navigation_item_busy_mode = 0x7f0a0462;
        public static final int navigation_item_color = 0x7f0a0463;
        public static final int navigation_item_customize = 0x7f0a0464;
        public static final int navigation_item_font = 0x7f0a0465;
        public static final int navigation_item_inbox = 0x7f0a0466;
        public static final int navigation_item_known_list = 0x7f0a0467;
        public static final int navigation_item_number = 0x7f0a0468;
        public static final int navigation_item_privacy_list = 0x7f0a0469;
        public static final int navigation_item_privacy_list_divider = 0x7f0a046a;
        public static final int navigation_item_pro = 0x7f0a046b;
        public static final int navigation_item_quick_reply = 0x7f0a046c;
        public static final int navigation_item_scheduled_list = 0x7f0a046d;
        public static final int navigation_item_settings = 0x7f0a046e;
        public static final int navigation_item_starred = 0x7f0a046f;
        public static final int navigation_item_theme = 0x7f0a0470;
        public static final int navigation_item_unread_list = 0x7f0a0471;
        public static final int navigation_item_wallpaper = 0x7f0a0472;
        public static final int navigation_view = 0x7f0a0473;

        public static final int next = 0x7f0a0478;

        public static final int no_conversations_view = 0x7f0a047c;

        public static final int none = 0x7f0a0481;
        public static final int normal = 0x7f0a0482;
        public static final int nsv_media_home = 0x7f0a0488;
        public static final int numberIconIv = 0x7f0a0489;

        public static final int number_location_tv = 0x7f0a048a;
        public static final int number_pro_iv = 0x7f0a048b;

        public static final int ok_action = 0x7f0a0490;

        public static final int only_date_layout = 0x7f0a0496;
        public static final int open_arrow_iv = 0x7f0a0497;
        public static final int open_btn = 0x7f0a0498;

        public static final int open_source_tv = 0x7f0a04a7;

        public static final int operator_des_tv = 0x7f0a04a8;
        public static final int operator_line = 0x7f0a04a9;
        public static final int operator_title_tv = 0x7f0a04aa;
        public static final int osl_web_view = 0x7f0a04ab;
        public static final int other_attachment_view = 0x7f0a04ac;

        public static final int other_checkmark = 0x7f0a04ad;

        public static final int pager = 0x7f0a04b5;

        public static final int panel_area_rl = 0x7f0a04b7;
        public static final int panel_desc_tv = 0x7f0a04b8;

        public static final int participant_name = 0x7f0a04be;

        public static final int pattern_lock_holder = 0x7f0a04c2;
        public static final int pattern_lock_title = 0x7f0a04c3;
        public static final int pattern_lock_view = 0x7f0a04c4;
        public static final int pause_button = 0x7f0a04c5;

        public static final int pending_item_view = 0x7f0a04c7;

        public static final int people_and_options_fragment = 0x7f0a04c8;
        public static final int people_and_options_header = 0x7f0a04c9;

        public static final int permission_alarm_layout = 0x7f0a04cb;
        public static final int permission_autostart_layout = 0x7f0a04cc;

        public static final int permission_battery_layout = 0x7f0a04cd;

        public static final int permission_camera_layout = 0x7f0a04ce;

        public static final int permission_contacts_layout = 0x7f0a04cf;

        public static final int permission_microphone_layout = 0x7f0a04d0;

        public static final int permission_notification_layout = 0x7f0a04d1;

        public static final int permission_overlay_layout = 0x7f0a04d2;

        public static final int permission_phone_layout = 0x7f0a04d3;

        public static final int permission_sms_layout = 0x7f0a04d4;

        public static final int permission_storage_layout = 0x7f0a04d5;

        public static final int person_iv = 0x7f0a04d6;

        public static final int picker_schedule_iv = 0x7f0a04e0;
        public static final int picker_view = 0x7f0a04e1;

        public static final int pin_0 = 0x7f0a04e4;
        public static final int pin_1 = 0x7f0a04e5;
        public static final int pin_2 = 0x7f0a04e6;
        public static final int pin_3 = 0x7f0a04e7;
        public static final int pin_4 = 0x7f0a04e8;
        public static final int pin_5 = 0x7f0a04e9;
        public static final int pin_6 = 0x7f0a04ea;
        public static final int pin_7 = 0x7f0a04eb;
        public static final int pin_8 = 0x7f0a04ec;
        public static final int pin_9 = 0x7f0a04ed;
        public static final int pin_c = 0x7f0a04ee;
        public static final int pin_flow = 0x7f0a04ef;

        public static final int pin_indicator_view = 0x7f0a04f0;

        public static final int pin_lock_current_pin = 0x7f0a04f1;
        public static final int pin_lock_holder = 0x7f0a04f2;
        public static final int pin_lock_title = 0x7f0a04f3;
        public static final int pin_ok = 0x7f0a04f4;
        public static final int pin_unlock_view = 0x7f0a04f5;

        public static final int place_notes = 0x7f0a04f6;
        public static final int place_picker_container = 0x7f0a04f7;
        public static final int place_picker_fragment = 0x7f0a04f8;
        public static final int place_subtitle = 0x7f0a04f9;
        public static final int place_title = 0x7f0a04fa;
        public static final int placeholder_ll = 0x7f0a04fc;

        public static final int playButton = 0x7f0a04fd;

        public static final int play_button = 0x7f0a04fe;
        public static final int play_pause_button = 0x7f0a04ff;

        public static final int playableVideo = 0x7f0a0500;

        public static final int player_view = 0x7f0a0501;

        public static final int plus = 0x7f0a0502;
        public static final int policy_web_view = 0x7f0a0503;

        public static final int preference_setting_ll = 0x7f0a0508;
        public static final int premium_iv = 0x7f0a050c;
        public static final int preview_root = 0x7f0a050e;
        public static final int privacyBoxTv = 0x7f0a0510;
        public static final int privacyIconIv = 0x7f0a0511;
        public static final int privacy_container = 0x7f0a0512;
        public static final int privacy_conversation_name = 0x7f0a0513;
        public static final int privacy_date_tv = 0x7f0a0514;
        public static final int privacy_policy_tv = 0x7f0a0515;
        public static final int privacy_show_message_tv = 0x7f0a0516;
        public static final int privacy_title_tv = 0x7f0a0517;
        public static final int privacy_view_stub = 0x7f0a0518;
        public static final int private_action_add = 0x7f0a0519;
        public static final int private_action_setting = 0x7f0a051a;
        public static final int private_box_add_tv = 0x7f0a051b;
        public static final int private_box_empty_add_btn = 0x7f0a051c;
        public static final int private_box_empty_container = 0x7f0a051d;
        public static final int private_box_empty_iv = 0x7f0a051e;
        public static final int private_box_empty_tv = 0x7f0a051f;

        public static final int private_contact_empty_container = 0x7f0a0520;
        public static final int private_contact_empty_iv = 0x7f0a0521;

        public static final int private_contact_empty_tv = 0x7f0a0522;

        public static final int private_contact_iv = 0x7f0a0523;

        public static final int private_contact_rv = 0x7f0a0524;

        public static final int private_conversation_list_fragment = 0x7f0a0525;
        public static final int private_conversation_title_tv = 0x7f0a0526;
        public static final int private_hide_icon_iv = 0x7f0a0527;
        public static final int private_hide_icon_tv = 0x7f0a0528;
        public static final int private_hide_layout = 0x7f0a0529;
        public static final int private_hide_switch = 0x7f0a052a;
        public static final int private_progress_bar = 0x7f0a052b;
        public static final int private_progress_bar_container = 0x7f0a052c;

        public static final int proIconIv = 0x7f0a052f;
        public static final int pro_iv = 0x7f0a0534;
        public static final int progress = 0x7f0a0541;
        public static final int progress_bar = 0x7f0a0542;
        public static final int query_btn = 0x7f0a0547;
        public static final int question_edit_text = 0x7f0a0548;

        public static final int question_prompt_tv = 0x7f0a0549;
        public static final int question_spinner = 0x7f0a054a;
        public static final int quickReplyIconIv = 0x7f0a054b;

        public static final int radio = 0x7f0a054d;

        public static final int radio_group = 0x7f0a054e;
        public static final int radio_mode_auto = 0x7f0a054f;
        public static final int radio_mode_dark = 0x7f0a0550;
        public static final int radio_mode_light = 0x7f0a0551;
        public static final int range_ampm_hitspace = 0x7f0a0552;
        public static final int range_ampm_hitspace_end = 0x7f0a0553;
        public static final int range_ampm_label = 0x7f0a0554;
        public static final int range_ampm_label_end = 0x7f0a0555;
        public static final int range_animator = 0x7f0a0556;
        public static final int range_animator_end = 0x7f0a0557;
        public static final int range_cancel = 0x7f0a0558;
        public static final int range_center_view = 0x7f0a0559;
        public static final int range_center_view_end = 0x7f0a055a;
        public static final int range_date_layout = 0x7f0a055b;
        public static final int range_date_picker_day = 0x7f0a055c;
        public static final int range_date_picker_day_end = 0x7f0a055d;
        public static final int range_date_picker_header = 0x7f0a055e;
        public static final int range_date_picker_month = 0x7f0a055f;
        public static final int range_date_picker_month_and_day = 0x7f0a0560;
        public static final int range_date_picker_month_and_day_end = 0x7f0a0561;
        public static final int range_date_picker_month_end = 0x7f0a0562;
        public static final int range_date_picker_year = 0x7f0a0563;
        public static final int range_date_picker_year_end = 0x7f0a0564;
        public static final int range_date_tv = 0x7f0a0565;
        public static final int range_day_picker_selected_date_layout = 0x7f0a0566;
        public static final int range_day_picker_selected_date_layout_end = 0x7f0a0567;
        public static final int range_done_background = 0x7f0a0568;
        public static final int range_end_date_group = 0x7f0a0569;
        public static final int range_hour_space = 0x7f0a056a;
        public static final int range_hour_space_end = 0x7f0a056b;
        public static final int range_hours = 0x7f0a056c;
        public static final int range_hours_end = 0x7f0a056d;
        public static final int range_minutes = 0x7f0a056e;
        public static final int range_minutes_end = 0x7f0a056f;
        public static final int range_minutes_space = 0x7f0a0570;
        public static final int range_minutes_space_end = 0x7f0a0571;
        public static final int range_month_text_view = 0x7f0a0572;
        public static final int range_ok = 0x7f0a0573;
        public static final int range_separator = 0x7f0a0574;
        public static final int range_separator_end = 0x7f0a0575;
        public static final int range_tabHost = 0x7f0a0576;
        public static final int range_time_display = 0x7f0a0577;
        public static final int range_time_display_background = 0x7f0a0578;
        public static final int range_time_display_end = 0x7f0a0579;
        public static final int range_time_picker = 0x7f0a057a;
        public static final int range_time_picker_dialog = 0x7f0a057b;
        public static final int range_time_picker_end = 0x7f0a057c;
        public static final int range_time_picker_header = 0x7f0a057d;
        public static final int range_time_picker_header_end = 0x7f0a057e;
        public static final int recipient_text_view = 0x7f0a0581;
        public static final int record_button = 0x7f0a0582;
        public static final int record_button_visual = 0x7f0a0583;
        public static final int recyclerView = 0x7f0a0586;
        public static final int recycler_view = 0x7f0a0588;
        public static final int recycler_view_contact = 0x7f0a0589;
        public static final int relative_search_conversation = 0x7f0a058a;
        public static final int reminder = 0x7f0a058b;
        public static final int reminder_text = 0x7f0a058c;
        public static final int reminder_title = 0x7f0a058d;
        public static final int reply_list_rv = 0x7f0a058e;
        public static final int reply_message_button = 0x7f0a058f;
        public static final int reset = 0x7f0a0591;
        public static final int reset_tv = 0x7f0a0592;
        public static final int restore_confirm_button = 0x7f0a0595;
        public static final int restore_messages_divider = 0x7f0a0596;
        public static final int restore_process = 0x7f0a0597;
        public static final int restore_process_hint = 0x7f0a0598;
        public static final int restore_progress_bar = 0x7f0a0599;
        public static final int result_information = 0x7f0a059a;
        public static final int result_layout = 0x7f0a059b;
        public static final int result_number_tv = 0x7f0a059c;
        public static final int result_tv = 0x7f0a059d;
        public static final int right = 0x7f0a05a1;
        public static final int right_indicator_iv = 0x7f0a05a4;
        public static final int ringtoneIconIv = 0x7f0a05a8;
        public static final int root_layout = 0x7f0a05ab;
        public static final int root_view = 0x7f0a05ac;

        public static final int rv_block_keywords = 0x7f0a05b2;
        public static final int rv_favorite_contacts = 0x7f0a05b3;
        public static final int rv_messages = 0x7f0a05b4;
        public static final int rv_pick = 0x7f0a05b5;
        public static final int rv_searched_audios = 0x7f0a05b6;
        public static final int rv_searched_links = 0x7f0a05b7;
        public static final int rv_searched_pictures = 0x7f0a05b8;
        public static final int rv_searched_videos = 0x7f0a05b9;

        public static final int save_attachment = 0x7f0a05ba;

        public static final int save_tv = 0x7f0a05be;
        public static final int schedule_date_tv = 0x7f0a05c2;
        public static final int schedule_time_tv = 0x7f0a05c3;
        public static final int schedule_title_tv = 0x7f0a05c4;
        public static final int schedule_undo_tv = 0x7f0a05c5;
        public static final int scheduledIconIv = 0x7f0a05c6;

        public static final int scheduled_attachments_layout = 0x7f0a05c7;
        public static final int scheduled_divider = 0x7f0a05c8;
        public static final int scheduled_edit_cancel_iv = 0x7f0a05c9;
        public static final int scheduled_edit_icon = 0x7f0a05ca;

        public static final int scheduled_edit_icon_attachments_iv = 0x7f0a05cb;

        public static final int scheduled_edit_icon_iv = 0x7f0a05cc;

        public static final int scheduled_edit_iv = 0x7f0a05cd;
        public static final int scheduled_edit_time_tv = 0x7f0a05ce;
        public static final int scheduled_message_delete_tv = 0x7f0a05cf;
        public static final int scheduled_message_edit_tv = 0x7f0a05d0;
        public static final int scheduled_message_send_tv = 0x7f0a05d1;
        public static final int scheduled_metadata_layout = 0x7f0a05d2;
        public static final int scheduled_view = 0x7f0a05d3;
        public static final int scroll_view = 0x7f0a05d9;
        public static final int sear_space = 0x7f0a05db;
        public static final int search_iv = 0x7f0a05e2;
        public static final int search_progress_bar = 0x7f0a05e5;
        public static final int search_rv = 0x7f0a05e6;
        public static final int search_view = 0x7f0a05e8;
        public static final int security_question_container = 0x7f0a05eb;
        public static final int seekbar = 0x7f0a05ec;
        public static final int selectPhotoButtonIcon = 0x7f0a05ee;
        public static final int select_rb = 0x7f0a05f1;

        public static final int selected_month_tv = 0x7f0a05f4;
        public static final int selected_year_tv = 0x7f0a05f5;
        public static final int selection_tv = 0x7f0a05f6;
        public static final int self_send_icon = 0x7f0a05f8;
        public static final int send_bar = 0x7f0a05f9;
        public static final int send_delay_progress_bar = 0x7f0a05fa;
        public static final int send_message_button = 0x7f0a05fc;
        public static final int send_sms_content_tv = 0x7f0a05fd;
        public static final int set_as_default_guideline = 0x7f0a05ff;
        public static final int set_as_default_guideline_end = 0x7f0a0600;
        public static final int set_button = 0x7f0a0601;

        public static final int set_default_content_tv = 0x7f0a0602;
        public static final int set_default_title_tv = 0x7f0a0603;

        public static final int set_lock_pattern_guide_lav = 0x7f0a0604;
        public static final int set_lock_pin_guide_lav = 0x7f0a0605;
        public static final int set_permission_alarm_iv = 0x7f0a0606;
        public static final int set_permission_alarm_tv = 0x7f0a0607;
        public static final int set_permission_button = 0x7f0a0608;
        public static final int set_permission_camera_iv = 0x7f0a0609;
        public static final int set_permission_camera_tv = 0x7f0a060a;
        public static final int set_permission_contacts_iv = 0x7f0a060b;
        public static final int set_permission_contacts_tv = 0x7f0a060c;
        public static final int set_permission_contacts_warning_iv = 0x7f0a060d;
        public static final int set_permission_container = 0x7f0a060e;
        public static final int set_permission_description_tv = 0x7f0a060f;
        public static final int set_permission_microphone_iv = 0x7f0a0610;
        public static final int set_permission_microphone_tv = 0x7f0a0611;
        public static final int set_permission_notification_iv = 0x7f0a0612;
        public static final int set_permission_notification_tv = 0x7f0a0613;
        public static final int set_permission_overlay_iv = 0x7f0a0614;
        public static final int set_permission_overlay_tv = 0x7f0a0615;
        public static final int set_permission_phone_iv = 0x7f0a0616;
        public static final int set_permission_phone_title_tv = 0x7f0a0617;
        public static final int set_permission_phone_tv = 0x7f0a0618;
        public static final int set_permission_phone_warning_iv = 0x7f0a0619;
        public static final int set_permission_sms_iv = 0x7f0a061a;
        public static final int set_permission_sms_tv = 0x7f0a061b;
        public static final int set_permission_sms_warning_iv = 0x7f0a061c;
        public static final int set_permission_storage_iv = 0x7f0a061d;
        public static final int set_permission_storage_tv = 0x7f0a061e;
        public static final int set_permission_title_tv = 0x7f0a061f;
        public static final int settingIconIv = 0x7f0a0622;
        public static final int setting_item_swipe_1 = 0x7f0a0623;

        public static final int setting_item_swipe_2 = 0x7f0a0624;

        public static final int setting_item_swipe_3 = 0x7f0a0625;
        public static final int setting_title_general1 = 0x7f0a0626;
        public static final int setting_title_general2 = 0x7f0a0627;
        public static final int setting_title_general3 = 0x7f0a0628;
        public static final int settings = 0x7f0a0629;

        public static final int share_intent_fragment = 0x7f0a062a;

        public static final int share_message_menu = 0x7f0a062b;

        public static final int shimmer_view_container = 0x7f0a062e;
        public static final int side = 0x7f0a0634;

        public static final int sim_btn = 0x7f0a0636;

        public static final int sim_icon = 0x7f0a0637;
        public static final int sim_list = 0x7f0a0638;
        public static final int sim_name = 0x7f0a0639;
        public static final int sim_selector = 0x7f0a063a;
        public static final int sim_selector_spinner = 0x7f0a063b;
        public static final int sim_title = 0x7f0a063c;
        public static final int size_space = 0x7f0a063e;
        public static final int size_tv = 0x7f0a063f;
        public static final int skip_btn = 0x7f0a0641;
        public static final int small = 0x7f0a0646;
        public static final int smsDeliveredBadge = 0x7f0a0648;
        public static final int snack_bar = 0x7f0a0649;
        public static final int snack_bar_action = 0x7f0a064a;
        public static final int snack_bar_message = 0x7f0a064b;
        public static final int snack_bar_message_wrapper = 0x7f0a064c;

        public static final int snackbarContainer = 0x7f0a064d;

        public static final int snippet = 0x7f0a0652;

        public static final int sort_txt_tv = 0x7f0a0655;

        public static final int sorting_dialog_radio_order = 0x7f0a0656;

        public static final int sound_levels = 0x7f0a0657;

        public static final int speak_message_menu = 0x7f0a065b;

        public static final int spinner = 0x7f0a065d;

        public static final int square = 0x7f0a0665;

        public static final int starredIconIv = 0x7f0a0673;

        public static final int starred_fragment = 0x7f0a0674;

        public static final int start = 0x7f0a0675;

        public static final int start_btn = 0x7f0a0679;
        public static final int start_date_group = 0x7f0a067b;
        public static final int start_guideline = 0x7f0a067c;
        public static final int start_new_conversation_fab = 0x7f0a067d;

        public static final int start_policy_tv = 0x7f0a067e;
        public static final int start_service_tv = 0x7f0a067f;
        public static final int start_title_tv = 0x7f0a0680;
        public static final int state_des_tv = 0x7f0a0682;

        public static final int state_line = 0x7f0a0683;
        public static final int state_title_tv = 0x7f0a0686;
        public static final int sub_title = 0x7f0a068e;

        public static final int sub_title_tv = 0x7f0a068f;

        public static final int subcompact = 0x7f0a0690;
        public static final int subject_container = 0x7f0a0691;
        public static final int subject_divider = 0x7f0a0692;
        public static final int subject_label = 0x7f0a0693;
        public static final int subject_text = 0x7f0a0694;
        public static final int subject_view = 0x7f0a0695;
        public static final int subtitle = 0x7f0a0698;
        public static final int surfaceView_mode = 0x7f0a069a;
        public static final int swipeableContainer = 0x7f0a069c;
        public static final int swipeableContent = 0x7f0a069d;
        public static final int switch_button = 0x7f0a069f;
        public static final int syncingProgress = 0x7f0a06a1;
        public static final int tabLayout = 0x7f0a06a2;
        public static final int tab_strip = 0x7f0a06a5;
        public static final int tap_to_unblock = 0x7f0a06b3;

        public static final int template_iv = 0x7f0a06b4;

        public static final int terms_of_service_tv = 0x7f0a06b5;

        public static final int test_container = 0x7f0a06b6;

        public static final int test_content = 0x7f0a06b7;

        public static final int text_layout = 0x7f0a06cc;

        public static final int text_tv = 0x7f0a06cd;

        public static final int text_value = 0x7f0a06ce;

        public static final int themeIconIv = 0x7f0a06d8;

        public static final int thumbnail = 0x7f0a070e;

        public static final int time_picker_ll = 0x7f0a0710;

        public static final int time_tv = 0x7f0a0711;

        public static final int timer = 0x7f0a0712;

        public static final int timer_progress_container = 0x7f0a0713;

        public static final int timer_text = 0x7f0a0714;
    }
}
