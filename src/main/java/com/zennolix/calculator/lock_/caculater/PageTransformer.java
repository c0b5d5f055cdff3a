package com.zennolix.calculator.lock_.caculater;

import android.view.View;

/**
 * Applies a transformation to a page for the given position value.
 */
public interface PageTransformer {
    void transformPage(View page, float position);
}
