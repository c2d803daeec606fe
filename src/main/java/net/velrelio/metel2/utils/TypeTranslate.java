/*
 * Turns an Integer into its decimal text, with null giving an empty string.
 */
package net.velrelio.metel2.utils;

/**
 * 类型转换工具
 *
 */
public class TypeTranslate {
    /**
     * 把Integer类型转换为String
     * @param i
     * @return
     */
    public static String getString(Integer i) {
        if (null != i) return i.toString();
        return "";
    }
}
