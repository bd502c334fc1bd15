/*
 * Holds a fixed table of named int constants with no behaviour of its own: a caller reads a field
 * by name and gets its number. The values rise by exactly one per field in declared order, from
 * 0x7f1103d6 for the first field to 0x7f1104ea for the last. That makes 277 fields on 277
 * consecutive numbers, so no two fields share a value. Nothing here changes at run time, and there
 * is no shared state or call order to keep; the rule a maintainer must preserve is that every
 * value stays distinct.
 */
package com.qiyukf.unicorn.ysfkit;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed or
 * instantiated from outside, and every member is read statically as R$string.name. Each field is a
 * static final int set from a literal, which makes it a compile-time constant. The Java compiler
 * copies such a number into each class that reads it, so another class sees a changed value here
 * only after that class is compiled again.
 */
public final class R$string {
  /**
   * This is the lowest value in the run. Each later field equals this value plus its position,
   * counting this field as position zero. For example, the fourth field, ysf_album_name_all, is
   * 0x7f1103d6 + 3 = 0x7f1103d9.
   */
  public static final int ysf_activity_file_download = 0x7f1103d6;

  public static final int ysf_activity_leave_message_detail = 0x7f1103d7;

  public static final int ysf_album_activity_label = 0x7f1103d8;

  public static final int ysf_album_name_all = 0x7f1103d9;

  public static final int ysf_already_cancel = 0x7f1103da;

  public static final int ysf_app_name = 0x7f1103db;

  public static final int ysf_audio_current_mode_is_earphone = 0x7f1103dc;

  public static final int ysf_audio_current_mode_is_speaker = 0x7f1103dd;

  public static final int ysf_audio_is_playing_by_earphone = 0x7f1103de;

  public static final int ysf_audio_play_by_earphone = 0x7f1103df;

  public static final int ysf_audio_play_by_speaker = 0x7f1103e0;

  public static final int ysf_audio_record_alert = 0x7f1103e1;

  public static final int ysf_audio_record_cancel_tip = 0x7f1103e2;

  public static final int ysf_audio_record_move_up_to_cancel = 0x7f1103e3;

  public static final int ysf_audio_record_sdcard_not_exist_error = 0x7f1103e4;

  public static final int ysf_audio_record_time_is_up_tips = 0x7f1103e5;

  public static final int ysf_audio_record_touch_to_record = 0x7f1103e6;

  public static final int ysf_audio_record_up_to_complete = 0x7f1103e7;

  public static final int ysf_audio_switch_to_speaker = 0x7f1103e8;

  public static final int ysf_audio_translate = 0x7f1103e9;

  /**
   * This field and the next one, ysf_audio_translate_to_text_failed, have similar names and
   * adjacent values, 0x7f1103ea and 0x7f1103eb. Both are plain ints, so using one where the other
   * was meant still compiles and no type check catches it.
   */
  public static final int ysf_audio_translate_failed = 0x7f1103ea;

  public static final int ysf_audio_translate_to_text_failed = 0x7f1103eb;

  public static final int ysf_audio_under_translating = 0x7f1103ec;

  public static final int ysf_bot_form_can_not_empty = 0x7f1103ed;

  public static final int ysf_bot_form_disabled = 0x7f1103ee;

  public static final int ysf_bot_form_input = 0x7f1103ef;

  public static final int ysf_bot_form_upload_image = 0x7f1103f0;

  public static final int ysf_bot_form_upload_image_failed = 0x7f1103f1;

  public static final int ysf_bot_form_uploading_image = 0x7f1103f2;

  public static final int ysf_bot_load_more_disabled = 0x7f1103f3;

  public static final int ysf_bot_order_list_title = 0x7f1103f4;

  public static final int ysf_bot_send_product_fail = 0x7f1103f5;

  public static final int ysf_button_apply = 0x7f1103f6;

  public static final int ysf_button_apply_default = 0x7f1103f7;

  public static final int ysf_button_back = 0x7f1103f8;

