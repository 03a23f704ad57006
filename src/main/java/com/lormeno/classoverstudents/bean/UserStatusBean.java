/*
 * Plain holder with no behaviour: a Boolean status, an Integer code, a message, a DataBean and an
 * untyped total. Each is a private field reached only through a get/set pair that returns or
 * assigns it unchanged. DataBean is a static nested holder of the same kind, holding balances,
 * membership values, contact details, the last student, and time-zone and language strings.
 * Nothing validates or converts values, so nulls and raw strings reach callers exactly as they
 * were set.
 */
package com.lormeno.classoverstudents.bean;

public class UserStatusBean {

    /**
     * Boxed Boolean that is null until set. Using getStatus() directly in an if throws
     * NullPointerException on null; Boolean.TRUE.equals(getStatus()) treats null as false.
     */
    private Boolean status;
    /**
     * Comparing Integers with == checks identity, which only matches reliably in the cached range
     * -128 to 127. For example, two separately boxed 200 values can be !=, so compare with equals,
     * or unbox after a null check.
     */
    private Integer code;
    private String msg;
    private DataBean data;
    /**
     * Typed Object, so its runtime type depends on whatever was set; check with instanceof before
     * casting.
     */
    private Object total;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the held DataBean itself, not a copy, so setters called on the result change this
     * object's data.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the given reference; passing null clears the data, and later getData calls return
     * null.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    /**
     * Static nested class, so new UserStatusBean.DataBean() needs no enclosing instance, unlike
     * the inner classes in CoursesBean and DataListBean. Like its outer class, it is not
     * Serializable.
     */
    public static class DataBean {

        private Integer id;
        private String user_sn;
        private String model;
        /**
         * Balances are kept as Strings, so arithmetic needs parsing, e.g. new
         * BigDecimal(getBalance()), which throws on null or non-numeric text.
         */
        private String balance;
        private String balance_valid;
        private String balance_accumulate;
        /**
         * password, stopped_at and deleted_at are typed Object, so their content type is known
         * only at run time.
         */
        private Object password;
        private String created_at;
        private String updated_at;
        private Object stopped_at;
        private Object deleted_at;
        private String account_sn;
        /**
         * Flags use mixed types: is_push and is_cancel are Integer while is_sms is a Boolean, so
         * read each through its own type rather than assuming one convention.
         */
        private Integer is_push;
        /**
         * notice_time_balance_low and notice_time_balance_low2 are separate Integers, and no
         * relation between them is enforced.
         */
        private Integer notice_time_balance_low;
        private Integer notice_time_balance_low2;
        private String invite_code;
        private String country_code;
        private String mobile;
        private Boolean is_sms;
        private String last_student_sn;
        private String student_nickname;
        private String student_img;
        private String referer_code;
        private Integer member_status;
        private Integer member_kids;
        /**
         * member_expire_at, member_renew_at and member_pay_method are untyped, while
         * member_expire_show holds a String; nothing here derives one from another.
         */
        private Object member_expire_at;
        private Object member_renew_at;
        private Object member_pay_method;
        private String name;
        private String user_name;
        private String member_expire_show;
        private String time_zone;
        private String language;
        private String time_zone_content;
        private Integer member_type;
        private Integer is_cancel;
        private Integer child_num;
        /**
         * password_exists is a String rather than a Boolean, so a check must compare its text;
         * null means it was never set.
         */
        private String password_exists;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        /**
         * Accessors keep the underscore in their names, so JavaBeans introspection derives the
         * property user_sn, matching the field's spelling. The same holds for every other accessor
         * pair in DataBean.
         */
        public String getUser_sn() {
            return user_sn;
        }

