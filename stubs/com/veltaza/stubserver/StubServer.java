/*
 * Stand-in for the app's own REST server, which can't be had here. It answers HTTPS on
 * 127.0.0.1, port 443 (the port of the app's base URLs; the setting stubserver.port changes it),
 * with the app's JSON envelope, from the state StubBackend keeps. A form or query field sent more
 * than once reaches it as the list of its values. The app reaches it through
 * settings of the run, not through code: jdk.net.hosts.file names a hosts file that maps the app's
 * host names to 127.0.0.1, and javax.net.ssl.trustStore a trust store that holds this server's
 * self-signed certificate (both in src/test/resources/stubserver, set in pom.xml's surefire
 * configuration). Its key store is the class-path resource stubserver/server.p12. Runs on one
 * machine take turns on the port through a lock file in java.io.tmpdir.
 */
package com.veltaza.stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {

    private static final String KEY_STORE = "stubserver/server.p12";
    private static final char[] KEY_PASSWORD = "stubserver".toCharArray();
    /** Another run on this machine may hold the port for a while; wait for it this long. */
    private static final long BIND_WAIT_MS = 120_000;

    private static HttpsServer server;
    /** Held from start() to release(), so that no other run's stand-in takes the port meanwhile. */
    private static FileChannel lockFile;
    private static FileLock portLock;
    private static ExecutorService executor;
    private static StubBackend backend = new StubBackend();

    private StubServer() {
    }

    /** Starts the server with empty state; a second call while it runs does nothing. */
    public static synchronized void start() {
        if (server != null) return;
        backend = new StubBackend();
        int port = Integer.getInteger("stubserver.port", 443);
        try {
            lockPort(port);
            server = bind(port);
        } catch (Exception e) {
            throw new IllegalStateException("stand-in server cannot listen on 127.0.0.1:" + port, e);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(executor);
        server.createContext("/", StubServer::handle);
        server.start();
    }

    /**
     * Stops the server; its state is dropped, so tokens it gave out are unknown after a restart.
     * The port stays reserved for this run (connections are refused) until release().
     */
    public static synchronized void stop() {
        if (server == null) return;
        server.stop(0);
        executor.shutdownNow();
        server = null;
        executor = null;
    }

    /** Stops the server and lets other runs on this machine have the port. */
    public static synchronized void release() {
        stop();
        if (portLock == null) return;
        try {
            portLock.release();
            lockFile.close();
        } catch (IOException ignored) {
            // the lock goes with the channel
        }
        portLock = null;
        lockFile = null;
    }

    /** The state behind the server, for tests that set up or read what the app sent. */
    public static StubBackend backend() {
        return backend;
    }

    /** Runs the server until the process ends. */
    public static void main(String[] args) throws InterruptedException {
        start();
        Runtime.getRuntime().addShutdownHook(new Thread(StubServer::release));
        System.out.println("stand-in server on https://127.0.0.1:" + server.getAddress().getPort());
        Thread.currentThread().join();
    }

    /** Several runs may share this machine: wait for the run that holds the port to release it. */
    private static void lockPort(int port) throws Exception {
        if (portLock != null) return;
        Path path = Paths.get(System.getProperty("java.io.tmpdir"), "stubserver-" + port + ".lock");
        lockFile = FileChannel.open(path, StandardOpenOption.CREATE, StandardOpenOption.WRITE);
        long deadline = System.currentTimeMillis() + BIND_WAIT_MS;
        try {
            while ((portLock = lockFile.tryLock()) == null) {
                if (System.currentTimeMillis() > deadline) throw new IOException(path + " is held by another run");
                Thread.sleep(200);
            }
        } catch (OverlappingFileLockException e) {
            // this process holds it already (the server's classes loaded a second time, as a
            // Robolectric sandbox does): go on to bind
            lockFile.close();
            lockFile = null;
        }
    }

    private static HttpsServer bind(int port) throws Exception {
        SSLContext ssl = SSLContext.getInstance("TLS");
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = StubServer.class.getClassLoader().getResourceAsStream(KEY_STORE)) {
            if (in == null) throw new IOException(KEY_STORE + " is not on the class path");
            keys.load(in, KEY_PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, KEY_PASSWORD);
        ssl.init(kmf.getKeyManagers(), null, null);
        InetSocketAddress address = new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port);
        long deadline = System.currentTimeMillis() + BIND_WAIT_MS;
        while (true) {
            try {
                HttpsServer s = HttpsServer.create(address, 50);
                s.setHttpsConfigurator(new HttpsConfigurator(ssl));
                return s;
            } catch (BindException e) {
                // "Permission denied": port 443 needs root (or CAP_NET_BIND_SERVICE); waiting won't help
                if (System.currentTimeMillis() > deadline || String.valueOf(e.getMessage()).contains("ermission")) throw e;
                Thread.sleep(200);
            }
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        int httpCode = 200;
        Map<String, Object> reply;
        try {
            String path = exchange.getRequestURI().getRawPath();
            StubBackend.Upload stored = backend.file(path);
            if (stored != null) {
                exchange.getResponseHeaders().set("Content-Type", stored.type);
                exchange.sendResponseHeaders(200, stored.bytes.length);
                try (OutputStream os = exchange.getResponseBody()) {
                    os.write(stored.bytes);
                }
                return;
            }
            Map<String, Object> params = new LinkedHashMap<>();
            List<StubBackend.Upload> uploads = new ArrayList<>();
            readForm(exchange.getRequestURI().getRawQuery(), params);
            byte[] body = exchange.getRequestBody().readAllBytes();
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                readForm(new String(body, StandardCharsets.UTF_8), params);
            } else if (type != null && type.startsWith("application/json") && body.length > 0) {
                Object json = StubBackend.GSON.fromJson(new String(body, StandardCharsets.UTF_8), Object.class);
                if (json instanceof Map) {
                    for (Map.Entry<?, ?> e : ((Map<?, ?>) json).entrySet()) params.put(String.valueOf(e.getKey()), e.getValue());
                }
            } else if (type != null && type.startsWith("multipart/form-data")) {
                readMultipart(type, body, params, uploads);
            }
            String base = "https://" + exchange.getRequestHeaders().getFirst("Host") + "/";
            reply = backend.answer(exchange.getRequestMethod(), path, params, token(exchange, params),
                    exchange.getRequestHeaders().getFirst("nonce"), uploads, base);
        } catch (RuntimeException e) {
            httpCode = 500;
            reply = StubBackend.envelope("500", 5003, "系统异常: " + e, null);
        }
        byte[] out = StubBackend.GSON.toJson(reply).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(httpCode, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** The login token, from an Authorization header (with or without "Bearer "), a token header or field; null if none. */
    private static String token(HttpExchange exchange, Map<String, Object> params) {
        for (String name : new String[]{"Authorization", "token", "accessToken", "access_token"}) {
            List<String> values = exchange.getRequestHeaders().get(name);
            Object value = values != null && !values.isEmpty() ? values.get(0) : params.get(name);
            String t = value == null ? "" : String.valueOf(value).trim();
            if (t.regionMatches(true, 0, "Bearer", 0, 6)) t = t.substring(6).trim();
            // a client that is signed out may still send the header, empty or with "null"
            if (!t.isEmpty() && !t.equals("null") && !t.equals("undefined")) return t;
        }
        return null;
    }

    /** Splits a multipart body into its fields and its files. */
    private static void readMultipart(String type, byte[] body, Map<String, Object> params, List<StubBackend.Upload> uploads) {
        int b = type.indexOf("boundary=");
        if (b < 0) return;
        String boundary = "--" + type.substring(b + 9).replace("\"", "").split(";")[0].trim();
        // ISO-8859-1 maps each byte to one char, so file bytes survive the split
        String all = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : all.split(Pattern.quote(boundary))) {
            int headEnd = part.indexOf("\r\n\r\n");
            if (headEnd < 0) continue;
            String head = part.substring(0, headEnd);
            String content = part.substring(headEnd + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            String name = headerParam(head, "name");
            String filename = headerParam(head, "filename");
            if (filename == null) {
                params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else {
                Matcher ct = Pattern.compile("(?i)Content-Type:\\s*([^\\r\\n]+)").matcher(head);
                uploads.add(new StubBackend.Upload(filename, ct.find() ? ct.group(1).trim() : "application/octet-stream",
                        content.getBytes(StandardCharsets.ISO_8859_1)));
            }
        }
    }

    private static String headerParam(String head, String name) {
        Matcher m = Pattern.compile("[; ]" + name + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    @SuppressWarnings("unchecked")
    private static void readForm(String raw, Map<String, Object> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            // a field sent more than once (a list field) keeps all its values, in order, as a list
            into.merge(name, value, (had, more) -> {
                List<Object> all = had instanceof List ? (List<Object>) had : new ArrayList<>(List.of(had));
                all.add(more);
                return all;
            });
        }
    }
}
