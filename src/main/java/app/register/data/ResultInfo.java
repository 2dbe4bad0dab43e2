/*
 * JSON data holder for a result's numeric code and message.
 */
package app.register.data;

import com.gallerio.Base.JsonBean;

public class ResultInfo extends JsonBean {
    public  int code;
    public String message;
}
