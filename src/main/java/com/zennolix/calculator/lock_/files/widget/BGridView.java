/*
 * A GridView subclass whose calculateColumnWidth sets margins and spacing, converted from dip to
 * pixels, on the view itself. It then returns the pixel width of one of three columns, based on
 * the default display's width.
 */
package com.zennolix.calculator.lock_.files.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.Display;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.zennolix.calculator.lock_.R;
import com.gc.materialdesign.utils.Utils;

public class BGridView extends GridView {

    public BGridView(Context context) {
        super(context);
    }
    public BGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    public BGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public BGridView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    public int calculateColumnWidth(WindowManager windowManager, int spacing_in_dip, int margin_in_dip) {

        //get screens size
        Display display = windowManager.getDefaultDisplay();
        // The full display width is used, not this view's measured width, so the result can be
        // computed before layout.
        int screenWidth = display.getWidth();

        // Calculation
        GridView gridView = findViewById(R.id.hide_view_list);

        // convert dip to px
        int spacing_in_px = Utils.dpToPx(spacing_in_dip, this.getResources());
        int margin_in_px  = Utils.dpToPx(margin_in_dip,  this.getResources());

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The same pixel margin goes on all four sides, which is why the width below subtracts
        // twice the margin.
        params.setMargins(margin_in_px, margin_in_px, margin_in_px, margin_in_px);

        setHorizontalSpacing(spacing_in_px);
        setVerticalSpacing(spacing_in_px);
        setLayoutParams(params);

        //set grid width
        int gridWidth = screenWidth-(2*margin_in_px)-(2*spacing_in_px);
        // Integer division drops any remainder. For example, a width of 1080 px with a 16 px
        // margin and 8 px spacing gives 1080-32-16=1032, so each column is 344 px.
        int gridColumnWidth = gridWidth/3;
        return gridColumnWidth;
    }
}
