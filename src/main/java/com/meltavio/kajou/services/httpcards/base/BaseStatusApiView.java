/*
 * Callbacks for showing progress, delivering a result and reporting failure text.
 */
package com.meltavio.kajou.services.httpcards.base;

public interface BaseStatusApiView<T> {

    void showProgress();

    void resultSuccess(T response);

    void dismissProgress();

    void onFailure(String appErrorMessage);
}
