// Stand-in for com.yolanda.nohttp.error.NetworkError: the request could not reach the server.
package com.yolanda.nohttp.error;

public class NetworkError extends Exception {
    public NetworkError(String message, Throwable cause) {
        super(message, cause);
    }
}
