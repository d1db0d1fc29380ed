/*
 * Checks that the test-server switch saved through UrlHelper.setTestServer decides which base URL
 * initBase sets up. The switch is flipped twice, and initBase is called again after each flip
 * before getBaseUrl is read.
 */
package com.zendetro.jiaoma.helper;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UrlHelperTest {

    @Test
    public void testServerSwitchDecidesTheBaseUrl() {
        Context context = RuntimeEnvironment.getApplication();
        UrlHelper.setTestServer(context, "http://127.0.0.1:8080", true);
        // initBase runs after each setTestServer call, and the base URL is asserted only after it.
        UrlHelper.initBase(context);
        assertEquals("http://127.0.0.1:8080", UrlHelper.getBaseUrl());

        // With the switch off, the same local address is ignored and the base URL becomes the
        // fixed server address instead.
        UrlHelper.setTestServer(context, "http://127.0.0.1:8080", false);
        UrlHelper.initBase(context);
        assertEquals("http://app.server.example", UrlHelper.getBaseUrl());
    }
}
