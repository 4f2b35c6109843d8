/*
 * Opens an RFCOMM client socket to one remote device and reports the outcome through a Handler.
 * The constructor only creates the socket and keeps null if that fails; run blocks in connect on
 * this thread, then posts either the socket or an error text. closeSocket can be called from
 * another thread to abort a pending connect, and because it sets the closed flag first, the
 * IOException this causes in run is not reported as an error.
 */
package com.meltavio.kajou.thread.bluetooth;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;
import android.util.Log;

import com.meltavio.kajou.services.BluetoothSharingService.MessageConstants;

import java.io.IOException;

/**
 * The sending phone's side of the connection: it connects to the app's RFCOMM service on the
 * chosen phone. The connected socket goes to the handler as CLIENT_CONNECTED, a failure as
 * MESSAGE_ERROR.
 */
public class BluetoothClientThread extends Thread {

    private static final String TAG = "BluetoothClientThread";

    private final Handler handler;
    private final BluetoothSocket socket;
    /**
     * Volatile because closeSocket and run execute on different threads; once it is true, a failed
     * connect is taken as an intended stop.
     */
    private volatile boolean closed;

    @SuppressLint("MissingPermission")
    public BluetoothClientThread(Handler handler, BluetoothDevice device) {
        this.handler = handler;
        BluetoothSocket tmp = null;
        try {
            tmp = device.createRfcommSocketToServiceRecord(BluetoothServerThread.SERVICE_UUID);
        } catch (IOException e) {
            Log.e(TAG, "BluetoothClientThread: socket not created", e);
        }
        // A null socket makes run post MESSAGE_ERROR straight away, without trying to connect.
        socket = tmp;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void run() {
        if (socket == null) {
            handler.obtainMessage(MessageConstants.MESSAGE_ERROR, "Bluetooth socket not available").sendToTarget();
            return;
        }
        // discovery slows the connection down
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter != null) {
            adapter.cancelDiscovery();
        }
        try {
            // Blocks until connected or failed; closing the socket from another thread makes this
            // throw.
            socket.connect();
        } catch (IOException e) {
            if (!closed) {
                Log.e(TAG, "run: connection failed", e);
                closeSocket();
                handler.obtainMessage(MessageConstants.MESSAGE_ERROR, e.toString()).sendToTarget();
            }
            return;
        }
        // From here the receiver of CLIENT_CONNECTED owns the socket; this thread neither closes
        // nor uses it again.
        handler.obtainMessage(MessageConstants.CLIENT_CONNECTED, socket).sendToTarget();
    }

    public void closeSocket() {
        closed = true;
        if (socket == null) {
            return;
        }
        try {
            socket.close();
        } catch (IOException e) {
            Log.e(TAG, "closeSocket: ", e);
        }
    }
}
