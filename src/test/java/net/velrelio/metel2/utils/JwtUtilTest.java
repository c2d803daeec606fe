/*
 * Round-trips a subject through JwtUtil.encode and both decoders, then checks the failure result
 * of each decoder.
 */
package net.velrelio.metel2.utils;

import java.util.Date;

import org.junit.Assert;
import org.junit.Test;

public class JwtUtilTest {
    private static final String SECRET = "YOUR_JWT_SECRET";

    @Test
    public void encodeThenDecode() {
        String token = JwtUtil.encode("u1001", SECRET, new Date(System.currentTimeMillis() + 60000));
        Assert.assertEquals("u1001", JwtUtil.decodeSub(SECRET, token));
        Assert.assertEquals("u1001", JwtUtil.decodeToken(SECRET, token).getSubject());
    }

    @Test
    public void expiredOrWrongSecret() {
        String expired = JwtUtil.encode("u1001", SECRET, new Date(System.currentTimeMillis() - 60000));
        // On an expired token decodeSub returns an empty string while decodeToken returns null.
        Assert.assertEquals("", JwtUtil.decodeSub(SECRET, expired));
        Assert.assertNull(JwtUtil.decodeToken(SECRET, expired));
        String token = JwtUtil.encode("u1001", SECRET, new Date(System.currentTimeMillis() + 60000));
        // A valid, unexpired token signed with another secret also decodes to null.
        Assert.assertNull(JwtUtil.decodeToken("another-secret", token));
    }
}
