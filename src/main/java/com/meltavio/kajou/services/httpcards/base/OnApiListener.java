/*
 * Listener base that ignores server failures, so subclasses implement only onSuccess.
 */
package com.meltavio.kajou.services.httpcards.base;

public  abstract class OnApiListener<T> implements BaseApiListener<T> {

    @Override
    public void onServerFailure(Exception error) {
    }
}