  /**
   * ysf_button_ok (0x7f1103f9), ysf_file_OK (0x7f110446) and ysf_ok (0x7f11049b) are three
   * separate constants with three different values. Code that compares against one of them will
   * not match the other two.
   */
  public static final int ysf_button_ok = 0x7f1103f9;

  public static final int ysf_button_original = 0x7f1103fa;

  public static final int ysf_button_preview = 0x7f1103fb;

  public static final int ysf_button_sure = 0x7f1103fc;

  /**
   * ysf_button_sure_default is 0x7f1103fd, one above ysf_button_sure at 0x7f1103fc. In the same
   * way, each name here that ends in _default holds its own value, apart from the name without
   * that suffix.
   */
  public static final int ysf_button_sure_default = 0x7f1103fd;

  public static final int ysf_call_str = 0x7f1103fe;

  public static final int ysf_cancel = 0x7f1103ff;

  /**
   * The low digits carry over at this point. ysf_cancel is 0x7f1103ff, and this field is
   * 0x7f1103ff + 1 = 0x7f110400, so the run stays consecutive across the rollover.
   */
  public static final int ysf_cancel_in_queue = 0x7f110400;

  public static final int ysf_capture_video_size_in_kb = 0x7f110401;

  public static final int ysf_capture_video_size_in_mb = 0x7f110402;

  /**
   * ysf_choose_video (0x7f110403) and ysf_im_choose_video (0x7f110457) are separate constants
   * whose values are 0x54 apart. The shared part of their names does not link their values.
   */
  public static final int ysf_choose_video = 0x7f110403;

  public static final int ysf_close = 0x7f110404;

  public static final int ysf_connect_vedio_device_fail = 0x7f110405;

  public static final int ysf_copy_file_exception = 0x7f110406;

  public static final int ysf_copy_has_blank = 0x7f110407;

  public static final int ysf_copy_phone_error_str = 0x7f110408;

  public static final int ysf_copy_phone_str = 0x7f110409;

  public static final int ysf_copy_phone_success_str = 0x7f11040a;

  public static final int ysf_delete_has_blank = 0x7f11040b;

  public static final int ysf_dialog_close_session = 0x7f11040c;

  public static final int ysf_dialog_message_queue = 0x7f11040d;

  public static final int ysf_dialog_quit_queue = 0x7f11040e;

  public static final int ysf_done = 0x7f11040f;

  public static final int ysf_download_network_not_available = 0x7f110410;

  public static final int ysf_download_progress_description = 0x7f110411;

  public static final int ysf_download_tips_message = 0x7f110412;

  public static final int ysf_download_tips_sure = 0x7f110413;

  public static final int ysf_download_tips_title = 0x7f110414;

  public static final int ysf_download_video = 0x7f110415;

  public static final int ysf_download_video_fail = 0x7f110416;

  public static final int ysf_empty_text = 0x7f110417;

  public static final int ysf_enter_store = 0x7f110418;

  public static final int ysf_error_file_type = 0x7f110419;

  public static final int ysf_error_gif = 0x7f11041a;

  public static final int ysf_error_no_video_activity = 0x7f11041b;

  public static final int ysf_error_over_count = 0x7f11041c;

  /**
   * ysf_error_over_count_default (0x7f11041d) is one above ysf_error_over_count (0x7f11041c).
   * These are two values, so a caller must pick one of them by name.
   */
  public static final int ysf_error_over_count_default = 0x7f11041d;

  public static final int ysf_error_over_original_count = 0x7f11041e;

  public static final int ysf_error_over_original_size = 0x7f11041f;

  public static final int ysf_error_over_quality = 0x7f110420;

  public static final int ysf_error_type_conflict = 0x7f110421;

  public static final int ysf_error_under_quality = 0x7f110422;

  public static final int ysf_evaluation = 0x7f110423;

  public static final int ysf_evaluation_btn_submit = 0x7f110424;

  public static final int ysf_evaluation_btn_submitting = 0x7f110425;

  public static final int ysf_evaluation_bubble_btn_submit = 0x7f110426;

