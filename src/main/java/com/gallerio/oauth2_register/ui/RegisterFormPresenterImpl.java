/*
 * Drives the registration form screen: it loads region lists and ID-type dictionaries from the
 * server into the view, validates the form held in a RegisterDto and, on submit, runs a
 * server-side registration check before moving on to SMS verification. The region pickers form a
 * chain (loadProvinces, loadDistricts, selectProvince, selectZone) in which each step reads the
 * code chosen in the step before from fields and zoneCache, so they must be called in that order.
 * setRegisterInfo must run before any check or submit, since they all read form. attachView must
 * come before the check methods, which call the view without a null test.
 */
package com.gallerio.oauth2_register.ui;

import com.gallerio.network.HttpHelper;
import com.gallerio.oauth2_login.data.AreaEntity;
import com.gallerio.oauth2_login.data.OrgRegisterDto;
import com.gallerio.oauth2_login.data.RegisterDto;
import com.gallerio.oauth2_login.data.SmsCodeDto;

import app.api.AccountApi;
import app.api.RegionApi;
import app.crash.CrashLogger;
import app.crypto.AesCrypto;
import app.crypto.DeviceUtils;
import app.register.data.RegisterStore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.FormBody;

import org.json.JSONObject;

public class RegisterFormPresenterImpl implements RegisterFormContract.RegisterFormPresenter {

    AccountApi api;
    RegionApi smsRepo;
    RegisterStore userStore;
    RegionApi dataRepo;
    RegisterDto form;
    RegisterFormContract.RegisterFormView view;
    /**
     * Child region lists keyed by their parent's region code; city lists sit under a province code
     * and district lists under a city code, in the same map.
     */
    HashMap<Integer, List<AreaEntity>> zoneCache = new HashMap<>();
    List<AreaEntity> provinces;
    int provinceCode;
    int cityCode;
    int zoneCode;
    /**
     * Personal ID types filled by loadIdCardTypes, mapping type IDs to display names; also used
     * for the legal person's ID type on organization forms.
     */
    HashMap<Integer, String> idTypeMap;
    /**
     * Organization ID types filled by loadIdTypes, mapping type IDs to display names.
     */
    HashMap<Integer, String> idCardTypeMap;

    public RegisterFormPresenterImpl(AccountApi api, RegionApi smsRepo, RegisterStore userStore, RegionApi dataRepo) {
        this.api = api;
        this.smsRepo = smsRepo;
        this.userStore = userStore;
        this.dataRepo = dataRepo;
    }

    @Override
    public void attachView(RegisterFormContract.RegisterFormView view) {
        this.view = view;
    }

    @Override
    public void detachView() {
        this.view = null;
    }

    @Override
    public void loadProvinces() {
        // Region type 1 with parent code 0 requests the top-level list; the result replaces
        // provinces, which loadDistricts indexes by position.
        int parentCode = 0;
        int regionType = 1;
        HttpHelper.ResponseREST(
                dataRepo.getChildRegions(regionType, parentCode),
                (areas) -> {
                    provinces = new ArrayList<>(Arrays.asList(areas));
                    String[] names = new String[areas.length];
                    for (int i = 0; i < areas.length; i++) {
                        names[i] = areas[i].NAME;
                    }
                    if (view != null) {
                        view.showProvinces(names);
                    }
                },
                null
        );
    }

    @Override
    public void loadDistricts(int provincePos) {
        // provincePos indexes provinces as filled by loadProvinces, so that response must have
        // arrived first.
        provinceCode = provinces.get(provincePos).CODE;
        int childRegionType = 2;
        HttpHelper.ResponseREST(
                dataRepo.getChildRegions(childRegionType, provinceCode),
                (areas) -> {
                    // provinceCode is read when the response arrives, so the list is stored under
                    // the province selected most recently.
                    zoneCache.put(provinceCode, new ArrayList<>(Arrays.asList(areas)));
                    String[] names = new String[areas.length];
                    for (int i = 0; i < areas.length; i++) {
                        names[i] = areas[i].NAME;
                    }
                    if (view != null) {
                        view.showCities(names);
                    }
                },
                null
        );
    }

