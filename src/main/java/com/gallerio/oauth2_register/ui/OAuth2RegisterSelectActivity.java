/*
 * Screen where the user chooses organisation or personal registration after agreeing to the usage
 * terms. onCreate sets the layout and toolbar. It then turns the two document names in the
 * agreement checkbox's text into coloured, tappable links, which open the protocol route with 1 or
 * 2. Each registration button navigates only while the checkbox is ticked; otherwise a toast asks
 * the user to agree first.
 */
package com.gallerio.oauth2_register.ui;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.oauth2_login.R;

/**
 * The route path lets other screens open this one by string through ARouter.
 */
@Route(path = "/oauth/register_select")
public class OAuth2RegisterSelectActivity extends BaseRegisterActivity {

    /**
     * Bound by OAuth2RegisterSelectActivity_ViewBinding. Its checked state gates both registration
     * buttons, and its text carries the two links.
     */
    @BindView(R.id.user_privacy_register_select)
    CheckBox protocolView;

    void initProtocolSpan() {
        String format = getString(R.string.register_protocol);
        String href1 = getString(R.string.user_protocol);
        String href2 = getString(R.string.private_policy);
        // Formats the two names into the template, then uses indexOf to find each name's span
        // range. For example, with the text "Agree to A and B" and href1 "A", position1 is 9 and
        // position2 is 10. indexOf returns the first match, so each link covers the first place
        // its name appears.
        String tempText = String.format(format, href1, href2);
        int position1 = tempText.indexOf(href1);
        int position2 = position1 + href1.length();
        int position3 = tempText.indexOf(href2);
        int position4 = position3 + href2.length();
        SpannableString spannableString = new SpannableString(tempText);
        // Both links open the same route, with 1 for the user protocol and 2 for the privacy
        // policy.
        ClickableSpan span1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                navigateWithInt("/oauth/use_protocol", 1);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // super applies the standard link styling first; this line then replaces only the
                // colour with the primary colour.
                ds.setColor(getResources().getColor(R.color.colorPrimary));
            }
        };
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge from becoming part of the
        // link.
        spannableString.setSpan(span1, position1, position2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan span2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                navigateWithInt("/oauth/use_protocol", 2);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.colorPrimary));
            }
        };
        spannableString.setSpan(span2, position3, position4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        protocolView.setText(spannableString);
        // Without LinkMovementMethod, taps on the text would not reach the ClickableSpans.
        protocolView.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_register);
        initToolbar("", true);
        registerFinishReceiver();
        initProtocolSpan();
    }

    @OnClick(R.id.btn_org_register_select)
    public void onclickOrg(View v) {
        // Both buttons check the same box, so neither registration path opens until it is ticked.
        if (protocolView.isChecked()) {
            navigate("/oauth/register_org");
        } else {
            showToast("您需要先阅读并同意用户使用协议及隐私政策");
        }
    }

    @OnClick(R.id.btn_person_register_select)
    public void onclickPerson(View v) {
        if (protocolView.isChecked()) {
            navigate("/oauth/register_person");
        } else {
            showToast("您需要先阅读并同意用户使用协议及隐私政策");
        }
    }
}
