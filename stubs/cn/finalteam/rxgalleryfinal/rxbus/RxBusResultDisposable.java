// Stand-in for cn.finalteam.rxgalleryfinal.rxbus.RxBusResultDisposable: the subscriber that receives a gallery result.
package cn.finalteam.rxgalleryfinal.rxbus;

import android.util.Log;

public abstract class RxBusResultDisposable<T> {

    protected abstract void onEvent(T t) throws Exception;

    /** Hands one result to onEvent; an exception thrown there is logged, as the bus would. */
    public final void onNext(T t) {
        try {
            onEvent(t);
        } catch (Exception e) {
            Log.e("RxGalleryFinal", "onEvent failed", e);
        }
    }
}
