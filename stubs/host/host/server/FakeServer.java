// Stands in for the app's server: an in-memory HTTP server on 127.0.0.1 (JDK HttpServer) answering the app's JSON-over-HTTP API under /api/.
package host.server;

import static host.server.Books.str;
import static host.server.Json.obj;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves the Books state over loopback HTTP; every start() overload ends in parsing an accounts
 * JSON into a new Books. handle() runs each /api/ request inside a lock on books, and route()
 * takes the token from a Bearer header or ?token=, then dispatches on path segments and method. A
 * Books.Fail becomes its status with a JSON message. Any other RuntimeException becomes a 500,
 * reported through books.reportError, whose number goes back to the client.
 */
public final class FakeServer {
    /** One part of a multipart/form-data body. */
    static final class Part { String name, filename, contentType; byte[] bytes; }

    private final HttpServer http;
    private final ExecutorService pool;
    private final Books books;

    private FakeServer(Books books) throws IOException {
        this.books = books;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "fake-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Starts on a free loopback port with the accounts of accounts.json beside this class (or the file named by -Dfakeserver.accounts). */
    public static FakeServer start() {
        try {
            String p = System.getProperty("fakeserver.accounts");
            if (p != null) return start(Path.of(p));
            try (InputStream in = FakeServer.class.getResourceAsStream("accounts.json")) {
                if (in != null) return start(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
            return start(Path.of("stubs/host/host/server/accounts.json"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static FakeServer start(Path accounts) {
        try {
            return start(Files.readString(accounts));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public static FakeServer start(String accountsJson) {
        try {
            return new FakeServer(new Books((Map<String, Object>) Json.parse(accountsJson)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The app's server address setting: http://127.0.0.1:PORT/api/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/api/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        synchronized (books) {
            books.stop();
        }
    }

    /** A fresh one-time login code for the account, as the portal's QR code carries it: a URL with ?code=. Valid 10 minutes. */
    public String issueLoginCode(String email) {
        synchronized (books) {
            return "http://127.0.0.1:" + port() + "/portal/anmelden?code=" + books.issueCode(email);
        }
    }

    /** The error reports received so far: number, text, platform, at, user. */
    public List<Map<String, Object>> errorReports() {
        synchronized (books) {
            return new ArrayList<>(books.errorReports);
        }
    }

    /** Lets uploads stay "in progress" this long before they are read (0, the default, reads them at once). */
    public void setReadDelayMillis(long millis) {
        synchronized (books) {
            books.readDelayMillis = millis;
        }
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] out;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = form(ex.getRequestURI().getRawQuery());
            Object result;
            if (path.startsWith("/portal/")) {
                result = "Diesen Code in der App scannen: " + query.get("code");
            } else if (!path.startsWith("/api/")) {
                throw new Books.Fail(404, "Diese Adresse kennt der Server nicht.");
            } else {
                synchronized (books) {
                    result = route(ex, path.substring(5), query, body);
                }
            }
            if (result instanceof Books.Doc) {
                Books.Doc d = (Books.Doc) result;
                out = d.bytes;
                type = d.mime;
                ex.getResponseHeaders().set("Content-Disposition", "inline; filename=\"" + d.name.replace("\"", "") + "\"");
            } else if (result instanceof String) {
                out = ((String) result).getBytes(StandardCharsets.UTF_8);
                type = "text/plain; charset=utf-8";
            } else {
                out = Json.write(result).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Books.Fail f) {
            status = f.status;
            out = Json.write(obj("message", f.getMessage())).getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            status = 500;
            Map<String, Object> report;
            synchronized (books) {
                report = books.reportError(ex.getRequestMethod() + " " + ex.getRequestURI() + ": " + e, "Server", null);
            }
            out = Json.write(obj("message", "Auf dem Server ist etwas schiefgegangen.", "number", report.get("number"))).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        if (out.length > 0) ex.getResponseBody().write(out);
        ex.close();
    }

    private Object route(HttpExchange ex, String path, Map<String, String> query, byte[] body) {
        String[] p = path.replaceAll("/+$", "").split("/");
        String method = ex.getRequestMethod(), ctype = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        boolean get = method.equals("GET"), post = method.equals("POST");
        Map<String, Object> json = ctype.contains("multipart/") ? Map.of() : body(body);
        String auth = String.valueOf(ex.getRequestHeaders().getFirst("Authorization"));
        String token = auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : query.get("token");
        Books.User u = token == null ? null : books.tokens.get(token);
        switch (p.length == 1 && post ? p[0] : "") {
            case "anmelden":
                if (str(json, "email").isEmpty() || str(json, "password").isEmpty()) throw new Books.Fail(422, "Bitte E-Mail und Passwort angeben.");
                return books.login(str(json, "email"), str(json, "password"));
            case "anmelden-code":
                if (str(json, "code").isEmpty()) throw new Books.Fail(422, "Im Code steht keine Anmeldung.");
                return books.loginWithCode(str(json, "code"));
            case "fehler":
                return books.reportError(str(json, "text"), str(json, "platform"), u);
            default:
        }
        if (u == null) throw new Books.Fail(401, "Bitte melde dich an.");
        int n = p.length;
        String sub = n > 1 ? p[1] : "", action = n > 2 ? p[2] : "";
        switch (p[0]) {
            case "abmelden":
                if (post && n == 1) {
                    books.tokens.remove(token);
                    return Books.message("Du bist abgemeldet.");
                }
                break;
            case "ich":
                if (get && n == 1) return books.me(u);
                break;
            case "belege":
                if (n == 1 && get) return books.documents(number(query.get("seite"), 1));
                if (n == 1 && post) return books.upload(multipart(ctype, body), u);
                if (n == 2 && get) return books.document(id(sub));
                if (n == 3 && get && action.equals("original")) return books.doc(id(sub));
                if (n == 3 && post && action.equals("korrektur")) return books.correct(id(sub), json, u);
                if (n == 3 && post && action.equals("ablehnen")) return books.reject(id(sub), u);
                if (n == 3 && post && action.equals("erneut")) return books.reread(id(sub), u);
                break;
            case "buchungen":
                if (n == 3 && post && (action.equals("storno") || action.equals("neu"))) return books.reverse(id(sub), action.equals("neu"), u);
                break;
            case "fragen":
                if (n == 2 && post) {
                    String a = str(json, "antwort");
                    for (String k : new String[] {"answer", "value", "text"}) if (a.isEmpty()) a = str(json, k);
                    return books.answer(id(sub), a, u);
                }
                break;
            case "rechnungen":
                if (n == 1 && get) return books.invoices();
                if (n == 2 && get) return books.invoice(id(sub));
                if (n == 3 && post && action.equals("stellen")) return books.issue(id(sub), u);
                break;
            case "diktat":
                if (n == 1 && post) return books.dictate(str(json, "text"));
                break;
            case "bank":
                if (n == 1 && get) return books.bank(number(query.get("seite"), 1));
                if (n == 2 && post && sub.equals("import")) return books.importCsv(csv(ctype, body, json));
                if (n == 2 && post) return books.resolve(id(sub), str(json, "art"), u);
                break;
            case "euer":
                if (n == 1 && get) return books.euer(number(query.get("jahr"), LocalDate.now().getYear()));
                break;
            case "uebersicht":
                if (n == 1 && get) return books.overview();
                break;
            case "frage":
                if (n == 1 && post) return books.ask(str(json, "text"));
                break;
            case "einstellungen":
                if (!u.admin) throw new Books.Fail(403, "Die Einstellungen sind nur für Admins.");
                if (n == 1 && get) return books.settings();
                if (n == 1 && post) return books.saveSettings(json);
                if (n == 2 && post && sub.equals("firma")) return books.saveCompany(json);
                if (n == 2 && post && sub.equals("test")) return books.testConnection();
                break;
            default:
        }
        throw new Books.Fail(404, "Diese Anfrage kennt der Server nicht.");
    }

    private static int id(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            throw new Books.Fail(404, "Das gibt es nicht.");
        }
    }

    private static int number(String s, int fallback) {
        try {
            return s == null ? fallback : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A JSON object body; a form-encoded body is taken as well; an empty body is an empty object. */
    @SuppressWarnings("unchecked")
    private static Map<String, Object> body(byte[] body) {
        String s = new String(body, StandardCharsets.UTF_8).trim();
        if (s.isEmpty()) return Map.of();
        if (!s.startsWith("{")) return new LinkedHashMap<>(form(s));
        try {
            return (Map<String, Object>) Json.parse(s);
        } catch (RuntimeException e) {
            throw new Books.Fail(400, "Die Anfrage ist kein gültiges JSON.");
        }
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> m = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return m;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static String decode(byte[] b) {
        String s = new String(b, StandardCharsets.UTF_8);
        if (s.indexOf('\uFFFD') >= 0) s = new String(b, StandardCharsets.ISO_8859_1);
        return s.startsWith("\uFEFF") ? s.substring(1) : s;
    }

    /** The CSV of a bank import: the first file of a multipart body, "csv" of a JSON body, or the plain body. */
    private static String csv(String ctype, byte[] body, Map<String, Object> json) {
        if (ctype.contains("multipart/")) {
            for (Part p : multipart(ctype, body)) if (p.filename != null || p.bytes.length > 0) return decode(p.bytes);
            throw new Books.Fail(422, "Es kam keine Datei an.");
        }
        if (!str(json, "csv").isEmpty()) return str(json, "csv");
        return decode(body);
    }

    static List<Part> multipart(String ctype, byte[] body) {
        Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ctype);
        if (!m.find()) throw new Books.Fail(400, "Die Anfrage enthält keine Dateien.");
        byte[] delim = ("--" + m.group(1).trim()).getBytes(StandardCharsets.ISO_8859_1), blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        List<Part> parts = new ArrayList<>();
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, delim, start), head = indexOf(body, blank, start);
            if (next < 0 || head < 0 || head > next) break;
            String headers = new String(body, start, head - start, StandardCharsets.UTF_8);
            Part p = new Part();
            p.name = header(headers, "(?i)\\bname=\"([^\"]*)\"");
            p.filename = header(headers, "(?i)filename=\"([^\"]*)\"");
            p.contentType = header(headers, "(?i)content-type:\\s*([^\\r\\n;]+)");
            p.bytes = Arrays.copyOfRange(body, head + 4, Math.max(head + 4, next - 2));
            parts.add(p);
            pos = next;
        }
        return parts;
    }

    private static String header(String headers, String regex) {
        Matcher m = Pattern.compile(regex).matcher(headers);
        return m.find() ? m.group(1).trim() : null;
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}
