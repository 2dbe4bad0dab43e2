/*
 * Background job run after a successful liveness check. It decodes the best face image, crops it
 * to a 150 by 200 thumbnail and lowers JPEG quality in steps of 3 until a size check passes. It
 * then re-encodes the result and posts onSuccess or onFail(-2) to the main thread. The face result
 * is also recorded through Builder.setFaceResult, with 1 for success and 2 for failure, and the
 * detector's listener is cleared after it is called.
 */
package cn.obdavio.sdk.wiiauth.util.ble;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;

import cn.cloudwalk.libproject.Builder;
import cn.obdavio.sdk.wiiauth.AppContext;
import cn.obdavio.sdk.wiiauth.util.Logger;

import java.io.ByteArrayOutputStream;

final class FaceImageTask implements Runnable {
    final byte[] imageData;
    final String hackParams;
    final LivenessDetector detector;

    FaceImageTask(LivenessDetector detector, byte[] imageData, String hackParams) {
        this.detector = detector;
        this.imageData = imageData;
        this.hackParams = hackParams;
    }

    public void run() {
        Bitmap targetImage = BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
        // OPTIONS_RECYCLE_INPUT lets the decoded source be recycled, so only thumb is used from
        // here on.
        final Bitmap thumb = ThumbnailUtils.extractThumbnail(targetImage, 150, 200, ThumbnailUtils.OPTIONS_RECYCLE_INPUT);
        boolean resultNull = false;
        // A missing thumbnail or one with zero width or height skips compression and ends in the
        // failure branch.
        if (thumb == null || thumb.getWidth() == 0 || thumb.getHeight() == 0) {
            resultNull = true;
        }

        Bitmap result = thumb;
        if (!resultNull) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            thumb.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            int beforeLen = baos.toByteArray().length;
            long MAX_SIZE = 16384L;
            // Only thumbnails larger than 16384 bytes at quality 100 are recompressed; smaller
            // ones are kept as they are.
            if (beforeLen > MAX_SIZE) {
                Logger.log("fdm", "质量压缩初：" + beforeLen + ",比率:" + 100);
                int afterLen;
                int options = 100;

                //逐步降低质量，直到重新压缩后的大小不超过上限
                while (true) {
                    // Each pass decodes the current bytes and measures them re-encoded at quality
                    // 100, and the check uses that figure rather than their own length.
                    if (baos.toByteArray().length == 0) {
                        afterLen = 0;
                    } else {
                        Bitmap tempBitmap = BitmapFactory.decodeByteArray(baos.toByteArray(), 0, baos.toByteArray().length);
                        ByteArrayOutputStream tempOS = new ByteArrayOutputStream();
                        tempBitmap.compress(Bitmap.CompressFormat.JPEG, 100, tempOS);
                        afterLen = tempOS.toByteArray().length;
                    }

                    if (afterLen <= MAX_SIZE || options <= 0) {
                        break;
                    }
                    baos.reset();
                    // Quality goes 100, 97, ... 1, -2; compress clamps -2 to 0, and the next check
                    // ends the loop because options is no longer positive.
                    options -= 3;
                    thumb.compress(Bitmap.CompressFormat.JPEG, Math.max(options, 0), baos);
                }

                Logger.log("fdm", "质量压缩完成：" + afterLen + ",比率:" + options);
                // options is negative only once the quality-0 pass has run; that image is then
                // dropped whatever its size, which leads to onFail(-2).
                if (options < 0) {
                    result = null;
                } else {
                    byte[] finalBytes = baos.toByteArray();
                    if (!thumb.isRecycled()) {
                        thumb.recycle();
                    }

                    // thumb is recycled first, so result is a new bitmap decoded from the final
                    // bytes.
                    result = BitmapFactory.decodeByteArray(finalBytes, 0, finalBytes.length);
                }
            }
        }

        // The result is encoded once more at quality 100 and recycled. A null result leaves the
        // stream empty, which selects the failure branch.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        if (result != null) {
            result.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            result.recycle();
        }

        Logger.log("fdm", "compressed size:" + baos.size() / 1024);
        final byte[] resultByte = baos.toByteArray();
        if (resultByte != null && resultByte.length != 0) {
            Builder.setFaceResult(AppContext.AppContextHolder, 1);
            detector.mainHandler.post(new Runnable() {
                public void run() {
                    // Runs on the main thread; the null check and reset let the listener be told
                    // only once.
                    if (detector.detectListener != null) {
                        detector.detectListener.onSuccess(resultByte, hackParams);
                        detector.detectListener = null;
                    }

                }
            });
        } else {
            Builder.setFaceResult(AppContext.AppContextHolder, 2);
            detector.mainHandler.post(new Runnable() {
                public void run() {
                    if (detector.detectListener != null) {
                        detector.detectListener.onFail(-2);
                        detector.detectListener = null;
                    }

                }
            });
        }

    }
}
