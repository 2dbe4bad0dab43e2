/*
 * A page for entering the ID number, the name and the validity dates. initLayout binds the three
 * rows and four text fields from the inflated layout and routes the next button's clicks to this
 * page. The row views, the hidden flags, idNumEdit and keyboard are public fields that other code
 * reads and sets. keyboard is never assigned in this class. On a tap, onClick reads all four
 * fields and passes them to the listener, if one has been set.
 */
package cn.obdavio.sdk.wiiauth.page;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.base.BasePage;
import cn.obdavio.sdk.wiiauth.util.PasswordKeyboard;

/**
 * The ID fields the server asks for: number, name and validity dates, each row hidden until the
 * host shows it. The next button hands what was entered to the listener.
 */
public class GaInputDataPage extends BasePage implements View.OnClickListener {

  /**
   * Told the entered ID number, name and validity dates.
   */
  public interface InputDataListener {
    void onInputSubmitted(String idNum, String fullName, String startDate, String endDate);
  }

  public View idNumInput;
  public View fullNameInput;
  public View idDateInput;
  public boolean idNumHidden;
  public boolean fullNameHidden;
  public boolean idDateHidden;
  public EditText idNumEdit;
  public PasswordKeyboard keyboard;
  private EditText fullNameEdit;
  private EditText startDateEdit;
  private EditText endDateEdit;
  private InputDataListener mListner;

  public GaInputDataPage(Context context) {
    super(context);
  }

  @Override
  public int getInflateView() {
    return R.layout.wa_page_ga_input_data;
  }

  @Override
  public final void initLayout() {
    super.initLayout();
    idNumInput = findViewById(R.id.ll_id_num);
    fullNameInput = findViewById(R.id.ll_full_name);
    idDateInput = findViewById(R.id.ll_id_date);
    idNumEdit = findViewById(R.id.edt_id_num);
    fullNameEdit = findViewById(R.id.edt_full_name);
    startDateEdit = findViewById(R.id.edt_id_start_date);
    endDateEdit = findViewById(R.id.edt_id_end_date);
    Button nextButton = findViewById(R.id.btn_next);
    nextButton.setOnClickListener(this);
  }

  public void setmListner(InputDataListener listener) {
    mListner = listener;
  }

  @Override
  public void onClick(View view) {
    // Without a listener a tap does nothing. All four values are sent as typed, empty ones
    // included, with no checks here. Any validation, such as ResultReporter.isValidIdNum or
    // isValidDate, has to happen in the listener.
    if (mListner != null) {
      mListner.onInputSubmitted(idNumEdit.getText().toString(), fullNameEdit.getText().toString(),
          startDateEdit.getText().toString(), endDateEdit.getText().toString());
    }
  }
}
