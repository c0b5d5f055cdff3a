package com.zennolix.calculator.lock_.caculater;

import android.text.Editable;

/**
 * Text set into the formula shows the display's symbols (× ÷ −).
 */
class EditableFactory extends Editable.Factory {
    final Calculator activity;

    EditableFactory(Calculator activity) {
        this.activity = activity;
    }

    @Override
    public Editable newEditable(CharSequence source) {
        return super.newEditable(activity.expressionFormatter.localize(source.toString()));
    }
}
