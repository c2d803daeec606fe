/*
 * Tests that TransTimeFormat.SecondFormat writes a count of seconds as zero-padded hours, minutes
 * and seconds, including zero and a null input, which both read 00:00:00.
 */
package net.velrelio.metel2.translate;

import org.junit.Assert;
import org.junit.Test;

public class TransTimeFormatTest {

    @Test
    public void secondFormat() throws  Exception{
        // 120 is 2 × 60, so only the minutes field is non-zero.
        String s = TransTimeFormat.SecondFormat(120);
        Assert.assertEquals("00:02:00",s);
        // 3600 seconds is one full hour, so minutes and seconds both read 00.
        s = TransTimeFormat.SecondFormat(3600);
        Assert.assertEquals("01:00:00",s);
        s = TransTimeFormat.SecondFormat(0);
        Assert.assertEquals("00:00:00",s);
        s = TransTimeFormat.SecondFormat(44);
        Assert.assertEquals("00:00:44",s);
        // 3659 is 3600 + 59, so minutes stay 00 while seconds read 59.
        s = TransTimeFormat.SecondFormat(3659);
        Assert.assertEquals("01:00:59",s);
        // 110 is 60 + 50, covering the carry from seconds into minutes.
        s = TransTimeFormat.SecondFormat(110);
        Assert.assertEquals("00:01:50",s);
        s = TransTimeFormat.SecondFormat(null);
        Assert.assertEquals("00:00:00",s);
    }
}
