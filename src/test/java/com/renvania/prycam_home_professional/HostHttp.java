/*
 * install() registers, once per JVM, a stream-handler factory that gives each http URL a
 * Connection. Each Connection gathers the request body in memory through getOutputStream. On the
 * first connect() it builds one java.net.http request from the method, body, read timeout and
 * allowed headers, sends it synchronously and keeps the whole response as bytes. Later connect
 * calls reuse that response. The status, header, length and stream getters read from it, so
 * connect must have run first, directly or through getResponseCode or getInputStream.
 */
package com.renvania.prycam_home_professional;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The JVM's HttpURLConnection refuses PATCH, which Android's accepts. Under Robolectric the app's
 * HTTP requests (Volley's HurlStack) go through this connection instead, which sends them, PATCH
 * included, with java.net.http.
 */
final class HostHttp {
    /**
     * HTTP/1.1 is forced so that plain http requests are not sent with an HTTP/2 upgrade attempt;
     * one client is shared by every connection.
     */
    private static final HttpClient CLIENT = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build();
    /**
     * java.net.http rejects these header names with IllegalArgumentException because it sets them
     * itself, so they are dropped when request properties are copied, compared in lower case.
     */
    private static final Set<String> RESTRICTED = Set.of("connection", "content-length", "expect", "host", "upgrade");

    private HostHttp() {
    }

    static void install() {
        try {
            // Only plain http is taken over; returning null for https and every other protocol
            // leaves them to the JVM's built-in handlers.
            URL.setURLStreamHandlerFactory(protocol -> protocol.equals("http") ? new URLStreamHandler() {
                @Override
                protected URLConnection openConnection(URL url) {
                    return new Connection(url);
                }
            } : null);
        } catch (Error alreadyInstalled) {
            // The JVM takes one factory; an earlier test class installed it.
        }
    }

    private static final class Connection extends HttpURLConnection {
        /**
         * Holds whatever the caller writes as the body; it is read once, when connect sends the
         * request.
         */
        private final ByteArrayOutputStream body = new ByteArrayOutputStream();
        /**
         * Null until the first successful connect, and after that it marks the request as sent.
         */
        private HttpResponse<byte[]> response;

        Connection(URL url) {
            super(url);
        }

        @Override
        public void setRequestMethod(String method) {
            // Stores the method without the superclass check, which rejects PATCH, so any method
            // string is passed on to java.net.http.
            this.method = method;
        }

        @Override
        public OutputStream getOutputStream() {
            // The same buffer is returned on every call, so writes made through several calls add
            // up into one body.
            return body;
        }

        @Override
        public void connect() throws IOException {
            // Keeps the request to a single send, since both getResponseCode and getInputStream
            // call connect.
            if (response != null) {
                return;
            }
            try {
                // A body publisher is used only when something was written; an empty buffer, as
                // for a GET or DELETE, sends no body.
                HttpRequest.Builder request = HttpRequest.newBuilder(url.toURI())
                        .method(method, body.size() > 0 ? HttpRequest.BodyPublishers.ofByteArray(body.toByteArray()) : HttpRequest.BodyPublishers.noBody());
                // Only the read timeout is carried over, and only when it is positive, because
                // zero means no timeout in HttpURLConnection.
                if (getReadTimeout() > 0) {
                    request.timeout(Duration.ofMillis(getReadTimeout()));
                }
                // Each value of a multi-valued property becomes a separate header, and null keys
                // are skipped.
                for (Map.Entry<String, List<String>> header : getRequestProperties().entrySet()) {
                    if (header.getKey() != null && !RESTRICTED.contains(header.getKey().toLowerCase())) {
                        for (String value : header.getValue()) {
                            request.header(header.getKey(), value);
                        }
                    }
                }
                response = CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofByteArray());
                // connected is the superclass flag and is set only after a response arrives, so a
                // failed send leaves the connection unconnected and a later connect tries again.
                connected = true;
            } catch (URISyntaxException e) {
                throw new IOException(e);
            } catch (InterruptedException e) {
                // An interrupt is reported as InterruptedIOException, the IOException subtype that
                // blocking java.io calls raise when interrupted.
                throw new InterruptedIOException();
            }
        }

        @Override
        public int getResponseCode() throws IOException {
            connect();
            return response.statusCode();
        }

        @Override
        public Map<String, List<String>> getHeaderFields() {
            return response.headers().map();
        }

        @Override
        public int getContentLength() {
            return response.body().length;
        }

        @Override
        public InputStream getInputStream() throws IOException {
            connect();
            // Mirrors HttpURLConnection: a status of 400 or more throws here, and the caller then
            // reads the body from getErrorStream.
            if (response.statusCode() >= 400) {
                throw new IOException("HTTP " + response.statusCode());
            }
            return new ByteArrayInputStream(response.body());
        }

        @Override
        public InputStream getErrorStream() {
            // Null before any response and for statuses below 400, so the error body is offered
            // only for failures.
            return response != null && response.statusCode() >= 400 ? new ByteArrayInputStream(response.body()) : null;
        }

        @Override
        public void disconnect() {
        }

        @Override
        public boolean usingProxy() {
            return false;
        }
    }
}
