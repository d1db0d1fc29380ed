/*
 * Binds an EditText to a string amount value. An edit is rolled back to the last accepted value
 * when it does not parse as a BigDecimal or has too many digits. When focus is lost, the text is
 * rewritten in plain notation. Each accepted text is stored in value and announced through
 * changeAndNotify. Instances compare numerically, with unparsable values counted as zero.
 */
package com.zendetro.jiaoma.helper.filter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.math.BigDecimal;

public class AmountFilter extends ValueFilter implements Comparable<AmountFilter> {
	
	/**
	 * 商定了采用字符串value属性保存数据
	 * @param key
	 */
	public AmountFilter(String key) {
		super(key);
		// Starts as "" rather than null, so setText(value) and value.length() in the rollback
		// paths work before any input.
		value = "";
	}
	
	@Override
	public void bindEdit(EditText edit) {
		this.editText = edit;
		
		editText.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				
			}
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				String tempStr = s.toString().trim();
				
				try {
					// An empty field and a lone minus sign pass as intermediate states even though
					// BigDecimal rejects them.
					if (!TextUtils.isEmpty(tempStr) && !"-".equals(tempStr))
						new BigDecimal(tempStr);
				} catch (NumberFormatException e) {
					// setText re-enters this listener with the previous value, and the cursor is
					// then moved to its end.
					editText.setText(value);
					editText.setSelection(value.length());
					return;
				}
				
				// Without a point, up to 15 characters other than minus signs are allowed; e.g.
				// "-123456789012345" (15 digits) is kept, and typing a 16th digit rolls back.
				if (!tempStr.contains(".") && tempStr.replace("-", "").length() > 15) {
					editText.setText(value);
					editText.setSelection(value.length());
				} else if (tempStr.contains(".") && (tempStr.indexOf(".") > 16 || tempStr.indexOf(".") < tempStr.length() - 3)) {
					editText.setText(value);
					editText.setSelection(value.length());
				} else {
					value = tempStr;
					changeAndNotify();
				}
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
			}
		});
		
		editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				String tempStr = editText.getText().toString().trim();
				if (!hasFocus) {
					// On blur, e.g. "1E+3" becomes "1000", while a lone "-" fails to parse and
					// clears the field; both setText calls pass through the watcher above.
					try {
						if (!TextUtils.isEmpty(editText.getText().toString())) {
							BigDecimal number = new BigDecimal(tempStr);
							editText.setText(number.toPlainString());
						}
					} catch (NumberFormatException e) {
						editText.setText("");
					}
				}
			}
		});
	}

	@Override
	public int compareTo(AmountFilter another) {
		// Empty or unparsable values count as 0, so "" equals "0" and "-5" sorts below an empty
		// filter.
		BigDecimal thisValue;
		try {
			thisValue = new BigDecimal(value);
		} catch (NumberFormatException e) {
			thisValue = new BigDecimal("0");
		}
		
		BigDecimal otherValue;
		try {
			otherValue = new BigDecimal(another.getValue());
		} catch (NumberFormatException e) {
			otherValue = new BigDecimal("0");
		}
		
		return thisValue.compareTo(otherValue);
	}
	
	/**
	 * Only the value strings are exchanged; if either argument is null, nothing happens.
	 */
	public static void swapValue(AmountFilter a, AmountFilter b) {
		if (a == null || b == null)
			return;
		
		String temp = a.getValue();
		a.setValue(b.getValue());
		b.setValue(temp);
	}
}
