/*
 * Alert dialog with a title, a message, a confirm button and an optional cancel button; each
 * button calls its Callback with null. The constructor used decides whether the cancel button
 * appears. onSaveInstanceState and onCreateDialog carry the title, the message and that choice
 * across recreation. The callbacks are plain fields that are not saved, so after recreation the
 * buttons only close the dialog.
 */
package com.gallerio.ui;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.gallerio.Base.Callback;

public class ConfirmDialogFragment extends DialogFragment {

    public Callback confirmCallback;
    public Callback cancelCallback;
    /**
     * This default title is kept when the no-argument constructor is used; that constructor also
     * leaves message null and keeps the cancel button.
     */
    private String title = "提示";
    private String message;
    private boolean showCancelButton = true;

    public ConfirmDialogFragment() {
    }

    /**
     * Both buttons are shown. Either callback may be null, in which case that button only closes
     * the dialog.
     */
    public ConfirmDialogFragment(Callback confirmCallback,
                                 Callback cancelCallback,
                                 String title,
                                 String message){
        this.confirmCallback = confirmCallback;
        this.cancelCallback = cancelCallback;
        this.title = title;
        this.message = message;
        showCancelButton = true;
    }

    /**
     * The cancel button is hidden, so confirm is the only button on the dialog.
     */
    public ConfirmDialogFragment(Callback confirmCallback,
                                 String title,
                                 String message){
        this.confirmCallback = confirmCallback;
        this.title = title;
        this.message = message;
        showCancelButton = false;
    }

    @NonNull @Override public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        super.onCreateDialog(savedInstanceState);
        // The saved values replace what the constructors set, because after recreation the
        // fragment is rebuilt through the no-argument constructor.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title");
            message = savedInstanceState.getString("message");
            showCancelButton = savedInstanceState.getBoolean("showCancelButton");
        }

        AlertDialog.Builder buidler = new AlertDialog.Builder(getContext());
        buidler.setTitle(title);
        buidler.setMessage(message);
        buidler.setPositiveButton("确认", (dialog, which) -> {
            if (confirmCallback != null) confirmCallback.invoke(null);
        });
        if(showCancelButton){
            buidler.setNegativeButton("取消", (dialog, which) -> {
                if (cancelCallback != null) cancelCallback.invoke(null);
            });
        }
        return buidler.create();
    }

    @Override public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        outState.putString("message", message);
        outState.putBoolean("showCancelButton", showCancelButton);
    }
}
