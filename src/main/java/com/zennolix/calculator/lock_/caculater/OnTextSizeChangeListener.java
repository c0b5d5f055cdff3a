/*
 * Callback that receives a TextView together with its previous text size, oldSize.
 */
package com.zennolix.calculator.lock_.caculater;

import android.widget.TextView;

interface OnTextSizeChangeListener {
    void onTextSizeChanged(TextView textView, float oldSize);
}
