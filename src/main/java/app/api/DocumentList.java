/*
 * Holds one page of document rows with the current page number, the last page number and a total;
 * equality and hashing cover the list and all three ints.
 */
package app.api;

import java.util.List;

public final class DocumentList {
    public final List<DocumentRow> documents;
    public final int page;
    public final int lastPage;
    public final int total;

    public DocumentList(List documents, int page, int lastPage, int total) {
        this.documents = documents;
        this.page = page;
        this.lastPage = lastPage;
        this.total = total;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof DocumentList) {
                DocumentList list = (DocumentList) other;
                // Two lists with the same rows but a different page, lastPage or total are
                // unequal.
                if (documents.equals(list.documents) && page == list.page && lastPage == list.lastPage
                        && total == list.total) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash order is documents, page, lastPage, total, matching equals.
        int result = documents.hashCode() * 31;
        result = Helpers.hashCombineInt(page, result, 31);
        result = Helpers.hashCombineInt(lastPage, result, 31);
        return Integer.hashCode(total) + result;
    }

    @Override
    public final String toString() {
        return "DocumentList(documents=" + documents + ", page=" + page + ", lastPage=" + lastPage + ", total="
                + total + ")";
    }
}
