/*
 * Callbacks for a received timeline text or a failure message.
 */
package com.zendetro.jiaoma.helper.filter;

public interface OnTimeLineReceiveListener {
	
	public void receiveTimeLine(String timeLine);
	
	public void failToReceiveTimeLine(String errorMessage);
}
