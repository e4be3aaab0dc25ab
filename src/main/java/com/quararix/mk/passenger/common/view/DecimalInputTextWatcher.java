package com.quararix.mk.passenger.common.view;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an amount field to at most integerDigits digits before the point and decimalDigits after
 * it: a leading point becomes "0.", leading zeros go ("007" is "7") and extra digits are cut.
 */
public class DecimalInputTextWatcher implements TextWatcher {

    private final EditText mEditText;
    private final int mIntegerDigits;
    private final int mDecimalDigits;

    public DecimalInputTextWatcher(EditText editText, int integerDigits, int decimalDigits) {
        mEditText = editText;
        mIntegerDigits = integerDigits;
        mDecimalDigits = decimalDigits;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        int dot = text.indexOf('.');
        String whole = dot < 0 ? text : text.substring(0, dot);
        String fraction = dot < 0 ? null : text.substring(dot + 1);
        // Zeros go only when a digit follows: "007" gives "7", "00" gives "0", and "0.5" keeps its
        // zero.
        whole = whole.replaceFirst("^0+(?=\\d)", "");
        // ".5" has an empty whole part, so it becomes "0.5".
        if (dot == 0) {
            whole = "0";
        }
        if (whole.length() > mIntegerDigits) {
            whole = whole.substring(0, mIntegerDigits);
        }
        // With 4 and 2 digits, "12345.678" gives "1234.67": the digits are cut, not rounded.
        if (fraction != null && fraction.length() > mDecimalDigits) {
            fraction = fraction.substring(0, mDecimalDigits);
        }
        String fixed = fraction == null ? whole : whole + "." + fraction;
        // Replacing the text calls this watcher again, which then finds nothing left to change.
        if (!fixed.equals(text)) {
            s.replace(0, s.length(), fixed);
            // After any fix the cursor moves to the end, even when the edit was in the middle.
            mEditText.setSelection(s.length());
        }
    }
}
