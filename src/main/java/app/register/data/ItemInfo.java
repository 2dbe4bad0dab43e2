/*
 * JSON data holder pairing a title with an integer count.
 */
package app.register.data;

import com.gallerio.Base.JsonBean;

public class ItemInfo extends JsonBean {
    public  int count;
    public  String title;
}
