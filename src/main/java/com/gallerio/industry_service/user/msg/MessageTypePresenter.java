/*
 * Fetches the latest system, exam and contact-apply messages, the system unread count and the full
 * contact message list through two API interfaces, then pushes each result to the attached view.
 * Each response handler returns early when no view is attached, though loadContactMessages still
 * caches its list first. The cached contact list lets updateCount adjust one contact's unread
 * count locally and redraw without another request. For that to work, loadContactMessages must
 * have completed first.
 */
package com.gallerio.industry_service.user.msg;

import com.gallerio.industry_service.contacts.data.ContactsApi;
import com.gallerio.industry_service.user.data.ContactOverviewMsgEntity;
import com.gallerio.industry_service.user.data.UserApi;
import com.gallerio.network.HttpHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageTypePresenter implements MessageTypeContract.Presenter {
    MessageTypeContract.View2 view;
    UserApi userApi;
    ContactsApi contactsApi;

    /**
     * Null until the first contact-message response arrives, then replaced wholesale by each later
     * response.
     */
    List<ContactOverviewMsgEntity> contactMessages;

    public MessageTypePresenter(UserApi userApi,ContactsApi contactsApi) {
        this.userApi = userApi;
        this.contactsApi=contactsApi;
    }

    @Override
    public void attachView(MessageTypeContract.View2 view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void loadLatestSystemMsg() {
        HashMap<String, Object> map = new HashMap<>();
        // Page 1 with a page size of 1 asks only for the most recent entry.
        map.put("pageindex", 1);
        map.put("pagesize", 1);
        HttpHelper
                .ResponseREST(
                        userApi.getSystemMsgList(map),
                        entities -> {
                            // A null array leaves the view unchanged, while an empty array clears
                            // it by passing null.
                            if (entities == null) {
                                return;
                            }
                            if (view == null) {
                                return;
                            }
                            if (entities.length > 0) {
                                view.showSystemMsg(entities[0]);
                            } else {
                                view.showSystemMsg(null);
                            }

                        },
                        null
                );

        // This request is sent independently of the one above, so the count and the message may
        // reach the view in either order.
        HttpHelper
                .ResponseREST(
                        userApi.getSystemMsgUnreadNum(),
                        entities -> {
                            if (view == null) {
                                return;
                            }
                            view.showSystemUnreadNum(entities);

                        },
                        null
                );
    }

    @Override
    public void loadLatestExamMsg() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageindex", 1);
        map.put("pagesize", 1);
        HttpHelper
                .ResponseREST(
                        userApi.getExamMsgList(map),
                        entities -> {
                            if (view == null) {
                                return;
                            }
                            if (entities == null) {
                                return;
                            }
                            // Unlike the system message, an empty result here shows nothing and
                            // leaves any earlier exam message in place.
                            if (entities.length == 0) {
                                return;
                            }
                            view.showExamMsg(entities[0]);
                        },
                        null
                );
    }

    @Override
    public void loadLatestApplyMsg() {
        Map<String, Object> map = new HashMap<>();
        map.put("pageindex", 1);
        map.put("pagesize", 1);
        HttpHelper
                .ResponseRESTResult(
                        userApi.getApplyList(map),
                        apply -> {
                            if (view == null) {
                                return;
                            }
                            // The total is shown as the unread count even though only one item is
                            // requested. A null or empty Item then clears the apply preview.
                            view.showApplyUnreadNum(apply.Total);
                            if (apply.Item == null) {
                                view.showContactApply(null);
                                return;
                            }
                            if (apply.Item.length == 0) {
                                view.showContactApply(null);
                                return;
                            }
                            view.showContactApply(apply.Item[0]);
                        },
                        null
                );
    }

    public void loadContactMessages() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageindex", 1);
        // A page size of 10000 fetches the whole contact list in one request.
        map.put("pagesize", 10000);
        HttpHelper.ResponseREST(
                contactsApi.getContactsMsg(map),
                contactMessages -> {
                    if (contactMessages == null) {
                        return;
                    }
                    // The lambda parameter shadows the field, hence the this prefix. The array is
                    // copied into a new mutable list, but the entities inside are shared with it.
                    this.contactMessages = new ArrayList<>(Arrays.asList(contactMessages));
                    if (view != null) {
                        view.showContactOverviews(this.contactMessages);
                    }
                },
                null
        );
    }

    /**
     * Requires contactMessages to be loaded, a view to be attached and a non-null from_user_code
     * on every entry checked. Only the first match is changed.
     */
    public void updateCount(String code, int unreadNum) {
        for (int i = 0; i < contactMessages.size(); i++) {
            if (contactMessages.get(i).from_user_code.equals(code)) {
                // Subtracts and clamps at zero: a count of 5 with unreadNum 3 gives 2, while
                // unreadNum 7 gives -2, which becomes 0.
                contactMessages.get(i).count -= unreadNum;
                contactMessages.get(i).count = contactMessages.get(i).count >= 0 ? contactMessages.get(i).count : 0;
                break;
            }
        }
        // The whole list is redrawn even when no contact matched the code.
        view.showContactOverviews(contactMessages);
    }
}
