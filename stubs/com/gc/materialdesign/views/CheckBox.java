/* Small working replacement for the com.gc.materialdesign widget library (not served): a box
 * that toggles on click, teal when checked and grey when not. */
package com.gc.materialdesign.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * A View coloured by state; a click flips it and calls the listener, while setChecked only
 * repaints without any callback.
 */
public class CheckBox extends View {
    private boolean check;
    private OnCheckListener onCheckListener;

    public CheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChecked(false);
        setOnClickListener(new ToggleListener(this));
    }

    public boolean isCheck() {
        return check;
    }

    public void setChecked(boolean check) {
        this.check = check;
        setBackgroundColor(check ? Color.rgb(0x02, 0x97, 0x89) : Color.LTGRAY);
    }

    public void setOncheckListener(OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    public interface OnCheckListener {
        void onCheck(CheckBox checkBox, boolean check);
    }

    static class ToggleListener implements OnClickListener {
        final CheckBox checkBox;

        ToggleListener(CheckBox checkBox) {
            this.checkBox = checkBox;
        }

        @Override
        public void onClick(View v) {
            checkBox.setChecked(!checkBox.check);
            if (checkBox.onCheckListener != null) {
                checkBox.onCheckListener.onCheck(checkBox, checkBox.check);
            }
        }
    }
}
