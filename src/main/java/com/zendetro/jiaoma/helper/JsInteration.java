/*
 * Holds only the Context passed in at construction and exposes no methods.
 */
package com.zendetro.jiaoma.helper;

import android.content.Context;

/**
 * Javascript 交互接口
 */
public class JsInteration {
	/* 当前 context*/
	private Context mContext;

	public JsInteration(Context c) {
		mContext = c;
	}

}
