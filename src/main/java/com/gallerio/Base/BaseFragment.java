/*
 * Base fragment that inflates its layout from layoutId, binds views with ButterKnife, and
 * implements BaseView with a reusable ProgressDialog, a custom-layout toast and keyboard hiding.
 * Subclasses set the layout through setLayoutId before onCreateView runs and finish view setup in
 * initViews, which inflateView calls after binding. Each navigate helper opens an ARouter path and
 * puts any argument under IBaseActivity.EXTRA_PARAM, the key the activity helpers also use. The
 * ForResult variants launch through the host activity with the given request code. onDestroy
 * releases the binding and closes any open dialog.
 */
package com.gallerio.Base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gallerio.gdcicnet.R;

import java.io.Serializable;
import java.util.HashMap;

public class BaseFragment extends Fragment implements BaseView {
    /**
     * The layout resource that inflateView inflates. It stays 0 unless a subclass calls
     * setLayoutId, so it must be set before onCreateView runs.
     */
    protected int layoutId;
    protected Unbinder unbinder;
    private ProgressDialog progressDialog;

    public static BaseFragment newInstance() {
        Bundle bundle = new Bundle();
        BaseFragment baseFragment = new BaseFragment();
        baseFragment.setArguments(bundle);
        return baseFragment;
    }

    /**
     * Inflates without attaching to the container, because the fragment manager adds the view
     * itself. initViews runs only after ButterKnife.bind, so bound fields are already filled.
     * Overrides must call super.
     */
    @CallSuper
    protected View inflateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId, container, false);
        unbinder = ButterKnife.bind(BaseFragment.this, view);
        initViews();
        return view;
    }

    /**
     * Empty hook for subclasses, called once the views are bound.
     */
    protected void initViews() {

    }

    @Override
    public void dismissLoading() {
        // The dialog is dropped after it is dismissed, so the next showLoading builds a fresh one
        // for the current context.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public <T> void navigate(String path) {
        ARouter.getInstance()
                .build(path)
                .navigation();
    }

    public <T> void navigateWithSerializable(String path, Serializable param) {
        ARouter.getInstance()
                .build(path)
                .withSerializable(IBaseActivity.EXTRA_PARAM, param)
                .navigation();
    }

    public <T> void navigateWithInt(String path, int param) {
        ARouter.getInstance()
                .build(path)
                .withInt(IBaseActivity.EXTRA_PARAM, param)
                .navigation();
    }

    public <T> void navigateWithString(String path, String param) {
        ARouter.getInstance()
                .build(path)
                .withString(IBaseActivity.EXTRA_PARAM, param)
                .navigation();
    }

    /**
     * The map goes through withObject, so ARouter turns it into JSON through its serialization
     * service, JsonServiceImpl. The route starts from getActivity(), so the fragment must be
     * attached.
     */
    public <T> void navigateWithMapForResult(String path, int requestCode, HashMap<String, Object> param) {
        ARouter.getInstance()
                .build(path)
                .withObject(IBaseActivity.EXTRA_PARAM, param)
                .navigation(getActivity(), requestCode);
    }

    public <T> void navigateWithObjectForResult(String path, int requestCode, T param) {
        ARouter.getInstance()
                .build(path)
                .withObject(IBaseActivity.EXTRA_PARAM, param)
                .navigation(getActivity(), requestCode);
    }

    public <T> void navigateWithObject(String path, T param) {
        ARouter.getInstance()
                .build(path)
                .withObject(IBaseActivity.EXTRA_PARAM, param)
                .navigation();
    }

    public <T> void navigateForResult(String path, int requestCode) {
        ARouter.getInstance()
                .build(path)
                .navigation(getActivity(), requestCode);
    }

    public <T> void navigateWithSerializableForResult(String path, int requestCode, Serializable param) {
        ARouter.getInstance()
                .build(path)
                .withSerializable(IBaseActivity.EXTRA_PARAM, param)
                .navigation(getActivity(), requestCode);
    }

    /**
     * getActivity() must not be null, so call this only while the fragment is attached. The view
     * supplies the window token to hide the keyboard from.
     */
    @Override
    public void hideKeyboard(View view) {
        ((InputMethodManager) getActivity().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * A view the fragment already has is returned as is. Otherwise inflateView builds and binds a
     * new one.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = getView();
        if (view == null) {
            view = inflateView(inflater, container, savedInstanceState);
        }
        return view;
    }

    /**
     * Unbinding clears the ButterKnife references, and nulling the unbinder prevents a second
     * unbind. The dialog is dismissed but the field keeps it.
     */
    @Override
    public void onDestroy() {
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroy();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    protected void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * One dialog is reused, so a second call only updates its message and cancelable flag and
     * shows it again.
     */
    @Override
    public void showLoading(String message, boolean cancelable) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(getContext());
        }
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    /**
     * toast_layout supplies the toast's view, and the text is set after that view is attached.
     */
    @Override
    public void showToast(String text) {
        Toast toast = Toast.makeText(getContext(), "", Toast.LENGTH_SHORT);
        View toastView = getLayoutInflater().inflate(R.layout.toast_layout, null);
        toast.setView(toastView);
        toast.setText(text);
        toast.setGravity(17, 0, 0);
        toast.show();
    }

    public PopupWindow createPopupWindow(@LayoutRes int contentLayoutRes, String title, boolean backIsCloseButton) {
        return null;
    }
}
