/*
 * Stand-in for the attribution server (an ad-tracking service that can't be had here), to which
 * QidongSdk sends its install report. A small HTTPS server on 127.0.0.1:443 for the report's path:
 * it records each report's fields and answers with the fields it received. surefire's argLine
 * points the code's fixed host at this machine (stubs/server/hosts) and trusts its certificate
 * (stubs/server/trust.p12).
 */
package attribution;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class AttributionServer {
    public static final String PATH = "/index.php/api/listen/app_init/survive";
    /** The request's User-Agent header, recorded beside the query's fields. */
    public static final String USER_AGENT = "User-Agent";
    private static final char[] PASSWORD = "attribution".toCharArray();

    private final HttpsServer server;
    private final List<Map<String, String>> reports = new ArrayList<>();

    public AttributionServer() throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("stubs/server/server.p12")) {
            keys.load(in, PASSWORD);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, PASSWORD);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), null, null);

        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext(PATH, exchange -> {
            Map<String, String> fields = new LinkedHashMap<>();
            String query = exchange.getRequestURI().getRawQuery();
            if (query != null) {
                for (String pair : query.split("&")) {
                    int eq = pair.indexOf('=');
                    fields.put(decode(eq < 0 ? pair : pair.substring(0, eq)), eq < 0 ? "" : decode(pair.substring(eq + 1)));
                }
            }
            String answer = fields.toString();
            fields.put(USER_AGENT, exchange.getRequestHeaders().getFirst(USER_AGENT));
            synchronized (reports) {
                reports.add(fields);
                reports.notifyAll();
            }
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    public AttributionServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** Waits up to timeoutMillis for at least count reports, and returns those received. */
    public List<Map<String, String>> awaitReports(int count, long timeoutMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMillis;
        synchronized (reports) {
            while (reports.size() < count && System.currentTimeMillis() < end) {
                reports.wait(Math.max(1, end - System.currentTimeMillis()));
            }
            return new ArrayList<>(reports);
        }
    }
}
