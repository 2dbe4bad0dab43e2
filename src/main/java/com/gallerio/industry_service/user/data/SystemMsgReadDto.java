/*
 * Request and response body of UserApi.readMsg, listing the messages to mark as read.
 */
package com.gallerio.industry_service.user.data;

import com.gallerio.Base.JsonBean;

public class SystemMsgReadDto extends JsonBean{
    public SystemMsgReadEntity msg_list[];
}
