/*
 * Android Handler that carries a typed payload in Message.obj. The typed send methods and
 * dispatchMessage wrap an item in a new Message. handleMessage(Message) unwraps it and calls
 * handleMessage(T) when obj is set, or the no-argument handleMessage when it is null; both are
 * empty hooks for subclasses to override. The constructors mirror Handler's own and choose the
 * looper and callback.
 */
package com.gallerio.network;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GallerioHandler<T> extends Handler {

    public GallerioHandler() {
    }

    public void dispatchMessage(@NonNull T item) {
        Message msg = new Message();
        msg.obj = item;
        // Handler.dispatchMessage runs at once on the calling thread, while sendMessage queues the
        // Message on the handler's looper.
        super.dispatchMessage(msg);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        // A Handler.Callback given to the constructor sees the Message first and can consume it,
        // in which case this method is not reached.
        if (msg.obj != null)
            handleMessage((T) msg.obj);
        else
            handleMessage();
    }

    public void handleMessage(T msg) {

    }

    public void handleMessage() {

    }

    public void sendMessage(@NonNull T item) {
        Message msg = new Message();
        msg.obj = item;
        super.sendMessage(msg);
    }

    public void sendMessage() {
        Message msg = new Message();
        super.sendMessage(msg);
    }

    public boolean sendMessageAtTime(@NonNull T item, long uptimeMillis) {
        Message msg = new Message();
        msg.obj = item;
        return super.sendMessageAtTime(msg, uptimeMillis);
    }

    public GallerioHandler(@NonNull Looper looper) {
        super(looper);
    }

    public GallerioHandler(@Nullable Handler.Callback callback) {
        super(callback);
    }

    public GallerioHandler(@NonNull Looper looper, @Nullable Handler.Callback callback) {
        super(looper, callback);
    }
}
