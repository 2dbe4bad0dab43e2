/*
 * Drives the VIP purchase screen. receiveMember asks the contacts API for membership and reports
 * the outcome to the attached view. payVip fetches a commodity and hands it to the order router to
 * create an order. receiveMember ignores responses that arrive after detachView, because they find
 * no view.
 */
package com.gallerio.industry_service.contacts.ui.yellow_page;

import android.app.Activity;
import android.view.View;

import com.gallerio.industry_service.contacts.data.ContactsApi;
import com.gallerio.industry_service.pay.presenter.OrderCreatePresenter;
import com.gallerio.industry_service.pay.data.CommodityEntity;
import com.gallerio.industry_service.pay.data.PayApi;
import com.gallerio.industry_service.pay.data.ProductEntity;
import com.gallerio.network.HttpHelper;

public class VipBuyPresenter implements VipBuyContract.Presenter{
    VipBuyContract.View2 view;
    OrderCreatePresenter router;
    PayApi payApi;
    ContactsApi contactsApi;

    public VipBuyPresenter(OrderCreatePresenter router, PayApi payApi, ContactsApi contactsApi) {
        this.router = router;
        this.payApi = payApi;
        this.contactsApi = contactsApi;
    }

    @Override
    public void attachView(VipBuyContract.View2 view) {
        this.view = view;
    }

    /**
     * Fetches the commodity with the fixed code "A002" and, once it arrives, opens the pay page
     * anchored at the given view.
     */
    void payVip(View anchor) {
        HttpHelper.ResponseREST(payApi.getCommodityDetail("A002"),(entity) -> {
            openPayPage(entity, anchor);
        },null);
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void receiveMember(View anchor) {
        // A non-null Item means membership was granted; otherwise the server's Message is shown as
        // a toast.
        HttpHelper.ResponseRESTResult(contactsApi.receiveMember(),(response) -> {
            if (view == null) return;
            if (response.Item != null) {
                view.showMemberSuccess();
            } else {
                view.showToast(response.Message);
            }
        }, null);
    }

    /**
     * Sets the router's business fields and a single product with quantity one, then creates the
     * order. The attached view must be an Activity for the cast, and a route path is passed along
     * with the anchor.
     */
    void openPayPage(CommodityEntity entity, View anchor) {
        router.setBusinessId("业务编号");
        router.setBusinessType("业务类型");
        router.setAddressId("收货地址编号");
        //商品信息
        router.addProduct(new ProductEntity(entity.product_no, 1));
        router.createOrder((Activity) view, anchor, "/gallerio/buy_vip_success");
    }
}
