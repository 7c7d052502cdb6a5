/*
 * Checks NetFetcher.requestUrl against a local server: GBK text decodes intact, an unregistered
 * path gives an empty string, a stopped server gives null.
 */
package com.pritero.yulu.util;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetFetcherTest {
    @Test
    public void requestUrl() throws Exception {
        // Port 0 lets the OS pick a free port.
        HttpServer server = HttpServer.create(new InetSocketAddress(0), 0);
        server.createContext("/page", exchange -> {
            // Length 0 sends the body chunked.
            exchange.sendResponseHeaders(200, 0);
            exchange.getResponseBody().write("文".getBytes("GBK"));
            exchange.close();
        });
        server.start();
        String url = "http://127.0.0.1:" + server.getAddress().getPort();
        assertEquals("文", NetFetcher.requestUrl(url + "/page", "GBK"));
        // No context matches /x, so the server answers not found.
        assertEquals("", NetFetcher.requestUrl(url + "/x", "GBK"));
        server.stop(0);
        // The listener is closed, so connecting fails.
        assertNull(NetFetcher.requestUrl(url + "/page", "GBK"));
    }
}
