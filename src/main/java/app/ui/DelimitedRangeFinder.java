/*
 * Serves two purposes, picked by the constructor. Under kind 0, set by the two-argument
 * constructor, e renders ReceiptComponents.itemList for the stored list. Under kind 1, set by the
 * one-argument constructor, e searches a CharSequence from a start index for any of the stored
 * delimiter strings. It returns an n6.f_2 pair of the match index and the matched delimiter's
 * length, or null if nothing is found. With exactly one delimiter the search goes to k7.d_2.O;
 * otherwise positions are scanned left to right, and at each position the delimiters are tried in
 * list order.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;

public final class DelimitedRangeFinder implements b7.e_2 {
    /**
     * kind is fixed by the constructor, never by an argument to e; the first int of the
     * two-argument constructor is ignored.
     */
    public final int kind;
    public final java.util.List delimiters;

    public DelimitedRangeFinder(int ignored, java.util.List list) {
        this.kind = 0;
        this.delimiters = list;
    }

    @java.lang.Override
    public final java.lang.Object e(java.lang.Object obj, java.lang.Object obj2) {
        switch (this.kind) {
            case 0: {
                j2.q_2 composer = (j2.q_2) obj;
                ((Integer) obj2).getClass();
                int changedFlags = j2.x_2.y(1);
                ReceiptComponents.itemList(this.delimiters, composer, changedFlags);
                return n6.m_2.a;
            }
            default: {
                // Under kind 1, obj is the text and obj2 the start index; a null text fails the
                // not-null check before any search starts.
                java.lang.CharSequence $this$DelimitedRangesSequence = (java.lang.CharSequence) obj;
                int startIndex = (Integer) obj2;
                Intrinsics.checkNotNullParameter($this$DelimitedRangesSequence, "$this$DelimitedRangesSequence");
                java.util.List list = this.delimiters;
                int size = list.size();
                n6.f_2 result = null;
                n6.f_2 match;
                search: {
                    if (size == 1) {
                        int singleSize = list.size();
                        if (singleSize == 0) {
                            throw new NoSuchElementException("List is empty.");
                        }
                        if (singleSize != 1) {
                            throw new IllegalArgumentException("List has more than one element.");
                        }
                        java.lang.String single = (java.lang.String) list.get(0);
                        // Here the start index goes to k7.d_2.O unclamped, and a negative return
                        // is taken as no match, giving a null result.
                        int index = k7.d_2.O($this$DelimitedRangesSequence, single, startIndex, 4);
                        if (index >= 0) {
                            Integer startIndex2 = index;
                            match = new n6.f_2(startIndex2, single);
                        } else {
                            match = null;
                        }
                    } else {
                        // Only this path clamps a negative start to 0, so a start of -3 scans from
                        // 0. The scan runs up to last, taken from indices.R, and a start already
                        // past last skips the loop and yields null.
                        h7.b_2 indices = new h7.d_2(startIndex = startIndex < 0 ? 0 : startIndex, $this$DelimitedRangesSequence.length(), 1);
                        // String input tests each candidate through k7.k_2.G and any other
                        // CharSequence through k7.d_2.Q; apart from that the two loops are the
                        // same.
                        boolean isString = $this$DelimitedRangesSequence instanceof java.lang.String;
                        int last = indices.R;
                        if (isString) {
                            if (startIndex <= last) {
                                while (true) {
                                    Iterator iterator = list.iterator();
                                    java.lang.Object candidate;
                                    java.lang.String str;
                                    java.lang.String text;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                        str = (java.lang.String) candidate;
                                        text = (java.lang.String) $this$DelimitedRangesSequence;
                                    } while (!k7.k_2.G(0, startIndex, str.length(), str, text, false));
                                    java.lang.String found = (java.lang.String) candidate;
                                    if (found != null) {
                                        Integer foundIndex = startIndex;
                                        match = new n6.f_2(foundIndex, found);
                                        break search;
                                    }
                                    // This check comes after the attempt, so the index equal to
                                    // last is still tried before the loop ends.
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex++;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        } else if (startIndex <= last) {
                            while (true) {
                                Iterator iterator = list.iterator();
                                java.lang.Object candidate;
                                java.lang.String str;
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                    str = (java.lang.String) candidate;
                                } while (!k7.d_2.Q(str, 0, $this$DelimitedRangesSequence, startIndex, str.length(), false));
                                java.lang.String found = (java.lang.String) candidate;
                                if (found != null) {
                                    Integer foundIndex = startIndex;
                                    match = new n6.f_2(foundIndex, found);
                                    break search;
                                }
                                if (startIndex == last) {
                                    break;
                                }
                                startIndex++;
                            }
                            match = null;
                        } else {
                            match = null;
                        }
                    }
                }
                // Turn (index, delimiter) into (index, delimiter length)
                if (match != null) {
                    // For example, a match of "--" at index 5 becomes a pair holding 5 and 2.
                    java.lang.Object first = match.Q;
                    Integer length = ((java.lang.String) match.R).length();
                    result = new n6.f_2(first, length);
                }
                return result;
            }
        }
    }

    public DelimitedRangeFinder(java.util.List list) {
        this.kind = 1;
        this.delimiters = list;
    }
}
