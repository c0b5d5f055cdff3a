/*
 * Single-method callback that receives an old and a new PagerAdapter.
 */
package com.zennolix.calculator.lock_.caculater;

import android.support.v4.view.PagerAdapter;

interface OnAdapterChangeListener {
  void onAdapterChanged(
          PagerAdapter oldAdapter,
          PagerAdapter newAdapter);

}
