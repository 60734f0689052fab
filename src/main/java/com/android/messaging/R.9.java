package com.android.messaging;

public final class R {

    public static final class string {
        private string() {
        }

        public static final int set_permission_sms_title = 2131953411;
        public static final int set_permission_title = 2131953412;
        public static final int setting_about_title = 2131953413;
        public static final int setting_changelog = 2131953414;
        public static final int setting_faq_title = 2131953415;
        public static final int setting_feedback = 2131953416;
        public static final int setting_invite_title = 2131953417;
        public static final int setting_layout_date_format_title = 2131953418;
        public static final int setting_layout_input_max_lines_limit = 2131953419;
        public static final int setting_layout_input_max_lines_title = 2131953420;
        public static final int setting_media_toolbar_summary = 2131953421;
        public static final int setting_media_toolbar_title = 2131953422;
        public static final int setting_messages_list_anim_summary = 2131953423;
        public static final int setting_messages_list_anim_title = 2131953424;
        public static final int setting_privacy_policy = 2131953425;
        public static final int setting_terms_of_service = 2131953426;
        public static final int setting_text_new = 2131953427;
        public static final int setting_theme_auto = 2131953428;
        public static final int setting_theme_dark = 2131953429;
        public static final int setting_theme_light = 2131953430;
        public static final int settings = 2131953431;
        public static final int settings_activity_title = 2131953432;
        public static final int settings_long_as_mms_summary = 2131953433;
        public static final int settings_long_as_mms_title = 2131953434;
        public static final int settings_notification_wake_summary = 2131953435;
        public static final int settings_notification_wake_title = 2131953436;
        public static final int settings_permission_pref_key = 2131953437;
        public static final int settings_security_pref_key = 2131953438;
        public static final int settings_send_delay = 2131953439;
        public static final int settings_show_avatar_summary = 2131953440;
        public static final int settings_show_avatar_title = 2131953441;
        public static final int settings_show_sms_character_counter_summary = 2131953442;
        public static final int settings_show_sms_character_counter_title = 2131953443;
        public static final int settings_sms_auto_reply_summary = 2131953444;
        public static final int settings_sms_auto_reply_title = 2131953445;
        public static final int settings_sms_pop_ups = 2131953446;
        public static final int settings_sms_pop_ups_summary = 2131953447;
        public static final int settings_split_long_sms_messages_summary = 2131953448;
        public static final int settings_split_long_sms_messages_title = 2131953449;
        public static final int settings_swipe_action_1 = 2131953450;
        public static final int settings_swipe_action_2 = 2131953451;
        public static final int settings_swipe_action_3 = 2131953452;
        public static final int settings_swipe_actions = 2131953453;
        public static final int settings_swipe_actions_left = 2131953454;
        public static final int settings_swipe_actions_summary = 2131953455;
        public static final int settings_sync_summary = 2131953456;
        public static final int settings_sync_title = 2131953457;
        public static final int settings_unicode_summary = 2131953458;
        public static final int settings_unicode_title = 2131953459;
        public static final int settings_with_arrow = 2131953460;
        public static final int setup_theme_tip1 = 2131953461;
        public static final int setup_theme_tip2 = 2131953462;
        public static final int setup_theme_title = 2131953463;
        public static final int share_cancel = 2131953464;
        public static final int share_intent_activity_label = 2131953465;
        public static final int share_intent_label = 2131953466;
        public static final int share_new_message = 2131953467;
        public static final int shortcut_compose_disabled_message = 2131953468;
        public static final int shortcut_compose_long_label = 2131953469;
        public static final int shortcut_compose_short_label = 2131953470;
        public static final int show_arrow_anim_pref_key = 2131953471;
        public static final int show_conversation_divider_pref_key = 2131953472;
        public static final int show_conversation_divider_summary = 2131953473;
        public static final int show_conversation_divider_title = 2131953474;
        public static final int show_emoticons_pref_summary = 2131953475;
        public static final int show_emoticons_pref_title = 2131953476;
        public static final int show_favorite_list_pref_key = 2131953477;
        public static final int show_favorite_list_summary = 2131953478;
        public static final int show_favorite_list_title = 2131953479;
        public static final int show_quick_reply_templates_summary = 2131953480;
        public static final int show_quick_reply_templates_title = 2131953481;
        public static final int show_signature_input_pref_key = 2131953482;
        public static final int show_sms_character_pref_key = 2131953483;
        public static final int show_status_bar_color_pref_key = 2131953484;
        public static final int signature_edit_title = 2131953487;
        public static final int signature_input_text_desc = 2131953488;
        public static final int signature_input_text_title = 2131953489;
        public static final int signature_pref_title = 2131953490;
        public static final int silent_ringtone = 2131953491;
        public static final int sim_label = 2131953492;
        public static final int sim_selector_button_content_description = 2131953493;
        public static final int sim_selector_button_content_description_with_selection = 2131953494;
        public static final int sim_settings_unknown_number = 2131953495;
        public static final int sim_slot_identifier = 2131953496;
        public static final int sim_specific_settings = 2131953497;
        public static final int skip = 2131953498;
        public static final int sms_apns_key = 2131953499;
        public static final int sms_apns_title = 2131953500;
        public static final int sms_arrow_up_summary = 2131953501;
        public static final int sms_arrow_up_title = 2131953502;
        public static final int sms_disabled = 2131953503;
        public static final int sms_disabled_pref_title = 2131953504;
        public static final int sms_enabled_pref_title = 2131953505;
        public static final int sms_messaging_category_pref_key = 2131953506;
        public static final int sms_storage_low_auto_delete_enabled_dialog_text = 2131953507;
        public static final int sms_storage_low_notification_ticker = 2131953508;
        public static final int sms_storage_low_text = 2131953509;
        public static final int sms_storage_low_title = 2131953510;
        public static final int sms_wap_pref_key = 2131953511;
        public static final int sms_wap_pref_summary = 2131953512;
        public static final int sms_wap_pref_title = 2131953513;
        public static final int snack_bar_retry = 2131953514;
        public static final int snack_bar_undo = 2131953515;
        public static final int spam_conversation_empty_text = 2131953516;
        public static final int speak_message = 2131953517;
        public static final int splash_slogen = 2131953518;
        public static final int splash_start_use = 2131953519;
        public static final int split_long_sms_pref_key = 2131953520;
        public static final int starred_added_toast = 2131953522;
        public static final int starred_message_empty_text = 2131953523;
        public static final int starred_message_pref_key = 2131953524;
        public static final int start_conversation = 2131953525;
        public static final int start_new_conversation = 2131953526;
        public static final int strip_accents_pref_key = 2131953528;
        public static final int subject_draft_message = 2131953529;
        public static final int subject_label = 2131953530;
        public static final int subtitle_format_for_version_number = 2131953534;
        public static final int summary_screen_security = 2131953536;
        public static final int swipe_action_pref_key = 2131953537;
        public static final int swipe_to_delete_conversation_pref_summary = 2131953538;
        public static final int swipe_to_delete_conversation_pref_title = 2131953539;
        public static final int sync_sms_pref_key = 2131953542;
        public static final int tap_to_configure = 2131953544;
        public static final int tap_to_unblock_message = 2131953545;
        public static final int tell_us_feedback = 2131953546;
        public static final int template_content = 2131953547;
        public static final int template_delete = 2131953548;
        public static final int template_edit = 2131953549;
        public static final int template_picker_hint_text = 2131953551;
        public static final int terms_accept = 2131953552;
        public static final int terms_decline = 2131953553;
        public static final int terms_service = 2131953554;
        public static final int terms_service_text = 2131953555;
        public static final int text_and_flag = 2131953556;
        public static final int text_common_support = 2131953557;
        public static final int text_common_tips = 2131953558;
        public static final int text_country = 2131953559;
        public static final int text_message = 2131953560;
        public static final int text_operator = 2131953561;
        public static final int text_private = 2131953562;
        public static final int text_reply_unlock = 2131953564;
        public static final int text_state = 2131953566;
        public static final int text_time = 2131953567;
        public static final int text_unschedule = 2131953568;
        public static final int tips_auto_start = 2131953610;
        public static final int title_dark_mode = 2131953611;
        public static final int title_screen_security = 2131953612;
        public static final int title_settings_security = 2131953614;
        public static final int to_address_label = 2131953616;
        public static final int toast_after_setting_default_sms_app = 2131953617;
        public static final int toast_after_setting_default_sms_app_for_message_send = 2131953618;
        public static final int today_label = 2131953619;
        public static final int too_many_incorrect_attempts = 2131953620;
        public static final int too_many_participants = 2131953621;
        public static final int transparent_status_bar = 2131953623;
        public static final int transparent_status_bar_summary = 2131953624;
        public static final int type_message = 2131953625;
        public static final int unable_perform_tips = 2131953634;
        public static final int unarchived_toast_message = 2131953635;
        public static final int unblock_contact_title = 2131953636;
        public static final int unblocked_toast_message = 2131953637;
        public static final int unblocked_toast_message_new = 2131953638;
        public static final int unknown_conversation_list_empty_text = 2131953639;
        public static final int unknown_phone_number_pref_display_value = 2131953640;
        public static final int unknown_self_participant = 2131953641;
        public static final int unknown_sender = 2131953642;
        public static final int unlock_timeout_duration_key = 2131953645;
        public static final int unlock_timeout_settings_title = 2131953646;
        public static final int unread_conversation_list_empty_text = 2131953648;
        public static final int untitled_apn = 2131953651;
        public static final int update_destination_blocked = 2131953652;
        public static final int update_destination_unblocked = 2131953653;
        public static final int use_local_apn_pref_key = 2131953664;
        public static final int vcard_detail_activity_title = 2131953668;
        public static final int vcard_detail_birthday_label = 2131953669;
        public static final int vcard_detail_notes_label = 2131953670;
        public static final int vcard_tap_hint = 2131953671;
        public static final int video_attachment_limit_exceeded_when_sending = 2131953672;
        public static final int video_thumbnail_view_play_button_content_description = 2131953673;
        public static final int view_blocked_contacts_title = 2131953674;
        public static final int view_more_conversations = 2131953675;
        public static final int view_more_messages = 2131953676;
        public static final int voice_recognizer_tips = 2131953686;
        public static final int voice_recognizer_title = 2131953687;
        public static final int wap_push_message_dialog_title = 2131953710;
        public static final int web_previews_pref_key = 2131953714;
        public static final int web_previews_setting_choice_all = 2131953715;
        public static final int web_previews_setting_choice_incoming = 2131953716;
        public static final int web_previews_setting_choice_off = 2131953717;
        public static final int web_previews_setting_choice_outgoing = 2131953718;
        public static final int web_previews_setting_summary = 2131953719;
        public static final int web_previews_setting_title = 2131953720;
        public static final int welcome = 2131953722;
        public static final int widget_conversation_list_content_description = 2131953723;
        public static final int widget_conversation_list_name = 2131953724;
        public static final int widget_conversation_name = 2131953725;
        public static final int widget_new_conversation_content_description = 2131953726;
        public static final int widget_new_message_content_description = 2131953727;
        public static final int widget_title_content_description = 2131953728;
        public static final int wireless_alerts_key = 2131953729;
        public static final int wireless_alerts_title = 2131953730;
        public static final int wishes_category = 2131953731;
        public static final int work_directory_display_name = 2131953732;
        public static final int wrong_pattern = 2131953733;
        public static final int wrong_pin = 2131953734;
        public static final int zoom_conversation_text_desc = 2131953741;
        public static final int zoom_conversation_text_pref_key = 2131953742;
        public static final int zoom_conversation_text_title = 2131953743;
    }

