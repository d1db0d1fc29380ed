// Stand-in for com.yanzhenjie.permission.RequestExecutor: continues (execute) or abandons (cancel) a request after its rationale.
package com.yanzhenjie.permission;

public interface RequestExecutor {

    /** Goes on to the system permission dialog. */
    void execute();

    /** Drops the request; the denied callback gets the permissions not granted. */
    void cancel();
}
