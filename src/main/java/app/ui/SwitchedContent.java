/*
 * Renders one view of a DocumentDetail with its onClick callback, taking the composer from obj.
 * Kind 0 calls ReceiptComponents.documentSummary and any other kind calls documentDetails, each
 * with flags from j2.x_2.y(1). The third constructor argument is ignored.
 */
package app.ui;

import app.api.DocumentDetail;

public final class SwitchedContent implements b7.e_2 {
    public final DocumentDetail document;
    public final int kind;
    public final b7.a_2 onClick;

    public SwitchedContent(DocumentDetail documentDetail, b7.a_2 onClick, int ignored, int kind) {
        this.kind = kind;
        this.document = documentDetail;
        this.onClick = onClick;
    }

    @java.lang.Override
    public final java.lang.Object e(java.lang.Object obj, java.lang.Object obj2) {
        ((Integer) obj2).getClass();
        switch (this.kind) {
            case 0:
                int summaryFlags = j2.x_2.y(1);
                ReceiptComponents.documentSummary(this.document, this.onClick, (j2.q_2) obj, summaryFlags);
                break;
            default:
                int detailsFlags = j2.x_2.y(1);
                ReceiptComponents.documentDetails(this.document, this.onClick, (j2.q_2) obj, detailsFlags);
                break;
        }
        return n6.m_2.a;
    }
}
