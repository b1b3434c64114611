package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLContext;

/**
 * Stands in for the AWS services that the app's uploads (vn.cyveren.live.utils.UploadUtils, through the AWS SDK) use,
 * over HTTPS as the SDK speaks nothing else:
 * <ul>
 * <li>S3 storage, path style: {@code PUT /<bucket>/<key>} stores the object (a signed upload's {@code aws-chunked}
 * body is decoded) and answers its MD5 as ETag; {@code GET /<bucket>/<key>} serves it back. A request whose
 * signature names an access key that this server did not give out is refused (403).</li>
 * <li>Cognito Identity, the sign-in step the SDK takes first ({@code POST /} with {@code X-Amz-Target}):
 * {@code GetId} gives a new identity of the pool, {@code GetCredentialsForIdentity} gives that identity new temporary
 * credentials (an access key, a secret, a session token, an hour's expiry).</li>
 * </ul>
 * It listens on a free port of 127.0.0.1 ({@link #url()}).
 */
public final class S3Server {
    private final HttpsServer https;
    private final ExecutorService executor;
    private final Map<String, byte[]> objects = new ConcurrentHashMap<>();
    private final Set<String> identities = Collections.synchronizedSet(new HashSet<>());
    private final Set<String> accessKeys = Collections.synchronizedSet(new HashSet<>());
    private final SecureRandom random = new SecureRandom();
    private final Gson gson = new Gson();

    private S3Server(SSLContext tls) throws IOException {
        https = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        https.setHttpsConfigurator(new HttpsConfigurator(tls));
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "s3-stand-in");
            t.setDaemon(true);
            return t;
        });
        https.setExecutor(executor);
        https.createContext("/", this::handle);
        https.start();
    }

    /** Starts on a free port of 127.0.0.1, with {@code tls} for its HTTPS. */
    public static S3Server start(SSLContext tls) throws IOException {
        return new S3Server(tls);
    }

    public int port() {
        return https.getAddress().getPort();
    }

    /** {@code https://127.0.0.1:<port>}. */
    public String url() {
        return "https://127.0.0.1:" + port();
    }

    /** The stored object at {@code /<bucket>/<key>}, or null. */
    public byte[] object(String path) {
        return objects.get(path.startsWith("/") ? path : "/" + path);
    }

    /** A copy of the stored objects, by path ({@code /<bucket>/<key>}). */
    public Map<String, byte[]> objects() {
        return new java.util.HashMap<>(objects);
    }

    public void stop() {
        https.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod().toUpperCase();
            String path = exchange.getRequestURI().getPath();
            byte[] body = readAll(exchange.getRequestBody());
            String target = exchange.getRequestHeaders().getFirst("X-Amz-Target");
            if ("POST".equals(method) && target != null) {
                identity(exchange, target, body);
            } else if (!signedByIssuedKey(exchange.getRequestHeaders().getFirst("Authorization"))) {
                answer(exchange, 403, "application/xml", "<Error><Code>InvalidAccessKeyId</Code></Error>");
            } else if ("PUT".equals(method)) {
                String sha = exchange.getRequestHeaders().getFirst("x-amz-content-sha256");
                byte[] content = sha != null && sha.startsWith("STREAMING-") ? unchunk(body) : body;
                objects.put(path, content);
                exchange.getResponseHeaders().set("ETag", "\"" + md5(content) + "\"");
                exchange.sendResponseHeaders(200, -1);
            } else if ("GET".equals(method) && objects.containsKey(path)) {
                byte[] content = objects.get(path);
                exchange.sendResponseHeaders(200, content.length == 0 ? -1 : content.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(content);
                }
            } else {
                answer(exchange, 404, "application/xml", "<Error><Code>NoSuchKey</Code></Error>");
            }
        } finally {
            exchange.close();
        }
    }

    /** Cognito Identity's GetId and GetCredentialsForIdentity. */
    private void identity(HttpExchange exchange, String target, byte[] body) throws IOException {
        JsonObject request = gson.fromJson(new String(body, StandardCharsets.UTF_8), JsonObject.class);
        JsonObject answer = new JsonObject();
        if (target.endsWith(".GetId") && request.has("IdentityPoolId")) {
            String pool = request.get("IdentityPoolId").getAsString();
            String id = pool.substring(0, pool.indexOf(':') + 1) + UUID.randomUUID();
            identities.add(id);
            answer.addProperty("IdentityId", id);
        } else if (target.endsWith(".GetCredentialsForIdentity") && request.has("IdentityId")
                && identities.contains(request.get("IdentityId").getAsString())) {
            String key = "ASIA" + token(8).toUpperCase();
            accessKeys.add(key);
            JsonObject credentials = new JsonObject();
            credentials.addProperty("AccessKeyId", key);
            credentials.addProperty("SecretKey", token(20));
            credentials.addProperty("SessionToken", token(32));
            credentials.addProperty("Expiration", System.currentTimeMillis() / 1000 + 3600);
            answer.addProperty("IdentityId", request.get("IdentityId").getAsString());
            answer.add("Credentials", credentials);
        } else {
            answer(exchange, 400, "application/x-amz-json-1.1",
                    "{\"__type\":\"ResourceNotFoundException\",\"message\":\"unknown identity\"}");
            return;
        }
        answer(exchange, 200, "application/x-amz-json-1.1", gson.toJson(answer));
    }

    private boolean signedByIssuedKey(String authorization) {
        if (authorization == null || !authorization.contains("Credential=")) {
            return false;
        }
        String credential = authorization.substring(authorization.indexOf("Credential=") + "Credential=".length());
        return accessKeys.contains(credential.substring(0, Math.max(0, credential.indexOf('/'))));
    }

    /** The content of an {@code aws-chunked} body: {@code <hex size>;chunk-signature=...\r\n<bytes>\r\n}, to size 0. */
    private static byte[] unchunk(byte[] body) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int at = 0;
        while (at < body.length) {
            int end = at;
            while (end < body.length && body[end] != '\r') {
                end++;
            }
            String header = new String(body, at, end - at, StandardCharsets.US_ASCII);
            int size = Integer.parseInt(header.split(";", 2)[0].trim(), 16);
            if (size == 0) {
                break;
            }
            out.write(body, end + 2, size);
            at = end + 2 + size + 2;
        }
        return out.toByteArray();
    }

    private String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) {
            s.append(String.format("%02x", x));
        }
        return s.toString();
    }

    private static String md5(byte[] content) {
        try {
            StringBuilder s = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(content)) {
                s.append(String.format("%02x", x));
            }
            return s.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void answer(HttpExchange exchange, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
