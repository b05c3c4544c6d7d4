// Stands in for the server's data and bookkeeping of one tenant: users, logins, receipts and their questions, bookings, bank transactions, invoices, settings and error reports, in memory.
package host.server;

import static host.server.Json.obj;

import java.security.SecureRandom;
import java.text.NumberFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

final class Books {
    static final int PAGE = 10;
    static final String[] MONTHS = {"Januar", "Februar", "März", "April", "Mai", "Juni", "Juli", "August", "September", "Oktober", "November", "Dezember"};
    static final Object[][] MODELS = {
        {"google/gemini-2.5-flash", "Gemini 2.5 Flash", 0.30, 2.50},
        {"openai/gpt-4o-mini", "GPT-4o mini", 0.15, 0.60},
        {"anthropic/claude-sonnet-4", "Claude Sonnet 4", 3.0, 15.0},
    };
    static final String[][] LEGAL_FORMS = {{"einzel", "Einzelunternehmen"}, {"freiberuf", "Freiberufler"}, {"gbr", "GbR"}, {"ug", "UG (haftungsbeschränkt)"}, {"gmbh", "GmbH"}};

    /** An answer with an HTTP status >= 400 and a German message. */
    static final class Fail extends RuntimeException {
        final int status;

        Fail(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    static final class User { String email, password, name; boolean admin, platformAdmin; }
    static final class Doc {
        int id;
        String name, mime, createdAt, status, note, model;
        byte[] bytes;
        boolean inProgress, paid;
        Double costUsd;
        DocumentReader.Read r;
        final List<Map<String, Object>> trail = new ArrayList<>();
    }
    static final class Question { int id, docId; String kind, text; boolean numeric, open = true; List<Object> options; }
    static final class Line { String account, name; long debit, credit; }
    static final class Entry {
        int id;
        String date, text, source, kind;
        Integer docId, txId, invoiceId, reverses;
        boolean reversed;
        final List<Line> lines = new ArrayList<>();
    }
    static final class Tx { int id; String date, counterparty, purpose, status = "offen", label; long cents; Integer docId; }
    static final class Item { double qty, price; String unit, desc; }
    static final class Invoice { int id; String number, customer, period, status = "Entwurf", issuedOn, dueDate; long net, tax; boolean paid; final List<Item> items = new ArrayList<>(); }
    static final class Reading { String date, model; long in, out; Double usd; }

    final List<User> users = new ArrayList<>();
    final Map<String, String> company = new LinkedHashMap<>();
    boolean smallBusiness;
    String model = "google/gemini-2.5-flash", fallbackModel, apiKey, prompt = "Lies den Beleg und gib Lieferant, Rechnungsnummer, Datum, Netto, Steuer, Brutto, Steuersatz, Währung und Art zurück.";
    int promptVersion = 1;
    long readDelayMillis;
    final Map<String, User> tokens = new HashMap<>();
    final Map<String, Object[]> codes = new HashMap<>();
    final List<Map<String, Object>> errorReports = new ArrayList<>();
    final Map<Integer, Doc> docs = new LinkedHashMap<>();
    final Map<Integer, Question> questions = new LinkedHashMap<>();
    final Map<Integer, Entry> entries = new LinkedHashMap<>();
    final Map<Integer, Tx> txs = new LinkedHashMap<>();
    final Map<Integer, Invoice> invoices = new LinkedHashMap<>();
    final List<Reading> readings = new ArrayList<>();
    private int seq, invoiceSeq;
    private final SecureRandom random = new SecureRandom();
    private ScheduledExecutorService later;

    @SuppressWarnings("unchecked")
    Books(Map<String, Object> accounts) {
        Map<String, Object> t = (Map<String, Object>) accounts.get("tenant");
        for (String k : new String[] {"name", "legal_form", "owner_name", "address", "country", "vat_id", "aliases"})
            company.put(k, t.get(k) == null ? "" : String.valueOf(t.get(k)));
        if (company.get("country").isEmpty()) company.put("country", "DE");
        smallBusiness = Boolean.TRUE.equals(t.get("small_business"));
        for (Object o : (List<Object>) accounts.get("users")) {
            Map<String, Object> m = (Map<String, Object>) o;
            User u = new User();
            u.email = (String) m.get("email");
            u.password = (String) m.get("password");
            u.name = (String) m.get("name");
            u.admin = Boolean.TRUE.equals(m.get("admin"));
            u.platformAdmin = Boolean.TRUE.equals(m.get("platform_admin"));
            users.add(u);
        }
    }

    void stop() {
        if (later != null) later.shutdownNow();
    }

    // ---- helpers ----

    static String money(long cents) {
        NumberFormat f = NumberFormat.getNumberInstance(Locale.GERMANY);
        f.setMinimumFractionDigits(2);
        f.setMaximumFractionDigits(2);
        return f.format(cents / 100.0) + " €";
    }

    static String de(String iso) {
        return iso == null || iso.length() < 10 ? iso : iso.substring(8, 10) + "." + iso.substring(5, 7) + "." + iso.substring(0, 4);
    }

    static String now() {
        return LocalDateTime.now().withNano(0).toString();
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static Double units(Long cents) {
        return cents == null ? null : cents / 100.0;
    }

    static String str(Map<String, Object> body, String key) {
        Object v = body.get(key);
        return v == null ? "" : v instanceof Double && (Double) v == Math.rint((Double) v) ? String.valueOf(((Double) v).longValue()) : String.valueOf(v).trim();
    }

    static boolean flag(Map<String, Object> body, String key) {
        return str(body, key).matches("(?i)1|true|ja|on");
    }

    private <T> T find(Map<Integer, T> map, int id, String what) {
        T t = map.get(id);
        if (t == null) throw new Fail(404, what + " gibt es nicht.");
        return t;
    }

    static Map<String, Object> page(String key, List<?> all, int page, String totalKey) {
        int last = Math.max(1, (all.size() + PAGE - 1) / PAGE), p = Math.min(Math.max(page, 1), last);
        Map<String, Object> m = obj(key, all.subList(Math.min(all.size(), (p - 1) * PAGE), Math.min(all.size(), p * PAGE)), "page", p, "last_page", last);
        if (totalKey != null) m.put(totalKey, all.size());
        return m;
    }

    static Map<String, Object> message(String text) {
        return obj("message", text);
    }

    // ---- accounts and logins ----

    Map<String, Object> userJson(User u) {
        return obj("name", u.name, "email", u.email, "is_admin", u.admin, "is_platform_admin", u.platformAdmin);
    }

    Map<String, Object> tenantJson() {
        return obj("id", 1, "name", company.get("name"), "small_business", smallBusiness);
    }

    Map<String, Object> me(User u) {
        return obj("user", userJson(u), "tenant", tenantJson());
    }

    Map<String, Object> login(String email, String password) {
        for (User u : users)
            if (u.email.equalsIgnoreCase(email.trim()) && u.password.equals(password)) return session(u);
        throw new Fail(401, "E-Mail oder Passwort stimmt nicht.");
    }

    Map<String, Object> loginWithCode(String code) {
        Matcher m = Pattern.compile("[?&]code=([^&#]+)").matcher(code);
        String c = (m.find() ? m.group(1) : code).trim().toUpperCase(Locale.ROOT);
        Object[] entry = codes.remove(c);
        if (entry == null || (Long) entry[1] < System.currentTimeMillis())
            throw new Fail(401, "Der Code gilt nicht mehr. Zeig im Portal einen neuen an.");
        return session((User) entry[0]);
    }

    private Map<String, Object> session(User u) {
        String token = UUID.randomUUID().toString().replace("-", "") + Long.toHexString(random.nextLong());
        tokens.put(token, u);
        Map<String, Object> m = me(u);
        m.put("token", token);
        return m;
    }

    String issueCode(String email) {
        for (User u : users) {
            if (!u.email.equalsIgnoreCase(email)) continue;
            String abc = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
            StringBuilder b = new StringBuilder();
            for (int i = 0; i < 8; i++) b.append(abc.charAt(random.nextInt(abc.length())));
            codes.put(b.toString(), new Object[] {u, System.currentTimeMillis() + 10 * 60_000});
            return b.toString();
        }
        throw new IllegalArgumentException("Kein Konto für " + email);
    }

    Map<String, Object> reportError(String text, String platform, User u) {
        String number = String.valueOf(errorReports.size() + 1);
        errorReports.add(obj("number", number, "text", text, "platform", platform, "at", now(), "user", u == null ? null : u.email));
        return obj("number", number, "message", "Danke, der Fehler ist gemeldet.");
    }

    // ---- receipts ----

    static String label(String status) {
        switch (status) {
            case "eingegangen": return "Wird gelesen";
            case "frage": return "Frage offen";
            case "pruefen": return "Bitte prüfen";
            case "gebucht": return "Gebucht";
            case "abgelehnt": return "Nicht gebucht";
            case "storniert": return "Storniert";
            default: return "Fehler";
        }
    }

    static String title(Doc d) {
        return d.r != null && d.r.supplier != null ? d.r.supplier : d.name;
    }

    Map<String, Object> rowJson(Doc d) {
        DocumentReader.Read r = d.r;
        String[] cat = r == null || r.category == null ? null : DocumentReader.category(r.category);
        return obj("id", d.id, "name", d.name, "mime", d.mime, "status", d.status, "status_label", label(d.status),
                "status_note", d.note, "supplier", r == null ? null : r.supplier,
                "description", d.note != null ? d.note : cat == null ? null : cat[2],
                "gross", r == null ? null : units(r.gross), "currency", r == null ? "EUR" : r.currency,
                "created_at", d.createdAt, "in_progress", d.inProgress);
    }

    Map<String, Object> documents(int page) {
        List<Object> rows = docs.values().stream().sorted(Comparator.comparingInt((Doc d) -> d.id).reversed()).map(this::rowJson).collect(Collectors.toList());
        return page("documents", rows, page, "total");
    }

    Doc doc(int id) {
        return find(docs, id, "Diesen Beleg");
    }

    Map<String, Object> document(int id) {
        Doc d = doc(id);
        DocumentReader.Read r = d.r;
        Map<String, Object> m = obj("id", d.id, "name", d.name, "mime", d.mime, "status", d.status, "status_label", label(d.status),
                "status_note", d.note, "in_progress", d.inProgress, "created_at", d.createdAt);
        if (r != null && !d.inProgress) {
            String[] cat = r.category == null ? null : DocumentReader.category(r.category);
            Map<String, Object> f = obj("supplier", r.supplier, "invoice_number", r.invoiceNumber, "invoice_date", r.invoiceDate,
                    "net", units(r.net), "vat", units(r.vat), "gross", units(r.gross), "vat_rate", r.vatRate, "currency", r.currency,
                    "category", r.category, "category_name", cat == null ? null : cat[2], "category_reason", r.categoryReason);
            Double rate = DocumentReader.EURO_RATES.get(r.currency);
            if (rate != null && r.gross != null) {
                f.put("eur_cents", Math.round(r.gross / rate));
                f.put("rate", obj("rate", rate, "month", (r.invoiceDate != null ? r.invoiceDate : d.createdAt).substring(0, 7)));
            }
            f.put("all", r.all.stream().map(a -> obj("label", a[0], "value", a[1])).collect(Collectors.toList()));
            f.put("conflicts", r.conflicts);
            f.put("unreadable", r.unreadable);
            m.put("fields", f);
        }
        m.put("model", d.model);
        m.put("cost_usd", d.costUsd);
        m.put("fixes", fixes(d).values());
        List<Object> cats = new ArrayList<>();
        for (String[] c : DocumentReader.CATEGORIES) cats.add(obj("key", c[0], "name", c[2]));
        m.put("categories", cats);
        m.put("vat_rates", List.of(19, 7, 0));
        m.put("questions", questions.values().stream().filter(q -> q.open && q.docId == d.id).map(this::questionJson).collect(Collectors.toList()));
        m.put("entries", entries.values().stream().filter(e -> Integer.valueOf(d.id).equals(e.docId)).map(this::entryJson).collect(Collectors.toList()));
        m.put("trail", d.trail);
        return m;
    }

    /** Ways out of contradicting amounts, by key: "brutto" trusts net and tax, "netto" trusts the gross. */
    Map<String, Map<String, Object>> fixes(Doc d) {
        Map<String, Map<String, Object>> m = new LinkedHashMap<>();
        DocumentReader.Read r = d.r;
        if (r == null || r.conflicts.isEmpty() || r.net == null || r.vat == null || r.gross == null) return m;
        m.put("brutto", obj("key", "brutto", "net", r.net, "vat", r.vat, "gross", r.net + r.vat));
        int rate = r.vatRate != null ? r.vatRate : 19;
        long net = Math.round(r.gross * 100.0 / (100 + rate));
        m.put("netto", obj("key", "netto", "net", net, "vat", r.gross - net, "gross", r.gross));
        return m;
    }

    private void trail(Doc d, String actor, String action) {
        d.trail.add(obj("at", now().replace('T', ' '), "actor", actor, "action", action));
    }

    private void status(Doc d, String status, String note) {
        d.status = status;
        d.note = note;
    }

    Map<String, Object> upload(List<FakeServer.Part> parts, User u) {
        List<Object> rows = new ArrayList<>();
        for (FakeServer.Part p : parts) {
            if (p.filename == null) continue;
            if (p.bytes.length == 0) throw new Fail(422, "Die Datei „" + p.filename + "“ ist leer.");
            Doc d = new Doc();
            d.id = ++seq;
            d.name = p.filename.replaceAll(".*[/\\\\]", "");
            d.mime = mime(d.name) != null ? mime(d.name) : p.contentType != null ? p.contentType : "application/octet-stream";
            d.createdAt = now();
            d.bytes = p.bytes;
            docs.put(d.id, d);
            trail(d, u.name, "Hochgeladen");
            read(d);
            rows.add(rowJson(d));
        }
        if (rows.isEmpty()) throw new Fail(422, "Es kam keine Datei an.");
        return obj("message", rows.size() == 1 ? "Beleg ist angekommen." : rows.size() + " Belege sind angekommen.", "documents", rows);
    }

    static String mime(String name) {
        String n = name.toLowerCase(Locale.ROOT);
        return n.endsWith(".pdf") ? "application/pdf" : n.endsWith(".png") ? "image/png" : n.endsWith(".xml") ? "text/xml"
                : n.endsWith(".txt") ? "text/plain" : n.endsWith(".csv") ? "text/csv" : n.matches(".*\\.jpe?g") ? "image/jpeg" : null;
    }

    /** Reads the upload now, or after the read delay while the receipt shows as in progress. */
    private void read(Doc d) {
        closeQuestions(d);
        d.inProgress = true;
        status(d, "eingegangen", null);
        if (readDelayMillis <= 0) {
            readNow(d);
            return;
        }
        if (later == null) later = Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "server-reader");
            t.setDaemon(true);
            return t;
        });
        later.schedule(() -> {
            synchronized (this) {
                readNow(d);
            }
        }, readDelayMillis, TimeUnit.MILLISECONDS);
    }

