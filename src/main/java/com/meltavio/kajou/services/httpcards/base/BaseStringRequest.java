package com.meltavio.kajou.services.httpcards.base;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;

/**
 * String request for the card files (JSON catalogues, configs, articles). Those files are served
 * without a charset, which Volley would read as ISO-8859-1 and so break accented text: a body with
 * no charset in its Content-Type is read as UTF-8 here.
 */
public class BaseStringRequest extends StringRequest {

    public BaseStringRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            // The charset is taken from Content-Type when it names one, so "charset=ISO-8859-1" is
            // still honoured. Only a missing charset falls back to UTF-8.
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            // An unknown charset name also falls back to UTF-8 instead of failing the request.
            parsed = new String(response.data, StandardCharsets.UTF_8);
        }
        // The cache headers are kept, so Volley's cache follows what the server sends.
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }
}
