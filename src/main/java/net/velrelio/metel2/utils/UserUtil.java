/*
 * Builds a User from identity values that earlier request handling stored as request attributes.
 * It can also grant a user every right code.
 */
package net.velrelio.metel2.utils;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import net.velrelio.metel2.api.User;

/**
 * 与用户相关的工具
 */
public class UserUtil {

    /**
     * 依据请求中的用户信息
     * 来建立user对象。
     *
     * @return
     */
    public static User CreateUser(HttpServletRequest request) {
        // Each attribute is cast to String, so a value of another type stored under these names
        // throws ClassCastException.
        String userId = (String) request.getAttribute("userId");
        String oid = (String) request.getAttribute("oid");
        String sid = (String) request.getAttribute("sessionId");
        String strRole=(String)request.getAttribute("role");
        // A role that comes out as 0 is raised to 1, so the User never gets role 0 from here.
        Integer role = net.velrelio.common.util.Number.getInt(strRole);
        if (role == 0) {
            role = 1;
        }
        User user = new User();
        user.setUserId(userId);
        user.setOid(oid);
        user.setSessionId(sid);
        user.setRole(role);
        user.setCurrentIp(getUserIp(request));

        return user;
    }

    /**
     * 返回请求的远程主机。
     *
     * @param request
     * @return
     */
    public static String getUserIp(HttpServletRequest request) {
        // The servlet container returns the client's fully qualified host name, or its IP address
        // when the name is not resolved.
        return request.getRemoteHost();
    }

    /**
     * 把所有权限赋予用户
     *
     * @param user
     */
    public static void SetUserAllRights(User user) {
        List<String> userRights = new ArrayList<>();
        // Assigns the two-digit codes "01" through "13" as a new list, replacing any right codes
        // the user had.
        String[] split = "01;02;03;04;05;06;07;08;09;10;11;12;13".split(";");
        for (String s : split) {
            userRights.add(s);
        }
        user.setRightCodes(userRights);
    }
}
