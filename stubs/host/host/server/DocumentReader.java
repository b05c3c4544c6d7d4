// Stands in for the server's AI reading of receipts: takes the text out of a text, XML, PDF, JPEG or PNG file and reads supplier, number, date, amounts, rate, currency and category from it.
package host.server;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.Inflater;

/**
 * Turns a receipt's bytes into a Read: text() picks PDF, JPEG, PNG, XML or plain-text handling by
 * the leading bytes, and recognize() then scans the text line by line with regular expressions,
 * keeping the first supplier, number and dated "datum" line and the highest-ranked total. derive()
 * then fills the missing one of net, tax and gross and the rate from the others, and notes a
 * mismatch of more than one cent. The category is the first CATEGORIES row with a keyword in the
 * text, else the last row. Fields still missing are listed in unreadable, and all amounts pass
 * through cents().
 */
final class DocumentReader {
    /** key, account, name, keywords (space-separated, lower case). The last one is the fallback. */
    static final String[][] CATEGORIES = {
        {"buero", "4930", "Bürobedarf", "büro papier toner drucker ordner schreibwaren"},
        {"software", "4964", "Software und Lizenzen", "software lizenz adobe microsoft github hosting domain cloud"},
        {"telefon", "4920", "Telefon und Internet", "telekom vodafone telefon mobilfunk internet dsl"},
        {"reise", "4670", "Reisekosten", "hotel bahn fernverkehr flug lufthansa taxi übernachtung"},
        {"bewirtung", "4650", "Bewirtung", "restaurant bewirtung gaststätte café pizzeria"},
        {"kfz", "4530", "Kfz-Kosten", "tankstelle benzin diesel aral shell esso werkstatt kfz"},
        {"porto", "4910", "Porto und Versand", "porto briefmarke dhl hermes versand"},
        {"werbung", "4600", "Werbung", "werbung anzeige flyer marketing"},
        {"miete", "4210", "Miete", "miete mietvertrag"},
        {"fremdleistung", "3100", "Fremdleistungen", "fremdleistung subunternehmer"},
        {"material", "3400", "Material und Waren", "baumarkt hornbach obi bauhaus großhandel material"},
        {"sonstiges", "4900", "Sonstige Kosten", ""},
    };
    /** Units of the currency per euro, standing in for the monthly BMF rates. */
    static final Map<String, Double> EURO_RATES = Map.of("USD", 1.08, "GBP", 0.85, "CHF", 0.95);

    /** What one reading found. Amounts in cents of the receipt's currency. */
    static final class Read {
        String text = "", supplier, invoiceNumber, invoiceDate, currency = "EUR", category, categoryReason;
        Long net, vat, gross;
        Integer vatRate;
        final List<String[]> all = new ArrayList<>();
        final List<String> conflicts = new ArrayList<>(), unreadable = new ArrayList<>();
    }

    static String[] category(String key) {
        for (String[] c : CATEGORIES) if (c[0].equals(key) || c[2].equalsIgnoreCase(key)) return c;
        return null;
    }

    static Read read(byte[] bytes, String name) {
        Read r = recognize(text(bytes, name));
        if (r.text.isBlank()) r.unreadable.add("Der Beleg enthält keinen lesbaren Text");
        return r;
    }

    // ---- text out of the file ----

    static String text(byte[] b, String name) {
        if (b.length > 4 && b[0] == '%' && b[1] == 'P' && b[2] == 'D' && b[3] == 'F') return pdfText(b);
        if (b.length > 3 && (b[0] & 255) == 0xFF && (b[1] & 255) == 0xD8) return jpegText(b);
        if (b.length > 8 && (b[0] & 255) == 0x89 && b[1] == 'P' && b[2] == 'N' && b[3] == 'G') return pngText(b);
        String s = new String(b, StandardCharsets.UTF_8);
        if (s.startsWith("\uFEFF")) s = s.substring(1);
        if (s.indexOf('\uFFFD') >= 0) s = new String(b, StandardCharsets.ISO_8859_1);
        long odd = s.chars().filter(c -> c < 32 && c != '\n' && c != '\r' && c != '\t').count();
        if (odd > s.length() / 20) return "";
        return s.trim().startsWith("<") ? xmlText(s) : s;
    }