  public static final int ysf_evaluation_bubble_remark_tips = 0x7f110427;

  public static final int ysf_evaluation_common = 0x7f110428;

  public static final int ysf_evaluation_complete = 0x7f110429;

  public static final int ysf_evaluation_dialog_et_hint_remark = 0x7f11042a;

  public static final int ysf_evaluation_dialog_message = 0x7f11042b;

  public static final int ysf_evaluation_dialog_message_multi = 0x7f11042c;

  public static final int ysf_evaluation_dissatisfied = 0x7f11042d;

  public static final int ysf_evaluation_empty_label = 0x7f11042e;

  public static final int ysf_evaluation_empty_remark = 0x7f11042f;

  public static final int ysf_evaluation_error = 0x7f110430;

  public static final int ysf_evaluation_message_item_btn = 0x7f110431;

  public static final int ysf_evaluation_message_item_text = 0x7f110432;

  public static final int ysf_evaluation_modify = 0x7f110433;

  public static final int ysf_evaluation_msg_result_tip = 0x7f110434;

  public static final int ysf_evaluation_much_dissatisfied = 0x7f110435;

  public static final int ysf_evaluation_much_satisfied = 0x7f110436;

  public static final int ysf_evaluation_remark_done = 0x7f110437;

  public static final int ysf_evaluation_result_default_prefix = 0x7f110438;

  public static final int ysf_evaluation_result_suffix = 0x7f110439;

  public static final int ysf_evaluation_satisfied = 0x7f11043a;

  public static final int ysf_evaluation_time_out = 0x7f11043b;

  /**
   * This name differs from the field above it, ysf_evaluation_time_out, only by the underscore.
   * The values differ too: 0x7f11043c here and 0x7f11043b there. Dropping or adding the underscore
   * silently selects the other constant.
   */
  public static final int ysf_evaluation_timeout = 0x7f11043c;

  public static final int ysf_evaluation_tips = 0x7f11043d;

  public static final int ysf_exceed_limit_str = 0x7f11043e;

  /**
   * The names in this group have a last part that starts with a capital letter. Java identifiers
   * are case-sensitive, so they must be written exactly as declared. ysf_file_Cancel (0x7f11043f)
   * is not ysf_cancel (0x7f1103ff).
   */
  public static final int ysf_file_Cancel = 0x7f11043f;

  public static final int ysf_file_ChooseTip = 0x7f110440;

  public static final int ysf_file_Detail = 0x7f110441;

  public static final int ysf_file_FileSize = 0x7f110442;

  public static final int ysf_file_LItem = 0x7f110443;

  public static final int ysf_file_NotFoundBooks = 0x7f110444;

  public static final int ysf_file_NotFoundPath = 0x7f110445;

  public static final int ysf_file_OK = 0x7f110446;

  public static final int ysf_file_OutSize = 0x7f110447;

  public static final int ysf_file_SelectAll = 0x7f110448;

  public static final int ysf_file_Selected = 0x7f110449;

  public static final int ysf_file_UpOneLevel = 0x7f11044a;

  /**
   * ysf_file_download (0x7f11044b) is distinct from ysf_activity_file_download (0x7f1103d6), the
   * first field in the table. The two values are 0x75 apart.
   */
  public static final int ysf_file_download = 0x7f11044b;

  public static final int ysf_file_download_fail = 0x7f11044c;

  public static final int ysf_file_download_file_size = 0x7f11044d;

  public static final int ysf_file_download_progress = 0x7f11044e;

  public static final int ysf_file_invalid = 0x7f11044f;

  public static final int ysf_file_limit_str = 0x7f110450;

  public static final int ysf_file_open = 0x7f110451;

  public static final int ysf_file_open_fail = 0x7f110452;

  public static final int ysf_file_open_tips = 0x7f110453;

  public static final int ysf_file_out_of_date = 0x7f110454;

  public static final int ysf_go_call_error = 0x7f110455;

  public static final int ysf_group_status_toast = 0x7f110456;

