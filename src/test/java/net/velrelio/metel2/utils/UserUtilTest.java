/*
 * Checks that UserUtil.CreateUser reads the attributes TokenFilter sets, and that SetUserAllRights
 * grants the full list of right codes.
 */
package net.velrelio.metel2.utils;

import java.util.Date;

import org.junit.Assert;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;
import io.jsonwebtoken.impl.TextCodec;
import net.velrelio.metel2.api.User;
import net.velrelio.metel2.filter.TokenFilter;

public class UserUtilTest {
    /**
     * Shared with UserStatUtilTest: a GET /course/list request with a bearer token and session s1,
     * already passed through TokenFilter.SetToken.
     */
    static MockHttpServletRequest filtered(String token) {
        MockHttpServletRequest request = new MockHttpServletRequest("GET", "/course/list");
        request.addHeader("Authorization", "Bearer " + token);
        request.addHeader("sessionId", "s1");
        TokenFilter.SetToken(request, new MockHttpServletResponse());
        return request;
    }

    @Test
    public void createUserFromFilteredRequest() {
        Date later = new Date(System.currentTimeMillis() + 60000);
        User user = UserUtil.CreateUser(filtered(JwtUtil.encode("u1001", "YOUR_JWT_SECRET", later)));
        Assert.assertEquals("u1001", user.getUserId());
        Assert.assertEquals("s1", user.getSessionId());
        // No role claim leaves the role attribute empty, and the user's role becomes 1.
        Assert.assertEquals(Integer.valueOf(1), user.getRole());
        Assert.assertEquals("localhost", user.getCurrentIp());

        String withRole = Jwts.builder().setSubject("u2002").claim("role", 3).setExpiration(later)
                .signWith(SignatureAlgorithm.HS256, TextCodec.BASE64.encode("YOUR_JWT_SECRET")).compact();
        // A role claim of 3 carries through to the user.
        Assert.assertEquals(Integer.valueOf(3), UserUtil.CreateUser(filtered(withRole)).getRole());
    }

    @Test
    public void setUserAllRights() {
        User user = new User();
        UserUtil.SetUserAllRights(user);
        // Thirteen codes, "01" first and "13" last.
        Assert.assertEquals(13, user.getRightCodes().size());
        Assert.assertEquals("01", user.getRightCodes().get(0));
        Assert.assertEquals("13", user.getRightCodes().get(12));
    }
}
