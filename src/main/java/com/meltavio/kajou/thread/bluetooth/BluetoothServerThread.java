package com.meltavio.kajou.thread.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothServerSocket;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;
import android.util.Log;

import com.meltavio.kajou.services.BluetoothSharingService.MessageConstants;

import java.io.IOException;
import java.util.UUID;

/**
 * The receiving phone's side of the connection: it listens on the app's RFCOMM service and waits
 * for one phone to connect. The connected socket goes to the handler as SERVER_CONNECTED; the
 * listening socket is closed then, since one transfer runs at a time.
 */
public class BluetoothServerThread extends Thread {

    private static final String TAG = "BluetoothServerThread";

    /** Name of the service record. */
    static final String SERVICE_NAME = "Kajou";
    /** The app's RFCOMM service; the sending phone connects to the same UUID. */
    static final UUID SERVICE_UUID = UUID.fromString("3f5e3b6b-6488-4f86-b685-d9b2d97fc784");

    private final Handler handler;
    private final BluetoothServerSocket serverSocket;
    /**
     * This flag is volatile because closeSocket runs on another thread while run waits in accept.
     */
    private volatile boolean closed;

    @SuppressLint("MissingPermission")
    public BluetoothServerThread(Handler handler) {
        this.handler = handler;
        BluetoothServerSocket socket = null;
        try {
            socket = BluetoothAdapter.getDefaultAdapter().listenUsingRfcommWithServiceRecord(SERVICE_NAME, SERVICE_UUID);
        } catch (IOException e) {
            Log.e(TAG, "BluetoothServerThread: listen failed", e);
        }
        // Null when listening failed; run then reports MESSAGE_ERROR at once.
        serverSocket = socket;
    }

    @Override
    public void run() {
        if (serverSocket == null) {
            handler.obtainMessage(MessageConstants.MESSAGE_ERROR, "Bluetooth server socket not available").sendToTarget();
            return;
        }
        BluetoothSocket socket;
        try {
            // Blocks until a phone connects; only this first connection is taken.
            socket = serverSocket.accept();
        } catch (IOException e) {
            // closeSocket() makes accept() fail: that is no error
            if (!closed) {
                Log.e(TAG, "run: accept failed", e);
                handler.obtainMessage(MessageConstants.MESSAGE_ERROR, e.toString()).sendToTarget();
            }
            return;
        }
        Log.d(TAG, "run: connected to " + socket.getRemoteDevice());
        handler.obtainMessage(MessageConstants.SERVER_CONNECTED, socket).sendToTarget();
        // Closing the listening socket does not close the accepted socket, which the handler now
        // holds; it also sets closed, so later closeSocket calls report nothing.
        closeSocket();
    }

    public void closeSocket() {
        closed = true;
        if (serverSocket == null) {
            return;
        }
        try {
            serverSocket.close();
        } catch (IOException e) {
            Log.e(TAG, "closeSocket: ", e);
        }
    }
}
