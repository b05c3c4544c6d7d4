/*
 * Performs one blocking HTTP exchange and returns the response text, for ApiClient.execute to run
 * on the IO dispatcher. e copies the task onto the given continuation through l and runs n. n
 * opens the connection, lets configure set the method and write any body, and then reads the
 * status and the body. A 2xx answer returns the body, any other status throws parseError's
 * ApiException, network failures throw a connection ApiException, and the connection is always
 * disconnected.
 */
package app.api;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

/**
 * One HTTP request to url. The verb comes from configure.
 */
public final class HttpRequestTask extends t6.i_2 implements b7.e_2 {
    /**
     * l copies these four fields unchanged, so every run sees the values ApiClient.execute passed.
     */
    public final String url;
    public final boolean cache;
    public final int timeout;
    public final b7.c_2 configure;

    public HttpRequestTask(String url, boolean cache, int timeout, b7.c_2 configure, r6.c_2 completion) {
        super(2, completion);
        this.url = url;
        this.cache = cache;
        this.timeout = timeout;
        this.configure = configure;
    }

    @Override
    public final Object e(Object receiver1, Object continuation) {
        // The work runs on a fresh copy bound to continuation, which leaves this instance
        // unchanged.
        return ((HttpRequestTask) l((l7.v_2) receiver1, (r6.c_2) continuation)).n(n6.m_2.a);
    }

    @Override
    public final r6.c_2 l(Object receiver1, r6.c_2 completion) {
        return new HttpRequestTask(this.url, this.cache, this.timeout, this.configure, completion);
    }

    @Override
    public final Object n(Object result) {
        try {
            m3.c_2.U(result);
            HttpURLConnection connection;
            try {
                // A failure while opening the connection becomes ApiException with status 0 and
                // code 14.
                connection = ApiClient.openConnection(this.timeout, this.url, this.cache);
            } catch (IOException e) {
                throw new ApiException(0, 14, "Keine Verbindung. Bitte prüfe das Netz und versuche es noch einmal.", null);
            }
            try {
                // configure must run before getResponseCode, because that call sends the request.
                this.configure.g(connection);
                int code = connection.getResponseCode();
                InputStream stream;
                // Only 200 to 299 count as success, so a 204 with no body returns "", which
                // ApiClient.sendRequest turns into "{}".
                if (200 <= code && code < 300) {
                    stream = connection.getInputStream();
                } else {
                    // The error stream can be null, in which case body stays "".
                    stream = connection.getErrorStream();
                }
                String body = "";
                if (stream != null) {
                    try {
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        e7.a_2.n(stream, bos);
                        // The body is always decoded as UTF-8, whatever charset the response
                        // declares.
                        body = bos.toString("UTF-8");
                    } catch (Throwable t) {
                        k0.n_2.w(stream, t);
                        throw t;
                    }
                    stream.close();
                }
                // The check comes after the body is read, so parseError receives the server's
                // error text along with the status.
                if (200 > code || code >= 300) {
                    throw ApiClient.parseError(body, code);
                }
                // The raw text is returned; ApiClient.sendRequest parses it into JSON.
                return body;
            } catch (IOException e) {
                // An IOException after opening, such as a read timeout or a failed body write in
                // configure, gets the same connection message as a failure to open.
                throw new ApiException(0, 14, "Keine Verbindung. Bitte prüfe das Netz und versuche es noch einmal.", null);
            } finally {
                // disconnect runs on success and after every thrown error.
                connection.disconnect();
            }
        } catch (Throwable thrown) {
            // Every Throwable, ApiException included, leaves unchanged; sneakyThrow only lets n
            // rethrow it without declaring it.
            throw sneakyThrow(thrown);
        }
    }

    /** Wirft auch geprüfte Exceptions weiter, ohne sie zu deklarieren. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast do nothing at runtime, so thrown goes out as it is, checked or
        // not.
        throw (T) thrown;
    }
}
