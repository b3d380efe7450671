package com.caltenor.stub.server;

import com.caltenor.proto.Config;
import com.caltenor.proto.Http;
import com.google.gson.JsonObject;
import com.google.protobuf.nano.InvalidProtocolBufferNanoException;
import com.google.protobuf.nano.MessageNano;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Supplier;
import java.util.logging.Level;
import java.util.stream.Stream;

/**
 * A small working replacement for the app's API server (the real one cannot be had), run on the
 * JVM by the tests and by the README's start command, in-process or alone ({@link #main}).
 *
 * <p>Listens on 127.0.0.1, port from the system property {@code api.port} (default 8765; 0 takes
 * any free port, see {@link #getPort}). State is in memory, fresh for each instance, starting from
 * seed.json beside this class (or {@code -Dapi.seed=<file>}).
 *
 * <p><b>API</b>: base URL {@code http://127.0.0.1:<port>/index/} (what the app passes to
 * ApiFactory.setHostUrl). Every endpoint is a POST to {@code /index/<path>} whose body is the
 * Base64 text of Http.PbRequest{reqheader, body = the path's request message}; the answer is always
 * HTTP 200 with the Base64 text of Http.PbResponse{code, message, body}. code 200 = success and
 * body is the response message; 401 = the session (ReqHeader.sessid + userid) is unknown or
 * expired, the app then calls user/refresh-session (token = FileNameUtils.encode(uid + "|" + uuid),
 * checked here with the app's own FileNameUtils; a bad token gets 403, which sends the app to
 * login); other codes are refusals with a message (ApiError). The endpoints and what they do are in
 * Accounts, Homework, Courses, Exams and Misc. Paging: page numbers start at 1 (0 reads as 1), 10
 * rows a page, the answer echoes the page and says hasMore/more.
 *
 * <p><b>SMS</b>: sms/request-sms-code makes a 6-digit code per (phone, target), valid 5 minutes and
 * once, and logs {@code SMS code for <phone> (target <t>): <code>}; {@link #lastSmsCode} reads it
 * as the user would from their phone.
 *
 * <p><b>Upload and file host</b>: upload/token answers {token, expireAt (1 hour), bucket, domain =
 * {@code http://127.0.0.1:<port>}}. The uploader then POSTs the raw file bytes (no multipart) to
 * {@code <domain>/upload?token=<token>&key=<name>} and gets JSON
 * {@code {"key": "<stored name>", "url": "<domain>/files/<stored name>"}}; a bad or expired token
 * gets HTTP 401 and {@code {"error": "..."}}. GET {@code /files/<name>} serves uploads and the
 * seed's pictures, audio and videos (made at start by Media), with Range support.
 *
 * <p><b>WeChat sign-in</b>: GET {@code /sns/oauth2/access_token} stands in for WeChat's service
 * that turns a login code into the user's ids (Misc.wechatToken); the app's WECHAT_API_HOST
 * setting points here.
 */
public final class ApiServer {
    private final int requestedPort;
    private final Map<String, Route<?>> routes = new HashMap<>();
    private HttpServer http;
    private ExecutorService pool;
    private Path files;
    private Store store;
    private final Map<String, Integer> served = new ConcurrentHashMap<>();

    /** One call: the request header and, for endpoints that need a session, the caller. */
    static final class Call {
        final Http.ReqHeader header;
        final Store.Account user;

        Call(Http.ReqHeader header, Store.Account user) {
            this.header = header;
            this.user = user;
        }
    }

    interface Handler<Q extends MessageNano> {
        MessageNano handle(Call call, Q request) throws ApiError;
    }

    private static final class Route<Q extends MessageNano> {
        final boolean needsSession;
        final Supplier<Q> request;
        final Handler<Q> handler;

        Route(boolean needsSession, Supplier<Q> request, Handler<Q> handler) {
            this.needsSession = needsSession;
            this.request = request;
            this.handler = handler;
        }

        MessageNano run(Call call, byte[] body) throws IOException, ApiError {
            return handler.handle(call, MessageNano.mergeFrom(request.get(), body));
        }
    }

    public ApiServer() {
        this(Integer.getInteger("api.port", 8765));
    }

    public ApiServer(int port) {
        this.requestedPort = port;
    }

    /** An endpoint that needs a valid session. */
    <Q extends MessageNano> void on(String path, Supplier<Q> request, Handler<Q> handler) {
        routes.put(path, new Route<>(true, request, handler));
    }

