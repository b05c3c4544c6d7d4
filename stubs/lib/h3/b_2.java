// Stand-in for Compose's Painter under its obfuscated name: what an Icon or Image draws (an Android drawable here).
package h3;

public abstract class b_2 implements app.paint.Title {
    public abstract android.graphics.drawable.Drawable drawable(android.content.Context context);
}
