/*
 * Builds a UserEvent from a request that went through TokenFilter and checks where each field
 * comes from.
 */
package net.velrelio.metel2.utils;

import java.util.Date;

import org.junit.Assert;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;

import net.velrelio.metel2.api.UserEvent;

public class UserStatUtilTest {
    @Test
    public void createUserEvent() {
        MockHttpServletRequest request = UserUtilTest.filtered(
                JwtUtil.encode("u1001", "YOUR_JWT_SECRET", new Date(System.currentTimeMillis() + 60000)));
        // Only the first X-Forwarded-For entry becomes the event IP.
        request.addHeader("X-Forwarded-For", "10.1.2.3, 192.168.0.1");
        // Set after filtering, so organ reads this request attribute rather than a token claim.
        request.setAttribute("oid", "org7");
        // Arguments are type, page, referrer and sp in that order; url is the request URI from the
        // helper.
        UserEvent event = UserStatUtil.createUserEvent("view", "p2", "/home", "q=java", request);
        Assert.assertEquals("u1001", event.getUser());
        Assert.assertEquals("org7", event.getOrgan());
        Assert.assertEquals("s1", event.getSession());
        Assert.assertEquals("10.1.2.3", event.getIp());
        Assert.assertEquals("/course/list", event.getUrl());
        Assert.assertEquals("view", event.getType());
        Assert.assertEquals("p2", event.getPage());
        Assert.assertEquals("/home", event.getReferrer());
        Assert.assertEquals("q=java", event.getSp());
        Assert.assertNotNull(event.getTime());
        Assert.assertNotNull(event.getServer());
    }
}