    public static final class style {
        private style() {

        }

        public static final int AddContactConfirmationTextStyle = 2132017152;
        public static final int AlertDialogTitleStyle = 2132017155;
        public static final int ApnPreference = 2132017166;
        public static final int ApnPreferenceLayoutStyle = 2132017167;
        public static final int AppCompatDialog = 2132017169;
        public static final int AttachmentGridItemViewCheckBoxStyle = 2132017175;
        public static final int AttachmentPreviewAttachmentStyle = 2132017176;
        public static final int AttachmentPreviewCloseButtonStyle = 2132017177;
        public static final int AttachmentPreviewMoreItemsText = 2132017178;
        public static final int AudioAttachmentTimerText = 2132017179;
        public static final int AudioAttachmentViewPlayPauseButtonStyle = 2132017180;
        public static final int AudioAttachmentViewStyle = 2132017181;
        public static final int AudioPickerHintText = 2132017182;
        public static final int AudioPickerTimerText = 2132017183;
        public static final int BackUpCheckBox = 2132017184;
        public static final int BackUpDialogProgressBar = 2132017185;
        public static final int BodyTextStyle = 2132017470;
        public static final int BugleActionBar = 2132017471;
        public static final int BugleActionBarTitleTextStyle = 2132017472;
        public static final int BugleBaseTheme = 2132017473;
        public static final int BugleBaseTheme_NoActionBar = 2132017474;
        public static final int BuglePhotoViewTheme = 2132017475;
        public static final int BugleTheme = 2132017476;
        public static final int BugleTheme_ArchivedConversationListActivity = 2132017477;
        public static final int BugleTheme_Common = 2132017478;
        public static final int BugleTheme_ConversationActivity = 2132017479;
        public static final int BugleTheme_ConversationActivityBase = 2132017480;
        public static final int BugleTheme_ConversationListActivity = 2132017481;
        public static final int BugleTheme_DialogActivity = 2132017482;
        public static final int BugleTheme_DialogActivity_NoTitle = 2132017483;
        public static final int BugleTheme_ImmersiveStatusBar = 2132017484;
        public static final int BugleTheme_NoActionBar = 2132017485;
        public static final int BugleTheme_SearchActivity = 2132017486;
        public static final int BugleTheme_SettingsActivity = 2132017487;
        public static final int BugleThemeAlertDialog = 2132017488;
        public static final int BugleThemeDialog = 2132017489;
        public static final int BugleThemeRoundDialog = 2132017490;
        public static final int Button_ChatMenu = 2132017491;
        public static final int CameraChooserFrameStyle = 2132017492;
        public static final int CheckBoxStyle = 2132017496;

