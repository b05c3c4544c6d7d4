// Stand-in for the painter painterResource gives: the drawable of a resource id.
package h3;

public final class ResourcePainter extends b_2 {
    public final int id;

    public ResourcePainter(int id) {
        this.id = id;
    }

    @Override
    public android.graphics.drawable.Drawable drawable(android.content.Context context) {
        return context.getDrawable(id);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourcePainter && ((ResourcePainter) o).id == id;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
