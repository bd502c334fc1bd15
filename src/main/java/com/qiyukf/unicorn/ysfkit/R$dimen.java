/*
 * Maps named dimension resources to int identifiers, which become pixel sizes only when passed to
 * Resources lookups such as getDimensionPixelSize. As in the color table, the values run one apart
 * in declaration order; each is a key, not a size, so using a constant directly as a width or text
 * size would apply the ID number itself.
 */
package com.qiyukf.unicorn.ysfkit;

public final class R$dimen {
    public static final int ysf_action_bar_height = 2131165746;
    public static final int ysf_album_item_height = 2131165747;
    public static final int ysf_avatar_size = 2131165748;
    public static final int ysf_bottom_component_margin_horizontal = 2131165749;
    public static final int ysf_bottom_component_margin_vertical = 2131165750;
    /**
     * getDimension returns a float in pixels, getDimensionPixelSize rounds to an int of at least
     * one pixel for non-zero values, and getDimensionPixelOffset truncates; pick the one matching
     * the target setter.
     */
    public static final int ysf_bubble_content_max_width = 2131165751;
    public static final int ysf_bubble_content_rich_image_max_width = 2131165752;
    public static final int ysf_bubble_head_margin_horizontal = 2131165753;
    public static final int ysf_bubble_layout_margin_side = 2131165754;
    public static final int ysf_bubble_margin_top = 2131165755;
    public static final int ysf_bubble_max_width = 2131165756;
    public static final int ysf_bubble_name_layout_margin_bottom = 2131165757;
    public static final int ysf_bubble_time_layout_margin_bottom = 2131165758;
    public static final int ysf_bubble_time_layout_margin_top = 2131165759;
    public static final int ysf_bubble_unread_tip_layout_margin_top = 2131165760;
    public static final int ysf_button_height = 2131165761;
    public static final int ysf_button_max_width = 2131165762;
    public static final int ysf_button_small_height = 2131165763;
    public static final int ysf_dialog_radius = 2131165764;
    public static final int ysf_dialog_width = 2131165765;
    public static final int ysf_divider_height = 2131165766;
    public static final int ysf_grid_expected_size = 2131165767;
    public static final int ysf_input_panel_image_margin_bottom = 2131165768;
    public static final int ysf_input_panel_image_margin_top = 2131165769;
    public static final int ysf_input_send_button_corner = 2131165770;
    public static final int ysf_input_send_button_padding_hor = 2131165771;
    public static final int ysf_input_send_button_padding_ver = 2131165772;
    public static final int ysf_media_grid_size = 2131165773;
    public static final int ysf_media_grid_spacing = 2131165774;
    public static final int ysf_message_action_list_height = 2131165775;
    public static final int ysf_message_action_list_height_modify = 2131165776;
    public static final int ysf_message_faq_list_height = 2131165777;
    public static final int ysf_message_input_height = 2131165778;
    public static final int ysf_message_thumb_corner = 2131165779;
    /**
     * The number in each ysf_text_size_ name is only part of the key, and the size used comes from
     * the resource. A pixel value from getDimension passed to TextView.setTextSize(float) is read
     * as sp and scaled again, so set such values with the pixel unit.
     */
    public static final int ysf_text_size_10 = 2131165780;
    public static final int ysf_text_size_11 = 2131165781;
    public static final int ysf_text_size_12 = 2131165782;
    public static final int ysf_text_size_13 = 2131165783;
    public static final int ysf_text_size_14 = 2131165784;
    public static final int ysf_text_size_15 = 2131165785;
    public static final int ysf_text_size_16 = 2131165786;
    /**
     * ysf_text_size_16 and ysf_text_size_16sp are different IDs and may resolve to different
     * sizes, so swapping one for the other can change rendered text.
     */
    public static final int ysf_text_size_16sp = 2131165787;
    public static final int ysf_text_size_17 = 2131165788;
    public static final int ysf_text_size_18 = 2131165789;
    public static final int ysf_text_size_19 = 2131165790;
    public static final int ysf_text_size_20 = 2131165791;
    public static final int ysf_text_size_21 = 2131165792;
    public static final int ysf_text_size_22 = 2131165793;
    public static final int ysf_text_size_23 = 2131165794;
    public static final int ysf_text_size_24 = 2131165795;
    /**
     * ysf_text_size_9 comes after ysf_text_size_24 in both declaration order and ID, so a loop
     * over a range of these IDs would not visit the sizes in size order.
     */
    public static final int ysf_text_size_9 = 2131165796;
    public static final int ysf_title_bar_height = 2131165797;
    public static final int ysf_title_bar_icon_size = 2131165798;
    public static final int ysf_title_bar_text_size = 2131165799;

    private R$dimen() {
    }
}
