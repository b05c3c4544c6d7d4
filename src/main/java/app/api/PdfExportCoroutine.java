/*
 * Coroutine body that does one of two file jobs, chosen by kind. Kind 0 moves each (File, name)
 * pair into a fresh folder under the upload queue directory, copying and deleting when a rename
 * fails, and returns Unit. Any other kind draws each image file onto its own A4 page of a
 * PdfDocument, writes the PDF to a new temp file, deletes the images and returns that file. invoke
 * builds a new instance through create with the given completion and runs invokeSuspend at once.
 * No step suspends, so the work finishes before invoke returns.
 */
package app.api;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.pdf.PdfDocument;

import app.continuations.Continuation;
import app.core.Pair;
import app.core.Unit;
import app.fn.TwoArgFunction;
import app.suspend.SuspendLambda;
import app.text.TextFormat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;
import kotlin.io.ConstantsKt;
import kotlin.io.FileAlreadyExistsException;
import kotlin.io.FileSystemException;
import kotlin.io.NoSuchFileException;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

public final class PdfExportCoroutine extends SuspendLambda implements TwoArgFunction {
    /**
     * Holds Pair(File, String) items for kind 0 and File items for every other kind. The same list
     * is passed to instances made by create.
     */
    public final List files;
    public final int kind;

