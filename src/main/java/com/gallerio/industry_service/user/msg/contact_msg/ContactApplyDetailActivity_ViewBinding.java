/*
 * Binds ContactApplyDetailActivity's view fields and click handlers to views found by id, and
 * undoes this in unbind. The one-argument constructor searches the window's decor view; the
 * two-argument form looks up each required view, throwing with the quoted field description if one
 * is missing, stores it in the activity's field and wires btn_visit_home and btn_add_people_hub to
 * onClickVisitHome and onClickAccept. unbind clears every field and both listeners and may run
 * only once.
 */
package com.gallerio.industry_service.user.msg.contact_msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gallerio.industry_service.R;

public class ContactApplyDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private ContactApplyDetailActivity target;

  /**
   * The two clickable views are kept here as well, because unbind nulls the activity's fields
   * before it removes their listeners.
   */
  private View visitHomeView;

  private View addPeopleHubView;

  @UiThread
  public ContactApplyDetailActivity_ViewBinding(ContactApplyDetailActivity target) {
    // Searching the decor view covers the whole window, so this must run after setContentView has
    // inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactApplyDetailActivity_ViewBinding(final ContactApplyDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string only appears in the exception message when the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.btn_visit_home, "field 'btn_visit_home' and method 'onClickVisitHome'");
    target.btn_visit_home = view;
    visitHomeView = view;
    // The debouncing listener drops a second click that arrives before the first is processed, so
    // a double tap opens one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickVisitHome(v);
      }
    });
    target.iconPeopleAdd = Utils.findRequiredViewAsType(source, R.id.icon_people_add, "field 'iconPeopleAdd'", ImageView.class);
    target.txtPeopleHubMsgPeopleAdd = Utils.findRequiredViewAsType(source, R.id.txt_people_hub_msg_people_add, "field 'txtPeopleHubMsgPeopleAdd'", TextView.class);
    target.txtPeopleHubMsgNumPeopleAdd = Utils.findRequiredViewAsType(source, R.id.txt_people_hub_msg_num_people_add, "field 'txtPeopleHubMsgNumPeopleAdd'", TextView.class);
    target.rlPeopleHubMsgPeopleAdd = Utils.findRequiredView(source, R.id.rl_people_hub_msg_people_add, "field 'rlPeopleHubMsgPeopleAdd'");
    target.txtAddMsg = Utils.findRequiredViewAsType(source, R.id.txt_add_msg, "field 'txtAddMsg'", TextView.class);
    target.txtOrgNamePeopleAdd = Utils.findRequiredViewAsType(source, R.id.txt_org_name_people_add, "field 'txtOrgNamePeopleAdd'", TextView.class);
    target.txtPostPeopleAdd = Utils.findRequiredViewAsType(source, R.id.txt_post_people_add, "field 'txtPostPeopleAdd'", TextView.class);
    target.txtTelPeopleAdd = Utils.findRequiredViewAsType(source, R.id.txt_tel_people_add, "field 'txtTelPeopleAdd'", TextView.class);
    target.imgArrowCertPeopleAdd = Utils.findRequiredViewAsType(source, R.id.img_arrow_cert_people_add, "field 'imgArrowCertPeopleAdd'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_people_hub, "field 'btnAddPeopleHub' and method 'onClickAccept'");
    // castView checks the type found under btn_add_people_hub and reports a mismatch with the
    // given field description.
    target.btnAddPeopleHub = Utils.castView(view, R.id.btn_add_people_hub, "field 'btnAddPeopleHub'", TextView.class);
    addPeopleHubView = view;
    // The accept handler takes no argument, so the clicked view is not passed on, unlike the
    // visit-home handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAccept();
      }
    });
    // The field txtIcon maps to the id name_icon_people_add, whose name differs from the field's.
    target.txtIcon = Utils.findRequiredViewAsType(source, R.id.name_icon_people_add, "field 'txtIcon'", TextView.class);
    target.personDetailApplyDetail = Utils.findRequiredViewAsType(source, R.id.person_detail_apply_detail, "field 'personDetailApplyDetail'", RelativeLayout.class);
    target.telOrgApplyDetail = Utils.findRequiredViewAsType(source, R.id.tel_org_apply_detail, "field 'telOrgApplyDetail'", TextView.class);
    target.emailOrgApplyDetail = Utils.findRequiredViewAsType(source, R.id.email_org_apply_detail, "field 'emailOrgApplyDetail'", TextView.class);
    target.addrOrgApplyDetail = Utils.findRequiredViewAsType(source, R.id.addr_org_apply_detail, "field 'addrOrgApplyDetail'", TextView.class);
    target.orgDetailApplyDetail = Utils.findRequiredViewAsType(source, R.id.org_detail_apply_detail, "field 'orgDetailApplyDetail'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactApplyDetailActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the activity drop its references to the view tree.
    target.btn_visit_home = null;
    target.iconPeopleAdd = null;
    target.txtPeopleHubMsgPeopleAdd = null;
    target.txtPeopleHubMsgNumPeopleAdd = null;
    target.rlPeopleHubMsgPeopleAdd = null;
    target.txtAddMsg = null;
    target.txtOrgNamePeopleAdd = null;
    target.txtPostPeopleAdd = null;
    target.txtTelPeopleAdd = null;
    target.imgArrowCertPeopleAdd = null;
    target.btnAddPeopleHub = null;
    target.txtIcon = null;
    target.personDetailApplyDetail = null;
    target.telOrgApplyDetail = null;
    target.emailOrgApplyDetail = null;
    target.addrOrgApplyDetail = null;
    target.orgDetailApplyDetail = null;

    // Listeners are removed through the kept references, since target.btn_visit_home and
    // target.btnAddPeopleHub are already null.
    visitHomeView.setOnClickListener(null);
    visitHomeView = null;
    addPeopleHubView.setOnClickListener(null);
    addPeopleHubView = null;
  }
}
