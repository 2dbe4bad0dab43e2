/*
 * Shows the user's contacts in a list with an organisation tab, a person tab, a search box, and a
 * letter sidebar that scrolls the list. The activity forwards input to the presenter, which
 * answers through showContacts, showContactNum and scrollToIndex. The adapter's click callback
 * opens an operation popup for delete, detail and message actions; its action callback asks the
 * presenter for the detail; and its phone callback opens a call popup. tipsResId records the
 * selected tab, both for the count text and for choosing which tab to reload when a search is
 * erased.
 */
package com.gallerio.industry_service.contacts.ui.my_contact;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gallerio.Base.Callback;
import com.gallerio.Base.IBaseActivity;
import com.gallerio.industry_service.R;
import com.gallerio.industry_service.app.GallerioApp;
import com.gallerio.industry_service.contacts.adapter.MyContactAdapter;
import com.gallerio.industry_service.di.ContactsComponentImpl;
import com.gallerio.industry_service.contacts.data.ContactDetailActionDto;
import com.gallerio.industry_service.contacts.data.ContactEntity;
import com.gallerio.industry_service.contacts.ui.TelCallDialog;
import com.gallerio.ui.BasePopupWindow;
import com.gallerio.ui.ConfirmDialogFragment;

import app.core.util.CommonUtil;

import java.util.List;

import javax.inject.Inject;

@Route(path = "/gallerio/mycontacts")
public class MyContactsActivity extends IBaseActivity implements MyContactsContract.MyContactsView {
    @Inject
    MyContactsContract.MyContactsPresenter presenter;
    @BindView(R.id.search_my_contact)
    EditText searchView;
    @BindView(R.id.org_user_my_contacts)
    RadioButton orgUserMyContacts;
    @BindView(R.id.person_user_my_contacts)
    RadioButton personUserMyContacts;

    @OnClick(R.id.org_user_my_contacts)
    public void onClickOrg(View view){
        // Set before loading, so the count text uses the organisation template whenever
        // showContactNum runs after this.
        tipsResId=R.string.tips_have_org_contact;
        presenter.loadOrgContacts();
        // Clearing the text fires onSearchTextChange with empty text, so the reset runs no
        // search; a cleared query reloads the selected tab.
        searchView.setText("");
        searchView.clearFocus();
        searchView.setHint(getString(R.string.search_org_contact_hint));
    }
    @OnClick(R.id.person_user_my_contacts)
    public void onClickPerson(View view){
        tipsResId=R.string.tips_have_person_contact;
        presenter.loadPersonContacts();
        searchView.setText("");
        searchView.clearFocus();
        searchView.setHint(getString(R.string.search_person_contact_hint));
    }

    @BindView(R.id.list_my_contacts)
    RecyclerView listMyContacts;
    MyContactAdapter adapter;
    @BindView(R.id.tips_my_contact_num)
    TextView tipsMyContactNum;
    /**
     * The default matches the loadOrgContacts call in onCreate.
     */
    int tipsResId=R.string.tips_have_org_contact;


