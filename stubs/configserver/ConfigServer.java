// Stand-in for the remote config server, which can't be had: a small HTTP server on this machine
// that serves one config page for every path. The JVM's HTTP reaches it through the standard
// http.proxyHost/http.proxyPort settings, so the app's URLs stay as written.
package configserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public class ConfigServer {

    /** The config page kept beside this file. */
    public static final File PAGE = new File("stubs/configserver/huawei_csdnurl.html");

    /** Serves page on a free local port and points the JVM's HTTP at it. */
    public static HttpServer start(final File page) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                byte[] body = Files.readAllBytes(page.toPath());
                exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
        // Only plain http URLs are sent here, since https requests read the separate
        // https.proxyHost and https.proxyPort settings and still go out to the real hosts.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
        return server;
    }
}
