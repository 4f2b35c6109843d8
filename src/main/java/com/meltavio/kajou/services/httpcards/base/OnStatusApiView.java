/*
 * View base whose progress and failure callbacks do nothing, so subclasses implement only
 * resultSuccess.
 */
package com.meltavio.kajou.services.httpcards.base;

public  abstract class OnStatusApiView<T> implements BaseStatusApiView<T> {

    @Override
    public void dismissProgress() {
    }

    @Override
    public void onFailure(String appErrorMessage) {
    }

    @Override
    public void showProgress() {
    }
}
