package net.velrelio.common.util.Network;

import javax.servlet.http.HttpServletRequest;

/**
 * Stand-in for the maker's common library net.velrelio.common.util, which no registry serves:
 * only the member this project calls.
 */
public class RequestUtil {
    /**
     * The client's address: the first entry of X-Forwarded-For when a proxy set it, else the
     * remote address.
     */
    public static String getIp(HttpServletRequest request) {
        String forwarded = request.getHeader("X-Forwarded-For");
        if (null != forwarded && !forwarded.trim().equals("")) {
            return forwarded.split(",")[0].trim();
        }
        return request.getRemoteAddr();
    }
}
