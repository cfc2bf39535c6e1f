// Replacement for the Google Drive v3 server (Google's servers can't be had here): an HTTP server
// over the JDK's com.sun.net.httpserver that serves the few Drive v3 REST calls the app makes
// (files.create of folders and of files by multipart, media or resumable upload, files.list with
// the q filters the app uses, files.get of metadata or alt=media, files.update of parents,
// files.delete, about.get storageQuota and user) from files kept in a folder on this machine.
// The app's Drive client is pointed at it by the "driverooturl" setting (see README.md).
// Run alone: java -cp <classpath> drivestandin.LocalDriveServer FOLDER [PORT]
package drivestandin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.Executors;

public final class LocalDriveServer implements AutoCloseable {
    public static final String FOLDER_MIME = "application/vnd.google-apps.folder";
    private static final long DEFAULT_LIMIT = 15L * 1024 * 1024 * 1024;
    private final File dir;
    private final long limit;
    private final HttpServer server;
    /**
     * Resumable upload sessions live only in this in-memory map, so stopping the server ends every
     * pending upload, unlike Drive, where a session URI stays usable after the request that opened
     * it.
     */
    private final Map<String, JsonObject> sessions = new HashMap<>();

    /** Serves the Drive kept in folder on a free port of 127.0.0.1 (port 0) or the given one. */
    public LocalDriveServer(File folder, int port, long quotaLimit) throws IOException {
        dir = folder;
        limit = quotaLimit;
        new File(dir, "uploads").mkdirs();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
    }

    public LocalDriveServer(File folder) throws IOException {
        this(folder, 0, DEFAULT_LIMIT);
    }

    /** The root URL to give Drive.Builder#setRootUrl (the "driverooturl" setting). */
    public String rootUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @Override
    public void close() {
        server.stop(0);
    }