    private void readNow(Doc d) {
        d.r = DocumentReader.read(d.bytes, d.name);
        Reading rd = new Reading();
        rd.date = today();
        rd.model = model;
        rd.in = 600 + d.r.text.length() / 4 + (d.r.text.isEmpty() ? Math.min(3000, d.bytes.length / 500) : 0);
        rd.out = 120 + 15L * d.r.all.size();
        for (Object[] m : MODELS) if (m[0].equals(model)) rd.usd = (rd.in * (Double) m[2] + rd.out * (Double) m[3]) / 1e6;
        readings.add(rd);
        d.model = model;
        d.costUsd = rd.usd;
        d.inProgress = false;
        trail(d, "KI", d.r.text.isBlank() ? "Gelesen mit " + model + ", kein Text erkannt" : "Gelesen mit " + model);
        process(d, "KI");
    }

    /** After a reading or an answer: review on contradictions, a question for what is missing, else the booking. */
    private void process(Doc d, String actor) {
        closeQuestions(d);
        DocumentReader.Read r = d.r;
        if (!r.conflicts.isEmpty()) {
            status(d, "pruefen", "Netto und Steuer passen nicht zum Brutto.");
            trail(d, "KI", "Widerspruch: " + r.conflicts.get(0));
        } else if (r.gross == null) {
            ask(d, "betrag", "Wie hoch ist der Gesamtbetrag (brutto) von „" + title(d) + "“?", true, List.of());
        } else if (r.category == null) {
            List<Object> options = new ArrayList<>();
            for (String[] c : DocumentReader.CATEGORIES) options.add(obj("value", c[0], "label", c[2], "primary", false));
            ask(d, "kategorie", "Was für eine Ausgabe ist „" + title(d) + "“ über " + money(r.gross) + "?", false, options);
        } else {
            book(d, actor);
        }
    }

