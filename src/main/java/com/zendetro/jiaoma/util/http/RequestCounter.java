/*
 * Counts outstanding requests and calls the AllFinishListener when the count is zero after a
 * finish. The class is its own Observable and Observer: finishOne and finishAll mark it changed
 * and notify, and update() then checks the count. The count has to be set through the constructor
 * or resetCount before requests complete.
 */
package com.zendetro.jiaoma.util.http;

import java.util.Observable;
import java.util.Observer;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestCounter extends Observable implements Observer {
    private AtomicInteger requestCount;
    private AllFinishListener allFinishListener;

    public RequestCounter() {
        requestCount = new AtomicInteger(0);
        // Registers itself, so notifyObservers reaches update.
        addObserver(this);
    }

    public RequestCounter(int count) {
        requestCount = new AtomicInteger(count);
        addObserver(this);
    }

    public AllFinishListener getAllFinishListener() {
        return allFinishListener;
    }

    public void setAllFinishListener(AllFinishListener allFinishListener) {
        this.allFinishListener = allFinishListener;
    }

    @Override
    public void update(Observable observable, Object data) {
        if (requestCount.get() <= 0 && allFinishListener != null)
            allFinishListener.finishAllRequest();
    }

    /**
     * With a count of 2, the first call leaves 1 and no callback fires; the second leaves 0 and
     * the callback fires. A call at 0 keeps the count at 0 and fires the callback again.
     */
    public synchronized void finishOne() {
        if (requestCount.get() == 0) {
            setChanged();
            notifyObservers();
        } else {
            requestCount.getAndDecrement();
            setChanged();
            notifyObservers();
        }
    }

    public synchronized void finishAll() {
        requestCount.getAndSet(0);
        setChanged();
        notifyObservers();
    }

    /**
     * Does not notify, so the listener is not called even if count is 0.
     */
    public void resetCount(int count) {
        requestCount.set(count);
    }

    public int getCurLastCount() {
        return requestCount.get();
    }
}
