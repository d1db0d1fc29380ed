// Stand-in for com.yolanda.nohttp.rest.CacheMode: this stand-in keeps no cache, so every mode asks the network.
package com.yolanda.nohttp.rest;

public enum CacheMode {
    ONLY_REQUEST_NETWORK
}
