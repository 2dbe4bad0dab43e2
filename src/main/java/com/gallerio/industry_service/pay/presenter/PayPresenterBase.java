/*
 * Holds the API, repository and activity that the Alipay and WeChat presenters assign in their
 * constructors and then use for requests and UI.
 */
package com.gallerio.industry_service.pay.presenter;

import android.app.Activity;

import com.gallerio.industry_service.pay.data.PayApi;
import com.gallerio.industry_service.pay.data.PayRepository;

public  abstract  class PayPresenterBase {
    PayApi payApi;
    protected PayRepository payRepository;
    Activity activity;
}
