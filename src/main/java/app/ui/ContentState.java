package app.ui;

public final class ContentState {
    /**
     * content stays null until setContent is called.
     */
    public final j2.i1_2 content = j2.x_2.r(null);

    public final void setContent(r2.c_2 content) {
        this.content.setValue(content);
    }

    /** Closes the overlay; public, as FunctionReference calls it by reflection. */
    public final void close() {
        this.content.setValue(null);
    }
}
