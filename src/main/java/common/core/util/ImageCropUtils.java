package common.core.util;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Builds the system crop request for a picked or taken image.
 */
public class ImageCropUtils {

    /**
     * Fills intent with a square crop of input, written to path under the app's external files
     * folder, and returns the file Uri that the crop writes. The crop app gets that file as a
     * content Uri of the app's file provider, with leave to write it.
     */
    public static Uri buildCropUri(Activity activity, Uri input, String path, Intent intent) {
        File file = new File(activity.getExternalFilesDir(null).getAbsolutePath() + path);
        file.getParentFile().mkdirs();
        Uri output = Uri.fromFile(file);
        Uri shared = FileProvider.getUriForFile(activity, "com.gallerio.industry_service.fileProvider", file);
        intent.setAction("com.android.camera.action.CROP");
        intent.setDataAndType(input, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, shared);
        // The grant flags reach the output only through the clip data.
        intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, shared));
        return output;
    }
}
