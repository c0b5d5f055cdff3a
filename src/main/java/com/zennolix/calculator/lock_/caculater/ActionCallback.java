/*
 * Callback with one method, execute(), taking no arguments and returning nothing.
 */
package com.zennolix.calculator.lock_.caculater;

public interface ActionCallback {
    void execute();
}