    @Override
    public void selectProvince(int cityPos) {
        // Reads the city list cached under provinceCode by loadDistricts; if that response has not
        // arrived, zoneCache.get returns null and this line throws.
        cityCode = zoneCache.get(provinceCode).get(cityPos).CODE;

        int childRegionType = 3;
        HttpHelper.ResponseREST(
                dataRepo.getChildRegions(childRegionType, cityCode),
                (areas) -> {
                    zoneCache.put(cityCode, new ArrayList<>(Arrays.asList(areas)));
                    String[] names = new String[areas.length];
                    for (int i = 0; i < areas.length; i++) {
                        names[i] = areas[i].NAME;
                    }
                    if (view != null) {
                        view.showDistricts(names);
                    }
                },
                null
        );
    }

    @Override
    public void selectZone(int zonePos) {
        zoneCode = zoneCache.get(cityCode).get(zonePos).CODE;

        form.ZONECODE = zoneCode;
        // Both values come from the district list cached under cityCode by selectProvince; form
        // must already be set through setRegisterInfo.
        form.ZONENAME = zoneCache.get(cityCode).get(zonePos).NAME;
    }

    @Override
    public boolean checkName(String name) {
        boolean ok = isNameValid(name);
        if (!ok) {
            view.showNameError("名称不能为空");
        }
        return ok;
    }

    @Override
    public boolean checkPhone(String phone) {
        boolean ok = isPhoneValid(phone);
        if (!ok) {
            view.showPhoneError("请输入正确手机号");
        }
        return ok;
    }

    @Override
    public boolean checkIdCardNumberPresent(String idcardNumber) {
        boolean ok = isIdCardValid(idcardNumber);
        if (!ok) {
            view.showIdCardError("证件号不能为空");
        }
        return ok;
    }

    @Override
    public boolean checkIdCardNumber(String idcardNumber) {
        // Unlike isIdCardValid, this trims first, so "  " passes checkIdCardNumberPresent but
        // fails here.
        if (idcardNumber.trim().length() == 0) {
            view.showIdCardError("请填写证件号！");
            return false;
        }

        return true;
    }

    @Override
    public boolean checkLegalName(String name) {
        if (name.trim().length() == 0) {
            view.showLegalNameError("请法人姓名！");
            return false;
        }

        return true;
    }

    @Override
    public boolean checkLegalIdCard(String idcardNumber) {
        if (idcardNumber.trim().length() == 0) {
            view.showLegalIdCardError("请填写证件号！");
            return false;
        }

        return true;
    }

    @Override
    public boolean validatePassword(String pwd) {
        // Needs at least one lowercase letter, one uppercase letter and one digit, plus at least 8
        // characters: "Abcdefg1" passes, while "abcdefg1" fails for lack of an uppercase letter.
        Pattern pwdDigit = Pattern.compile("[a-z]"), pwdChar = Pattern.compile("[A-Z]"), pwdNumber = Pattern.compile("[0-9]");
        Matcher m1 = pwdDigit.matcher(pwd), m2 = pwdChar.matcher(pwd), m3 = pwdNumber.matcher(pwd);
        boolean findLower = m1.find();
        boolean findUpper = m2.find();
        boolean findNumber = m3.find();
        boolean lengthValid = pwd.length() >= 8;
        boolean ok = findLower && findUpper && findNumber && lengthValid;
        if (!ok) {
            view.showPasswordRuleError("请输入8~20位包含大小写字母，数字字符的密码");
        }

        return ok;
    }

    @Override
    public boolean checkPasswordConfirm(String repeatPwd) {
        // Compares with form.PWD, so the first password must already be in the form.
        if (!repeatPwd.equals(form.PWD)) {
            view.showPasswordMismatch("确认密码和密码不一致");
            return false;
        }
        return true;
    }

