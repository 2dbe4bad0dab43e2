/*
 * Custom view that draws a pie or donut chart from a list of items. It adds a centred title with
 * the values' total below it, white lines along the slice borders, and a legend in the lower
 * right. onMeasure makes the view square and derives the radius from its width. onDraw recomputes
 * the total and every slice angle on each pass, so callers set data and title and then call
 * redraw. Nothing is drawn until data is set.
 */
package com.gallerio.industry_service.pie_chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import common.view.util.DisplayUtils;

import com.gallerio.industry_service.R;

import java.util.ArrayList;
import java.util.List;

public class PieView extends View {
	public final static int TYPE_DONUT = 1;
	public final static int TYPE_PIE = 2;
	/**
	 * Chooses the style in onDraw: TYPE_DONUT paints a white hole over the slices, and TYPE_PIE
	 * leaves them whole.
	 */
	int type = TYPE_DONUT;
	
	float radius = 0;
	/**
	 * The hole's radius is radius minus this value, so this is the ring's width in pixels: with a
	 * radius of 400 the hole's radius is 300.
	 */
	float innerRadius = 100;
	
	List<PieItem> data;
	Paint fillPaint, textPaint, labelPaint;
	String title;
	float sum;
	/**
	 * Legend text size and swatch side, in sp.
	 */
	int textSize = 16;
	
	public PieView(Context context) {
		super(context);
		initPaints();
	}
	
	/**
	 * Every constructor calls this, so the paints exist before the first draw. labelPaint's text
	 * size is fixed here from textSize.
	 */
	void initPaints() {
		fillPaint = new Paint();
		fillPaint.setAntiAlias(true);
		fillPaint.setStyle(Paint.Style.FILL);
		
		textPaint = new Paint();
		textPaint.setAntiAlias(true);
		textPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		textPaint.setTextAlign(Paint.Align.CENTER);
		
		labelPaint = new Paint();
		labelPaint.setAntiAlias(true);
		labelPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		labelPaint.setTextSize(DisplayUtils.spToPx(getContext(), textSize));
		labelPaint.setTextAlign(Paint.Align.LEFT);
	}
	
	public void redraw() {
		invalidate();
	}
	
	@Override
	public void layout(int l, int t, int r, int b) {
		super.layout(l, t, r, b);
	}
	
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		
		if(data == null) return;
		
		// sum is a field, so it is reset here; otherwise totals would pile up across draws.
		sum = 0;
		
		
		
		String[] labels = new String[data.size()];
		
		
		
		// The integer division happens before the float conversion, so a width of 1001 puts the
		// centre at 500.
		float w = getMeasuredWidth() / 2;
		float h = getMeasuredHeight() / 2;
		
		RectF rect = new RectF(w - radius, h - radius, w + radius, h + radius);
		
		
		// Total value and widest legend label
		float wl = 0;
		for (int i = 0; i < data.size(); i++) {
			PieItem item = data.get(i);
			sum += item.value;
			
			// Values are truncated in the label, so 12.9 shows as 12.
			labels[i] = item.name + " | " + (int)item.value;
			float l = labelPaint.measureText(labels[i]);
			if(l > wl) wl = l;
			
		}
		
		List<Float> angles = new ArrayList<>();
		
		// Slices start at -90 degrees, the top of the circle, and run clockwise.
		float start = -90;
		for (int i = 0; i < data.size(); i++) {
			PieItem item = data.get(i);
			// Each sweep is the item's share of 360. Values 30 and 70 give 108 and 252 degrees, so
			// angles collects 18 and 270, the end of each slice.
			float a = item.value / sum * 360;
			
			fillPaint.setColor(item.color);
			canvas.drawArc(rect, start, a, true, fillPaint);
			
			start += a;
			angles.add(start);
		}
		
		if(type == TYPE_DONUT) {
			// The hole is a white full circle drawn over the slices, so the ring's outer edge
			// stays at radius.
			float f = radius - innerRadius;
			RectF rect1 = new RectF(w - f, h - f, w + f, h + f);
			fillPaint.setColor(getResources().getColor(android.R.color.white));
			canvas.drawArc(rect1, 0, 360, true, fillPaint);
		}
		
