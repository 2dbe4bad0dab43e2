/*
 * Collects the user's ID details as the first step of the auth flow, then hands off to the
 * activity that matches the auth mode. The cert-token response comes from the "authRequestContent"
 * extra, or from saved state. Its needInfo list decides which input fields are shown. On
 * submission the entered details and mode go into a GaAuthDataBean. That bean and the response are
 * forwarded under the extras keys read by GaAuthBaseActivity.handleExtras, and this activity
 * finishes.
 */
package cn.obdavio.sdk.wiiauth.activities.ga_auth;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import java.util.List;

import cn.obdavio.sdk.wiiauth.R;
import cn.obdavio.sdk.wiiauth.base.BasePage;
import cn.obdavio.sdk.wiiauth.base.BasePageActivity;
import cn.obdavio.sdk.wiiauth.net.bean.resp.ga_auth.GaAuthCheckCertTokenResp;
import cn.obdavio.sdk.wiiauth.net.bean.resquest.IdInfoEntity;
import cn.obdavio.sdk.wiiauth.net.bean.resquest.ga_auth.GaAuthDataBean;
import cn.obdavio.sdk.wiiauth.page.GaInputDataPage;
import cn.obdavio.sdk.wiiauth.util.Logger;
import cn.obdavio.sdk.wiiauth.util.PasswordKeyboard;
import cn.obdavio.sdk.wiiauth.util.ResultReporter;

public class GaAuthInputDataActivity extends BasePageActivity implements GaInputDataPage.InputDataListener {

	private GaAuthCheckCertTokenResp certTokenResp;

	/**
	 * Created once per activity instance and filled only when the input is submitted.
	 */
	private final GaAuthDataBean authData = new GaAuthDataBean();

	@Override
	public void initAfterCreate() {
		super.initAfterCreate();
		GaInputDataPage inputDataPage = new GaInputDataPage(this);
		// If no response was received, every field keeps the visibility set by the page itself.
		if (certTokenResp != null) {
			List<String> list = certTokenResp.getNeedInfo();
			// A null or empty needInfo shows all three inputs and does not set any hidden flag.
			if (list == null || list.size() == 0) {
				inputDataPage.idNumInput.setVisibility(View.VISIBLE);
				inputDataPage.fullNameInput.setVisibility(View.VISIBLE);
				inputDataPage.idDateInput.setVisibility(View.VISIBLE);
			} else {
				for (String s : list) {
					if ("idNum".equals(s)) {
						inputDataPage.idNumInput.setVisibility(View.VISIBLE);
					} else if ("fullName".equals(s)) {
						inputDataPage.fullNameInput.setVisibility(View.VISIBLE);
					} else if ("idStartDate".equals(s)) {
						inputDataPage.idDateInput.setVisibility(View.VISIBLE);
					} else if ("idEndDate".equals(s)) {
						inputDataPage.idDateInput.setVisibility(View.VISIBLE);
					}
				}

				// Only GONE counts as hidden. A field that needInfo does not name is flagged
				// hidden, for example idNumHidden when the list holds only "fullName".
				if (inputDataPage.idNumInput.getVisibility() == View.GONE) {
					inputDataPage.idNumHidden = true;
				}

				if (inputDataPage.fullNameInput.getVisibility() == View.GONE) {
					inputDataPage.fullNameHidden = true;
				}

				if (inputDataPage.idDateInput.getVisibility() == View.GONE) {
					inputDataPage.idDateHidden = true;
				}
			}
		}

		inputDataPage.setmListner(this);

		inputDataPage.keyboard = keyboardHelper;
		// The shared keyboardHelper is bound only to the ID number field.
		PasswordKeyboard.FieldBinding fieldBinding = new PasswordKeyboard.FieldBinding(inputDataPage.idNumEdit, 10);
		inputDataPage.keyboard.bind(fieldBinding);
		this.switchPage(inputDataPage, false);
	}

	private View.OnClickListener exitListener;

	@Override
	public void onBackPressed() {
		// An open custom keyboard is closed first, and the exit dialog appears only on the next
		// back press.
		if (keyboardHelper != null && keyboardHelper.visible) {
			keyboardHelper.hide();
			return;
		}
		showDialog(getString(R.string.wa_exit_auth_flow), null, null, exitListener, true, true);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		certTokenResp = savedInstanceState.getParcelable("saveGaAuthInputEntity");
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putParcelable("saveGaAuthInputEntity", certTokenResp);
		super.onSaveInstanceState(outState);
	}

	@Override
	public final void handleExtras(Bundle extras) {
		super.handleExtras(extras);
		// Only the key's presence is checked, so a null value under "authRequestContent" still
		// leaves certTokenResp null.
		if (extras != null && extras.containsKey("authRequestContent")) {
			certTokenResp = extras.getParcelable("authRequestContent");
		} else {
			// No token is available at this point, so the report is sent with null.
			ResultReporter.report(null, 10003);
			finish();
		}
	}

	@Override
	public void onPageShown(BasePage basePage) {

	}

	@Override
	public void onReady() {
		super.onReady();
		titleBar.setVisibility(View.GONE);

		// Leaving from the input step always reports 10005 with the current token.
		exitListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ResultReporter.report(certTokenResp.getCertToken(), 10005);
				finish();
			}
		};
		setBackListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onBackPressed();
			}
		});
	}

	@Override
	public void onInputSubmitted(String idNum, String fullName, String startDate, String endDate) {
		IdInfoEntity idInfoEntity = new IdInfoEntity();
		idInfoEntity.setIdNum(idNum);
		idInfoEntity.setFullName(fullName);
		idInfoEntity.setIdStartDate(startDate);
		idInfoEntity.setIdEndDate(endDate);
		// The mode stored here goes to the next activity inside authData.
		authData.setAuthMode(certTokenResp.getMode());
		authData.setIdInfo(idInfoEntity);

		Bundle result = new Bundle();
		// These keys must match the ones read in GaAuthBaseActivity.handleExtras. If they differ,
		// the next activity keeps null data.
		result.putParcelable("GaAuthCertTokenExtra", certTokenResp);
		result.putParcelable("GaAuthIdInfoExtra", authData);
		Intent intent = new Intent();
		intent.putExtras(result);
		Logger.log("zca", "mode:" + certTokenResp.getMode());
		// Modes 66 and 18 open GaAuth66Activity, mode 22 opens GaAuth22Activity, and modes 79 and
		// 31 open the BLE activity. This grouping matches showResult. Any other mode reports 4102
		// and finishes without starting another activity.
		switch (certTokenResp.getMode()) {
			case 66:
			case 18:
				intent.setClass(GaAuthInputDataActivity.this, GaAuth66Activity.class);
				GaAuthInputDataActivity.this.startActivity(intent);
				GaAuthInputDataActivity.this.finish();
				break;
			case 22:
				intent.setClass(GaAuthInputDataActivity.this, GaAuth22Activity.class);
				GaAuthInputDataActivity.this.startActivity(intent);
				GaAuthInputDataActivity.this.finish();
				break;
			case 79:
			case 31:
				intent.setClass(GaAuthInputDataActivity.this, GaAuth79BleActivity.class);
				GaAuthInputDataActivity.this.startActivity(intent);
				GaAuthInputDataActivity.this.finish();
				break;
			default:
				ResultReporter.report(certTokenResp.getCertToken(), 4102);
				GaAuthInputDataActivity.this.finish();
		}
	}
}
