/*
 * ViewGroup that places children left to right and starts a new row when the next child would pass
 * the right edge. onMeasure measures the children, then computeFlowSize walks them in order,
 * stores each child's final bounds as a Rect in its tag, and returns the total content size.
 * onLayout only applies those Rects, so it depends on onMeasure having tagged every child first.
 * Any tag a child already had is overwritten. Margins come from MarginLayoutParams, which
 * generateLayoutParams supplies for children inflated from XML.
 */
package com.gallerio.ui;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

public class FlowLayout extends ViewGroup {
    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /***
     * 计算每个孩子的位置，并放入tag中
     * @param maxWidth 最大长度
     */
    private Map<String,Integer> computeFlowSize(int maxWidth) {
        // Returns allChildWidth and allChildHeight. The width is where the single row ends, or
        // maxWidth once any wrap has happened.
        Map<String,Integer> result=new HashMap<>();
        //上一个View初始位置
        int preChildLeft = getPaddingLeft();
        int preChildTop = getPaddingTop();
        //最底行的View的高度
        int lastLineHeight=0;
        //默认是一行，标志位，如果换行，就会变为false
        boolean isLine=true;

        for (int i = 0; i < getChildCount(); i++) {
            ViewGroup.LayoutParams params = this.getChildAt(i).getLayoutParams();
            // Children added in code may carry plain LayoutParams; wrapping them makes their
            // margins read as zero.
            ViewGroup.MarginLayoutParams layoutParams = params instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) params : new ViewGroup.MarginLayoutParams(params);
            View childView = this.getChildAt(i);
            //孩子的宽高
            int childWidth = childView.getMeasuredWidth() + layoutParams.leftMargin + layoutParams.rightMargin;
            int childHeight = childView.getMeasuredHeight() + layoutParams.topMargin + layoutParams.bottomMargin;
            //需要换行
            if (preChildLeft + childWidth > maxWidth) {
                // Example: with maxWidth 300, preChildLeft 250 and a child 80 wide, 330 > 300, so
                // the child starts at paddingLeft on a new row placed lastLineHeight lower. A
                // child wider than maxWidth still sits at a row start and extends past the edge.
                preChildLeft = getPaddingLeft();
                preChildTop += lastLineHeight;
                lastLineHeight = childHeight;
                isLine=false;
            }
            lastLineHeight=Math.max(lastLineHeight,childHeight);

            preChildLeft += childWidth;
            // The slot runs from the old preChildLeft to the new one, and the bounds sit inside
            // the margins. For example, slot 100 to 180 with 5 px margins gives left 105 and right
            // 175.
            int left = preChildLeft - childWidth + layoutParams.leftMargin;
            int top = preChildTop + layoutParams.topMargin;


            int viewRight=preChildLeft - layoutParams.rightMargin;
            // Children are top-aligned in their row, so a shorter child leaves empty space below
            // it within the row height.
            int viewBottom=preChildTop + childHeight - layoutParams.bottomMargin;

            Rect rect = new Rect(left, top, viewRight, viewBottom);
            childView.setTag(rect);
        }
        result.put("allChildWidth",isLine?preChildLeft:maxWidth);
        // The total height is the top of the last row plus that row's height plus the bottom
        // padding.
        result.put("allChildHeight",preChildTop+lastLineHeight+getPaddingBottom());
        return result;
    }



    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ViewGroup.MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

        for (int i = 0; i < getChildCount(); i++) {
            View lastView = this.getChildAt(i);
            Rect tag = (Rect) this.getChildAt(i).getTag();
            // l, t, r and b are ignored because the tagged bounds are already relative to this
            // view. A child without a Rect tag would throw here.
            lastView.layout(tag.left, tag.top, tag.right, tag.bottom);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChildren(widthMeasureSpec,heightMeasureSpec);
        int smd=MeasureSpec.getMode(widthMeasureSpec);
        int sm=MeasureSpec.getSize(widthMeasureSpec);

        int heightMode=MeasureSpec.getMode(heightMeasureSpec);
        int heightSize=MeasureSpec.getSize(heightMeasureSpec);
        // The wrap limit is the spec width minus the right padding, for example 400 - 16 = 384.
        int maxWidth=sm-getPaddingRight();
        //首先计算孩子所占有的最大宽度
        Map<String, Integer> stringIntegerMap = computeFlowSize(maxWidth);

        //判断宽度
        int widthResult=0;
        switch (smd){
            case MeasureSpec.AT_MOST:
                widthResult=stringIntegerMap.get("allChildWidth");

                break;
            case MeasureSpec.EXACTLY:
                widthResult=sm;
                break;
        }
        int heightResult=0;
        //再处理高度
        switch (heightMode){
            // With AT_MOST or UNSPECIFIED, the height is the content height, so a wrap_content
            // layout grows by one row height for each wrap.
            case MeasureSpec.AT_MOST:
            case MeasureSpec.UNSPECIFIED:
                heightResult=stringIntegerMap.get("allChildHeight");
                break;
            case MeasureSpec.EXACTLY:
                heightResult=heightSize;
                break;
        }
        setMeasuredDimension(widthResult,heightResult);


    }


}
