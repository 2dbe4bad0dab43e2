/*
 * View contract for the scan confirm screen that adds nothing to BaseView.
 */
package com.gallerio.scan.ui;

import com.gallerio.Base.BaseView;

public interface ScanConfirmView extends BaseView {
}
