/*
 * Receives one flag after a selection change: the requested select-all state, or whether any item
 * is now selected.
 */
package com.zennolix.calculator.lock_.files.adapter;

public interface SelectAllCallback {
    void onSelectAllChanged(boolean isSelectAll);
}
