/*
 * Exercises HttpUtil against a local HTTP server that is started on a free port before each test.
 * The server answers every path with the status code taken from the path's last segment and a JSON
 * body echoing the path. It also records the jm-token header and the request body it received.
 * Each request gets a LoadHandler from recorder that writes one string into outcome, and
 * awaitOutcome runs the main looper until outcome is set or ten seconds pass. The tests cover a
 * 200 body with its token, a map posted as JSON, logout on 403, and plain failure on other error
 * codes.
 */
package com.zendetro.jiaoma.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.helper.PreferenceHelper;
import com.zendetro.jiaoma.helper.UrlHelper;
import com.zendetro.jiaoma.interfaces.LoadHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;

@RunWith(RobolectricTestRunner.class)
public class HttpUtilTest {
    private HttpServer server;
    private Activity activity;
    /**
     * lastToken and lastBody are written on the server's handler thread and read by the test
     * thread, hence volatile.
     */
    private volatile String lastToken;
    private volatile String lastBody;

    /** What a request ended with: "success:<body>", "failure:<call null>:<throwable null>" or "login". */
    private String outcome;

    @Before
    public void setUp() throws IOException {
        // An earlier test's screens may still hear events and call the server under test.
        AppRobot.freshProcess();
        // Port 0 lets the system choose a free port; the actual port is read back from getAddress
        // when the base URL is set.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                lastToken = exchange.getRequestHeaders().getFirst("jm-token");
                lastBody = read(exchange.getRequestBody());
                String path = exchange.getRequestURI().getPath();
                // The status to answer with is the path's last segment; for example,
                // /jm-rfq-service/purchase/403 is answered with 403.
                int code = Integer.parseInt(path.substring(path.lastIndexOf('/') + 1));
                // Echoing the path lets a test confirm which URL HttpUtil built from the relative
                // path it was given.
                byte[] body = ("{\"status\":\"SUCCESS\",\"path\":\"" + path + "\"}").getBytes(StandardCharsets.UTF_8);
                // Passing the body length sends a fixed Content-Length, for error codes as well as
                // 200.
                exchange.sendResponseHeaders(code, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                out.close();
            }
        });
        server.start();
        // A bare Activity serves as the context for HttpUtil and as the starter whose next intent
        // the login test inspects.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Points the base URL at the local server; tearDown clears it and runs initBase again so
        // later tests get the normal base back.
        UrlHelper.setTestServer(activity, "http://127.0.0.1:" + server.getAddress().getPort(), true);
        UrlHelper.initBase(activity);
        // The static token is cleared and token-1 is stored in preferences; the first test calls
        // isLogin before its request and then expects token-1 in the header.
        LoginHelper.token = null;
        PreferenceHelper.getInstance(activity).putValue(LoginHelper.TAG_TOKEN, "token-1");
        outcome = null;
    }

    @After
    public void tearDown() {
        // Stopping with no delay releases the port before the next test creates its own server.
        server.stop(0);
        UrlHelper.setTestServer(activity, "", false);
        UrlHelper.initBase(activity);
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int n;
        // Copies the stream in 1 KB chunks until read returns -1 at end of stream, then decodes
        // the whole body as UTF-8.
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toString("UTF-8");
    }

    private LoadHandler recorder() {
        return new LoadHandler() {
            @Override
            public void onSuccess(String data) {
                outcome = "success:" + data;
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Records only whether the call and the throwable are null, which is what the
                // error-code test compares against.
                outcome = "failure:" + (call == null) + ":" + (t == null);
            }

            @Override
            public void onLogin() {
                outcome = "login";
            }
        };
    }

    private void awaitOutcome() throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        // Idling the main looper runs the callbacks HttpUtil posted there, and the short sleep
        // gives the network thread time to answer. After ten seconds outcome stays null and the
        // caller's assertion fails.
        while (outcome == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void okHandsTheBodyOverAndSendsTheToken() throws Exception {
        // isLogin runs before the request; with token-1 stored in setUp, the request must then
        // carry token-1 in its jm-token header.
        LoginHelper.isLogin(activity);
        HttpUtil.getRequest(activity, "jm-rfq-service/purchase/200", recorder());
        awaitOutcome();
        assertEquals("success:{\"status\":\"SUCCESS\",\"path\":\"/jm-rfq-service/purchase/200\"}", outcome);
        assertEquals("token-1", lastToken);
    }

    @Test
    public void aMapIsPostedAsJson() throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("userId", "u1");
        HttpUtil.postRequest(activity, "jm-meeting-service/meeting/200", map, recorder());
        awaitOutcome();
        assertTrue(outcome.startsWith("success:"));
        // The map holds a single entry, so the expected JSON has no key order that could vary.
        assertEquals("{\"userId\":\"u1\"}", lastBody);
    }

    @Test
    public void expiredLoginLogsOutAndOpensLogin() throws Exception {
        // A 403 answer must end in onLogin, leave the user logged out and start the login screen
        // with KEY_TO_LOGIN set.
        HttpUtil.getRequest(activity, "jm-rfq-service/purchase/403", recorder());
        awaitOutcome();
        assertEquals("login", outcome);
        assertFalse(LoginHelper.isLogin(activity));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.zendetro.jiaoma.activity.login.LoginActivity", started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra(LoginHelper.KEY_TO_LOGIN, false));
    }

    @Test
    public void httpErrorsFailWithoutCallOrThrowable() throws Exception {
        // 404, 500 and 701, the last outside the standard range, must each end in onFailure with
        // both arguments null, unlike a 403.
        for (int code : new int[]{404, 500, 701}) {
            outcome = null;
            HttpUtil.getRequest(activity, "jm-rfq-service/purchase/" + code, recorder());
            awaitOutcome();
            assertEquals("status " + code, "failure:true:true", outcome);
        }
        // None of these codes may start the login screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
