/*
 * Connects the organisation account-recovery screen's views to fields of FindOrgAccountActivity
 * and routes spinner, text and click events to its handler methods. The constructor looks up every
 * required view under a root view, casts it, stores it on the target, and attaches a listener that
 * forwards to the matching target method. For each view that carries a listener, the binding also
 * keeps its own reference to that view, plus the TextWatcher for edit fields, so unbind can later
 * detach exactly those listeners. unbind clears the target's fields and detaches every listener,
 * and it may run only once per binding.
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

/**
 * Implements Unbinder so the activity can release its views and listeners. The binding holds the
 * target only between construction and the first unbind call.
 */
public class FindOrgAccountActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind; a null value marks bindings that were already
   * released.
   */
  private FindOrgAccountActivity target;

  /**
   * Each view-typed field keeps the view that received a listener, so unbind can detach it even
   * after the target's own field has been nulled.
   */
  private View viewPersonCardType;

  /**
   * Stored because removeTextChangedListener only removes the same watcher instance that was
   * added. The other TextWatcher fields follow the same rule.
   */
  private TextWatcher viewOrgCardNumTextWatcher;

  private View viewOrgCardNum;

  private TextWatcher viewOrgNameTextWatcher;

  private View viewOrgName;

  private TextWatcher viewLegalCardNumTextWatcher;

  private View viewLegalCardNum;

  private TextWatcher viewLegalNameTextWatcher;

  private View viewLegalName;

  private TextWatcher viewPhoneTextWatcher;

  private View viewPhone;

  private TextWatcher viewValidCodeTextWatcher;

  private View viewValidCode;

  private TextWatcher viewPhoneCodeTextWatcher;

  private View viewPhoneCode;

  private View viewValidCodeImage;

  private View viewNext;

  private View viewSendMsg;

  private View viewLegalSex;

  private View viewLegalBirth;

  private View viewLegalExpiry;

  /**
   * Convenience form that binds against the whole window, so the activity's content view must
   * already be set when this runs.
   */
  @UiThread
  public FindOrgAccountActivity_ViewBinding(FindOrgAccountActivity target) {
    // The decor view is the window's root, so each id lookup below searches the entire inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Views are bound in a fixed order and listeners are attached as each view is found. If a lookup
   * fails partway, the target is left with only the fields bound before that point.
   */
  @UiThread
  public FindOrgAccountActivity_ViewBinding(final FindOrgAccountActivity target, View source) {
    this.target = target;

    View view;
    // This spinner gets a field only and no listener, so it has no view field and needs no cleanup
    // in unbind besides nulling the target field.
    target.orgCardTypeSpinner = Utils.findRequiredViewAsType(source, R.id.input_idcardtype_org_find_account, "field 'orgCardTypeSpinner'", Spinner.class);
    // The view is looked up once, then cast and stored, so the target field and the listener host
    // are the same object. The description string names both the field and the method and appears
    // in the error thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.input_legal_idcardtype_org_find_account, "field 'personCardTypeSpinner' and method 'onPersonCardTypeSelect'");
    target.personCardTypeSpinner = Utils.castView(view, R.id.input_legal_idcardtype_org_find_account, "field 'personCardTypeSpinner'", Spinner.class);
    // Every selection change is passed to onPersonCardTypeSelect with the adapter view, the row
    // view, the position and the row id unchanged.
    viewPersonCardType = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onPersonCardTypeSelect(p0, p1, p2, p3);
      }

      // Losing the selection is ignored, so the target only hears about actual item choices.
      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // Each edit field below follows the same pattern: find, cast to EditText, keep the view, then
    // attach a stored watcher.
    view = Utils.findRequiredView(source, R.id.input_idcard_org_find_account, "field 'inputOrgCardNumView' and method 'onOrgCardNumChange'");
    target.inputOrgCardNumView = Utils.castView(view, R.id.input_idcard_org_find_account, "field 'inputOrgCardNumView'", EditText.class);
    viewOrgCardNum = view;
    // Only onTextChanged forwards to the target, and its arguments (text, start, before, count)
    // are passed in the same order. beforeTextChanged and afterTextChanged do nothing.
    viewOrgCardNumTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onOrgCardNumChange(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(viewOrgCardNumTextWatcher);
    // The organisation name field forwards its edits to onOrgNameChange.
    view = Utils.findRequiredView(source, R.id.input_username_org_find_account, "field 'inputOrgNameView' and method 'onOrgNameChange'");
    target.inputOrgNameView = Utils.castView(view, R.id.input_username_org_find_account, "field 'inputOrgNameView'", EditText.class);
    viewOrgName = view;
    viewOrgNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onOrgNameChange(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(viewOrgNameTextWatcher);
    // The legal representative's card number field forwards its edits to onLegalCardNumChange.
    view = Utils.findRequiredView(source, R.id.input_legal_idcardnum_org_find_account, "field 'inputLegalCardNum' and method 'onLegalCardNumChange'");
    target.inputLegalCardNum = Utils.castView(view, R.id.input_legal_idcardnum_org_find_account, "field 'inputLegalCardNum'", EditText.class);
    viewLegalCardNum = view;
    viewLegalCardNumTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onLegalCardNumChange(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(viewLegalCardNumTextWatcher);
    // The legal representative's name field forwards its edits to onLegalNameChange.
    view = Utils.findRequiredView(source, R.id.input_legal_name_org_find_account, "field 'inputLegalName' and method 'onLegalNameChange'");
    target.inputLegalName = Utils.castView(view, R.id.input_legal_name_org_find_account, "field 'inputLegalName'", EditText.class);
    viewLegalName = view;
    viewLegalNameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onLegalNameChange(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(viewLegalNameTextWatcher);
    // The phone field forwards its edits to onPhoneChange.
    view = Utils.findRequiredView(source, R.id.input_phone_org_find_account, "field 'inputPhone' and method 'onPhoneChange'");
    target.inputPhone = Utils.castView(view, R.id.input_phone_org_find_account, "field 'inputPhone'", EditText.class);
    viewPhone = view;
    viewPhoneTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPhoneChange(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(viewPhoneTextWatcher);
    // The image-code input forwards its edits to onValidCodeChange.
    view = Utils.findRequiredView(source, R.id.input_validcode_org_find_account, "field 'inputCode' and method 'onValidCodeChange'");
    target.inputCode = Utils.castView(view, R.id.input_validcode_org_find_account, "field 'inputCode'", EditText.class);
    viewValidCode = view;
    viewValidCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onValidCodeChange(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(viewValidCodeTextWatcher);
    // The SMS code input forwards its edits to onPhoneCodeChange.
    view = Utils.findRequiredView(source, R.id.input_phonecode_org_find_account, "field 'inputPhoneCode' and method 'onPhoneCodeChange'");
    target.inputPhoneCode = Utils.castView(view, R.id.input_phonecode_org_find_account, "field 'inputPhoneCode'", EditText.class);
    viewPhoneCode = view;
    viewPhoneCodeTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onPhoneCodeChange(p0, p1, p2, p3);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count,
          int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(viewPhoneCodeTextWatcher);
    // Clicking the code image calls onClickedRefreshValidCode. The image itself is bound as an
    // ImageView.
    view = Utils.findRequiredView(source, R.id.validcode_image_org_find_account, "field 'imgValidCode' and method 'onClickedRefreshValidCode'");
    target.imgValidCode = Utils.castView(view, R.id.validcode_image_org_find_account, "field 'imgValidCode'", ImageView.class);
    viewValidCodeImage = view;
    // DebouncingOnClickListener drops further clicks that arrive before the main thread has
    // finished handling the first one, so a fast double tap calls the target method only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickedRefreshValidCode(p0);
      }
    });
    // The Next button forwards clicks to onClickNext.
    view = Utils.findRequiredView(source, R.id.btn_next_org_find_account_inputinfo, "field 'btnNext' and method 'onClickNext'");
    target.btnNext = Utils.castView(view, R.id.btn_next_org_find_account_inputinfo, "field 'btnNext'", Button.class);
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext(p0);
      }
    });
    // The send-message control is bound as a TextView, not a Button, and its clicks go to
    // onClickSendMsg.
    view = Utils.findRequiredView(source, R.id.send_msg_org_find_account, "field 'btnSendMsg' and method 'onClickSendMsg'");
    target.btnSendMsg = Utils.castView(view, R.id.send_msg_org_find_account, "field 'btnSendMsg'", TextView.class);
    viewSendMsg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSendMsg(p0);
      }
    });
    // The sex spinner gets a selection listener of its own. Its onNothingSelected is empty, just
    // like the card-type spinner's.
    view = Utils.findRequiredView(source, R.id.spinner_legal_sex_org_find_account, "field 'legalSexSpinner' and method 'onSexSpinnerSelect'");
    target.legalSexSpinner = Utils.castView(view, R.id.spinner_legal_sex_org_find_account, "field 'legalSexSpinner'", Spinner.class);
    viewLegalSex = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onSexSpinnerSelect(p0, p1, p2, p3);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    // Container views are bound as plain View with no listener, so they are not kept in binding
    // fields.
    target.legalSexLayout = Utils.findRequiredView(source, R.id.layout_legal_sex_org_find_account, "field 'legalSexLayout'");
    // The birth-date text view is clickable and calls onBirthViewClicked.
    view = Utils.findRequiredView(source, R.id.input_legal_birth_org_find_account, "field 'legalBirthView' and method 'onBirthViewClicked'");
    target.legalBirthView = Utils.castView(view, R.id.input_legal_birth_org_find_account, "field 'legalBirthView'", TextView.class);
    viewLegalBirth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBirthViewClicked(p0);
      }
    });
    // The container for the birth-date row.
    target.legalBirthLayout = Utils.findRequiredView(source, R.id.layout_legal_birth_org_find_account, "field 'legalBirthLayout'");
    // The expiry-date text view is clickable and calls onExpiryViewClicked.
    view = Utils.findRequiredView(source, R.id.input_legal_expiry_org_find_account, "field 'legalExpiryView' and method 'onExpiryViewClicked'");
    target.legalExpiryView = Utils.castView(view, R.id.input_legal_expiry_org_find_account, "field 'legalExpiryView'", TextView.class);
    viewLegalExpiry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExpiryViewClicked(p0);
      }
    });
    // The container for the expiry-date row.
    target.legalExpiryLayout = Utils.findRequiredView(source, R.id.layout_legal_expiry_org_find_account, "field 'legalExpiryLayout'");
  }

  @Override
  @CallSuper
  public void unbind() {
    FindOrgAccountActivity target = this.target;
    // A second call finds the target already null and throws instead of clearing a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before the cleanup runs, so even if a later step throws, the binding
    // counts as released.
    this.target = null;

    // Nulling every bound field stops the activity from holding views after unbind. This covers
    // the layout containers and the spinner that had no listener.
    target.orgCardTypeSpinner = null;
    target.personCardTypeSpinner = null;
    target.inputOrgCardNumView = null;
    target.inputOrgNameView = null;
    target.inputLegalCardNum = null;
    target.inputLegalName = null;
    target.inputPhone = null;
    target.inputCode = null;
    target.inputPhoneCode = null;
    target.imgValidCode = null;
    target.btnNext = null;
    target.btnSendMsg = null;
    target.legalSexSpinner = null;
    target.legalSexLayout = null;
    target.legalBirthView = null;
    target.legalBirthLayout = null;
    target.legalExpiryView = null;
    target.legalExpiryLayout = null;

    ((AdapterView<?>) viewPersonCardType).setOnItemSelectedListener(null);
    viewPersonCardType = null;
    ((TextView) viewOrgCardNum).removeTextChangedListener(viewOrgCardNumTextWatcher);
    // The watcher is removed before its reference is dropped, since the edit field would otherwise
    // keep calling into the target.
    viewOrgCardNumTextWatcher = null;
    viewOrgCardNum = null;
    ((TextView) viewOrgName).removeTextChangedListener(viewOrgNameTextWatcher);
    viewOrgNameTextWatcher = null;
    viewOrgName = null;
    ((TextView) viewLegalCardNum).removeTextChangedListener(viewLegalCardNumTextWatcher);
    viewLegalCardNumTextWatcher = null;
    viewLegalCardNum = null;
    ((TextView) viewLegalName).removeTextChangedListener(viewLegalNameTextWatcher);
    viewLegalNameTextWatcher = null;
    viewLegalName = null;
    ((TextView) viewPhone).removeTextChangedListener(viewPhoneTextWatcher);
    viewPhoneTextWatcher = null;
    viewPhone = null;
    ((TextView) viewValidCode).removeTextChangedListener(viewValidCodeTextWatcher);
    viewValidCodeTextWatcher = null;
    viewValidCode = null;
    ((TextView) viewPhoneCode).removeTextChangedListener(viewPhoneCodeTextWatcher);
    viewPhoneCodeTextWatcher = null;
    viewPhoneCode = null;
    // A null click listener removes the debouncing forwarder from the view.
    viewValidCodeImage.setOnClickListener(null);
    viewValidCodeImage = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewSendMsg.setOnClickListener(null);
    viewSendMsg = null;
    ((AdapterView<?>) viewLegalSex).setOnItemSelectedListener(null);
    viewLegalSex = null;
    viewLegalBirth.setOnClickListener(null);
    viewLegalBirth = null;
    viewLegalExpiry.setOnClickListener(null);
    viewLegalExpiry = null;
  }
}
