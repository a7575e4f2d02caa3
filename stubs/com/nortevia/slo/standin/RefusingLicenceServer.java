// Stand-in for the licence service that NorteviaApiRequester calls, which can't be had here: a
// small HTTP server on 127.0.0.1 that refuses every licence request. Point InitParams' host at
// url() to use it.
package com.nortevia.slo.standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

public class RefusingLicenceServer {

    private static final String REFUSAL =
            "{\"ResponseMeta\":{\"ErrorCode\":\"LicenseNotFound\",\"ErrorMessage\":\"no licence for this package\"}}";

    private final HttpServer mServer;

    public RefusingLicenceServer() throws IOException {
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        mServer.createContext("/", exchange -> {
            try (InputStream in = exchange.getRequestBody()) {
                in.readAllBytes();
            }
            byte[] body = REFUSAL.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    public RefusingLicenceServer start() {
        mServer.start();
        return this;
    }

    public String url() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
    }

    public void stop() {
        mServer.stop(0);
    }
}
