/*
 * Adds a click report for one tapped Option to the select-all notification.
 */
package com.zennolix.calculator.lock_.files.adapter;

import com.zennolix.calculator.lock_.model.Option;

public interface HideItemCallback extends SelectAllCallback {
    void onItemClick(Option option);
}
