/*
 * Callback that RequestCounter invokes when its pending request count is zero after a finish.
 */
package com.zendetro.jiaoma.util.http;

public interface AllFinishListener {
    void finishAllRequest();
}