        public static final int ChipDeleteIconStyle = 2132017501;

        public static final int ChipIconStyle = 2132017504;


        public static final int CollapsedAppBar = 2132017513;

        public static final int ColorAccentBlueOverrideStyle = 2132017514;
        public static final int ColorAccentGrayOverrideStyle = 2132017515;
        public static final int ColorSmsRecyclerViewTheme = 2132017516;
        public static final int ColoredButtonStyle = 2132017517;
        public static final int ComposeMessageViewAttachMediaButtonStyle = 2132017518;
        public static final int ComposeMessageViewDraftViewStyle = 2132017519;
        public static final int ComposeMessageViewFrameLayoutStyle = 2132017520;
        public static final int ComposeMessageViewMessageBodySizeStyle = 2132017521;
        public static final int ContactListAlphabetHeader = 2132017522;
        public static final int ContactListItem = 2132017523;
        public static final int ContactListItemDetail = 2132017524;
        public static final int ContactListItemDetailType = 2132017525;
        public static final int ContactListItemDrawableIndicator = 2132017526;
        public static final int ContactListItemLinearLayoutStyle = 2132017527;
        public static final int ContactListItemViewStyle = 2132017528;
        public static final int ContactPickerHintText = 2132017529;
        public static final int ContactPickerTheme = 2132017530;
        public static final int ConversationActionBarTitleTextStyle = 2132017531;
        public static final int ConversationComposeSendText = 2132017532;
        public static final int ConversationListFragmentStartNewButtonStyle = 2132017533;
        public static final int ConversationListItemViewConversationNameStyle = 2132017534;
        public static final int ConversationListItemViewPaddingStyle = 2132017535;
        public static final int ConversationListItemViewTextStyle = 2132017536;
        public static final int ConversationListNotificationBellPaddingStyle = 2132017537;
        public static final int ConversationMessage = 2132017538;
        public static final int ConversationMessageInfo = 2132017539;
        public static final int ConversationMessageStatus = 2132017540;
        public static final int ConversationMessageText = 2132017541;
        public static final int ConversationMessageTitle = 2132017542;
        public static final int ConversationMessageViewStyle = 2132017543;
        public static final int CopyContactDialogTextStyle = 2132017544;
        public static final int DebugMmsConfigItemStyle = 2132017545;

