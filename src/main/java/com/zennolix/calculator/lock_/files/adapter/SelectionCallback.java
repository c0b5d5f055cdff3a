/*
 * Receives a long-pressed file, an item to open, and the select-all state.
 */
package com.zennolix.calculator.lock_.files.adapter;

public interface SelectionCallback {
    void onItemSelected(Selectable file);

    void onItemOpened(Object file);

    void onSelectAllChanged(boolean selectAll);
}
