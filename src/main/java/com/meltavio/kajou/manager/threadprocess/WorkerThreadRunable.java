/*
 * A background job that yields one result; an IOException it throws reaches the callback as an
 * error.
 */
package com.meltavio.kajou.manager.threadprocess;

import java.io.IOException;

public interface WorkerThreadRunable<T> {
    T run() throws IOException;
}
