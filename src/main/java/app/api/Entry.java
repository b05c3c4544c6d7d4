/*
 * Carries one posted entry: an id, a number, date, text and source strings, the flags canReverse
 * and canRebook, and its list of EntryLine values, with field-by-field equals, hashCode and
 * toString. date, text, source and lines must not be null, because equals and hashCode call their
 * methods directly. Two entries are equal only when their line lists hold equal lines in the same
 * order.
 */
package app.api;

import java.util.List;

public final class Entry {

    public final int id;
    public final int number;
    public final String date;
    public final String text;
    public final String source;
    public final boolean canReverse;
    public final boolean canRebook;
    public final List<EntryLine> lines;

    public Entry(final int id, final int number, final String date, final String text,
                 final String source, final boolean canReverse, final boolean canRebook,
                 final List lines) {
        this.id = id;
        this.number = number;
        this.date = date;
        this.text = text;
        this.source = source;
        this.canReverse = canReverse;
        this.canRebook = canRebook;
        this.lines = lines;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Entry)) {
            return false;
        }
        Entry that = (Entry) other;
        if (id != that.id) {
            return false;
        }
        if (number != that.number) {
            return false;
        }
        if (!date.equals(that.date)) {
            return false;
        }
        if (!text.equals(that.text)) {
            return false;
        }
        if (!source.equals(that.source)) {
            return false;
        }
        if (canReverse != that.canReverse) {
            return false;
        }
        if (canRebook != that.canRebook) {
            return false;
        }
        if (!lines.equals(that.lines)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int b = Integer.hashCode(id) * 31;
        b = Helpers.hashCombineInt(number, b, 31);
        b = Helpers.hashCombineString(b, 31, date);
        b = Helpers.hashCombineString(b, 31, text);
        b = Helpers.hashCombineString(b, 31, source);
        b = Helpers.hashCombineBoolean(b, 31, canReverse);
        b = Helpers.hashCombineBoolean(b, 31, canRebook);
        // List.hashCode combines each EntryLine hash in order, so reordering lines changes the
        // entry's hash as well as its equality.
        b = lines.hashCode() + b;
        return b;
    }

    @Override
    public String toString() {
        return "Entry(id=" + id + ", number=" + number + ", date=" + date + ", text=" + text
                + ", source=" + source + ", canReverse=" + canReverse + ", canRebook=" + canRebook
                + ", lines=" + lines + ")";
    }
}