    /** An endpoint anyone may call (login, registration, SMS, update check...). */
    <Q extends MessageNano> void open(String path, Supplier<Q> request, Handler<Q> handler) {
        routes.put(path, new Route<>(false, request, handler));
    }

    public synchronized ApiServer start() throws IOException {
        if (http != null) return this;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", requestedPort), 0);
        String dir = System.getProperty("api.filesDir");
        files = dir != null ? Files.createDirectories(Paths.get(dir)) : Files.createTempDirectory("stub-server-files");
        try {
            store = new Store("http://127.0.0.1:" + http.getAddress().getPort(), files);
        } catch (IOException | RuntimeException e) {
            stop();
            throw e;
        }
        routes.clear();
        Accounts.register(this, store);
        Homework.register(this, store);
        Courses.register(this, store);
        Exams.register(this, store);
        Misc.register(this, store);
        http.createContext("/index/", this::api);
        http.createContext("/upload", this::upload);
        http.createContext("/files/", this::file);
        http.createContext("/share", ex -> Misc.sharePage(ex, store));
        http.createContext("/sns/oauth2/access_token", ex -> Misc.wechatToken(ex, store));
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.start();
        Store.LOG.info("Stub API server at " + getBaseUrl() + " (files in " + files + ")");
        return this;
    }