    private void ask(Doc d, String kind, String text, boolean numeric, List<Object> options) {
        Question q = new Question();
        q.id = ++seq;
        q.docId = d.id;
        q.kind = kind;
        q.text = text;
        q.numeric = numeric;
        q.options = options;
        questions.put(q.id, q);
        status(d, "frage", text);
        trail(d, "KI", "Frage: " + text);
    }

    private void closeQuestions(Doc d) {
        for (Question q : questions.values()) if (q.docId == d.id) q.open = false;
    }

    Map<String, Object> questionJson(Question q) {
        return obj("id", q.id, "document_id", q.docId, "kind", q.kind, "text", q.text, "numeric", q.numeric, "options", q.options,
                "document", rowJson(docs.get(q.docId)));
    }

    Map<String, Object> answer(int id, String value, User u) {
        Question q = find(questions, id, "Diese Frage");
        if (!q.open) throw new Fail(409, "Diese Frage ist schon beantwortet.");
        if (value.isBlank()) throw new Fail(422, "Bitte wähle eine Antwort oder tipp sie ein.");
        Doc d = doc(q.docId);
        if (q.kind.equals("betrag")) {
            Long c = DocumentReader.cents(value);
            if (c == null || c <= 0) throw new Fail(422, "Bitte gib den Betrag ein, zum Beispiel 12,34.");
            d.r.gross = c;
            d.r.net = d.r.vat = null;
            DocumentReader.derive(d.r);
            d.r.unreadable.remove("Brutto");
            if (d.r.category == null) {
                d.r.category = "sonstiges";
                d.r.categoryReason = "Kein Hinweis auf dem Beleg";
            }
        } else {
            String[] c = DocumentReader.category(value);
            if (c == null) throw new Fail(422, "Diese Art kenne ich nicht.");
            d.r.category = c[0];
            d.r.categoryReason = "Von " + u.name + " gewählt";
        }
        q.open = false;
        trail(d, u.name, "Antwort: " + value);
        process(d, u.name);
        return message(d.status.equals("gebucht") ? "Danke. Der Beleg ist gebucht." : "Danke. Zu dem Beleg gibt es noch eine Frage.");
    }

    private Entry entry(String date, String text, String source, String kind) {
        Entry e = new Entry();
        e.id = entries.size() + 1;
        e.date = date;
        e.text = text;
        e.source = source;
        e.kind = kind;
        entries.put(e.id, e);
        return e;
    }

    private static void line(Entry e, String account, String name, long debit, long credit) {
        Line l = new Line();
        l.account = account;
        l.name = name;
        l.debit = debit;
        l.credit = credit;
        e.lines.add(l);
    }

    static long euro(DocumentReader.Read r, long cents) {
        Double rate = DocumentReader.EURO_RATES.get(r.currency);
        return rate == null ? cents : Math.round(cents / rate);
    }

    private Entry book(Doc d, String actor) {
        DocumentReader.Read r = d.r;
        String[] cat = DocumentReader.category(r.category != null ? r.category : "sonstiges");
        long gross = euro(r, r.gross), net = gross;
        if (!smallBusiness) net = r.net != null ? euro(r, r.net) : Math.round(gross * 100.0 / (100 + (r.vatRate != null ? r.vatRate : 19)));
        Entry e = entry(r.invoiceDate != null ? r.invoiceDate : d.createdAt.substring(0, 10),
                title(d) + (r.invoiceNumber != null ? ", Rechnung " + r.invoiceNumber : ""), "Beleg " + d.name, "beleg");
        e.docId = d.id;
        line(e, cat[1], cat[2], net, 0);
        if (gross != net) line(e, "1576", "Vorsteuer", gross - net, 0);
        line(e, "1600", "Verbindlichkeiten", 0, gross);
        status(d, "gebucht", null);
        trail(d, actor, "Gebucht als Buchung " + e.id);
        return e;
    }

    private Entry activeBooking(Doc d) {
        for (Entry e : entries.values())
            if (Integer.valueOf(d.id).equals(e.docId) && e.kind.equals("beleg") && e.reverses == null && !e.reversed) return e;
        return null;
    }

