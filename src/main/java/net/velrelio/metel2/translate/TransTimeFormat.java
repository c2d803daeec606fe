/*
 * Turns a count of seconds into HH:MM:SS, with each part zero-padded to two digits and null
 * treated as zero.
 */
package net.velrelio.metel2.translate;

import java.util.ArrayList;
import java.util.List;

public class TransTimeFormat {
    public static String SecondFormat(Integer second) {
        if (null == second) {
            second = 0;
        }
        List<String> list = new ArrayList<>();
        // Example: 3725 gives 1 hour, leaving 125, which gives 2 minutes and 5 seconds, so the
        // result is "01:02:05". Hours above 99 simply grow past two digits.
        Integer hour = second / 3600;
        list.add(String.format("%02d", hour));
        second = second % 3600;
        Integer minute = second / 60;
        list.add(String.format("%02d", minute));
        second = second % 60;
        list.add(String.format("%02d", second));
        return String.join(":", list);
    }
}
