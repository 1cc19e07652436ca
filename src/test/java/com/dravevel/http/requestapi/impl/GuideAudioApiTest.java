/*
 * Runs the guide audio request over a real HTTP round trip and checks both outcomes of its
 * callback. request() builds the API on a fresh activity, sets the id, starts the call with this
 * test object passed along, and expects a progress dialog to be showing straight away. The
 * callback writes the body or the exception into fields that the waits poll, and the dialog must
 * be gone again after a success and after a failure.
 */
package com.dravevel.http.requestapi.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.android.daqsoft.androidbasics.StubServer;
import com.dravevel.http.HttpCallBack;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;

@RunWith(RobolectricTestRunner.class)
public class GuideAudioApiTest {
    private String body, query;
    private Exception error;

    private GuideAudioApi request(String url) {
        GuideAudioApi api = new GuideAudioApi(Robolectric.setupActivity(Activity.class));
        api.setId("7");
        api.request(url, this, new HttpCallBack<String>() {
            @Override
            public void onSuccess(String result) {
                body = result;
            }

            @Override
            public void onFail(Exception e) {
                error = e;
            }
        });
        assertTrue(api.dialog.isShowing());
        return api;
    }

    @Test
    public void sendsIdSiteCodeAndLangAndHandsTheBodyBack() throws Exception {
        // A JDK HttpServer on a free port records the query string and answers with a fixed JSON
        // body, so the exact parameters that were sent can be checked.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            query = exchange.getRequestURI().getQuery();
            byte[] answer = "{\"code\":0}".getBytes();
            exchange.sendResponseHeaders(200, answer.length);
            exchange.getResponseBody().write(answer);
            exchange.close();
        });
        server.start();
        try {
            GuideAudioApi api = request("http://127.0.0.1:" + server.getAddress().getPort() + "/guide/audio");
            StubServer.await(() -> body != null);
            assertEquals("id=7&siteCode=daqsoft&lang=cn", query);
            assertEquals("{\"code\":0}", body);
            assertNull(error);
            assertFalse(api.dialog.isShowing());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void failuresReachOnFail() throws Exception {
        // Nothing normally listens on port 1 of the loopback address, so the connection fails and
        // onFail runs.
        GuideAudioApi api = request("http://127.0.0.1:1/guide/audio");
        StubServer.await(() -> error != null);
        assertFalse(api.dialog.isShowing());

        // Cleared so the second wait sees only the new failure; a stub path with no reply must
        // also end in onFail and never set a body.
        error = null;
        request(StubServer.start() + "no/such/page");
        StubServer.await(() -> error != null);
        assertNull(body);
    }
}