    Map<String, Object> correct(int id, Map<String, Object> body, User u) {
        Doc d = doc(id);
        if (d.r == null || d.inProgress) throw new Fail(409, "Der Beleg wird noch gelesen.");
        DocumentReader.Read r = d.r;
        if (body.containsKey("vorschlag")) {
            Map<String, Object> fix = fixes(d).get(str(body, "vorschlag"));
            if (fix == null) throw new Fail(422, "Diesen Vorschlag gibt es nicht mehr.");
            r.net = (Long) fix.get("net");
            r.vat = (Long) fix.get("vat");
            r.gross = (Long) fix.get("gross");
            r.conflicts.clear();
            trail(d, u.name, "Vorschlag übernommen: Brutto " + money(r.gross));
            process(d, u.name);
            return message(d.status.equals("gebucht") ? "Übernommen und gebucht." : "Übernommen. Zu dem Beleg gibt es noch eine Frage.");
        }
        Long gross = DocumentReader.cents(str(body, "gross")), net = DocumentReader.cents(str(body, "net")), vat = DocumentReader.cents(str(body, "vat"));
        if (gross == null || gross <= 0) throw new Fail(422, "Bitte den Bruttobetrag angeben.");
        String date = str(body, "invoice_date").isEmpty() ? null : DocumentReader.date(str(body, "invoice_date"));
        if (!str(body, "invoice_date").isEmpty() && date == null) throw new Fail(422, "Das Datum bitte als JJJJ-MM-TT angeben.");
        String[] cat = str(body, "category").isEmpty() ? null : DocumentReader.category(str(body, "category"));
        if (!str(body, "category").isEmpty() && cat == null) throw new Fail(422, "Diese Art kenne ich nicht.");
        DocumentReader.Read n = new DocumentReader.Read();
        n.text = r.text;
        n.all.addAll(r.all);
        n.supplier = str(body, "supplier").isEmpty() ? null : str(body, "supplier");
        n.invoiceNumber = str(body, "invoice_number").isEmpty() ? null : str(body, "invoice_number");
        n.invoiceDate = date;
        n.gross = gross;
        n.net = net;
        n.vat = vat;
        n.vatRate = str(body, "vat_rate").matches("\\d{1,2}") ? Integer.valueOf(str(body, "vat_rate")) : null;
        n.currency = str(body, "currency").matches("[A-Za-z]{3}") ? str(body, "currency").toUpperCase(Locale.ROOT) : "EUR";
        n.category = cat != null ? cat[0] : r.category != null ? r.category : "sonstiges";
        n.categoryReason = cat != null ? "Von " + u.name + " gewählt" : r.categoryReason;
        DocumentReader.derive(n);
        if (!n.conflicts.isEmpty()) throw new Fail(422, "Netto und Steuer ergeben nicht den Bruttobetrag.");
        Entry old = activeBooking(d);
        if (old != null) storno(old, u.name);
        d.r = n;
        closeQuestions(d);
        trail(d, u.name, "Korrigiert");
        Entry e = book(d, u.name);
        return message("Korrigiert und als Buchung " + e.id + " gebucht.");
    }

    Map<String, Object> reject(int id, User u) {
        Doc d = doc(id);
        if (d.status.equals("abgelehnt")) return message("Der Beleg wird schon nicht gebucht.");
        Entry old = activeBooking(d);
        if (old != null) storno(old, u.name);
        closeQuestions(d);
        status(d, "abgelehnt", "Von " + u.name + " nicht gebucht.");
        trail(d, u.name, "Nicht gebucht");
        return message("Der Beleg wird nicht gebucht. Das Original bleibt erhalten.");
    }

    Map<String, Object> reread(int id, User u) {
        Doc d = doc(id);
        if (activeBooking(d) != null) throw new Fail(409, "Der Beleg ist gebucht. Storniere zuerst die Buchung.");
        trail(d, u.name, "Noch einmal lesen");
        read(d);
        return message("Der Beleg wird noch einmal gelesen.");
    }

    // ---- bookings ----

    Map<String, Object> entryJson(Entry e) {
        boolean canReverse = !e.reversed && e.reverses == null;
        List<Object> lines = new ArrayList<>();
        for (Line l : e.lines) lines.add(obj("account", l.account, "name", l.name, "debit_cents", l.debit, "credit_cents", l.credit));
        return obj("id", e.id, "number", e.id, "date", e.date, "text", e.text, "source", e.source,
                "can_reverse", canReverse, "can_rebook", canReverse && e.kind.equals("beleg"), "lines", lines);
    }

    Map<String, Object> reverse(int id, boolean rebook, User u) {
        Entry e = find(entries, id, "Diese Buchung");
        if (rebook && !e.kind.equals("beleg")) throw new Fail(409, "Nur die Buchung eines Belegs lässt sich neu buchen.");
        Entry s = storno(e, u.name);
        if (!rebook) return message("Buchung " + e.id + " ist storniert, Gegenbuchung " + s.id + ".");
        Doc d = doc(e.docId);
        trail(d, u.name, "Neu buchen");
        read(d);
        return message("Buchung " + e.id + " ist storniert. Der Beleg wird neu gebucht" + (d.status.equals("frage") ? ", eine Frage ist offen." : "."));
    }

    private Entry storno(Entry e, String actor) {
        if (e.reverses != null) throw new Fail(409, "Eine Gegenbuchung lässt sich nicht stornieren.");
        if (e.reversed) throw new Fail(409, "Buchung " + e.id + " ist schon storniert.");
        Entry s = entry(e.date, "Storno Buchung " + e.id + ": " + e.text, "Storno", e.kind);
        s.reverses = e.id;
        s.docId = e.docId;
        s.txId = e.txId;
        s.invoiceId = e.invoiceId;
        for (Line l : e.lines) line(s, l.account, l.name, l.credit, l.debit);
        e.reversed = true;
        Doc d = e.docId == null ? null : docs.get(e.docId);
        if (d != null && e.kind.equals("beleg")) {
            status(d, "storniert", "Buchung " + e.id + " ist storniert.");
            trail(d, actor, "Buchung " + e.id + " storniert");
        }
        if (d != null && e.kind.equals("zahlung")) d.paid = false;
        if (e.invoiceId != null) {
            invoices.get(e.invoiceId).paid = false;
            invoices.get(e.invoiceId).status = "Gestellt";
        }
        Tx t = e.txId == null ? null : txs.get(e.txId);
        if (t != null) {
            t.status = "offen";
            t.label = null;
            t.docId = null;
        }
        return s;
    }

    // ---- bank ----

    Map<String, Object> txJson(Tx t) {
        boolean open = t.status.equals("offen");
        List<Map<String, Object>> options = open ? options(t) : List.of();
        String alreadyPaid = null;
        if (open && t.cents < 0)
            for (Doc d : docs.values())
                if (d.paid && d.r != null && d.r.gross != null && euro(d.r, d.r.gross) == -t.cents)
                    alreadyPaid = "Ein Beleg über diesen Betrag ist schon bezahlt: „" + title(d) + "“.";
        String note = !open ? t.label : options.size() > 0 && Boolean.TRUE.equals(options.get(0).get("primary")) ? "Passt zu " + options.get(0).get("label") : null;
        return obj("id", t.id, "date", t.date, "amount_cents", Math.abs(t.cents), "counterparty", t.counterparty, "purpose", t.purpose,
                "outgoing", t.cents < 0, "note", note, "already_paid", alreadyPaid, "options", options, "document_id", t.docId,
                "status", t.status, "status_label", open ? "Offen" : "Erledigt");
    }

