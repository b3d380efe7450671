/*
 * Shared status code and message constants for the SNS platform package.
 */
package com.caltenor.afdl.sns.platform;

public class SnsConstants {
    /**
     * 默认状态码
     */
    public static int DEFAULT_CODE=100;
    /**
     * 文件不存在
     */
    public static String NO_FILE_MESSAGE="NO_SUCH_FILE_IN_LOCAL_STORAGE";


}
