/*
 * Buys a VIP membership. buyVip fetches the commodity detail for a fixed code. showPaySheet then
 * puts that commodity's product, with quantity 1, into the order helper. It creates the order
 * against the attached activity and the given web view, with a route for the success page.
 */
package com.gallerio.industry_service.user.reservations;

import android.app.Activity;
import android.view.View;

import com.gallerio.Base.BaseView;
import com.gallerio.industry_service.pay.presenter.OrderCreatePresenter;
import com.gallerio.industry_service.pay.data.CommodityEntity;
import com.gallerio.industry_service.pay.data.PayApi;
import com.gallerio.industry_service.pay.data.ProductEntity;
import com.gallerio.network.HttpHelper;

/**
 * 购买会员服务
 */
public class VipPurchasePresenter implements MyReservationsContract.Presenter {
    PayApi payApi;
    OrderCreatePresenter payHelper;

    public VipPurchasePresenter(OrderCreatePresenter payHelper, PayApi payApi){
        this.payHelper = payHelper;
        this.payApi = payApi;
    }
    MyReservationsContract.View2 view;
    @Override
    public void attachView(BaseView view) {
        // The cast throws ClassCastException unless the view is a MyReservationsContract.View2.
        this.view = (MyReservationsContract.View2) view;
    }

    @Override
    public void detachView() {

    }

    @Override
    public void buyVip(View view) {
        HttpHelper.ResponseREST(payApi.getCommodityDetail("A001"), entity -> {
            // 获取到商品后, 下单购买, 显示支付页面
            showPaySheet(entity,view);
        },null);
    }


    void showPaySheet(CommodityEntity entity, View webContent){
        payHelper.setBusinessId("");
        payHelper.setBusinessType("");
        payHelper.setAddressId("");
        payHelper.addProduct(new ProductEntity(entity.product_no,1));
        // The attached view must also be an Activity for this cast; a null entity fails earlier,
        // at entity.product_no.
        payHelper.createOrder((Activity) view,webContent,"/gallerio/buy_vip_success");
    }
}