    List<Map<String, Object>> options(Tx t) {
        List<Map<String, Object>> o = new ArrayList<>();
        if (t.cents < 0) {
            for (Doc d : docs.values())
                if (d.status.equals("gebucht") && !d.paid && euro(d.r, d.r.gross) == -t.cents)
                    o.add(obj("value", "beleg:" + d.id, "label", "Beleg „" + title(d) + "“ vom " + de(d.r.invoiceDate != null ? d.r.invoiceDate : d.createdAt), "primary", o.isEmpty()));
            o.add(obj("value", "gebuehr", "label", "Bankgebühr", "primary", false));
            o.add(obj("value", "sonstiges", "label", "Ausgabe ohne Beleg", "primary", false));
            o.add(obj("value", "privat", "label", "Privatentnahme", "primary", false));
        } else {
            for (Invoice i : invoices.values())
                if (i.issuedOn != null && !i.paid && i.net + i.tax == t.cents)
                    o.add(obj("value", "rechnung:" + i.id, "label", "Rechnung " + i.number + " an " + i.customer, "primary", o.isEmpty()));
            o.add(obj("value", "einnahme", "label", "Einnahme ohne Rechnung", "primary", false));
            o.add(obj("value", "privat", "label", "Privateinlage", "primary", false));
        }
        return o;
    }

    Map<String, Object> bank(int page) {
        List<Object> open = txs.values().stream().filter(t -> t.status.equals("offen")).sorted(Comparator.comparing((Tx t) -> t.date)).map(this::txJson).collect(Collectors.toList());
        List<Object> done = txs.values().stream().filter(t -> !t.status.equals("offen")).sorted(Comparator.comparing((Tx t) -> t.date).reversed()).map(this::txJson).collect(Collectors.toList());
        Map<String, Object> m = page("done", done, page, null);
        m.put("open", open);
        return m;
    }

    Map<String, Object> resolve(int id, String art, User u) {
        Tx t = find(txs, id, "Diesen Umsatz");
        if (!t.status.equals("offen")) throw new Fail(409, "Dieser Umsatz ist schon erledigt.");
        if (options(t).stream().noneMatch(o -> o.get("value").equals(art))) throw new Fail(422, "Diese Auswahl passt nicht zu dem Umsatz.");
        long a = Math.abs(t.cents);
        boolean out = t.cents < 0;
        String party = t.counterparty != null ? t.counterparty : t.purpose;
        Entry e;
        if (art.startsWith("beleg:")) {
            Doc d = doc(Integer.parseInt(art.substring(6)));
            e = entry(t.date, "Zahlung an " + title(d), "Bank", "zahlung");
            e.docId = d.id;
            line(e, "1600", "Verbindlichkeiten", a, 0);
            line(e, "1200", "Bank", 0, a);
            d.paid = true;
            t.docId = d.id;
            t.label = "Zahlung zu Beleg „" + title(d) + "“";
            trail(d, u.name, "Bezahlt laut Kontoauszug vom " + de(t.date));
        } else if (art.startsWith("rechnung:")) {
            Invoice i = find(invoices, Integer.parseInt(art.substring(9)), "Diese Rechnung");
            e = entry(t.date, "Zahlung Rechnung " + i.number + " von " + i.customer, "Bank", "rechnung");
            e.invoiceId = i.id;
            income(e, a, i.tax);
            i.paid = true;
            i.status = "Bezahlt";
            t.label = "Zahlung zu Rechnung " + i.number;
        } else if (art.equals("einnahme")) {
            e = entry(t.date, "Einnahme " + party, "Bank", "bank");
            income(e, a, smallBusiness ? 0 : a - Math.round(a / 1.19));
            t.label = "Einnahme ohne Rechnung";
        } else if (art.equals("privat")) {
            e = entry(t.date, (out ? "Privatentnahme " : "Privateinlage ") + party, "Bank", "bank");
            line(e, out ? "1800" : "1200", out ? "Privatentnahmen" : "Bank", a, 0);
            line(e, out ? "1200" : "1890", out ? "Bank" : "Privateinlagen", 0, a);
            t.label = out ? "Privatentnahme" : "Privateinlage";
        } else {
            boolean fee = art.equals("gebuehr");
            e = entry(t.date, (fee ? "Bankgebühr " : "Ausgabe ") + party, "Bank", "bank");
            line(e, fee ? "4970" : "4900", fee ? "Nebenkosten des Geldverkehrs" : "Sonstige Kosten", a, 0);
            line(e, "1200", "Bank", 0, a);
            t.label = fee ? "Bankgebühr" : "Ausgabe ohne Beleg";
        }
        e.txId = t.id;
        t.status = "erledigt";
        return message("Gebucht als " + t.label + ".");
    }

    private void income(Entry e, long gross, long tax) {
        line(e, "1200", "Bank", gross, 0);
        if (smallBusiness) {
            line(e, "8195", "Erlöse als Kleinunternehmer", 0, gross);
        } else {
            line(e, "8400", "Erlöse 19 % USt", 0, gross - tax);
            if (tax != 0) line(e, "1776", "Umsatzsteuer 19 %", 0, tax);
        }
    }

    /** A bank statement as CSV (separator ; , or tab; with or without a header): date, text and amount per row. */
    Map<String, Object> importCsv(String csv) {
        List<List<String>> rows = new ArrayList<>();
        String[] lines = csv.replace("\r", "").split("\n");
        String first = "";
        for (String l : lines) if (!l.isBlank()) { first = l; break; }
        char sep = ';';
        if (count(first, ',') > count(first, sep)) sep = ',';
        if (count(first, '\t') > count(first, sep)) sep = '\t';
        int di = -1, ai = -1, pi = -1, ti = -1;
        for (String l : lines) {
            if (l.isBlank()) continue;
            List<String> cells = cells(l, sep);
            if (rows.isEmpty() && di < 0 && cells.stream().noneMatch(c -> DocumentReader.date(c) != null)) {
                for (int k = cells.size() - 1; k >= 0; k--) {
                    String c = cells.get(k).toLowerCase(Locale.GERMAN);
                    if (c.matches(".*(buchungstag|buchungsdatum|datum|date).*")) di = k;
                    else if (c.matches(".*(betrag|amount|umsatz).*") && !c.contains("saldo")) ai = k;
                    else if (c.matches(".*(empfänger|auftraggeber|begünstigter|zahlungspflichtiger|name|payee).*")) pi = k;
                    else if (c.matches(".*(verwendungszweck|zweck|beschreibung|description).*") || (ti < 0 && c.matches(".*(text).*"))) ti = k;
                }
                continue;
            }
            rows.add(cells);
        }
        Map<String, Integer> have = new HashMap<>();
        for (Tx t : txs.values()) have.merge(t.date + "|" + t.cents + "|" + norm(t.counterparty) + "|" + norm(t.purpose), 1, Integer::sum);
        int imported = 0, skipped = 0;
        for (List<String> cells : rows) {
            String date = null, party = null, purpose = null;
            Long cents = null;
            List<String> texts = new ArrayList<>();
            for (int k = 0; k < cells.size(); k++) {
                String c = cells.get(k);
                if (k == di || (di < 0 && date == null && DocumentReader.date(c) != null)) { if (date == null) date = DocumentReader.date(c); continue; }
                if (k == ai) { cents = DocumentReader.cents(c); continue; }
                if (k == pi) { party = c.isEmpty() ? null : c; continue; }
                if (k == ti) { purpose = c.isEmpty() ? null : c; continue; }
                if (ai < 0 && DocumentReader.cents(c) != null && DocumentReader.date(c) == null) { cents = DocumentReader.cents(c); continue; }
                if (c.equalsIgnoreCase("S") && cents != null) { cents = -Math.abs(cents); continue; }
                if (!c.isEmpty() && pi < 0 && ti < 0 && c.chars().anyMatch(Character::isLetter)) texts.add(c);
            }
            if (!texts.isEmpty()) {
                party = texts.get(0);
                purpose = texts.size() > 1 ? String.join(" ", texts.subList(1, texts.size())) : null;
            }
            if (date == null || cents == null || cents == 0) continue;
            String key = date + "|" + cents + "|" + norm(party) + "|" + norm(purpose);
            if (have.getOrDefault(key, 0) > 0) {
                have.merge(key, -1, Integer::sum);
                skipped++;
                continue;
            }
            Tx t = new Tx();
            t.id = ++seq;
            t.date = date;
            t.cents = cents;
            t.counterparty = party;
            t.purpose = purpose;
            txs.put(t.id, t);
            imported++;
        }
        if (imported + skipped == 0) throw new Fail(422, "In der Datei stehen keine Umsätze mit Datum und Betrag.");
        return obj("message", imported + (imported == 1 ? " Umsatz übernommen" : " Umsätze übernommen")
                + (skipped > 0 ? ", " + skipped + (skipped == 1 ? " war schon da." : " waren schon da.") : "."), "imported", imported, "skipped", skipped);
    }

