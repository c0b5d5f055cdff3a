/*
 * Builds one ordered table from evaluator tokens to display strings, using the resource locale's
 * decimal separator and zero digit plus the pad's operator strings. localize applies each pair
 * forward over the whole string and normalize applies each pair in reverse. Both walk the pairs in
 * insertion order with plain string replacement.
 */
package com.zennolix.calculator.lock_.caculater;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

import com.zennolix.calculator.lock_.R;

import java.text.DecimalFormatSymbols;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Converts between what the evaluator reads (* / - . sqrt, latin digits) and what the display
 * shows (the pad's symbols, digits and decimal separator).
 */
class ExpressionFormatter {
    private final Map<String, String> replacements = new LinkedHashMap<String, String>();

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    ExpressionFormatter(Context context) {
        // the same digits and separator as CalculatorNumericPadLayout puts on the pad
        Locale locale = context.getResources().getConfiguration().locale;
        if (CompatUtils.isLollipopOrLater()
                && !context.getResources().getBoolean(R.bool.use_localized_digits)) {
            // On Lollipop and later, when localized digits are off, the numbering-system keyword
            // forces Latin digits while the locale's separator is kept.
            locale = new Locale.Builder().setLocale(locale).setUnicodeLocaleKeyword("nu", "latn").build();
        }
        final DecimalFormatSymbols symbols = DecimalFormatSymbols.getInstance(locale);
        replacements.put(".", String.valueOf(symbols.getDecimalSeparator()));
        for (int i = 0; i <= 9; i++) {
            // Digit i maps to the locale's zero digit plus i, since Unicode decimal digit sets are
            // contiguous; with Latin digits each maps to itself.
            replacements.put(String.valueOf(i), String.valueOf((char) (symbols.getZeroDigit() + i)));
        }
        replacements.put("-", context.getString(R.string.op_sub));
        replacements.put("*", context.getString(R.string.op_mul));
        replacements.put("/", context.getString(R.string.op_div));
        replacements.put("sqrt", context.getString(R.string.op_sqrt));
    }

    String localize(String expression) {
        for (Map.Entry<String, String> replacement : replacements.entrySet()) {
            expression = expression.replace(replacement.getKey(), replacement.getValue());
        }
        return expression;
    }

    String normalize(String expression) {
        for (Map.Entry<String, String> replacement : replacements.entrySet()) {
            expression = expression.replace(replacement.getValue(), replacement.getKey());
        }
        return expression;
    }
}
