/*
 * Paints color over a new bitmap the size of the source, then draws the source as a rounded
 * rectangle on top. It identifies itself to Glide's caches by radius and color.
 */
package image.glide.transform.corner;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * Rounds the corners of an image to radius pixels; the cut-off corners are filled with color.
 */
public class CornerTransform extends BitmapTransformation {

    private static final String ID = "image.glide.transform.corner.CornerTransform";

    private final int radius;

    private final int color;

    public CornerTransform(int radius, int color) {
        this.radius = radius;
        this.color = color;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The output keeps the source's size; outWidth and outHeight are not used, and the bitmap
        // comes from Glide's pool for reuse.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        // Filled first, so the four corners outside the rounded rectangle keep this color instead
        // of staying transparent.
        canvas.drawColor(color);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0, 0, width, height), radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // equals, hashCode and the disk key all depend on radius and color, so two transforms with
        // the same pair share cache entries and different pairs do not.
        return o instanceof CornerTransform && ((CornerTransform) o).radius == radius
                && ((CornerTransform) o).color == color;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius * 31 + color;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius + "_" + color).getBytes(Charset.forName("UTF-8")));
    }
}
