/*
 * Maps certificate type names to numeric codes in two static tables, one for persons and one for
 * organizations, with lookups both ways. Code 10 appears in both tables, so callers must pick the
 * table that matches the holder type.
 */
package app.di;

import java.util.HashMap;
import java.util.Map;

public class CertTypes {
    public static int DEFAULT_CERT_CODE = 1003;

    //证件类型
    static PersonCertMap personCerts = new PersonCertMap();
    static OrgCertMap orgCerts = new OrgCertMap();

    static class PersonCertMap {
        HashMap<String, Integer> codes = new HashMap<>();

        public PersonCertMap() {
            codes.put("身份证", 10);
            codes.put("港澳居民来往内地通行证", 14);
            codes.put("台湾居民来往大陆通行证", 15);
            codes.put("香港居民身份证号", 16);
            codes.put("澳门身份证", 17);
            codes.put("台湾身份证", 18);
            codes.put("护照", 20);
            codes.put("港澳居民居住证", 21);
            codes.put("台湾居民居住证", 22);
        }
    }

    static class OrgCertMap {
        HashMap<String, Integer> codes = new HashMap<>();

        public OrgCertMap() {
            codes.put("统一社会信用代码", 10);
            codes.put("香港企业商业登记编号", 12);
        }
    }

    /**
     * Unboxes the map result, so a name not in the table throws NullPointerException;
     * getOrgCertCode behaves the same way.
     */
    public static int getPersonCertCode(String name) {
        return personCerts.codes.get(name);
    }

    public static int getOrgCertCode(String name) {
        return orgCerts.codes.get(name);
    }

    /**
     * Scans the table linearly, and an unknown code gives "". The values within each table are
     * distinct, so at most one name can match.
     */
    public static String getPersonCertName(int code) {
        for (Map.Entry<String, Integer> entry : personCerts.codes.entrySet()) {
            if (entry.getValue() == code)
                return entry.getKey();
        }
        return "";
    }

    public static String getOrgCertName(int code) {
        for (Map.Entry<String, Integer> entry : orgCerts.codes.entrySet()) {
            if (entry.getValue() == code)
                return entry.getKey();
        }
        return "";
    }

    public class Modes {
        public final static int MODE_ONE = 1;
        public final static int MODE_TWO = 2;
    }
}
