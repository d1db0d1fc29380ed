/*
 * Base for filter conditions. Subclasses set key and call changeAndNotify after each change, which
 * passes the filter to the single registered listener, if any.
 */
package com.zendetro.jiaoma.helper.filter;

/**
 * 筛选条件的基类：key为请求参数名，条件变化时通知监听者
 */
public abstract class BaseFilterBean implements IBaseFilterBean {
	protected String key;
	private OnFilterChangeListener listener;

	public String getKey() {
		return key;
	}

	/**
	 * Replaces any earlier listener; null turns notification off.
	 */
	public void setOnFilterChangeListener(OnFilterChangeListener listener) {
		this.listener = listener;
	}

	/**
	 * 条件已改变，通知监听者
	 */
	protected void changeAndNotify() {
		if (listener != null)
			listener.onFilterChange(this);
	}

	/**
	 * 子类先清空自己的条件再调用，这里只负责通知
	 */
	@Override
	public void clearFilterCondition() {
		changeAndNotify();
	}

	public interface OnFilterChangeListener {
		void onFilterChange(BaseFilterBean filter);
	}
}
