/*
 * Popup offering cancel and remove for a collected exam. Cancel only dismisses the popup, while
 * remove invokes the listener set through setRemoveListener with a null argument and then
 * dismisses.
 */
package com.gallerio.industry_service.training.exam_plan;

import android.app.Activity;
import android.view.View;

import butterknife.OnClick;

import com.gallerio.Base.Callback;
import com.gallerio.industry_service.R;
import com.gallerio.ui.BasePopupWindow;

public class MyExamOperateDialog extends BasePopupWindow {


    private Callback removeListener;



    public MyExamOperateDialog(Activity context, View parent) {
        super(context, parent);
    }

    @Override
    public void prepareShow() {
        super.prepareShow();
    }

    @OnClick(R.id.cancel_collect_exam_dialog)
    public void clickCancel(){
        this.dismiss();
    }

    @OnClick(R.id.remove_collect_exam_dialog)
    public void clickRemoveCollect(){
        // setRemoveListener must have been called before the remove button is tapped;
        // CollectExamActivity sets it right after showing the popup.
        this.removeListener.invoke(null);
        this.dismiss();
    }

    public void setRemoveListener(Callback callback) {
        this.removeListener = callback;
    }

}
