/*
 * Maps each layout name to a fixed int ID through public static final fields that callers read
 * without an instance. The 155 fields are listed in sorted name order, and their values climb by
 * exactly one from 2131493297 to 2131493451, so no two names share an ID and a field's position
 * gives its value. Every field is a compile-time constant, so a class that reads one keeps its own
 * copy of the number and sees a changed value only after that class is compiled again. The private
 * constructor leaves the static fields as the only way to use the class.
 */
package com.qiyukf.unicorn.ysfkit;

/**
 * Declared final and holding only static members, so there is nothing to subclass or override.
 * Because the values are constant expressions, they can also serve as case labels in a switch.
 */
public final class R$layout {
    /**
     * This is the base of the run: each later field equals 2131493297 plus its distance from this
     * one.
     */
    public static final int ysf_action_bar_right_custom_img_layout = 2131493297;
    public static final int ysf_action_bar_right_picker_preview = 2131493298;
    public static final int ysf_action_bar_right_text_menu = 2131493299;
    public static final int ysf_actions_item_layout = 2131493300;
    public static final int ysf_activity_card_popup = 2131493301;
    public static final int ysf_activity_file_download = 2131493302;
    public static final int ysf_activity_leave_message = 2131493303;
    public static final int ysf_activity_leave_message_detail = 2131493304;
    public static final int ysf_activity_leave_msg_custom_field_menu = 2131493305;
    public static final int ysf_activity_lfile_picker = 2131493306;
    public static final int ysf_activity_matisse = 2131493307;
    public static final int ysf_activity_media_preview = 2131493308;
    public static final int ysf_activity_url_image_preview_activity = 2131493309;
    public static final int ysf_activity_watch_picture = 2131493310;
    public static final int ysf_album_list_item = 2131493311;
    public static final int ysf_bot_product_and_order_detail = 2131493312;
    public static final int ysf_capture_video_activity = 2131493313;
    /**
     * Worked example: ysf_dialog_base is the 18th field, so its ID is 2131493297 + 17 =
     * 2131493314.
     */
    public static final int ysf_dialog_base = 2131493314;
    public static final int ysf_dialog_bot_product_detail = 2131493315;
    public static final int ysf_dialog_category = 2131493316;
    public static final int ysf_dialog_category_item = 2131493317;
    public static final int ysf_dialog_content_double_btn = 2131493318;
    public static final int ysf_dialog_content_item_list_item = 2131493319;
    public static final int ysf_dialog_evaluation = 2131493320;
    public static final int ysf_dialog_evaluation_bubble_remark = 2131493321;
    public static final int ysf_dialog_input_evaluation = 2131493322;
    public static final int ysf_dialog_product_and_order_list = 2131493323;
    public static final int ysf_dialog_work_sheet = 2131493324;
    public static final int ysf_dialog_work_sheet_custom_field = 2131493325;
    public static final int ysf_emoji_item = 2131493326;
    public static final int ysf_emoji_layout = 2131493327;
    public static final int ysf_evaluation_tag_item = 2131493328;
    public static final int ysf_file_emptyview = 2131493329;
    public static final int ysf_file_list_item = 2131493330;
    /**
     * Names sharing a prefix sit in one unbroken block because the list is sorted by name; the
     * three ysf_fragment_ entries take 2131493331 through 2131493333.
     */
    public static final int ysf_fragment_media_selection = 2131493331;
    public static final int ysf_fragment_preview_item = 2131493332;
    public static final int ysf_fragment_translate = 2131493333;
    public static final int ysf_holder_bubble_list = 2131493334;
    public static final int ysf_holder_product_item = 2131493335;
    public static final int ysf_include_divider = 2131493336;
    public static final int ysf_include_video_progress_layout = 2131493337;
    public static final int ysf_item_bot_product_list = 2131493338;
    public static final int ysf_item_bot_product_list_view = 2131493339;
    public static final int ysf_item_bubble_node = 2131493340;
    public static final int ysf_item_loading_unloading_confirm = 2131493341;
    public static final int ysf_item_recommend_change = 2131493342;
    public static final int ysf_item_recommend_product = 2131493343;
    public static final int ysf_item_vh_leave_msg_local = 2131493344;
    public static final int ysf_item_work_sheet_dialog = 2131493345;
    /**
     * The four ysf_layout_msl_default_ entries likewise hold consecutive IDs, 2131493346 to
     * 2131493349, ordered empty, error, loading, no_network by name.
     */
    public static final int ysf_layout_msl_default_empty = 2131493346;
    public static final int ysf_layout_msl_default_error = 2131493347;
    public static final int ysf_layout_msl_default_loading = 2131493348;
    public static final int ysf_layout_msl_default_no_network = 2131493349;
    public static final int ysf_leave_msg_success_layout = 2131493350;
    public static final int ysf_listview_refresh = 2131493351;
    public static final int ysf_media_grid_content = 2131493352;
    public static final int ysf_media_grid_item = 2131493353;
    public static final int ysf_message_action_custom_layout = 2131493354;
    public static final int ysf_message_activity = 2131493355;
    public static final int ysf_message_activity_actions_layout = 2131493356;
    public static final int ysf_message_activity_bottom_layout = 2131493357;
    public static final int ysf_message_activity_text_layout = 2131493358;
    public static final int ysf_message_fragment = 2131493359;
    /**
     * ysf_message_item and the 42 names that extend it, through
     * ysf_message_item_withdrawal_notify, form one block of 43 IDs from 2131493360 to 2131493402.
     * The block starts here because a shorter name sorts ahead of any longer name that begins with
     * it.
     */
    public static final int ysf_message_item = 2131493360;
    public static final int ysf_message_item_action_list = 2131493361;
    public static final int ysf_message_item_activity = 2131493362;
    public static final int ysf_message_item_audio = 2131493363;
    public static final int ysf_message_item_bot_button = 2131493364;
    public static final int ysf_message_item_bot_footer = 2131493365;
    public static final int ysf_message_item_bot_image = 2131493366;
    public static final int ysf_message_item_bot_list = 2131493367;
    public static final int ysf_message_item_bot_text = 2131493368;
    public static final int ysf_message_item_card_detail = 2131493369;
    public static final int ysf_message_item_card_image = 2131493370;
    public static final int ysf_message_item_card_layout = 2131493371;
    public static final int ysf_message_item_card_text = 2131493372;
    public static final int ysf_message_item_clickable_item = 2131493373;
    public static final int ysf_message_item_clickable_list = 2131493374;
    public static final int ysf_message_item_evaluation = 2131493375;
    public static final int ysf_message_item_file = 2131493376;
    public static final int ysf_message_item_form_notify = 2131493377;
    public static final int ysf_message_item_form_notify_item_image = 2131493378;
    public static final int ysf_message_item_form_notify_item_input = 2131493379;
    public static final int ysf_message_item_form_notify_item_title = 2131493380;
    public static final int ysf_message_item_form_request = 2131493381;
    public static final int ysf_message_item_form_request_item_image = 2131493382;
    public static final int ysf_message_item_form_request_item_text = 2131493383;
    public static final int ysf_message_item_goods = 2131493384;
    public static final int ysf_message_item_goods_inner = 2131493385;
    public static final int ysf_message_item_logistic = 2131493386;
    public static final int ysf_message_item_logistic_item = 2131493387;
    public static final int ysf_message_item_mix = 2131493388;
    public static final int ysf_message_item_mix_reply = 2131493389;
    public static final int ysf_message_item_notification = 2131493390;
    public static final int ysf_message_item_order_detail = 2131493391;
    public static final int ysf_message_item_order_status = 2131493392;
    /**
     * Going from ID back to name: 2131493393 minus 2131493297 is 96, which points to the 97th
     * field, ysf_message_item_picture.
     */
    public static final int ysf_message_item_picture = 2131493393;
    public static final int ysf_message_item_product = 2131493394;
    public static final int ysf_message_item_refund = 2131493395;
    public static final int ysf_message_item_robot_evaluation = 2131493396;
    public static final int ysf_message_item_separator = 2131493397;
    public static final int ysf_message_item_text = 2131493398;
    public static final int ysf_message_item_thumb_progress_bar_text = 2131493399;
    public static final int ysf_message_item_unknown = 2131493400;
    public static final int ysf_message_item_video = 2131493401;
    public static final int ysf_message_item_withdrawal_notify = 2131493402;
    public static final int ysf_message_quick_entry_item = 2131493403;
    public static final int ysf_message_quick_entry_layout = 2131493404;
    /**
     * ysf_message_tv_mix_reply closes the ysf_message_ names before the ysf_msg_ ones begin, since
     * "message" sorts ahead of "msg" on its second letter, e before s.
     */
    public static final int ysf_message_tv_mix_reply = 2131493405;
    public static final int ysf_msg_holder_event_base = 2131493406;
    public static final int ysf_msg_item_radio_btn = 2131493407;
    public static final int ysf_msg_view_holder_recommend_product = 2131493408;
    public static final int ysf_new_message_tip_layout = 2131493409;
    public static final int ysf_photo_capture_item = 2131493410;
    public static final int ysf_pick_image_activity = 2131493411;
    public static final int ysf_picker_album_activity = 2131493412;
    public static final int ysf_picker_image_folder_activity = 2131493413;
    public static final int ysf_picker_image_preview_activity = 2131493414;
    /**
     * ysf_picker_images_fragment comes after ysf_picker_image_preview_activity because the
     * underscore in "image_" sorts ahead of the s in "images". The same rule puts
     * ysf_actions_item_layout after ysf_action_bar_right_text_menu near the top of the list.
     */
    public static final int ysf_picker_images_fragment = 2131493415;
    public static final int ysf_picker_photo_grid_item = 2131493416;
    public static final int ysf_picker_photofolder_item = 2131493417;
    public static final int ysf_popup_save_video = 2131493418;
    public static final int ysf_popup_video_msg_item = 2131493419;
    /**
     * The six ysf_popup_window_ entries run from 2131493420 to 2131493425, with the bot_list and
     * card_detail variants each followed directly by their longer forms.
     */
    public static final int ysf_popup_window_bot_list = 2131493420;
    public static final int ysf_popup_window_bot_list_header = 2131493421;
    public static final int ysf_popup_window_card_detail = 2131493422;
    public static final int ysf_popup_window_card_detail_group = 2131493423;
    public static final int ysf_popup_window_card_detail_item = 2131493424;
    public static final int ysf_popup_window_form = 2131493425;
    public static final int ysf_preview_image_from_camera_activity = 2131493426;
    public static final int ysf_preview_image_layout_multi_touch = 2131493427;
    public static final int ysf_product_tags_item = 2131493428;
    public static final int ysf_progress_dialog = 2131493429;
    public static final int ysf_ptr_footer = 2131493430;
    public static final int ysf_ptr_header = 2131493431;
    public static final int ysf_screen_lock_layout = 2131493432;
    public static final int ysf_service_action_menu_item = 2131493433;
    public static final int ysf_service_action_menu_item_folded = 2131493434;
    public static final int ysf_sticker_picker_view = 2131493435;
    /**
     * ysf_title_bar and ysf_title_bar_center are adjacent, 2131493436 and 2131493437. They are
     * separate constants, so passing one where the other is meant still compiles.
     */
    public static final int ysf_title_bar = 2131493436;
    public static final int ysf_title_bar_center = 2131493437;
    public static final int ysf_url_image_preview_item = 2131493438;
    public static final int ysf_view_holder_bubble_node = 2131493439;
    public static final int ysf_view_holder_card = 2131493440;
    public static final int ysf_view_holder_faq_list = 2131493441;
    public static final int ysf_view_holder_leave_msg_field_menu = 2131493442;
    public static final int ysf_view_holder_leave_msg_info = 2131493443;
    public static final int ysf_view_holder_order_list_goods = 2131493444;
    public static final int ysf_view_holder_order_list_order_header = 2131493445;
    public static final int ysf_view_video_start_icon = 2131493446;
    /**
     * ysf_viewholder_leave_msg_local follows ysf_view_video_start_icon because "view_" sorts
     * before "viewh". It is a different field from ysf_view_holder_leave_msg_info and from
     * ysf_item_vh_leave_msg_local (2131493344). Since every one of them is a plain int, the
     * compiler cannot catch a mix-up between these look-alike names, so pick the exact name.
     */
    public static final int ysf_viewholder_leave_msg_local = 2131493447;
    public static final int ysf_watch_media_download_progress_layout = 2131493448;
    public static final int ysf_watch_pic_and_video_item = 2131493449;
    public static final int ysf_watch_picture_activity = 2131493450;
    /**
     * This is the last and highest value: 2131493451 - 2131493297 = 154 steps, which matches 155
     * fields with no gaps or repeats.
     */
    public static final int ysf_watch_video_activity = 2131493451;

    /**
     * Nothing outside the class can call this constructor, and nothing inside calls it, so no
     * instance ever exists.
     */
    private R$layout() {
    }
}
