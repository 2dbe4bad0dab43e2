/*
 * Drives the personal account-recovery screen: it gathers ID card, name, phone and two
 * verification codes, then hands them to an injected presenter. onCreate injects the presenter and
 * attaches the view, loads the card-type list and the captcha image, and keeps Next disabled.
 * After that, every text change re-checks whether Next can be enabled. Send Message validates the
 * fields, asks the presenter to verify, then starts a 60-second resend countdown. Next builds a
 * FindAccountInfoDto and opens FindAccountCreditActivity for a result. When that screen returns
 * CertTypes.DEFAULT_CERT_CODE, this activity passes the same code back and closes.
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
import com.gallerio.oauth2_login.di.LoginModule;

import app.di.CertTypes;
import app.di.OAuth2Manager;

import java.util.Calendar;

import javax.inject.Inject;

public class FindPersonAccountActivity extends IBaseActivity implements FindAccountContract.View2 {
  /**
   * Tags the request sent to FindAccountCreditActivity, so onActivityResult only reacts to that
   * screen's reply.
   */
  public static final int REQUEST_CODE = 2002;
  @Inject FindAccountContract.Presenter presenter;
  ArrayAdapter<String> cardTypeAdapter;
  ArrayAdapter<String> sexAdapter;
  /**
   * Null until the first SMS is sent successfully. Each later send replaces it.
   */
  CountDownTimer countDownTimer;
  /**
   * Total countdown length, with ticks every 1000 ms. That gives about 60 ticks before the resend
   * control is enabled again.
   */
  int timeoutMillis = 60000;
  /**
   * Both calendars start at the current moment and hold whatever the date pickers last chose.
   * Their time of day stays as it was when the calendar was created.
   */
  Calendar birthCalendar = Calendar.getInstance();
  Calendar expiryCalendar = Calendar.getInstance();

  @BindView(R.id.input_idcardtype_person_find_account) Spinner personCardTypeSpinner;
  @BindView(R.id.input_idcard_person_find_account) EditText inputIdCardNum;
  @BindView(R.id.input_username_person_find_account) EditText inputName;
  @BindView(R.id.input_validcode_person_find_account) EditText inputValidCode;
  @BindView(R.id.input_phone_person_find_account) EditText inputPhone;
  @BindView(R.id.input_phonecode_person_find_account) EditText inputPhoneCode;
  @BindView(R.id.validcode_image_person_find_account) ImageView imgValidCode;
  @BindView(R.id.btn_next_person_find_account_inputinfo) Button btnNext;
  @BindView(R.id.send_msg_person_find_account) TextView btnSendMsg;
  @BindView(R.id.spinner_sex_person_find_account) Spinner sexSpinner;
  @BindView(R.id.layout_sex_person_find_account) View sexLayout;
  @BindView(R.id.input_birth_person_find_account) TextView birthView;
  @BindView(R.id.layout_birth_person_find_account) View birthLayout;
  @BindView(R.id.input_expiry_person_find_account) TextView expiryView;
  @BindView(R.id.layout_expiry_person_find_account) View expiryLayout;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_person_find_account);
    initToolbar("找回账号", true);

    // Injection must happen before any presenter call, because the presenter field stays null
    // until this line runs.
    OAuth2Manager.getInstance().getComponent().createLoginFlow(new LoginModule(getApplication())).injectFindPersonAccountActivity(this);
    presenter.attachView(this);
    // The callback result is cast to String[] and used to fill the card-type spinner.
    presenter.sendCode((result) -> {
      String[] certTypes = (String[]) result;
      populateCardTypes(certTypes);
    });
    // The returned bytes are decoded by Glide into the captcha image.
    presenter.refreshCode((result) -> Glide.with(this).load((byte[]) result).into(imgValidCode));

    // Next stays off until updateNextButton finds all five text fields filled.
    btnNext.setEnabled(false);

    // The spinner position maps to the sex value sent on Next: position 0 gives 1 and position 1
    // gives 2.
    sexAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, new String[] {"男", "女"});
    sexAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    sexSpinner.setAdapter(sexAdapter);

    Calendar date = Calendar.getInstance();
    // Calendar months start at 0, so one is added for display. For example, month index 2 is shown
    // as 3.
    birthView.setText(String.format("%d年%d月%d日", date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DATE)));
    expiryView.setText(String.format("%d年%d月%d日", date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DATE)));
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The timer exists only after a successful send. Cancelling it stops later ticks from touching
    // views of a destroyed activity.
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
    presenter.detachView();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Other request codes or result codes fall through, and this screen stays open.
    if (requestCode == REQUEST_CODE && resultCode == CertTypes.DEFAULT_CERT_CODE) {
      setResult(CertTypes.DEFAULT_CERT_CODE);
      finish();
    }
  }

  /**
   * All five text listeners ignore their arguments and just recompute the Next button state.
   */
  @OnTextChanged(R.id.input_idcard_person_find_account)
  public void onCardNumChange(CharSequence s, int start, int before, int count) {
    updateNextButton();
  }

  @OnTextChanged(R.id.input_username_person_find_account)
  public void onNameChange(CharSequence s, int start, int before, int count) {
    updateNextButton();
  }

  @OnTextChanged(R.id.input_validcode_person_find_account)
  public void onValidCodeChange(CharSequence s, int start, int before, int count) {
    updateNextButton();
  }

  @OnTextChanged(R.id.input_phone_person_find_account)
  public void onPhoneChange(CharSequence s, int start, int before, int count) {
    updateNextButton();
  }

  @OnTextChanged(R.id.input_phonecode_person_find_account)
  public void onPhoneCodeChange(CharSequence s, int start, int before, int count) {
    updateNextButton();
  }

  @OnClick(R.id.validcode_image_person_find_account)
  void onClickedRefreshValidCode(View view) {
    presenter.refreshCode((result) -> Glide.with(this).load((byte[]) result).into(imgValidCode));
  }

  /**
   * Shows captcha bytes delivered through the view contract, the same way the refreshCode
   * callbacks do.
   */
  @Override
  public void onCaptchaReceived(byte[] bytes) {
    Glide.with(this).load(bytes).into(imgValidCode);
  }

  /**
   * The checks run in order, and only the first empty field gets an error before returning. The
   * SMS code is not required at this step.
   */
  @OnClick(R.id.send_msg_person_find_account)
  void onClickSendMsg(View view) {
    if (inputIdCardNum.getText().toString().isEmpty()) {
      inputIdCardNum.setError("注册证件号不能为空");
      return;
    }
    if (inputName.getText().toString().isEmpty()) {
      inputName.setError("姓名不能为空");
      return;
    }
    if (inputPhone.getText().toString().isEmpty()) {
      inputPhone.setError("手机号不能为空");
      return;
    }
    if (inputValidCode.getText().toString().isEmpty()) {
      inputValidCode.setError("请填写验证码！");
      return;
    }
    // The name is checked above but not sent here: only the captcha, the phone and the ID number
    // go to verifyIdentity. The countdown and toast happen only when the presenter calls back.
    presenter.verifyIdentity(inputValidCode.getText().toString(), inputPhone.getText().toString(), inputIdCardNum.getText().toString(), (o) -> {
      startCountDown();
      showToast("短信已发送");
    });
  }

  @OnClick(R.id.btn_next_person_find_account_inputinfo)
  void onClickNext(View view) {
    // These are the same four checks as for Send Message, plus the SMS code. A user can reach this
    // method only when Next is enabled, but the checks still guard the DTO contents.
    if (inputIdCardNum.getText().toString().isEmpty()) {
      inputIdCardNum.setError("注册证件号不能为空");
      return;
    }
    if (inputName.getText().toString().isEmpty()) {
      inputName.setError("姓名不能为空");
      return;
    }
    if (inputPhone.getText().toString().isEmpty()) {
      inputPhone.setError("手机号不能为空");
      return;
    }
    if (inputValidCode.getText().toString().isEmpty()) {
      inputValidCode.setError("请填写验证码！");
      return;
    }
    if (inputPhoneCode.getText().toString().isEmpty()) {
      inputPhoneCode.setError("请填写短息验证码！");
      return;
    }
    FindAccountInfoDto info = new FindAccountInfoDto();
    // The value that checkPhoneFormat returns for the selected card-type string is stored as the
    // type id.
    info.idcard_type_id = presenter.checkPhoneFormat((String) personCardTypeSpinner.getSelectedItem());
    info.idcard_number = inputIdCardNum.getText().toString();
    info.name = inputName.getText().toString();
    info.code = inputValidCode.getText().toString();
    info.phone = inputPhone.getText().toString();
    info.phoneCode = inputPhoneCode.getText().toString();
    info.sex = sexSpinner.getSelectedItemPosition() + 1;
    // The dates are sent even when the card type hides their rows. In that case they still hold
    // the values set at creation or last picked.
    info.birth = birthCalendar.getTime();
    info.idcard_expiry = expiryCalendar.getTime();
    // The presenter's result is passed on as the string extra "key", next to the full DTO under
    // "info".
    presenter.submitAccountInfo(info, (result) -> {
      Intent selectCredits = new Intent(this, FindAccountCreditActivity.class);
      selectCredits.putExtra("info", info);
      selectCredits.putExtra("key", result.toString());
      startActivityForResult(selectCredits, REQUEST_CODE);
    });
  }

  /**
   * Only the five text fields are checked. The spinners and dates never block the button.
   */
  void updateNextButton() {
    boolean valid = !inputIdCardNum.getText().toString().isEmpty()
        && !inputName.getText().toString().isEmpty()
        && !inputPhone.getText().toString().isEmpty()
        && !inputValidCode.getText().toString().isEmpty()
        && !inputPhoneCode.getText().toString().isEmpty();
    btnNext.setEnabled(valid);
  }

  public void startCountDown() {
    countDownTimer = new CountDownTimer(timeoutMillis, 1000) {
      @Override
      public void onTick(long l) {
        // Integer division turns the remaining milliseconds into whole seconds. For example,
        // 59,400 ms becomes 59, which is inserted into the send_again_seconds format.
        btnSendMsg.setText(String.format(getString(R.string.send_again_seconds), l / 1000));
        // The control is disabled again on every tick, so it stays off for the whole countdown.
        btnSendMsg.setEnabled(false);
      }

      @Override
      public void onFinish() {
        btnSendMsg.setEnabled(true);
        btnSendMsg.setText(getString(R.string.send_again));
      }
    };
    countDownTimer.start();
  }

  /**
   * Picks the index of the first entry equal to the literal as the default. If no entry matches,
   * the default stays 0. For ["A", "身份证", "B"] the break stops at index 1.
   */
  void populateCardTypes(String[] cardTypes) {
    int defaultSelection = 0;
    for (int i = 0; i < cardTypes.length; i++) {
      if (cardTypes[i].equals("身份证")) {
        defaultSelection = i;
        break;
      }
    }
    cardTypeAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, cardTypes);
    cardTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    personCardTypeSpinner.setAdapter(cardTypeAdapter);
    personCardTypeSpinner.setSelection(defaultSelection);
  }

  @OnItemSelected(R.id.input_idcardtype_person_find_account)
  public void onPersonCardTypeSelect(AdapterView<?> parent, View view, int position, long id) {
    // Card type id 14 also needs sex, birth date and expiry date
    if (presenter.checkPhoneFormat((String) personCardTypeSpinner.getSelectedItem()) == 14) {
      sexLayout.setVisibility(View.VISIBLE);
      birthLayout.setVisibility(View.VISIBLE);
      expiryLayout.setVisibility(View.VISIBLE);
    } else {
      sexLayout.setVisibility(View.GONE);
      birthLayout.setVisibility(View.GONE);
      expiryLayout.setVisibility(View.GONE);
    }
  }

  /**
   * Nothing is done on selection. The chosen position is read directly in onClickNext.
   */
  @OnItemSelected(R.id.spinner_sex_person_find_account)
  public void onSexSpinnerSelect(AdapterView<?> parent, View view, int position, long id) {

  }

  @OnClick(R.id.input_birth_person_find_account)
  public void onBirthViewClicked(View view) {

    // The dialog opens on the date last stored in birthCalendar, and a chosen date updates both
    // the calendar and the text.
    DatePickerDialog picker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
          birthCalendar.set(year, month, day);
          birthView.setText(String.format("%d年%d月%d日", year, month + 1, day));
        }
      }, birthCalendar.get(Calendar.YEAR), birthCalendar.get(Calendar.MONTH), birthCalendar.get(Calendar.DATE));
    picker.show();
  }

  @OnClick(R.id.input_expiry_person_find_account)
  public void onExpiryViewClicked(View view) {
    // Works like the birth picker, but reads and writes expiryCalendar and expiryView.
    DatePickerDialog picker = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
      @Override
      public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        expiryCalendar.set(year, month, day);
        expiryView.setText(String.format("%d年%d月%d日", year, month + 1, day));
      }
    }, expiryCalendar.get(Calendar.YEAR), expiryCalendar.get(Calendar.MONTH), expiryCalendar.get(Calendar.DATE));
    picker.show();
  }
}
