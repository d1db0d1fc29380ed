/*
 * Data holder for one text field, timeDesc.
 */
package com.zendetro.jiaoma.helper.filter;

/**
 * 服务端返回的最早时间线
 */
public class MinTimeBean {
	private String timeDesc;

	public String getTimeDesc() {
		return timeDesc;
	}

	public void setTimeDesc(String timeDesc) {
		this.timeDesc = timeDesc;
	}
}
