/*
 * Receives avatar bytes posted by AvatarThread and passes them to the callback on the handler's
 * thread, skipping empty arrays, so an empty avatar fires no callback.
 */
package app.di;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;


class AvatarHandler extends Handler {
    final AuthManager owner;
    final com.gallerio.Base.Callback callback;

    AvatarHandler(AuthManager owner, com.gallerio.Base.Callback callback) {
        // The no-argument Handler constructor binds to the current thread's Looper, so the handler
        // must be built on a thread that has one.
        super();
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
        super.handleMessage(msg);
        byte[] data = (byte[]) msg.obj;
        if (data.length > 0) {
            callback.invoke(data);
        }
    }
}
