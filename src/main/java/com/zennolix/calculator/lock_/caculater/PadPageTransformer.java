package com.zennolix.calculator.lock_.caculater;

import android.view.View;

/**
 * A page leaving to the left stays in place and fades out while the next one slides over it.
 */
class PadPageTransformer implements PageTransformer {
    final CalculatorPadViewPager pager;

    PadPageTransformer(CalculatorPadViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void transformPage(View page, float position) {
        if (position < 0.0f) {
            com.nineoldandroids.view.ViewHelper.setTranslationX(page, pager.getWidth() * -position);
            com.nineoldandroids.view.ViewHelper.setAlpha(page, Math.max(1.0f + position, 0.0f));
        } else {
            com.nineoldandroids.view.ViewHelper.setTranslationX(page, 0.0f);
            com.nineoldandroids.view.ViewHelper.setAlpha(page, 1.0f);
        }
        // a page fully covered takes no touches
        page.setVisibility(position <= -1.0f ? View.INVISIBLE : View.VISIBLE);
    }
}
