/*
 * ItemTouchHelper callback that slides a row's content view left to reveal an action view,
 * stopping at the action view's width. onChildDraw moves the content view by hand from dX and
 * records in isOpened whether the row is held open. onSelectedChanged animates the previously
 * touched row back when a different row is picked. Completing a swipe needs a drag across the full
 * item width, or a fling faster than 100000 px per second.
 */
package com.gallerio.ui;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SwipeRevealCallback extends ItemTouchHelper.Callback {

    RecyclerView.ViewHolder swipedHolder;
    boolean isOpened = false;
    boolean isAnimating = false;
    @IdRes int contentViewId;
    @IdRes int actionViewId;

    public SwipeRevealCallback(int contentViewId, int actionViewId){
        this.contentViewId = contentViewId;
        this.actionViewId = actionViewId;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return true;
    }

    @Override
    public float getSwipeEscapeVelocity(float defaultValue){
        return 100000;
    }

    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder vh) {
        return 1;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(0, ItemTouchHelper.START|ItemTouchHelper.END);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
    }

    public void resetState(){
        isAnimating = false;
        isOpened = false;
    }

    /**
     * Slides the last selected row's content from its current x back to 0 over 300 ms. isOpened is
     * not changed here.
     */
    public void animateReset(){
        if(swipedHolder == null){
            return;
        }
        View targetView = swipedHolder.itemView.findViewById(contentViewId);
        ValueAnimator animator = ValueAnimator.ofFloat(targetView.getX(), 0);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator va) {
                float finalX = (float) va.getAnimatedValue();
                targetView.setX(finalX);
            }
        });
        animator.start();
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public void onChildDraw(Canvas c,
                            RecyclerView recyclerView,
                            RecyclerView.ViewHolder viewHolder,
                            float dX,
                            float dY,
                            int actionState,
                            boolean isCurrentlyActive) {
        // Once a row has been marked open, the frames that follow the release leave it in place.
        if(isOpened && !isCurrentlyActive){
            return;
        }
       View itemView = viewHolder.itemView;
       View contentView = itemView.findViewById(contentViewId);
       // The checks below run in order and the first one that matches returns, so a new case has
       // to be inserted at the right position.
       View actionView = itemView.findViewById(actionViewId);
       // 位于0，右滑
       if(contentView.getX() >= 0 && dX > 0){
           return;
       }
       // 向左滑动完毕后，可以向右滑动归位
       if(isCurrentlyActive && -contentView.getX() >= actionView.getWidth() && dX <= 0){
           return;
       }
       // 展开恢复
       if(!isCurrentlyActive && -contentView.getX() >= actionView.getWidth()){
           // Example: released with x at -200 and a 200 px action view, the row counts as open and
           // stays there instead of following the recovery.
           isOpened = true;
           return;
       }
       isOpened = false;
       // 向左移动
       if(dX < 0){
           // A left drag follows the finger up to the action width; for example, dX -250 with
           // width 200 gives x -200.
           float finalTranslate = Math.abs(dX) >= actionView.getWidth() ? -actionView.getWidth() : dX;
           contentView.setX(finalTranslate);
       }
       if(isCurrentlyActive && dX > 0){
           // A right drag is measured from the open position; for example, width 200 and dX 50
           // give x -150, clamped so it never goes past 0.
           float finalTranslate = -(actionView.getWidth()-dX);
           finalTranslate = finalTranslate > 0 ? 0 : finalTranslate;
           contentView.setX(finalTranslate);

       }else if(!isCurrentlyActive && contentView.getX() >= 0){
           // Back at or past 0 after release, the content snaps to 0 and both flags clear.
           contentView.setX(0);
           resetState();
       }else if(!isCurrentlyActive && dX >= 0 && dX <= Math.abs(contentView.getX())){
           // Example: with x at -120 and dX 80 after release, the content moves to -80.
           contentView.setX(-dX);
       }
    }

    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // State resets only when a different row is touched. Reselecting the same row keeps its
        // state, and the null holder passed on release changes nothing.
        if(viewHolder != null && viewHolder != swipedHolder){
            animateReset();
            swipedHolder = viewHolder;
            resetState();
        }
    }
}
