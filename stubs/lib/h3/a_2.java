// Stand-in for Compose's BitmapPainter under its obfuscated name (g = filterQuality).
package h3;

public final class a_2 extends b_2 {
    public final c3.g_2 image;
    public final long size;
    public int g;

    public a_2(c3.g_2 image, long size) {
        this.image = image;
        this.size = size;
    }

    @Override
    public android.graphics.drawable.Drawable drawable(android.content.Context context) {
        return new android.graphics.drawable.BitmapDrawable(context.getResources(), image.a);
    }
}
