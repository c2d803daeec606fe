/*
 * Builds a UserEvent record for usage statistics from the current request. User, organization and
 * session come from the attributes read by UserUtil.CreateUser. The event also gets the client IP,
 * request URI, current time and the local host name. The caller supplies the type, page, referrer
 * and search parameters.
 */
package net.velrelio.metel2.utils;

import java.net.InetAddress;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import net.velrelio.common.util.Network.RequestUtil;
import net.velrelio.common.util.StringUtil;
import net.velrelio.metel2.api.User;
import net.velrelio.metel2.api.UserEvent;

/**
 * 为了记录统计日志，为各种事件构造用户事件的工具类。
 *
 */
public class UserStatUtil {
    public static UserEvent createUserEvent(String type, String page, String referrer, String searchParam, HttpServletRequest request) {
        User user = UserUtil.CreateUser(request);

        // The identity values pass through StringUtil.getString before they are stored on the
        // event.
        String oid = StringUtil.getString(user.getOid());
        String uname = StringUtil.getString(user.getUserId());
        String sid = StringUtil.getString(user.getSessionId());
        UserEvent statUserEvent = new UserEvent();
        // The event IP comes from RequestUtil.getIp, not from the currentIp that CreateUser sets
        // from getRemoteHost.
        String userIp = RequestUtil.getIp(request);
        statUserEvent.setIp(userIp);
        statUserEvent.setOrgan(oid);
        statUserEvent.setSession(sid);
        statUserEvent.setTime(new Date());
        statUserEvent.setType(type);
        statUserEvent.setUrl(request.getRequestURI());
        statUserEvent.setUser(uname);
        statUserEvent.setSp(searchParam);
        statUserEvent.setPage(page);
        statUserEvent.setReferrer(referrer);
        // If the local host name cannot be resolved, the error is printed and the event is
        // returned without a server value.
        try {
            InetAddress addr = InetAddress.getLocalHost();
            String hostName = addr.getHostName();
            statUserEvent.setServer(hostName);
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println(e.getMessage());
        }
        return statUserEvent;
    }
}
