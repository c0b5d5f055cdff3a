package com.zennolix.calculator.lock_.caculater;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Any change of the formula goes back to input and shows the live result.
 */
class TextChangeWatcher implements TextWatcher {
    final Calculator activity;

    TextChangeWatcher(Calculator activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        activity.setState(CalcState.INPUT);
        activity.evaluator.evaluate(editable, activity);
    }
}