    public static void main(String[] args) throws IOException {
        LocalDriveServer s = new LocalDriveServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 0, DEFAULT_LIMIT);
        System.out.println("Drive replacement at " + s.rootUrl());
    }

    // ---- files kept on disk: <id>.json (metadata) and <id>.bin (content) ----

    private synchronized List<JsonObject> all() throws IOException {
        List<JsonObject> list = new ArrayList<>();
        File[] names = dir.listFiles((d, n) -> n.endsWith(".json"));
        if (names != null) {
            for (File f : names) {
                list.add(JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject());
            }
        }
        list.sort((a, b) -> Long.compare(a.get("seq").getAsLong(), b.get("seq").getAsLong()));
        return list;
    }

    private synchronized JsonObject find(String id) throws IOException {
        File f = new File(dir, id + ".json");
        if (!id.matches("[A-Za-z0-9]+") || !f.isFile()) {
            return null;
        }
        return JsonParser.parseString(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private synchronized void save(JsonObject meta) throws IOException {
        Files.write(new File(dir, meta.get("id").getAsString() + ".json").toPath(), new Gson().toJson(meta).getBytes(StandardCharsets.UTF_8));
    }

    /** Creates a file (or folder) from the request's metadata and content (null for a folder). */
    private synchronized JsonObject create(JsonObject request, File content) throws IOException {
        String id = UUID.randomUUID().toString().replace("-", "");
        JsonObject meta = new JsonObject();
        meta.addProperty("kind", "drive#file");
        meta.addProperty("id", id);
        meta.addProperty("name", request.has("name") ? request.get("name").getAsString() : "Untitled");
        // Like Drive, a file sent without a type gets one from its name.
        String guessed = java.net.URLConnection.guessContentTypeFromName(meta.get("name").getAsString());
        meta.addProperty("mimeType", request.has("mimeType") ? request.get("mimeType").getAsString() : guessed != null ? guessed : "application/octet-stream");
        JsonArray parents = request.has("parents") ? request.getAsJsonArray("parents") : new JsonArray();
        if (parents.size() == 0) {
            // An empty parents list becomes the literal "root" and is stored and returned that
            // way; Drive instead reports the root folder's real id in parents.
            parents.add("root");
        }
        meta.add("parents", parents);
        String now = time(System.currentTimeMillis());
        meta.addProperty("createdTime", now);
        meta.addProperty("modifiedTime", now);
        meta.addProperty("starred", false);
        meta.addProperty("trashed", false);
        meta.addProperty("seq", System.nanoTime());
        if (!FOLDER_MIME.equals(meta.get("mimeType").getAsString())) {
            File bin = new File(dir, id + ".bin");
            if (content != null) {
                Files.move(content.toPath(), bin.toPath());
            } else {
                bin.createNewFile();
            }
            // Only size is derived from the content; Drive also reports md5Checksum and similar
            // fields for binary files, which are never set here.
            meta.addProperty("size", String.valueOf(bin.length()));
        }
        save(meta);
        return meta;
    }

    private static String time(long millis) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(millis));
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            // Any Bearer token is accepted, and its text is used only for the e-mail in about;
            // Drive checks the token and answers 401 to one it did not issue.
            if (auth == null || !auth.startsWith("Bearer ")) {
                error(ex, 401, "Request is missing required authentication credential.");
                return;
            }
            String method = ex.getRequestHeaders().getFirst("X-HTTP-Method-Override");
            method = method != null ? method : ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = query(ex.getRequestURI().getRawQuery());
            if (path.equals("/drive/v3/about") && method.equals("GET")) {
                about(ex, auth.substring(7));
            } else if (path.equals("/drive/v3/files") && method.equals("GET")) {
                list(ex, query.get("q"));
            } else if (path.equals("/drive/v3/files") && method.equals("POST")) {
                json(ex, 200, create(JsonParser.parseString(body(ex)).getAsJsonObject(), null));
            } else if (path.equals("/upload/drive/v3/files")) {
                upload(ex, method, query);
            } else if (path.startsWith("/drive/v3/files/")) {
                file(ex, method, path.substring("/drive/v3/files/".length()), query);
            } else {
                error(ex, 404, "Not Found");
            }
        } catch (RuntimeException e) {
            error(ex, 400, "Invalid Value: " + e.getMessage());
        } finally {
            ex.close();
        }
    }

    private void about(HttpExchange ex, String token) throws IOException {
        long usage = 0;
        for (JsonObject f : all()) {
            usage += f.has("size") ? f.get("size").getAsLong() : 0;
        }
        // The sign-in stand-in's token names the account ("local:" + e-mail); it is the Drive's user.
        String email = token.startsWith("local:") ? token.substring(6) : "user@localhost";
        JsonObject quota = new JsonObject();
        quota.addProperty("limit", String.valueOf(limit));
        quota.addProperty("usage", String.valueOf(usage));
        quota.addProperty("usageInDrive", String.valueOf(usage));
        quota.addProperty("usageInDriveTrash", "0");
        JsonObject user = new JsonObject();
        user.addProperty("kind", "drive#user");
        user.addProperty("displayName", email.substring(0, Math.max(0, email.indexOf('@'))));
        user.addProperty("emailAddress", email);
        JsonObject about = new JsonObject();
        about.add("storageQuota", quota);
        about.add("user", user);
        json(ex, 200, about);
    }

    private void list(HttpExchange ex, String q) throws IOException {
        // Every match comes back in one response, ordered by creation, with full metadata;
        // pageSize, pageToken, orderBy and fields are not read, whereas Drive pages results and
        // returns only the requested or default fields.
        List<String[]> clauses = parse(q == null ? "" : q);
        JsonArray files = new JsonArray();
        for (JsonObject f : all()) {
            if (matches(f, clauses)) {
                files.add(f);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("kind", "drive#fileList");
        result.add("files", files);
        json(ex, 200, result);
    }

    private void file(HttpExchange ex, String method, String id, Map<String, String> query) throws IOException {
        JsonObject meta = find(id);
        if (meta == null) {
            error(ex, 404, "File not found: " + id + ".");
        } else if (method.equals("DELETE")) {
            new File(dir, id + ".bin").delete();
            new File(dir, id + ".json").delete();
            ex.sendResponseHeaders(204, -1);
        } else if (method.equals("GET") && "media".equals(query.get("alt"))) {
            media(ex, new File(dir, id + ".bin"));
        } else if (method.equals("GET")) {
            json(ex, 200, meta);
        } else if (method.equals("PATCH")) {
            // PATCH applies only the addParents and removeParents query values; the JSON body,
            // which Drive would apply to name, trashed, starred and the like, is never read.
            JsonArray parents = meta.getAsJsonArray("parents");
            for (String p : query.getOrDefault("removeParents", "").split(",")) {
                parents.remove(new com.google.gson.JsonPrimitive(p));
            }
            // Any number of parents can be added here, while Drive limits a file to a single
            // parent.
            for (String p : query.getOrDefault("addParents", "").split(",")) {
                if (!p.isEmpty()) {
                    parents.add(p);
                }
            }
            meta.addProperty("modifiedTime", time(System.currentTimeMillis()));
            save(meta);
            json(ex, 200, meta);
        } else {
            error(ex, 405, "Method not allowed");
        }
    }

    /** alt=media, honouring the Range header that MediaHttpDownloader sends for each chunk. */
    private void media(HttpExchange ex, File bin) throws IOException {
        long total = bin.length();
        String range = ex.getRequestHeaders().getFirst("Range");
        long from = 0;
        long to = total - 1;
        int code = 200;
        if (range != null && range.startsWith("bytes=") && total > 0) {
            String[] r = range.substring(6).split("-", -1);
            from = Long.parseLong(r[0]);
            to = r[1].isEmpty() ? total - 1 : Math.min(Long.parseLong(r[1]), total - 1);
            if (from >= total) {
                ex.getResponseHeaders().set("Content-Range", "bytes */" + total);
                ex.sendResponseHeaders(416, -1);
                return;
            }
            code = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + total);
        }
        long length = to - from + 1;
        ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
        ex.sendResponseHeaders(code, length > 0 ? length : -1);
        if (length > 0) {
            try (RandomAccessFile in = new RandomAccessFile(bin, "r"); OutputStream out = ex.getResponseBody()) {
                in.seek(from);
                byte[] buf = new byte[8192];
                while (length > 0) {
                    int n = in.read(buf, 0, (int) Math.min(buf.length, length));
                    out.write(buf, 0, n);
                    length -= n;
                }
            }
        }
    }

    private void upload(HttpExchange ex, String method, Map<String, String> query) throws IOException {
        String type = query.getOrDefault("uploadType", "media");
        File part = new File(new File(dir, "uploads"), UUID.randomUUID().toString().replace("-", ""));
        if (method.equals("PUT") && query.containsKey("upload_id")) {
            chunk(ex, query.get("upload_id"));
        } else if (!method.equals("POST")) {
            error(ex, 405, "Method not allowed");
        } else if (type.equals("resumable")) {
            String body = body(ex);
            JsonObject session = body.isEmpty() ? new JsonObject() : JsonParser.parseString(body).getAsJsonObject();
            String uploadId = part.getName();
            String mediaType = ex.getRequestHeaders().getFirst("X-Upload-Content-Type");
            if (!session.has("mimeType") && mediaType != null) {
                session.addProperty("mimeType", mediaType);
            }
            part.createNewFile();
            synchronized (sessions) {
                sessions.put(uploadId, session);
            }
            ex.getResponseHeaders().set("Location", rootUrl() + "upload/drive/v3/files?uploadType=resumable&upload_id=" + uploadId);
            ex.sendResponseHeaders(200, -1);
        } else if (type.equals("multipart")) {
            String contentType = ex.getRequestHeaders().getFirst("Content-Type");
            String boundary = contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
            byte[] all = requestBody(ex);
            List<byte[]> parts = multipart(all, ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1));
            try (OutputStream out = new FileOutputStream(part)) {
                out.write(parts.get(1));
            }
            json(ex, 200, create(JsonParser.parseString(new String(parts.get(0), StandardCharsets.UTF_8)).getAsJsonObject(), part));
        } else {
            try (OutputStream out = new FileOutputStream(part)) {
                out.write(requestBody(ex));
            }
            json(ex, 200, create(new JsonObject(), part));
        }
    }

    /** One PUT of a resumable session: "Content-Range: bytes a-b/total" or "bytes * /total". */
    private void chunk(HttpExchange ex, String uploadId) throws IOException {
        JsonObject session;
        synchronized (sessions) {
            session = sessions.get(uploadId);
        }
        File part = new File(new File(dir, "uploads"), uploadId);
        if (session == null || !uploadId.matches("[A-Za-z0-9]+")) {
            error(ex, 404, "No such upload session");
            return;
        }
        String range = ex.getRequestHeaders().getFirst("Content-Range");
        String spec = range == null ? "*/*" : range.replace("bytes", "").trim();
        String total = spec.substring(spec.indexOf('/') + 1);
        byte[] data = requestBody(ex);
        if (!spec.startsWith("*") && Long.parseLong(spec.substring(0, spec.indexOf('-'))) != part.length()) {
            error(ex, 400, "Chunk does not start where the upload stands");
            return;
        }
        try (OutputStream out = new FileOutputStream(part, true)) {
            out.write(data);
        }
        if (!total.equals("*") && Long.parseLong(total) == part.length()) {
            synchronized (sessions) {
                sessions.remove(uploadId);
            }
            json(ex, 200, create(session, part));
        } else {
            if (part.length() > 0) {
                ex.getResponseHeaders().set("Range", "bytes=0-" + (part.length() - 1));
            }
            ex.sendResponseHeaders(308, -1);
        }
    }

    private static List<byte[]> multipart(byte[] all, byte[] delimiter) {
        List<byte[]> parts = new ArrayList<>();
        int at = indexOf(all, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            int next = indexOf(all, delimiter, start);
            if (next < 0) {
                break;
            }
            int body = indexOf(all, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start) + 4;
            int end = next - 2; // the CRLF before the delimiter
            byte[] p = new byte[Math.max(0, end - body)];
            System.arraycopy(all, body, p, 0, p.length);
            parts.add(p);
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] all, byte[] what, int from) {
        outer:
        for (int i = from; i <= all.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) {
                if (all[i + j] != what[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    // ---- the q filter: clauses joined by "and" ----

    /** Each clause as {field, operator, value}: name/mimeType (=, !=, contains), 'x' in parents, trashed = b. */
    static List<String[]> parse(String q) {
        List<String> tokens = new ArrayList<>();
        int i = 0;
        while (i < q.length()) {
            char c = q.charAt(i);
            if (Character.isWhitespace(c)) {
                i++;
            } else if (c == '\'') {
                StringBuilder s = new StringBuilder("'");
                for (i++; q.charAt(i) != '\''; i++) {
                    s.append(q.charAt(i) == '\\' ? q.charAt(++i) : q.charAt(i));
                }
                tokens.add(s.toString());
                i++;
            } else if (c == '=' || c == '!') {
                tokens.add(c == '!' ? "!=" : "=");
                i += c == '!' ? 2 : 1;
            } else {
                int j = i;
                while (j < q.length() && (Character.isLetterOrDigit(q.charAt(j)) || q.charAt(j) == '_')) {
                    j++;
                }
                if (j == i) {
                    throw new IllegalArgumentException("q");
                }
                tokens.add(q.substring(i, j));
                i = j;
            }
        }
        List<String[]> clauses = new ArrayList<>();
        // Only three-token clauses joined by "and" are accepted; Drive's or, not, parentheses and
        // other fields such as modifiedTime raise IllegalArgumentException here, which handle
        // answers with a 400.
        for (int t = 0; t < tokens.size(); t += 4) {
            String a = tokens.get(t);
            String op = tokens.get(t + 1);
            String b = tokens.get(t + 2);
            if (a.startsWith("'") && op.equals("in") && b.equals("parents")) {
                clauses.add(new String[]{"parents", "in", a.substring(1)});
            } else if ((a.equals("name") || a.equals("mimeType")) && b.startsWith("'") && (op.equals("=") || op.equals("!=") || op.equals("contains"))) {
                clauses.add(new String[]{a, op, b.substring(1)});
            } else if (a.equals("trashed") && op.equals("=")) {
                clauses.add(new String[]{a, op, b});
            } else {
                throw new IllegalArgumentException("q");
            }
            if (t + 3 < tokens.size() && !tokens.get(t + 3).equals("and")) {
                throw new IllegalArgumentException("q");
            }
        }
        return clauses;
    }

    private static boolean matches(JsonObject f, List<String[]> clauses) {
        for (String[] c : clauses) {
            boolean ok;
            if (c[0].equals("parents")) {
                ok = f.getAsJsonArray("parents").contains(new com.google.gson.JsonPrimitive(c[2]));
            } else if (c[0].equals("trashed")) {
                ok = String.valueOf(f.get("trashed").getAsBoolean()).equals(c[2]);
            } else {
                String v = f.get(c[0]).getAsString();
                ok = c[1].equals("=") ? v.equals(c[2]) : c[1].equals("!=") ? !v.equals(c[2]) : v.contains(c[2]);
            }
            if (!ok) {
                return false;
            }
        }
        return true;
    }

    // ---- helpers ----

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> map = new LinkedHashMap<>();
        if (raw != null) {
            for (String kv : raw.split("&")) {
                int eq = kv.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? kv : kv.substring(0, eq), "UTF-8");
                map.put(k, eq < 0 ? "" : URLDecoder.decode(kv.substring(eq + 1), "UTF-8"));
            }
        }
        return map;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** The request's bytes; the Google HTTP client gzips what it sends (Content-Encoding: gzip). */
    private static byte[] requestBody(HttpExchange ex) throws IOException {
        boolean gzip = "gzip".equalsIgnoreCase(ex.getRequestHeaders().getFirst("Content-Encoding"));
        return readAll(gzip ? new java.util.zip.GZIPInputStream(ex.getRequestBody()) : ex.getRequestBody());
    }

    private static String body(HttpExchange ex) throws IOException {
        return new String(requestBody(ex), StandardCharsets.UTF_8).trim();
    }

    private static void json(HttpExchange ex, int code, JsonElement json) throws IOException {
        JsonElement out = json;
        if (json.isJsonObject() && json.getAsJsonObject().has("seq")) {
            out = json.deepCopy();
            out.getAsJsonObject().remove("seq");
        } else if (json.isJsonObject() && json.getAsJsonObject().has("files")) {
            out = json.deepCopy();
            for (JsonElement f : out.getAsJsonObject().getAsJsonArray("files")) {
                f.getAsJsonObject().remove("seq");
            }
        }
        byte[] bytes = new Gson().toJson(out).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static void error(HttpExchange ex, int code, String message) throws IOException {
        // Drive's error body also carries an errors array and a status; this one has only code and
        // message.
        JsonObject err = new JsonObject();
        err.addProperty("code", code);
        err.addProperty("message", message);
        JsonObject wrap = new JsonObject();
        wrap.add("error", err);
        json(ex, code, wrap);
    }
}
