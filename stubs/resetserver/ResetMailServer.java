// Stand-in for the lock-reset e-mail server that LockActivity.sendEmail calls (the host named in
// the app can't be had). A small HTTP server (the JDK's com.sun.net.httpserver): it answers
// GET /api/Authentication/forgotPasswordEmail?email=...&code=... with {"status":true,"msg":"sent"}
// and "sends" the mail by appending one line "<email> <code>" to its outbox file. Other paths, or a
// request without email or code, get {"status":false,...}. The app finds it through the TinyDb key
// "resetserver" (default: the string resource resetserver). Run on its own:
//   java -cp target/classes resetserver.ResetMailServer 8765 /tmp/reset-outbox.txt
package resetserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public final class ResetMailServer implements Closeable {
    public static final String PATH = "/api/Authentication/forgotPasswordEmail";

    private final HttpServer server;
    private final File outbox;

    /** Listens on 127.0.0.1:port (0 picks a free port) and writes sent codes to outbox. */
    public ResetMailServer(int port, File outbox) throws IOException {
        this.outbox = outbox;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 16);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The base address to store under the app's "resetserver" key. */
    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void handle(HttpExchange exchange) throws IOException {
        int status = 200;
        String body;
        if (!"GET".equals(exchange.getRequestMethod())) {
            status = 405;
            body = "{\"status\":false,\"msg\":\"method not allowed\"}";
        } else {
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String email = query.get("email");
            String code = query.get("code");
            if (!PATH.equals(exchange.getRequestURI().getPath())) {
                status = 404;
                body = "{\"status\":false,\"msg\":\"not found\"}";
            } else if (email == null || email.isEmpty() || code == null || code.isEmpty()) {
                body = "{\"status\":false,\"msg\":\"email and code are required\"}";
            } else {
                send(email, code);
                body = "{\"status\":true,\"msg\":\"sent\"}";
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private synchronized void send(String email, String code) throws IOException {
        File parent = outbox.getAbsoluteFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (Writer w = new OutputStreamWriter(new FileOutputStream(outbox, true), StandardCharsets.UTF_8)) {
            w.write(email + " " + code + "\n");
        }
        System.out.println("reset-mail-server: code " + code + " sent to " + email);
    }

    private static Map<String, String> parseQuery(String query) throws IOException {
        Map<String, String> map = new HashMap<>();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            map.put(key, value);
        }
        return map;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        File outbox = new File(args.length > 1 ? args[1] : "reset-outbox.txt");
        ResetMailServer server = new ResetMailServer(port, outbox);
        System.out.println("reset-mail-server at " + server.getUrl() + ", outbox " + outbox.getAbsolutePath());
    }
}
