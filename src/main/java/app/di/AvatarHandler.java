package app.di;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import com.gallerio.Base.Callback;

/**
 * Runs on the Looper of the thread that created it. Empty arrays are dropped without calling back.
 */
class AvatarHandler extends Handler {
    final AuthManager owner;
    final Callback callback;

    AvatarHandler(AuthManager owner, Callback callback) {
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
