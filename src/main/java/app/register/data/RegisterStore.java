/*
 * Holds registration state shared between presenters: the current RegisterDto and SmsCodeDto,
 * per-phone SMS send times for a 60-second resend window, and a province/city/district tree. The
 * tree is kept as parallel lists of entities and display names. buildAreaTree fills these lists
 * from a flat AreaEntity array, and callers read the name lists through the getters. clear sets
 * the lists to null, so after it the getters return null and buildAreaTree throws
 * NullPointerException.
 */
package app.register.data;

import com.gallerio.oauth2_login.data.AreaEntity;
import com.gallerio.oauth2_login.data.RegisterDto;
import com.gallerio.oauth2_login.data.SmsCodeDto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

public class RegisterStore {
    RegisterDto registerDto;
    SmsCodeDto smsCodeDto;
    // 存储发送时间的HashMap
    HashMap<String, Long> smsSendTimes = new HashMap<>();

    // 级联数据
    List<AreaEntity> provinces = new ArrayList<>();
    List<String> provinceNames = new ArrayList<>();
    List<List<AreaEntity>> cities = new ArrayList<>();
    List<List<String>> cityNames = new ArrayList<>();
    List<List<List<AreaEntity>>> districts = new ArrayList<>();
    List<List<List<String>>> districtNames = new ArrayList<>();

    public void setRegisterDto(RegisterDto registerDto) {
        this.registerDto = registerDto;
    }

    public RegisterDto getRegisterDto() {
        return registerDto;
    }

    public List<String> getProvinceNames() {
        return provinceNames;
    }

    public List<List<String>> getCityNames() {
        return cityNames;
    }

    public List<List<List<String>>> getDistrictNames() {
        return districtNames;
    }

    public SmsCodeDto getSmsCodeDto() {
        return smsCodeDto;
    }

    public void setSmsCodeDto(SmsCodeDto smsCodeDto) {
        this.smsCodeDto = smsCodeDto;
    }

    // 方法来更新发送时间
    public void recordSmsSent(String phone) {
        smsSendTimes.put(phone, System.currentTimeMillis());
    }

    public boolean isSmsRecentlySent(String phone) {
        // Example: a send recorded at 1,000,000 ms, checked at 1,045,000, gives 45,000 < 60,000,
        // so true. Checked at 1,060,000, the difference equals 60,000, so false. A phone never
        // recorded gives false.
        return smsSendTimes.containsKey(phone) && (System.currentTimeMillis() - smsSendTimes.get(phone) < 60 * 1000);
    }

    /**
     * Index i of provinceNames matches index i of cityNames and of districtNames. The lists are
     * only appended to, so a second call adds a second copy. Example: province A (CODE 11),
     * province D (CODE 12) and city B (LEV 2, PID 11, CODE 1101) give provinceNames [A, D] and
     * cityNames [[B], [""]]. B's districts are the LEV 3 entries with PID 1101.
     */
    public void buildAreaTree(AreaEntity[] dataSource) {
        Comparator<AreaEntity> comparator = new Comparator<AreaEntity>() {
            @Override
            public int compare(AreaEntity s1, AreaEntity s2) {
                return (s1.CODE > s2.CODE ? 1 : -1);
            }
        };
        //添加省
        for (int i = 0; i < dataSource.length; i++) {
            if (dataSource[i].LEV == 1) {
                provinces.add(dataSource[i]);
            }
        }
        // Only provinces are sorted, by CODE ascending; cities and districts keep dataSource
        // order.
        Collections.sort(provinces, comparator);
        for (int i = 0; i < provinces.size(); i++) {
            provinceNames.add(provinces.get(i).NAME);
        }
        //添加市
        for (int i = 0; i < provinces.size(); i++) {
            cities.add(i, new ArrayList<>());
            cityNames.add(i, new ArrayList<>());
            for (int j = 0; j < dataSource.length; j++) {
                if (dataSource[j].LEV == 2 && dataSource[j].PID == provinces.get(i).CODE) {
                    cities.get(i).add(dataSource[j]);
                    cityNames.get(i).add(dataSource[j].NAME);
                }
            }
            // A province without cities gets itself as a placeholder city with an empty name. That
            // way every province has at least one city entry, and its districts are matched
            // against the province's own CODE.
            if (cities.get(i).size() == 0) {
                cities.get(i).add(provinces.get(i));
                cityNames.get(i).add("");
            }
        }
        //添加区镇
        for (int i = 0; i < cities.size(); i++) {
            districts.add(new ArrayList<>());
            districtNames.add(new ArrayList<>());
            for (int k = 0; k < cities.get(i).size(); k++) {
                districts.get(i).add(new ArrayList<>());
                districtNames.get(i).add(new ArrayList<>());
                for (int j = 0; j < dataSource.length; j++) {
                    if (dataSource[j].LEV == 3 && dataSource[j].PID == cities.get(i).get(k).CODE) {
                        districts.get(i).get(k).add(dataSource[j]);
                        districtNames.get(i).get(k).add(dataSource[j].NAME);
                    }
                }
            }
        }
    }

    public void clear() {
        registerDto = null;
        smsCodeDto = null;
        provinces.clear();
        provinces = null;
        provinceNames.clear();
        provinceNames = null;
        cities.clear();
        cities = null;
        cityNames.clear();
        cityNames = null;
        districts.clear();
        districts = null;
        districtNames.clear();
        districtNames = null;
    }

}
