package com.meltavio.kajou.thread.bluetooth;

import android.bluetooth.BluetoothSocket;
import android.os.Handler;
import android.util.Log;

import com.meltavio.kajou.services.BluetoothSharingService.MessageConstants;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * Carries the bytes of a connected socket both ways. Every read goes to the handler as
 * MESSAGE_READ with exactly the bytes read (the service's protocol gives them their meaning);
 * write sends bytes to the other phone. A lost connection or a failed write is a MESSAGE_ERROR,
 * unless the socket was closed here.
 */
public class BluetoothTransferThread extends Thread {

    private static final String TAG = "BluetoothTransferThread";
    /** As large as the service's parts, so a part can come in one read. */
    private static final int BUFFER_SIZE = 8192;

    private final Handler handler;
    private final BluetoothSocket socket;
    private final InputStream inputStream;
    private final OutputStream outputStream;
    /**
     * This flag is volatile because closeSocket runs on another thread and must stop the read
     * loop.
     */
    private volatile boolean closed;

    public BluetoothTransferThread(Handler handler, BluetoothSocket socket) {
        this.handler = handler;
        this.socket = socket;
        InputStream in = null;
        OutputStream out = null;
        try {
            in = socket.getInputStream();
            out = socket.getOutputStream();
        } catch (IOException e) {
            Log.e(TAG, "BluetoothTransferThread: streams not available", e);
        }
        inputStream = in;
        outputStream = out;
    }

    @Override
    public void run() {
        byte[] buffer = new byte[BUFFER_SIZE];
        while (!closed) {
            try {
                // Blocks until bytes arrive; closeSocket closing the streams makes it throw, which
                // ends the loop.
                int bytes = inputStream.read(buffer);
                // A value of -1 means the other phone closed the stream; it is reported like any
                // lost connection.
                if (bytes < 0) {
                    throw new IOException("Bluetooth connection closed by the other phone");
                }
                // The bytes are copied because the next read reuses the buffer while the handler
                // may still hold the message; a 300-byte read gives a 300-byte array.
                handler.obtainMessage(MessageConstants.MESSAGE_READ, Arrays.copyOf(buffer, bytes)).sendToTarget();
            } catch (IOException e) {
                if (!closed) {
                    Log.e(TAG, "run: connection lost", e);
                    handler.obtainMessage(MessageConstants.MESSAGE_ERROR, e.toString()).sendToTarget();
                }
                break;
            }
        }
    }

    public void write(byte[] bytes) {
        write(bytes, bytes.length);
    }

    /**
     * This sends the first length bytes of the array; flush pushes them out at once instead of
     * letting them wait for more. It runs on the caller's thread, not in run.
     */
    public void write(byte[] bytes, int length) {
        try {
            outputStream.write(bytes, 0, length);
            outputStream.flush();
        } catch (IOException e) {
            if (!closed) {
                Log.e(TAG, "write: ", e);
                handler.obtainMessage(MessageConstants.MESSAGE_ERROR, e.toString()).sendToTarget();
            }
        }
    }

    public void closeSocket() {
        // The flag is set first, so the read and write failures this close causes are not reported
        // as errors.
        closed = true;
        try {
            if (inputStream != null) {
                inputStream.close();
            }
            if (outputStream != null) {
                outputStream.close();
            }
            socket.close();
        } catch (IOException e) {
            Log.e(TAG, "closeSocket: ", e);
        }
    }
}
