/*
 * Binds MyContactsActivity's views and listeners. The constructor finds each required view under
 * the source root and stores it in the activity's fields. It wires text changes in the search box
 * to onSearchTextChange, and clicks on the two radio buttons to onClickOrg and onClickPerson. The
 * listened-to views are remembered so unbind can detach each listener and null every field it set;
 * unbind may run only once.
 */
package com.gallerio.industry_service.contacts.ui.my_contact;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class MyContactsActivity_ViewBinding implements Unbinder {
    private MyContactsActivity target;

    private View searchContactView;
    private TextWatcher searchContactTextWatcher;
    private View orgUserView;
    private View personUserView;

    @UiThread
    public MyContactsActivity_ViewBinding(MyContactsActivity target) {
        // Searches from the window's decor view, so the lookups succeed only once the activity's
        // layout is in its window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyContactsActivity_ViewBinding(final MyContactsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted description names the field in that error.
        target.listMyContacts = Utils.findRequiredViewAsType(source, R.id.list_my_contacts, "field 'listMyContacts'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.search_my_contact, "field 'searchView' and method 'onSearchTextChange'");
        target.searchView = Utils.castView(view, R.id.search_my_contact, "field 'searchView'", EditText.class);
        // Kept so unbind removes this exact TextWatcher from this exact view.
        searchContactView = view;
        // Only onTextChanged forwards to the activity, passing its raw arguments unchanged; the
        // before and after hooks do nothing.
        searchContactTextWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                target.onSearchTextChange(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        ((TextView) view).addTextChangedListener(searchContactTextWatcher);
        target.currentletterIndexView = Utils.findRequiredViewAsType(source, R.id.current_index_my_contact, "field 'currentletterIndexView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.org_user_my_contacts, "field 'orgUserMyContacts' and method 'onClickOrg'");
        target.orgUserMyContacts = Utils.castView(view, R.id.org_user_my_contacts, "field 'orgUserMyContacts'", RadioButton.class);
        orgUserView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a burst of taps on the org
        // button does not call onClickOrg once per tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The handler calls the final constructor parameter rather than this.target. It
                // therefore keeps reaching the activity until unbind removes the listener.
                target.onClickOrg(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.person_user_my_contacts, "field 'personUserMyContacts' and method 'onClickPerson'");
        target.personUserMyContacts = Utils.castView(view, R.id.person_user_my_contacts, "field 'personUserMyContacts'", RadioButton.class);
        personUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickPerson(v);
            }
        });
        target.tipsMyContactNum = Utils.findRequiredViewAsType(source, R.id.tips_my_contact_num, "field 'tipsMyContactNum'", TextView.class);
        target.letterIndexLayout = Utils.findRequiredViewAsType(source, R.id.letter_index_layout_my_contact, "field 'letterIndexLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyContactsActivity target = this.target;
        // Clearing target first makes a second unbind throw IllegalStateException instead of
        // running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls each field the constructor set, so the activity no longer points at views from the
        // old layout.
        target.listMyContacts = null;
        target.searchView = null;
        target.currentletterIndexView = null;
        target.orgUserMyContacts = null;
        target.personUserMyContacts = null;
        target.tipsMyContactNum = null;
        target.letterIndexLayout = null;

        ((TextView) searchContactView).removeTextChangedListener(searchContactTextWatcher);
        searchContactTextWatcher = null;
        searchContactView = null;
        orgUserView.setOnClickListener(null);
        orgUserView = null;
        personUserView.setOnClickListener(null);
        personUserView = null;
    }
}
