/*
 * Wraps the result of a search request: a message, the list of AskHit entries and a total count,
 * compared and hashed by all three fields.
 */
package app.api;

import java.util.List;

public final class AskResponse {
    public final String message;
    public final List<AskHit> hits;
    public final int total;

    public AskResponse(String message, List hits, int total) {
        this.message = message;
        this.hits = hits;
        this.total = total;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AskResponse) {
                AskResponse response = (AskResponse) other;
                // total is stored and compared on its own, independent of hits.size(); the hits
                // comparison relies on the list's own equals, element by element.
                if (message.equals(response.message) && hits.equals(response.hits) && total == response.total) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash order message, hits, total matches the comparison order in equals.
        int result = message.hashCode() * 31;
        result = (hits.hashCode() + result) * 31;
        return Integer.hashCode(total) + result;
    }

    @Override
    public final String toString() {
        return "AskResponse(message=" + message + ", hits=" + hits + ", total=" + total + ")";
    }
}
