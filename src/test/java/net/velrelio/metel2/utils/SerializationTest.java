/*
 * Checks Serialization's null handling for JSON output and TypeTranslate's text of a value.
 */
package net.velrelio.metel2.utils;

import org.junit.Assert;
import org.junit.Test;

import net.velrelio.metel2.api.CacheUnit;

public class SerializationTest {
    @Test
    public void serialize() {
        CacheUnit unit = new CacheUnit();
        unit.setTime(5);
        // With the first flag true the null field o is left out; false writes it as null.
        Assert.assertEquals("{\"time\":5}", Serialization.Serialize(unit, true, false));
        Assert.assertEquals("{\"time\":5,\"o\":null}", Serialization.Serialize(unit, false, false));
    }

    @Test
    public void typeTranslateGetString() {
        Assert.assertEquals("42", TypeTranslate.getString(42));
        Assert.assertEquals("", TypeTranslate.getString(null));
    }
}