  public static final int ysf_im_choose_video = 0x7f110457;

  public static final int ysf_im_choose_video_file_size_too_large = 0x7f110458;

  public static final int ysf_image_download_failed = 0x7f110459;

  public static final int ysf_image_out_of_memory = 0x7f11045a;

  public static final int ysf_image_retake = 0x7f11045b;

  public static final int ysf_image_show_error = 0x7f11045c;

  public static final int ysf_input_panel_photo = 0x7f11045d;

  public static final int ysf_input_panel_take = 0x7f11045e;

  public static final int ysf_inputing_title = 0x7f11045f;

  public static final int ysf_is_send_video = 0x7f110460;

  public static final int ysf_leave_activity_label = 0x7f110461;

  public static final int ysf_leave_custom_field_commit_success = 0x7f110462;

  public static final int ysf_leave_menu_activity_label = 0x7f110463;

  public static final int ysf_leave_message = 0x7f110464;

  public static final int ysf_leave_msg_annex_toast = 0x7f110465;

  public static final int ysf_leave_msg_custom_field_abort_commit_confirm = 0x7f110466;

  public static final int ysf_leave_msg_delete_prompt = 0x7f110467;

  public static final int ysf_leave_msg_empty = 0x7f110468;

  public static final int ysf_leave_msg_input_hint = 0x7f110469;

  public static final int ysf_leave_msg_menu_item_all = 0x7f11046a;

  public static final int ysf_leave_msg_menu_item_none = 0x7f11046b;

  public static final int ysf_leave_msg_menu_required_tips = 0x7f11046c;

  public static final int ysf_leave_msg_my_leave_msg = 0x7f11046d;

  public static final int ysf_leave_msg_null_tip = 0x7f11046e;

  public static final int ysf_leave_msg_process_hint = 0x7f11046f;

  public static final int ysf_leave_msg_success_str = 0x7f110470;

  public static final int ysf_leave_msg_sure = 0x7f110471;

  public static final int ysf_leave_msg_title = 0x7f110472;

  /**
   * ysf_loading (0x7f110473) and ysf_ptr_loading (0x7f1104b1) are different constants. Every
   * ysf_ptr_ field from 0x7f1104ae to 0x7f1104b8 sits in a block of eleven consecutive values.
   */
  public static final int ysf_loading = 0x7f110473;

  public static final int ysf_look_video_fail = 0x7f110474;

  public static final int ysf_look_video_fail_try_again = 0x7f110475;

  public static final int ysf_matiss_activity_label = 0x7f110476;

  public static final int ysf_media_exception = 0x7f110477;

  public static final int ysf_menu_close_session = 0x7f110478;

  public static final int ysf_menu_request_staff = 0x7f110479;

  public static final int ysf_menu_request_vip_staff = 0x7f11047a;

  public static final int ysf_menu_shop_name = 0x7f11047b;

  public static final int ysf_message_new_message_tips = 0x7f11047c;

  public static final int ysf_message_robot_evaluation_guide = 0x7f11047d;

  public static final int ysf_message_robot_evaluation_hint = 0x7f11047e;

  public static final int ysf_message_text_yidun_tips = 0x7f11047f;

  public static final int ysf_msg_file_downloaded = 0x7f110480;

  public static final int ysf_msg_file_expired = 0x7f110481;

  public static final int ysf_msg_file_not_downloaded = 0x7f110482;

  public static final int ysf_msg_notify_audio = 0x7f110483;

  public static final int ysf_msg_notify_custom_default = 0x7f110484;

  public static final int ysf_msg_notify_custom_send = 0x7f110485;

  public static final int ysf_msg_notify_default_title = 0x7f110486;

  public static final int ysf_msg_notify_file = 0x7f110487;

  public static final int ysf_msg_notify_hide = 0x7f110488;

  public static final int ysf_msg_notify_image = 0x7f110489;

  public static final int ysf_msg_notify_location = 0x7f11048a;

  public static final int ysf_msg_notify_multi_person = 0x7f11048b;

