/*
 * purchase fetches a fixed commodity's details, then startPurchase configures the order helper and
 * creates the order. The attached view must be an Activity, since it is cast for createOrder.
 */
package com.gallerio.industry_service.home.ui;

import android.app.Activity;
import android.view.View;

import com.gallerio.industry_service.pay.presenter.OrderCreatePresenter;
import com.gallerio.industry_service.pay.data.CommodityEntity;
import com.gallerio.industry_service.pay.data.PayApi;
import com.gallerio.industry_service.pay.data.ProductEntity;
import com.gallerio.network.HttpHelper;

public class ReservationPresenter implements ReservationContract.Presenter
{
    ReservationContract.View2 view;
    OrderCreatePresenter payHelper;
    PayApi payApi;
    public ReservationPresenter(OrderCreatePresenter payHelper, PayApi payApi){
        this.payHelper = payHelper;
        this.payApi = payApi;
    }

    @Override
    public void attachView(ReservationContract.View2 view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void purchase(View button) {
        HttpHelper.ResponseREST(payApi.getCommodityDetail("A001"),item ->{
            startPurchase(item,button);
        },null);
    }
    /**
     * Business id, type and address are set to empty strings. One ProductEntity is added, built
     * from the commodity's product_no with second argument 1, and the button goes to createOrder
     * unchanged.
     */
    void startPurchase(CommodityEntity item,View button){
        payHelper.setBusinessId("");
        payHelper.setBusinessType("");
        payHelper.setAddressId("");
        payHelper.addProduct(new ProductEntity(item.product_no,1));
        payHelper.createOrder((Activity) view,button,"/gallerio/buy_vip_success");
    }
}
