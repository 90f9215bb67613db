/*
 * Serves the shop's HTTP paths on loopback from the in-memory Shop state. Each request runs as
 * follows: serve strips any "/L/{user}" prefix and "v<number>" segment from the path, and merges
 * query fields into Req.values. Under a lock on shop, it then resolves the session and reads the
 * body as multipart, JSON (text starting with "{" or "[") or form fields. Next, it hands the
 * request to the first route registered through on whose pattern matches. A byte[] result goes out
 * as PNG, a Raw result as bare JSON and anything else inside the envelope. The HTTP status is
 * always 200; the result code is only in the envelope. Payment outcome, last captcha and mailbox
 * are static fields of Shop, so every server in the JVM shares them.
 */
package com.dalvitro.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the shop's backend server, the host behind the app's Retrofit interface
 * com.dalvitro.data.net.Api.AppApi (BuildConfig.BASE_SERVER_URL), which can't be had. It listens on
 * loopback only and answers the AppApi paths the program's jobs call (routes in {@link Shop}) from
 * state kept in memory, seeded from stubs/server/data/shop-server.json.
 *
 * Paths are accepted with or without the "/v9/" interface version and in the logged-in form
 * "/L/{userId}/..." that HeadInterceptor writes; the "accessToken" header, else that user id, is
 * the session. Every answer is the app's BaseResponse envelope: {"code":200,"success":true,
 * "result":...,"requestId":...,"apiVersion":...,"experimentId":...}; errors carry the app's result
 * code with the message as result (600: session missing or expired, see TokenInterceptor).
 *
 * Tests: {@code ShopServer server = ShopServer.start(0); server.url(); server.stop();}
 * Command line: {@code java com.dalvitro.server.ShopServer [port [data.json]]} prints the URL.
 */
