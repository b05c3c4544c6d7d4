/*
 * Static helpers with no shared state: hash folding steps for building hashCode values, small
 * string builders, integer checks, a paired composer call, a seek that clears history first,
 * resource closing and a map from state numbers to labels. Each method stands alone, and callers
 * chain them as needed.
 */
package app.api;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import app.builders.Builder;
import app.compose.Composer;
import app.format.Formats;
import app.model.Entry;
import app.playback.SeekableSource;
import app.ui.Element;
import app.validation.Validator;
import app.values.IntChecks;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class Helpers {

    /**
     * Each hashCombine step adds the value's hash to the running hash and then multiplies.
     * Chaining the steps with 31 gives a polynomial hash, e.g. hashCombineInt(2, 1, 31) = (2 + 1)
     * * 31 = 93.
     */
    public static int hashCombineFloat(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    public static int hashCombineInt(int value, int hash, int multiplier) {
        return (Integer.hashCode(value) + hash) * multiplier;
    }

    public static int hashCombineLong(int hash, int multiplier, long value) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    /**
     * The object and String overloads call hashCode on value directly, so value must be non-null.
     */
    public static int hashCombineObject(int hash, int multiplier, Entry value) {
        return (value.hashCode() + hash) * multiplier;
    }

    public static int hashCombineString(int hash, int multiplier, String value) {
        return (value.hashCode() + hash) * multiplier;
    }

    public static int hashCombineBoolean(int hash, int multiplier, boolean value) {
        return (Boolean.hashCode(value) + hash) * multiplier;
    }

    /**
     * Runs Validator.check on the name before building, and the name itself is not handed to the
     * new Builder.
     */
    public static Builder createBuilder(String name) {
        Validator.check(name);
        return new Builder();
    }

    /**
     * Output order is prefix, start, separator, end, so ("p", 1, "-", 5) gives "p1-5".
     */
    public static String joinFourParts(int start, int end, String prefix, String separator) {
        return new StringBuilder(prefix).append(start).append(separator).append(end).toString();
    }

    /**
     * Produces prefix, value, separator: value 3, prefix "x" and separator "y" give "x3y".
     */
    public static String joinThreeParts(int value, String prefix, String separator) {
        return new StringBuilder(prefix).append(value).append(separator).toString();
    }

    public static String joinStringInt(String prefix, int value) {
        return new StringBuilder(prefix).append(value).toString();
    }

    /**
     * Mutates the caller's builder and returns its whole contents, not just the appended part.
     */
    public static String appendFloatChar(StringBuilder sb, float f, char c) {
        sb.append(f).append(c);
        return sb.toString();
    }

    public static String appendIntChar(StringBuilder sb, int i, char c) {
        sb.append(i).append(c);
        return sb.toString();
    }

    /**
     * Returns the builder unfinished so the caller can keep appending.
     */
    public static StringBuilder startBuilder(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * Checks run in argument order, from first to fifth.
     */
    public static void checkInts(int first, int second, int third, int fourth, int fifth) {
        IntChecks.check(first);
        IntChecks.check(second);
        IntChecks.check(third);
        IntChecks.check(fourth);
        IntChecks.check(fifth);
    }

    /**
     * The group is started before the element is applied with the given flags.
     */
    public static void configure(int group, Composer composer, int flags, Element element) {
        composer.start(group);
        composer.apply(element, flags);
    }

    /**
     * Appends the formatted time and then suffix to the caller's builder, and returns nothing.
     */
    public static void appendTime(long millis, StringBuilder sb, String suffix) {
        sb.append((Object) Formats.format(millis)).append(suffix);
    }

    /**
     * Clears the source's history before seeking to pos, and the seek happens even if the history
     * was already empty.
     */
    public static void resetAndSeek(SeekableSource top, long pos) {
        top.history().clear();
        top.seek(pos);
    }

    /**
     * Closes through AutoCloseable.close and lets any exception from it propagate. A null argument
     * matches none of the type checks and ends in IllegalArgumentException.
     */
    public static void closeResource(AutoCloseable closeable) throws Exception {
        if (closeable instanceof AutoCloseable) {
            ((AutoCloseable) closeable).close();
        } else {
            boolean forced = false;
            if (closeable instanceof ExecutorService) {
                ExecutorService executorService = (ExecutorService) closeable;
                if (executorService != ForkJoinPool.commonPool()) {
                    boolean terminated = executorService.isTerminated();
                    if (!terminated) {
                        executorService.shutdown();
                        boolean interrupted = false;
                        while (!terminated) {
                            try {
                                terminated = executorService.awaitTermination(1, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (!interrupted) {
                                    executorService.shutdownNow();
                                    forced = true;
                                }
                                interrupted = forced;
                            }
                        }
                        if (interrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
            } else if (closeable instanceof TypedArray) {
                ((TypedArray) closeable).recycle();
            } else if (closeable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) closeable).release();
            } else if (closeable instanceof MediaDrm) {
                ((MediaDrm) closeable).release();
            } else {
                throw new IllegalArgumentException();
            }
        }
    }

    /**
     * Any non-null value raises ClassCastException, and null returns normally.
     */
    public static void requireNull(Object value) {
        if (value != null) {
            throw new ClassCastException();
        }
    }

    /**
     * Maps 1 to 5 onto the labels in order. Any other number, including 0, returns the
     * four-character string "null", not a null reference.
     */
    public static String stateName(int state) {
        switch (state) {
            case 1:
                return "PENDING_OPEN";
            case 2:
                return "OPENING";
            case 3:
                return "OPEN";
            case 4:
                return "CLOSING";
            case 5:
                return "CLOSED";
            default:
                return "null";
        }
    }
}