    /** E-invoices (UBL or CII): the known elements become labelled lines. */
    private static String xmlText(String x) {
        StringBuilder b = new StringBuilder();
        String seller = inner(x, "AccountingSupplierParty");
        if (seller == null) seller = inner(x, "SellerTradeParty");
        String sup = seller == null ? null : first(seller, "RegistrationName", "Name");
        line(b, "Lieferant", sup);
        String doc = inner(x, "ExchangedDocument");
        line(b, "Rechnungsnummer", doc != null ? first(doc, "ID") : first(x, "ID"));
        String date = doc != null ? first(doc, "DateTimeString") : first(x, "IssueDate");
        if (date != null && date.matches("\\d{8}")) date = date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6);
        line(b, "Datum", date);
        line(b, "Währung", first(x, "DocumentCurrencyCode", "InvoiceCurrencyCode"));
        line(b, "Netto", first(x, "TaxExclusiveAmount", "TaxBasisTotalAmount"));
        String rate = first(x, "Percent", "RateApplicablePercent");
        line(b, "MwSt " + (rate == null ? "" : rate.replaceAll("\\.0+$", "") + " %"), first(x, "TaxTotalAmount", "TaxAmount"));
        line(b, "Brutto", first(x, "TaxInclusiveAmount", "GrandTotalAmount", "PayableAmount"));
        return b.toString();
    }

    private static void line(StringBuilder b, String label, String value) {
        if (value != null && !value.isBlank()) b.append(label).append(": ").append(value.trim()).append('\n');
    }

    private static String inner(String x, String tag) {
        Matcher m = Pattern.compile("<(?:[\\w.-]+:)?" + tag + "(?:\\s[^>]*)?>([\\s\\S]*?)</(?:[\\w.-]+:)?" + tag + ">").matcher(x);
        return m.find() ? m.group(1) : null;
    }

    private static String first(String x, String... tags) {
        for (String t : tags) {
            Matcher m = Pattern.compile("<(?:[\\w.-]+:)?" + t + "(?:\\s[^>]*)?>([^<]*)</").matcher(x);
            if (m.find()) return m.group(1).trim();
        }
        return null;
    }

    private static String jpegText(byte[] b) {
        StringBuilder out = new StringBuilder();
        int i = 2;
        while (i + 4 <= b.length && (b[i] & 255) == 0xFF) {
            int type = b[i + 1] & 255, len = ((b[i + 2] & 255) << 8) | (b[i + 3] & 255);
            if (type == 0xDA || type == 0xD9 || len < 2) break;
            if (type == 0xFE && i + 2 + len <= b.length) out.append(new String(b, i + 4, len - 2, StandardCharsets.UTF_8)).append('\n');
            i += 2 + len;
        }
        return out.toString();
    }

    private static String pngText(byte[] b) {
        StringBuilder out = new StringBuilder();
        int i = 8;
        while (i + 12 <= b.length) {
            int len = ((b[i] & 255) << 24) | ((b[i + 1] & 255) << 16) | ((b[i + 2] & 255) << 8) | (b[i + 3] & 255);
            String type = new String(b, i + 4, 4, StandardCharsets.ISO_8859_1);
            if (len < 0 || i + 12 + len > b.length) break;
            String data = new String(b, i + 8, len, type.equals("iTXt") ? StandardCharsets.UTF_8 : StandardCharsets.ISO_8859_1);
            if (type.equals("tEXt")) out.append(data.substring(data.indexOf('\0') + 1)).append('\n');
            if (type.equals("iTXt") && data.indexOf('\0') >= 0 && data.charAt(data.indexOf('\0') + 1) == 0)
                out.append(data.substring(data.lastIndexOf('\0') + 1)).append('\n');
            i += 12 + len;
        }
        return out.toString();
    }

    /** The text shown by simple PDFs: strings of the BT..ET blocks of each (deflated) content stream. */
    static String pdfText(byte[] b) {
        String raw = new String(b, StandardCharsets.ISO_8859_1);
        StringBuilder out = new StringBuilder();
        Matcher m = Pattern.compile("stream\\r?\\n").matcher(raw);
        int pos = 0;
        while (m.find(pos)) {
            int end = raw.indexOf("endstream", m.end());
            if (end < 0) break;
            int obj = raw.lastIndexOf("obj", m.start());
            String dict = raw.substring(Math.max(0, obj), m.start());
            pos = end;
            if (dict.contains("/Image") || dict.contains("DCTDecode")) continue;
            String content = raw.substring(m.end(), end);
            if (dict.contains("FlateDecode")) content = inflate(content.getBytes(StandardCharsets.ISO_8859_1));
            if (content != null && content.contains("BT")) textOps(content, out);
        }
        return out.toString();
    }

    private static String inflate(byte[] data) {
        try {
            Inflater inf = new Inflater();
            inf.setInput(data);
            ByteArrayOutputStream o = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            while (!inf.finished()) {
                int n = inf.inflate(buf);
                if (n == 0 && (inf.needsInput() || inf.needsDictionary())) break;
                o.write(buf, 0, n);
            }
            return o.toString(StandardCharsets.ISO_8859_1);
        } catch (Exception e) {
            return null;
        }
    }

    private static void textOps(String c, StringBuilder out) {
        StringBuilder line = new StringBuilder();
        List<String> nums = new ArrayList<>();
        boolean inText = false;
        int i = 0;
        while (i < c.length()) {
            char ch = c.charAt(i);
            if (ch == '(') {
                StringBuilder s = new StringBuilder();
                int depth = 1;
                i++;
                while (i < c.length() && depth > 0) {
                    char d = c.charAt(i++);
                    if (d == '\\' && i < c.length()) {
                        char e = c.charAt(i++);
                        if (e >= '0' && e <= '7') {
                            int n = e - '0', k = 1;
                            while (k++ < 3 && i < c.length() && c.charAt(i) >= '0' && c.charAt(i) <= '7') n = n * 8 + c.charAt(i++) - '0';
                            s.append((char) n);
                        } else s.append(e == 'n' ? '\n' : e == 't' ? '\t' : e == 'r' ? ' ' : e);
                    } else if (d == '(') { depth++; s.append(d); }
                    else if (d == ')') { if (--depth > 0) s.append(d); }
                    else s.append(d);
                }
                if (inText) line.append(s);
            } else if (ch == '<' && i + 1 < c.length() && c.charAt(i + 1) != '<') {
                int end = c.indexOf('>', i);
                if (end < 0) break;
                String hex = c.substring(i + 1, end).replaceAll("\\s", "");
                for (int k = 0; inText && k + 1 < hex.length(); k += 2) line.append((char) Integer.parseInt(hex.substring(k, k + 2), 16));
                i = end + 1;
            } else if (Character.isLetter(ch) || ch == '\'' || ch == '"') {
                int j = i + 1;
                while (j < c.length() && (Character.isLetter(c.charAt(j)) || c.charAt(j) == '*')) j++;
                String op = c.substring(i, j);
                i = j;
                boolean sameLine = (op.equals("Td") || op.equals("TD")) && nums.size() >= 2 && Double.parseDouble(nums.get(nums.size() - 1)) == 0;
                if (op.equals("BT")) inText = true;
                else if (sameLine) line.append(' ');
                else if (op.equals("ET") || op.equals("Td") || op.equals("TD") || op.equals("T*") || op.equals("Tm") || op.equals("'") || op.equals("\"")) {
                    if (line.length() > 0) out.append(line.toString().trim()).append('\n');
                    line.setLength(0);
                    if (op.equals("ET")) inText = false;
                }
                nums.clear();
            } else if (Character.isDigit(ch) || ch == '-' || ch == '.') {
                int j = i + 1;
                while (j < c.length() && (Character.isDigit(c.charAt(j)) || c.charAt(j) == '.')) j++;
                String n = c.substring(i, j);
                if (n.matches("-?\\d*\\.?\\d+")) {
                    nums.add(n);
                    if (inText && Double.parseDouble(n) < -200 && line.length() > 0) line.append(' ');
                }
                i = j;
            } else i++;
        }
        if (line.length() > 0) out.append(line.toString().trim()).append('\n');
    }

    // ---- fields out of the text ----

    private static final Pattern DATE = Pattern.compile("\\b(\\d{1,2})\\.(\\d{1,2})\\.(\\d{4}|\\d{2})\\b|\\b(\\d{4})-(\\d{2})-(\\d{2})\\b");
    private static final Pattern NUMBER = Pattern.compile("-?\\d[\\d.,]*\\d|\\d");
    private static final Pattern PERCENT = Pattern.compile("(\\d{1,2})(?:[.,]\\d+)?\\s*%");
    private static final Pattern INVOICE_NO = Pattern.compile("(?i)(?:rechnungs?\\s*-?\\s*(?:nr|nummer)|beleg\\s*-?\\s*(?:nr|nummer)|bon\\s*-?\\s*nr|invoice\\s*(?:no|number|#)|re\\s*-?\\s*nr)\\.?\\s*:?\\s*#?\\s*([A-Za-z0-9][A-Za-z0-9\\-/._]*)");
    private static final Pattern LABELLED = Pattern.compile("^([A-Za-zÄÖÜäöüß][^:]{0,40}?)\\s*:\\s*(.+)$");
    private static final Pattern SUPPLIER = Pattern.compile("(?i)^(?:lieferant|verkäufer|firma|von|anbieter|händler|aussteller)\\s*:\\s*(.+)$");

    static Read recognize(String text) {
        Read r = new Read();
        r.text = text == null ? "" : text.trim();
        String dateAny = null;
        int grossPrio = 0;
        for (String raw : r.text.split("\\r?\\n")) {
            String line = raw.trim();
            if (line.isEmpty()) continue;
            String low = line.toLowerCase(Locale.GERMAN);
            Matcher lab = LABELLED.matcher(line);
            if (lab.find() && r.all.size() < 40) r.all.add(new String[] {lab.group(1).trim(), lab.group(2).trim()});
            Matcher sup = SUPPLIER.matcher(line);
            if (sup.find() && r.supplier == null) r.supplier = sup.group(1).trim();
            Matcher no = INVOICE_NO.matcher(line);
            if (no.find() && r.invoiceNumber == null) r.invoiceNumber = no.group(1);
            String date = date(line);
            if (date != null) {
                if (dateAny == null) dateAny = date;
                if (low.contains("datum") && r.invoiceDate == null) r.invoiceDate = date;
            }
            r.currency = currency(line, r.currency);
            if (low.matches(".*(idnr|id-nr|ust-id|nummer|iban|\\b(nr|bic|tel|fax|plz)\\b).*")) continue;
            Long amount = lastAmount(line);
            boolean vatLine = low.matches(".*\\b(mwst|ust|umsatzsteuer|mehrwertsteuer|vat|steuer)\\b.*");
            Matcher pc = PERCENT.matcher(line);
            if (vatLine && pc.find() && r.vatRate == null) r.vatRate = Integer.parseInt(pc.group(1));
            if (amount == null) continue;
            int prio = low.matches(".*(brutto|zu zahlen|zahlbetrag|gesamtbetrag|endbetrag|rechnungsbetrag).*") ? 2
                    : low.matches(".*\\b(gesamt|summe|total|betrag)\\b.*") ? 1 : 0;
            if (low.contains("netto") && !low.contains("brutto") && !low.contains("inkl")) {
                if (r.net == null) r.net = amount;
            } else if (prio > grossPrio) {
                r.gross = amount;
                grossPrio = prio;
            } else if (prio == 0 && vatLine && r.vat == null) {
                r.vat = amount;
            }
        }
        if (r.invoiceDate == null) r.invoiceDate = dateAny;
        if (r.supplier == null) {
            for (String raw : r.text.split("\\r?\\n")) {
                String line = raw.trim(), low = line.toLowerCase(Locale.GERMAN);
                long letters = line.chars().filter(Character::isLetter).count(), digits = line.chars().filter(Character::isDigit).count();
                if (letters >= 3 && digits * 2 < letters && line.length() <= 60 && !line.contains(":")
                        && !low.matches(".*(rechnung|quittung|beleg|kassenbon|invoice|receipt|datum|seite|vielen dank).*")) {
                    r.supplier = line;
                    break;
                }
            }
        }
        derive(r);
        String low = r.text.toLowerCase(Locale.GERMAN);
        for (String[] c : CATEGORIES) {
            for (String k : c[3].split(" ")) {
                if (!k.isEmpty() && low.contains(k)) {
                    r.category = c[0];
                    r.categoryReason = "Stichwort „" + k + "“ auf dem Beleg";
                    break;
                }
            }
            if (r.category != null) break;
        }
        if (!r.text.isBlank()) {
            if (r.supplier == null) r.unreadable.add("Lieferant");
            if (r.invoiceNumber == null) r.unreadable.add("Rechnungsnummer");
            if (r.invoiceDate == null) r.unreadable.add("Datum");
            if (r.gross == null) r.unreadable.add("Brutto");
            if (r.vatRate == null) r.unreadable.add("Steuersatz");
        }
        return r;
    }

    /** Fills what follows from the rest and notes amounts that contradict each other. */
    static void derive(Read r) {
        if (r.gross == null && r.net != null && r.vat != null) r.gross = r.net + r.vat;
        if (r.vatRate == null && r.net != null && r.vat != null && r.net != 0) r.vatRate = (int) Math.round(r.vat * 100.0 / r.net);
        if (r.gross != null && r.vatRate != null && r.net == null && r.vat == null) {
            r.net = Math.round(r.gross * 100.0 / (100 + r.vatRate));
            r.vat = r.gross - r.net;
        } else if (r.gross != null && r.net != null && r.vat == null) {
            r.vat = r.gross - r.net;
        } else if (r.gross != null && r.vat != null && r.net == null) {
            r.net = r.gross - r.vat;
        }
        if (r.vatRate == null && r.net != null && r.vat != null && r.net != 0) r.vatRate = (int) Math.round(r.vat * 100.0 / r.net);
        r.conflicts.clear();
        if (r.net != null && r.vat != null && r.gross != null && Math.abs(r.net + r.vat - r.gross) > 1)
            r.conflicts.add("Netto " + Books.money(r.net) + " und Steuer " + Books.money(r.vat) + " ergeben nicht den Bruttobetrag " + Books.money(r.gross));
    }

    private static String currency(String line, String current) {
        String up = line.toUpperCase(Locale.ROOT);
        if (up.contains("USD") || up.contains("$")) return "USD";
        if (up.matches(".*\\bCHF\\b.*")) return "CHF";
        if (up.matches(".*\\bGBP\\b.*") || up.contains("£")) return "GBP";
        if (up.matches(".*\\bEUR\\b.*")) return "EUR";
        return current;
    }

    /** The first date of the text as yyyy-MM-dd, or null. */
    static String date(String s) {
        Matcher m = DATE.matcher(s);
        while (m.find()) {
            try {
                LocalDate d = m.group(4) != null
                        ? LocalDate.of(Integer.parseInt(m.group(4)), Integer.parseInt(m.group(5)), Integer.parseInt(m.group(6)))
                        : LocalDate.of(Integer.parseInt(m.group(3)) + (m.group(3).length() == 2 ? 2000 : 0), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(1)));
                return d.toString();
            } catch (RuntimeException ignored) {
                // not a date
            }
        }
        return null;
    }

    private static Long lastAmount(String line) {
        String rest = DATE.matcher(line).replaceAll(" ");
        rest = PERCENT.matcher(rest).replaceAll(" ");
        Matcher m = NUMBER.matcher(rest);
        Long last = null;
        while (m.find()) {
            Long a = cents(m.group());
            if (a != null) last = a;
        }
        return last;
    }

    /** An amount as typed or printed ("1.234,56", "12,5", "1234.56", "120 €") in cents, or null. */
    static Long cents(String s) {
        if (s == null) return null;
        String t = s.trim().replaceAll("(?i)\\s|€|eur|euro|\u00a0|\u2212", "");
        if (s.trim().startsWith("\u2212")) t = "-" + t;
        String n;
        if (t.matches("-?\\d{1,3}(\\.\\d{3})+(,\\d{1,2})?")) n = t.replace(".", "").replace(',', '.');
        else if (t.matches("-?\\d+(,\\d{1,2})?")) n = t.replace(',', '.');
        else if (t.matches("-?\\d{1,3}(,\\d{3})+(\\.\\d{1,2})?")) n = t.replace(",", "");
        else if (t.matches("-?\\d+(\\.\\d{1,3})?")) n = t;
        else return null;
        return new BigDecimal(n).movePointRight(2).setScale(0, RoundingMode.HALF_UP).longValueExact();
    }
}
