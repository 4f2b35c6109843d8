package com.meltavio.kajou.services.httpcards.base;

/**
 * Define a base for https calls listeners
 */

interface BaseApiListener<T> {

    //base for success json response
    void onSuccess(T response);

    /**
     * Called instead of onSuccess when the call fails; receives the exception raised.
     */
    void onServerFailure(Exception error);
}
