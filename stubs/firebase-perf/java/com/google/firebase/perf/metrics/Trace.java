// Stand-in for Firebase Performance's Trace (see FirebasePerformance): times a named piece of work and keeps
// its attributes; a stopped trace is recorded in memory.
package com.google.firebase.perf.metrics;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class Trace {

    private final String name;
    private final List<Trace> recorded;
    private final Map<String, String> attributes = new ConcurrentHashMap<>();
    private long startNanos = -1;
    private long durationNanos = -1;

    public Trace(String name, List<Trace> recorded) {
        this.name = name;
        this.recorded = recorded;
    }

    public void start() {
        // A second start resets the clock here; Firebase ignores it.
        startNanos = System.nanoTime();
    }

    public void stop() {
        if (startNanos < 0 || durationNanos >= 0) return;
        durationNanos = System.nanoTime() - startNanos;
        recorded.add(this);
    }

    public Map<String, String> getAttributes() {
        return attributes;
    }

    @Override
    public String toString() {
        return "Trace " + name + " " + attributes + " " + durationNanos / 1000000 + " ms";
    }
}
