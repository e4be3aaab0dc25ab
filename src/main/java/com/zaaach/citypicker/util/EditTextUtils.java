/*
 * Installs an input filter that accepts typed or pasted text only when every character is an ASCII
 * letter, a '|', or a CJK ideograph from U+4E00 to U+9FA5.
 */
package com.zaaach.citypicker.util;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditTextUtils {
	public static void setEditTextInhibitInputSpeChat(EditText editText){

		/*参数说明:
		 *
		 * source:将要输入的字符串
		 * start:将要输入的字符串的起始下标，一般为0
		 * end:将要输入的字符串的结束下标，一般为source长度
		 * dest:当前输入端中的内容
		 * dstart：输入框中的原内容的起始位置
		 * dend: 输入框中的原内容的结束位置
		 */
		InputFilter filter = new InputFilter() {
			public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
				String speChat="[a-zA-Z|\u4e00-\u9fa5]+";//限制输入为大小写字母或者中文
				Pattern pattern = Pattern.compile(speChat);
				Matcher matcher = pattern.matcher(source.toString());
				// A whole chunk is either kept (null) or dropped (""), so pasting "ab1" inserts
				// nothing.
				if(matcher.matches()){
					return null;
				}else{
					return "";
				}
			}
		};
		// setFilters replaces any filters already set on the EditText.
		editText.setFilters(new InputFilter[]{filter});
	}
}
