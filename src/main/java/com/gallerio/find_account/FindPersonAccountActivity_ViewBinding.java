/*
 * Binds the person account-recovery activity's widgets and forwards their events. The constructor
 * looks up each view by id, stores it in the activity's field, and attaches a listener that calls
 * the matching activity method. Each view with a listener, and each TextWatcher, is also kept in
 * this object's fields, so unbind can detach exactly what was attached. unbind clears the
 * activity's fields, removes the listeners and drops the references; a second call throws.
 */
package com.gallerio.find_account;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.oauth2_login.R;

public class FindPersonAccountActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so null means the binding is already cleared.
   */
  private FindPersonAccountActivity target;

  /**
   * Views with listeners are kept here apart from the activity's fields, so unbind can still reach
   * them after those fields are nulled.
   */
  private View cardTypeView;
  private View cardNumView;
  /**
   * Each watcher is stored because removeTextChangedListener needs the same instance that was
   * added.
   */
  private TextWatcher cardNumWatcher;
  private View nameView;
  private TextWatcher nameWatcher;
  private View phoneView;
  private TextWatcher phoneWatcher;
  private View validCodeView;
  private TextWatcher validCodeWatcher;
  private View refreshValidCodeView;
  private View phoneCodeView;
  private TextWatcher phoneCodeWatcher;
  private View nextView;
  private View sendMsgView;
  private View sexView;
  private View birthClickView;
  private View expiryClickView;

  @UiThread
  public FindPersonAccountActivity_ViewBinding(FindPersonAccountActivity target) {
    // Binds against the window's decor view, so the content view must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindPersonAccountActivity_ViewBinding(final FindPersonAccountActivity target, View source) {
    this.target = target;

    View view;
    // The description string only labels the view in the exception that findRequiredView or
    // castView throws when the id is missing or the view has another type.
    view = Utils.findRequiredView(source, R.id.input_idcardtype_person_find_account, "field 'personCardTypeSpinner' and method 'onPersonCardTypeSelect'");
    target.personCardTypeSpinner = Utils.castView(view, R.id.input_idcardtype_person_find_account, "field 'personCardTypeSpinner'", Spinner.class);
    cardTypeView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onPersonCardTypeSelect(p0, p1, p2, p3);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.input_idcard_person_find_account, "field 'inputIdCardNum' and method 'onCardNumChange'");
    target.inputIdCardNum = Utils.castView(view, R.id.input_idcard_person_find_account, "field 'inputIdCardNum'", EditText.class);
    cardNumView = view;
    // Only onTextChanged is forwarded, with the text, start, replaced count and added count passed
    // unchanged; the before and after callbacks do nothing.
    cardNumWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onCardNumChange(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(cardNumWatcher);
    // The name, phone, captcha and phone-code fields below use the same pattern: bind the
    // EditText, keep the view, and add a watcher that calls the activity's change handler.
    view = Utils.findRequiredView(source, R.id.input_username_person_find_account, "field 'inputName' and method 'onNameChange'");
    target.inputName = Utils.castView(view, R.id.input_username_person_find_account, "field 'inputName'", EditText.class);
    nameView = view;
    nameWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onNameChange(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(nameWatcher);
    view = Utils.findRequiredView(source, R.id.input_phone_person_find_account, "field 'inputPhone' and method 'onPhoneChange'");
    target.inputPhone = Utils.castView(view, R.id.input_phone_person_find_account, "field 'inputPhone'", EditText.class);
    phoneView = view;
    phoneWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPhoneChange(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneWatcher);
    view = Utils.findRequiredView(source, R.id.input_validcode_person_find_account, "field 'inputValidCode' and method 'onValidCodeChange'");
    target.inputValidCode = Utils.castView(view, R.id.input_validcode_person_find_account, "field 'inputValidCode'", EditText.class);
    validCodeView = view;
    validCodeWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onValidCodeChange(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(validCodeWatcher);
    // The captcha image is both a field and a click target, so tapping it calls
    // onClickedRefreshValidCode.
    view = Utils.findRequiredView(source, R.id.validcode_image_person_find_account, "field 'imgValidCode' and method 'onClickedRefreshValidCode'");
    target.imgValidCode = Utils.castView(view, R.id.validcode_image_person_find_account, "field 'imgValidCode'", ImageView.class);
    refreshValidCodeView = view;
    // DebouncingOnClickListener ignores repeat clicks on debounced views until it re-enables
    // itself on a later main-thread pass, so a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedRefreshValidCode(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_phonecode_person_find_account, "field 'inputPhoneCode' and method 'onPhoneCodeChange'");
    target.inputPhoneCode = Utils.castView(view, R.id.input_phonecode_person_find_account, "field 'inputPhoneCode'", EditText.class);
    phoneCodeView = view;
    phoneCodeWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPhoneCodeChange(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneCodeWatcher);
    view = Utils.findRequiredView(source, R.id.btn_next_person_find_account_inputinfo, "field 'btnNext' and method 'onClickNext'");
    target.btnNext = Utils.castView(view, R.id.btn_next_person_find_account_inputinfo, "field 'btnNext'", Button.class);
    nextView = view;
    // The next button uses the same debounced click as the captcha image and forwards to
    // onClickNext.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_msg_person_find_account, "field 'btnSendMsg' and method 'onClickSendMsg'");
    target.btnSendMsg = Utils.castView(view, R.id.send_msg_person_find_account, "field 'btnSendMsg'", TextView.class);
    sendMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendMsg(p0);
      }
    });
    // The sex spinner follows the card-type spinner's pattern, forwarding only item selections.
    view = Utils.findRequiredView(source, R.id.spinner_sex_person_find_account, "field 'sexSpinner' and method 'onSexSpinnerSelect'");
    target.sexSpinner = Utils.castView(view, R.id.spinner_sex_person_find_account, "field 'sexSpinner'", Spinner.class);
    sexView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onSexSpinnerSelect(p0, p1, p2, p3);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // The layouts are bound as plain Views with no listener, so unbind only nulls them.
    target.sexLayout = Utils.findRequiredView(source, R.id.layout_sex_person_find_account, "field 'sexLayout'");
    // The birth and expiry text views act as click targets, forwarding to onBirthViewClicked and
    // onExpiryViewClicked.
    view = Utils.findRequiredView(source, R.id.input_birth_person_find_account, "field 'birthView' and method 'onBirthViewClicked'");
    target.birthView = Utils.castView(view, R.id.input_birth_person_find_account, "field 'birthView'", TextView.class);
    birthClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBirthViewClicked(p0);
      }
    });
    target.birthLayout = Utils.findRequiredView(source, R.id.layout_birth_person_find_account, "field 'birthLayout'");
    view = Utils.findRequiredView(source, R.id.input_expiry_person_find_account, "field 'expiryView' and method 'onExpiryViewClicked'");
    target.expiryView = Utils.castView(view, R.id.input_expiry_person_find_account, "field 'expiryView'", TextView.class);
    expiryClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExpiryViewClicked(p0);
      }
    });
    target.expiryLayout = Utils.findRequiredView(source, R.id.layout_expiry_person_find_account, "field 'expiryLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field nulled before the rest runs, so any later call
    // hits the guard and throws.
    FindPersonAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.personCardTypeSpinner = null;
    target.inputIdCardNum = null;
    target.inputName = null;
    target.inputPhone = null;
    target.inputValidCode = null;
    target.imgValidCode = null;
    target.inputPhoneCode = null;
    target.btnNext = null;
    target.btnSendMsg = null;
    target.sexSpinner = null;
    target.sexLayout = null;
    target.birthView = null;
    target.birthLayout = null;
    target.expiryView = null;
    target.expiryLayout = null;

    ((AdapterView<?>) cardTypeView).setOnItemSelectedListener(null);
    cardTypeView = null;
    ((TextView) cardNumView).removeTextChangedListener(cardNumWatcher);
    cardNumWatcher = null;
    cardNumView = null;
    ((TextView) nameView).removeTextChangedListener(nameWatcher);
    nameWatcher = null;
    nameView = null;
    ((TextView) phoneView).removeTextChangedListener(phoneWatcher);
    phoneWatcher = null;
    phoneView = null;
    ((TextView) validCodeView).removeTextChangedListener(validCodeWatcher);
    validCodeWatcher = null;
    validCodeView = null;
    // Click views are detached by setting a null listener, just as the spinners get a null
    // item-selected listener.
    refreshValidCodeView.setOnClickListener(null);
    refreshValidCodeView = null;
    ((TextView) phoneCodeView).removeTextChangedListener(phoneCodeWatcher);
    phoneCodeWatcher = null;
    phoneCodeView = null;
    nextView.setOnClickListener(null);
    nextView = null;
    sendMsgView.setOnClickListener(null);
    sendMsgView = null;
    ((AdapterView<?>) sexView).setOnItemSelectedListener(null);
    sexView = null;
    birthClickView.setOnClickListener(null);
    birthClickView = null;
    expiryClickView.setOnClickListener(null);
    expiryClickView = null;
  }
}
