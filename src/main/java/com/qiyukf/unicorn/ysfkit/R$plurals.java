/*
 * Holds a single plural ID constant, 2131689472, in an uninstantiable class.
 */
package com.qiyukf.unicorn.ysfkit;

public final class R$plurals {
    public static final int error_over_count = 2131689472;

    private R$plurals() {
    }
}