    private static int count(String s, char c) {
        return (int) s.chars().filter(x -> x == c).count();
    }

    private static String norm(String s) {
        return s == null ? "" : s.toLowerCase(Locale.GERMAN).replaceAll("\\s+", " ").trim();
    }

    private static List<String> cells(String line, char sep) {
        List<String> out = new ArrayList<>();
        StringBuilder cur = new StringBuilder();
        boolean quoted = false;
        for (int i = 0; i < line.length(); i++) {
            char c = line.charAt(i);
            if (c == '"') {
                if (quoted && i + 1 < line.length() && line.charAt(i + 1) == '"') { cur.append('"'); i++; }
                else quoted = !quoted;
            } else if (c == sep && !quoted) {
                out.add(cur.toString().trim());
                cur.setLength(0);
            } else cur.append(c);
        }
        out.add(cur.toString().trim());
        return out;
    }

    // ---- invoices ----

    List<String> missing(Invoice i) {
        List<String> m = new ArrayList<>();
        if (company.get("name").isBlank()) m.add("Firmenname");
        if (company.get("address").isBlank()) m.add("Anschrift");
        if (company.get("vat_id").isBlank()) m.add("USt-IdNr. oder Steuernummer");
        if (i.customer == null) m.add("Kunde");
        return m;
    }

    private void amounts(Invoice i) {
        if (i.issuedOn != null) return;
        i.net = 0;
        for (Item it : i.items) i.net += Math.round(it.qty * it.price * 100);
        i.tax = smallBusiness ? 0 : Math.round(i.net * 0.19);
    }

    Map<String, Object> invoiceJson(Invoice i) {
        amounts(i);
        List<Object> items = new ArrayList<>();
        for (Item it : i.items) items.add(obj("quantity", it.qty, "unit_price", it.price, "description", it.desc, "unit", it.unit));
        boolean overdue = i.dueDate != null && !i.paid && i.dueDate.compareTo(today()) < 0;
        return obj("id", i.id, "number", i.number != null ? i.number : "Entwurf",
                "subtitle", (i.customer != null ? i.customer : "Kunde fehlt") + (i.period != null ? ", Leistung " + i.period : ""),
                "status", i.status, "total", (i.net + i.tax) / 100.0, "due_date", i.dueDate, "items", items, "net", i.net / 100.0,
                "tax", i.tax / 100.0, "overdue", overdue, "missing_fields", i.issuedOn == null ? missing(i) : List.of(),
                "can_issue", i.issuedOn == null, "customer", i.customer, "period", i.period, "issued_on", i.issuedOn);
    }

    Map<String, Object> invoices() {
        return obj("invoices", invoices.values().stream().sorted(Comparator.comparingInt((Invoice i) -> i.id).reversed()).map(this::invoiceJson).collect(Collectors.toList()));
    }

    Map<String, Object> invoice(int id) {
        return obj("invoice", invoiceJson(find(invoices, id, "Diese Rechnung")));
    }

    Map<String, Object> issue(int id, User u) {
        Invoice i = find(invoices, id, "Diese Rechnung");
        if (i.issuedOn != null) throw new Fail(409, "Die Rechnung ist schon gestellt.");
        List<String> missing = missing(i);
        if (!missing.isEmpty()) throw new Fail(422, "Es fehlt noch: " + String.join(", ", missing) + ".");
        amounts(i);
        i.number = "RE-" + LocalDate.now().getYear() + "-" + String.format("%04d", ++invoiceSeq);
        i.issuedOn = today();
        i.dueDate = LocalDate.now().plusDays(14).toString();
        i.status = "Gestellt";
        return message("Rechnung " + i.number + " ist gestellt, fällig am " + de(i.dueDate) + ".");
    }

    private static final String NUM = "(\\d+(?:[.,]\\d+)?)";
    private static final Pattern ITEM = Pattern.compile("(?i)" + NUM + "\\s*(stunden|std\\.?|stück|stk\\.?|tage|tag|pauschalen?|km|monate?|h)?\\s+(.+?)\\s+(?:zu|à|a|je|für|über|mit)\\s+(?:je\\s+)?" + NUM + "\\s*(?:euro|eur|€)");
    private static final Pattern LUMP = Pattern.compile("(?i)^(?:plus\\s+|und\\s+)?(.+?)\\s+(?:pauschal(?:\\s+(?:zu|für|über|à|je))?|zu|für|über|à|je)\\s+" + NUM + "\\s*(?:euro|eur|€)");
    private static final Pattern CUSTOMER = Pattern.compile("(?i)\\brechnung\\s+(?:an|für)\\s+(?:die\\s+|den\\s+|das\\s+)?([^,;]+?)(?=[,;]|\\.\\s|\\.?$)");
    private static final Pattern MONTH = Pattern.compile("(?i)\\b(januar|februar|märz|maerz|april|mai|juni|juli|august|september|oktober|november|dezember)\\b(?:\\s+(\\d{4}))?");