        public static final int DirectoryHeaderStyle = 2132017548;
        public static final int DividerHorizontal = 2132017549;
        public static final int DrawerMenuIcon = 2132017550;
        public static final int DrawerMenuRow = 2132017551;
        public static final int DrawerMenuText = 2132017552;
        public static final int DropDownListViewStyle = 2132017553;
        public static final int ExpandAppBar = 2132017554;


        public static final int GalleryGridItemViewCheckBoxStyle = 2132017559;


        public static final int GroupMmsSettingItem = 2132017563;


        public static final int Invisible = 2132017566;
        public static final int LaunchTheme = 2132017567;
        public static final int ListEmptyText = 2132017568;
        public static final int ListViewStyle = 2132017569;
        public static final int LowStorageActionItemStyle = 2132017570;


        public static final int MenuItemDividerStyle = 2132017591;
        public static final int MenuItemTextStyle = 2132017592;
        public static final int MessageSimIndicator = 2132017593;
        public static final int MessageVcalendarAttachmentStyle = 2132017594;
        public static final int MessageVcardAttachmentStyle = 2132017595;
        public static final int MessageViewEditTextTheme = 2132017596;
        public static final int MmsIndicatorStyle = 2132017597;
        public static final int MonthPickerDialogStyle = 2132017598;