        public void setUser_sn(String user_sn) {
            this.user_sn = user_sn;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public String getBalance_valid() {
            return balance_valid;
        }

        public void setBalance_valid(String balance_valid) {
            this.balance_valid = balance_valid;
        }

        public String getBalance_accumulate() {
            return balance_accumulate;
        }

        public void setBalance_accumulate(String balance_accumulate) {
            this.balance_accumulate = balance_accumulate;
        }

        /**
         * Returns the stored Object as is; callers expecting text must check its type, since any
         * object may have been set.
         */
        public Object getPassword() {
            return password;
        }

        public void setPassword(Object password) {
            this.password = password;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getUpdated_at() {
            return updated_at;
        }

        public void setUpdated_at(String updated_at) {
            this.updated_at = updated_at;
        }

        public Object getStopped_at() {
            return stopped_at;
        }

        public void setStopped_at(Object stopped_at) {
            this.stopped_at = stopped_at;
        }

        public Object getDeleted_at() {
            return deleted_at;
        }

        public void setDeleted_at(Object deleted_at) {
            this.deleted_at = deleted_at;
        }

        public String getAccount_sn() {
            return account_sn;
        }

        public void setAccount_sn(String account_sn) {
            this.account_sn = account_sn;
        }

        public Integer getIs_push() {
            return is_push;
        }

        public void setIs_push(Integer is_push) {
            this.is_push = is_push;
        }

        public Integer getNotice_time_balance_low() {
            return notice_time_balance_low;
        }

        public void setNotice_time_balance_low(Integer notice_time_balance_low) {
            this.notice_time_balance_low = notice_time_balance_low;
        }

        public Integer getNotice_time_balance_low2() {
            return notice_time_balance_low2;
        }

        public void setNotice_time_balance_low2(Integer notice_time_balance_low2) {
            this.notice_time_balance_low2 = notice_time_balance_low2;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public void setInvite_code(String invite_code) {
            this.invite_code = invite_code;
        }

        public String getCountry_code() {
            return country_code;
        }

        public void setCountry_code(String country_code) {
            this.country_code = country_code;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        /**
         * Named getIs_sms rather than isIs_sms, and since is_sms is a boxed Boolean it may return
         * null.
         */
        public Boolean getIs_sms() {
            return is_sms;
        }

        public void setIs_sms(Boolean is_sms) {
            this.is_sms = is_sms;
        }

        public String getLast_student_sn() {
            return last_student_sn;
        }

        public void setLast_student_sn(String last_student_sn) {
            this.last_student_sn = last_student_sn;
        }

        public String getStudent_nickname() {
            return student_nickname;
        }

        public void setStudent_nickname(String student_nickname) {
            this.student_nickname = student_nickname;
        }

        public String getStudent_img() {
            return student_img;
        }

        public void setStudent_img(String student_img) {
            this.student_img = student_img;
        }

        public String getReferer_code() {
            return referer_code;
        }

        public void setReferer_code(String referer_code) {
            this.referer_code = referer_code;
        }

        public Integer getMember_status() {
            return member_status;
        }

        public void setMember_status(Integer member_status) {
            this.member_status = member_status;
        }

        /**
         * member_kids and child_num are independent Integers; setting one does not update the
         * other.
         */
        public Integer getMember_kids() {
            return member_kids;
        }

        public void setMember_kids(Integer member_kids) {
            this.member_kids = member_kids;
        }

        public Object getMember_expire_at() {
            return member_expire_at;
        }

        public void setMember_expire_at(Object member_expire_at) {
            this.member_expire_at = member_expire_at;
        }

        public Object getMember_renew_at() {
            return member_renew_at;
        }

        public void setMember_renew_at(Object member_renew_at) {
            this.member_renew_at = member_renew_at;
        }

        public Object getMember_pay_method() {
            return member_pay_method;
        }

        public void setMember_pay_method(Object member_pay_method) {
            this.member_pay_method = member_pay_method;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getMember_expire_show() {
            return member_expire_show;
        }

        public void setMember_expire_show(String member_expire_show) {
            this.member_expire_show = member_expire_show;
        }

        /**
         * time_zone and time_zone_content are separate strings set independently, and neither
         * setter keeps them consistent.
         */
        public String getTime_zone() {
            return time_zone;
        }

        public void setTime_zone(String time_zone) {
            this.time_zone = time_zone;
        }

        public String getLanguage() {
            return language;
        }

        public void setLanguage(String language) {
            this.language = language;
        }

        public String getTime_zone_content() {
            return time_zone_content;
        }

        public void setTime_zone_content(String time_zone_content) {
            this.time_zone_content = time_zone_content;
        }

        public Integer getMember_type() {
            return member_type;
        }

        public void setMember_type(Integer member_type) {
            this.member_type = member_type;
        }

        public Integer getIs_cancel() {
            return is_cancel;
        }

        public void setIs_cancel(Integer is_cancel) {
            this.is_cancel = is_cancel;
        }

        public Integer getChild_num() {
            return child_num;
        }

        public void setChild_num(Integer child_num) {
            this.child_num = child_num;
        }

        public String getPassword_exists() {
            return password_exists;
        }

        public void setPassword_exists(String password_exists) {
            this.password_exists = password_exists;
        }
    }
}
