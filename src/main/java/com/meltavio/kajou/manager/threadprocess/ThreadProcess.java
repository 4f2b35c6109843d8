/*
 * Runs a caller-supplied job on an RxJava IO thread and delivers its outcome to a callback on the
 * Android main thread. The job's return value becomes a success. A null result or any thrown
 * exception becomes an error, so the callback gets either onFinish or onError for each call to
 * process.
 */
package com.meltavio.kajou.manager.threadprocess;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

public class ThreadProcess<T> {

    public void process(final WorkerThreadRunable<T> workerThreadRunable, final CallbackWorkerThread<T> callbackWorkerThread) {
        Single.<T>create(emitter -> {
            try {
                T element = workerThreadRunable.run();

                // A Single may not emit null, so a null result is reported as an error instead of
                // being passed on.
                if(element == null) {
                    emitter.onError(new Throwable("An unknown error occurred!")) ;
                } else {
                    emitter.onSuccess(element);
                }
            } catch(Exception exception) {
                // Only the exception's message is kept; its type and stack trace are dropped, and
                // the message itself may be null.
                emitter.onError(new Throwable(exception.getMessage()));
            }
        })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableSingleObserver<T>() {
                    @Override
                    public void onSuccess(T t) {
                        callbackWorkerThread.onFinish(t);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // toString() adds the class name, so the callback receives text such as
                        // "java.lang.Throwable: An unknown error occurred!".
                        callbackWorkerThread.onError(throwable.toString());
                    }
                });
    }
}