public final class ShopServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** An answer sent as it is, without the BaseResponse envelope (the captcha paths the app reads raw). */
    static final class Raw {
        final JsonElement json;

        Raw(JsonElement json) { this.json = json; }
    }

    /** A file part of a multipart/form-data body: its part name, file name, type and bytes. */
    static final class Upload {
        final String name, fileName, type;
        final byte[] bytes;

        Upload(String name, String fileName, String type, byte[] bytes) {
            this.name = name; this.fileName = fileName; this.type = type; this.bytes = bytes;
        }
    }

    /** A request as the handlers see it: path values, query, form, multipart and JSON body, session. */
    static final class Req {
        final Map<String, String> values = new HashMap<>();
        /** The file parts of a multipart body, in the order sent (its text parts are in values). */
        final List<Upload> files = new ArrayList<>();
        JsonElement json;
        JsonObject customer;
        String wid = "";
        /** The caller's address as this server sees it. */
        String ip = "";

        /** A path value, form field or query parameter; null when absent. */
        String str(String name) { return values.get(name); }

        int num(String name) {
            try {
                return Integer.parseInt(str(name).trim());
            } catch (RuntimeException e) {
                throw new Fail(400, "Invalid " + name);
            }
        }

        /** The signed-in customer, or code 600 (no or expired session). */
        JsonObject login() {
            if (customer == null) throw new Fail(600, "Please sign in");
            return customer;
        }
    }

    /** An error answer: the app's result code and the message shown to the user. */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    interface Handler { Object handle(Req r); }

    private static final class Route {
        final Pattern pattern; final List<String> names; final Handler handler;
        Route(Pattern p, List<String> n, Handler h) { pattern = p; names = n; handler = h; }
    }

    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    final Shop shop;
    /** The server started last in this JVM: tests read what the app's calls left on it. */
    static volatile ShopServer last;

    private ShopServer(int port, InputStream data) throws IOException {
        shop = new Shop(JsonParser.parseReader(new java.io.InputStreamReader(data, StandardCharsets.UTF_8)).getAsJsonObject());
        shop.routes(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
        last = this;
    }

    /** Starts on loopback with the seed data from the classpath; port 0 takes a free port. */
    public static ShopServer start(int port) throws IOException {
        try (InputStream in = ShopServer.class.getResourceAsStream("/shop-server.json")) {
            if (in == null) throw new IOException("shop-server.json not on the classpath");
            return new ShopServer(port, in);
        }
    }

    public static ShopServer start(int port, InputStream data) throws IOException {
        return new ShopServer(port, data);
    }

    /** Base URL, ending in "/", e.g. http://127.0.0.1:41234/ */
    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); }

    /**
     * The payment stand-in answers "not paid" until a test sets this to true (for every server of
     * the JVM: the app talks to the one it was pointed at first).
     */
    public static void setPaymentsSucceed(boolean succeed) {
        Shop.paymentsSucceed = succeed;
    }

    /** The code the captcha picture last drawn shows, as a user reads it off the screen. */
    public static String captchaShown() {
        return Shop.lastCaptcha;
    }

    /** The link the stand-in last "mailed" to this address (it sends no mail), relative to url(). */
    public static String mailedLink(String address) {
        return Shop.mailbox.get(address.toLowerCase());
    }

    /** Adds a route; "{name}" matches one path segment, the path is given without "/v9/". */
    void on(String path, Handler handler) {
        List<String> names = new ArrayList<>();
        Matcher m = Pattern.compile("\\{(\\w+)}").matcher(path);
        StringBuilder regex = new StringBuilder();
        int last = 0;
        while (m.find()) {
            regex.append(Pattern.quote(path.substring(last, m.start()))).append("([^/]+)");
            names.add(m.group(1));
            last = m.end();
        }
        regex.append(Pattern.quote(path.substring(last)));
        routes.add(new Route(Pattern.compile(regex.toString()), names, handler));
    }

    private void serve(HttpExchange ex) throws IOException {
        Req r = new Req();
        byte[] raw = ex.getRequestBody().readAllBytes();
        String body = new String(raw, StandardCharsets.UTF_8);
        String contentType = ex.getRequestHeaders().getFirst("Content-Type");
        List<String> segs = new ArrayList<>(Arrays.asList(ex.getRequestURI().getRawPath().split("/+")));
        segs.removeIf(String::isEmpty);
        String pathUser = null;
        if (segs.size() >= 2 && segs.get(0).equals("L")) {
            pathUser = decode(segs.get(1));
            segs = segs.subList(2, segs.size());
        }
        if (!segs.isEmpty() && segs.get(0).matches("v\\d+")) segs = segs.subList(1, segs.size());
        String path = String.join("/", segs);
        parseForm(ex.getRequestURI().getRawQuery(), r.values);
        String wid = ex.getRequestHeaders().getFirst("wid");
        r.wid = wid == null ? "" : wid;
        r.ip = ex.getRemoteAddress().getAddress().getHostAddress();
        synchronized (shop) {
            r.customer = shop.session(ex.getRequestHeaders().getFirst("accessToken"), pathUser, ex.getRequestHeaders().getFirst("currency"));
            Object result;
            int code = 200;
            try {
                String trimmed = body.trim();
                if (contentType != null && contentType.toLowerCase().startsWith("multipart/form-data")) {
                    parseMultipart(raw, contentType, r);
                } else if (trimmed.startsWith("{") || trimmed.startsWith("[")) {
                    r.json = JsonParser.parseString(trimmed);
                } else {
                    parseForm(body, r.values);
                }
                result = dispatch(path, r);
            } catch (Fail f) {
                code = f.code;
                result = f.getMessage();
            } catch (RuntimeException e) {
                code = 500;
                result = String.valueOf(e.getMessage());
            }
            if (result instanceof byte[]) {
                send(ex, "image/png", (byte[]) result);
                return;
            }
            if (result instanceof Raw) {
                send(ex, "application/json;charset=UTF-8", GSON.toJson(((Raw) result).json).getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject env = new JsonObject();
            env.addProperty("code", code);
            env.addProperty("success", code == 200);
            env.add("result", GSON.toJsonTree(result));
            env.addProperty("requestId", UUID.randomUUID().toString());
            env.addProperty("apiVersion", "v9");
            env.addProperty("experimentId", "");
            send(ex, "application/json;charset=UTF-8", GSON.toJson(env).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Object dispatch(String path, Req r) {
        for (Route route : routes) {
            Matcher m = route.pattern.matcher(path);
            if (m.matches()) {
                for (int i = 0; i < route.names.size(); i++) r.values.put(route.names.get(i), decode(m.group(i + 1)));
                return route.handler.handle(r);
            }
        }
        throw new Fail(404, "No such path: " + path);
    }

    private static void send(HttpExchange ex, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) into.put(decode(pair), "");
            else into.put(decode(pair.substring(0, eq)), decode(pair.substring(eq + 1)));
        }
    }

    /**
     * multipart/form-data (RFC 7578): parts split by "--boundary"; each has headers, a blank line,
     * then its bytes. A part without a filename is a text field (into values), else a file (files).
     */
    private static void parseMultipart(byte[] raw, String contentType, Req r) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!b.find()) throw new Fail(400, "Multipart body without boundary");
        byte[] delimiter = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int at = indexOf(raw, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < raw.length && raw[start] == '-' && raw[start + 1] == '-') break; // closing delimiter
            start += 2; // CRLF after the delimiter
            int next = indexOf(raw, delimiter, start);
            if (next < 0) throw new Fail(400, "Multipart body not closed");
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) throw new Fail(400, "Multipart part without headers");
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(raw, headEnd + 4, next - 2); // the part ends in CRLF
            String name = headerParam(head, "name"), fileName = headerParam(head, "filename");
            Matcher type = Pattern.compile("(?im)^content-type:\\s*(.+)$").matcher(head);
            if (name == null) throw new Fail(400, "Multipart part without name");
            if (fileName == null) r.values.put(name, new String(content, StandardCharsets.UTF_8));
            else r.files.add(new Upload(name, fileName, type.find() ? type.group(1).trim() : "", content));
            at = next;
        }
    }

    private static String headerParam(String head, String param) {
        Matcher m = Pattern.compile("(?i)[; ]" + param + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Program start: [port (0 or none = free port) [seed data file]]; prints the base URL. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        ShopServer server;
        if (args.length > 1) {
            try (InputStream in = new FileInputStream(args[1])) {
                server = start(port, in);
            }
        } else {
            server = start(port);
        }
        System.out.println(server.url());
    }
}
