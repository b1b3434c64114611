package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLContext;

/**
 * Stands in for the app's HTTP backends (the live platform API of vn.cyveren.live.net.APIService, the refactored
 * news/ads services, the account and identity-check SDKs' services, and the other hosts that
 * vn.cyveren.live.net.ServerSetting points here). It holds no answers of its own: it answers each request from the
 * JSON files of a data folder named when it starts, records every request, and answers 404 where the data has no
 * file.
 *
 * <p>Path rule: a request {@code METHOD /a/b/c?query} is answered with the file {@code <data>/METHOD/a/b/c.json}
 * (METHOD in upper case; empty segments are skipped, so {@code //a/b} is {@code a/b}; the path {@code /} is
 * {@code <data>/METHOD/index.json}). A folder or file named {@code _} (that is {@code _.json} for the last segment)
 * matches any one segment where no file or folder of that exact name leads to an answer. The query and the body are
 * ignored. The answer is sent with status 200 and {@code Content-Type: application/json}.
 *
 * <p>Status rule: beside an answer file {@code name.json}, a file {@code name.NNN.json} (NNN a three-digit HTTP
 * status) is answered once, with status NNN and its content, before the plain file; several are answered in the
 * order of their names. This is how data gives a one-time error, e.g. {@code my_ekyc.401.json} for an expired token.
 *
 * <p>Every request is recorded (method, path, query, headers, body): in memory ({@link #requests()}) and, when a
 * log file is given, as one JSON object a line appended to that file.
 *
 * <p>It listens on 127.0.0.1 on a free port ({@link #url()} gives {@code http://127.0.0.1:<port>}, the value for the
 * system property {@code cyveren.server}); {@link #startTls} also opens an HTTPS door to the same answers, for clients
 * that speak only HTTPS. Start command: {@code main(dataFolder [logFile [port]])}.
 */
public final class BackendServer implements AutoCloseable {

    /** One request as it was received. */
    public static final class Request {
        public final String method;
        public final String path;
        /** The raw query without the {@code ?}, or null when there is none. */
        public final String query;
        public final Map<String, List<String>> headers;
        public final String body;

        Request(String method, String path, String query, Map<String, List<String>> headers, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = body;
        }

