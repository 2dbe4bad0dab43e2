/*
 * Identifies a single message by msg_id inside a SystemMsgReadDto list.
 */
package com.gallerio.industry_service.user.data;

import com.gallerio.Base.JsonBean;

public class SystemMsgReadEntity  extends JsonBean{
    public  String msg_id;
}
