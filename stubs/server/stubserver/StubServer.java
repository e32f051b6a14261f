/*
 * Stub server: one small HTTP server that stands in for every server the app calls (account,
 * market, score, payment, posts, book pages, ads, the captive-portal gateway). It keeps its state
 * in memory and computes each answer from that state and the request. The JVM's proxy settings
 * point the app's requests at it, so the hosts in the code stay as written. Each area installs
 * its routes from a class of its own, listed in start().
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StubServer {

    /** One route: answers the requests whose host and path it was registered for. */
    public interface Route {
        Response handle(Request request) throws Exception;
    }

    public static final class Request {
        public String method;
        public String host;
        public String path;
        public Map<String, String> headers = new LinkedHashMap<String, String>();
        /** Query parameters and url-encoded form fields together. */
        public Map<String, String> params = new LinkedHashMap<String, String>();
        public byte[] body;

        public String param(String name) {
            return params.get(name);
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        public String bodyText() {
            return body == null ? "" : new String(body, StandardCharsets.UTF_8);
        }

        public String toString() {
            return method + " " + host + path + " " + params;
        }
    }

    public static final class Response {
        public int status;
        public String type;
        public byte[] body;
        public Map<String, String> headers = new LinkedHashMap<String, String>();
        /** Bytes a second the body is sent at, 0 for at once (a slow link). */
        public int bytesPerSecond;
        /** Sent in chunks with no Content-Length, as a server streaming the body does. */
        public boolean chunked;

        public Response(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }

        public static Response json(String json) {
            return new Response(200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
        }

        public static Response text(int status, String text) {
            return new Response(status, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
        }

        public Response header(String name, String value) {
            headers.put(name, value);
            return this;
        }
    }

    private static StubServer shared;

    /** The key store the build makes (pom.xml, stub-tls-key) and the trust store holding its certificate. */
    static final String TLS_KEY_STORE = "target/stub-tls.p12";
    static final String TLS_TRUST_STORE = "target/stub-trust.p12";
    static final String TLS_PASSWORD = "stubpass";

    private final HttpServer http;
    private HttpsServer https;
    private ServerSocket tunnels;
    private final ExecutorService tunnelThreads = Executors.newCachedThreadPool();
    private final Map<String, Route> routes = new LinkedHashMap<String, Route>();
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<Request>());

    private StubServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 50);
        http.setExecutor(Executors.newCachedThreadPool());
        http.createContext("/", this::serve);
    }

    /** Starts the one stub of this class loader (once) and points the JVM's proxy settings at it. */
    public static synchronized StubServer start() throws IOException {
        if (shared == null) {
            shared = new StubServer();
            // each area installs its routes here
            AccountApi.install(shared);
            PostsApi.install(shared);
            GatewayApi.install(shared);
            BookApi.install(shared);
            MarketApi.install(shared);
            ScoreApi.install(shared);
            AdsApi.install(shared);
            WeixinApi.install(shared);
            PaymentApi.install(shared);
            ImmobApi.install(shared);
            shared.http.start();
            shared.startTls();
        }
        // each Robolectric sandbox (class loader) has a stub of its own: the proxy names this one
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(shared.port()));
        System.setProperty("http.nonProxyHosts", "");
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", String.valueOf(shared.tunnels.getLocalPort()));
        return shared;
    }

    /**
     * For https the proxy answers CONNECT and joins the tunnel to an HTTPS server that ends TLS
     * with the build's key and serves the same routes.
     */
    private void startTls() throws IOException {
        try {
            char[] password = TLS_PASSWORD.toCharArray();
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(TLS_KEY_STORE)) {
                keys.load(in, password);
            }
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(keys, password);
            SSLContext tls = SSLContext.getInstance("TLS");
            tls.init(keyManagers.getKeyManagers(), null, null);
            https = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 50);
            https.setHttpsConfigurator(new HttpsConfigurator(tls));
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
        https.setExecutor(Executors.newCachedThreadPool());
        https.createContext("/", this::serve);
        https.start();
        tunnels = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
        tunnelThreads.submit(() -> {
            while (true) {
                Socket client = tunnels.accept();
                tunnelThreads.submit(() -> tunnel(client));
            }
        });
        System.setProperty("javax.net.ssl.trustStore", new File(TLS_TRUST_STORE).getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", TLS_PASSWORD);
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12");
    }

    /** Reads the CONNECT request up to its blank line, answers it, then copies bytes both ways. */
    private void tunnel(Socket client) {
        try (Socket c = client; Socket server = new Socket("127.0.0.1", https.getAddress().getPort())) {
            InputStream in = c.getInputStream();
            for (int last = 0; last != 0x0D0A0D0A; ) {
                int b = in.read();
                if (b < 0) {
                    return;
                }
                last = (last << 8) | b;
            }
            c.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
            tunnelThreads.submit(() -> copy(in, server.getOutputStream()));
            copy(server.getInputStream(), c.getOutputStream());
        } catch (IOException e) {
            // the tunnel closes with either side
        }
    }

    private static Void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        try {
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
                out.flush();
            }
        } catch (IOException e) {
            // the other side closed
        }
        return null;
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Registers a route for a host (null for any host) and a path prefix. */
    public void route(String host, String pathPrefix, Route route) {
        routes.put((host == null ? "*" : host) + pathPrefix, route);
    }

    /** The requests served so far, oldest first. */
    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<Request>(requests);
        }
    }

    /** The last request whose path starts with the prefix, or null. */
    public Request last(String pathPrefix) {
        List<Request> all = requests();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).path.startsWith(pathPrefix)) {
                return all.get(i);
            }
        }
        return null;
    }

    private void serve(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.method = exchange.getRequestMethod();
        URI uri = exchange.getRequestURI();
        String host = uri.getHost() != null ? uri.getHost() : exchange.getRequestHeaders().getFirst("Host");
        request.host = host == null ? "" : host.replaceAll(":\\d+$", "");
        request.path = uri.getRawPath();
        for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
            request.headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
        }
        request.body = readAll(exchange.getRequestBody());
        parseForm(uri.getRawQuery(), request.params);
        String type = request.header("Content-Type");
        if (type == null || type.startsWith("application/x-www-form-urlencoded")) {
            parseForm(request.bodyText(), request.params);
        }
        requests.add(request);

        Response response;
        try {
            Route route = find(request.host, request.path);
            response = route == null ? Response.text(404, "no route " + request) : route.handle(request);
        } catch (Exception e) {
            response = Response.text(500, String.valueOf(e));
        }
        for (Map.Entry<String, String> h : response.headers.entrySet()) {
            exchange.getResponseHeaders().add(h.getKey(), h.getValue());
        }
        exchange.getResponseHeaders().set("Content-Type", response.type);
        exchange.sendResponseHeaders(response.status, response.body.length == 0 ? -1 : response.chunked ? 0 : response.body.length);
        OutputStream out = exchange.getResponseBody();
        int step = response.bytesPerSecond == 0 ? Math.max(1, response.body.length) : response.bytesPerSecond / 10;
        for (int sent = 0; sent < response.body.length; sent += step) {
            out.write(response.body, sent, Math.min(step, response.body.length - sent));
            out.flush();
            if (response.bytesPerSecond != 0) {
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    break;
                }
            }
        }
        out.close();
    }

    private Route find(String host, String path) {
        Route best = null;
        int bestLength = -1;
        for (Map.Entry<String, Route> e : routes.entrySet()) {
            String key = e.getKey();
            String prefix;
            if (key.startsWith("*")) {
                prefix = key.substring(1);
            } else if (key.startsWith(host + "/")) {
                prefix = key.substring(host.length());
            } else {
                continue;
            }
            // a host's own route wins over an any-host route of the same length
            int length = prefix.length() * 2 + (key.startsWith("*") ? 0 : 1);
            if (path.startsWith(prefix) && length > bestLength) {
                best = e.getValue();
                bestLength = length;
            }
        }
        return best;
    }

    private static void parseForm(String form, Map<String, String> into) throws IOException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Runs the stub on its own and prints its port. */
    public static void main(String[] args) throws Exception {
        System.out.println("stub server on 127.0.0.1:" + start().port());
        Thread.currentThread().join();
    }
}
