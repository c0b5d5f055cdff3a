package com.zennolix.calculator.lock_.caculater;

import com.zennolix.calculator.lock_.R;

import net.objecthunter.exp4j.ExpressionBuilder;

import java.math.BigDecimal;
import java.math.MathContext;

/**
 * Computes a formula with exp4j; an empty formula or a plain number gives no separate result.
 */
class Evaluator {
    private static final int MAX_DIGITS = 15;
    static final int NO_ERROR = -1;
    private final ExpressionFormatter formatter;

    Evaluator(ExpressionFormatter formatter) {
        this.formatter = formatter;
    }

    void evaluate(CharSequence expr, OnResultListener listener) {
        final String formula = expr.toString();
        // exp4j reads all that follows a bare sqrt as its argument: √ takes only the number or π after it
        final String expression = formatter.normalize(formula).replaceAll("sqrt([0-9.]+|π)", "sqrt($1)");
        String result = null;
        int errorResId = NO_ERROR;
        if (expression.length() > 0 && !isNumber(expression)) {
            try {
                final double value = new ExpressionBuilder(expression).build().evaluate();
                if (Double.isNaN(value) || Double.isInfinite(value)) {
                    errorResId = R.string.calc_error;
                } else {
                    result = formatter.localize(format(value));
                }
            } catch (RuntimeException e) {
                // a syntax error or a division by zero
                errorResId = R.string.calc_error;
            }
        }
        listener.onResult(formula, result, errorResId);
    }

    private static boolean isNumber(String expression) {
        try {
            Double.parseDouble(expression);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Rounds to MAX_DIGITS significant digits without trailing zeros (72, 3.5); very large or
     * small values keep the exponent form (1E+20), which exp4j reads back.
     */
    private static String format(double value) {
        final BigDecimal result = new BigDecimal(value).round(new MathContext(MAX_DIGITS)).stripTrailingZeros();
        return Math.abs(result.scale()) > MAX_DIGITS ? result.toString() : result.toPlainString();
    }
}
