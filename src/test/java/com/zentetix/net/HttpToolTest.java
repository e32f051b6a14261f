package com.zentetix.net;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;
import testsupport.Background;

@RunWith(RobolectricTestRunner.class)
public class HttpToolTest {

    @Test
    public void keepsTheHostsCookie() throws Exception {
        StubServer stub = StubServer.start();
        stub.route("cookie.example", "/visit", request -> StubServer.Response
                .text(200, "cookie=" + request.header("Cookie"))
                .header("Set-Cookie", "sid=" + request.param("n")));
        HttpTool tool = new HttpTool(RuntimeEnvironment.getApplication());

        assertEquals("cookie=null", Background.call(() -> tool.getSync("http://cookie.example/visit?n=1")));
        assertEquals("cookie=sid=1", Background.call(() -> tool.getSync("http://cookie.example/visit?n=2")));
    }

    @Test
    public void servesACachedGet() throws Exception {
        StubServer stub = StubServer.start();
        stub.route("cache.example", "/page", request -> StubServer.Response.text(200, "page " + request.param("a")));
        HttpTool tool = new HttpTool(RuntimeEnvironment.getApplication());

        assertEquals("page 1", Background.call(() -> tool.getSync("http://cache.example/page?a=1")));
        assertEquals("page 1", tool.getCache("http://cache.example/page?a=1"));
    }
}
