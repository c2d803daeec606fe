/*
 * Tests for TransDocType, which maps document type codes to names and back. They check one known
 * pair in each direction, empty-string results for unknown input, and concurrent first lookups. In
 * that last case, several threads hit an emptied shared DocTypes table at once, and the table must
 * end up with exactly 43 entries.
 */
package net.velrelio.metel2.translate;

import java.util.concurrent.CountDownLatch;

import net.velrelio.metel2.MeTeLContant.DocTypes;
import org.junit.Assert;
import org.junit.Test;

public class TransDocTypeTest {

    @Test
    public void code2Name() throws Exception{
        // Lower-case input checks that code matching ignores case.
        String ln = TransDocType.Code2Name("ln");
        Assert.assertEquals("讲义",ln);
    }

    @Test
    public void name2Code() throws Exception{
        String ln = TransDocType.Name2Code("讲义");
        Assert.assertEquals("LN",ln);
    }

    @Test
    public void unknownGivesEmpty() throws Exception{
        // An unknown code or name yields an empty string rather than null.
        Assert.assertEquals("",TransDocType.Code2Name("ZZ"));
        Assert.assertEquals("",TransDocType.Name2Code("不存在"));
    }

    @Test
    public void concurrentFirstLookupsFillOnce() throws Exception{
        for (int round = 0; round < 200; round++) {
            // Emptying the shared table before each round makes that round's lookups race on the
            // first fill, and 200 rounds give the race many chances to show.
            DocTypes.all().clear();
            CountDownLatch start = new CountDownLatch(1);
            Thread[] threads = new Thread[4];
            for (int i = 0; i < threads.length; i++) {
                threads[i] = new Thread(() -> {
                    // Every thread blocks on the latch, so all four begin their lookup together
                    // once countDown is called.
                    try { start.await(); } catch (InterruptedException e) { return; }
                    TransDocType.Code2Name("ln");
                });
                threads[i].start();
            }
            start.countDown();
            for (Thread t : threads) t.join();
            // Any count other than 43 means the racing lookups did not leave exactly one complete
            // table.
            Assert.assertEquals(43,DocTypes.all().size());
        }
    }

}
