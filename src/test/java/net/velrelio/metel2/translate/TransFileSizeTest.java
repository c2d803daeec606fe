/*
 * Tests that TransFileSize writes a byte count as a number with a unit from B up to GB.
 */
package net.velrelio.metel2.translate;

import org.junit.Assert;
import org.junit.Test;

public class TransFileSizeTest {

    @Test
    public void long2String(){
        // 108003328 is exactly 103 × 1048576, over 100, so two decimals apply.
        Long v = (long)108003328;
        String s = TransFileSize.Long2String(v,2);
        Assert.assertEquals(s,"103.00 MB");
    }

    @Test
    public void otherUnits(){
        Assert.assertEquals("512 B",TransFileSize.Long2String(512,2));
        // 1536 is 1.5 × 1024, and the expected text keeps one decimal even though 2 is passed.
        Assert.assertEquals("1.5 KB",TransFileSize.Long2String(1536,2));
        Assert.assertEquals("3.00 GB",TransFileSize.Long2String(3L*1024*1024*1024,2));
    }
}
