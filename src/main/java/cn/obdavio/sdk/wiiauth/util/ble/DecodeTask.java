/*
 * Runnable that MessageHandler posts for code 2; running it calls the owner's startDecoding again.
 */
package cn.obdavio.sdk.wiiauth.util.ble;

import androidx.annotation.NonNull;

final class DecodeTask implements Runnable {
    @NonNull
    final BadgeDecoder owner;

    DecodeTask(@NonNull BadgeDecoder owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        this.owner.startDecoding();
    }
}
