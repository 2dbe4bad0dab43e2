/*
 * Binds ContactOverviewActivity to its layout. It assigns the pie chart and delta text fields and
 * wires six views to the activity's two navigation handlers, three to each. The view references
 * are kept so unbind can remove each listener and clear the activity's fields, after which a
 * second unbind is refused.
 */
package com.gallerio.industry_service.contacts.ui.my_contact;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;
import com.gallerio.industry_service.pie_chart.PieView;

public class ContactOverviewActivity_ViewBinding implements Unbinder {
    private ContactOverviewActivity target;

    private View iconMyContactView;

    private View tipsMyContactView;

    private View titleMyContactView;

    private View iconFindContactView;

    private View tipsFindContactView;

    private View titleFindContactView;
    @UiThread
    public ContactOverviewActivity_ViewBinding(ContactOverviewActivity view) {
        // Delegates with the window's decor view as the search root, so the layout must already be
        // set on the activity.
        this(view,view.getWindow().getDecorView());
    }

    @UiThread
    public ContactOverviewActivity_ViewBinding(final ContactOverviewActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent from source or the view is not of the
        // given type. The string names the field in that error.
        target.pieView= Utils.findRequiredViewAsType(source,R.id.pie_view,"field 'pieView'", PieView.class);
        target.newContactText = Utils.findRequiredViewAsType(source,R.id.season_new_contact_text,"field 'newContactText'", TextView.class);
        View view = Utils.findRequiredView(source,R.id.icon_my_contact,"method 'onClickedMyContact'");
        iconMyContactView = view;
        // DebouncingOnClickListener ignores further clicks on any debounced view until a re-enable
        // posted to the main thread runs, so a quick double tap navigates once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickedMyContact(clickedView);
            }
        });
        // The tips and title views call the same handler as the icon, so any of the three opens
        // the my-contacts screen.
        view = Utils.findRequiredView(source,R.id.tips_my_contact,"method 'onClickedMyContact'");
        tipsMyContactView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickedMyContact(clickedView);
            }
        });
        view=Utils.findRequiredView(source,R.id.title_my_contact,"method 'onClickedMyContact'");
        titleMyContactView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickedMyContact(clickedView);
            }
        });
        // The find-contact views mirror the first three, each calling onClickedFindContact.
        view=Utils.findRequiredView(source,R.id.icon_find_contact,"method 'onClickedFindContact'");
        iconFindContactView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickedFindContact(clickedView);
            }
        });
        view=Utils.findRequiredView(source,R.id.tips_find_contact,"method 'onClickedFindContact'");
        tipsFindContactView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickedFindContact(clickedView);
            }
        });
        view=Utils.findRequiredView(source,R.id.title_find_contact,"method 'onClickedFindContact'");
        titleFindContactView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickedFindContact(clickedView);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ContactOverviewActivity target=this.target;
        // target is nulled before the fields are cleared, so a second call reaches this check and
        // throws instead of touching the views again.
        if(target==null){
            throw  new IllegalStateException("Bindings already cleared.");
        }
        this.target=null;
        target.pieView=null;
        target.newContactText=null;
        // Removing the listeners means the views no longer hold anonymous listeners that reference
        // the activity after unbind.
        iconMyContactView.setOnClickListener(null);
        iconMyContactView=null;
        tipsMyContactView.setOnClickListener(null);
        tipsMyContactView=null;
        titleMyContactView.setOnClickListener(null);
        titleMyContactView=null;
        iconFindContactView.setOnClickListener(null);
        iconFindContactView=null;
        tipsFindContactView.setOnClickListener(null);
        tipsFindContactView=null;
        titleFindContactView.setOnClickListener(null);
        titleFindContactView=null;
    }
}
