/*
 * Holds one int identifier for an array resource, used as a lookup key.
 */
package com.qiyukf.unicorn.ysfkit;

public final class R$array {
    public static final int ysf_dialog_items_queue = 2130903054;

    private R$array() {
    }
}