    void initLetterIndex(){
        // There are 27 entries, '#' then a to z. Each is shown uppercase but tagged lowercase, and
        // the tag is what the popup letter shows and what is passed to jumpToLetter.
        String[] letterIndexs= new String[]{"#","a","b","c","d","e","f","g","h","i","j","k","l","m","n","o","p","q","r","s","t","u"
                ,"v","w","x","y","z"};
        // Each cell is a 12dp square, so the sidebar's measured height divided by its child count
        // gives the cell height used below.
        float letterIndexItemSize=CommonUtil.dp2px(this,12);
        for(int i=0;i<letterIndexs.length;i++){
            TextView textView=new TextView(this);
            LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams((int) letterIndexItemSize,(int)letterIndexItemSize);
            textView.setText(letterIndexs[i].toUpperCase());
            textView.setTextSize(12);
            textView.setTag(letterIndexs[i]);
            letterIndexLayout.addView(textView,lp);
        }
        letterIndexLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true on a down event makes this listener receive the later move and up
                // events of the same gesture.
                if (event.getAction() == MotionEvent.ACTION_DOWN
                        || event.getAction() == MotionEvent.ACTION_POINTER_DOWN
                        || event.getAction() == MotionEvent.ACTION_MOVE) {
                    currentletterIndexView.setVisibility(View.VISIBLE);
                    // 按触摸位置计算对应的字母索引
                    int positionItem=(int)(event.getY()/((float)letterIndexLayout.getMeasuredHeight()/(float)letterIndexLayout.getChildCount()));
                    // A finger dragged above the sidebar gives a negative index, and one dragged
                    // below gives an index past the end. Both are clamped, to '#' and to 'z'.
                    if(positionItem<=0){
                        positionItem=0;
                    }
                    if(positionItem>=letterIndexLayout.getChildCount()){
                        positionItem=letterIndexLayout.getChildCount()-1;
                    }

                    View itemView=letterIndexLayout.getChildAt(positionItem);
                    currentletterIndexView.setText(itemView.getTag().toString());

                    presenter.jumpToLetter(itemView.getTag().toString());
                    return true;
                } else if (event.getAction() == MotionEvent.ACTION_UP
                        || event.getAction() == MotionEvent.ACTION_POINTER_UP
                        || event.getAction() == MotionEvent.ACTION_CANCEL) {

                    // The popup letter hides when the touch ends or is cancelled.
                    currentletterIndexView.setVisibility(View.GONE);
                    return true;
                }
                return false;
            }
        });
    }

    @BindView(R.id.letter_index_layout_my_contact)
    LinearLayout letterIndexLayout;
    @BindView(R.id.current_index_my_contact)
    TextView currentletterIndexView;

    @Override
    public void showContacts(List<ContactEntity> contacts, int total) {
        // notifyDataSetChanged rebinds every row rather than animating individual changes.
        adapter.setContacts(contacts);
        adapter.notifyDataSetChanged();

    }


    @Override
    public void openOrgDetail(ContactEntity contact) {
        ContactDetailActionDto dto=new ContactDetailActionDto();
        // The page address is the h5_service_addr string followed by a path and the contact id.
        // Both detail screens use request code 1010.
        dto.url=this.getString(R.string.h5_service_addr)+"yellow_page/"+contact.id;
        dto.user_code = contact.create_user_code;
        navigateWithObjectForResult("/gallerio/org_info", dto,1010);
    }

    @Override
    public void openPersonDetail(ContactEntity contact) {
        ContactDetailActionDto dto=new ContactDetailActionDto();
        dto.url=this.getString(R.string.h5_service_addr)+"person_page/"+contact.id;
        dto.user_code = contact.create_user_code;
        navigateWithObjectForResult("/gallerio/page_detail", dto,1010);
    }


    @Override
    public void hideKeyboard(android.view.View v) {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // HIDE_NOT_ALWAYS leaves the keyboard up if it was shown with SHOW_FORCED.
        imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    Callback<ContactEntity>callAction=new Callback<ContactEntity>() {
        @Override
        public void invoke(ContactEntity o) {
            // The popup is anchored to the list view and shows the contact's phone_num.
            TelCallDialog dialog = (TelCallDialog) BasePopupWindow.createPopup(MyContactsActivity.this,R.layout.dialog_call_phone, TelCallDialog.class);
            dialog.setPhoneNumber(o.phone_num);
            dialog.showWithoutTitle(listMyContacts);
        }
    };
    Callback<ContactEntity>operateAction=new Callback<ContactEntity>() {
        @Override
        public void invoke(ContactEntity o) {
            MyContactsOperateDialog dialog = (MyContactsOperateDialog) BasePopupWindow.createPopup(MyContactsActivity.this,R.layout.dialog_my_contacts_operated
                    , MyContactsOperateDialog.class);
            dialog.setContact(o);
            // Removing a friend goes through a confirmation dialog.
            dialog.setDeleteCallback(new Callback<ContactEntity>() {
                @Override
                public void invoke(ContactEntity entity) {
                    ConfirmDialogFragment dialog
                            = new ConfirmDialogFragment(new Callback<Object>() {
                        @Override
                        public void invoke(Object result) {
                            // After the user confirms, this deletes o, the contact the popup was
                            // opened for, not the callback's entity argument.
                            presenter.deleteContact(o);
                        }
                    }, "删除好友", "你确定要删除该好友吗？");
                    dialog.show(getSupportFragmentManager(), "deleteFriends");
                }
            });
            dialog.setHomeCallback(entity -> presenter.openDetail(entity));
            dialog.setSendMsgCallback(new Callback<ContactEntity>() {
                @Override
                public void invoke(ContactEntity o) {
                    // This callback's own parameter shadows o, so the message screen gets the
                    // entity the dialog passes back.
                    navigateWithSerializable("/gallerio/send_msg",o);
                }
            });
            dialog.showWithoutTitle(listMyContacts);
        }
    };



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_contact);
        initToolbar("我的名片夹",true);
        adapter = new MyContactAdapter(this);
        adapter.setClickCallback(operateAction);
        adapter.setActionCallback(entity -> presenter.openDetail(entity));
        adapter.setPhoneCallback(callAction);
        listMyContacts.setAdapter(adapter);

        // Injection follows adapter setup but must come before attachView, since presenter is null
        // until then.
        ContactsComponentImpl.builder().setAppComponent(((GallerioApp)getApplication()).getAppComponent())
                .build().injectMyContacts(this);
        // Attached before loadOrgContacts, so the first result has a view to draw into.
        presenter.attachView(this);
        presenter.loadOrgContacts();

        // Built after attach, since each sidebar touch calls presenter.jumpToLetter.
        initLetterIndex();
    }

    @Override
    protected void onDestroy() {
        // The keyboard is hidden before super.onDestroy, while searchView still has a window
        // token.
        hideKeyboard(searchView);
        super.onDestroy();
        // The presenter is detached and then dropped, so the activity holds no reference to it
        // after destruction.
        presenter.detachView();
        presenter=null;
    }

    @OnTextChanged(R.id.search_my_contact)
    public void onSearchTextChange(CharSequence text,int start,int before,int count){
        // Empty text, including the resets done when switching tabs, triggers no search. Erasing
        // a query reloads the current tab.
        if(text.length()!=0){
            presenter.searchContacts(text.toString());
        }else if(before!=0){
            if(tipsResId==R.string.tips_have_person_contact){
                presenter.loadPersonContacts();
            }else{
                presenter.loadOrgContacts();
            }
        }
    }



    @Override
    public void scrollToIndex(int i) {
        // scrollToPosition jumps without animation and only brings the row into view; it does not
        // move it to the top.
        listMyContacts.scrollToPosition(i);
    }

    @Override
    public void showContactNum(int num) {
        // Formats num into the selected tab's template, for example 5 into
        // tips_have_person_contact after the person tab is chosen.
        tipsMyContactNum.setText(String.format(getString(tipsResId),num));
    }

    boolean searching = false;




}