        public static final int NotificationSecondaryText = 2132017600;
        public static final int NotificationSenderText = 2132017601;
        public static final int NotificationSubjectText = 2132017602;
        public static final int NotificationTertiaryText = 2132017603;
        public static final int PagerTabHeader = 2132017604;
        public static final int ParticipantListItem = 2132017605;
        public static final int ParticipantListItemDetail = 2132017606;
        public static final int PeopleAndOptionsItemStyle = 2132017607;
        public static final int PeopleAndOptionsSectionHeader = 2132017608;
        public static final int PeopleListItemViewStyle = 2132017609;
        public static final int PinNumberStyle = 2132017613;
        public static final int PinNumberStyle_Base = 2132017614;
        public static final int PopupMenuStyleAppCompat = 2132017631;
        public static final int PopupMessageProgressBarTheme = 2132017632;
        public static final int Preference_TextAppearanceMaterialSubhead = 2132017664;
        public static final int PromoScreenButtonStyle = 2132017665;
        public static final int PromoScreenTextStyle = 2132017666;
        public static final int PromoScreenTextStyle_CenterAligned = 2132017667;
        public static final int RecipientEditTextView = 2132017668;

        public static final int RestoreCheckBox = 2132017670;


        public static final int SetDefaultTheme = 2132017690;
        public static final int SettingTitleStyle = 2132017691;
        public static final int SettingsListItem = 2132017692;
        public static final int SettingsListItemDetail = 2132017693;
        public static final int SetupTheme = 2132017694;


