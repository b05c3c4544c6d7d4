// The phone: builds MainActivity in Robolectric (native graphics) with the server stand-in behind it and plays a script of user steps.
package host.phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import host.server.FakeServer;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Run as {@code mvn -q -B -o test -Dtest=Phone -Dphone.script=FILE} (or its main with the script
 * file as argument, on the test classpath). Steps, one a line ({@code #} starts a comment):
 * {@code tap TEXT}, {@code type LABEL: TEXT}, {@code back}, {@code pick FILE...}, {@code camera FILE},
 * {@code qr TEXT}, {@code say TEXT}, {@code wait [SECONDS]}, {@code show}, {@code shot FILE.png}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class Phone {
    private Activity activity;

    public static void main(String[] args) {
        if (args.length > 0) {
            System.setProperty("phone.script", args[0]);
        }
        Result result = JUnitCore.runClasses(Phone.class);
        for (Failure f : result.getFailures()) {
            System.out.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void play() throws Exception {
        String script = System.getProperty("phone.script");
        List<String> steps = script == null ? List.of("show") : Files.readAllLines(Path.of(script));
        FakeServer server = FakeServer.start();
        try {
            setting("app.api.ApiClient", "setBaseUrl", server.baseUrl());
            activity = Robolectric.buildActivity(activityClass()).setup().get();
            settle();
            for (String line : steps) {
                line = line.strip();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                System.out.println("> " + line);
                step(line);
                settle();
                System.out.println(screen());
            }
        } finally {
            server.stop();
        }
    }

    /** The activity the phone starts (looked up by name, so the phone compiles before the app does). */
    @SuppressWarnings("unchecked")
    protected Class<? extends Activity> activityClass() throws ClassNotFoundException {
        return (Class<? extends Activity>) Class.forName("ai.solvavia.app.MainActivity");
    }

    /** Sets one of the app's settings (a static setter), if the app has it. */
    private static void setting(String className, String setter, String value) {
        try {
            Class.forName(className).getMethod(setter, String.class).invoke(null, value);
        } catch (ReflectiveOperationException e) {
            System.out.println("! no setting " + className + "." + setter + " (" + e + ")");
        }
    }

    private void step(String line) throws Exception {
        String verb = line.split("\\s+", 2)[0];
        String arg = line.length() > verb.length() ? line.substring(verb.length()).strip() : "";
        switch (verb) {
            case "tap": {
                View v = find(arg);
                if (v == null) {
                    System.out.println("! nothing shows \"" + arg + "\"");
                    return;
                }
                while (v != null && !v.isClickable()) {
                    v = v.getParent() instanceof View ? (View) v.getParent() : null;
                }
                if (v == null) {
                    System.out.println("! \"" + arg + "\" is not clickable");
                } else {
                    v.performClick();
                }
                return;
            }
            case "type": {
                int colon = arg.indexOf(':');
                String label = colon < 0 ? arg : arg.substring(0, colon).strip();
                EditText field = field(label);
                if (field == null) {
                    System.out.println("! no field \"" + label + "\"");
                    return;
                }
                field.requestFocus();
                field.setText(colon < 0 ? "" : arg.substring(colon + 1).strip());
                return;
            }
            case "back":
                ((androidx.activity.ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
                return;
            case "wait": {
                long ms = Math.round((arg.isEmpty() ? 1 : Double.parseDouble(arg)) * 1000);
                for (long t = 0; t < ms; t += 50) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                    Thread.sleep(50);
                }
                return;
            }
            case "show":
                return;
            case "shot":
                shot(arg);
                return;
            case "pick":
            case "camera":
            case "qr":
            case "say":
                System.out.println("! " + verb + ": not available yet");
                return;
            default:
                System.out.println("! unknown step: " + line);
        }
    }

    /** Lets posted work, coroutines on the main thread and recomposition run until the main looper stays idle. */
    private static void settle() throws InterruptedException {
        int quiet = 0;
        for (int i = 0; i < 60 && quiet < 3; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            quiet = shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
        }
    }

    private View root() {
        return activity.getWindow().getDecorView();
    }

    private static void shown(View v, List<View> out) {
        if (!v.isShown()) {
            return;
        }
        out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                shown(g.getChildAt(i), out);
            }
        }
    }

    private List<View> views() {
        List<View> out = new ArrayList<>();
        shown(root(), out);
        return out;
    }

    private static String text(View v) {
        if (v instanceof TextView && ((TextView) v).getText() != null && ((TextView) v).getText().length() > 0) {
            return ((TextView) v).getText().toString();
        }
        return v.getContentDescription() == null ? null : v.getContentDescription().toString();
    }

    /** The view showing this text (or with this description): exact first, then containing it. */
    private View find(String wanted) {
        List<View> all = views();
        for (View v : all) {
            if (wanted.equals(text(v))) {
                return v;
            }
        }
        for (View v : all) {
            String t = text(v);
            if (t != null && t.contains(wanted)) {
                return v;
            }
        }
        return null;
    }

    /** The text field with this hint or description, or the first one after a view showing the label. */
    private EditText field(String label) {
        boolean afterLabel = false;
        for (View v : views()) {
            if (v instanceof EditText) {
                EditText e = (EditText) v;
                if (afterLabel || (e.getHint() != null && label.equals(e.getHint().toString()))
                        || (e.getContentDescription() != null && label.equals(e.getContentDescription().toString()))) {
                    return e;
                }
            } else if (label.equals(text(v))) {
                afterLabel = true;
            }
        }
        return null;
    }

    /** What the screen shows, one text a line: fields as [label] value, switches as [x]/[ ], images as <description>. */
    public String screen() {
        StringBuilder sb = new StringBuilder();
        for (View v : views()) {
            String line = null;
            if (v instanceof EditText) {
                EditText e = (EditText) v;
                line = "[" + (e.getHint() == null ? "" : e.getHint()) + "] " + e.getText();
            } else if (v instanceof TextView && v instanceof Checkable) {
                line = (((Checkable) v).isChecked() ? "[x] " : "[ ] ") + ((TextView) v).getText();
            } else if (v instanceof TextView) {
                CharSequence t = ((TextView) v).getText();
                line = t == null || t.length() == 0 ? null : t.toString();
            } else if (v instanceof ImageView && v.getContentDescription() != null) {
                line = "<" + v.getContentDescription() + ">";
            }
            if (line != null) {
                sb.append("  ").append(line).append('\n');
            }
        }
        return sb.length() == 0 ? "  (nothing shown)\n" : sb.toString();
    }

    /** Draws the window into a PNG (Robolectric's native graphics). */
    private void shot(String file) throws Exception {
        View root = root();
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            DisplayMetrics dm = activity.getResources().getDisplayMetrics();
            root.measure(View.MeasureSpec.makeMeasureSpec(dm.widthPixels, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(dm.heightPixels, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, dm.widthPixels, dm.heightPixels);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  (saved " + file + ", " + root.getWidth() + "x" + root.getHeight() + ")");
    }
}
