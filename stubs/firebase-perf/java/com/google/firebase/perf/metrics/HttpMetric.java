// Stand-in for Firebase Performance's HttpMetric (see FirebasePerformance): times one HTTP exchange with its
// method, payload sizes and response code; a stopped metric is recorded in memory.
package com.google.firebase.perf.metrics;

import java.net.URL;
import java.util.List;

public class HttpMetric {

    private final URL url;
    private final String httpMethod;
    private final List<HttpMetric> recorded;
    private long requestPayloadSize = -1;
    private long responsePayloadSize = -1;
    private int httpResponseCode = -1;
    private long startNanos = -1;
    private long durationNanos = -1;

    public HttpMetric(URL url, String httpMethod, List<HttpMetric> recorded) {
        this.url = url;
        this.httpMethod = httpMethod;
        this.recorded = recorded;
    }

    public void setRequestPayloadSize(long bytes) {
        requestPayloadSize = bytes;
    }

    public void setResponsePayloadSize(long bytes) {
        responsePayloadSize = bytes;
    }

    public void setHttpResponseCode(int responseCode) {
        httpResponseCode = responseCode;
    }

    public void start() {
        startNanos = System.nanoTime();
    }

    /**
     * Unlike Firebase, which sends a stopped metric to its Performance Monitoring backend, this
     * stub only adds it to the list it was given.
     */
    public void stop() {
        if (startNanos < 0 || durationNanos >= 0) return;
        durationNanos = System.nanoTime() - startNanos;
        recorded.add(this);
    }

    @Override
    public String toString() {
        return httpMethod + " " + url + " " + httpResponseCode + " (" + requestPayloadSize + " B out, "
                + responsePayloadSize + " B in) " + durationNanos / 1000000 + " ms";
    }
}