        public static final int SimSelectorItem = 2132017757;
        public static final int SimSelectorItemDetail = 2132017758;
        public static final int SimSelectorItemLinearLayoutStyle = 2132017759;
        public static final int SmsDeliverdBadge = 2132017760;
        public static final int SnackBarMessageWrapper = 2132017761;
        public static final int SnackBarText = 2132017762;
        public static final int SplashTheme = 2132017763;
        public static final int SubjectViewStyle = 2132017764;

        public static final int TitleTextStyle = 2132018122;
        public static final int Translucent = 2132018123;
        public static final int TranslucentTheme = 2132018125;
        public static final int VcalendarAttachmentSingleStyle = 2132018126;
        public static final int VcardAttachmentSingleStyle = 2132018127;



        public static final int WidgetConversationAppIcon = 2132018514;
        public static final int WidgetConversationItemAttachment = 2132018515;
        public static final int WidgetConversationItemAvatarIncoming = 2132018516;
        public static final int WidgetConversationItemAvatarOutgoing = 2132018517;
        public static final int WidgetConversationItemBodyIncoming = 2132018518;
        public static final int WidgetConversationItemBodyOutgoing = 2132018519;
        public static final int WidgetConversationItemDate = 2132018520;

        public static final int WidgetConversationItemFailed = 2132018521;
        public static final int WidgetConversationItemIncoming = 2132018522;
        public static final int WidgetConversationItemIncomingAvatarShadow = 2132018523;
        public static final int WidgetConversationItemOutgoingAvatarShadow = 2132018524;
        public static final int WidgetConversationItemWidget = 2132018525;
        public static final int WidgetConversationListItemAvatar = 2132018526;
        public static final int WidgetConversationListItemBody = 2132018527;
        public static final int WidgetConversationListItemDate = 2132018528;
        public static final int WidgetConversationListItemFrom = 2132018529;
        public static final int WidgetConversationListItemStyle = 2132018530;
        public static final int WidgetConversationTitle = 2132018531;
        public static final int WidgetHeaderImage = 2132018532;
        public static final int WidgetLoading = 2132018533;
        public static final int WidgetTitle = 2132018534;
        public static final int appCopyrightStyle = 2132018536;
        public static final int appTitleStyle = 2132018537;
        public static final int appVersionStyle = 2132018538;
        public static final int range_ActionButton = 2132018540;
        public static final int range_ActionButton_Text = 2132018541;
        public static final int range_ampm_label = 2132018542;
        public static final int range_day_of_week_label_condensed = 2132018543;
        public static final int range_time_label = 2132018544;
        public static final int style_anim_up = 2132018545;
    }

    public static final class styleable {
        public static final int AsyncImageView_cornerRadius = 0;
        public static final int AsyncImageView_fadeIn = 1;
        public static final int AsyncImageView_placeholderDrawable = 2;
        public static final int AsyncImageView_reveal = 3;
        public static final int AudioAttachmentView_layoutMode = 0;
        public static final int AutoSummaryEditPreference_maxLength = 0;
        public static final int ButtonActionPreference_button_text = 0;

        public static final int CenterTopImageView_radius_leftBottom = 0;
        public static final int CenterTopImageView_radius_leftTop = 1;
        public static final int CenterTopImageView_radius_rightBottom = 2;
        public static final int CenterTopImageView_radius_rightTop = 3;
        public static final int ContactIconView_iconSizez = 0;
        public static final int ConversationNameView_textColor = 0;
        public static final int ConversationNameView_textSize = 1;
        public static final int CustomSeekBarPreference_continuousUpdates = 0;
        public static final int CustomSeekBarPreference_interval = 1;
        public static final int CustomSeekBarPreference_units = 2;
        public static final int DatePickerView_dpv_curtainColor = 0;
        public static final int DatePickerView_dpv_curved = 1;
        public static final int DatePickerView_dpv_curvedArcDirection = 2;
        public static final int DatePickerView_dpv_curvedArcDirectionFactor = 3;
        public static final int DatePickerView_dpv_cyclic = 4;
        public static final int DatePickerView_dpv_dayLeftText = 5;
        public static final int DatePickerView_dpv_dayRightText = 6;
    }
}
