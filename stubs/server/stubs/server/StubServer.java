package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Stand-in for the business server, which can't be had. A small HTTP server on 127.0.0.1 that
 * serves only the documents, users and files it was given, and records every request it gets.
 * It holds no business rule and no canned answer.
 *
 * <p>Requests:
 * <ul>
 * <li>POST on any path with a JSON envelope {@code {namespace, query:{target|requestType, ...}}}
 * (raw JSON body, a form field or a multipart text part holding it): answered with the document
 * stored for (namespace, key), where key is {@code query.target}, else {@code query.requestType},
 * else "". Without a stored document, or without an envelope: {@code {"errorCode":"0"}}.</li>
 * <li>The login namespace ({@link #setLogin}): the query's name and password are checked
 * against the given users; answered with that user's data (errorCode "0" added when absent), or
 * {@code {"errorCode":"1"}}.</li>
 * <li>Multipart POST on any path: every part with a file name is kept under the GUID taken from
 * the field {@code attachmentGUID} (URL parameter, text part, or the envelope or its query).</li>
 * <li>GET {@value #ATTACHMENT_PATH}{@code ?fileGuid=<guid>} (or {@code attachPK=<guid>}): the
 * bytes of the first file kept under that GUID, or 404.</li>
 * <li>GET of a path given with {@link #putFile}: those bytes, typed by their first bytes (text/html for
 * an HTML page, application/octet-stream when unknown). Any other GET: {@code {"errorCode":"0"}}.</li>
 * </ul>
 *
 * <p>Data folder ({@link #loadFolder}), every part optional:
 * <pre>
 * users.json                         [{"name":..., "password":..., "data":{...}}, ...]
 * responses/&lt;namespace&gt;.json          document for a query without target or requestType
 * responses/&lt;namespace&gt;/&lt;key&gt;.json    document for that target or requestType
 * responses/&lt;namespace&gt;/&lt;key&gt;/&lt;field&gt;=&lt;value&gt;.json   the same, when the query's field has that value
 * attachments/&lt;guid&gt;/&lt;file name&gt;      attachment bytes, served by fileGuid
 * files/&lt;path&gt;                       bytes served on GET /&lt;path&gt;
 * </pre>
 */
public final class StubServer {
    /** Path the app downloads attachments from. */
    public static final String ATTACHMENT_PATH = "/servlet/mobileAttachmentServlet";
    /** Login namespace, name field and password field until {@link #setLogin} changes them. */
    public static final String DEFAULT_LOGIN_NAMESPACE = "LoginRequest";
    public static final String DEFAULT_NAME_FIELD = "userName";
    public static final String DEFAULT_PASSWORD_FIELD = "password";
    /** Envelope field (or form field) that carries an upload's GUID. */
    public static final String GUID_FIELD = "attachmentGUID";

    private static final String HOST = "127.0.0.1";
    private static final String NO_DOCUMENT = "{\"errorCode\":\"0\"}";
    private static final String LOGIN_REFUSED = "{\"errorCode\":\"1\"}";
    private static final Pattern NAME = Pattern.compile("(?:^|;)\\s*name=\"([^\"]*)\"");
    private static final Pattern FILE_NAME = Pattern.compile("filename=\"([^\"]*)\"");

    /** One request as received: the envelope (or null), form or multipart text fields, file names. */
    public record Received(String method, String path, String rawQuery, JsonObject body,
                           Map<String, String> fields, List<String> files) {
        /** The envelope's namespace, or null. */
        public String namespace() {
            return text(body, "namespace");
        }

        /** The envelope's query object, or null. */
        public JsonObject content() {
            return body != null && body.has("query") && body.get("query").isJsonObject()
                    ? body.getAsJsonObject("query") : null;
        }

        /** The query's target, else its requestType, else "". */
        public String key() {
            return keyOf(content());
        }

        /** A string field of the query, or null. */
        public String field(String name) {
            return text(content(), name);
        }
    }

    /** One uploaded or given attachment file. */
    public record Attachment(String name, byte[] bytes) {
    }

    private record User(String password, String data) {
    }

    private final Map<String, String> documents = new ConcurrentHashMap<>();
    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, List<Attachment>> attachments = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final List<Received> received = new CopyOnWriteArrayList<>();
    private volatile String loginNamespace = DEFAULT_LOGIN_NAMESPACE;
    private volatile String nameField = DEFAULT_NAME_FIELD;
    private volatile String passwordField = DEFAULT_PASSWORD_FIELD;
    private HttpServer server;

    /** Starts it on 127.0.0.1 at the given port (0 picks a free one). */
    public synchronized StubServer start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName(HOST), port), 0);
        server.createContext("/", exchange -> {
            try {
                handle(exchange);
            } catch (RuntimeException e) {
                e.printStackTrace();
                send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8), null);
            } finally {
                exchange.close();
            }
        });
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** The address to give the app's server setting. */
    public String getAddress() {
        return HOST;
    }

    /** {@code http://127.0.0.1:<port>}, the prefix the app builds from its server setting. */
    public String getBaseUrl() {
        return "http://" + HOST + ":" + getPort();
    }

    /**
     * Stores the response document for a namespace and a target or requestType ("" for none);
     * a key "target/field=value" serves it only to queries whose field has that value.
     */
    public StubServer put(String namespace, String key, String json) {
        parse(json);
        documents.put(namespace + "\n" + (key == null ? "" : key), json);
        return this;
    }

    /** Adds a user that can log in; userJson is the data the login answers with. */
    public StubServer addUser(String name, String password, String userJson) {
        parse(userJson).getAsJsonObject();
        users.put(name, new User(password, userJson));
        return this;
    }

    /** Names the login request's namespace and the query fields holding the name and password. */
    public StubServer setLogin(String namespace, String nameField, String passwordField) {
        this.loginNamespace = namespace;
        this.nameField = nameField;
        this.passwordField = passwordField;
        return this;
    }

    /** Keeps a file under a GUID, as an upload would. */
    public StubServer putAttachment(String guid, String name, byte[] bytes) {
        attachments.computeIfAbsent(guid, g -> new CopyOnWriteArrayList<>()).add(new Attachment(name, bytes));
        return this;
    }

    /** Serves the bytes on GET of the given path. */
    public StubServer putFile(String path, byte[] bytes) {
        files.put(path.startsWith("/") ? path : "/" + path, bytes);
        return this;
    }

    /** Loads users, documents, attachments and files from a data folder (layout in the class comment). */
    public StubServer loadFolder(Path dir) throws IOException {
        Path usersFile = dir.resolve("users.json");
        if (Files.isRegularFile(usersFile)) {
            JsonArray list = parse(Files.readString(usersFile)).getAsJsonArray();
            for (JsonElement e : list) {
                JsonObject u = e.getAsJsonObject();
                addUser(u.get("name").getAsString(), u.get("password").getAsString(), u.get("data").toString());
            }
        }
        Path responses = dir.resolve("responses");
        for (Path f : listFiles(responses)) {
            String name = f.getFileName().toString();
            if (!name.endsWith(".json")) {
                continue;
            }
            String rel = responses.relativize(f).toString().replace('\\', '/');
            rel = rel.substring(0, rel.length() - 5);
            int slash = rel.indexOf('/');
            put(slash < 0 ? rel : rel.substring(0, slash), slash < 0 ? "" : rel.substring(slash + 1), Files.readString(f));
        }
        Path attachmentDir = dir.resolve("attachments");
        for (Path f : listFiles(attachmentDir)) {
            putAttachment(attachmentDir.relativize(f).getName(0).toString(), f.getFileName().toString(), Files.readAllBytes(f));
        }
        Path fileDir = dir.resolve("files");
        for (Path f : listFiles(fileDir)) {
            putFile(fileDir.relativize(f).toString().replace('\\', '/'), Files.readAllBytes(f));
        }
        return this;
    }

    /** Every request received so far, in order. */
    public List<Received> requests() {
        return new ArrayList<>(received);
    }

    /** The requests for a namespace and key (null key: any key), in order. */
    public List<Received> requests(String namespace, String key) {
        List<Received> out = new ArrayList<>();
        for (Received r : received) {
            if (namespace.equals(r.namespace()) && (key == null || key.equals(r.key()))) {
                out.add(r);
            }
        }
        return out;
    }

    /** The last request for a namespace and key (null key: any key), or null. */
    public Received lastRequest(String namespace, String key) {
        List<Received> list = requests(namespace, key);
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    public void clearRequests() {
        received.clear();
    }

    /** The files kept under a GUID, in upload order (empty if none). */
    public List<Attachment> attachments(String guid) {
        return new ArrayList<>(attachments.getOrDefault(guid, Collections.emptyList()));
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        String rawQuery = exchange.getRequestURI().getRawQuery();
        Map<String, String> params = parseForm(rawQuery);
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));

        Map<String, String> fields = new LinkedHashMap<>();
        List<Attachment> uploaded = new ArrayList<>();
        JsonObject envelope = null;
        if (type.toLowerCase().startsWith("multipart/")) {
            parseMultipart(body, type, fields, uploaded);
        } else if (type.toLowerCase().startsWith("application/x-www-form-urlencoded")) {
            fields.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
        } else {
            envelope = parseObject(new String(body, StandardCharsets.UTF_8));
        }
        for (String value : fields.values()) {
            if (envelope == null) {
                envelope = parseObject(value);
            }
        }
        List<String> names = new ArrayList<>();
        uploaded.forEach(a -> names.add(a.name()));
        received.add(new Received(method, path, rawQuery, envelope, fields, names));

        if (!uploaded.isEmpty()) {
            String guid = firstNonNull(params.get(GUID_FIELD), fields.get(GUID_FIELD),
                    text(envelope, GUID_FIELD), text(queryOf(envelope), GUID_FIELD));
            if (guid != null) {
                uploaded.forEach(a -> putAttachment(guid, a.name(), a.bytes()));
            }
        }
        if ("GET".equals(method)) {
            if (ATTACHMENT_PATH.equals(path)) {
                List<Attachment> list = attachments.get(firstNonNull(params.get("fileGuid"), params.get("attachPK"), ""));
                if (list == null || list.isEmpty()) {
                    send(exchange, 404, "text/plain", new byte[0], null);
                } else {
                    send(exchange, 200, "application/octet-stream", list.get(0).bytes(), list.get(0).name());
                }
                return;
            }
            byte[] file = files.get(path);
            if (file != null) {
                String fileType = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(file));
                send(exchange, 200, fileType != null ? fileType : "application/octet-stream", file, null);
                return;
            }
        }
        send(exchange, 200, "application/json;charset=UTF-8", answer(envelope).getBytes(StandardCharsets.UTF_8), null);
    }

    private String answer(JsonObject envelope) {
        String namespace = text(envelope, "namespace");
        if (namespace == null) {
            return NO_DOCUMENT;
        }
        JsonObject query = queryOf(envelope);
        if (namespace.equals(loginNamespace)) {
            String name = text(query, nameField);
            User user = name == null ? null : users.get(name);
            if (user == null || !user.password().equals(text(query, passwordField))) {
                return LOGIN_REFUSED;
            }
            JsonObject data = parse(user.data()).getAsJsonObject();
            if (!data.has("errorCode")) {
                data.addProperty("errorCode", "0");
            }
            return data.toString();
        }
        String key = keyOf(query);
        // A document stored for one of the query's values (key/field=value) comes before the key's own.
        for (String field : query == null ? Collections.<String>emptySet() : query.keySet()) {
            String document = documents.get(namespace + "\n" + key + "/" + field + "=" + text(query, field));
            if (document != null) {
                return document;
            }
        }
        return documents.getOrDefault(namespace + "\n" + key, NO_DOCUMENT);
    }

    private static String keyOf(JsonObject query) {
        return firstNonNull(text(query, "target"), text(query, "requestType"), "");
    }

    private static JsonObject queryOf(JsonObject envelope) {
        return envelope != null && envelope.has("query") && envelope.get("query").isJsonObject()
                ? envelope.getAsJsonObject("query") : null;
    }

    private static String text(JsonObject object, String name) {
        if (object == null || !object.has(name) || !object.get(name).isJsonPrimitive()) {
            return null;
        }
        return object.get(name).getAsString();
    }

    /** Gson 2.8.5 has no static JsonParser.parseString. */
    private static JsonElement parse(String text) {
        return new JsonParser().parse(text);
    }

    private static JsonObject parseObject(String text) {
        try {
            JsonElement e = parse(text);
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    @SafeVarargs
    private static <T> T firstNonNull(T... values) {
        for (T v : values) {
            if (v != null) {
                return v;
            }
        }
        return null;
    }

    private static Map<String, String> parseForm(String text) {
        Map<String, String> map = new LinkedHashMap<>();
        if (text == null || text.isEmpty()) {
            return map;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            map.putIfAbsent(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return map;
    }

    /** Splits a multipart body: parts with a file name go to uploads, the others to fields. */
    private static void parseMultipart(byte[] body, String type, Map<String, String> fields, List<Attachment> uploads) {
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!b.find()) {
            return;
        }
        byte[] delimiter = ("--" + b.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int from = start + delimiter.length;
            if (from + 1 < body.length && body[from] == '-' && body[from + 1] == '-') {
                return;
            }
            int next = indexOf(body, delimiter, from);
            if (next < 0) {
                return;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), from);
            if (headerEnd > 0 && headerEnd < next) {
                String headers = new String(body, from, headerEnd - from, StandardCharsets.UTF_8);
                int end = next - 2;
                byte[] content = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, end));
                Matcher name = NAME.matcher(headers);
                Matcher fileName = FILE_NAME.matcher(headers);
                if (fileName.find()) {
                    uploads.add(new Attachment(fileName.group(1), content));
                } else if (name.find()) {
                    fields.putIfAbsent(name.group(1), new String(content, StandardCharsets.UTF_8));
                }
            }
            start = next;
        }
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static void send(HttpExchange exchange, int code, String type, byte[] bytes, String fileName) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        if (fileName != null) {
            exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename*=UTF-8''"
                    + URLEncoder.encode(fileName, StandardCharsets.UTF_8).replace("+", "%20"));
        }
        exchange.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static List<Path> listFiles(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) {
            return Collections.emptyList();
        }
        try (Stream<Path> walk = Files.walk(dir)) {
            return walk.filter(Files::isRegularFile).sorted().toList();
        } catch (UncheckedIOException e) {
            throw e.getCause();
        }
    }

    /** Starts the server: {@code StubServer [port] [data folder]} (defaults 0, stubs/server-data). */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server-data");
        StubServer stub = new StubServer().loadFolder(data).start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(stub::stop));
        System.out.println("Stand-in server on " + stub.getBaseUrl() + " (port " + stub.getPort() + ", data " + data + ")");
    }
}
