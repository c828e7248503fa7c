package com.calmero.stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend: the servers behind HttpConfig's apiBaseUrl (".../front/api") and
 * cmsBaseUrl (".../cms"), and the OSS bucket that OSSUploadFile writes to. It runs on this machine
 * with the JDK's HTTP server, keeps everything in memory and answers each endpoint in the envelope
 * that component.okhttp.callback.Response reads ({code, msg, data}); {@link Routes} maps every path
 * to what it does. Any other path is object storage, path-style as the OSS SDK sends it to an IP
 * endpoint: PUT /bucket/key keeps the bytes, GET reads them back, DELETE drops them.
 */
public class BackendServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    private static BackendServer shared;
    private final HttpServer http;
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    final Routes routes = new Routes();

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
    }

    /** Starts a server on the given port (0 picks a free one). */
    public static BackendServer start(int port) throws IOException {
        BackendServer server = new BackendServer(port);
        server.http.start();
        return server;
    }

    /** One server for every test in a class loader, on a free port, with the yxj.* properties that
     * HttpConfig reads once pointing at it (set before the first test loads HttpConfig). */
    public static synchronized BackendServer shared() throws IOException {
        if (shared == null) {
            shared = start(0);
            System.setProperty("yxj.apiBaseUrl", shared.apiBaseUrl());
            System.setProperty("yxj.cmsBaseUrl", shared.cmsBaseUrl());
            System.setProperty("yxj.ossEndpoint", shared.origin());
        }
        return shared;
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** What to set as yxj.apiBaseUrl / yxj.cmsBaseUrl / yxj.ossEndpoint. */
    public String apiBaseUrl() {
        return origin() + "/front/api";
    }

    public String cmsBaseUrl() {
        return origin() + "/cms";
    }

    public String origin() {
        return "http://127.0.0.1:" + port();
    }

    /** Adds a record that nothing in the app posts (commodities, shops, articles, banners...). */
    public void put(String collection, Map<String, Object> record) {
        routes.put(collection, record);
    }

    /** The last SMS code sent to this phone (there is no SMS gateway; main prints it too). */
    public String smsCode(String phone) {
        return routes.smsCodes.get(phone);
    }

    /** The only way an order gets paid: a test's own call. */
    public void markPaid(String orderId) {
        routes.markPaid(orderId);
    }

    public byte[] object(String bucketAndKey) {
        return objects.get(bucketAndKey);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            byte[] body = read(ex.getRequestBody());
            if (path.startsWith("/front/api/") || path.startsWith("/cms/")) {
                Object answer = routes.answer(path.startsWith("/cms/") ? path : path.substring("/front/api".length()),
                        params(ex, body), ex.getRequestHeaders().getFirst("Authorization"), origin());
                send(ex, 200, GSON.toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
            } else {
                oss(ex, path.substring(1), body);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    private void oss(HttpExchange ex, String key, byte[] body) throws IOException {
        String method = ex.getRequestMethod();
        if ("PUT".equals(method) || "POST".equals(method)) {
            objects.put(key, body);
            ex.getResponseHeaders().add("ETag", "\"" + Integer.toHexString(java.util.Arrays.hashCode(body)) + "\"");
            send(ex, 200, new byte[0], null);
        } else if ("DELETE".equals(method)) {
            objects.remove(key);
            send(ex, 204, null, null);
        } else if (objects.containsKey(key)) {
            send(ex, 200, "HEAD".equals(method) ? null : objects.get(key), "application/octet-stream");
        } else {
            send(ex, 404, "<Error><Code>NoSuchKey</Code></Error>".getBytes(StandardCharsets.UTF_8), "application/xml");
        }
    }

    /** Query string, form fields (urlencoded or multipart) and a JSON body, merged into one map. */
    private static Map<String, Object> params(HttpExchange ex, byte[] body) {
        Map<String, Object> p = new LinkedHashMap<>();
        form(ex.getRequestURI().getRawQuery(), p);
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.contains("multipart/form-data")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9), p);
        } else if (text.startsWith("{")) {
            p.putAll(GSON.fromJson(text, Map.class));
        } else if (text.startsWith("[")) {
            p.put(Routes.BODY, GSON.fromJson(text, List.class));
        } else {
            form(text, p);
        }
        return p;
    }

    private static void form(String query, Map<String, Object> p) {
        if (query == null || query.isEmpty()) return;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                p.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
    }

    private static void multipart(byte[] body, String boundary, Map<String, Object> p) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary.replace("\"", ""))) {
            int head = part.indexOf("\r\n\r\n");
            int name = part.indexOf("name=\"");
            if (head < 0 || name < 0 || name > head) continue;
            String value = part.substring(head + 4, part.endsWith("\r\n") ? part.length() - 2 : part.length());
            p.put(part.substring(name + 6, part.indexOf('"', name + 6)),
                    new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, byte[] body, String type) throws IOException {
        if (type != null) ex.getResponseHeaders().add("Content-Type", type);
        ex.getResponseHeaders().add("x-oss-request-id", Long.toHexString(System.nanoTime()));
        ex.sendResponseHeaders(status, body == null ? -1 : body.length == 0 ? -1 : body.length);
        if (body != null && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
        ex.close();
    }

    /** java ... BackendServer [port [records.json]]: serves until killed and prints the SMS codes it
     * sends; the optional JSON file ({"collection": [records]}) fills what the app never posts. */
    public static void main(String[] args) throws IOException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.routes.printCodes = true;
        if (args.length > 1) {
            Map<String, List<Map<String, Object>>> seed = GSON.fromJson(java.nio.file.Files.readString(java.nio.file.Path.of(args[1])),
                    new com.google.gson.reflect.TypeToken<Map<String, List<Map<String, Object>>>>() {}.getType());
            seed.forEach((collection, records) -> records.forEach(record -> server.put(collection, record)));
        }
        System.out.println("backend stand-in: -Dyxj.apiBaseUrl=" + server.apiBaseUrl()
                + " -Dyxj.cmsBaseUrl=" + server.cmsBaseUrl() + " -Dyxj.ossEndpoint=" + server.origin());
    }

    static List<Object> list(Object o) {
        return o instanceof List ? new ArrayList<>((List<?>) o) : new ArrayList<>();
    }
}