    public PdfExportCoroutine(List list, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.files = list;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        int i = this.kind;
        CoroutineScope coroutineScope = (CoroutineScope) l7.v_2.of(scope);
        Continuation completion = r6.c_2.of((kotlin.coroutines.Continuation) continuation);
        switch (i) {
            case 0:
                // Kind 0 discards the result and answers Unit. Other kinds return what
                // invokeSuspend returns, which is the PDF file.
                PdfExportCoroutine pdfExportCoroutine = (PdfExportCoroutine) create(coroutineScope, completion);
                Unit unit = Unit.INSTANCE;
                pdfExportCoroutine.invokeSuspend(unit);
                return unit;
            default:
                return ((PdfExportCoroutine) create(coroutineScope, completion)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Kind 0 stays 0 and any other kind becomes 1, which invokeSuspend handles the same way.
        switch (this.kind) {
            case 0:
                return new PdfExportCoroutine(this.files, completion, 0);
            default:
                return new PdfExportCoroutine(this.files, completion, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.kind) {
                case 0:
                    // Moves every (file, name) pair into its own new folder inside the queue directory
                    for (Object item : this.files) {
                        Pair pair = (Pair) item;
                        File source = (File) pair.first;
                        String name = (String) pair.second;
                        File queueDir = UploadQueue.getQueueDir();
                        // Time in milliseconds plus a random UUID, such as "12345-<uuid>", gives
                        // each item its own folder even when two items start in the same
                        // millisecond.
                        String folderName = System.currentTimeMillis() + "-" + UUID.randomUUID();
                        File folder = new File(queueDir, folderName);
                        // The mkdirs result is not checked. The copy path below creates the parent
                        // again if needed.
                        folder.mkdirs();
                        // The normalized name is cut to at most 120 characters, so a 150-character
                        // name keeps its first 120.
                        String fileName = StringsKt.take(TextFormat.normalize(name), 120);
                        File target = new File(folder, fileName);
                        // renameTo reports failure by returning false rather than throwing, which
                        // sends the item down the copy path.
                        if (!source.renameTo(target)) {
                            // Rename failed: copy the file over and delete the original
                            if (!source.exists()) {
                                throw new NoSuchFileException(source, null, "The source file doesn't exist.");
                            }
                            // An existing target is removed first. If that fails, the item aborts
                            // with FileAlreadyExistsException.
                            if (target.exists() && !target.delete()) {
                                throw new FileAlreadyExistsException(source, target,
                                        "Tried to overwrite the destination, but failed to delete it.");
                            }
                            if (!source.isDirectory()) {
                                File parentFile = target.getParentFile();
                                if (parentFile != null) {
                                    parentFile.mkdirs();
                                }
                                // Output is closed before input. On any error, closeFinally closes
                                // the stream while keeping the first error, and that error is then
                                // rethrown.
                                FileInputStream input = new FileInputStream(source);
                                try {
                                    FileOutputStream output = new FileOutputStream(target);
                                    try {
                                        ByteStreamsKt.copyTo(input, output, ConstantsKt.DEFAULT_BUFFER_SIZE);
                                    } catch (Throwable copyError) {
                                        CloseableKt.closeFinally(output, copyError);
                                        throw copyError;
                                    }
                                    output.close();
                                } catch (Throwable error) {
                                    CloseableKt.closeFinally(input, error);
                                    throw error;
                                }
                                input.close();
                            } else if (!target.mkdirs()) {
                                throw new FileSystemException(source, target, "Failed to create target directory.");
                            }
                            // The source is removed only after a copy completed without throwing.
                            source.delete();
                        }
                    }
                    // A throw on any item stops the loop, so earlier items stay moved and later
                    // ones stay where they were.
                    return Unit.INSTANCE;
                default: {
                    // Draws each image scaled to fit and centred on an A4 page, then deletes the images
                    PdfDocument document = new PdfDocument();
                    Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
                    File file;
                    FileOutputStream stream;
                    try {
                        Iterator iterator = this.files.iterator();
                        int index = 0;
                        while (iterator.hasNext()) {
                            Object item = iterator.next();
                            // PdfDocument page numbers start at 1, so the first image gets page 1.
                            int pageNumber = index + 1;
                            if (index < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            Bitmap bitmap = BitmapFactory.decodeFile(((File) item).getPath());
                            if (bitmap == null) {
                                // One unreadable image aborts the whole export before any output
                                // file is created.
                                throw new IllegalArgumentException("Seite nicht lesbar");
                            }
                            // 595 by 842 points is A4 at 72 points per inch.
                            PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(595, 842,
                                    pageNumber).create());
                            Canvas canvas = page.getCanvas();
                            canvas.drawColor(Color.WHITE);
                            // The smaller ratio fits the whole image and keeps its aspect. A 1000
                            // x 1000 bitmap gives min(0.595, 0.842) = 0.595, so it is drawn at 595
                            // x 595 with left 0 and top 123.5. Small images are scaled up the same
                            // way.
                            float scale = Math.min(595.0F / bitmap.getWidth(), 842.0F / bitmap.getHeight());
                            float width = bitmap.getWidth() * scale;
                            float height = bitmap.getHeight() * scale;
                            float left = (595 - width) / 2;
                            float top = (842 - height) / 2;
                            canvas.drawBitmap(bitmap, null, new RectF(left, top, width + left, height + top), paint);
                            document.finishPage(page);
                            // Pixels are freed right after the page is finished, so only one
                            // decoded bitmap is held at a time.
                            bitmap.recycle();
                            index = pageNumber;
                        }
                        // The temp file is made only after every page has been drawn.
                        file = UploadQueue.createTempFile("beleg", ".pdf");
                        stream = new FileOutputStream(file);
                    } catch (Throwable error) {
                        // The document is closed on every failure path, and once at the end on
                        // success.
                        document.close();
                        throw error;
                    }
                    try {
                        document.writeTo(stream);
                    } catch (Throwable writeError) {
                        try {
                            // A write failure closes the stream with that error attached, and then
                            // the document is closed before the error leaves.
                            CloseableKt.closeFinally(stream, writeError);
                            throw writeError;
                        } catch (Throwable error) {
                            document.close();
                            throw error;
                        }
                    }
                    try {
                        stream.close();
                        // Images are deleted only once the PDF has been written and its stream
                        // closed, and the delete results are not checked.
                        Iterator iterator = this.files.iterator();
                        while (iterator.hasNext()) {
                            ((File) iterator.next()).delete();
                        }
                    } catch (Throwable error) {
                        document.close();
                        throw error;
                    }
                    document.close();
                    return file;
                }
            }
        } catch (Throwable thrown) {
            // Every failure, checked or not, is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
