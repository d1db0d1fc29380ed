/*
 * A RequestBeanHttpListener whose parseData returns null, so the entity stays null while rtData
 * keeps the raw text.
 */
package com.zendetro.jiaoma.util.http;

public abstract class RequestEntityListener<T> extends RequestBeanHttpListener<T> {
    @Override
    protected T parseData(String data) {
        return null;
    }
}
