/*
 * Shared base for registration screens. onCreate builds three initially empty spinner adapters,
 * used for province, city and district lists, plus a fixed two-entry gender adapter. Subclasses
 * refill the three lists through showProvinces, showCities and showDistricts. The register-success
 * receiver is registered only if a subclass calls registerFinishReceiver, and onDestroy
 * unregisters it only in that case.
 */
package com.gallerio.oauth2_register.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import com.gallerio.Base.IBaseActivity;

import java.util.ArrayList;

public class BaseRegisterActivity extends IBaseActivity {
    BroadcastReceiver finishReceiver;

    ArrayAdapter<String> firstAdapter ;
    ArrayAdapter<String> secondAdapter ;
    ArrayAdapter<String> thirdAdapter ;
    ArrayAdapter<String> genderAdapter ;


    /**
     * Each screen that calls this finishes when the register-success action below is broadcast, so
     * all such screens close together.
     */
    void registerFinishReceiver(){
        finishReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                finish();
            }
        };

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.gallerio.oauth2_login.OAUTH2_REGISTER_SUCCESS");

        registerReceiver(finishReceiver, intentFilter);
    }

    /**
     * Clear followed by addAll replaces the whole list, and an empty array leaves the spinner
     * empty. Calling this before onCreate throws NullPointerException because the adapter does not
     * exist yet.
     */
    public  @CallSuper
    void showProvinces(String[] data){
        firstAdapter.clear();
        firstAdapter.addAll(data);
    }

    public @CallSuper  void showCities(String[] data){
        secondAdapter.clear();
        secondAdapter.addAll(data);
    }

    public @CallSuper void showDistricts(String[] data){
        thirdAdapter.clear();
        thirdAdapter.addAll(data);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Backed by a mutable ArrayList so that clear and addAll work; an adapter built over a
        // plain array would reject them.
        firstAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                new ArrayList<>());

        // Specify the layout to use when the list of choices appears
        firstAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


        secondAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                new ArrayList<>());

        // Specify the layout to use when the list of choices appears
        secondAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


        thirdAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                new ArrayList<>());

        // Specify the layout to use when the list of choices appears
        thirdAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Built over a fixed array, so unlike the other three adapters this one cannot be cleared
        // or extended.
        genderAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item,
                new String[] {"男", "女"});

        // Specify the layout to use when the list of choices appears
        genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Covers the case where registerFinishReceiver was never called, because unregistering an
        // unknown receiver throws.
        if(finishReceiver!=null) {
            unregisterReceiver(finishReceiver);
        }
    }
}
