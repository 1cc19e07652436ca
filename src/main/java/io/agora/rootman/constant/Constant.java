/*
 * Holds the relative endpoint paths and the fixed language and site-code values that the request
 * code in this package sends to the server.
 */
package io.agora.rootman.constant;

/**
 * Description:常量类
 */

public class Constant {

    private  static final String ACTION_TAG="";

    public static String BASEURL="http://robot.example/restapi";
    /**
     * A relative path that RobotAdapter.setCloud appends to RobotAdapter.baseurl, not to BASEURL.
     */
    public static String QUESTION_BY_TYPE="api/robotQuestion/findQuestionByType";
    public static String FIND_QUESTION="api/robotQuestion/findQuestion";
    public static String ROBOT_INFO="api/robotInfo/findRobotInfo";
    public static String LANG="cn";
    public static String SITECODE="YOUR_SITE_CODE";
    public static String ROBOT_TYPE_LIST="api/robotQuestion/findTypeList";


}
