/*
 * Runs one of four jobs, chosen by mode, over a single input: downloading a URL into a byte array,
 * shrinking and rotating a photo file into a new JPEG, creating a text classification session, or
 * showing a v4.t_2. e is the entry point. It asks l for a fresh MediaTask with the same mode and
 * input and the given completion, then calls n on that copy with n6.m_2.a. n does the work and
 * returns its result, and any throwable, checked ones included, leaves through sneakyThrow.
 */
package app.api;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.view.textclassifier.TextClassificationManager;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class MediaTask extends t6.i_2 implements b7.e_2 {
    /**
     * mode selects the branch in e, l and n and must match input: 0 a String URL, 1 a File, 2 a
     * d2.t_2, any other value a v4.t_2.
     */
    public final int mode;
    public final Object input;

    public MediaTask(Object obj, r6.c_2 continuation, int mode) {
        super(2, continuation);
        this.mode = mode;
        this.input = obj;
    }

    @Override
    public final Object e(Object receiver1, Object continuation) {
        int i = mode;
        l7.v_2 scope = (l7.v_2) receiver1;
        r6.c_2 completion = (r6.c_2) continuation;
        switch (i) {
            case 0:
                return ((MediaTask) l(scope, completion)).n(n6.m_2.a);
            case 1:
                return ((MediaTask) l(scope, completion)).n(n6.m_2.a);
            case 2:
                return ((MediaTask) l(scope, completion)).n(n6.m_2.a);
            // The default mode ignores what n returns and returns n6.m_2.a, where the other modes
            // return n's result.
            default: {
                MediaTask task = (MediaTask) l(scope, completion);
                n6.m_2 unit = n6.m_2.a;
                task.n(unit);
                return unit;
            }
        }
    }

    @Override
    public final r6.c_2 l(Object receiver1, r6.c_2 continuation) {
        int i = mode;
        Object obj = input;
        switch (i) {
            case 0:
                // Each copy casts input to the type its mode needs, so a wrong input type fails
                // here rather than in n.
                return new MediaTask((String) obj, continuation, 0);
            case 1:
                return new MediaTask((File) obj, continuation, 1);
            case 2:
                return new MediaTask((d2.t_2) obj, continuation, 2);
            default:
                return new MediaTask((v4.t_2) obj, continuation, 3);
        }
    }

    @Override
    public final Object n(Object result) {
        try {
            int i = mode;
            Object obj = input;
            switch (i) {
                case 0: {
                    // Every branch passes result to m3.c_2.U before doing any work.
                    m3.c_2.U(result);
                    HttpURLConnection connection = ApiClient.openConnection(60000, (String) obj, true);
                    try {
                        connection.setRequestMethod("GET");
                        int code = connection.getResponseCode();
                        // Only 2xx codes pass; for example, 304 or 404 raises ApiException code 10
                        // carrying that status.
                        if (200 > code || code >= 300) {
                            throw new ApiException(code, 10, "Das Original ließ sich nicht laden.", null);
                        }
                        InputStream stream = connection.getInputStream();
                        byte[] byteArray;
                        try {
                            // The buffer starts at 8192 bytes or the stream's available() count,
                            // whichever is larger, and grows as e7.a_2.n copies the rest.
                            ByteArrayOutputStream bos = new ByteArrayOutputStream(Math.max(8192, stream.available()));
                            e7.a_2.n(stream, bos);
                            byteArray = bos.toByteArray();
                        } catch (Throwable t) {
                            k0.n_2.w(stream, t);
                            throw t;
                        }
                        stream.close();
                        return byteArray;
                    } catch (IOException e) {
                        throw new ApiException(0, 14, "Keine Verbindung. Bitte prüfe das Netz und versuche es noch einmal.", null);
                    } finally {
                        connection.disconnect();
                    }
                }
                case 1: {
                    m3.c_2.U(result);
                    BitmapFactory.Options bounds = new BitmapFactory.Options();
                    // The first pass reads only the dimensions; a non-positive outWidth means the
                    // file could not be decoded and is rejected as unreadable.
                    bounds.inJustDecodeBounds = true;
                    File f = (File) obj;
                    BitmapFactory.decodeFile(f.getPath(), bounds);
                    if (bounds.outWidth <= 0) {
                        throw new IllegalArgumentException("Bild nicht lesbar");
                    }
                    int sample = 1;
                    // Doubles the sample size while the longer side divided by the next size stays
                    // at least 2400. Example: 6000x4000 gives sample 2, since 6000/4 = 1500 stops
                    // the loop, for a decode near 3000 px; a 4000 px side keeps sample 1.
                    while (true) {
                        int full = Math.max(bounds.outWidth, bounds.outHeight);
                        int next = sample * 2;
                        if (full / next < 2400) {
                            break;
                        }
                        sample = next;
                    }
                    BitmapFactory.Options opts = new BitmapFactory.Options();
                    opts.inSampleSize = sample;
                    Bitmap src = BitmapFactory.decodeFile(f.getPath(), opts);
                    if (src == null) {
                        throw new IllegalArgumentException("Bild nicht lesbar");
                    }
                    int exif = new ExifInterface(f.getPath()).getAttributeInt("Orientation", 1);
                    // EXIF orientations 3, 6 and 8 map to 180, 90 and 270 degrees; every other
                    // value, mirrored ones included, gets no rotation.
                    float rotation = exif == 3 ? 180.0f : exif == 6 ? 90.0f : exif == 8 ? 270.0f : 0.0f;
                    // Brings the longer decoded side to 2400 but never enlarges: a 3000 px decode
                    // gives 0.8, and a 1000 px one gives 2.4, clamped to 1.
                    float sc = 2400.0f / ((float) Math.max(src.getWidth(), src.getHeight()));
                    if (sc > 1.0f) {
                        sc = 1.0f;
                    }
                    Matrix m = new Matrix();
                    m.postScale(sc, sc);
                    m.postRotate(rotation);
                    // Filtering smooths the downscale; the matrix scales first and then rotates.
                    Bitmap bitmap = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(), m, true);
                    File dest = UploadQueue.createTempFile("foto", ".jpg");
                    FileOutputStream fos = new FileOutputStream(dest);
                    try {
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, fos);
                    } catch (Throwable t) {
                        k0.n_2.w(fos, t);
                        throw t;
                    }
                    fos.close();
                    // createBitmap can return src itself, so the result is recycled only when it
                    // is a separate bitmap; src is recycled either way, after the file is written.
                    if (bitmap != src) {
                        bitmap.recycle();
                    }
                    src.recycle();
                    // The source file is deleted only after the new JPEG is written, so a failure
                    // earlier leaves it in place.
                    f.delete();
                    return dest;
                }
                case 2: {
                    m3.c_2.U(result);
                    d2.t_2 holder = (d2.t_2) obj;
                    Context context = holder.b;
                    d2.x_2 kind = holder.c;
                    TextClassificationManager textClassificationManager = context.getSystemService(TextClassificationManager.class);
                    int ordinal = kind.ordinal();
                    // Ordinal 0 gives widget type edittext and ordinal 1 gives textview; any other
                    // kind throws a4.e_2 before a session is created.
                    String str = ordinal != 0 ? ordinal != 1 ? null : "textview" : "edittext";
                    if (str == null) {
                        throw new a4.e_2();
                    }
                    d2.p_2.D();
                    // The new session is stored in holder.f and also returned.
                    return holder.f = textClassificationManager.createTextClassificationSession(d2.p_2.k(context.getPackageName(), str).build());
                }
                default:
                    m3.c_2.U(result);
                    ((v4.t_2) obj).show();
                    return n6.m_2.a;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Wirft auch geprüfte Exceptions weiter, ohne sie zu deklarieren. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
