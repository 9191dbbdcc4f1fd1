// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which is not served at a
// usable version: only the members the app calls. Traces and HTTP metrics are recorded in memory when they stop.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.HttpMetric;
import com.google.firebase.perf.metrics.Trace;

import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebasePerformance {

    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    final List<Trace> traces = new CopyOnWriteArrayList<>();
    final List<HttpMetric> httpMetrics = new CopyOnWriteArrayList<>();

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public Trace newTrace(String traceName) {
        return new Trace(traceName, traces);
    }

    public HttpMetric newHttpMetric(URL url, String httpMethod) {
        return new HttpMetric(url, httpMethod, httpMetrics);
    }
}
