/*
 * Filter holding one string, set either in code through setValue or by typing into a bound
 * EditText. Each change notifies the base listener. The value is sent as the request parameter
 * text, which is empty when unset.
 */
package com.zendetro.jiaoma.helper.filter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 单个字符串值的筛选条件，可绑定输入框
 */
public class ValueFilter extends BaseFilterBean {
	protected String value;
	protected EditText editText;

	public ValueFilter(String key) {
		this.key = key;
	}

	public String getValue() {
		return value;
	}

	/**
	 * 设置值；已绑定输入框时同步显示
	 */
	public void setValue(String value) {
		this.value = value;
		// Skipping setText when the box already shows the value avoids a round through the
		// watcher. When setText does run, the watcher stores the trimmed text and notifies, and
		// the call below notifies again, so the listener hears twice.
		if (editText != null && !editText.getText().toString().equals(value == null ? "" : value))
			editText.setText(value);
		changeAndNotify();
	}

	/**
	 * 绑定输入框：输入的文字(去掉首尾空白)即为值
	 */
	public void bindEdit(EditText edit) {
		// The current value is not copied into the box; the box and value sync only on the next
		// edit.
		this.editText = edit;
		editText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				value = s.toString().trim();
				changeAndNotify();
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	@Override
	public String generateFilterParams() {
		return value == null ? "" : value;
	}

	@Override
	public boolean hasFilterCondition() {
		// Null and "" mean no condition. Typed blanks are trimmed to "", but setValue("  ") still
		// counts as a condition.
		return !TextUtils.isEmpty(value);
	}

	@Override
	public void clearFilterCondition() {
		// setText also fires the watcher, so clearing notifies from there and again from the base.
		value = "";
		if (editText != null)
			editText.setText("");
		super.clearFilterCondition();
	}
}
