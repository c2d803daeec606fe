/*
 * Checks Category's splitting of codes into prefixes and its order-sensitive rights key.
 */
package net.velrelio.metel2.utils;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Assert;
import org.junit.Test;

public class CategoryTest {
    @Test
    public void splitCategory() {
        // "070207" yields itself, "0702" and "07"; sets ignore order, and an odd-length code
        // yields nothing.
        Assert.assertEquals(new HashSet<>(Arrays.asList("070207", "0702", "07")),
                new HashSet<>(Category.splitCategory2List("070207")));
        Assert.assertEquals(new HashSet<>(Arrays.asList("0702", "07")),
                new HashSet<>(Arrays.asList(Category.splitCategory("0702").split("; "))));
        Assert.assertTrue(Category.splitCategory2List("07020").isEmpty());
    }

    @Test
    public void getRightsKey() {
        // Key is the hash of the codes joined by ';', so order matters; null gives "0".
        Assert.assertEquals(String.valueOf("01;02".hashCode()), Category.getRightsKey(Arrays.asList("01", "02")));
        Assert.assertNotEquals(Category.getRightsKey(Arrays.asList("01", "02")), Category.getRightsKey(Arrays.asList("02", "01")));
        Assert.assertEquals("0", Category.getRightsKey(null));
    }
}
