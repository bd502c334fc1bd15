/*
 * Holds a single raw ID constant, 2131755020; the class cannot be instantiated.
 */
package com.qiyukf.unicorn.ysfkit;

public final class R$raw {
    public static final int ysf_audio_end_tip = 2131755020;

    private R$raw() {
    }
}
