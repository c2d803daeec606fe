package net.velrelio.metel2.translate;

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
        Assert.assertEquals("",TransDocType.Code2Name("ZZ"));
        Assert.assertEquals("",TransDocType.Name2Code("不存在"));
    }

}
