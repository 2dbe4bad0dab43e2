/*
 * Connects the views of the organization registration screen to an OAuth2RegisterOrgActivity and
 * later disconnects them. The two-argument constructor looks up each view by resource ID and
 * stores it in the activity's fields. It attaches text watchers, spinner item-selected listeners
 * or debounced click listeners, each of which forwards the event to a handler method on the
 * activity. The binding keeps its own reference to every view it gave a listener, plus each
 * TextWatcher instance, so unbind can remove exactly those listeners after clearing the activity's
 * fields. unbind works once per binding; a second call throws.
 */
package com.gallerio.oauth2_register.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.oauth2_login.R;

/**
 * Implements ButterKnife's Unbinder, so the activity's owner calls unbind to release the views.
 * Because it writes the activity's fields and calls its handlers directly, those members must be
 * visible from this package.
 */
public class OAuth2RegisterOrgActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views and events. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private OAuth2RegisterOrgActivity target;

  /**
   * Each text input is kept here as a raw View next to the exact watcher instance added to it.
   * removeTextChangedListener matches by instance, so without the stored watcher unbind could not
   * detach it.
   */
  private View orgNameInput;
  private TextWatcher orgNameWatcher;
  private View orgCardNumInput;
  private TextWatcher orgCardNumWatcher;
  /**
   * Spinner views are kept only so unbind can clear their item-selected listeners. Their listener
   * objects are not stored, because unbind removes them by setting null.
   */
  private View orgCardTypeSpinnerView;
  private View addrAreaSpinnerView;
  private View addrCitySpinnerView;
  private View addrProvinceSpinnerView;
  private View personCardTypeSpinnerView;
  private View phoneInput;
  private TextWatcher phoneWatcher;
  private View pwdInput;
  private TextWatcher pwdWatcher;
  private View pwd2Input;
  private TextWatcher pwd2Watcher;
  private View legalCardNumInput;
  private TextWatcher legalCardNumWatcher;
  private View legalNameInput;
  private TextWatcher legalNameWatcher;
  private View legalSexSpinnerView;
  /**
   * The binding's own reference to the birth view, separate from the activity field of the same
   * name. unbind still needs it to remove the click listener after the activity's field has been
   * set to null.
   */
  private View legalBirthView;
  private View legalExpiryView;
  /**
   * View of the next-step button, kept so unbind can remove its click listener.
   */
  private View nextStepButton;

  @UiThread
  public OAuth2RegisterOrgActivity_ViewBinding(OAuth2RegisterOrgActivity target) {
    // Uses the window's decor view as the root of every ID lookup, so the activity's content view
    // must already be set. Otherwise the first required lookup fails with an exception.
    this(target, target.getWindow().getDecorView());
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy of target lets the field be cleared at once while the activity's fields are
    // still reachable for nulling below.
    OAuth2RegisterOrgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before any other step, so a second call stops at the check above. It never
    // reaches the casts below, whose view fields are already null.
    this.target = null;

    // Drops every view reference the constructor put on the activity, including the plain layout
    // and button views that never got a listener.
    target.orgNameView = null;
    target.orgCardNumView = null;
    target.btnOrgCardType = null;
    target.orgCardTypeSpinner = null;
    target.addrAreaSpinner = null;
    target.addrCitySpinner = null;
    target.addrProvinceSpinner = null;
    target.personCardTypeSpinner = null;
    target.phoneInputView = null;
    target.pwdInputView = null;
    target.pwd2InputView = null;
    target.layoutCityView = null;
    target.layoutAreaCityView = null;
    target.legalCardNumView = null;
    target.legalNameView = null;
    target.legalSexSpinner = null;
    target.legalSexLayout = null;
    target.legalBirthView = null;
    target.legalBirthLayout = null;
    target.legalExpiryView = null;
    target.legalExpiryLayout = null;
    target.btnNextStepRegisterOrg = null;

    ((TextView) orgNameInput).removeTextChangedListener(orgNameWatcher);
    // The watcher is removed from its view first and only then dropped. Clearing it first would
    // pass null to removeTextChangedListener and leave the old watcher attached.
    orgNameWatcher = null;
    orgNameInput = null;
    ((TextView) orgCardNumInput).removeTextChangedListener(orgCardNumWatcher);
    orgCardNumWatcher = null;
    orgCardNumInput = null;
    ((AdapterView<?>) orgCardTypeSpinnerView).setOnItemSelectedListener(null);
    // Setting a null item-selected listener is enough to detach the spinner, since no listener
    // instance was kept.
    orgCardTypeSpinnerView = null;
    ((AdapterView<?>) addrAreaSpinnerView).setOnItemSelectedListener(null);
    addrAreaSpinnerView = null;
    ((AdapterView<?>) addrCitySpinnerView).setOnItemSelectedListener(null);
    addrCitySpinnerView = null;
    ((AdapterView<?>) addrProvinceSpinnerView).setOnItemSelectedListener(null);
    addrProvinceSpinnerView = null;
    ((AdapterView<?>) personCardTypeSpinnerView).setOnItemSelectedListener(null);
    personCardTypeSpinnerView = null;
    ((TextView) phoneInput).removeTextChangedListener(phoneWatcher);
    phoneWatcher = null;
    phoneInput = null;
    ((TextView) pwdInput).removeTextChangedListener(pwdWatcher);
    pwdWatcher = null;
    pwdInput = null;
    ((TextView) pwd2Input).removeTextChangedListener(pwd2Watcher);
    pwd2Watcher = null;
    pwd2Input = null;
    ((TextView) legalCardNumInput).removeTextChangedListener(legalCardNumWatcher);
    legalCardNumWatcher = null;
    legalCardNumInput = null;
    ((TextView) legalNameInput).removeTextChangedListener(legalNameWatcher);
    legalNameWatcher = null;
    legalNameInput = null;
    ((AdapterView<?>) legalSexSpinnerView).setOnItemSelectedListener(null);
    legalSexSpinnerView = null;
    // The click views need no cast, because setOnClickListener belongs to View itself. Text
    // watchers and item-selected listeners need the TextView and AdapterView casts.
    legalBirthView.setOnClickListener(null);
    legalBirthView = null;
    legalExpiryView.setOnClickListener(null);
    legalExpiryView = null;
    nextStepButton.setOnClickListener(null);
    nextStepButton = null;
  }

  @UiThread
  public OAuth2RegisterOrgActivity_ViewBinding(final OAuth2RegisterOrgActivity target,
      View source) {
    // target is stored first, so unbind can tell whether this binding is still live.
    this.target = target;

    View view;
    // The description string names the field and the handler. ButterKnife puts it into the
    // exception thrown when the ID is missing under source, so binding stops at the first missing
    // view, with every earlier view already wired.
    view = Utils.findRequiredView(source, R.id.input_org_name_register_org, "field 'orgNameView' and method 'onOrgNameChange'");
    // Looks the ID up again, starting from the view just found. findViewById on a view returns
    // that view when its own ID matches, so this call acts as a checked cast to EditText.
    target.orgNameView = Utils.findRequiredViewAsType(view, R.id.input_org_name_register_org, "field 'orgNameView'", EditText.class);
    orgNameInput = view;
    // Only onTextChanged forwards, passing the current text and the changed range. For example,
    // typing one character at index 3 arrives as start 3, before 0, count 1. It also fires when
    // text is set from code.
    orgNameWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before,
          int count) {
        // The activity's handler receives the raw CharSequence, so it must read the text at once
        // rather than keep it, because the editor may keep changing it.
        target.onOrgNameChange(s, start, before, count);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(orgNameWatcher);
    view = Utils.findRequiredView(source, R.id.input_org_card_num_register_org, "field 'orgCardNumView' and method 'onOrgCardNumChange'");
    target.orgCardNumView = Utils.findRequiredViewAsType(view, R.id.input_org_card_num_register_org, "field 'orgCardNumView'", EditText.class);
    orgCardNumInput = view;
    orgCardNumWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before,
          int count) {
        target.onOrgCardNumChange(s, start, before, count);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(orgCardNumWatcher);
    // Bound as a plain View, with no type check and no listener. The activity only holds the
    // reference.
    target.btnOrgCardType = Utils.findRequiredView(source, R.id.select_org_card_type_register_org, "field 'btnOrgCardType'");
    view = Utils.findRequiredView(source, R.id.org_card_type_spinner, "field 'orgCardTypeSpinner' and method 'onOrgCardTypeSelect'");
    target.orgCardTypeSpinner = Utils.findRequiredViewAsType(view, R.id.org_card_type_spinner, "field 'orgCardTypeSpinner'", Spinner.class);
    orgCardTypeSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      // Forwards every selection to the activity with its position and row id. A Spinner reports
      // its initial selection once it is laid out, so this handler can run before the user has
      // touched it.
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.onOrgCardTypeSelect(parent, itemView, position, id);
      }

      // A selection that disappears, such as when the adapter is emptied, is ignored rather than
      // forwarded.
      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    // The area, city and province spinners each forward to their own handler. Any dependency
    // between the three has to be handled by the activity.
    view = Utils.findRequiredView(source, R.id.org_addr_area_spinner, "field 'addrAreaSpinner' and method 'onAreaSelect'");
    target.addrAreaSpinner = Utils.findRequiredViewAsType(view, R.id.org_addr_area_spinner, "field 'addrAreaSpinner'", Spinner.class);
    addrAreaSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.onAreaSelect(parent, itemView, position, id);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    view = Utils.findRequiredView(source, R.id.org_addr_city_spinner, "field 'addrCitySpinner' and method 'onCitySelect'");
    target.addrCitySpinner = Utils.findRequiredViewAsType(view, R.id.org_addr_city_spinner, "field 'addrCitySpinner'", Spinner.class);
    addrCitySpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.onCitySelect(parent, itemView, position, id);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    view = Utils.findRequiredView(source, R.id.org_addr_province_spinner, "field 'addrProvinceSpinner' and method 'onProvinceSelect'");
    target.addrProvinceSpinner = Utils.findRequiredViewAsType(view, R.id.org_addr_province_spinner, "field 'addrProvinceSpinner'", Spinner.class);
    addrProvinceSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.onProvinceSelect(parent, itemView, position, id);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    view = Utils.findRequiredView(source, R.id.legal_person_card_type_spinner, "field 'personCardTypeSpinner' and method 'onLegalPersonCardTypeSelect'");
    target.personCardTypeSpinner = Utils.findRequiredViewAsType(view, R.id.legal_person_card_type_spinner, "field 'personCardTypeSpinner'", Spinner.class);
    personCardTypeSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.onLegalPersonCardTypeSelect(parent, itemView, position, id);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    // Phone and both password inputs follow the same pattern: keep the view, keep the watcher,
    // forward onTextChanged to a separate handler.
    view = Utils.findRequiredView(source, R.id.input_phone_register_org, "field 'phoneInputView' and method 'onPhoneChange'");
    target.phoneInputView = Utils.findRequiredViewAsType(view, R.id.input_phone_register_org, "field 'phoneInputView'", EditText.class);
    phoneInput = view;
    phoneWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before,
          int count) {
        target.onPhoneChange(s, start, before, count);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneWatcher);
    view = Utils.findRequiredView(source, R.id.input_pwd_register_org, "field 'pwdInputView' and method 'onPwdChange'");
    target.pwdInputView = Utils.findRequiredViewAsType(view, R.id.input_pwd_register_org, "field 'pwdInputView'", EditText.class);
    pwdInput = view;
    pwdWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before,
          int count) {
        target.onPwdChange(s, start, before, count);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(pwdWatcher);
    // The second password field has its own handler, onPwd2Change. Any comparison with the first
    // field must happen on the activity side.
    view = Utils.findRequiredView(source, R.id.input_pwd2_register_org, "field 'pwd2InputView' and method 'onPwd2Change'");
    target.pwd2InputView = Utils.findRequiredViewAsType(view, R.id.input_pwd2_register_org, "field 'pwd2InputView'", EditText.class);
    pwd2Input = view;
    pwd2Watcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before,
          int count) {
        target.onPwd2Change(s, start, before, count);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(pwd2Watcher);
    // Layouts holding the city and area spinners are bound without listeners, as references for
    // the activity to use directly.
    target.layoutCityView = Utils.findRequiredView(source, R.id.layout_addr_city_register_org, "field 'layoutCityView'");
    target.layoutAreaCityView = Utils.findRequiredView(source, R.id.layout_addr_area_register_org, "field 'layoutAreaCityView'");
    view = Utils.findRequiredView(source, R.id.input_legal_person_card_num_register_org, "field 'legalCardNumView' and method 'onLegalCardNumChange'");
    target.legalCardNumView = Utils.findRequiredViewAsType(view, R.id.input_legal_person_card_num_register_org, "field 'legalCardNumView'", EditText.class);
    legalCardNumInput = view;
    legalCardNumWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before,
          int count) {
        target.onLegalCardNumChange(s, start, before, count);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(legalCardNumWatcher);
    view = Utils.findRequiredView(source, R.id.input_legal_person_name_register_org, "field 'legalNameView' and method 'onLegalPersonNameChange'");
    target.legalNameView = Utils.findRequiredViewAsType(view, R.id.input_legal_person_name_register_org, "field 'legalNameView'", EditText.class);
    legalNameInput = view;
    legalNameWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before,
          int count) {
        target.onLegalPersonNameChange(s, start, before, count);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(legalNameWatcher);
    // The sex spinner forwards selections like the other spinners. Its surrounding layout is bound
    // separately just below.
    view = Utils.findRequiredView(source, R.id.spinner_legal_sex_register_org, "field 'legalSexSpinner' and method 'onSexSpinnerSelect'");
    target.legalSexSpinner = Utils.findRequiredViewAsType(view, R.id.spinner_legal_sex_register_org, "field 'legalSexSpinner'", Spinner.class);
    legalSexSpinnerView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.onSexSpinnerSelect(parent, itemView, position, id);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    // Wrapping layouts for the sex, birth and expiry rows are plain Views with no type check, like
    // the other layout fields.
    target.legalSexLayout = Utils.findRequiredView(source, R.id.layout_legal_sex_register_org, "field 'legalSexLayout'");
    view = Utils.findRequiredView(source, R.id.input_legal_birth_register_org, "field 'legalBirthView' and method 'onBirthViewClicked'");
    // Typed as TextView rather than EditText. Input comes from a click handler here, not from a
    // text watcher.
    target.legalBirthView = Utils.findRequiredViewAsType(view, R.id.input_legal_birth_register_org, "field 'legalBirthView'", TextView.class);
    legalBirthView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before its reset has run
    // on the main thread. A quick double tap therefore reaches onBirthViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onBirthViewClicked(clicked);
      }
    });
    target.legalBirthLayout = Utils.findRequiredView(source, R.id.layout_legal_birth_register_org, "field 'legalBirthLayout'");
    view = Utils.findRequiredView(source, R.id.input_legal_expiry_register_org, "field 'legalExpiryView' and method 'onExpiryViewClicked'");
    target.legalExpiryView = Utils.findRequiredViewAsType(view, R.id.input_legal_expiry_register_org, "field 'legalExpiryView'", TextView.class);
    // The expiry view mirrors the birth view: a click forwards the clicked view to its handler,
    // and the binding keeps its own reference for unbind.
    legalExpiryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onExpiryViewClicked(clicked);
      }
    });
    target.legalExpiryLayout = Utils.findRequiredView(source, R.id.layout_legal_expiry_register_org, "field 'legalExpiryLayout'");
    // Required like every other lookup, so the layout must contain this button, and it must be a
    // Button.
    view = Utils.findRequiredView(source, R.id.btn_next_step_register_org, "field 'btnNextStepRegisterOrg' and method 'onClickNext'");
    target.btnNextStepRegisterOrg = Utils.findRequiredViewAsType(view, R.id.btn_next_step_register_org, "field 'btnNextStepRegisterOrg'", Button.class);
    nextStepButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // onClickNext takes no arguments, so the clicked view is not passed on, unlike the birth
        // and expiry handlers.
        target.onClickNext();
      }
    });
  }
}
