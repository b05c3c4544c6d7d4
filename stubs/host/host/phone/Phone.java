// The phone: builds MainActivity in Robolectric (native graphics) with the server stand-in behind it and plays a script of user steps.
package host.phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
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

import java.io.File;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * Run as {@code mvn -q -B -o test -Dtest=Phone -Dphone.script=FILE} (or its main with the script
 * file as argument, on the test classpath). Steps, one a line ({@code #} starts a comment):
 * {@code tap TEXT [#N]}, {@code type LABEL [#N]: TEXT}, {@code back}, {@code pull}, {@code restart}, {@code pick FILE...}, {@code camera FILE},
 * {@code qr TEXT} (or {@code qr @EMAIL}: a fresh portal login code), {@code say TEXT}, {@code wait [SECONDS]} (scheduled jobs run when due),
 * {@code network off|on}, {@code show}, {@code shot FILE.png}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class Phone {
    private Activity activity;
    private ActivityController<? extends Activity> controller;
    /** The files the next picker returns (the pick step). */
    private final List<File> picks = new ArrayList<>();
    private ShadowActivity.PermissionsRequest answered;
    /** Whether the device has a connection (the network step), and when each scheduled job was first seen. */
    private boolean online = true;
    private final java.util.Map<Integer, Long> jobsSeen = new java.util.HashMap<>();
    private FakeServer server;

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
        host.keystore.DeviceKeyStore.install();
        server = FakeServer.start();
        try {
            setting("app.api.ApiClient", "setBaseUrl", server.baseUrl());
            registerRecognizer();
            controller = Robolectric.buildActivity(activityClass()).setup();
            activity = controller.get();
            settle();
            for (String line : steps) {
                line = line.strip();
                if (line.isEmpty() || line.startsWith("#")) {
                    continue;
                }
                System.out.println("> " + line);
                step(line);
                settle();
                answerRequests();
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
                int n = nth(arg);
                arg = label(arg);
                View v = find(arg, n);
                if (v == null) {
                    System.out.println("! nothing shows \"" + arg + "\"" + (n > 1 ? " #" + n : ""));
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
                int n = nth(label);
                label = label(label);
                EditText field = field(label, n);
                if (field == null) {
                    System.out.println("! no field \"" + label + "\"" + (n > 1 ? " #" + n : ""));
                    return;
                }
                field.requestFocus();
                field.setText(colon < 0 ? "" : arg.substring(colon + 1).strip());
                return;
            }
            case "restart":
                // The app is closed and opened again: a new MainActivity in the same process (preferences, keystore, server kept).
                controller.pause().stop().destroy();
                controller = Robolectric.buildActivity(activityClass()).setup();
                activity = controller.get();
                answered = null;
                return;
            case "pull":
                pull();
                return;
            case "back":
                ((androidx.activity.ComponentActivity) activity).getOnBackPressedDispatcher().onBackPressed();
                return;
            case "wait": {
                long ms = Math.round((arg.isEmpty() ? 1 : Double.parseDouble(arg)) * 1000);
                for (long t = 0; t < ms; t += 50) {
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                    Thread.sleep(50);
                    runDueJobs();
                }
                return;
            }
            case "network":
                // "network off": no connection (the app's server address leads nowhere); "network on": back.
                online = !arg.equals("off");
                // Only the API address changes; the device's connectivity state is left as it was,
                // so code asking ConnectivityManager still sees a connection.
                setting("app.api.ApiClient", "setBaseUrl", online ? server.baseUrl() : "http://127.0.0.1:9/");
                return;
            case "show":
                return;
            case "shot":
                shot(arg);
                return;
            case "pick":
            case "camera": {
                List<File> files = new ArrayList<>();
                for (String name : arg.split("\\s+")) {
                    File f = new File(name).getAbsoluteFile();
                    if (!f.isFile()) {
                        System.out.println("! no file " + name);
                        return;
                    }
                    files.add(f);
                }
                if (verb.equals("camera")) {
                    d0.x0_2.scene = files.get(0);
                } else {
                    picks.clear();
                    picks.addAll(files);
                }
                return;
            }
            case "qr":
                // "qr @EMAIL": the portal's QR code with a fresh login code of that account.
                d0.x0_2.scene = qrImage(arg.startsWith("@") ? server.issueLoginCode(arg.substring(1)) : arg);
                return;
            case "say": {
                // The words go to the app's listener, as the phone's recognition service would hand them over.
                android.speech.SpeechRecognizer r = org.robolectric.shadows.ShadowSpeechRecognizer.getLatestSpeechRecognizer();
                org.robolectric.shadows.ShadowSpeechRecognizer mic = r == null ? null : shadowOf(r);
                if (mic == null || mic.isDestroyed() || mic.getLastRecognizerIntent() == null) {
                    System.out.println("! nobody is listening");
                    return;
                }
                android.os.Bundle heard = new android.os.Bundle();
                heard.putStringArrayList(android.speech.SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(List.of(arg)));
                // Only onResults reaches the listener, with the one given phrase; a device's
                // recognizer reports readiness and the start and end of speech first.
                mic.triggerOnResults(heard);
                return;
            }
            default:
                System.out.println("! unknown step: " + line);
        }
    }

    /**
     * The device's side of the system screens the app opened: a permission request is allowed; a picker (the app
     * leaves and comes back) returns the files of the last pick step, or is cancelled without one.
     */
    private void answerRequests() throws InterruptedException {
        androidx.activity.result.ActivityResultRegistry registry = ((androidx.activity.ComponentActivity) activity).getActivityResultRegistry();
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        if (asked != null && asked != answered) {
            answered = asked;
            // Every request is granted, where a device would let the user deny it.
            shadowOf(activity.getApplication()).grantPermissions(asked.requestedPermissions);
            registry.dispatchResult(asked.requestCode, Activity.RESULT_OK, new Intent()
                    .putExtra("androidx.activity.result.contract.extra.PERMISSIONS", asked.requestedPermissions)
                    .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", new int[asked.requestedPermissions.length]));
            System.out.println("  (allowed " + String.join(", ", asked.requestedPermissions) + ")");
            requestOver();
            settle();
        }
        for (ShadowActivity.IntentForResult started; (started = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(started.intent.getAction())) {
                continue;
            }
            // No picker screen appears; the app is only paused and stopped while the picker is
            // out.
            controller.pause().stop();
            Intent data = new Intent();
            for (File f : picks) {
                // file: URIs of the picked files, where a device's document picker hands out
                // content: URIs.
                ClipData.Item item = new ClipData.Item(Uri.fromFile(f));
                if (data.getClipData() == null) {
                    data.setData(item.getUri()).setClipData(new ClipData(null, new String[] {"*/*"}, item));
                } else {
                    data.getClipData().addItem(item);
                }
            }
            System.out.println("  (" + started.intent.getAction() + " returned " + picks.size() + " files)");
            controller.start();
            // An empty pick comes back as cancelled; the same picks answer any started activity,
            // whatever its action.
            registry.dispatchResult(started.requestCode, picks.isEmpty() ? Activity.RESULT_CANCELED : Activity.RESULT_OK, data);
            controller.resume();
            picks.clear();
            settle();
        }
    }

    /** The activity takes one permission request at a time (its mHasCurrentPermissionsRequest): the answered one is over. */
    private void requestOver() {
        try {
            java.lang.reflect.Field pending = Activity.class.getDeclaredField("mHasCurrentPermissionsRequest");
            pending.setAccessible(true);
            pending.setBoolean(activity, false);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A PNG of a QR code of text (ZXing's encoder), as a screen shows it. */
    public static File qrImage(String text) throws Exception {
        com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 400, 400);
        int[] pixels = new int[m.getWidth() * m.getHeight()];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = m.get(i % m.getWidth(), i / m.getWidth()) ? 0xff000000 : 0xffffffff;
        }
        File f = File.createTempFile("qrcode", ".png");
        f.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(pixels, m.getWidth(), m.getHeight(), Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** The device's JobScheduler: a scheduled job runs once its minimum latency has passed and there is a connection. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void runDueJobs() throws Exception {
        android.app.job.JobScheduler scheduler = activity.getSystemService(android.app.job.JobScheduler.class);
        long now = android.os.SystemClock.uptimeMillis();
        for (android.app.job.JobInfo job : scheduler.getAllPendingJobs()) {
            // The minimum latency counts from the first time this loop sees the job, not from when
            // it was scheduled.
            long seen = jobsSeen.computeIfAbsent(job.getId(), id -> now);
            // Only latency and connection count: a job waits whenever the phone is offline, even
            // if it asked for no network, and charging, idle and deadline constraints are ignored.
            if (!online || now - seen < job.getMinLatencyMillis()) {
                continue;
            }
            // The job is cancelled before it runs, so a periodic job does not come back, unlike
            // under JobScheduler.
            scheduler.cancel(job.getId());
            jobsSeen.remove(job.getId());
            System.out.println("  (job " + job.getService().getShortClassName() + " runs)");
            android.app.job.JobService service = (android.app.job.JobService) Robolectric.buildService((Class) Class.forName(job.getService().getClassName())).create().get();
            java.lang.reflect.Constructor<?> hidden = null;
            for (java.lang.reflect.Constructor<?> c : android.app.job.JobParameters.class.getDeclaredConstructors()) {
                hidden = java.util.Arrays.asList(c.getParameterTypes()).contains(int.class) ? c : hidden;
            }
            Object[] args = new Object[hidden.getParameterCount()];
            boolean idSet = false;
            for (int i = 0; i < args.length; i++) {
                Class<?> t = hidden.getParameterTypes()[i];
                // The first int parameter gets the job id and every other parameter zero, false or
                // null, so getExtras and the like carry nothing of the job, unlike the parameters
                // JobScheduler hands over.
                args[i] = t == int.class ? (Object) (idSet ? 0 : job.getId()) : t == boolean.class ? false : t == long.class ? 0L : null;
                idSet |= t == int.class;
            }
            hidden.setAccessible(true);
            // onStartJob runs on the calling thread and its result is ignored, so nothing waits
            // for jobFinished as JobScheduler would.
            service.onStartJob((android.app.job.JobParameters) hidden.newInstance(args));
        }
    }

    /** The phone's speech recognition service (SpeechRecognizer.isRecognitionAvailable finds it); say hands it words. */
    public static void registerRecognizer() {
        android.content.ComponentName service = new android.content.ComponentName("host.speech", "host.speech.RecognitionService");
        org.robolectric.shadows.ShadowPackageManager pm = shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager());
        pm.addServiceIfNotPresent(service);
        pm.addIntentFilterForService(service, new android.content.IntentFilter(android.speech.RecognitionService.SERVICE_INTERFACE));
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

    /** Where touches go: a dialog or menu over the content takes them (only its own views can be tapped), else the whole window. */
    public static View touchable(View root) {
        List<View> all = new ArrayList<>();
        shown(root, all);
        View layer = root;
        for (View v : all) {
            if (v instanceof v3.h1_2 && ((v3.h1_2) v).overlays.getChildCount() > 0) {
                ViewGroup overlays = ((v3.h1_2) v).overlays;
                layer = overlays.getChildAt(overlays.getChildCount() - 1);
            }
        }
        return layer;
    }

    /** N of a step's "TEXT #N" (the N-th view showing TEXT, top to bottom), 1 without it. */
    private static int nth(String arg) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\s#(\\d+)$").matcher(arg);
        return m.find() ? Integer.parseInt(m.group(1)) : 1;
    }

    /** A step's TEXT without its "#N". */
    private static String label(String arg) {
        return arg.replaceFirst("\\s+#\\d+$", "");
    }

    /** The n-th view showing this text (or with this description): exact ones first, then those containing it. */
    private View find(String wanted, int n) {
        List<View> all = new ArrayList<>();
        shown(touchable(root()), all);
        List<View> exact = new ArrayList<>();
        List<View> containing = new ArrayList<>();
        for (View v : all) {
            String t = text(v);
            if (wanted.equals(t)) {
                exact.add(v);
            } else if (t != null && t.contains(wanted)) {
                containing.add(v);
            }
        }
        exact.addAll(containing);
        return n <= exact.size() ? exact.get(n - 1) : null;
    }

    /** The n-th text field with this hint or description, or right after a view showing the label (no other text between); else one showing it in a longer text. */
    private EditText field(String label, int n) {
        EditText exact = field(label, n, true);
        return exact != null ? exact : field(label, n, false);
    }

    private EditText field(String label, int n, boolean exact) {
        boolean afterLabel = false;
        for (View v : views()) {
            if (v instanceof EditText) {
                EditText e = (EditText) v;
                if ((afterLabel || (e.getHint() != null && label.equals(e.getHint().toString()))
                        || (e.getContentDescription() != null && label.equals(e.getContentDescription().toString()))) && --n == 0) {
                    return e;
                }
                afterLabel = false;
            } else if (text(v) != null) {
                afterLabel = exact ? label.equals(text(v)) : text(v).contains(label);
            }
        }
        return null;
    }

    /** A finger drags down the middle of the window, from a third of its height, in small moves. */
    private void pull() throws InterruptedException {
        View root = root();
        float x = root.getWidth() / 2f;
        float y = root.getHeight() / 3f;
        float step = 10 * root.getResources().getDisplayMetrics().density;
        long down = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_MOVE, x, y + i * step, 0));
        }
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), android.view.MotionEvent.ACTION_UP, x, y + 20 * step, 0));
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
