package net.velrelio.common.util;

/**
 * Stand-in for the maker's common library net.velrelio.common.util, which no registry serves:
 * only the member this project calls.
 */
public class Number {
    /**
     * The whole number in a string, 0 where there is none.
     */
    public static Integer getInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
