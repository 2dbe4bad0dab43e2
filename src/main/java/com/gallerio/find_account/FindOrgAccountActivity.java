/*
 * Collects a legal-person account-recovery form (organisation ID and name, legal representative's
 * ID and name, phone, image captcha and SMS code), then hands it to the presenter and opens the
 * credit step. onCreate injects the presenter, attaches this view and asks it asynchronously for
 * the two ID-type lists and the captcha image, whose callbacks fill the spinners and the image.
 * Text-change handlers keep the Next button enabled only while all seven text fields are
 * non-empty. The send-SMS click verifies the captcha and phone through the presenter and starts a
 * 60-second resend lock. Next builds a FindAccountInfoDto and, on presenter success, starts
 * FindAccountCreditActivity for a result that may close this screen.
 */
package com.gallerio.find_account;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemSelected;
import butterknife.OnTextChanged;

import com.bumptech.glide.Glide;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.find_account.data.FindAccountInfoDto;
import com.gallerio.oauth2_login.R;
import com.gallerio.oauth2_login.R2;
import com.gallerio.oauth2_login.di.LoginModule;

import app.di.CertTypes;
import app.di.OAuth2Manager;

import java.util.Calendar;

import javax.inject.Inject;

/**
 * 找回法人用户账号界面
 */
public class FindOrgAccountActivity extends IBaseActivity implements FindAccountContract.View2 {

    /**
     * Request code for the credit step; onActivityResult matches it to decide whether to close
     * this screen.
     */
    public static final int REQUEST_CREDIT = 2003;

    @BindView(R2.id.input_idcard_org_find_account)
    EditText inputOrgCardNumView;
    @BindView(R2.id.input_idcardtype_org_find_account)
    Spinner orgCardTypeSpinner;

    @BindView(R2.id.input_username_org_find_account)
    EditText inputOrgNameView;
    @BindView(R2.id.input_legal_idcardnum_org_find_account)
    EditText inputLegalCardNum;

    @BindView(R2.id.input_legal_name_org_find_account)
    EditText inputLegalName;
    @BindView(R2.id.input_legal_idcardtype_org_find_account)
    Spinner personCardTypeSpinner;

    @BindView(R2.id.input_phone_org_find_account)
    EditText inputPhone;
    @BindView(R2.id.input_validcode_org_find_account)
    EditText inputCode;

    @BindView(R2.id.input_phonecode_org_find_account)
    EditText inputPhoneCode;
    @BindView(R2.id.send_msg_org_find_account)
    TextView btnSendMsg;

    @BindView(R2.id.btn_next_org_find_account_inputinfo)
    Button btnNext;
    @BindView(R2.id.validcode_image_org_find_account)
    ImageView imgValidCode;
    @Inject
    FindAccountContract.Presenter presenter;

    @BindView(R2.id.spinner_legal_sex_org_find_account)
    Spinner legalSexSpinner;
    @BindView(R2.id.input_legal_birth_org_find_account)
    TextView legalBirthView;
    @BindView(R2.id.input_legal_expiry_org_find_account)
    TextView legalExpiryView;

    @BindView(R2.id.layout_legal_sex_org_find_account)
    View legalSexLayout;
    @BindView(R2.id.layout_legal_birth_org_find_account)
    View legalBirthLayout;
    @BindView(R2.id.layout_legal_expiry_org_find_account)
    View legalExpiryLayout;

    CountDownTimer countDownTimer;
    /**
     * Resend lock length in milliseconds: 60 * 1000 = 60000, shown as a countdown in seconds on
     * btnSendMsg.
     */
    int countDownMillis = 60 * 1000;
    /**
     * Both calendars start at the current moment and hold the picker's last choice; they are
     * submitted only for the ID type whose id is 14.
     */
    Calendar legalBirthCalendar = Calendar.getInstance();
    Calendar legalExpiryCalendar = Calendar.getInstance();

    ArrayAdapter<String> orgCardTypeAdapter;
    ArrayAdapter<String> personCardTypeAdapter;
    ArrayAdapter<String> legalSexAdapter;

    @OnItemSelected(R2.id.spinner_legal_sex_org_find_account)
    public void onSexSpinnerSelect(AdapterView<?> adapterView, View view, int i, long id) {
    }

