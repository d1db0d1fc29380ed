// Stand-in for com.yolanda.nohttp.error.TimeoutError: connecting to or reading from the server timed out.
package com.yolanda.nohttp.error;

public class TimeoutError extends Exception {
    public TimeoutError(String message, Throwable cause) {
        super(message, cause);
    }
}
