/*
 * Runs a calculator screen that also guards a hidden area. The formula view's text goes to
 * Evaluator, and onResult decides what to show based on the current CalcState: a live preview, an
 * error, an animated result, or a return to input. evaluate also compares the formula text with
 * the password read from default shared preferences under "pass", and opens LockMainActivity when
 * they match. The exact text "1234567890" opens a dialog for setting a password and nickname.
 * Subclasses supply cancelAnimation, animateReveal and animateResult, while setState keeps the
 * delete/clear buttons, text colors and window tint in step with the state.
 */
package com.zennolix.calculator.lock_.caculater;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennolix.calculator.lock_.R;
import com.zennolix.calculator.lock_.ui.LockMainActivity;

/**
 * Abstract base for the animation-specific subclasses. It is also the long-click, text-size and
 * result listener for its own views and evaluator.
 */
@SuppressWarnings("deprecation")
public abstract class Calculator extends Activity implements View.OnLongClickListener, OnTextSizeChangeListener, OnResultListener {

    private static final String TAG = Calculator.class.getName();

    /**
     * Bundle keys are prefixed with the class name, and are used only by onSaveInstanceState and
     * onCreate to store the state ordinal and the normalized formula.
     */
    private static final String STATE_KEY = TAG + "_currentState";
    private static final String EXPRESSION_KEY = TAG + "_currentExpression";
    protected RelativeLayout displayLayout;
    protected CalculatorEditText formulaView;
    protected CalculatorEditText resultView;
    /**
     * Current mode of the screen. It is null until onCreate's first setState call, so that first
     * call always applies its side effects.
     */
    CalcState state;
    private NineOldViewPager padPager;
    private View deleteButton;
    private View clearButton;
    private View equalsButton;
    ExpressionFormatter expressionFormatter;
    Evaluator evaluator;

    /**
     * Loaded once in onCreate with an empty default. evaluate skips the unlock comparison while it
     * is empty, so no typed formula opens the hidden area until a password is stored.
     */
    String password;
    String nickname;
    SharedPreferences preferences;

    /**
     * These helpers get a reference to this activity and are attached to formulaView only at the
     * end of onCreate.
     */
    private final TextWatcher textWatcher = new TextChangeWatcher(this);

    private final View.OnKeyListener keyListener = new KeyHandler(this);

    private final Editable.Factory editableFactory = new EditableFactory(this);

    /**
     * Outside EVALUATE the message replaces the result text at once. During EVALUATE it is handed
     * to ShowTextEndAction, which runs after an error-colored reveal spreading from the equals
     * button.
     */
    private void showResourceText(int resId) {
        if (state != CalcState.EVALUATE) {
            resultView.setText(resId);
            return;
        }
        animateReveal(equalsButton, R.color.calculator_error_color, new ShowTextEndAction(this, resId));
    }

