/*
 * Defines the two sides of the registration form screen: the presenter loads region and ID-type
 * lists, validates input and submits, and pushes lists, per-field errors, the submit button state
 * and navigation to the view through the view interface.
 */
package com.gallerio.oauth2_register.ui;

import com.gallerio.oauth2_login.data.RegisterDto;

public interface RegisterFormContract {
    interface RegisterFormView {
        void showNameError(String error);

        void showProvinces(String[] items);

        void showCities(String[] items);

        void showDistricts(String[] items);

        void showIdCardError(String error);

        void showLegalNameError(String error);

        void showLegalIdCardError(String error);

        void showPhoneError(String error);

        void showPasswordRuleError(String error);

        void showPasswordMismatch(String error);

        void setSubmitEnabled(boolean enabled);

        void showToast(String msg);

        void next();
        
        void showIdCardTypes(String[] types);

        /**
         * defaultPosition is an index into options that marks the entry to preselect.
         */
        void showIdCardTypeOptions(String[] options, int defaultPosition);
    }

    interface RegisterFormPresenter {
        void setRegisterInfo(RegisterDto dto);

        void loadProvinces();

        void loadDistricts(int provincePos);

        /**
         * cityPos is a position in the list last sent through showCities; the presenter then loads
         * that city's districts.
         */
        void selectProvince(int cityPos);

        void selectZone(int zonePos);

        boolean checkName(String name);

        boolean checkPhone(String phone);

        boolean checkIdCardNumberPresent(String idcardNumber);

        boolean checkIdCardNumber(String idcardNumber);

        boolean checkLegalName(String name);

        boolean checkLegalIdCard(String idcard);

        boolean validatePassword(String password);

        boolean checkPasswordConfirm(String password);

        void submitForm();

        void attachView(RegisterFormView view);

        void detachView();

        void loadIdTypes();
        
        int findIdCardTypeId(int idCardTypePos, String idCardType);

        void loadIdCardTypes();
    }
}
