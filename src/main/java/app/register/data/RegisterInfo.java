/*
 * JSON data holder for registration input: phone, password, nickname, SMS code and email.
 */
package app.register.data;

import com.gallerio.Base.JsonBean;

public class RegisterInfo extends JsonBean {
    //手机号
    public String phone;
    //密码
    public String password;
    //昵称
    public String name;
    //短信验证码
    public String code;
    //邮箱地址
    public String email;
}