  public static final int ysf_msg_notify_ticker_text = 0x7f11048c;

  public static final int ysf_msg_quit_queue_failed = 0x7f11048d;

  public static final int ysf_msg_quit_session_failed = 0x7f11048e;

  public static final int ysf_msg_quit_session_tips = 0x7f11048f;

  public static final int ysf_network_broken = 0x7f110490;

  public static final int ysf_network_error = 0x7f110491;

  /**
   * ysf_no (0x7f110492), ysf_ok (0x7f11049b) and ysf_yes (0x7f1104ea) are spread through the run,
   * because the table is ordered by field name and not grouped by meaning.
   */
  public static final int ysf_no = 0x7f110492;

  public static final int ysf_no_permission_audio_error = 0x7f110493;

  public static final int ysf_no_permission_camera = 0x7f110494;

  public static final int ysf_no_permission_photo = 0x7f110495;

  public static final int ysf_no_permission_save_image = 0x7f110496;

  public static final int ysf_no_permission_send_audio = 0x7f110497;

  public static final int ysf_no_permission_video = 0x7f110498;

  public static final int ysf_no_staff = 0x7f110499;

  public static final int ysf_no_staff_disabled = 0x7f11049a;

  public static final int ysf_ok = 0x7f11049b;

  public static final int ysf_photo_grid_capture = 0x7f11049c;

  public static final int ysf_pick_file_activity_label = 0x7f11049d;

  public static final int ysf_pick_video_record = 0x7f11049e;

  public static final int ysf_picker_image_album_empty = 0x7f11049f;

  public static final int ysf_picker_image_album_loading = 0x7f1104a0;

  public static final int ysf_picker_image_choose_from_photo_album = 0x7f1104a1;

  public static final int ysf_picker_image_error = 0x7f1104a2;

  public static final int ysf_picker_image_exceed_max_image_select = 0x7f1104a3;

  public static final int ysf_picker_image_folder = 0x7f1104a4;

  public static final int ysf_picker_image_folder_info = 0x7f1104a5;

  public static final int ysf_picker_image_preview = 0x7f1104a6;

  public static final int ysf_picker_image_preview_original = 0x7f1104a7;

  public static final int ysf_picker_image_preview_original_select = 0x7f1104a8;

  public static final int ysf_picker_image_sdcard_not_enough_error = 0x7f1104a9;

  public static final int ysf_picker_image_send_select = 0x7f1104aa;

  public static final int ysf_picker_video_from_photo_album = 0x7f1104ab;

  public static final int ysf_picture_save_fail = 0x7f1104ac;

  public static final int ysf_picture_save_to = 0x7f1104ad;

  /**
   * All fields are compile-time constants, so they can serve directly as case labels in a switch
   * over an int. Such a switch compiles only while the labels it uses have distinct values, and
   * the one-value-per-field run guarantees that.
   */
  public static final int ysf_ptr_load_completed = 0x7f1104ae;

  public static final int ysf_ptr_load_failed = 0x7f1104af;

  public static final int ysf_ptr_load_succeed = 0x7f1104b0;

  public static final int ysf_ptr_loading = 0x7f1104b1;

  public static final int ysf_ptr_pull_to_load = 0x7f1104b2;

  public static final int ysf_ptr_pull_to_refresh = 0x7f1104b3;

  public static final int ysf_ptr_refresh_failed = 0x7f1104b4;

  public static final int ysf_ptr_refresh_succeed = 0x7f1104b5;

  public static final int ysf_ptr_refreshing = 0x7f1104b6;

  public static final int ysf_ptr_release_to_load = 0x7f1104b7;

  public static final int ysf_ptr_release_to_refresh = 0x7f1104b8;

  public static final int ysf_re_download_message = 0x7f1104b9;

  public static final int ysf_re_send_has_blank = 0x7f1104ba;

  public static final int ysf_re_send_message = 0x7f1104bb;

  public static final int ysf_requesting_staff = 0x7f1104bc;

  public static final int ysf_retry_connect = 0x7f1104bd;

