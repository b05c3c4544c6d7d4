/*
 * Launches one DispatchCall on the captured scope each time i() runs. The index picks the call's
 * variant, and the same owner is handed to every call.
 */
package app.ui;

public final class PageLoader implements b7.a_2 {
    /**
     * This value is not range-checked. Values outside 0 to 6 are accepted and use the default
     * branch.
     */
    public final int index;
    public final l7.v_2 scope;
    public final RequestRunner owner;

    public PageLoader(l7.v_2 scope, RequestRunner owner, int index) {
        this.index = index;
        this.scope = scope;
        this.owner = owner;
    }

    @Override
    public final Object i() {
        // The index maps to the variant with 1 skipped. 0 gives 0, 1 to 6 give the index plus one
        // (3 gives 4), and any other index gives 8.
        switch (this.index) {
            case 0:
                // Every branch calls l7.x_2.r with the same scope, null and 3, so only the variant
                // differs.
                l7.x_2.r(this.scope, null, new DispatchCall(this.owner, null, 0), 3);
                break;
            case 1:
                l7.x_2.r(this.scope, null, new DispatchCall(this.owner, null, 2), 3);
                break;
            case 2:
                l7.x_2.r(this.scope, null, new DispatchCall(this.owner, null, 3), 3);
                break;
            case 3:
                l7.x_2.r(this.scope, null, new DispatchCall(this.owner, null, 4), 3);
                break;
            case 4:
                l7.x_2.r(this.scope, null, new DispatchCall(this.owner, null, 5), 3);
                break;
            case 5:
                l7.x_2.r(this.scope, null, new DispatchCall(this.owner, null, 6), 3);
                break;
            case 6:
                l7.x_2.r(this.scope, null, new DispatchCall(this.owner, null, 7), 3);
                break;
            default:
                l7.x_2.r(this.scope, null, new DispatchCall(this.owner, null, 8), 3);
                break;
        }
        return n6.m_2.a;
    }
}
