package com.meltavio.kajou.services;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Holds the one Volley request queue of the app. The queue is built on the application context,
 * so it lives as long as the process and never keeps an activity or fragment alive.
 */
public class VolleyService {

    private static VolleyService instance;
    private final Context context;
    private RequestQueue requestQueue;

    private VolleyService(Context context) {
        // Only the application context is kept, whatever context the first caller passes.
        this.context = context.getApplicationContext();
    }

    public static synchronized VolleyService getInstance(Context context) {
        if (instance == null) {
            instance = new VolleyService(context);
        }
        return instance;
    }

    /**
     * The queue is created and started on first use.
     */
    public RequestQueue getRequestQueue() {
        if (requestQueue == null) {
            // Volley.newRequestQueue also starts the queue, so a request added right after is
            // sent.
            requestQueue = Volley.newRequestQueue(context);
        }
        return requestQueue;
    }

    public <T> void addToRequestQueue(Request<T> request) {
        getRequestQueue().add(request);
    }
}