    /**
     * Runs only from INPUT, so repeated presses of "=" while a result or error is showing do
     * nothing. The state becomes EVALUATE before the evaluator is called, so onResult takes its
     * result/error branches rather than the live-preview branch. The unlock check compares the raw
     * formula text regardless of what the evaluation produced. For example, with "7+7" stored,
     * typing 7+7 and pressing "=" starts LockMainActivity with FLAG_ACTIVITY_CLEAR_TOP.
     */
    final void evaluate() {
        if (state != CalcState.INPUT) {
            return;
        }
        setState(CalcState.EVALUATE);
        evaluator.evaluate(formulaView.getText(), this);
        if(!password.isEmpty() && password.equals(formulaView.getText().toString())){
            Intent intent=new Intent(this,LockMainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
        if(("1234567890").equals(formulaView.getText().toString())){
            showSetPasswordDialog();
        }
    }
    /**
     * These three fields are copied from the dialog's inputs while the dialog is being built,
     * before it is shown.
     */
    String newPassword;
    String confirmPassword;
    String newNickname;
   /**
    * Builds the password dialog from custom_dialog. ConfirmClickListener receives both password
    * fields, the nickname field and the dialog, so it can read the input when OK is tapped.
    */
   final void showSetPasswordDialog() {
       AlertDialog.Builder builder=new AlertDialog.Builder(this);
       //任意点击dialog外的区域后，dialog都不会消失，此处禁止
       builder.setCancelable(false);

       View view=getLayoutInflater().inflate(R.layout.custom_dialog,null);
       builder.setView(view);
       EditText password1=view.findViewById(R.id.passwoed1);
       EditText password2=view.findViewById(R.id.password2);
       EditText nicname=view.findViewById(R.id.nick_name);
       ImageView btOK=view.findViewById(R.id.bt_ok);
       newPassword=password1.getText().toString();
       confirmPassword=password2.getText().toString();
       newNickname=nicname.getText().toString();
       AlertDialog alertDialog=builder.create();
       btOK.setOnClickListener(new ConfirmClickListener(this,password1,password2,nicname,alertDialog));
       alertDialog.show();
    }

    /**
     * Buttons other than del, clr and eq append their label to the formula. Any other view routed
     * here must therefore be a Button, or the cast fails.
     */
    public void onButtonClick(View button) {
        switch (button.getId()) {
        case R.id.del:
            deleteLastChar();
            break;
        case R.id.clr:
            clearFormula();
            break;
        case R.id.eq:
            evaluate();
            break;
        default:
            formulaView.append(((Button) button).getText());
            break;
        }
    }

    /**
     * Removes one character from the end; an empty formula is left unchanged.
     */
    private void deleteLastChar() {
        Editable formula = formulaView.getEditableText();
        int lastIndex = formula.length() - 1;
        if (lastIndex >= 0) {
            formula.delete(lastIndex, lastIndex + 1);
        }
    }

    /**
     * Nothing happens on an empty formula. Otherwise the reveal starts from whichever of clear or
     * delete is visible, and ClearEndAction runs when the reveal ends.
     */
    private void clearFormula() {
        if (!TextUtils.isEmpty(formulaView.getText())) {
            animateReveal(clearButton.getVisibility() == View.VISIBLE ? clearButton : deleteButton,
                    R.color.calculator_accent_color, new ClearEndAction(this));
        }
    }

    /**
     * Cancel all animations.
     */
    abstract void cancelAnimation();

    /**
     * Start a reveal animation from a certain view's coordinates.
     * 
     * @param sourceView the view to reveal from.
     * @param colorRes the color resource of the color to use for the reveal.
     * @param endActionCallback the task to run after the reveal completes.
     */
    abstract void animateReveal(View sourceView, int colorRes, ActionCallback endActionCallback);

    /**
     * Animates only while typing. The text starts at scale old/new and with an offset, then moves
     * back to scale 1 and no offset. For example, shrinking from 48 to 32 px gives textScale 1.5
     * and translationX = −0.5 × (half width − end padding), which keeps the text's end edge in
     * place while it shrinks.
     */
    @Override
    public void onTextSizeChanged(final TextView textView, float oldSize) {
        if (state != CalcState.INPUT) {
            return;
        }

        // animate text size change
        float textScale = oldSize / textView.getTextSize();
        float translationX = (1.0f - textScale) *
                (textView.getWidth() / 2.0f - ViewCompat.getPaddingEnd(textView));
        float translationY = (1.0f - textScale) *
                (textView.getHeight() / 2.0f - textView.getPaddingBottom());
        com.nineoldandroids.animation.AnimatorSet animatorSet = new com.nineoldandroids.animation.AnimatorSet();
        animatorSet.playTogether(
                com.nineoldandroids.animation.ObjectAnimator.ofFloat(textView, "scaleX", textScale, 1.0f),
                com.nineoldandroids.animation.ObjectAnimator.ofFloat(textView, "scaleY", textScale, 1.0f),
                com.nineoldandroids.animation.ObjectAnimator.ofFloat(textView, "translationX", translationX, 0.0f),
                com.nineoldandroids.animation.ObjectAnimator.ofFloat(textView, "translationY", translationY, 0.0f));
        animatorSet.setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.start();
    }

    /**
     * Does nothing when the state is unchanged. RESULT and ERROR show clear instead of delete;
     * ERROR tints both texts and the window with the error color, and every other state restores
     * the normal colors and accent tint.
     */
    protected void setState(CalcState state) {
        if (this.state != state) {
            this.state = state;

            if (state == CalcState.RESULT || state == CalcState.ERROR) {
                deleteButton.setVisibility(View.GONE);
                clearButton.setVisibility(View.VISIBLE);
            } else {
                deleteButton.setVisibility(View.VISIBLE);
                clearButton.setVisibility(View.GONE);
            }

            if (state == CalcState.ERROR) {
                final int errorColor = getResources().getColor(R.color.calculator_error_color);
                formulaView.setTextColor(errorColor);
                resultView.setTextColor(errorColor);
                WindowTint.apply(getWindow(), errorColor);
            } else {
                formulaView.setTextColor(getResources()
                        .getColor(R.color.display_formula_text_color));
                resultView.setTextColor(getResources()
                        .getColor(R.color.display_result_text_color));
                WindowTint.apply(getWindow(), getResources().getColor(R.color.calculator_accent_color));
            }
        }
    }

    /**
     * Start a result display animation.
     *
     * @param resultText the result text to animate in.
     */
    abstract void animateResult(final String resultText);

    /**
     * The order of the checks matters. In INPUT the text (even an empty one) is shown directly as
     * a live preview. After "=", an error takes priority over a result. An empty result during
     * EVALUATE returns to INPUT so "=" works again.
     */
    @Override
    public void onResult(final String formulaText, final String resultText, int errorResourceId) {
        if (state == CalcState.INPUT) {
            // big result
            resultView.setText(resultText);
        } else if (errorResourceId != Evaluator.NO_ERROR) {
            // error
            showResourceText(errorResourceId);
        } else if (!TextUtils.isEmpty(resultText)) {
            // result
            animateResult(resultText);
        } else if (state == CalcState.EVALUATE) {
            // nothing
            setState(CalcState.INPUT);
        }

        // Returns focus to the formula view after any branch.
        formulaView.requestFocus();
    }

    /**
     * Back first steps the pad pager one page toward page 0, ending any running animation. Only on
     * page 0, or with no pager, does it leave the activity.
     */
    @Override
    public void onBackPressed() {
        if (padPager != null && padPager.getCurrentItem() != 0) {
            cancelAnimation();
            padPager.setCurrentItem(padPager.getCurrentItem() - 1);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Preferences are read before any evaluation so that evaluate can compare against the
     * password.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calculator);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        password = preferences.getString("pass", "");
        nickname = preferences.getString("nick", "");

        displayLayout = findViewById(R.id.display);
        formulaView = findViewById(R.id.formula);
        resultView = findViewById(R.id.result);
        padPager = findViewById(R.id.pad_pager);
        deleteButton = findViewById(R.id.del);
        clearButton = findViewById(R.id.clr);
        // Finds the equals button used as the reveal origin for errors. The operator pad's equals
        // button is the fallback.
        equalsButton = findViewById(R.id.pad_numeric).findViewById(R.id.eq);
        // fall back to the operator pad's equals button when the numeric pad has no visible one
        if (equalsButton == null || equalsButton.getVisibility() != View.VISIBLE) {
            equalsButton = findViewById(R.id.pad_operator).findViewById(R.id.eq);
        }
        expressionFormatter=new ExpressionFormatter(this);
        evaluator = new Evaluator(expressionFormatter);

        // restore UI state
        savedInstanceState = savedInstanceState == null ? Bundle.EMPTY : savedInstanceState;
        // The stored state is an ordinal index into CalcState.values(). With no saved bundle,
        // Bundle.EMPTY yields the INPUT default and a null formula, which becomes "".
        setState(CalcState.values()[savedInstanceState.getInt(STATE_KEY, CalcState.INPUT.ordinal())]);
        String formula = savedInstanceState.getString(EXPRESSION_KEY);
        formula = formula == null ? "" : formula;
        // The formula is saved in normalized form and turned back into display form here. evaluate
        // then runs at once to refill the result preview.
        formulaView.setText(expressionFormatter.localize(formula));
        evaluator.evaluate(formulaView.getText(),this);

        // The listeners are attached only after the restored text is set, so that setText does not
        // go through textWatcher or editableFactory.
        formulaView.setEditableFactory(editableFactory);
        formulaView.addTextChangedListener(textWatcher);
        formulaView.setOnKeyListener(keyListener);
        formulaView.setOnTextSizeChangeListener(this);
        deleteButton.setOnLongClickListener(this);
    }

    @Override
    public boolean onLongClick(View view) {
        int id = view.getId();
//        长按若是DEL，则做情况
        if (id == R.id.del) {
            clearFormula();
            return true;
        }
        return false;
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        cancelAnimation();
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_KEY, state.ordinal());
        outState.putString(EXPRESSION_KEY,
                expressionFormatter.normalize(formulaView.getText().toString()));
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        cancelAnimation();
    }
}
