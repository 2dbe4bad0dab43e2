/*
 * Reads a response body into bytes off the calling thread and posts them as a Message's obj to the
 * given handler. If reading fails, the error is reported and nothing is posted, so the avatar
 * callback never fires.
 */
package app.di;

import android.os.Handler;
import android.os.Message;

import app.crash.CrashLogger;

import java.io.IOException;

import okhttp3.ResponseBody;

class AvatarThread extends Thread {
    final AuthManager owner;
    final ResponseBody body;
    final Handler handler;

    AvatarThread(AuthManager owner, ResponseBody body, Handler handler) {
        super();
        this.owner = owner;
        this.body = body;
        this.handler = handler;
    }

    @Override
    public void run() {
        super.run();
        try {
            byte[] data = body.bytes();
            Message msg = new Message();
            msg.obj = data;
            handler.sendMessage(msg);
        } catch (IOException e) {
            CrashLogger.reportError("GetUserAvatar", e);
        }
    }
}