    /** A draft invoice from a dictated text: customer, items of quantity, unit, description and unit price, period. */
    Map<String, Object> dictate(String text) {
        Invoice i = new Invoice();
        Matcher c = CUSTOMER.matcher(text);
        if (c.find()) i.customer = c.group(1).trim();
        for (String seg : text.split(",(?!\\d)|;|\\.\\s+|\\s+und\\s+(?=\\d)|\\s+plus\\s+")) {
            seg = seg.trim();
            if (seg.isEmpty() || CUSTOMER.matcher(seg).find() && !seg.matches("(?i).*\\d.*(euro|eur|€).*")) continue;
            Matcher m = ITEM.matcher(seg);
            Item it = new Item();
            if (m.find()) {
                it.qty = Double.parseDouble(m.group(1).replace(',', '.'));
                it.unit = m.group(2);
                it.desc = m.group(3).trim();
                it.price = Double.parseDouble(m.group(4).replace(',', '.'));
            } else if ((m = LUMP.matcher(seg)).find()) {
                it.qty = 1;
                it.unit = "Pauschale";
                it.desc = m.group(1).trim();
                it.price = Double.parseDouble(m.group(2).replace(',', '.'));
            } else continue;
            i.items.add(it);
        }
        if (i.items.isEmpty())
            return message("Darin habe ich keine Position mit Menge und Preis gefunden. Sag zum Beispiel: „Rechnung an Müller GmbH, 8 Stunden Beratung zu 120 Euro, Leistung im Oktober.“");
        Matcher p = MONTH.matcher(text);
        if (p.find()) {
            int month = 1;
            while (!MONTHS[month - 1].toLowerCase(Locale.GERMAN).equals(p.group(1).toLowerCase(Locale.GERMAN).replace("maerz", "märz"))) month++;
            LocalDate now = LocalDate.now();
            int year = p.group(2) != null ? Integer.parseInt(p.group(2)) : month > now.getMonthValue() ? now.getYear() - 1 : now.getYear();
            i.period = MONTHS[month - 1] + " " + year;
        }
        i.id = ++seq;
        invoices.put(i.id, i);
        amounts(i);
        return obj("message", "Entwurf" + (i.customer != null ? " für " + i.customer : "") + " über " + money(i.net) + " netto ist angelegt.", "invoice", invoiceJson(i));
    }

    // ---- figures ----

    private long sum(int year, int month, String... prefixes) {
        long s = 0;
        for (Entry e : entries.values()) {
            if (year != 0 && !e.date.startsWith(String.valueOf(year))) continue;
            if (month != 0 && Integer.parseInt(e.date.substring(5, 7)) != month) continue;
            for (Line l : e.lines) for (String p : prefixes) if (l.account.startsWith(p)) s += l.debit - l.credit;
        }
        return s;
    }

    Map<String, Object> overview() {
        int year = entries.values().stream().filter(e -> e.reverses == null && !e.reversed).mapToInt(e -> Integer.parseInt(e.date.substring(0, 4)))
                .max().orElse(LocalDate.now().getYear());
        long gebucht = docs.values().stream().filter(d -> d.status.equals("gebucht")).count();
        long offen = docs.values().stream().filter(d -> d.status.matches("eingegangen|frage|pruefen|storniert")).count();
        long bankOpen = txs.values().stream().filter(t -> t.status.equals("offen")).count();
        List<Object> review = docs.values().stream().filter(d -> d.status.equals("pruefen")).map(d -> {
            Map<String, Object> row = rowJson(d);
            row.put("supplier", title(d));
            return row;
        }).collect(Collectors.toList());
        return obj("year", year, "ausgaben_cents", sum(year, 0, "3", "4"), "vorsteuer_cents", sum(year, 0, "1576"),
                "gebucht", gebucht, "offen", offen, "bank_offen", bankOpen,
                "questions", questions.values().stream().filter(q -> q.open).map(this::questionJson).collect(Collectors.toList()), "review", review);
    }

    Map<String, Object> euer(int year) {
        Map<String, long[]> income = new LinkedHashMap<>(), expenses = new LinkedHashMap<>();
        Map<String, String> names = new HashMap<>();
        for (Entry e : entries.values()) {
            if (!e.date.startsWith(String.valueOf(year))) continue;
            for (Line l : e.lines) {
                names.putIfAbsent(l.account, l.name);
                if (l.account.startsWith("8")) income.computeIfAbsent(l.account, k -> new long[1])[0] += l.credit - l.debit;
                if (l.account.startsWith("3") || l.account.startsWith("4")) expenses.computeIfAbsent(l.account, k -> new long[1])[0] += l.debit - l.credit;
            }
        }
        long vatOut = -sum(year, 0, "1776"), vatIn = sum(year, 0, "1576");
        long bankOpen = txs.values().stream().filter(t -> t.status.equals("offen") && t.date.startsWith(String.valueOf(year))).count();
        List<Object> in = rows(income, names), out = rows(expenses, names);
        long inSum = income.values().stream().mapToLong(a -> a[0]).sum(), outSum = expenses.values().stream().mapToLong(a -> a[0]).sum();
        return obj("year", year, "income", in, "expenses", out, "income_total", inSum, "expense_total", outSum, "result", inSum - outSum,
                "vat_out", vatOut, "vat_in", vatIn, "vat_balance", vatOut - vatIn, "bank_offen", bankOpen);
    }

    private static List<Object> rows(Map<String, long[]> sums, Map<String, String> names) {
        return sums.entrySet().stream().filter(e -> e.getValue()[0] != 0).sorted(Map.Entry.comparingByKey())
                .map(e -> obj("account", e.getKey(), "name", names.get(e.getKey()), "cents", e.getValue()[0])).collect(Collectors.toList());
    }

    private static final String STOP = " was wie wo wann wer welche welcher welches habe hab hast hat haben ich mir mich mein meine meinen du bei beim im in am an auf aus für fur von vom zu zum zur der die das den dem des ein eine einen einem und oder mit ist sind war waren gibt es insgesamt alles alle viel viele wieviel wofür ausgegeben bezahlt gezahlt kosten gekostet geld euro jahr monat diesem dieses letzten mal noch schon ";

