package com.zennolix.calculator.lock_.caculater;

/**
 * Receives what the evaluator made of a formula; errorResId is -1 when there is no error.
 */
interface OnResultListener {
    void onResult(String formula, String result, int errorResId);
}
