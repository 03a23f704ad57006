/*
 * Gathers the server endpoint addresses the app calls into public static string constants that
 * other code reads directly; there are no methods or instance state.
 */
package com.lormeno.classoverstudents.config;

/**
 * Every endpoint is ROOT plus a fixed path, so changing ROOT moves all of them. ROOT is the
 * system property "lessons.server" when set (e.g. http://127.0.0.1:8080), read once when this
 * class loads.
 */
public class HttpIp {
    public final static String ROOT=System.getProperty("lessons.server", "https://app.lessons.example");
    /**
     * ROOT has to stay declared above these fields, because it is not a compile-time constant and
     * Java rejects reading it by simple name in an earlier static initializer.
     */
    public final static String LOGIN = ROOT+"/api/login";
    public final static String SEND_CODE = ROOT+"/api/login/verify-code";
    public final static String SEND_CODE_LOGIN = ROOT+"/api/verify-code-login";
    public final static String EMAIL = ROOT+"/api/postemail";
    public final static String FIND_STUDENT = ROOT+"/api/students";
    public final static String DELETE = ROOT+"/api/usersCancel";
    public final static String STATUS = ROOT+"/api/setUserStatus";
    public final static String  VERIFY_CODE= ROOT+"/api/verifyCode";
    public final static String GET_PICTURE = ROOT+"/api/getGeadimg";
    public final static String GET_STUDENTLESSONS=ROOT+"/api/getStudentLessons";
    public final static String GET_STUDENTCOURSES=ROOT+"/api/getStudentCourses";
    public final static String LOGOUT=ROOT+"/api/user/logout";
    public final static String isComment = ROOT+"/api/isComment";
    public final static String ADD_COMMENT = ROOT+"/api/setComment";
    public final static String INTERCOM_USER = ROOT+"/api/intercomUser";
    public final static String STUDENT_TOKEN = ROOT+"/api/students/token";
    public final static String STUDENT_JOINROOM = ROOT+"/api/studentJoinRoom";
    public final static String EDIT_STUDENT = ROOT+"/api/students/edit";//修改学生
    public final static String DELETE_STUDENT = ROOT+"/api/students/studentid/delete";//删除学生
    public final static String COUNTRIES = ROOT+"/api/dict/countries";//获取国家列表
    public final static String SAVE_EMAIL = ROOT+"/api/parent/saveEmail";//保存邮箱
    public final static String getVersion = ROOT+"/api/appVersion";//获取版本号
    public final static String JOINROOM_SUCCESS = ROOT+"/api/joinRoomSuccess";//学生确认进入教室
    public final static String judeLessonStatus = ROOT+"/api/judeLessonStatus";//判断课程状态
    /**
     * This address already carries the query string model=lessons, so any further parameter must
     * be added with & rather than ?.
     */
    public final static String DELETE_STATUS = ROOT+"/api/accounts?model=lessons";

}
