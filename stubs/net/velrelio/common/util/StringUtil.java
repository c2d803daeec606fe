package net.velrelio.common.util;

/**
 * Stand-in for the maker's common library net.velrelio.common.util, which no registry serves:
 * only the member this project calls.
 */
public class StringUtil {
    /**
     * The text of a value, "" for null.
     */
    public static String getString(Object o) {
        return null == o ? "" : o.toString();
    }
}
