package com.calmero.stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend: the servers behind HttpConfig's apiBaseUrl (".../front/api") and
 * cmsBaseUrl (".../cms"), and the OSS bucket that OSSUploadFile writes to. It runs on this machine,
 * keeps everything in memory and answers each endpoint in the envelope that
 * component.okhttp.callback.Response reads ({code, msg, data}); {@link Routes} maps every path to
 * what it does. Any other path is object storage, as the OSS SDK sends it to an IP endpoint
 * ("//key"): PUT keeps the bytes, GET reads them back, DELETE drops them. It speaks plain HTTP/1.1
 * over a socket, one request per connection, because the JDK's own server refuses a path that
 * starts with "//".
 */
public class BackendServer {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    private static BackendServer shared;
    private final ServerSocket socket;
    private final ExecutorService threads = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend-stand-in");
        t.setDaemon(true);
        return t;
    });
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    final Routes routes = new Routes();

    private BackendServer(int port) throws IOException {
        socket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        threads.execute(() -> {
            while (!socket.isClosed()) {
                try {
                    Socket connection = socket.accept();
                    threads.execute(() -> serve(connection));
                } catch (IOException closed) {
                    return;
                }
            }
        });
    }

    /** Starts a server on the given port (0 picks a free one). */
    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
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

    public void stop() throws IOException {
        socket.close();
        threads.shutdown();
    }

    public int port() {
        return socket.getLocalPort();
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

    /** Forgets all that it holds, as a server just started would (only a test's own call clears it). */
    public void clear() {
        routes.clear();
        objects.clear();
    }

    /** Adds a record that nothing in the app posts (commodities, shops, articles, banners...). */
    public void put(String collection, Map<String, Object> record) {
        routes.put(collection, record);
    }

    /** The last SMS code sent to this phone (there is no SMS gateway; main prints it too). */
    public String smsCode(String phone) {
        return routes.smsCodes.get(phone);
    }

    /** The only way an order gets paid through a payment app: a test's own call. */
    public void markPaid(String orderId) {
        routes.markPaid(orderId);
    }

    /** The user that a login token names (userId, nick, avatar...), or null for a token it never gave. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> user(String token) {
        return (Map<String, Object>) routes.answer("/v1/user/info/detail", new HashMap<>(), token, origin()).get("data");
    }

    public byte[] object(String key) {
        return objects.get(key);
    }

    /** The records that it holds in a collection (what the app posted there), oldest first. */
    public List<Map<String, Object>> records(String collection) {
        return routes.records(collection);
    }

    private void serve(Socket connection) {
        try (Socket s = connection; InputStream in = new BufferedInputStream(s.getInputStream()); OutputStream out = s.getOutputStream()) {
            String[] request = line(in).split(" ");
            Map<String, String> headers = new HashMap<>();
            for (String h = line(in); !h.isEmpty(); h = line(in)) {
                int colon = h.indexOf(':');
                headers.put(h.substring(0, colon).trim().toLowerCase(), h.substring(colon + 1).trim());
            }
            // The body is read by Content-Length only. A request sent with chunked transfer
            // encoding, which an HTTP/1.1 server must accept, gets an empty body here.
            byte[] body = in.readNBytes(Integer.parseInt(headers.getOrDefault("content-length", "0")));
            String target = request[1];
            String path = target.contains("?") ? target.substring(0, target.indexOf('?')) : target;
            String query = target.contains("?") ? target.substring(target.indexOf('?') + 1) : null;
            if (path.startsWith("/front/api/") || path.startsWith("/cms/")) {
                Object answer = routes.answer(path.startsWith("/cms/") ? path : path.substring("/front/api".length()),
                        params(query, headers.get("content-type"), body), headers.get("authorization"), origin());
                send(out, "200 OK", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8", null);
            } else {
                oss(out, request[0], path.replaceFirst("^/+", ""), body);
            }
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
        }
    }

    /**
     * No request's OSS signature is checked, so any credentials are accepted, while OSS refuses a
     * request whose signature does not match.
     */
    private void oss(OutputStream out, String method, String key, byte[] body) throws IOException {
        if ("PUT".equals(method) || "POST".equals(method)) {
            // A POST keeps the raw request body as the object, multipart framing included, while
            // OSS's form upload takes the file from one form field.
            objects.put(key, body);
            // The ETag is the hex of Arrays.hashCode over the bytes, while OSS gives the MD5 of an
            // object uploaded in one PUT.
            send(out, "200 OK", new byte[0], null, "ETag: \"" + Integer.toHexString(Arrays.hashCode(body)).toUpperCase() + "\"");
        } else if ("DELETE".equals(method)) {
            objects.remove(key);
            send(out, "204 No Content", new byte[0], null, null);
        } else if (objects.containsKey(key)) {
            send(out, "200 OK", "HEAD".equals(method) ? new byte[0] : objects.get(key), "application/octet-stream", null);
        } else {
            send(out, "404 Not Found", "<Error><Code>NoSuchKey</Code></Error>".getBytes(StandardCharsets.UTF_8), "application/xml", null);
        }
    }

    /** Query string, form fields (urlencoded or multipart) and a JSON body, merged into one map. */
    private static Map<String, Object> params(String query, String type, byte[] body) {
        Map<String, Object> p = new LinkedHashMap<>();
        form(query, p);
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type != null && type.contains("multipart/form-data")) {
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

    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int c = in.read(); c >= 0 && c != '\n'; c = in.read()) {
            if (c != '\r') line.write(c);
        }
        return line.toString(StandardCharsets.ISO_8859_1);
    }

    private static void send(OutputStream out, String status, byte[] body, String type, String header) throws IOException {
        String head = "HTTP/1.1 " + status + "\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n"
                + (type == null ? "" : "Content-Type: " + type + "\r\n") + (header == null ? "" : header + "\r\n")
                + "x-oss-request-id: " + Long.toHexString(System.nanoTime()) + "\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        out.write(body);
        out.flush();
    }

    /** java ... BackendServer [port [records.json]]: serves until killed and prints the SMS codes it
     * sends; the optional JSON file ({"collection": [records]}) fills what the app never posts (not
     * the wallet: only a test's own call puts money there). */
    public static void main(String[] args) throws IOException, InterruptedException {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.routes.printCodes = true;
        if (args.length > 1) {
            Map<String, List<Map<String, Object>>> seed = GSON.fromJson(Files.readString(Path.of(args[1])),
                    new TypeToken<Map<String, List<Map<String, Object>>>>() {}.getType());
            seed.remove("wallet");
            seed.forEach((collection, records) -> records.forEach(record -> server.put(collection, record)));
        }
        System.out.println("backend stand-in: -Dyxj.apiBaseUrl=" + server.apiBaseUrl()
                + " -Dyxj.cmsBaseUrl=" + server.cmsBaseUrl() + " -Dyxj.ossEndpoint=" + server.origin());
        Thread.currentThread().join();
    }

    static List<Object> list(Object o) {
        return o instanceof List ? new ArrayList<>((List<?>) o) : new ArrayList<>();
    }
}
