/*
 * Filter holding a list of values that become one comma-joined parameter, with a notification
 * after each change.
 */
package com.zendetro.jiaoma.helper.filter;

import java.util.ArrayList;

public class ArrayFilter<T> extends BaseFilterBean {
	private ArrayList<T> array;
	
	public ArrayFilter(String key) {
		this.key = key;
		array = new ArrayList<>();
	}

	public ArrayList<T> getArray() {
		return array;
	}

	public void setArray(ArrayList<T> array) {
		this.array = array;
		changeAndNotify();
	}
	
	public void add(T t) {
		this.array.add(t);
		changeAndNotify();
	}
	
	public void remove(T t) {
		this.array.remove(t);
		changeAndNotify();
	}
	
	@Override
	public String generateFilterParams() {
		StringBuilder sb = new StringBuilder();
		if (array != null) {
			// Appends each element's toString plus a comma, then drops the last comma; e.g. [3, 7]
			// gives "3,7" and an empty list gives "".
			for (T t : array) {
				sb.append(t.toString()).append(",");
			}
		}
		if (array != null && array.size() > 0)
			sb.deleteCharAt(sb.length() - 1);
		return sb.toString();
	}

	@Override
	public boolean hasFilterCondition() {
		return array != null && array.size() > 0;
	}

	@Override
	public void clearFilterCondition() {
		// Clears the list in place, so a list handed to setArray is emptied too.
		if (array != null)
			array.clear();
		super.clearFilterCondition();
	}
}