    @Override
    public void submitForm() {
        // The first checks show field-specific errors and stop at the first failure; validateAll
        // then repeats the checks and updates the submit button.
        boolean ok;
        ok = checkName(form.NAME);
        if (!ok) return;
        ok = checkPhone(form.PHONE);
        if (!ok) return;
        if (form.USER_TYPE == 2) {
            ok = checkIdCardNumberPresent(form.IDCARD_NUMBER);
            if (!ok) return;
        }

        ok = validateAll();
        if (!ok) return;

        if (form.USER_TYPE == 2) {
            // Turns the selected type names into IDs by scanning the value side of the maps; if no
            // name matches, the ID field keeps its earlier value. The organization path needs both
            // loadIdTypes and loadIdCardTypes to have finished, and the personal path needs
            // loadIdCardTypes, or the map is null. With USER_TYPE 2, form must be an
            // OrgRegisterDto for the casts to succeed.
            for (Map.Entry<Integer, String> it : idCardTypeMap.entrySet()) {
                if(it.getValue().equals(((OrgRegisterDto)form).IDCARD_TYPE)){
                    form.IDCARD_TYPE_ID = it.getKey();
                }
            }

            for (Map.Entry<Integer, String> it : idTypeMap.entrySet()) {
                if(it.getValue().equals(((OrgRegisterDto)form).LEGAL_IDCARD_TYPE)){
                    ((OrgRegisterDto)form).LEGAL_IDCARD_TYPE_ID = it.getKey();
                }
            }
        } else {
            for (Map.Entry<Integer, String> it : idTypeMap.entrySet()) {
                if(it.getValue().equals(form.IDCARD_TYPE)){
                    form.IDCARD_TYPE_ID = it.getKey();
                }
            }
        }

        // The ID number doubles as the account, and sendSmsCode later sends it in the account
        // field.
        form.ACCOUNT = form.IDCARD_NUMBER;
        submitRegister();
    }

    /**
     * The checks are chained with &&, so the first failing check skips the rest and only its error
     * is shown. Name and phone use the silent is* checks here, while the other checks report to
     * the view. Because setRegisterInfo calls this, a newly set form with an empty password shows
     * the password rule error at once.
     */
    public boolean validateAll() {
        boolean ok = true;
        ok = ok && isNameValid(form.NAME);
        ok = ok && isPhoneValid(form.PHONE);
        ok = ok && validatePassword(form.PWD);
        ok = ok && checkPasswordConfirm(form.PWD1);
        ok = ok && checkIdCardNumber(form.IDCARD_NUMBER);

        if (form.USER_TYPE == 2) {
            ok = ok && isIdCardValid(form.IDCARD_NUMBER);
            ok = ok && checkLegalIdCard(((OrgRegisterDto) form).LEGAL_IDCARD_NUMBER);
            ok = ok && checkLegalName(((OrgRegisterDto) form).LEGAL_NAME);
        }

        view.setSubmitEnabled(ok);
        return ok;
    }

    boolean isNameValid(String name) {
        return !name.isEmpty();
    }

    boolean isPhoneValid(String phone) {
        // Only the length is checked, so any 11-character string passes.
        return phone.length() == 11;
    }

    boolean isIdCardValid(String idCard) {
        return !idCard.isEmpty();
    }

    void showError(String msg) {
        if (view != null) {
            view.showToast(msg);
        }
    }

    /**
     * Requests the registration SMS; the account field relies on submitForm having already copied
     * the ID number into ACCOUNT.
     */
    void sendSmsCode() {
        FormBody.Builder formBody = new FormBody.Builder();
        formBody.add("key", DeviceUtils.getDeviceTag());
        formBody.add("phone", this.form.PHONE);
        formBody.add("type", "register");
        formBody.add("usertype", this.form.USER_TYPE + "");
        formBody.add("account", this.form.ACCOUNT);

        HttpHelper.Response(this.api.sendSms(formBody.build()), this::goVoice, (e) -> {
            if (view != null) {
                view.showToast(e.toString());
            }
        });
    }

    void goVoice(HashMap<String, Object> result) {
        // The code is compared as a double, so the parsed response must hold it as a Double. The
        // stored SmsCodeDto carries the phone and device tag that the verification screen reads,
        // and recordSmsSent lets submitRegister skip a resend for this phone.
        if (view != null && result.containsKey("code") && ((double) result.get("code") == 1)) {
            SmsCodeDto smsCodeDto = new SmsCodeDto();
            smsCodeDto.phone = this.form.PHONE;
            smsCodeDto.key = DeviceUtils.getDeviceTag();
            userStore.setSmsCodeDto(smsCodeDto);
            userStore.recordSmsSent(this.form.PHONE);
            view.next();
        } else if (view != null) {
            view.showToast(result.containsKey("message") ? result.get("message").toString() : "操作失败, 请稍后重试");
        }
    }

