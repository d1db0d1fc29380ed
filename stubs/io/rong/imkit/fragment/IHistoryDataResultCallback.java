// Stand-in for io.rong.imkit.fragment.IHistoryDataResultCallback of the RongCloud IM kit: answer of a conversation list load.
package io.rong.imkit.fragment;

public interface IHistoryDataResultCallback<T> {
    void onResult(T data);

    void onError();
}