    /** Searches receipts and bank transactions for the question's words (and month). */
    Map<String, Object> ask(String text) {
        String low = text.toLowerCase(Locale.GERMAN);
        Matcher mm = MONTH.matcher(low);
        int month = 0;
        if (mm.find()) for (int k = 0; k < 12; k++) if (MONTHS[k].toLowerCase(Locale.GERMAN).equals(mm.group(1).replace("maerz", "märz"))) month = k + 1;
        List<String> words = new ArrayList<>();
        for (String w : low.split("[^\\p{L}\\p{N}]+"))
            if (w.length() >= 3 && !STOP.contains(" " + w + " ") && !MONTH.matcher(w).matches()) words.add(w);
        if (words.isEmpty() && month == 0) return obj("message", "Frag zum Beispiel: Was habe ich im Oktober bei Amazon ausgegeben?", "hits", List.of(), "total", 0);
        List<Object[]> found = new ArrayList<>();
        int best = 1;
        for (Doc d : docs.values()) {
            if (d.r == null || d.status.equals("abgelehnt")) continue;
            String date = d.r.invoiceDate != null ? d.r.invoiceDate : d.createdAt;
            String[] cat = d.r.category == null ? null : DocumentReader.category(d.r.category);
            String hay = (d.name + " " + d.r.text + " " + (d.r.supplier == null ? "" : d.r.supplier) + " " + (cat == null ? "" : cat[2])).toLowerCase(Locale.GERMAN);
            best = score(found, hay, words, month, date, best, new Object[] {d, date, d.r.gross == null ? 0L : euro(d.r, d.r.gross)});
        }
        for (Tx t : txs.values()) {
            String hay = ((t.counterparty == null ? "" : t.counterparty) + " " + (t.purpose == null ? "" : t.purpose)).toLowerCase(Locale.GERMAN);
            best = score(found, hay, words, month, t.date, best, new Object[] {t, t.date, Math.abs(t.cents)});
        }
        int top = best;
        found.removeIf(f -> (Integer) f[3] < top);
        found.sort(Comparator.comparing((Object[] f) -> (String) f[1]).reversed());
        long docSum = 0, txSum = 0, docCount = 0;
        List<Object> hits = new ArrayList<>();
        for (Object[] f : found) {
            if (f[0] instanceof Doc) { docSum += (Long) f[2]; docCount++; } else txSum += (Long) f[2];
            if (hits.size() >= 5) continue;
            if (f[0] instanceof Doc) {
                Doc d = (Doc) f[0];
                hits.add(obj("id", d.id, "title", d.name, "party", d.r.supplier, "date_text", de((String) f[1]), "amount_text", d.r.gross == null ? null : money((Long) f[2])));
            } else {
                Tx t = (Tx) f[0];
                hits.add(obj("id", 0, "title", "Bankumsatz", "party", t.counterparty != null ? t.counterparty : t.purpose, "date_text", de(t.date), "amount_text", money(t.cents)));
            }
        }
        String what = (words.isEmpty() ? "" : " zu „" + String.join(" ", words) + "“") + (month > 0 ? " im " + MONTHS[month - 1] : "");
        String msg = found.isEmpty() ? "Dazu habe ich nichts gefunden" + what + "."
                : "Gefunden" + what + ": " + (docCount > 0 ? docCount + (docCount == 1 ? " Beleg" : " Belege") + " über zusammen " + money(docSum) : "")
                + (docCount > 0 && found.size() > docCount ? " und " : "")
                + (found.size() > docCount ? (found.size() - docCount) + (found.size() - docCount == 1 ? " Bankumsatz" : " Bankumsätze") + " über " + money(txSum) : "") + ".";
        return obj("message", msg, "hits", hits, "total", found.size());
    }

    private static int score(List<Object[]> found, String hay, List<String> words, int month, String date, int best, Object[] item) {
        if (month != 0 && Integer.parseInt(date.substring(5, 7)) != month) return best;
        int s = words.isEmpty() ? 1 : 0;
        for (String w : words) if (hay.contains(w) || w.length() > 4 && hay.contains(w.substring(0, w.length() - 1))) s++;
        if (s == 0) return best;
        found.add(new Object[] {item[0], item[1], item[2], s});
        return Math.max(best, s);
    }

    // ---- settings ----

    private Map<String, Object> costSum(Collection<Reading> rs) {
        double usd = 0;
        long in = 0, out = 0;
        int unpriced = 0;
        for (Reading r : rs) {
            if (r.usd == null) unpriced++;
            else usd += r.usd;
            in += r.in;
            out += r.out;
        }
        return obj("calls", rs.size(), "usd", usd, "tokens_in", in, "tokens_out", out, "unpriced", unpriced);
    }

    Map<String, Object> settings() {
        String month = today().substring(0, 7), year = today().substring(0, 4);
        Map<String, List<Reading>> byModel = readings.stream().collect(Collectors.groupingBy(r -> r.model, LinkedHashMap::new, Collectors.toList()));
        List<Object> perModel = new ArrayList<>();
        byModel.forEach((m, rs) -> perModel.add(obj("model", m, "calls", rs.size(), "usd", rs.stream().mapToDouble(r -> r.usd == null ? 0 : r.usd).sum())));
        Map<String, Object> costs = obj("month", costSum(readings.stream().filter(r -> r.date.startsWith(month)).collect(Collectors.toList())),
                "year", costSum(readings.stream().filter(r -> r.date.startsWith(year)).collect(Collectors.toList())),
                "total", costSum(readings), "models", perModel);
        List<Object> models = new ArrayList<>();
        for (Object[] m : MODELS) models.add(obj("id", m[0], "name", m[1], "in", m[2], "out", m[3]));
        List<Object> forms = new ArrayList<>();
        for (String[] f : LEGAL_FORMS) forms.add(obj("key", f[0], "name", f[1]));
        Map<String, Object> c = new LinkedHashMap<>(company);
        c.put("small_business", smallBusiness);
        return obj("costs", costs, "has_key", apiKey != null, "model", model, "fallback_model", fallbackModel, "prompt", prompt,
                "prompt_version", String.valueOf(promptVersion), "fixed_rules", "Beträge auf Cent. Datum als JJJJ-MM-TT. Was sich nicht lesen lässt, wird zur Frage.",
                "models", models, "small_business", smallBusiness, "company", c, "legal_forms", forms);
    }

    private static boolean knownModel(String id) {
        for (Object[] m : MODELS) if (m[0].equals(id)) return true;
        return false;
    }

    Map<String, Object> saveSettings(Map<String, Object> body) {
        String m = str(body, "model"), fb = str(body, "fallback_model");
        if (body.containsKey("model") && !knownModel(m)) throw new Fail(422, m.isEmpty() ? "Bitte ein Modell wählen." : "Das Modell „" + m + "“ kenne ich nicht.");
        if (!fb.isEmpty() && !knownModel(fb)) throw new Fail(422, "Das Modell „" + fb + "“ kenne ich nicht.");
        if (body.containsKey("model")) model = m;
        if (body.containsKey("fallback_model")) fallbackModel = fb.isEmpty() ? null : fb;
        if (body.containsKey("prompt") && !str(body, "prompt").equals(prompt)) {
            prompt = str(body, "prompt");
            promptVersion++;
        }
        if (flag(body, "remove_key")) apiKey = null;
        if (!str(body, "api_key").isEmpty()) apiKey = str(body, "api_key");
        return message("Die Einstellungen sind gespeichert.");
    }

    Map<String, Object> saveCompany(Map<String, Object> body) {
        if (str(body, "name").isEmpty()) throw new Fail(422, "Bitte den Namen der Firma angeben.");
        String country = str(body, "country").toUpperCase(Locale.ROOT);
        if (!country.isEmpty() && !country.matches("[A-Z]{2}")) throw new Fail(422, "Das Land bitte mit zwei Buchstaben angeben, zum Beispiel DE.");
        String form = str(body, "legal_form");
        if (!form.isEmpty() && java.util.Arrays.stream(LEGAL_FORMS).noneMatch(f -> f[0].equals(form))) throw new Fail(422, "Diese Rechtsform kenne ich nicht.");
        for (String k : new String[] {"name", "legal_form", "owner_name", "address", "vat_id", "aliases"}) if (body.containsKey(k)) company.put(k, str(body, k));
        company.put("country", country.isEmpty() ? "DE" : country);
        if (body.containsKey("small_business")) smallBusiness = flag(body, "small_business");
        return message("Die Firmendaten sind gespeichert.");
    }

    Map<String, Object> testConnection() {
        if (apiKey == null) throw new Fail(422, "Es ist kein Schlüssel hinterlegt.");
        if (!apiKey.startsWith("sk-or-")) throw new Fail(422, "OpenRouter nimmt diesen Schlüssel nicht an.");
        String name = model;
        for (Object[] m : MODELS) if (m[0].equals(model)) name = (String) m[1];
        return message("Die Verbindung steht. " + name + " antwortet.");
    }
}