    void submitRegister() {
        // 隐藏密码
        String pwd0 = form.PWD;
        String pwd1 = form.PWD1;
        // Both passwords are encrypted in place before serializing, so the request and the form
        // stored later in userStore carry ciphertext; pwd0 and pwd1 keep the plain text for the
        // network-failure path.
        form.PWD = AesCrypto.encrypt(pwd0);
        form.PWD1 = AesCrypto.encrypt(form.PWD1);
        String body = form.object2Json();
        FormBody.Builder formBodyBuilder = new FormBody.Builder();
        try {
            JSONObject json = new JSONObject(body);
            // Flattens the top-level JSON fields into form fields; each value is sent as its
            // toString text, so a nested object would go out as JSON text.
            Iterator<String> it = json.keys();
            while (it.hasNext()) {
                String key = it.next();
                String val = json.get(key).toString();
                formBodyBuilder.add(key, val);
            }
        } catch (Exception e) {
            CrashLogger.reportError("CheckOrgCode", e);
            showError("未知错误，请稍后重试");
            return;
        }

        // USER_TYPE 2 selects the organization check endpoint, and any other value selects the
        // personal one.
        HttpHelper.ResponseRESTResult(
                this.form.USER_TYPE == 2 ? api.checkOrganization(formBodyBuilder.build()) :
                        api.checkPersonal(formBodyBuilder.build()),
                (re) -> {
                    if (re.Status == 1) {
                        if (view != null) {
                            userStore.setRegisterDto(form);
                            // If an SMS was recently recorded for this phone, the screen moves on
                            // without requesting another.
                            if (!userStore.isSmsRecentlySent(form.PHONE)) {
                                sendSmsCode();
                            } else {
                                view.next();
                            }
                        }
                    } else {
                        showError(re.Message);
                    }
                }, (e) -> {
                    // Restoring the plain text means a retry encrypts the original passwords
                    // rather than encrypting the ciphertext again.
                    form.PWD = pwd0;
                    form.PWD1 = pwd1;
                    showError(e);
                }
        );
    }

    @Override
    public void setRegisterInfo(RegisterDto form) {
        this.form = form;
        validateAll();
    }

    @Override
    public void loadIdTypes() {
        HttpHelper.ResponseREST(
                api.getOrgIdTypes(),
                (list) -> {
                    idCardTypeMap = list;
                    String[] names = new String[idCardTypeMap.size()];
                    // Names follow the HashMap's iteration order, not the server's order;
                    // submitForm maps a chosen name back to its ID by value.
                    names = idCardTypeMap.values().toArray(names);

                    if (view != null) {
                        view.showIdCardTypes(names);
                    }
                },
                null
        );
    }

    @Override
    public void loadIdCardTypes() {
        HttpHelper.ResponseREST(
                api.getPersonalIdTypes(),
                (list) -> {
                    idTypeMap = list;
                    String[] names = new String[idTypeMap.size()];
                    names = idTypeMap.values().toArray(names);

                    if (view != null) {
                        // 默认选中编码为 10 的证件类型
                        String defItem = "身份证";
                        // If no entry has code 10, the fixed fallback label is used; when that
                        // label is also absent from names, defPos stays 0. Example: names ["A",
                        // "B"] with code 10 mapped to "B" gives defPos 1.
                        for (Map.Entry<Integer, String> entry : idTypeMap.entrySet()) {
                            int key = entry.getKey();
                            if (key == 10) {
                                defItem = entry.getValue();
                            }
                        }

                        int defPos = 0;
                        for (int i = 0; i < names.length; i++) {
                            if (defItem.equals(names[i])) defPos = i;
                        }

                        if (view != null) {
                            view.showIdCardTypeOptions(names, defPos);
                        }
                    }
                }, null
        );
    }


    //获取字典值下拉表格中的值
    @Override
    public int findIdCardTypeId(int pos, String facturers) {
        // pos is ignored. Returns the first ID, in iteration order, whose name equals facturers,
        // or 0 when none matches; idTypeMap must already be loaded by loadIdCardTypes.
        for (Map.Entry<Integer, String> it : idTypeMap.entrySet()) {
            if(it.getValue().equals(facturers)){
                return it.getKey();
            }
        }

        return 0;
    }

}
