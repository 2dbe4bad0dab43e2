/*
 * Plain in-memory holder for the current user-page state: the user's ContactEntity page, one help
 * entry, and whether page info exists. It stores only what its setters are given and loads nothing
 * itself. Until a setter is called, the two references are null and existPageInfo is false.
 */
package com.gallerio.industry_service.user.data;

import com.gallerio.industry_service.contacts.data.ContactEntity;

public class UserRepository {

    ContactEntity pageEntity;
    BUSINESSHELPEntity businesshelp;
    boolean existPageInfo;

    public ContactEntity getPageEntity() {
        return pageEntity;
    }

    public BUSINESSHELPEntity getBusinesshelp() {
        return businesshelp;
    }


    public boolean isExistPageInfo() {
        return existPageInfo;
    }

    public void setBusinesshelp(BUSINESSHELPEntity businesshelp) {
        this.businesshelp = businesshelp;
    }

    public void setExistPageInfo(boolean existPageInfo) {
        this.existPageInfo = existPageInfo;
    }

    public void setPageEntity(ContactEntity pageEntity) {
        this.pageEntity = pageEntity;
    }
}
