/*
 * Holds one user account. It starts with the same nineteen String fields, under the same names, as
 * RegistBean for the device, the bound app, the admin contacts and the login. Nine more fields
 * follow for VIP level and period, a VIP flag, points, wallet balance, last login device and IP,
 * and a remark. No constructor is declared, so a new object has every String null and both int
 * fields at 0. The two classes share no supertype, and nothing here copies one into the other, so
 * a field added to one is not added to the other.
 */
package com.zenmeza.ycworkcounter.wxapi.Bean;

public class UserBean {

    // 设备ID
    private String dev_id;
    // 设备类型
    private String dev_type;
    // 设备厂商
    private String dev_brand;
    // 设备型号
    private String dev_model;
    // 设备操作系统
    private String dev_os;
    // 设备屏幕尺寸
    private String dev_size;
    // 注册类型
    private String regist_type;
    // 应用名称
    private String bind_app_name;
    // 应用快速识别包名
    private String bind_pack_name;
    // 登录应用的版本
    private String bind_app_version;
    // 应用所在的应用商店
    private String bind_app_store;
    // 应用的管理员id
    private String bind_admin_id;
    // 应用管理员昵称
    private String bind_admin_name;
    // 应用管理员手机
    private String bind_phone;
    // 应用管理员微信
    private String bind_wx_id;
    // 应用管理员邮箱
    private String bind_email;
    // 用户名
    private String user_name;
    // 用户密码
    private String user_password;
    // 用户头像地址
    private String user_img_url;
    // Vip等级
    private String vip_level;
    // Vip生效时间
    private String vip_start_time;
    // Vip终止时间
    private String vip_end_time;
    // 是否是Vip
    private int is_vip;
    // 用户积分
    private int user_point;
    // 用户钱包金额
    private String user_money;
    // 上次登录设备
    private String last_dev;
    // 上次登录IP
    private String last_ip;
    // 账号备注
    private String remark;

    /**
     * Returns null until set; the same holds for every String getter in this class.
     */
    public String getDev_id() {
        return dev_id;
    }

    public void setDev_id(String dev_id) {
        this.dev_id = dev_id;
    }

    public String getDev_type() {
        return dev_type;
    }

    public void setDev_type(String dev_type) {
        this.dev_type = dev_type;
    }

    public String getDev_brand() {
        return dev_brand;
    }

    public void setDev_brand(String dev_brand) {
        this.dev_brand = dev_brand;
    }

    public String getDev_model() {
        return dev_model;
    }

    public void setDev_model(String dev_model) {
        this.dev_model = dev_model;
    }

    public String getDev_os() {
        return dev_os;
    }

    public void setDev_os(String dev_os) {
        this.dev_os = dev_os;
    }

    public String getDev_size() {
        return dev_size;
    }

    public void setDev_size(String dev_size) {
        this.dev_size = dev_size;
    }

    /**
     * Free text; no allowed registration types are enforced.
     */
    public String getRegist_type() {
        return regist_type;
    }

    public void setRegist_type(String regist_type) {
        this.regist_type = regist_type;
    }

    public String getBind_app_name() {
        return bind_app_name;
    }

    public void setBind_app_name(String bind_app_name) {
        this.bind_app_name = bind_app_name;
    }

    public String getBind_pack_name() {
        return bind_pack_name;
    }

    public void setBind_pack_name(String bind_pack_name) {
        this.bind_pack_name = bind_pack_name;
    }

    public String getBind_app_version() {
        return bind_app_version;
    }

    public void setBind_app_version(String bind_app_version) {
        this.bind_app_version = bind_app_version;
    }

    public String getBind_app_store() {
        return bind_app_store;
    }

    public void setBind_app_store(String bind_app_store) {
        this.bind_app_store = bind_app_store;
    }

    public String getBind_admin_id() {
        return bind_admin_id;
    }

    public void setBind_admin_id(String bind_admin_id) {
        this.bind_admin_id = bind_admin_id;
    }

    public String getBind_admin_name() {
        return bind_admin_name;
    }

    public void setBind_admin_name(String bind_admin_name) {
        this.bind_admin_name = bind_admin_name;
    }

    public String getBind_phone() {
        return bind_phone;
    }

    public void setBind_phone(String bind_phone) {
        this.bind_phone = bind_phone;
    }

    public String getBind_wx_id() {
        return bind_wx_id;
    }

    public void setBind_wx_id(String bind_wx_id) {
        this.bind_wx_id = bind_wx_id;
    }

    public String getBind_email() {
        return bind_email;
    }

    public void setBind_email(String bind_email) {
        this.bind_email = bind_email;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_password() {
        return user_password;
    }

    public void setUser_password(String user_password) {
        this.user_password = user_password;
    }

    public String getUser_img_url() {
        return user_img_url;
    }

    public void setUser_img_url(String user_img_url) {
        this.user_img_url = user_img_url;
    }

    /**
     * The VIP level is a string, so no ordering between levels is defined here.
     */
    public String getVip_level() {
        return vip_level;
    }

    public void setVip_level(String vip_level) {
        this.vip_level = vip_level;
    }

    /**
     * Start and end times are plain strings in no enforced format. Nothing checks that the start
     * comes before the end or that either one agrees with is_vip.
     */
    public String getVip_start_time() {
        return vip_start_time;
    }

    public void setVip_start_time(String vip_start_time) {
        this.vip_start_time = vip_start_time;
    }

    public String getVip_end_time() {
        return vip_end_time;
    }

    public void setVip_end_time(String vip_end_time) {
        this.vip_end_time = vip_end_time;
    }

    /**
     * An int flag that starts at 0. The code gives no meaning to any value and does not derive it
     * from the VIP times, so it can disagree with them.
     */
    public int getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(int is_vip) {
        this.is_vip = is_vip;
    }

    /**
     * Points are an int, so they start at 0 rather than null, and a value that was never set
     * cannot be told apart from zero.
     */
    public int getUser_point() {
        return user_point;
    }

    public void setUser_point(int user_point) {
        this.user_point = user_point;
    }

    /**
     * Unlike user_point, the wallet amount stays text, so for example "12.50" keeps its decimals
     * and the caller must parse it before doing any arithmetic.
     */
    public String getUser_money() {
        return user_money;
    }

    public void setUser_money(String user_money) {
        this.user_money = user_money;
    }

    public String getLast_dev() {
        return last_dev;
    }

    public void setLast_dev(String last_dev) {
        this.last_dev = last_dev;
    }

    /**
     * The last IP is stored as given, with no address parsing, so IPv4 and IPv6 text both fit.
     */
    public String getLast_ip() {
        return last_ip;
    }

    public void setLast_ip(String last_ip) {
        this.last_ip = last_ip;
    }

    public String getRemark() {
        return remark;
    }

    /**
     * Last setter; the remark accepts any string, null included.
     */
    public void setRemark(String remark) {
        this.remark = remark;
    }
}
