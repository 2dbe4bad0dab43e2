/*
 * Builds one business order from the address, business id, business type and products gathered by
 * the setters and addProduct, then createOrder posts it through payApi. On a server answer it
 * saves the order in payRepository, pops up the payment-channel dialog anchored to the given view,
 * and hands the order to orderCallback if one is set.
 */
package com.gallerio.industry_service.pay.presenter;

import android.app.Activity;
import android.view.View;

import com.gallerio.Base.Callback;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.pay.data.BusinessOrderCreateDto;
import com.gallerio.industry_service.pay.data.BusinessOrderEntity;
import com.gallerio.industry_service.pay.data.PayApi;
import com.gallerio.industry_service.pay.data.PayRepository;
import com.gallerio.industry_service.pay.data.ProductEntity;
import com.gallerio.industry_service.pay.ui.PayChannelDialog;
import com.gallerio.network.HttpHelper;
import com.gallerio.ui.BasePopupWindow;

import java.util.ArrayList;
import java.util.List;

public class OrderCreatePresenter {

    /**
     * One request object lives as long as the presenter; its fields are overwritten, not reset, so
     * values set for one order stay in place for the next.
     */
    BusinessOrderCreateDto orderRequest= new BusinessOrderCreateDto();
    List<ProductEntity> selectedProducts = new ArrayList<>();
    Callback<BusinessOrderEntity> orderCallback;
    PayApi payApi;
    PayRepository payRepository;

    public OrderCreatePresenter(PayRepository payRepository, PayApi api){
        this.payRepository = payRepository;
        this.payApi = api;
    }

    public void setAddressId(String address_id) {
        this.orderRequest.address_id = address_id;
    }

    public void setBusinessId(String business_id) {
        this.orderRequest.business_id = business_id;
    }

    public void setBusinessType(String business_type) {
        this.orderRequest.business_type = business_type;
    }

    /**
     * Products are appended, and duplicates are kept, until createOrder sends them and empties
     * the list.
     */
    public void addProduct(ProductEntity product) {
        selectedProducts.add(product);
    }

    public void setOrderCallback(Callback<BusinessOrderEntity> orderCallback){
        this.orderCallback = orderCallback;
    }

    public void createOrder(Activity context, View anchor, String title){

        // The sized array lets toArray fill it in place; with no products the order carries an
        // empty array, not null.
        orderRequest.product_list = new ProductEntity[selectedProducts.size()];
        orderRequest.product_list = selectedProducts.toArray(orderRequest.product_list);
        // The list is emptied as soon as it is copied, before the request returns, so products
        // added afterwards belong to the next order even if this one fails.
        selectedProducts.clear();
        HttpHelper.ResponseREST(payApi.createOrder(orderRequest),(BusinessOrderEntity entity) -> {
            payRepository.setCurrentBusinessOrder(entity);
            ((PayChannelDialog) BasePopupWindow.createPopup(context,R.layout.dialog_pay_channel, PayChannelDialog.class))
                    .showPopup(anchor,"支付方式",true);
            // The callback is optional; the dialog is shown whether or not one is set.
            if(orderCallback != null){
                orderCallback.invoke(entity);
            }
        },null);

    }
}
