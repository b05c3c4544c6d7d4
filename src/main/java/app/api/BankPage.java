/*
 * Holds one page of bank transactions split into open and done lists, with the current and last
 * page numbers; through OpenTransactions it exposes only the open list via getTransactions.
 */
package app.api;

import java.util.List;

public final class BankPage implements OpenTransactions {
    public final List<BankTransaction> open;
    public final List<BankTransaction> done;
    public final int page;
    public final int lastPage;

    public BankPage(List open, List done, int page, int lastPage) {
        this.open = open;
        this.done = done;
        this.page = page;
        this.lastPage = lastPage;
    }

    /**
     * Returns open, not done, so callers working through the OpenTransactions interface never see
     * the done transactions of this page.
     */
    @Override
    public final List<BankTransaction> getTransactions() {
        return open;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BankPage) {
                BankPage bankPage = (BankPage) other;
                if (open.equals(bankPage.open) && done.equals(bankPage.done) && page == bankPage.page
                        && lastPage == bankPage.lastPage) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash folds open, done, page and lastPage in the order equals checks them.
        int result = open.hashCode() * 31;
        result = (done.hashCode() + result) * 31;
        result = Helpers.hashCombineInt(page, result, 31);
        return Integer.hashCode(lastPage) + result;
    }

    @Override
    public final String toString() {
        return "BankPage(open=" + open + ", done=" + done + ", page=" + page + ", lastPage=" + lastPage + ")";
    }
}
