/*
 * Shows download progress for an install package in a dialog built from an inflated layout, and
 * reports user choices to caller-supplied handlers. The caller picks a state with setState and
 * pushes progress with updateProgress. Each show*State method only changes title text and which
 * views are visible. Cancel, retry and dismiss are passed on through optional GallerioHandler
 * messages. View fields are bound only in onCreateDialog, so every view-touching method except
 * setState and updateProgress needs the dialog to have been created first.
 */
package com.gallerio.industry_service.home.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.gallerio.industry_service.R;
import com.gallerio.network.GallerioHandler;

public class DownloadDialogFragment extends DialogFragment {
    /**
     * The four state codes are distinct single-bit values (1, 2, 16 and 8). setState compares them
     * with ==, so a value such as STATE_DOWNLOADING | STATE_FINISH (10) matches no branch and
     * leaves the views as they were.
     */
    public static final int STATE_PREPARING = 1;
    public static final int STATE_DOWNLOADING = 1<<1;
    public static final int STATE_FAILED = 1<<4;
    public static final int STATE_FINISH = 1<<3;

    /**
     * The current state is kept so that a state set before the dialog exists is applied when
     * onCreateDialog calls setState(state).
     */
    int state = STATE_PREPARING;
    /**
     * The Activity passed to the constructor, not getActivity(), supplies the inflater and the
     * AlertDialog context.
     */
    Activity activity;
    TextView titleView;
    ProgressBar progressBar;
    TextView speedView;
    Button cancelButton;
    Button retryButton;
    Button installLaterButton;
    Button installNowButton;
    Button hideButton;
    int progress;
    /**
     * Stays null until onCreateDialog runs; setState and updateProgress treat null as "views not
     * bound yet".
     */
    View contentView;
    public DownloadDialogFragment(Activity activity) {
        this.activity = activity;
    }

    /**
     * Every handler is optional; each notify path checks for null before sending.
     */
    GallerioHandler retryHandler;
    GallerioHandler cancelHandler;
    GallerioHandler dismissHandler;
    public void closeDialog() {
        this.dismiss();
    }
    /**
     * Only sends the cancel message; it does not dismiss the dialog or change any view.
     */
    public void notifyCancel() {
        if(null != this.cancelHandler) {
            this.cancelHandler.sendMessage();
        }
    }
    /**
     * Switches the views to the downloading layout before sending the retry message. It reads
     * bound views, so it throws NullPointerException if called before onCreateDialog.
     */
    public void notifyRetry() {
        this.showDownloadingState();
        if(null != this.retryHandler) {
            this.retryHandler.sendMessage();
        }
    }
    /**
     * Like the other show*State methods, this leaves the state field unchanged; only setState
     * records the state.
     */
    public void showDownloadingState() {
        this.titleView.setText("正在下载最新的安装包...");
        this.progressBar.setVisibility(View.VISIBLE);
        this.speedView.setVisibility(View.VISIBLE);
        this.retryButton.setVisibility(View.GONE);
        this.cancelButton.setVisibility(View.VISIBLE);
        // Both branches hide the hide button, so forceInstall does not change this layout.
        if (! forceInstall) {
            hideButton.setVisibility(View.GONE);
        } else {
            hideButton.setVisibility(View.GONE);
        }
        this.installNowButton.setVisibility(View.GONE);
        this.installLaterButton.setVisibility(View.GONE);
    }
    /**
     * Failure reuses showError: the progress bar is hidden, and retry and cancel are shown.
     */
    public void showFailedState() {
        this.showError("下载失败...");
    }
    public void showFinishedState() {
        this.titleView.setText("下载完成...");
        this.speedView.setVisibility(View.GONE);
        this.progressBar.setVisibility(View.GONE);
        this.retryButton.setVisibility(View.GONE);
        this.cancelButton.setVisibility(View.GONE);
        this.hideButton.setVisibility(View.GONE);
        this.installNowButton.setVisibility(View.VISIBLE);
        // With forceInstall set, install-now is the only action offered once the download
        // finishes.
        if(forceInstall) {
            this.installLaterButton.setVisibility(View.GONE);
        } else {
            this.installLaterButton.setVisibility(View.VISIBLE);
        }
    }
    public void showPreparingState() {
        this.titleView.setText("下载准备中...");
        this.progressBar.setVisibility(View.VISIBLE);
        this.speedView.setVisibility(View.VISIBLE);
        this.retryButton.setVisibility(View.GONE);
        this.cancelButton.setVisibility(View.VISIBLE);
        if(forceInstall) {
            hideButton.setVisibility(View.GONE);
        } else {
            hideButton.setVisibility(View.GONE);
        }
        this.installNowButton.setVisibility(View.GONE);
        this.installLaterButton.setVisibility(View.GONE);
    }
    public void setDismissHandler(GallerioHandler dismissHandler) {
        this.dismissHandler = dismissHandler;
    }
    public void setRetryHandler(GallerioHandler retryHandler) {
        this.retryHandler = retryHandler;
    }
    public void setCancelHandler(GallerioHandler cancelHandler) {
        this.cancelHandler = cancelHandler;
    }
    /**
     * super.dismiss() runs first, then the dismiss message is sent. closeDialog, the cancel button
     * and install-later all go through here, so each of them notifies the dismiss handler.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if(null != this.dismissHandler) {
            this.dismissHandler.sendMessage();
        }
    }

    /**
     * Read only while a state is being rendered, so it must be set before setState or
     * onCreateDialog for it to take effect.
     */
    boolean forceInstall;
    public void setForceInstall(boolean forceInstall) {
        this.forceInstall = forceInstall;
    }
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Inflates the layout, binds every view field, attaches the click listeners, and then
        // renders the stored state, in that order, so setState finds contentView non-null.
        LayoutInflater inflater = this.activity.getLayoutInflater();
        contentView = inflater.inflate(R.layout.dialog_download_process, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this.activity);

