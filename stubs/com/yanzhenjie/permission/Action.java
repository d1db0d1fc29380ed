// Stand-in for com.yanzhenjie.permission.Action: callback given the permissions that were granted or denied.
package com.yanzhenjie.permission;

public interface Action<T> {
    void onAction(T data);
}
