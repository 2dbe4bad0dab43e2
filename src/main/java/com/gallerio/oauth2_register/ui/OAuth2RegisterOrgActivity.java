/*
 * Collects an organisation registration form into one OrgRegisterDto and drives it through an
 * injected presenter. The form covers the organisation's name, card type and number, a phone, two
 * passwords, and the legal person's name, card type, number, sex, birth date and expiry date. Each
 * text change or spinner choice writes its value into the dto, asks the presenter to validate
 * where a check exists, and calls setRegisterInfo with the dto only when the check passes. The
 * presenter answers through the view methods, which fill spinners, set field errors, dim the next
 * button and show or hide the city and area layouts. onCreate has to inject and attach before it
 * asks for data. Pressing next submits the form, and next() navigates to the check-code route
 * carrying the dto.
 */
package com.gallerio.oauth2_register.ui;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemSelected;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.g.b;
import com.gallerio.oauth2_login.R;
import com.gallerio.oauth2_login.data.OrgRegisterDto;

import app.di.OAuth2Manager;
import app.register.di.RegisterComponentImpl;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

/**
 * The router opens this screen at this path.
 */
@Route(path = "/oauth/register_org")
public class OAuth2RegisterOrgActivity extends BaseRegisterActivity implements RegisterFormContract.RegisterFormView {
    @BindView(2131427714)
    Spinner addrProvinceSpinner;
    @BindView(2131427713)
    Spinner addrCitySpinner;
    @BindView(2131427712)
    Spinner addrAreaSpinner;
    @BindView(2131427715)
    Spinner orgCardTypeSpinner;
    @BindView(2131427789)
    Spinner legalSexSpinner;
    @BindView(2131427419)
    Button btnNextStepRegisterOrg;
    @BindView(2131427570)
    EditText orgNameView;
    @BindView(2131427569)
    EditText orgCardNumView;
    @BindView(2131427576)
    EditText phoneInputView;
    @BindView(2131427585)
    EditText pwdInputView;
    @BindView(2131427581)
    EditText pwd2InputView;
    @BindView(2131427568)
    EditText legalNameView;
    @BindView(2131427567)
    EditText legalCardNumView;
    @BindView(2131427663)
    Spinner personCardTypeSpinner;
    @BindView(2131427561)
    TextView legalBirthView;
    @BindView(2131427563)
    TextView legalExpiryView;
    /**
     * The area row is hidden when a province has no cities and shown again whenever districts
     * arrive.
     */
    @BindView(2131427603)
    View layoutAreaCityView;
    @BindView(2131427605)
    View layoutCityView;
    @BindView(2131427774)
    View btnOrgCardType;
    /**
     * The legal person's sex, birth and expiry rows are visible only while the selected legal card
     * type resolves to id 14.
     */
    @BindView(2131427625)
    View legalBirthLayout;
    @BindView(2131427632)
    View legalSexLayout;
    @BindView(2131427627)
    View legalExpiryLayout;

    /**
     * Null until onCreate injects it and again after onDestroy, so handlers only work between
     * those two points.
     */
    @Inject
    RegisterFormContract.RegisterFormPresenter presenter;

    /**
     * Filled by showIdCardTypes and showIdCardTypeOptions; the two card-type selection handlers
     * read items from these adapters by position.
     */
    ArrayAdapter<String> orgCardTypeAdapter, personCardTypeAdapter;
    /**
     * One dto instance is mutated by every handler and handed to the presenter each time, so the
     * presenter always sees the latest combined state.
     */
    OrgRegisterDto orgRegisterDto = new OrgRegisterDto();


    public void doNothing() {

    }

    @Override
    public void next() {
        // Passes the same dto the form has been filling to the check-code screen.
        navigateWithObject("/oauth/check_code", orgRegisterDto);
    }

