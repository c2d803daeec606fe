/*
 * Checks how TokenFilter turns a JWT from the Authorization header or the token cookie into
 * request attributes. SetToken verifies with the filter's own secrets, while SetRequestAttributes
 * tries each secret in a caller-supplied list, so a token signed with any listed secret is
 * accepted. Requests with no token, or one that no secret verifies, get the anonymous attributes
 * instead.
 */
package net.velrelio.metel2.filter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import javax.servlet.http.Cookie;

import org.junit.Assert;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import io.jsonwebtoken.impl.TextCodec;
import net.velrelio.metel2.utils.JwtUtil;

public class TokenFilterTest {
    /**
     * Expiry one minute (60000 ms) ahead, so tokens stay valid for the whole test.
     */
    private static Date later() {
        return new Date(System.currentTimeMillis() + 60000);
    }

    @Test
    public void bearerTokenFromEncode() {
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.addHeader("Authorization", "Bearer " + JwtUtil.encode("u1001", "YOUR_JWT_SECRET", later()));
        request.addHeader("sessionId", "s1");
        TokenFilter.SetToken(request, new MockHttpServletResponse());
        Assert.assertEquals("u1001", request.getAttribute("userId"));
        // A verified token without a role claim leaves role empty, unlike the anonymous case,
        // which gets "1".
        Assert.assertEquals("", request.getAttribute("role"));
        Assert.assertEquals("s1", request.getAttribute("sessionId"));
        // The ip attribute comes from the mock request's default remote address, as no
        // X-Forwarded-For header is set.
        Assert.assertEquals("127.0.0.1", request.getAttribute("ip"));
    }

    @Test
    public void cookieSignedWithCallersSecret() {
        String token = Jwts.builder().setSubject("u2002").claim("nickname", "小王").claim("oid", "org7")
                .claim("role", 3).setExpiration(later())
                .signWith(SignatureAlgorithm.HS256, TextCodec.BASE64.encode("callers-own-secret")).compact();
        MockHttpServletRequest request = new MockHttpServletRequest();
        request.setCookies(new Cookie("token", token));
        // The matching secret is second in the list, so verification must go on past the first one
        // that fails.
        TokenFilter.SetRequestAttributes(request, new MockHttpServletResponse(),
                new ArrayList<>(Arrays.asList("other-secret", "callers-own-secret")));
        Assert.assertEquals("u2002", request.getAttribute("userId"));
        Assert.assertEquals("小王", request.getAttribute("nickname"));
        Assert.assertEquals("org7", request.getAttribute("oid"));
        // The numeric role claim comes back as the string "3".
        Assert.assertEquals("3", request.getAttribute("role"));
        Assert.assertEquals(token, request.getAttribute("token"));
    }

    @Test
    public void noTokenOrUnverifiedIsAnonymous() {
        MockHttpServletRequest none = new MockHttpServletRequest();
        MockHttpServletRequest unverified = new MockHttpServletRequest();
        unverified.addHeader("Authorization", "Bearer " + JwtUtil.encode("u1001", "unknown-secret", later()));
        for (MockHttpServletRequest request : Arrays.asList(none, unverified)) {
            TokenFilter.SetToken(request, new MockHttpServletResponse());
            Assert.assertEquals("", request.getAttribute("userId"));
            Assert.assertEquals("匿名用户", request.getAttribute("nickname"));
            Assert.assertEquals("1", request.getAttribute("role"));
        }
    }
}