    public synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        if (pool != null) pool.shutdownNow();
        http = null;
        pool = null;
        if (System.getProperty("api.filesDir") == null) {
            try (Stream<Path> walk = Files.walk(files)) {
                walk.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            } catch (IOException ignored) {
                // a temp directory left behind does no harm
            }
        }
    }

    public synchronized int getPort() {
        if (http == null) throw new IllegalStateException("not started");
        return http.getAddress().getPort();
    }

    /** What the app's API host setting should hold: http://127.0.0.1:port/index/ */
    public String getBaseUrl() {
        return "http://127.0.0.1:" + getPort() + "/index/";
    }

    /** The last SMS code sent to this phone for this target (1 register, 2 reset password, 3 phone login, 4 bind phone), or null while none is unused. */
    public String lastSmsCode(String phone, int target) {
        Store s = store;
        if (s == null) return null;
        synchronized (s) {
            Store.Sms sms = s.smsCodes.get(phone + "|" + target);
            return sms == null || sms.used ? null : sms.code;
        }
    }

    /** How many times the file host has answered for this file. */
    public int timesServed(String name) {
        return served.getOrDefault(name, 0);
    }

    /** Publishes a new app version: config/update-app offers it to older apps from now on. */
    public void publishUpdate(int versionCode, String versionName, String desc, boolean force) {
        Store s = store;
        synchronized (s) {
            Config.AppUpdateInfo info = new Config.AppUpdateInfo();
            info.versionName = versionName;
            info.title = "Teacher " + versionName;
            info.desc = desc;
            info.downloadUrl = s.media("teacher-" + versionName + ".apk");
            info.forceUpdate = force;
            info.dateline = (int) (System.currentTimeMillis() / 1000);
            s.latestVersion = info;
            s.latestVersionCode = versionCode;
        }
    }

    public static void main(String[] args) throws IOException {
        ApiServer server = new ApiServer().start();
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("API base URL: " + server.getBaseUrl() + "  (Ctrl-C stops)");
    }

    // ---------------------------------------------------------------- /index/: the API

    private void api(HttpExchange ex) throws IOException {
        try {
            if (!"POST".equals(ex.getRequestMethod())) {
                send(ex, 405, "text/plain", "POST only".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String path = ex.getRequestURI().getPath().substring("/index/".length());
            Http.PbResponse resp = dispatch(path, readAll(ex.getRequestBody()));
            Store.LOG.fine(path + " -> " + resp.code + " " + resp.message);
            send(ex, 200, "text/plain", Base64.getEncoder().encode(MessageNano.toByteArray(resp)));
        } finally {
            ex.close();
        }
    }

    private Http.PbResponse dispatch(String path, byte[] raw) {
        Http.PbResponse resp = new Http.PbResponse();
        try {
            Http.PbRequest req;
            try {
                req = Http.PbRequest.parseFrom(Base64.getMimeDecoder().decode(new String(raw, StandardCharsets.US_ASCII).trim()));
            } catch (IllegalArgumentException | InvalidProtocolBufferNanoException e) {
                throw new ApiError(ApiError.BAD_REQUEST, "Malformed request envelope");
            }
            Route<?> route = routes.get(path);
            if (route == null) throw new ApiError(ApiError.NOT_FOUND, "Unknown API " + path);
            Http.ReqHeader header = req.reqheader != null ? req.reqheader : new Http.ReqHeader();
            MessageNano out;
            synchronized (store) {
                Store.Account user = route.needsSession ? store.sessionUser(header) : null;
                out = route.run(new Call(header, user), req.body);
            }
            resp.code = 200;
            resp.message = "OK";
            resp.body = MessageNano.toByteArray(out);
        } catch (ApiError e) {
            resp.code = e.code;
            resp.message = e.getMessage();
        } catch (IOException e) {
            resp.code = ApiError.BAD_REQUEST;
            resp.message = "Malformed " + path + " request";
        } catch (RuntimeException e) {
            Store.LOG.log(Level.WARNING, path + " failed", e);
            resp.code = 500;
            resp.message = "Server error: " + e;
        }
        return resp;
    }

    // ---------------------------------------------------------------- /upload and /files/

    private void upload(HttpExchange ex) throws IOException {
        try {
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            byte[] data = readAll(ex.getRequestBody());
            JsonObject json = new JsonObject();
            boolean valid;
            synchronized (store) {
                store.forgetExpiredTokens();
                valid = store.uploadTokens.containsKey(q.getOrDefault("token", ""));
            }
            if (!"POST".equals(ex.getRequestMethod()) || !valid || data.length == 0) {
                json.addProperty("error", !valid ? "invalid or expired upload token" : "POST the file bytes as the body");
                send(ex, valid ? 400 : 401, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
                return;
            }
            String key = q.getOrDefault("key", "").replaceAll("[^A-Za-z0-9._-]", "_").replaceAll("^\\.+", "");
            if (key.isEmpty()) key = store.token();
            Files.write(files.resolve(key), data);
            json.addProperty("key", key);
            json.addProperty("url", store.host + "/files/" + key);
            send(ex, 200, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void file(HttpExchange ex) throws IOException {
        try {
            String name = ex.getRequestURI().getPath().substring("/files/".length());
            Path file = files.resolve(name).normalize();
            if (name.isEmpty() || !file.startsWith(files) || !Files.isRegularFile(file)) {
                send(ex, 404, "text/plain", "no such file".getBytes(StandardCharsets.UTF_8));
                return;
            }
            served.merge(name, 1, Integer::sum);
            long size = Files.size(file), from = 0, to = size - 1;
            String range = ex.getRequestHeaders().getFirst("Range");
            boolean partial = range != null && range.matches("bytes=\\d*-\\d*") && !range.equals("bytes=-");
            if (partial) {
                String[] p = range.substring(6).split("-", -1);
                if (p[0].isEmpty()) {
                    from = Math.max(0, size - Long.parseLong(p[1]));
                } else {
                    from = Long.parseLong(p[0]);
                    if (!p[1].isEmpty()) to = Math.min(to, Long.parseLong(p[1]));
                }
                if (from > to) {
                    ex.getResponseHeaders().set("Content-Range", "bytes */" + size);
                    ex.sendResponseHeaders(416, -1);
                    return;
                }
                ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + size);
            }
            ex.getResponseHeaders().set("Content-Type", contentType(name));
            ex.getResponseHeaders().set("Accept-Ranges", "bytes");
            long len = to - from + 1;
            boolean head = "HEAD".equals(ex.getRequestMethod());
            ex.sendResponseHeaders(partial ? 206 : 200, head ? -1 : (len == 0 ? -1 : len));
            if (head || len == 0) return;
            try (RandomAccessFile in = new RandomAccessFile(file.toFile(), "r"); OutputStream out = ex.getResponseBody()) {
                in.seek(from);
                byte[] buf = new byte[8192];
                while (len > 0) {
                    int n = in.read(buf, 0, (int) Math.min(buf.length, len));
                    if (n < 0) break;
                    out.write(buf, 0, n);
                    len -= n;
                }
            }
        } finally {
            ex.close();
        }
    }

    private static String contentType(String name) {
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        switch (ext) {
            case "png": return "image/png";
            case "jpg": case "jpeg": return "image/jpeg";
            case "wav": return "audio/wav";
            case "mp3": return "audio/mpeg";
            case "mp4": return "video/mp4";
            case "apk": return "application/vnd.android.package-archive";
            case "html": return "text/html; charset=utf-8";
            default: return "application/octet-stream";
        }
    }

    // ---------------------------------------------------------------- plumbing

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                q.put(URLDecoder.decode(part.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }
}
