package com.google.firebase.perf.network;

/**
 * Stand-in for the unserved Firebase Performance library (com.google.firebase:firebase-perf):
 * would record the timing of the connection; here the connection is handed back untouched.
 */
public class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    /** Returns connection itself (a URLConnection, as the callers cast it). */
    public static Object instrument(Object connection) {
        return connection;
    }
}