    /**
     * Enabling needs all seven text fields non-empty; a single empty field, such as a blank SMS
     * code, keeps Next disabled. Each field's OnTextChanged handler calls this, so the state is
     * recomputed on every keystroke.
     */
    void updateNextButtonState() {
        boolean enableBtn = !inputOrgCardNumView.getText().toString().isEmpty()
                && !inputOrgNameView.getText().toString().isEmpty()
                && !inputLegalCardNum.getText().toString().isEmpty()
                && !inputLegalName.getText().toString().isEmpty()
                && !inputPhone.getText().toString().isEmpty()
                && !inputCode.getText().toString().isEmpty()
                && !inputPhoneCode.getText().toString().isEmpty();
        btnNext.setEnabled(enableBtn);
    }

    /**
     * Preselects the first entry equal to 身份证; if none matches, selected stays 0 and the first
     * entry is shown. Setting the selection lets onPersonCardTypeSelect run and show or hide the
     * sex, birth and expiry rows for that type.
     */
    void initPersonCardTypes(String[] array) {
        int selected = 0;
        for (int i = 0; i < array.length; i++) {
            if (array[i].equals("身份证")) {
                selected = i;
                break;
            }
        }
        //填充身份证号类型
        personCardTypeAdapter =
                new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, array);
        personCardTypeAdapter.setDropDownViewResource
                (android.R.layout.simple_spinner_dropdown_item);
        personCardTypeSpinner.setAdapter(personCardTypeAdapter);
        personCardTypeSpinner.setSelection(selected);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //后续页面完成后关闭本页
        if (requestCode == REQUEST_CREDIT) {
            if (resultCode == CertTypes.DEFAULT_CERT_CODE) {
                setResult(CertTypes.DEFAULT_CERT_CODE);
                finish();
            }
        }
    }

    @OnClick(R2.id.input_legal_birth_org_find_account)
    public void onBirthViewClicked(View v) {
        // The dialog opens on the date already stored in legalBirthCalendar, so reopening it shows
        // the previous choice.
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                // DatePicker months are zero-based, the same as Calendar, so the month goes into
                // the calendar unchanged and gets +1 only for display: picking March gives month
                // 2, stored as 2 and shown as 3.
                legalBirthCalendar.set(year, month, day);
                legalBirthView.setText(String.format("%d年%d月%d日", year, month + 1, day));
            }
        }, legalBirthCalendar.get(Calendar.YEAR),
                legalBirthCalendar.get(Calendar.MONTH),
                legalBirthCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * The checks run in on-screen order and stop at the first empty field, so only one error is
     * marked per tap even when several fields are blank.
     */
    @OnClick(R2.id.btn_next_org_find_account_inputinfo)
    void onClickNext(View v) {
        if (inputOrgCardNumView.getText().toString().isEmpty()) {
            inputOrgCardNumView.setError("注册证件号不能为空");
            return;
        }
        if (inputOrgNameView.getText().toString().isEmpty()) {
            inputOrgNameView.setError("企业名称不能为空");
            return;
        }
        if (inputLegalCardNum.getText().toString().isEmpty()) {
            inputLegalCardNum.setError("法定代表人证件号码不能为空");
            return;
        }
        if (inputLegalName.getText().toString().isEmpty()) {
            inputLegalName.setError("法定代表人姓名不能为空");
            return;
        }
        if (inputPhone.getText().toString().isEmpty()) {
            inputPhone.setError("手机号不能为空");
            return;
        }
        if (inputCode.getText().toString().isEmpty()) {
            inputCode.setError("请填写验证码！");
            return;
        }
        if (inputPhoneCode.getText().toString().isEmpty()) {
            inputPhoneCode.setError("请填写短息验证码！");
            return;
        }

        final FindAccountInfoDto dto = new FindAccountInfoDto();
        // Spinner entries are display strings; the presenter converts each selected label to the
        // numeric type id that the DTO carries.
        dto.idcard_type_id = presenter.checkIdFormat((String) orgCardTypeSpinner.getSelectedItem());
        dto.idcard_number = inputOrgCardNumView.getText().toString();
        dto.name = inputOrgNameView.getText().toString();
        dto.legal_idcard_type_id =
                presenter.checkPhoneFormat((String) personCardTypeSpinner.getSelectedItem());
        dto.legal_idcard_number = inputLegalCardNum.getText().toString();
        dto.legal_name = inputLegalName.getText().toString();
        dto.code = inputCode.getText().toString();
        dto.phone = inputPhone.getText().toString();
        dto.phoneCode = inputPhoneCode.getText().toString();

        // Sex, birth and expiry are filled only when the legal representative's type id is 14, the
        // same case in which onPersonCardTypeSelect shows those rows. Sex is the spinner position
        // + 1, so 男 (position 0) becomes 1 and 女 (position 1) becomes 2.
        if (dto.legal_idcard_type_id == 14) {
            dto.sex = legalSexSpinner.getSelectedItemPosition() + 1;
            dto.birth = legalBirthCalendar.getTime();
            dto.idcard_expiry = legalExpiryCalendar.getTime();
        }

        // The key returned by the presenter is passed on as a string next to the DTO; the result
        // comes back through onActivityResult with REQUEST_CREDIT.
        presenter.submitAccountInfo(dto, new FindAccountContract.Callback2() {
            @Override
            public void onSuccess(Object key) {
                Intent intent = new Intent(FindOrgAccountActivity.this, FindAccountCreditActivity.class);
                intent.putExtra("info", dto);
                intent.putExtra("key", key.toString());
                startActivityForResult(intent, REQUEST_CREDIT);
            }
        });
    }

    /**
     * Applies the same checks as Next except the SMS code, which the user can only have after this
     * step succeeds.
     */
    @OnClick(R2.id.send_msg_org_find_account)
    void onClickSendMsg(View v) {
        if (inputOrgCardNumView.getText().toString().isEmpty()) {
            inputOrgCardNumView.setError("注册证件号不能为空");
            return;
        }
        if (inputOrgNameView.getText().toString().isEmpty()) {
            inputOrgNameView.setError("企业名称不能为空");
            return;
        }
        if (inputLegalCardNum.getText().toString().isEmpty()) {
            inputLegalCardNum.setError("法定代表人证件号码不能为空");
            return;
        }
        if (inputLegalName.getText().toString().isEmpty()) {
            inputLegalName.setError("法定代表人姓名不能为空");
            return;
        }
        if (inputPhone.getText().toString().isEmpty()) {
            inputPhone.setError("手机号不能为空");
            return;
        }
        if (inputCode.getText().toString().isEmpty()) {
            inputCode.setError("请输入验证码");
            return;
        }

        // Sends the image captcha, the phone and the organisation ID number; the countdown and
        // toast start only in the success callback, so the send button stays usable if
        // verification fails.
        presenter.verifyIdentity(inputCode.getText().toString(),
                inputPhone.getText().toString(),
                inputOrgCardNumView.getText().toString(),
                new FindAccountContract.Callback2() {
                    @Override
                    public void onSuccess(Object o) {
                        startCountDown();
                        showToast("短信已发送");
                    }
                });
    }

    /**
     * Tapping the captcha image requests a new one and puts its bytes into the same ImageView
     * through Glide.
     */
    @OnClick(R2.id.validcode_image_org_find_account)
    void onClickedRefreshValidCode(View v) {
        presenter.refreshCode(new FindAccountContract.Callback2<byte[]>() {
            @Override
            public void onSuccess(byte[] bytes) {
                Glide.with(FindOrgAccountActivity.this).load(bytes).into(imgValidCode);
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_org_find_account);
        initToolbar("找回账号", true);

        //注入依赖
        OAuth2Manager.getInstance().getComponent().createLoginFlow(new LoginModule(getApplication())).injectFindOrgAccountActivity(this);
        presenter.attachView(this);

        // The three requests are independent. The org-type list fills orgCardTypeSpinner, the
        // person-type list fills personCardTypeSpinner, and the captcha bytes fill imgValidCode,
        // each only once its callback runs.
        presenter.loadAccountStatus(new FindAccountContract.Callback2<String[]>() {
            @Override
            public void onSuccess(String[] data) {
                initOrgCardTypes(data);
            }
        });
        presenter.sendCode(new FindAccountContract.Callback2<String[]>() {
            @Override
            public void onSuccess(String[] data) {
                initPersonCardTypes(data);
            }
        });
        presenter.refreshCode(new FindAccountContract.Callback2<byte[]>() {
            @Override
            public void onSuccess(byte[] bytes) {
                Glide.with(FindOrgAccountActivity.this).load(bytes).into(imgValidCode);
            }
        });

        // Next starts disabled because every input is empty, and stays so until
        // updateNextButtonState sees all seven fields filled.
        btnNext.setEnabled(false);
        //填充性别
        legalSexAdapter =
                new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, new String[] {"男", "女"});
        legalSexAdapter.setDropDownViewResource
                (android.R.layout.simple_spinner_dropdown_item);
        legalSexSpinner.setAdapter(legalSexAdapter);

        // Both date labels start as today's date, matching the initial values of
        // legalBirthCalendar and legalExpiryCalendar, so what is shown matches what would be
        // submitted.
        Calendar calendar = Calendar.getInstance();
        legalBirthView.setText(String.format("%d年%d月%d日",
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)));
        legalExpiryView.setText(String.format("%d年%d月%d日",
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH)));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching here and cancelling a running countdown stop later callbacks from touching
        // this destroyed activity's views.
        presenter.detachView();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @OnClick(R2.id.input_legal_expiry_org_find_account)
    public void onExpiryViewClicked(View v) {
        // Works like the birth picker but on legalExpiryCalendar, so birth and expiry choices are
        // stored separately.
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                legalExpiryCalendar.set(year, month, day);
                legalExpiryView.setText(String.format("%d年%d月%d日", year, month + 1, day));
            }
        }, legalExpiryCalendar.get(Calendar.YEAR),
                legalExpiryCalendar.get(Calendar.MONTH),
                legalExpiryCalendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @OnTextChanged(R2.id.input_legal_idcardnum_org_find_account)
    public void onLegalCardNumChange(CharSequence charSequence, int i, int i1, int i2) {
        updateNextButtonState();
    }

    @OnTextChanged(R2.id.input_legal_name_org_find_account)
    public void onLegalNameChange(CharSequence charSequence, int i, int i1, int i2) {
        updateNextButtonState();
    }

    @OnTextChanged(R2.id.input_idcard_org_find_account)
    public void onOrgCardNumChange(CharSequence charSequence, int i, int i1, int i2) {
        updateNextButtonState();
    }

    @OnTextChanged(R2.id.input_username_org_find_account)
    public void onOrgNameChange(CharSequence charSequence, int i, int i1, int i2) {
        updateNextButtonState();
    }

    @OnItemSelected(R2.id.input_legal_idcardtype_org_find_account)
    public void onPersonCardTypeSelect(AdapterView<?> adapterView, View view, int i, long id) {
        // The label is turned into a type id the same way onClickNext does it, so the rows shown
        // here match the fields added to the DTO.
        String name = (String) personCardTypeSpinner.getSelectedItem();
        int code = presenter.checkPhoneFormat(name);
        if (code == 14) {
            legalSexLayout.setVisibility(View.VISIBLE);
            legalBirthLayout.setVisibility(View.VISIBLE);
            legalExpiryLayout.setVisibility(View.VISIBLE);
        } else {
            legalSexLayout.setVisibility(View.GONE);
            legalBirthLayout.setVisibility(View.GONE);
            legalExpiryLayout.setVisibility(View.GONE);
        }
    }

    @OnTextChanged(R2.id.input_phone_org_find_account)
    public void onPhoneChange(CharSequence charSequence, int i, int i1, int i2) {
        updateNextButtonState();
    }

    @OnTextChanged(R2.id.input_phonecode_org_find_account)
    public void onPhoneCodeChange(CharSequence charSequence, int i, int i1, int i2) {
        updateNextButtonState();
    }

    @OnTextChanged(R2.id.input_validcode_org_find_account)
    public void onValidCodeChange(CharSequence charSequence, int i, int i1, int i2) {
        updateNextButtonState();
    }

    /**
     * Unlike the person-type list, this always preselects the first entry.
     */
    void initOrgCardTypes(String[] array) {
        //填充企业信息 证件类型
        orgCardTypeAdapter =
                new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, array);
        orgCardTypeAdapter.setDropDownViewResource
                (android.R.layout.simple_spinner_dropdown_item);
        orgCardTypeSpinner.setAdapter(orgCardTypeAdapter);
        orgCardTypeSpinner.setSelection(0);
    }

    @Override
    public void onCaptchaReceived(byte[] captcha) {
        Glide.with(this).load(captcha).into(imgValidCode);
    }

    public void startCountDown() {
        // Ticks every 1000 ms over 60000 ms, and l / 1000 truncates: a tick with 59400 ms left
        // shows 59. onTick also disables the button, and onFinish re-enables it with the plain
        // resend text.
        countDownTimer = new CountDownTimer(countDownMillis, 1000) {
            @Override
            public void onTick(long l) {
                btnSendMsg.setText(String.format(getString(R.string.send_again_seconds), l / 1000));
                btnSendMsg.setEnabled(false);
            }

            @Override
            public void onFinish() {
                btnSendMsg.setEnabled(true);
                btnSendMsg.setText(getString(R.string.send_again));
            }
        };
        // countDownTimer always holds the latest timer, which is the one onDestroy cancels.
        countDownTimer.start();
    }
}