        builder.setView(contentView);

        AlertDialog dialog = builder.create();

        titleView = contentView.findViewById(R.id.title_download);
        progressBar = contentView.findViewById(R.id.download_progress);
        speedView = contentView.findViewById(R.id.download_speed);
        cancelButton = contentView.findViewById(R.id.btn_cancel_download);
        retryButton = contentView.findViewById(R.id.btn_download_retry);
        installLaterButton = contentView.findViewById(R.id.btn_install_next_time);
        installNowButton = contentView.findViewById(R.id.btn_install_now);
        hideButton = contentView.findViewById(R.id.btn_hide_download_dialog);

        // A click on install-now sends the cancel handler's message; this class has no separate
        // install handler.
        installNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyCancel();
            }
        });
        retryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyRetry();
            }
        });
        installLaterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeDialog();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelClicked(v);
            }
        });

        hideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onHideClicked();
            }
        });
        this.setState(this.state);
        return dialog;
    }
    /**
     * Always records the state but renders it only after the views exist. A value other than the
     * four constants renders nothing.
     */
    public void setState(int state) {
        this.state = state;
        if(null != contentView) {
            if (this.state == STATE_DOWNLOADING) {
                this.showDownloadingState();
            } else if (this.state == STATE_FAILED) {
                this.showFailedState();
            } else if (this.state == STATE_FINISH) {
                this.showFinishedState();
            } else if (this.state == STATE_PREPARING) {
                this.showPreparingState();
            }
        }
    }
    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }

    /**
     * Stores the value but drops the display update while contentView is null. The stored progress
     * is not replayed when the dialog is created.
     */
    public void updateProgress(int progress, String speed) {
        this.progress = progress;
        if(null != contentView) {
            setProgressValue(progress, speed);
        }
    }
    /**
     * A negative value, for example -1, is ignored and leaves the speed text unchanged. Otherwise
     * the progress bar is looked up again by id inside contentView, which must already be set.
     */
    public void setProgressValue(int progress, String speed) {
        if(progress < 0) {
            return;
        }
        ProgressBar progressBar = contentView.findViewById(R.id.download_progress);
        speedView.setText(speed);
        // API 24 (N) and later animate the change to the new progress value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            progressBar.setProgress(progress, true);
        } else {
            progressBar.setProgress(progress);
        }
    }
    public void showError(String msg) {
        titleView.setText(msg);
        speedView.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
        hideButton.setVisibility(View.GONE);
        installLaterButton.setVisibility(View.GONE);
        installNowButton.setVisibility(View.GONE);
        cancelButton.setVisibility(View.VISIBLE);
        retryButton.setVisibility(View.VISIBLE);
    }
    public void onCancelClicked(View v) {
        this.dismiss();
    }
    /**
     * Calls the fragment's own onHiddenChanged(true); it neither dismisses the dialog nor sends
     * any handler message.
     */
    public void onHideClicked() {
        this.onHiddenChanged(true);
    }
}
