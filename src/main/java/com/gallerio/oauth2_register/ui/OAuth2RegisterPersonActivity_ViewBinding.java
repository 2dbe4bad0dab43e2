/*
 * Binds the registration activity's annotated fields and handlers. The constructor looks up each
 * view by id under a root view, type-checks it, stores it on the activity and attaches a listener
 * that forwards to the matching handler. These are debounced clicks for the button and date
 * labels, TextWatchers for the five text fields and item-selected listeners for the five spinners.
 * It keeps its own references to those views and watchers so unbind can detach exactly what it
 * attached, then it clears the activity's fields. A second unbind throws.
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

public class OAuth2RegisterPersonActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as its already-cleared marker.
   */
  private OAuth2RegisterPersonActivity target;

  /**
   * The raw view fields below are kept only so unbind can remove the listeners attached to them.
   */
  private View nextStepView;

  private View phoneView;

  /**
   * removeTextChangedListener needs the same watcher instance that was added, so each watcher is
   * stored in its own field.
   */
  private TextWatcher phoneTextWatcher;

  private View pwdView;

  private TextWatcher pwdTextWatcher;

  private View pwd2View;

  private TextWatcher pwd2TextWatcher;

  private View nameView;

  private TextWatcher nameTextWatcher;

  private View idCardView;

  private TextWatcher idCardTextWatcher;

  private View cardTypeView;

  private View areaView;

  private View cityView;

  private View provinceView;

  private View sexView;

  /**
   * The binding's own reference to the birth label, separate from target.birthView, which unbind
   * clears on its own.
   */
  private View birthView;

  private View expiryView;

  @UiThread
  public OAuth2RegisterPersonActivity_ViewBinding(OAuth2RegisterPersonActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OAuth2RegisterPersonActivity_ViewBinding(final OAuth2RegisterPersonActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description when the id is absent, so a layout missing any
    // listed view fails at bind time instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.btn_next_step_register_person, "field 'btnNextStep' and method 'onClickNext'");
    // The second lookup checks that the found view is a Button before assigning it; a view of
    // another type throws with the field description.
    target.btnNextStep = Utils.findRequiredViewAsType(view, R.id.btn_next_step_register_person, "field 'btnNextStep'", Button.class);
    nextStepView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a quick double tap runs onClickNext once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.input_phone_register, "field 'phoneInputView' and method 'onPhoneChange'");
    target.phoneInputView = Utils.findRequiredViewAsType(view, R.id.input_phone_register, "field 'phoneInputView'", EditText.class);
    phoneView = view;
    // Only onTextChanged forwards, passing the text and positions unchanged; beforeTextChanged and
    // afterTextChanged stay empty, so the activity hears each edit once.
    phoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onPhoneChange(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(phoneTextWatcher);
    view = Utils.findRequiredView(source, R.id.input_pwd_register_person, "field 'pwdInputView' and method 'onPWDChange'");
    target.pwdInputView = Utils.findRequiredViewAsType(view, R.id.input_pwd_register_person, "field 'pwdInputView'", EditText.class);
    pwdView = view;
    // Same pattern as the phone field; each field gets its own watcher, so removing one leaves the
    // others attached.
    pwdTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onPWDChange(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(pwdTextWatcher);
    view = Utils.findRequiredView(source, R.id.input_pwd2_register_person, "field 'pwd2InputView' and method 'onPWD2Change'");
    target.pwd2InputView = Utils.findRequiredViewAsType(view, R.id.input_pwd2_register_person, "field 'pwd2InputView'", EditText.class);
    pwd2View = view;
    pwd2TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onPWD2Change(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(pwd2TextWatcher);
    view = Utils.findRequiredView(source, R.id.input_person_name_register_org, "field 'nameInputView' and method 'onNameChange'");
    target.nameInputView = Utils.findRequiredViewAsType(view, R.id.input_person_name_register_org, "field 'nameInputView'", EditText.class);
    nameView = view;
    nameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onNameChange(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(nameTextWatcher);
    // The ID-card handler declares callback TEXT_CHANGED, which is wired here exactly like the
    // other watchers.
    view = Utils.findRequiredView(source, R.id.input_person_idcard_register_person, "field 'personCardView' and method 'onIdCardChange'");
    target.personCardView = Utils.findRequiredViewAsType(view, R.id.input_person_idcard_register_person, "field 'personCardView'", EditText.class);
    idCardView = view;
    idCardTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onIdCardChange(s, start, before, count);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(idCardTextWatcher);
    view = Utils.findRequiredView(source, R.id.per_card_type_spinner, "field 'personCardTypeSpinner' and method 'onLegalPersonCardTypeSelect'");
    target.personCardTypeSpinner = Utils.findRequiredViewAsType(view, R.id.per_card_type_spinner, "field 'personCardTypeSpinner'", Spinner.class);
    cardTypeView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.onLegalPersonCardTypeSelect(parent, itemView, position, id);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    view = Utils.findRequiredView(source, R.id.per_addr_area_spinner, "field 'addrAreaSpinner' and method 'onAreaSelect'");
    target.addrAreaSpinner = Utils.findRequiredViewAsType(view, R.id.per_addr_area_spinner, "field 'addrAreaSpinner'", Spinner.class);
    areaView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.onAreaSelect(parent, itemView, position, id);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    view = Utils.findRequiredView(source, R.id.per_addr_city_spinner, "field 'addrCitySpinner' and method 'onCitySelect'");
    target.addrCitySpinner = Utils.findRequiredViewAsType(view, R.id.per_addr_city_spinner, "field 'addrCitySpinner'", Spinner.class);
    cityView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.onCitySelect(parent, itemView, position, id);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    view = Utils.findRequiredView(source, R.id.per_addr_province_spinner, "field 'addrProvinceSpinner' and method 'onProvinceSelect'");
    target.addrProvinceSpinner = Utils.findRequiredViewAsType(view, R.id.per_addr_province_spinner, "field 'addrProvinceSpinner'", Spinner.class);
    provinceView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.onProvinceSelect(parent, itemView, position, id);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    // These layout rows get no listeners; the activity only toggles their visibility.
    target.layoutCityView = Utils.findRequiredView(source, R.id.layout_addr_city_register_per, "field 'layoutCityView'");
    target.layoutAreaCityView = Utils.findRequiredView(source, R.id.layout_addr_area_register_per, "field 'layoutAreaCityView'");
    view = Utils.findRequiredView(source, R.id.per_sex_spinner, "field 'sexSpinner' and method 'onSexSpinnerSelect'");
    target.sexSpinner = Utils.findRequiredViewAsType(view, R.id.per_sex_spinner, "field 'sexSpinner'", Spinner.class);
    sexView = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> parent, View itemView, int position, long id) {
        target.onSexSpinnerSelect(parent, itemView, position, id);
      }

      @Override
      public void onNothingSelected(AdapterView<?> parent) {
      }
    });
    view = Utils.findRequiredView(source, R.id.input_birth_per, "field 'birthView' and method 'onBirthViewClicked'");
    target.birthView = Utils.findRequiredViewAsType(view, R.id.input_birth_per, "field 'birthView'", TextView.class);
    // This field holds the raw view for unbind; the activity's own birthView was assigned on the
    // line above.
    birthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through, though the handler ignores it and opens a date
        // dialog.
        target.onBirthViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.input_expiry_per, "field 'expiryView' and method 'onExpiryViewClicked'");
    target.expiryView = Utils.findRequiredViewAsType(view, R.id.input_expiry_per, "field 'expiryView'", TextView.class);
    expiryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExpiryViewClicked(v);
      }
    });
    // These three rows are the ones the card-type handler shows or hides together.
    target.expiryLayout = Utils.findRequiredView(source, R.id.layout_expiry_person_register, "field 'expiryLayout'");
    target.birthLayout = Utils.findRequiredView(source, R.id.layout_birth_person_register, "field 'birthLayout'");
    target.sexLayout = Utils.findRequiredView(source, R.id.layout_sex_person_register, "field 'sexLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local lets the field be nulled at once, so any later unbind hits the
    // exception.
    OAuth2RegisterPersonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its view references; listeners are removed afterwards
    // through the binding's own fields, which do not depend on these.
    target.btnNextStep = null;
    target.phoneInputView = null;
    target.pwdInputView = null;
    target.pwd2InputView = null;
    target.nameInputView = null;
    target.personCardView = null;
    target.personCardTypeSpinner = null;
    target.addrAreaSpinner = null;
    target.addrCitySpinner = null;
    target.addrProvinceSpinner = null;
    target.layoutCityView = null;
    target.layoutAreaCityView = null;
    target.sexSpinner = null;
    target.birthView = null;
    target.expiryView = null;
    target.expiryLayout = null;
    target.birthLayout = null;
    target.sexLayout = null;

    // Each listener is detached by setting it to null before its view reference is dropped.
    nextStepView.setOnClickListener(null);
    nextStepView = null;
    ((TextView) phoneView).removeTextChangedListener(phoneTextWatcher);
    phoneTextWatcher = null;
    phoneView = null;
    ((TextView) pwdView).removeTextChangedListener(pwdTextWatcher);
    pwdTextWatcher = null;
    pwdView = null;
    ((TextView) pwd2View).removeTextChangedListener(pwd2TextWatcher);
    pwd2TextWatcher = null;
    pwd2View = null;
    ((TextView) nameView).removeTextChangedListener(nameTextWatcher);
    nameTextWatcher = null;
    nameView = null;
    ((TextView) idCardView).removeTextChangedListener(idCardTextWatcher);
    idCardTextWatcher = null;
    idCardView = null;
    ((AdapterView<?>) cardTypeView).setOnItemSelectedListener(null);
    cardTypeView = null;
    ((AdapterView<?>) areaView).setOnItemSelectedListener(null);
    areaView = null;
    ((AdapterView<?>) cityView).setOnItemSelectedListener(null);
    cityView = null;
    ((AdapterView<?>) provinceView).setOnItemSelectedListener(null);
    provinceView = null;
    ((AdapterView<?>) sexView).setOnItemSelectedListener(null);
    sexView = null;
    // Here birthView is the binding's raw view, not the activity field cleared above, so it is
    // still non-null at this point.
    birthView.setOnClickListener(null);
    birthView = null;
    expiryView.setOnClickListener(null);
    expiryView = null;
  }
}
