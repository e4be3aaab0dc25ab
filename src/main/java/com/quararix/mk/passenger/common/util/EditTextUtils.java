/*
 * Restricts an EditText to letters and common Chinese characters by installing an input filter
 * that drops any insertion containing anything else.
 */
package com.quararix.mk.passenger.common.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditTextUtils {
    public static void setEditTextInhibitInputSpeChat(EditText editText){
        InputFilter filter=new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                String speChat="[a-zA-Z|\u4E00-\u9FA5]+";
                Pattern pattern=Pattern.compile(speChat);
                Matcher matcher=pattern.matcher(source.toString());
                if(!matcher.matches()){
                    return "";
                }else {
                    return null;
                }
            }
        };
        // Replaces any filters already on the view, such as a length limit.
        editText.setFilters(new InputFilter[]{filter});
    }
}
