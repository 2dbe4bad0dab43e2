/*
 * Image view that, after drawing its image, paints a rectangle over its whole area in the
 * popup_win_bg color using a NORMAL blur mask filter. The image therefore always shows beneath
 * that blurred color layer.
 */
package com.gallerio.ui;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.gallerio.gdcicnet.R;

public class BlurImageView extends AppCompatImageView {

    public BlurImageView(Context context) {
        super(context);
    }

    public BlurImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect rect = new Rect(0, 0, getWidth(), getHeight());
        //启用抗锯齿
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(getContext().getResources().getColor(R.color.popup_win_bg));
        // 10000 is the blur radius passed to the filter. The rectangle is rebuilt from the current
        // width and height on every draw, so it follows any resize.
        BlurMaskFilter filter = new BlurMaskFilter(10000, BlurMaskFilter.Blur.NORMAL);
        paint.setMaskFilter(filter);
        canvas.drawRect(rect, paint);
    }
}