  public static final int ysf_robot_answer_useful = 0x7f1104be;

  public static final int ysf_robot_answer_useless = 0x7f1104bf;

  public static final int ysf_robot_evaluate_disable = 0x7f1104c0;

  public static final int ysf_robot_msg_invalid = 0x7f1104c1;

  public static final int ysf_robot_recent_content = 0x7f1104c2;

  public static final int ysf_save_to_device = 0x7f1104c3;

  public static final int ysf_see_more = 0x7f1104c4;

  public static final int ysf_selected_preview_activity_label = 0x7f1104c5;

  /**
   * ysf_send (0x7f1104c6) and ysf_send_string (0x7f1104ca) have four fields between them. The
   * matching start of their names says nothing about how close their values are.
   */
  public static final int ysf_send = 0x7f1104c6;

  public static final int ysf_send_card_error = 0x7f1104c7;

  public static final int ysf_send_card_robot = 0x7f1104c8;

  public static final int ysf_send_message_disallow_as_requesting = 0x7f1104c9;

  public static final int ysf_send_string = 0x7f1104ca;

  public static final int ysf_service_in_queue = 0x7f1104cb;

  public static final int ysf_service_in_queue_hide_length = 0x7f1104cc;

  public static final int ysf_service_product_invalid = 0x7f1104cd;

  public static final int ysf_service_quit_queue = 0x7f1104ce;

  public static final int ysf_service_source_title_notification = 0x7f1104cf;

  public static final int ysf_service_title_default = 0x7f1104d0;

  public static final int ysf_some_error_happened = 0x7f1104d1;

  public static final int ysf_staff_assigned = 0x7f1104d2;

  public static final int ysf_staff_assigned_with_group = 0x7f1104d3;

  public static final int ysf_staff_name_group = 0x7f1104d4;

  public static final int ysf_staff_withdrawal_str = 0x7f1104d5;

  public static final int ysf_start_camera_to_record_failed = 0x7f1104d6;

  public static final int ysf_stop_fail_maybe_stopped = 0x7f1104d7;

  public static final int ysf_transfer_staff_error = 0x7f1104d8;

  public static final int ysf_unknown_desc = 0x7f1104d9;

  public static final int ysf_unknown_title = 0x7f1104da;

  public static final int ysf_video_exception = 0x7f1104db;

  public static final int ysf_video_play = 0x7f1104dc;

  public static final int ysf_video_record = 0x7f1104dd;

  public static final int ysf_video_record_begin = 0x7f1104de;

  public static final int ysf_video_record_short = 0x7f1104df;

  public static final int ysf_video_record_symbol = 0x7f1104e0;

  public static final int ysf_video_save_fail = 0x7f1104e1;

  public static final int ysf_video_save_success = 0x7f1104e2;

  /**
   * ysf_video_save_to (0x7f1104e3) and ysf_video_save_to_local (0x7f1104e4) are adjacent but
   * separate. ysf_picture_save_to (0x7f1104ad) is a third, unrelated value.
   */
  public static final int ysf_video_save_to = 0x7f1104e3;

  public static final int ysf_video_save_to_local = 0x7f1104e4;

  public static final int ysf_watch_picture_activity_label = 0x7f1104e5;

  public static final int ysf_work_sheet_auth = 0x7f1104e6;

  public static final int ysf_work_sheet_item_none = 0x7f1104e7;

  public static final int ysf_work_sheet_label = 0x7f1104e8;

  public static final int ysf_work_sheet_session_change = 0x7f1104e9;

  /**
   * This is the highest value in the run: 0x7f1104ea = 0x7f1103d6 + 0x114, and 0x114 is 276, which
   * puts this field at position 276 of 277. Giving a new field a value already used here would put
   * two names on one number, and a switch with both as case labels would then fail to compile.
   */
  public static final int ysf_yes = 0x7f1104ea;

  /**
   * This empty private constructor is the only constructor, so the class can be instantiated only
   * from inside itself, and no code in the class does that.
   */
  private R$string() {
  }
}
