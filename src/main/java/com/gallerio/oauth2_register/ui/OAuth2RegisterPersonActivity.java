/*
 * Collects a personal account registration form and hands it to the next screen. Every text
 * watcher, spinner selection and date picker writes into the single registerDto, then usually
 * pushes it to the injected presenter with setRegisterInfo. The presenter reports back through the
 * RegisterFormView methods, which show field errors, fill the card-type and address spinners and
 * dim the submit button. The address spinners form a chain: showProvinces, showCities and
 * showDistricts adjust them, and each selection asks the presenter for the next level. The button
 * calls submitForm, and next forwards the DTO to the check-code route.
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
import com.gallerio.oauth2_login.R;
import com.gallerio.oauth2_login.R2;
import com.gallerio.oauth2_login.data.PersonRegisterDto;

import app.di.OAuth2Manager;
import app.register.di.RegisterComponentImpl;

import java.util.Calendar;
import java.util.Date;

import javax.inject.Inject;

@Route(path = "/oauth/register_person")
public class OAuth2RegisterPersonActivity extends BaseRegisterActivity implements RegisterFormContract.RegisterFormView {
    @BindView(R2.id.btn_next_step_register_person)
    Button btnNextStep;
    @BindView(R2.id.input_phone_register)
    EditText phoneInputView;
    @BindView(R2.id.input_pwd_register_person)
    EditText pwdInputView;
    @BindView(R2.id.input_pwd2_register_person)
    EditText pwd2InputView;
    @BindView(R2.id.input_person_name_register_org)
    EditText nameInputView;
    @BindView(R2.id.input_person_idcard_register_person)
    EditText personCardView;

    @BindView(R2.id.per_card_type_spinner)
    Spinner personCardTypeSpinner;
    ArrayAdapter<String> personCardTypeAdapter;

    @BindView(R2.id.per_addr_area_spinner)
    Spinner addrAreaSpinner;
    @BindView(R2.id.per_addr_city_spinner)
    Spinner addrCitySpinner;
    @BindView(R2.id.per_addr_province_spinner)
    Spinner addrProvinceSpinner;

    @BindView(R2.id.layout_addr_area_register_per)
    View layoutAreaCityView;
    @BindView(R2.id.layout_addr_city_register_per)
    View layoutCityView;


    @BindView(R2.id.per_sex_spinner)
    Spinner sexSpinner;

    @BindView(R2.id.input_birth_per)
    TextView birthView;
    @BindView(R2.id.input_expiry_per)
    TextView expiryView;


    @BindView(R2.id.layout_expiry_person_register)
    View expiryLayout;
    @BindView(R2.id.layout_birth_person_register)
    View birthLayout;
    @BindView(R2.id.layout_sex_person_register)
    View sexLayout;


    /**
     * One DTO instance is written by every handler below and handed whole to setRegisterInfo and
     * to navigateWithObject; no handler replaces it with a new one.
     */
    PersonRegisterDto registerDto = new PersonRegisterDto();

    /**
     * Null until the component injects it in onCreate, so no presenter call may run before that
     * point.
     */
    @Inject
    RegisterFormContract.RegisterFormPresenter presenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_register);
        initToolbar("个人账号注册", true);

        // These adapters come from BaseRegisterActivity; the show overrides below call the super
        // versions before changing selection or visibility on these spinners.
        addrProvinceSpinner.setAdapter(firstAdapter);
        addrCitySpinner.setAdapter(secondAdapter);
        addrAreaSpinner.setAdapter(thirdAdapter);

        sexSpinner.setAdapter(genderAdapter);
        // Both date labels start at today's date. Calendar.MONTH is zero-based, so March reads 2
        // and is printed as 3. BIRTH and IDCARD_EXPIRY stay unset until the user picks a date in a
        // dialog.
        Calendar calendar = Calendar.getInstance();

        birthView.setText(String.format("%d年%d月%d日", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DATE)));
        expiryView.setText(String.format("%d年%d月%d日", calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DATE)));
        setStatusBarWhite();

        // The user type is fixed at 1 for this personal form before any handler pushes the DTO.
        this.registerDto.USER_TYPE = 1;

        // Injection must come before attachView and the two load calls, because presenter is only
        // assigned here.
        RegisterComponentImpl.builder()
                .appComponent(OAuth2Manager.getInstance().getComponent())
                .build()
                .inject(this);
        presenter.attachView(this);
        presenter.loadIdCardTypes();
        presenter.loadProvinces();
        registerFinishReceiver();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        presenter.detachView();
    }

    @Override
    public void showLegalNameError(String msg) {

    }

    @Override
    public void showLegalIdCardError(String msg) {

    }

    @Override
    public void showIdCardError(String msg) {
        // setError marks the EditText with an error icon and shows msg as a popup when the field
        // is focused.
        this.personCardView.setError(msg);
    }

    @Override
    public void showPasswordMismatch(String msg) {
        this.pwd2InputView.setError(msg);
    }

    @Override
    public void showPasswordRuleError(String msg) {
        this.pwdInputView.setError(msg);
    }

    @Override
    public void showPhoneError(String msg) {
        this.phoneInputView.setError(msg);
    }

    @Override
    public void showNameError(String msg) {
        this.nameInputView.setError(msg);
    }

    @Override
    public void showIdCardTypes(String[] typeList) {

    }

    @Override
    public void showIdCardTypeOptions(String[] typeList, int selectIndex) {
        // The adapter is rebuilt each time card types arrive; onLegalPersonCardTypeSelect reads
        // labels through this field, so it must exist before the spinner can report a selection.
        personCardTypeAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, typeList);
        personCardTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        personCardTypeSpinner.setAdapter(personCardTypeAdapter);
        this.personCardTypeSpinner.setSelection(selectIndex);
    }

    @Override
    public void showProvinces(String[] provinces) {
        super.showProvinces(provinces);
        // Preselect the first province whose name contains "广东"
        for (int i = 0; i < provinces.length; i++) {
            // The loop stops at the first match; with no match the spinner keeps whatever
            // selection its adapter gave it.
            if (provinces[i].contains("广东")) {
                this.addrProvinceSpinner.setSelection(i);
                break;
            }
        }
    }

    @Override
    public void showDistricts(String[] districts) {
        super.showDistricts(districts);
        // The area row is shown whenever districts arrive, even for an empty list.
        this.layoutAreaCityView.setVisibility(View.VISIBLE);

    }

    @Override
    public void showCities(String[] cities) {
        super.showCities(cities);
        this.layoutCityView.setVisibility(View.VISIBLE);
        // getSelectedItemPosition returns -1 when nothing is selected; that case is mapped to 0,
        // so with 5 cities and no selection selectProvince(0) runs.
        int selected = this.addrCitySpinner.getSelectedItemPosition();
        if (cities.length > 0) {
            presenter.selectProvince(selected < 0 ? 0 : selected);
        } else {
            // An empty city list hides both the city row and the area row.
            this.layoutCityView.setVisibility(View.GONE);
            this.layoutAreaCityView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        // Only the opacity changes, 0.5 when disabled and 1 when enabled; setEnabled is not
        // called, so taps still reach onClickNext.
        if (!enabled) {
            btnNextStep.setAlpha(0.5f);
        } else {
            btnNextStep.setAlpha(1f);
        }

    }

    @Override
    public void next() {
        // Forwards the DTO object to the check-code route through the inherited
        // navigateWithObject.
        navigateWithObject("/oauth/check_code", registerDto);
    }


    @OnTextChanged(value = R2.id.input_phone_register)
    public void onPhoneChange(CharSequence s, int start,
                              int before, int count) {
        // The DTO keeps the raw text even when the check fails; only the push to the presenter is
        // skipped. The password, confirmation, name and ID-card handlers follow the same pattern.
        registerDto.PHONE = s.toString();
        boolean r = presenter.checkPhone(s.toString());
        if (!r) {
            return;
        }
        presenter.setRegisterInfo(registerDto);
    }


    @OnTextChanged(R2.id.input_pwd_register_person)
    public void onPWDChange(CharSequence s, int start,
                            int before, int count) {
        registerDto.PWD = s.toString();
        boolean r = presenter.validatePassword(s.toString());
        if (!r) {
            return;
        }
        presenter.setRegisterInfo(registerDto);
    }

    @OnTextChanged(R2.id.input_pwd2_register_person)
    public void onPWD2Change(CharSequence s, int start,
                             int before, int count) {
        // PWD1 holds the confirmation text; checkPasswordConfirm receives only this value, not
        // PWD.
        registerDto.PWD1 = s.toString();
        boolean r = presenter.checkPasswordConfirm(s.toString());
        if (!r) {
            return;
        }
        presenter.setRegisterInfo(registerDto);
    }

    @OnTextChanged(R2.id.input_person_name_register_org)
    public void onNameChange(CharSequence s, int start,
                             int before, int count) {
        registerDto.NAME = s.toString();
        boolean r = presenter.checkName(s.toString());
        if (!r) {
            return;
        }
        presenter.setRegisterInfo(registerDto);
    }


    @OnTextChanged(value = R2.id.input_person_idcard_register_person, callback = OnTextChanged.Callback.TEXT_CHANGED)
    public void onIdCardChange(CharSequence s, int start,
                               int before, int count) {
        this.registerDto.IDCARD_NUMBER = s.toString();
        boolean r = presenter.checkIdCardNumber(s.toString());
        if (!r) {
            return;
        }
        presenter.setRegisterInfo(registerDto);
    }

    @OnItemSelected(R2.id.per_card_type_spinner)
    public void onLegalPersonCardTypeSelect(AdapterView<?> _parent, View _view, int position, long id) {
        // The DTO stores the label string, while findIdCardTypeId maps that label to a numeric id
        // used only to choose which rows to show.
        String text = personCardTypeAdapter.getItem(position);
        registerDto.IDCARD_TYPE = text;

        presenter.setRegisterInfo(registerDto);
        int type = presenter.findIdCardTypeId(2, text);
        // Card type 14 also asks for sex, birth date and expiry date
        if (type == 14) {
            sexLayout.setVisibility(View.VISIBLE);
            birthLayout.setVisibility(View.VISIBLE);
            expiryLayout.setVisibility(View.VISIBLE);
        } else {
            sexLayout.setVisibility(View.GONE);
            birthLayout.setVisibility(View.GONE);
            expiryLayout.setVisibility(View.GONE);

        }
    }

    @OnItemSelected(R2.id.per_addr_area_spinner)
    public void onAreaSelect(AdapterView<?> _parent, View _view, int position, long id) {
        // Each address handler pushes the DTO before asking the presenter for the next level; none
        // writes the chosen position into registerDto itself.
        presenter.setRegisterInfo(registerDto);
        presenter.selectZone(position);
    }

    @OnItemSelected(R2.id.per_addr_city_spinner)
    public void onCitySelect(AdapterView<?> _parent, View _view, int position, long id) {
        presenter.setRegisterInfo(registerDto);
        // The city position is passed to selectProvince, the same call showCities makes with the
        // current city position.
        presenter.selectProvince(position);
    }


    @OnItemSelected(R2.id.per_addr_province_spinner)
    public void onProvinceSelect(AdapterView<?> _parent, View _view, int position, long id) {
        presenter.setRegisterInfo(registerDto);
        // A province choice requests its districts by position.
        presenter.loadDistricts(position);
    }

    @OnItemSelected(R2.id.per_sex_spinner)
    public void onSexSpinnerSelect(AdapterView<?> _parent, View _view, int position, long id) {
        // SEX is one-based: position 0 gives 1, position 1 gives 2.
        registerDto.SEX=position + 1;
        presenter.setRegisterInfo(registerDto);
    }


    @OnClick(R2.id.btn_next_step_register_person)
    public void onClickNext() {
        // Both password fields are re-read so the DTO matches the on-screen text at submit time,
        // and the presenter receives that DTO before submitForm.
        registerDto.PWD = pwdInputView.getText().toString();
        registerDto.PWD1 = pwd2InputView.getText().toString();
        presenter.setRegisterInfo(registerDto);
        presenter.submitForm();
    }


    @OnClick(R2.id.input_expiry_per)
    public void onExpiryViewClicked(View _view) {
        // Calendar.getInstance keeps the current time of day and set(year, month, day) changes
        // only the date, so the stored Date carries the time the dialog opened. The dialog always
        // opens on today, not on a previously chosen date.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                calendar.set(year, month, dayOfMonth);
                registerDto.IDCARD_EXPIRY = new Date(calendar.getTimeInMillis());
                // DatePicker months are zero-based like Calendar, so month goes straight into set
                // but is printed plus one.
                expiryView.setText(String.format("%d年%d月%d日", year, month + 1, dayOfMonth));
                presenter.setRegisterInfo(registerDto);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE)).show();
    }

    @OnClick(R2.id.input_birth_per)
    public void onBirthViewClicked(View _view) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                calendar.set(year, month, dayOfMonth);
                // Same flow as the expiry picker, writing BIRTH instead of IDCARD_EXPIRY.
                registerDto.BIRTH = new Date(calendar.getTimeInMillis());
                birthView.setText(String.format("%d年%d月%d日", year, month + 1, dayOfMonth));
                presenter.setRegisterInfo(registerDto);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE)).show();
    }
}
