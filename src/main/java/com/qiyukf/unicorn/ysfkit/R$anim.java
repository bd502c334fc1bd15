/*
 * Holds int identifiers for animation resources, used as keys for Android resource lookups rather
 * than instantiated.
 */
package com.qiyukf.unicorn.ysfkit;

public final class R$anim {
    public static final int dialog_lower = 2130771996;
    public static final int dialog_upper = 2130771997;
    public static final int ysf_anim_popup_in = 2130772006;
    public static final int ysf_anim_popup_out = 2130772007;

    private R$anim() {
    }
}
