package cn.obdavio.sdk.wiiauth.net.bean.resp;

/**
 * Reply of checkbustoken.
 */
public class IDInfoCheckResp extends BaseResp {
}