		textPaint.setTextSize(DisplayUtils.spToPx(getContext(), 18));
		textPaint.setColor(getResources().getColor(R.color.color_A5000000));
		canvas.drawText(title, w, h - 5, textPaint);
		textPaint.setColor(getResources().getColor(android.R.color.black));
		// The total sits one 18sp line below the title. Both are centred on x because textPaint
		// aligns to CENTER.
		canvas.drawText((int) sum + "", w, h + DisplayUtils.spToPx(getContext(), 18) + 5, textPaint);
		
		
		// Lines from the centre along each slice border
		for (int i = 0; i < angles.size(); i++) {
			Paint paint = new Paint();
			paint.setStyle(Paint.Style.FILL);
			paint.setAntiAlias(true);
			paint.setStrokeWidth(10);
			paint.setColor(getResources().getColor(android.R.color.white));
			// Adding 90 degrees turns sin and cos into cos(a) and sin(a), so the end point is the
			// rim point at canvas angle a. For example, 270 lands straight above the centre.
			canvas.drawLine(w - 1, h,
                (float ) (w + Math.sin(Math.toRadians(angles.get(i) + 90)) * radius) + 1,
                (float) (h - Math.cos(Math.toRadians(angles.get(i) + 90)) * radius),
                            paint
			);
		}
		
		
		// Legend in the bottom right corner
		float left = getMeasuredWidth() - (DisplayUtils.spToPx(getContext(), textSize) + wl + 10);
		float right = getMeasuredWidth() - wl - 10;
		for (int i = 0; i < labels.length; i++) {
			PieItem item = data.get(i);
			// Rows stack up from the bottom, each one step of 20sp plus 10 px. With two items and
			// a 50 px step, item 0 ends 100 px above the bottom and item 1 ends 50 px above it.
			float bottom = getMeasuredHeight() - (DisplayUtils.spToPx(getContext(), 20) + 10) * (labels.length - i);
			float top = bottom - DisplayUtils.spToPx(getContext(), textSize);
			
			Rect frame = new Rect((int)left, (int)bottom, (int)right, (int)top);
			
			fillPaint.setColor(item.color);
			canvas.drawRect(frame, fillPaint);
			// x uses the measured height, which onMeasure makes equal to the width, so each label
			// starts wl from the right edge. The baseline is the row's middle plus half the text
			// size.
			canvas.drawText(labels[i],
					getMeasuredHeight() - wl,
					(bottom + top) / 2 + DisplayUtils.spToPx(getContext(), textSize) / 2,
					labelPaint);
		}
		
		
		
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		
		int widthMode = MeasureSpec.getMode(widthMeasureSpec);
		int widthSize = MeasureSpec.getSize(widthMeasureSpec);
		int heightMode = MeasureSpec.getMode(heightMeasureSpec);
		int heightSize = MeasureSpec.getSize(heightMeasureSpec);
		
		int width;
		
		// EXACTLY and AT_MOST both take the offered width. Only UNSPECIFIED falls back to the
		// padding, which leaves no room inside and a zero radius.
		if (widthMode == MeasureSpec.EXACTLY) {
			//Must be this size
			width = widthSize;
		} else if (widthMode == MeasureSpec.AT_MOST) {
			//Can't be bigger than...
			width = widthSize;
		} else {
			//Be whatever you want
			width = getPaddingLeft() + getPaddingRight();
		}

		// The view is always square
		//MUST CALL THIS
		setMeasuredDimension(width, width);
		// The radius is half the smaller padded side, truncated to int and then scaled to 80%: a
		// width of 1000 px with no padding gives 500 and then 400. Vertical padding is also
		// subtracted from the width, since the view is square.
		radius = (int)(Math.min(width - getPaddingLeft() - getPaddingRight(), width - getPaddingTop() - getPaddingBottom()) * 1.0f / 2);
		radius *= 0.8;
	}
	
	/**
	 * setData and setTitle only store the value; the change shows after redraw or the next draw.
	 */
	public void setData(List<PieItem> data) {
		this.data = data;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}
	
	public void setpType(int type) {
		this.type = type;
	}
	
	public PieView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initPaints();
	}
	
	public PieView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initPaints();
	}
	
	public PieView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initPaints();
	}
}
