package vn.cyveren.live.net;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The one setting that points the backends' hosts that the code names at other servers: the system property
 * {@code cyveren.server} (e.g. {@code http://127.0.0.1:8080}) for HTTP backends, and {@code cyveren.server.<kind>}
 * for a server of another kind (the room socket, the IM service, RTC signalling). Unset, every URL stays the value
 * that the code names.
 */
public final class ServerSetting {
    public static final String PROPERTY = "cyveren.server";
    private static final Pattern ORIGIN = Pattern.compile("^([a-zA-Z][a-zA-Z0-9+.-]*)://[^/?#]*");

    private ServerSetting() {
    }

    /** The URL the code names, with its scheme, host and port replaced by the HTTP backends' setting. */
    public static String url(String named) {
        return url(named, null);
    }

    /** The URL the code names, with its scheme, host and port replaced by the setting of that kind of server. */
    public static String url(String named, String kind) {
        String server = System.getProperty(kind == null ? PROPERTY : PROPERTY + "." + kind);
        if (server == null || server.isEmpty() || named == null) {
            return named;
        }
        Matcher m = ORIGIN.matcher(named);
        if (!m.find()) {
            return named;
        }
        if (server.endsWith("/")) {
            server = server.substring(0, server.length() - 1);
        }
        String scheme = m.group(1).toLowerCase();
        if (scheme.startsWith("ws")) {
            server = server.replaceFirst("^http", "ws");
        }
        return server + named.substring(m.end());
    }
}
