/*
 * Holds 290 named int constants, each the identifier of one drawable resource, so that other code
 * can refer to an image, icon, background, selector or animation list by a field name rather than
 * by a raw number. The class holds no state and has no methods. Callers only read the static
 * fields and pass the numbers on to whatever loads the drawable. Each field is a compile-time
 * constant, so a class that reads one gets the number copied into it when that class is compiled.
 * Changing a value here therefore does not reach classes built earlier until they are rebuilt. The
 * values rise strictly from top to bottom, which makes every identifier distinct.
 */
package com.qiyukf.unicorn.ysfkit;

/**
 * Being final, the class cannot be subclassed, and the private constructor at the end stops any
 * other class from creating an instance. Its whole use is therefore the static fields, read as
 * R$drawable.name from inside the package or through an import. No field can be reassigned,
 * because each one is declared static final.
 */
public final class R$drawable {
    /**
     * The first three entries are not consecutive with each other or with the rest. The gap from
     * 2131230968 to 2131230974 is 6, from there to 2131231443 it is 469, and from there to
     * 2131231461 it is 18. Code should therefore never work out one of these identifiers from a
     * neighbour by arithmetic.
     */
    public static final int ic_emoji_empty = 2131230968;
    public static final int ic_menu_selected = 2131230974;
    public static final int ts_ic_default_video_img = 2131231443;
    /**
     * From this field to the last one, every value is exactly one more than the one before it. The
     * run goes from 2131231461 to 2131231747, which is 286 steps and so 287 entries. Moving,
     * adding or dropping an entry here does not renumber the others, since each value is written
     * out as its own literal.
     */
    public static final int ysf_action_bar_icon_transparent = 2131231461;
    /**
     * The six numbered frames take the consecutive values 2131231462 to 2131231467. The list entry
     * that follows has its own value, 2131231468, which none of the frames share. Code that wants
     * the whole list has to pass that constant and not one of the numbered frames.
     */
    public static final int ysf_amplitude_1 = 2131231462;
    public static final int ysf_amplitude_2 = 2131231463;
    public static final int ysf_amplitude_3 = 2131231464;
    public static final int ysf_amplitude_4 = 2131231465;
    public static final int ysf_amplitude_5 = 2131231466;
    public static final int ysf_amplitude_6 = 2131231467;
    public static final int ysf_amplitude_list = 2131231468;
    /**
     * Each side has a base entry and then three numbered entries one apart. On the left the base
     * is 2131231469, followed by 2131231470 to 2131231472. On the right the base is 2131231473,
     * followed by 2131231474 to 2131231476. So the two base values differ by 4, and the two sides
     * do not overlap.
     */
    public static final int ysf_audio_animation_list_left = 2131231469;
    public static final int ysf_audio_animation_list_left_1 = 2131231470;
    public static final int ysf_audio_animation_list_left_2 = 2131231471;
    public static final int ysf_audio_animation_list_left_3 = 2131231472;
    public static final int ysf_audio_animation_list_right = 2131231473;
    public static final int ysf_audio_animation_list_right_1 = 2131231474;
    public static final int ysf_audio_animation_list_right_2 = 2131231475;
    public static final int ysf_audio_animation_list_right_3 = 2131231476;
    public static final int ysf_audio_record_end = 2131231477;
    public static final int ysf_back_evaluator_gradient = 2131231478;
    public static final int ysf_back_evaluator_score_down_hand = 2131231479;
    public static final int ysf_back_evaluator_sorce_up_hand = 2131231480;
    public static final int ysf_back_evaluator_star = 2131231481;
    public static final int ysf_back_img_msg = 2131231482;
    public static final int ysf_back_new_message_label = 2131231483;
    public static final int ysf_bg_bot_dialog_cancel = 2131231484;
    public static final int ysf_bg_bot_product_detail_dialog = 2131231485;
    public static final int ysf_bg_product_tag_item = 2131231486;
    public static final int ysf_btn_blue_bg_selector = 2131231487;
    public static final int ysf_btn_unenable_back = 2131231488;
    public static final int ysf_btn_white_blue_bg_selector = 2131231489;
    public static final int ysf_btn_white_round_bg = 2131231490;
    public static final int ysf_circle_shape_bg = 2131231491;
    public static final int ysf_def_avatar_staff = 2131231492;
    public static final int ysf_def_avatar_user = 2131231493;
    /**
     * The dark, dark1 and light variants are three separate identifiers, 2131231494, 2131231495
     * and 2131231496. Switching from one theme variant to another means choosing a different
     * constant, because no value is shared between them.
     */
    public static final int ysf_default_shop_logo_dark = 2131231494;
    public static final int ysf_default_shop_logo_dark1 = 2131231495;
    public static final int ysf_default_shop_logo_light = 2131231496;
    public static final int ysf_dialog_bg = 2131231497;
    public static final int ysf_dialog_double_btn_left_bg_selector = 2131231498;
    public static final int ysf_dialog_double_btn_right_bg_selector = 2131231499;
    public static final int ysf_dialog_item_bottom_selector = 2131231500;
    public static final int ysf_dialog_item_middle_selector = 2131231501;
    public static final int ysf_dialog_item_single_selector = 2131231502;
    public static final int ysf_dialog_item_top_selector = 2131231503;
    public static final int ysf_emoji_ck_bg = 2131231504;
    public static final int ysf_emoji_del = 2131231505;
    public static final int ysf_emoji_icon = 2131231506;
    public static final int ysf_emoji_icon_inactive = 2131231507;
    public static final int ysf_emoji_item_selector = 2131231508;
    public static final int ysf_evaluation_bubble_btn_submit_bg_selector = 2131231509;
    public static final int ysf_evaluation_button_bg = 2131231510;
    public static final int ysf_evaluation_common = 2131231511;
    public static final int ysf_evaluation_dialog_btn_submit_bg_selector = 2131231512;
    public static final int ysf_evaluation_dialog_header = 2131231513;
    public static final int ysf_evaluation_dialog_select_text_bg = 2131231514;
    public static final int ysf_evaluation_dialog_select_text_bg_selector = 2131231515;
    public static final int ysf_evaluation_dissatisfied = 2131231516;
    public static final int ysf_evaluation_hand_down_select = 2131231517;
    public static final int ysf_evaluation_hand_down_unselect = 2131231518;
    public static final int ysf_evaluation_hand_up_select = 2131231519;
    public static final int ysf_evaluation_hand_up_unselect = 2131231520;
    public static final int ysf_evaluation_remark_border = 2131231521;
    public static final int ysf_evaluation_satisfied = 2131231522;
    /**
     * The star constants come in complete, disabled and enabled forms, each with dark and light
     * values. Only complete and enabled also have a dark1 form, at 2131231524 and 2131231529. A
     * selection by theme and state needs its own fallback for disabled dark1, because no field
     * with that name exists.
     */
    public static final int ysf_evaluation_star_complete_dark = 2131231523;
    public static final int ysf_evaluation_star_complete_dark1 = 2131231524;
    public static final int ysf_evaluation_star_complete_light = 2131231525;
    public static final int ysf_evaluation_star_disabled_dark = 2131231526;
    public static final int ysf_evaluation_star_disabled_light = 2131231527;
    public static final int ysf_evaluation_star_enabled_dark = 2131231528;
    public static final int ysf_evaluation_star_enabled_dark1 = 2131231529;
    public static final int ysf_evaluation_star_enabled_light = 2131231530;
    /**
     * The two level-list entries, dark at 2131231531 and light at 2131231532, are separate from
     * the star images above them. Code that gives one of these to a view uses a different
     * identifier from code that picks a single star state by hand.
     */
    public static final int ysf_evaluation_star_level_list_dark = 2131231531;
    public static final int ysf_evaluation_star_level_list_light = 2131231532;
    public static final int ysf_evaluation_star_select = 2131231533;
    public static final int ysf_evaluation_star_unselect = 2131231534;
    public static final int ysf_evaluation_tag_bg_selector = 2131231535;
    public static final int ysf_evaluation_very_dissatisfied = 2131231536;
    public static final int ysf_evaluation_very_satisfied = 2131231537;
    public static final int ysf_evaluator_back_solve = 2131231538;
    public static final int ysf_evaluator_btn_first_bg = 2131231539;
    public static final int ysf_file_back_bg = 2131231540;
    public static final int ysf_file_btn_bg = 2131231541;
    public static final int ysf_file_download_progress_bar = 2131231542;
    public static final int ysf_file_emptyimg = 2131231543;
    public static final int ysf_file_folder_style_new = 2131231544;
    public static final int ysf_file_folder_style_yellow = 2131231545;
    public static final int ysf_file_style_blue = 2131231546;
    public static final int ysf_file_up = 2131231547;
    public static final int ysf_holder_event_btn_bg = 2131231548;
    public static final int ysf_holder_video_shadow = 2131231549;
    public static final int ysf_horizontal_refresh = 2131231550;
    public static final int ysf_human_service_dark1 = 2131231551;
    public static final int ysf_human_service_light = 2131231552;
    /**
     * Each of these seven action icons has one identifier, from 2131231553 to 2131231559, with no
     * pressed or selected twin next to it in this table.
     */
    public static final int ysf_ic_action_album = 2131231553;
    public static final int ysf_ic_action_camera = 2131231554;
    public static final int ysf_ic_action_evaluation = 2131231555;
    public static final int ysf_ic_action_pick_file = 2131231556;
    public static final int ysf_ic_action_quit = 2131231557;
    public static final int ysf_ic_action_select_video = 2131231558;
    public static final int ysf_ic_action_take_video = 2131231559;
    public static final int ysf_ic_add_white = 2131231560;
    public static final int ysf_ic_arrow_drop_down_white_24dp = 2131231561;
    public static final int ysf_ic_arrow_right = 2131231562;
    public static final int ysf_ic_bot_address = 2131231563;
    public static final int ysf_ic_bot_logistic = 2131231564;
    public static final int ysf_ic_bot_logistic_selector = 2131231565;
    public static final int ysf_ic_bot_order = 2131231566;
    public static final int ysf_ic_bot_shop = 2131231567;
    public static final int ysf_ic_bot_status = 2131231568;
    public static final int ysf_ic_bot_status_fail = 2131231569;
    public static final int ysf_ic_bot_status_success = 2131231570;
    public static final int ysf_ic_cameras_select = 2131231571;
    public static final int ysf_ic_check_white_18dp = 2131231572;
    public static final int ysf_ic_default_video_img = 2131231573;
    public static final int ysf_ic_delete = 2131231574;
    public static final int ysf_ic_delete_right_icon = 2131231575;
    public static final int ysf_ic_dialog_close = 2131231576;
    public static final int ysf_ic_emoji_loading = 2131231577;
    public static final int ysf_ic_empty = 2131231578;
    public static final int ysf_ic_evaluator_down_hand_select = 2131231579;
    public static final int ysf_ic_evaluator_down_hand_unselect = 2131231580;
    public static final int ysf_ic_evaluator_star_select = 2131231581;
    public static final int ysf_ic_evaluator_star_unselect = 2131231582;
    public static final int ysf_ic_evaluator_up_hand_select = 2131231583;
    public static final int ysf_ic_evaluator_up_hand_unselect = 2131231584;
    public static final int ysf_ic_failed = 2131231585;
    public static final int ysf_ic_file_download_stop = 2131231586;
    public static final int ysf_ic_gif = 2131231587;
    public static final int ysf_ic_img_msg_back = 2131231588;
    public static final int ysf_ic_input_bottom_add = 2131231589;
    public static final int ysf_ic_input_bottom_img_and_video = 2131231590;
    public static final int ysf_ic_input_emoji_back = 2131231591;
    public static final int ysf_ic_input_keyboard_back = 2131231592;
    public static final int ysf_ic_input_voice_back = 2131231593;
    public static final int ysf_ic_leave_message_arrow = 2131231594;
    public static final int ysf_ic_leave_msg_success = 2131231595;
    /**
     * The dark close-menu family has four entries, 2131231596 to 2131231599, and includes a dark1
     * image. The light family has three, 2131231600 to 2131231602, with no light1. Any code that
     * maps one family onto the other has to deal with that extra dark entry.
     */
    public static final int ysf_ic_menu_close_dark = 2131231596;
    public static final int ysf_ic_menu_close_dark1 = 2131231597;
    public static final int ysf_ic_menu_close_dark_disabled = 2131231598;
    public static final int ysf_ic_menu_close_dark_selector = 2131231599;
    public static final int ysf_ic_menu_close_light = 2131231600;
    public static final int ysf_ic_menu_close_light_disabled = 2131231601;
    public static final int ysf_ic_menu_close_light_selector = 2131231602;
    public static final int ysf_ic_menu_more_dark = 2131231603;
    public static final int ysf_ic_menu_more_light = 2131231604;
    public static final int ysf_ic_network_error = 2131231605;
    public static final int ysf_ic_photo_camera_white_24dp = 2131231606;
    public static final int ysf_ic_play_circle_outline_white_48dp = 2131231607;
    public static final int ysf_ic_popup_video_back = 2131231608;
    /**
     * The two preview radio states are adjacent values, off at 2131231609 and on at 2131231610.
     * Like every other pair in this table, they are still two independent constants, and each one
     * has to be named directly.
     */
    public static final int ysf_ic_preview_radio_off = 2131231609;
    public static final int ysf_ic_preview_radio_on = 2131231610;
    public static final int ysf_ic_progress_grey = 2131231611;
    public static final int ysf_ic_progress_white = 2131231612;
    /**
     * The useful and useless groups have the same shape: a plain image, a selected image, then a
     * selector. For example, useful is 2131231613, useful_selected is 2131231614 and
     * useful_selector is 2131231615. The useless group repeats this at 2131231616 to 2131231618.
     */
    public static final int ysf_ic_robot_useful = 2131231613;
    public static final int ysf_ic_robot_useful_selected = 2131231614;
    public static final int ysf_ic_robot_useful_selector = 2131231615;
    public static final int ysf_ic_robot_useless = 2131231616;
    public static final int ysf_ic_robot_useless_selected = 2131231617;
    public static final int ysf_ic_robot_useless_selector = 2131231618;
    public static final int ysf_ic_selected = 2131231619;
    public static final int ysf_ic_tigger_btn_transparent = 2131231620;
    public static final int ysf_ic_video_pause_btn_back = 2131231621;
    public static final int ysf_ic_video_record_back = 2131231622;
    public static final int ysf_ic_video_record_send = 2131231623;
    public static final int ysf_ic_video_record_start = 2131231624;
    public static final int ysf_ic_video_record_stop = 2131231625;
    public static final int ysf_ic_video_start_back = 2131231626;
    public static final int ysf_ic_video_start_btn_back = 2131231627;
    public static final int ysf_ic_watch_video_finish_back = 2131231628;
    /**
     * The pause and resume icons sit one apart, at 2131231629 and 2131231630. Because both are
     * compile-time constants, code that switches between them on a state flag can use them
     * directly as the labels of a switch statement.
     */
    public static final int ysf_icon_download_pause = 2131231629;
    public static final int ysf_icon_download_resume = 2131231630;
    public static final int ysf_image_placeholder_fail = 2131231631;
    public static final int ysf_image_placeholder_grey = 2131231632;
    public static final int ysf_image_placeholder_loading = 2131231633;
    public static final int ysf_input_bg = 2131231634;
    public static final int ysf_input_bottom_add_blue = 2131231635;
    public static final int ysf_item_bg_selector = 2131231636;
    public static final int ysf_item_product_reselect_back = 2131231637;
    public static final int ysf_leave_msg_add_back = 2131231638;
    public static final int ysf_leave_msg_bg_gray = 2131231639;
    public static final int ysf_leave_msg_item_back = 2131231640;
    public static final int ysf_leave_msg_select_photo_default_back = 2131231641;
    public static final int ysf_list_selector = 2131231642;
    public static final int ysf_list_transparent_selector = 2131231643;
    public static final int ysf_menu_panel_background = 2131231644;
    /**
     * This group holds 12 file-type identifiers, from 2131231645 to 2131231656. Two of them are
     * for unknown types: a plain unknown entry and an unknown_preview entry.
     */
    public static final int ysf_message_file_icon_doc = 2131231645;
    public static final int ysf_message_file_icon_jpg = 2131231646;
    public static final int ysf_message_file_icon_key = 2131231647;
    public static final int ysf_message_file_icon_mp3 = 2131231648;
    public static final int ysf_message_file_icon_mp4 = 2131231649;
    public static final int ysf_message_file_icon_pdf = 2131231650;
    public static final int ysf_message_file_icon_ppt = 2131231651;
    public static final int ysf_message_file_icon_txt = 2131231652;
    public static final int ysf_message_file_icon_unknown = 2131231653;
    public static final int ysf_message_file_icon_unknown_preview = 2131231654;
    public static final int ysf_message_file_icon_xls = 2131231655;
    public static final int ysf_message_file_icon_zip = 2131231656;
    /**
     * The newer icon group has 8 identifiers, from 2131231657 to 2131231664. It does not line up
     * one-for-one with the group above: it uses word where the older group uses doc, and it has no
     * key, txt or zip entry. A lookup from file type to icon therefore needs its own table for
     * each group.
     */
    public static final int ysf_message_file_new_icon_jpg = 2131231657;
    public static final int ysf_message_file_new_icon_mp3 = 2131231658;
    public static final int ysf_message_file_new_icon_mp4 = 2131231659;
    public static final int ysf_message_file_new_icon_pdf = 2131231660;
    public static final int ysf_message_file_new_icon_ppt = 2131231661;
    public static final int ysf_message_file_new_icon_unknown = 2131231662;
    public static final int ysf_message_file_new_icon_word = 2131231663;
    public static final int ysf_message_file_new_icon_xls = 2131231664;
    /**
     * Each side of the image cover has a normal and a pressed identifier. The left side is
     * 2131231665 and 2131231666, and the right side is 2131231667 and 2131231668.
     */
    public static final int ysf_message_image_cover_left = 2131231665;
    public static final int ysf_message_image_cover_left_pressed = 2131231666;
    public static final int ysf_message_image_cover_right = 2131231667;
    public static final int ysf_message_image_cover_right_pressed = 2131231668;
    /**
     * Three separate identifiers cover the input text background: a base entry, a default entry
     * and a disabled entry, at 2131231669 to 2131231671.
     */
    public static final int ysf_message_input_edit_text = 2131231669;
    public static final int ysf_message_input_edit_text_default = 2131231670;
    public static final int ysf_message_input_edit_text_disabled = 2131231671;
    public static final int ysf_message_input_emotion = 2131231672;
    public static final int ysf_message_input_emotion_pressed = 2131231673;
    public static final int ysf_message_input_keyboard = 2131231674;
    public static final int ysf_message_input_keyboard_pressed = 2131231675;
    public static final int ysf_message_input_plus = 2131231676;
    public static final int ysf_message_input_plus_pressed = 2131231677;
    public static final int ysf_message_input_record_selector = 2131231678;
    public static final int ysf_message_input_voice_normal = 2131231679;
    public static final int ysf_message_input_voice_pressed = 2131231680;
    public static final int ysf_message_item_clickable_item_indicator = 2131231681;
    public static final int ysf_message_item_round_bg = 2131231682;
    public static final int ysf_message_left_bg_no_padding_selector = 2131231683;
    public static final int ysf_message_notification_bg = 2131231684;
    public static final int ysf_message_plus_photo_normal = 2131231685;
    public static final int ysf_message_plus_photo_pressed = 2131231686;
    public static final int ysf_message_plus_photo_selector = 2131231687;
    public static final int ysf_message_quick_entry_item_bg = 2131231688;
    public static final int ysf_message_right_bg_no_padding_selector = 2131231689;
    public static final int ysf_message_robot_answer_evaluation_bg = 2131231690;
    public static final int ysf_message_separator_left = 2131231691;
    public static final int ysf_message_separator_right = 2131231692;
    public static final int ysf_message_unread_news_icon_normal = 2131231693;
    public static final int ysf_message_unread_news_icon_pressed = 2131231694;
    public static final int ysf_message_unread_news_icon_selector = 2131231695;
    public static final int ysf_message_view_bottom = 2131231696;
    public static final int ysf_moon_page_selected = 2131231697;
    public static final int ysf_moon_page_unselected = 2131231698;
    /**
     * The left and right message backgrounds come as plain, press and selector entries, with extra
     * no_padding forms for the white backgrounds. Each of these is its own value between
     * 2131231699 and 2131231711, and callers use the exact field name shown.
     */
    public static final int ysf_msg_back_left_selector = 2131231699;
    public static final int ysf_msg_blue_back_right = 2131231700;
    public static final int ysf_msg_blue_back_right_press = 2131231701;
    public static final int ysf_msg_blue_back_rigth_selector = 2131231702;
    public static final int ysf_msg_white_back_left = 2131231703;
    public static final int ysf_msg_white_back_left_press = 2131231704;
    public static final int ysf_msg_white_back_no_padding_left = 2131231705;
    public static final int ysf_msg_white_back_no_padding_left_press = 2131231706;
    public static final int ysf_msg_white_back_no_padding_right = 2131231707;
    public static final int ysf_msg_white_back_no_padding_right_press = 2131231708;
    public static final int ysf_msg_white_back_right = 2131231709;
    public static final int ysf_msg_white_back_right_press = 2131231710;
    public static final int ysf_msg_white_back_right_selector = 2131231711;
    public static final int ysf_new_message_notify = 2131231712;
    public static final int ysf_photograph_close = 2131231713;
    /**
     * The earphone and speaker audio-mode images sit next to each other, at 2131231714 and
     * 2131231715.
     */
    public static final int ysf_play_audio_mode_earphone1 = 2131231714;
    public static final int ysf_play_audio_mode_speaker1 = 2131231715;
    public static final int ysf_progress_bar_grey = 2131231716;
    public static final int ysf_progress_bar_white = 2131231717;
    public static final int ysf_progress_dialog_bg = 2131231718;
    public static final int ysf_ptr_arrow_down = 2131231719;
    public static final int ysf_ptr_arrow_up = 2131231720;
    public static final int ysf_record_start = 2131231721;
    public static final int ysf_record_video = 2131231722;
    public static final int ysf_recording_alert = 2131231723;
    public static final int ysf_recording_background = 2131231724;
    public static final int ysf_recording_cancel = 2131231725;
    public static final int ysf_recording_mic = 2131231726;
    public static final int ysf_scrollbar_handle_holo_dark = 2131231727;
    public static final int ysf_session_list_entrance_left = 2131231728;
    public static final int ysf_session_list_entrance_right = 2131231729;
    public static final int ysf_sticker_button_background_normal_layer_list = 2131231730;
    public static final int ysf_sticker_button_background_pressed_layer_list = 2131231731;
    public static final int ysf_theme_button_shape = 2131231732;
    public static final int ysf_title_bar_back_icon = 2131231733;
    public static final int ysf_title_bar_back_icon_white = 2131231734;
    public static final int ysf_title_bar_back_selector = 2131231735;
    public static final int ysf_title_bar_bg = 2131231736;
    public static final int ysf_title_bar_bg_black = 2131231737;
    public static final int ysf_unsupport_mime_type = 2131231738;
    /**
     * The video capture start and stop buttons, 2131231739 and 2131231740, are separate from the
     * record_start and record_video entries further up, which hold 2131231721 and 2131231722.
     */
    public static final int ysf_video_capture_start_btn = 2131231739;
    public static final int ysf_video_capture_stop_btn = 2131231740;
    public static final int ysf_video_play_icon = 2131231741;
    public static final int ysf_video_play_icon_pressed = 2131231742;
    public static final int ysf_video_play_icon_selector = 2131231743;
    public static final int ysf_video_progress_back = 2131231744;
    public static final int ysf_view_pager_indicator_selector = 2131231745;
    /**
     * The two download progress layers are the last entries, with 2131231747 as the largest value
     * in the table. That leaves 16251900 below Integer.MAX_VALUE, which is 2147483647. A literal
     * that went past that limit would not compile as an int.
     */
    public static final int ysf_watch_video_download_progress_background = 2131231746;
    public static final int ysf_watch_video_download_progress_foreground = 2131231747;

    /**
     * Being private and empty, the constructor blocks instances from outside the class. No code in
     * the class calls it either, so the class is only ever used through its static constants.
     */
    private R$drawable() {
    }
}
