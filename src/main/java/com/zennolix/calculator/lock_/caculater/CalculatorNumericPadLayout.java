/*
 * Relabels the digit, double-zero, triple-zero and decimal-point buttons of a calculator keypad
 * once it has been inflated, so their text uses the digit shapes and decimal separator of a chosen
 * locale. The grid placement comes from CalculatorPadLayout. This subclass only changes button
 * text and leaves any child with another id untouched.
 */
package com.zennolix.calculator.lock_.caculater;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.zennolix.calculator.lock_.R;

import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class CalculatorNumericPadLayout extends CalculatorPadLayout {

    public CalculatorNumericPadLayout(Context context) {
        this(context, null);
    }

    public CalculatorNumericPadLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CalculatorNumericPadLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Locale.Builder and setUnicodeLocaleKeyword are API 21 additions, which matches the TargetApi
     * annotation; the branch below reaches them only when CompatUtils.isLollipopOrLater() is true.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Put the numbers in the correct locale.
        final Locale currentLocale = getResources().getConfiguration().locale;
        final Locale digitsLocale;
        // On that branch the resource flag use_localized_digits decides. False forces Latin digits
        // through the Unicode "nu" extension keyword while keeping the rest of the locale. True,
        // or the other branch, uses the configured locale unchanged.
        if (CompatUtils.isLollipopOrLater() &&
                !getResources().getBoolean(R.bool.use_localized_digits)) {
            // Force LATN script digits (123) instead of the localized digits.
            digitsLocale = new Locale.Builder()
                    .setLocale(currentLocale)
                    .setUnicodeLocaleKeyword("nu", "latn")
                    .build();
        } else {
            digitsLocale = currentLocale;
        }
        final DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(digitsLocale);
        // Every other digit is derived from this zero by adding its value. This works because
        // Unicode keeps each script's decimal digits 0 to 9 in consecutive code points: with Latin
        // zero U+0030, digit_7 gets U+0030 + 7 = U+0037, which is 7.
        final char zeroDigit = symbols.getZeroDigit();
        // Walks only the direct children, from last to first. The order has no effect, since each
        // button's text depends only on its own id; buttons nested inside other groups are not
        // reached.
        for (int i = getChildCount() - 1; i >= 0; --i) {
            View view = getChildAt(i);
            if (view instanceof Button) {
                final Button button = (Button) view;
                switch (button.getId()) {
                    case R.id.digit_0:
                        button.setText(String.valueOf(zeroDigit));
                        break;
                    case R.id.digit_00:
                        // The 00 and 000 keys repeat the locale's zero rather than a fixed
                        // character, so they always match the single-zero key.
                        button.setText(String.valueOf(zeroDigit) + String.valueOf(zeroDigit));
                        break;
                    case R.id.digit_000:
                        button.setText(String.valueOf(zeroDigit) + String.valueOf(zeroDigit)
                                + String.valueOf(zeroDigit));
                        break;
                    case R.id.digit_1:
                        button.setText(String.valueOf((char) (zeroDigit + 1)));
                        break;
                    case R.id.digit_2:
                        button.setText(String.valueOf((char) (zeroDigit + 2)));
                        break;
                    case R.id.digit_3:
                        button.setText(String.valueOf((char) (zeroDigit + 3)));
                        break;
                    case R.id.digit_4:
                        button.setText(String.valueOf((char) (zeroDigit + 4)));
                        break;
                    case R.id.digit_5:
                        button.setText(String.valueOf((char) (zeroDigit + 5)));
                        break;
                    case R.id.digit_6:
                        button.setText(String.valueOf((char) (zeroDigit + 6)));
                        break;
                    case R.id.digit_7:
                        button.setText(String.valueOf((char) (zeroDigit + 7)));
                        break;
                    case R.id.digit_8:
                        button.setText(String.valueOf((char) (zeroDigit + 8)));
                        break;
                    case R.id.digit_9:
                        button.setText(String.valueOf((char) (zeroDigit + 9)));
                        break;
                    case R.id.dec_point:
                        // The decimal point key shows the locale's separator, for example a comma
                        // for German.
                        button.setText(String.valueOf(symbols.getDecimalSeparator()));
                        break;
                }
            }
        }
    }
}
