package com.gallerio.industry_service.user.data;

import com.gallerio.Base.JsonBean;

/**
 * 检查App更新version的返回值
 */
public class UpgradeInfoEntity extends JsonBean {
    public int status_code;// 错误码
    public String app_ver;// app的版本号
    public String os_info;// 操作系统

    public String id;// App版本信息主键
    public String app_name;// App的名字
    public int upgrade_type; // 升级类型
    public String upgrade_url;// 升级APP下载链接
    public String upgrade_info; // 升级描述信息
    public String MD5;// APP安装包MD5校验值
    public String file_name;// 升级文件名字
    /**
     * Declared long so installer sizes past the int range of about 2 GB still fit.
     */
    public long file_size;// 升级文件大小
    public String create_time;// App版本发布时间

}