        /** The first value of a header (names compared without case), or null. */
        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                    return e.getValue().get(0);
                }
            }
            return null;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query);
        }
    }

    private final File data;
    private final File log;
    private final HttpServer http;
    private HttpsServer https;
    private final ExecutorService executor;
    private final List<Request> requests = Collections.synchronizedList(new ArrayList<>());
    /** The status files already answered (status rule). */
    private final Set<File> served = new HashSet<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().serializeNulls().create();

    private BackendServer(File data, File log, int port) throws IOException {
        if (!data.isDirectory()) {
            throw new IOException("no data folder " + data);
        }
        this.data = data;
        this.log = log;
        if (log != null && log.getParentFile() != null) {
            log.getParentFile().mkdirs();
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on a free port of 127.0.0.1, answering from {@code data}; {@code log} (may be null) gets the JSON lines. */
    public static BackendServer start(File data, File log) throws IOException {
        return new BackendServer(data, log, 0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** {@code http://127.0.0.1:<port>}. */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** Also answers HTTPS, with {@code tls}, on another free port of 127.0.0.1; gives {@code https://127.0.0.1:<port>}. */
    public synchronized String startTls(SSLContext tls) throws IOException {
        if (https == null) {
            https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            https.setHttpsConfigurator(new HttpsConfigurator(tls));
            https.setExecutor(executor);
            https.createContext("/", this::handle);
            https.start();
        }
        return "https://127.0.0.1:" + https.getAddress().getPort();
    }

    /** A copy of the requests received so far, oldest first. */
    public List<Request> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The requests received so far whose path is {@code path} (leading slashes and empty segments aside). */
    public List<Request> requests(String path) {
        String wanted = String.join("/", segments(path));
        List<Request> found = new ArrayList<>();
        for (Request r : requests()) {
            if (String.join("/", segments(r.path)).equals(wanted)) {
                found.add(r);
            }
        }
        return found;
    }

    public void stop() {
        http.stop(0);
        if (https != null) {
            https.stop(0);
        }
        executor.shutdownNow();
    }

    @Override
    public void close() {
        stop();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod().toUpperCase();
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getRawQuery();
            Map<String, List<String>> headers = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> e : exchange.getRequestHeaders().entrySet()) {
                headers.put(e.getKey(), new ArrayList<>(e.getValue()));
            }
            String body = new String(readAll(exchange.getRequestBody()), StandardCharsets.UTF_8);
            record(new Request(method, path, query, headers, body));

            File answer = find(new File(data, method), segments(path), 0);
            if (answer == null) {
                exchange.sendResponseHeaders(404, -1);
                return;
            }
            int status = 200;
            File once = statusFile(answer);
            if (once != null) {
                answer = once;
                String name = once.getName();
                status = Integer.parseInt(name.substring(name.length() - 8, name.length() - 5));
            }
            byte[] bytes = Files.readAllBytes(answer.toPath());
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
        } finally {
            exchange.close();
        }
    }

    private void record(Request request) throws IOException {
        requests.add(request);
        if (log == null) {
            return;
        }
        Map<String, Object> line = new LinkedHashMap<>();
        line.put("time", System.currentTimeMillis());
        line.put("method", request.method);
        line.put("path", request.path);
        line.put("query", request.query);
        line.put("headers", request.headers);
        line.put("body", request.body);
        synchronized (this) {
            try (Writer w = new OutputStreamWriter(new FileOutputStream(log, true), StandardCharsets.UTF_8)) {
                w.write(gson.toJson(line));
                w.write('\n');
            }
        }
    }

    /** The first not yet answered {@code name.NNN.json} beside {@code answer} ({@code name.json}), now marked answered. */
    private File statusFile(File answer) {
        String base = answer.getName().substring(0, answer.getName().length() - ".json".length());
        String[] names = answer.getParentFile().list();
        if (names == null) {
            return null;
        }
        Arrays.sort(names);
        synchronized (served) {
            for (String name : names) {
                if (name.length() == base.length() + 9 && name.startsWith(base + ".") && name.endsWith(".json")
                        && name.substring(base.length() + 1, base.length() + 4).matches("\\d{3}")) {
                    File file = new File(answer.getParentFile(), name);
                    if (served.add(file)) {
                        return file;
                    }
                }
            }
        }
        return null;
    }

    /** The answer file for {@code segs[i..]} under {@code dir}: exact names first, then {@code _}. */
    private static File find(File dir, List<String> segs, int i) {
        if (segs.isEmpty()) {
            File index = new File(dir, "index.json");
            return index.isFile() ? index : null;
        }
        String seg = segs.get(i);
        boolean usable = !seg.equals(".") && !seg.equals("..") && seg.indexOf('/') < 0 && seg.indexOf('\\') < 0;
        if (i == segs.size() - 1) {
            File exact = new File(dir, seg + ".json");
            if (usable && exact.isFile()) {
                return exact;
            }
            File any = new File(dir, "_.json");
            return any.isFile() ? any : null;
        }
        if (usable) {
            File exact = new File(dir, seg);
            if (exact.isDirectory()) {
                File found = find(exact, segs, i + 1);
                if (found != null) {
                    return found;
                }
            }
        }
        File any = new File(dir, "_");
        return any.isDirectory() ? find(any, segs, i + 1) : null;
    }

    private static List<String> segments(String path) {
        List<String> segs = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) {
                segs.add(s);
            }
        }
        return segs;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** Start command: {@code BackendServer <dataFolder> [logFile [port]]}; runs until the process is stopped. */
    public static void main(String[] args) throws Exception {
        if (args.length < 1) {
            System.err.println("usage: BackendServer <dataFolder> [logFile [port]]");
            System.exit(2);
        }
        File log = args.length > 1 ? new File(args[1]) : null;
        int port = args.length > 2 ? Integer.parseInt(args[2]) : 0;
        BackendServer server = new BackendServer(new File(args[0]), log, port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("BackendServer " + server.url() + " data " + new File(args[0]).getAbsolutePath()
                + (log == null ? "" : " log " + log.getAbsolutePath()));
        Thread.currentThread().join();
    }
}
