/*
 * Declares no endpoints; the yellow-page requests are declared on ContactsApi.
 */
package com.gallerio.industry_service.contacts.data;

public interface YellowPageApi {
}
