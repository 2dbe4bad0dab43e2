/*
 * Shows the contacts overview screen: a line giving the change in contacts with its number
 * enlarged, a pie chart, and two groups of three clickable views that route to the my-contacts and
 * find-contacts screens. onCreate injects the presenter and attaches this view. Each onResume asks
 * the presenter to reload the counts, and it answers through showContactDelta and showPieChart.
 */
package com.gallerio.industry_service.contacts.ui.my_contact;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.di.ContactsComponentImpl;
import com.gallerio.industry_service.pie_chart.PieItem;
import com.gallerio.industry_service.pie_chart.PieView;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

@Route(path = "/gallerio/contacts_overview")
public class ContactOverviewActivity extends IBaseActivity implements ContactOverviewContract.ContactOverviewView {
    @Inject
    ContactOverviewContract.ContactOverviewPresenter presenter;
    @OnClick({R.id.icon_my_contact,R.id.title_my_contact, R.id.tips_my_contact})
    public void onClickedMyContact(View view){
        navigate("/gallerio/mycontacts");
    }
    @OnClick({R.id.icon_find_contact,R.id.title_find_contact, R.id.tips_find_contact})
    public void onClickedFindContact(View view){
        navigate("/gallerio/find_contacts");
    }

    @BindView(R.id.season_new_contact_text)
    TextView newContactText;
    @BindView(R.id.pie_view)
    PieView pieView;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts_overview);
        initToolbar(getString(R.string.my_contacts),true);
        // Injection must run before attachView, since presenter stays null until then.
        ContactsComponentImpl.builder().setAppComponent(((GallerioApp)getApplication()).getAppComponent())
                .build().injectContactOverview(this);
        presenter.attachView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the counts are refreshed after visiting the
        // linked screens.
        presenter.loadContactNum();
    }

    @Override
    public void showContactDelta(int changes) {
        // The sign picks the template and the magnitude fills it: a change of -3 uses
        // season_sub_contact formatted with 3, and 0 uses season_new_contact.
        String template=getString(changes>=0?R.string.season_new_contact:R.string.season_sub_contact);
         String text= String.format(template,Math.abs(changes));

        // 放大文案中的数字
        Matcher matcher = Pattern.compile("-?[0-9]+").matcher(text);
        SpannableString ss=new SpannableString(text);
        // Only the first run of digits found gets the 26 size, which the true argument makes
        // density-independent. If the formatted text has no digits, it is shown unstyled.
        if (matcher.find()){
            int start=matcher.start();
            int end=matcher.end();
            ss.setSpan(new AbsoluteSizeSpan(26, true), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        newContactText.setText(ss);
    }

    @Override
    public void showPieChart(List<PieItem> overviewItems) {
        pieView.setData(overviewItems);
        pieView.setTitle("我拥有的人脉");
        // Data and title are both set before redraw is requested.
        pieView.redraw();
    }
}
