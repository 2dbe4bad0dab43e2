/*
 * Page callbacks for showing and hiding loading, reporting an int error and dismissing a dialog.
 */
package com.gallerio.industry_service.app;

public interface PageActions {
    void showLoading();

    void hideLoading();

    void showError(int errorMsg);
    /**
     * 关闭加载框
     */
    void dismissDialog();
}
