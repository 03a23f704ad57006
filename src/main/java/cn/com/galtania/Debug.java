/*
 * Two mutable public static flags, readable and writable anywhere at runtime.
 */
package cn.com.galtania;

public class Debug {
    public static boolean DEBUG = true;
    /**
     * 调试日志开关
     */
    public static boolean LOG = true;
}
