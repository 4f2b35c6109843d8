/*
 * Receives the outcome of one background job: a result on success, or error text on failure.
 */
package com.meltavio.kajou.manager.threadprocess;

public interface CallbackWorkerThread<T> {
    void onFinish(T result);
    void onError(String detail);
}