    @Override
    public void setSubmitEnabled(boolean isEnabled) {

        // This changes only the button's alpha; the button stays clickable either way.
        if (!isEnabled) {
            btnNextStepRegisterOrg.setAlpha(0.5f);
        } else {
            btnNextStepRegisterOrg.setAlpha(1.0f);
        }
    }

    @Override
    public void showPasswordRuleError(String pwd) {
        // The parameter holds the message chosen by the presenter, not the password itself.
        pwdInputView.setError(pwd);
    }

    @Override
    public void showPasswordMismatch(String pwd) {
        pwd2InputView.setError(pwd);
    }

    @Override
    public void showIdCardTypes(String[] idCardTypes) {
        // Each call builds a new adapter, which replaces the spinner's items and its previous
        // selection.
        orgCardTypeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, idCardTypes);
        orgCardTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        orgCardTypeSpinner.setAdapter(orgCardTypeAdapter);
    }

    @Override
    public void showNameError(String message) {
        orgNameView.setError(message);
    }

    @Override
    public void showLegalNameError(String message) {
        legalNameView.setError(message);
    }

    @Override
    public void showIdCardTypeOptions(String[] personCardTypes, int selection) {
        personCardTypeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, personCardTypes);
        personCardTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        personCardTypeSpinner.setAdapter(personCardTypeAdapter);
        // The selection must be set after setAdapter, because installing an adapter resets the
        // spinner's position.
        personCardTypeSpinner.setSelection(selection);
    }

    @Override
    public void showIdCardError(String message) {
        orgCardNumView.setError(message);
    }

    @Override
    public void showLegalIdCardError(String message) {
        legalCardNumView.setError(message);
    }

    @Override
    public void showPhoneError(String message) {
        phoneInputView.setError(message);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the bound views below are used.
        setContentView(R.layout.activity_org_register);

        initToolbar("单位账号注册", true);
        setStatusBarWhite();
        // The four adapters come from the base activity, so the address and sex spinners share its
        // data.
        addrProvinceSpinner.setAdapter(firstAdapter);
        addrCitySpinner.setAdapter(secondAdapter);
        addrAreaSpinner.setAdapter(thirdAdapter);
        legalSexSpinner.setAdapter(genderAdapter);
        Calendar calendar = Calendar.getInstance();
        // Both date labels start at today, shown as year, month and day; Calendar.MONTH counts
        // from zero, so March reads 2 and displays as 3. The dto's date fields stay unset until a
        // date is picked.
        legalBirthView.setText(String.format("%d年%d月%d日", calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
        legalExpiryView.setText(String.format("%d年%d月%d日", calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)));
        // Set once before the presenter is attached, so every later setRegisterInfo call carries
        // this user type.
        orgRegisterDto.USER_TYPE = 2;
        // Injection fills presenter; attachView and the load calls below would fail on a null
        // presenter without it.
        RegisterComponentImpl.builder()
                .appComponent(OAuth2Manager.getInstance().getComponent())
                .build()
                .inject(this);
        // Attaching first lets the presenter's replies to the load calls reach the show methods of
        // this view.
        presenter.attachView(this);
        presenter.loadIdTypes();
        presenter.loadIdCardTypes();
        presenter.loadProvinces();

        registerFinishReceiver();

    }

    @Override
    public void showCities(String[] cities) {
        super.showCities(cities);
        layoutCityView.setVisibility(View.VISIBLE);
        // getSelectedItemPosition returns -1 when nothing is selected, so the position is clamped
        // to 0. For example, a fresh city spinner gives -1 and selectProvince(0) is called.
        int currentSelectedCity = addrCitySpinner.getSelectedItemPosition();
        if (cities.length > 0) {
            presenter.selectProvince(currentSelectedCity < 0 ? 0 : currentSelectedCity);
        } else {
            // With no cities, both the city and the area rows are hidden, because no district can
            // follow.
            layoutCityView.setVisibility(View.GONE);
            layoutAreaCityView.setVisibility(View.GONE);
        }

    }

    @Override
    public void showDistricts(String[] districts) {
        super.showDistricts(districts);
        // The area row is shown whenever districts arrive, even when the array is empty.
        layoutAreaCityView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProvinces(String[] provinces) {
        super.showProvinces(provinces);
        // Preselect Guangdong province
        for (int i = 0; i < provinces.length; i++) {
            // The first province whose name contains the text is selected; if none matches, the
            // spinner keeps its default position.
            String s = provinces[i];
            if (s.contains("广东")) {
                addrProvinceSpinner.setSelection(i);
                break;
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching before clearing the field means the presenter no longer holds this activity.
        presenter.detachView();
        presenter = null;
    }

    @OnTextChanged(2131427585)
    public void onPwdChange(CharSequence s, int start, int before, int count) {
        // The dto is updated before validation, so it tracks the typed text even while that text
        // is invalid; only a valid value triggers setRegisterInfo.
        orgRegisterDto.PWD = s.toString();
        boolean valid = presenter.validatePassword(s.toString());
        if (!valid) return;
        presenter.setRegisterInfo(orgRegisterDto);
    }

    @OnTextChanged(2131427581)
    public void onPwd2Change(CharSequence s, int start, int before, int count) {
        // Same pattern for the confirmation field: the dto is written first, and pushed only if
        // the confirmation check passes.
        orgRegisterDto.PWD1 = s.toString();
        boolean valid = presenter.checkPasswordConfirm(s.toString());
        if (!valid) return;
        presenter.setRegisterInfo(orgRegisterDto);
    }

    @OnClick(2131427419)
    public void onClickNext() {
        // Both passwords are re-read from their fields and the dto is pushed without checks, so
        // submitForm always works on the current text.
        orgRegisterDto.PWD = pwdInputView.getText().toString();
        orgRegisterDto.PWD1 = pwd2InputView.getText().toString();
        presenter.setRegisterInfo(orgRegisterDto);
        presenter.submitForm();
    }

    @OnItemSelected(2131427715)
    public void onOrgCardTypeSelect(AdapterView<?> parent, View view, int position, long id) {
        // Relies on showIdCardTypes having installed the adapter before any selection event
        // arrives.
        String cardType = orgCardTypeAdapter.getItem(position);
        orgRegisterDto.IDCARD_TYPE = cardType;
        presenter.setRegisterInfo(orgRegisterDto);
    }

    @OnTextChanged(2131427570)
    public void onOrgNameChange(CharSequence s, int start, int before, int count) {
        orgRegisterDto.NAME = s.toString();
        boolean valid = presenter.checkName(s.toString());
        if (!valid) return;
        presenter.setRegisterInfo(orgRegisterDto);
    }

    @OnTextChanged(2131427569)
    public void onOrgCardNumChange(CharSequence s, int start, int before, int count) {
        orgRegisterDto.IDCARD_NUMBER = s.toString();
        boolean valid = presenter.checkIdCardNumberPresent(s.toString());
        if (!valid) return;
        presenter.setRegisterInfo(orgRegisterDto);
    }

    @OnTextChanged(2131427576)
    public void onPhoneChange(CharSequence s, int start, int before, int count) {
        orgRegisterDto.PHONE = s.toString();
        boolean valid = presenter.checkPhone(s.toString());
        if (!valid) return;
        presenter.setRegisterInfo(orgRegisterDto);
    }

    @OnTextChanged(2131427568)
    public void onLegalPersonNameChange(CharSequence s, int start, int before, int count) {
        orgRegisterDto.LEGAL_NAME = s.toString();
        boolean valid = presenter.checkLegalName(s.toString());
        if (!valid) return;
        presenter.setRegisterInfo(orgRegisterDto);
    }

    @OnItemSelected(2131427663)
    public void onLegalPersonCardTypeSelect(AdapterView<?> parent, View view, int position, long id) {
        String cardType = personCardTypeAdapter.getItem(position);
        orgRegisterDto.LEGAL_IDCARD_TYPE = cardType;
        presenter.setRegisterInfo(orgRegisterDto);
        // The card type name is resolved through the presenter with 2 as the first argument; only
        // the id 14 counts as the case that shows the extra legal person rows.
        int cardTypeId = presenter.findIdCardTypeId(2, cardType);
        boolean isIdCard = cardTypeId == 14;
        if (isIdCard) {
            legalSexLayout.setVisibility(View.VISIBLE);
            legalBirthLayout.setVisibility(View.VISIBLE);
            legalExpiryLayout.setVisibility(View.VISIBLE);
        } else {
            legalSexLayout.setVisibility(View.GONE);
            legalBirthLayout.setVisibility(View.GONE);
            legalExpiryLayout.setVisibility(View.GONE);
        }
    }


    @OnTextChanged(2131427567)
    public void onLegalCardNumChange(CharSequence s, int start, int before, int count) {
        orgRegisterDto.LEGAL_IDCARD_NUMBER = s.toString();
        boolean valid = presenter.checkLegalIdCard(s.toString());
        if (!valid) return;
        presenter.setRegisterInfo(orgRegisterDto);
    }

    @OnItemSelected(2131427789)
    public void onSexSpinnerSelect(AdapterView<?> parent, View view, int position, long id) {
        // Spinner positions count from zero, so position 0 is stored as 1 and position 1 as 2.
        orgRegisterDto.LEGAL_SEX = position + 1;
        presenter.setRegisterInfo(orgRegisterDto);
    }

    private b optionsPicker;

    @OnClick(2131427561)
    public void onBirthViewClicked(View v) {
        Calendar calendar = Calendar.getInstance();
        // The picker opens on today's date. The calendar is captured by the listener and reused to
        // build the chosen date.
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(
                    DatePicker view, int year, int month, int dayOfMonth) {
                // set changes only the year, month and day, so the stored Date keeps the time of
                // day at which the dialog was opened.
                calendar.set(year, month, dayOfMonth);
                orgRegisterDto.LEGAL_BIRTH = new Date(calendar.getTimeInMillis());
                legalBirthView.setText(String.format("%d年%d月%d日", year, month + 1, dayOfMonth));
                presenter.setRegisterInfo(orgRegisterDto);
            }
        }
                , calendar.get(Calendar.YEAR)
                , calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();

    }

    @OnClick(2131427563)
    public void onExpiryViewClicked(View v) {
        Calendar calendar = Calendar.getInstance();
        // Works like the birth picker but writes the expiry field and its label.
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(
                    DatePicker view, int year, int month, int dayOfMonth) {
                calendar.set(year, month, dayOfMonth);
                orgRegisterDto.LEGAL_IDCARD_EXPIRY = new Date(calendar.getTimeInMillis());
                legalExpiryView.setText(String.format("%d年%d月%d日", year, month + 1, dayOfMonth));
                presenter.setRegisterInfo(orgRegisterDto);
            }
        }
                , calendar.get(Calendar.YEAR)
                , calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    @OnItemSelected(2131427714)
    public void onProvinceSelect(AdapterView<?> parent, View view, int position, long id) {
        // The dto is pushed unchanged, and then the presenter loads the districts for the chosen
        // province position.
        presenter.setRegisterInfo(orgRegisterDto);
        presenter.loadDistricts(position);
    }

    @OnItemSelected(2131427713)
    public void onCitySelect(AdapterView<?> parent, View view, int position, long id) {
        presenter.setRegisterInfo(orgRegisterDto);
        // A city selection passes its position to the presenter's selectProvince.
        presenter.selectProvince(position);
    }

    @OnItemSelected(2131427712)
    public void onAreaSelect(AdapterView<?> parent, View view, int position, long id) {
        presenter.setRegisterInfo(orgRegisterDto);
        // An area selection passes its position to selectZone after the dto is pushed.
        presenter.selectZone(position);
    }
}
