// Stand-in for com.yanzhenjie.permission.Rationale: lets the app explain a request before the system dialog shows.
package com.yanzhenjie.permission;

import android.content.Context;

public interface Rationale<T> {
    void showRationale(Context context, T data, RequestExecutor executor);
}
