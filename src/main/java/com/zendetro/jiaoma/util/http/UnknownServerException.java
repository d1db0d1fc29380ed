/*
 * Checked exception for server responses that are not successful. HttpResponseListener reports
 * non-200 statuses with it, and HttpUtils maps it to a server error message.
 */
package com.zendetro.jiaoma.util.http;

public class UnknownServerException extends Exception {

	private static final long serialVersionUID = 440265470686826053L;
	
	/**
	 * No constructor sets it; it stays null until setErrorBody is called.
	 */
	private String errorBody; //错误包内容

	public UnknownServerException() {
		super();
	}

	public UnknownServerException(String detailMessage) {
		super(detailMessage);
	}

	public UnknownServerException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public UnknownServerException(Throwable throwable) {
		super(throwable);
	}

	public String getErrorBody() {
		return errorBody;
	}

	public void setErrorBody(String errorBody) {
		this.errorBody = errorBody;
	}

	
}
