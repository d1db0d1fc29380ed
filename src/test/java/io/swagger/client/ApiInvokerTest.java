/*
 * Tests the generated API classes end to end against a real HTTP server bound to a free loopback
 * port, so requests leave through ApiInvoker and replies come back through Volley. Before each
 * call a test sets replyCode and replyBody, and the handler writes them back. The handler runs on
 * the server's own thread and records what it received in the seen fields, which the test thread
 * reads afterwards. waitForResult bridges the two sides by pumping the paused main looper until a
 * listener has stored result or error. tearDown undoes the static settings that setUp changed.
 */
package io.swagger.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.zendetro.jiaoma.AppRobot;
import com.zendetro.jiaoma.helper.LoginHelper;
import com.zendetro.jiaoma.helper.UrlHelper;

import io.swagger.client.api.ExpertApi;
import io.swagger.client.api.JmAppUserApi;
import io.swagger.client.model.LoginParams;
import io.swagger.client.model.ResponseBeanExpert;
import io.swagger.client.model.ResponseBeanJmAppUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class ApiInvokerTest {
    private HttpServer server;
    private Context context;

    /**
     * These fields are volatile because the handler thread writes them and the test thread reads
     * them, with no other synchronisation between the two.
     */
    private volatile int replyCode;
    private volatile String replyBody;
    private volatile String seenMethod;
    private volatile String seenPath;
    private volatile String seenQuery;
    private volatile String seenToken;
    private volatile String seenContentType;
    private volatile String seenBody;

    /**
     * Each one is written only by a listener on the main looper; waitForResult stops as soon as
     * either is non-null.
     */
    private Object result;
    private VolleyError error;

    @Before
    public void setUp() throws IOException {
        // An earlier test's screens may still hear events and call the server under test.
        AppRobot.freshProcess();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                seenMethod = exchange.getRequestMethod();
                seenPath = exchange.getRequestURI().getPath();
                seenQuery = exchange.getRequestURI().getQuery();
                seenToken = exchange.getRequestHeaders().getFirst("jm-token");
                seenContentType = exchange.getRequestHeaders().getFirst("Content-Type");
                seenBody = read(exchange.getRequestBody());
                // replyBody is read when the request arrives, so a test must set it before making
                // its call.
                byte[] body = replyBody.getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                // The length is fixed to the byte count, not the char count, so multibyte text
                // such as the Chinese msg is sent whole. An empty replyBody would pass 0, which
                // HttpServer treats as a chunked reply.
                exchange.sendResponseHeaders(replyCode, body.length);
                OutputStream out = exchange.getResponseBody();
                out.write(body);
                // Closing the response stream completes the exchange, so the client's read can
                // finish.
                out.close();
            }
        });
        server.start();
        context = RuntimeEnvironment.getApplication();
        // The base URL is built from the port that was actually bound. initBase and
        // ApiInvoker.init come after it, in that order, and tearDown repeats setTestServer then
        // initBase to undo the change.
        UrlHelper.setTestServer(context, "http://127.0.0.1:" + server.getAddress().getPort(), true);
        UrlHelper.initBase(context);
        ApiInvoker.init(context);
        // This static token should arrive as the jm-token request header, which the first test
        // checks.
        LoginHelper.token = "token-1";
        // Cleared so that a value left from an earlier test cannot end waitForResult early.
        result = null;
        error = null;
    }

    @After
    public void tearDown() {
        // A delay of 0 stops the server without waiting for exchanges still running.
        server.stop(0);
        // LoginHelper.token is static, so it is cleared here to keep it from leaking into later
        // tests.
        LoginHelper.token = null;
        UrlHelper.setTestServer(context, "", false);
        UrlHelper.initBase(context);
    }

    @Test
    public void successEnvelopeReachesTheListenerParsed() {
        replyCode = 200;
        replyBody = "{\"status\":\"SUCCESS\",\"msg\":\"登录成功\",\"data\":{\"id\":\"u1\",\"nickName\":\"小马\",\"token\":\"t-9\"}}";
        LoginParams params = new LoginParams();
        params.setMobile("13800000000");
        params.setIdentifyCode("1234");

        new JmAppUserApi().loginUsingPOST(params, new Response.Listener<ResponseBeanJmAppUser>() {
            @Override
            public void onResponse(ResponseBeanJmAppUser response) {
                result = response;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                error = e;
            }
        });
        waitForResult();

        assertNull(error);
        ResponseBeanJmAppUser response = (ResponseBeanJmAppUser) result;
        assertEquals("SUCCESS", response.getStatus());
        assertEquals("登录成功", response.getMsg());
        assertEquals("u1", response.getData().getId());
        assertEquals("小马", response.getData().getNickName());
        assertEquals("t-9", response.getData().getToken());

        assertEquals("POST", seenMethod);
        assertEquals("/jmAppUser/login", seenPath);
        assertEquals("token-1", seenToken);
        assertTrue(seenContentType.startsWith("application/json"));
        // The body is parsed back instead of compared as text, so field order and spacing in the
        // serialized JSON do not affect the test.
        LoginParams sent = JsonUtil.deserializeToObject(seenBody, LoginParams.class);
        assertEquals("13800000000", sent.getMobile());
        assertEquals("1234", sent.getIdentifyCode());
    }

    @Test
    public void http500ReachesTheErrorListenerAsServerError() {
        replyCode = 500;
        replyBody = "{\"status\":\"ERROR\",\"msg\":\"boom\"}";

        // The id contains a space, which tests query encoding. URI.getQuery decodes percent
        // escapes, so a space sent as %20 reads back as "e 1".
        new ExpertApi().findOneUsingGET2("e 1", new Response.Listener<ResponseBeanExpert>() {
            @Override
            public void onResponse(ResponseBeanExpert response) {
                result = response;
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError e) {
                error = e;
            }
        });
        waitForResult();

        assertNull(result);
        // Volley turns a 500 reply into a ServerError and keeps the raw status in networkResponse.
        // The success listener must not run.
        assertTrue(error instanceof ServerError);
        assertEquals(500, error.networkResponse.statusCode);
        assertEquals("GET", seenMethod);
        assertEquals("/expert/findOne", seenPath);
        assertEquals("id=e 1", seenQuery);
    }

    /** Volley delivers on the main looper, which is paused: run it until a callback came. */
    private void waitForResult() {
        // With a 10 second deadline, a request that never answers ends the loop, and the test then
        // fails on its assertions instead of hanging.
        long deadline = System.currentTimeMillis() + 10000;
        while (result == null && error == null && System.currentTimeMillis() < deadline) {
            // idle runs the tasks queued on the main looper, and that is where Volley posts its
            // listener callback.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short sleep gives the network and server threads time to progress between
                // pumps.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure and is not silently swallowed.
                throw new AssertionError(e);
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        // read returns -1 only at end of stream, and with a non-empty buffer it never returns 0,
        // so > 0 stops exactly at the end.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        // Decoding happens once, after all bytes are collected, so a UTF-8 character split across
        // two reads is still decoded correctly.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
