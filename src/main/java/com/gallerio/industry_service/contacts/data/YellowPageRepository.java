/*
 * In-memory holder for the OrgTypeEntity dictionary. The array starts empty rather than null, and
 * setOrgTypes swaps in whatever reference it gets, null included.
 */
package com.gallerio.industry_service.contacts.data;

public class YellowPageRepository {

    OrgTypeEntity[] orgTypes = new OrgTypeEntity[]{};    // 本地保存的字典数据

    /**
     * 从缓存也就是本地获取字典表
     */
    public OrgTypeEntity[] getOrgTypes() {
        return orgTypes;
    }

    /**
     * 赋值给本地的字典表
     */
    public void setOrgTypes(OrgTypeEntity[] orgTypes) {
        this.orgTypes = orgTypes;
    }
}
