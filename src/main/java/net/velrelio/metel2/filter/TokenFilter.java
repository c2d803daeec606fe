/*
 * Finds a bearer token on the request, tries to decode it against a list of secrets, and records
 * identity attributes on the request. It looks in the Authorization header first and falls back to
 * a cookie named token. Secrets are tried in order, and the first one that yields claims wins.
 * setAttributes then writes either the claim values or anonymous defaults. Progress is logged to
 * standard output.
 */
package net.velrelio.metel2.filter;

import io.jsonwebtoken.Claims;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

import net.velrelio.common.util.Network.RequestUtil;
import net.velrelio.common.util.StringUtil;
import net.velrelio.metel2.utils.JwtUtil;

public class TokenFilter {


    /**
     * Entry point that supplies no extra secrets, so only the built-in one is tried.
     */
    public static void  SetToken(ServletRequest request, ServletResponse response){
        SetRequestAttributes(request, response, new ArrayList<>());
    }

    public static void SetRequestAttributes(ServletRequest request, ServletResponse response,  List<String> secretCodes) {
        HttpServletRequest req = (HttpServletRequest) request;
        String header = req.getHeader("Authorization");
        String sid = req.getHeader("sessionId");

        String accessToken = null;
        System.out.println("");
        if (null != header) {
            // The header is split on single spaces: "Bearer abc" gives the token abc. "Bearer
            // abc" (two spaces) gives an empty token, which then falls through to the cookie
            // lookup.
            String[] authTokens = header.split(" ");
            if (null != authTokens && authTokens.length > 1) {
                String scheme = authTokens[0];
                if ("Bearer".equals(scheme)) {
                    accessToken = authTokens[1];
                    System.out.println(LocalDateTime.now().toString() + " Token from Header");
                }
            }
        }
        // A header token takes precedence, and cookies are read only when it is absent or empty.
        if (null == accessToken || accessToken.equals("")) {
            Cookie[] cookies = req.getCookies();
            if (null != cookies) {
                // The loop does not break, so if several cookies are named token, the last one
                // wins.
                for (Cookie cookie : cookies) {
                    if (cookie.getName().equals("token")) {
                        accessToken = cookie.getValue();
                        System.out.println(LocalDateTime.now().toString() + " Token from Cookie");
                    }
                }
            }
        }

        Claims claims = null;
        if (null != accessToken
                && !accessToken.equals("")) {
            if (null == secretCodes){
                secretCodes = new ArrayList<>();
            }
            // The built-in secret is inserted at index 0, so it is always tried first. The
            // caller's list must accept add, and it keeps this extra entry afterwards.
            secretCodes.add(0, "YOUR_JWT_SECRET");
            int i = 0;
            for (String secretCode : secretCodes) {
                try {
                    // A decoding exception is logged, and claims stays null, so the next secret is
                    // tried.
                    claims = JwtUtil.decodeToken(secretCode, accessToken);
                } catch (Exception ex) {
                    System.out.println("此请求不能解析token."+ex.getMessage());
                }
                if (null != claims) {
                    // i is the index of the secret that decoded the token, with 0 meaning the
                    // built-in one.
                    System.out.println(LocalDateTime.now() + " secret:(" + i + ")");
                    break;
                }
                i++;
            }
        }

        // Set whether or not a token was found, so the attribute may be null.
        request.setAttribute("sessionId", sid);
        System.out.print(LocalDateTime.now().toString() + " " + sid + " ");
        setAttributes(request, claims, accessToken);
        System.out.println(" " + req.getRequestURI());
    }

    /**
     * The token attribute is written even when decoding failed, so a request can carry a token
     * while userId is empty.
     */
    private static void setAttributes(ServletRequest request, Claims claims, String token) {
        HttpServletRequest req = (HttpServletRequest) request;
        String ip = RequestUtil.getIp(req);
        request.setAttribute("token", token);
        if (null != claims) {//非匿名用户，打印UserId(Nickname)
            String subject = claims.getSubject();
            String nickname = StringUtil.getString(claims.get("nickname"));
            String oid = StringUtil.getString(claims.get("oid"));
            String role = StringUtil.getString(claims.get("role"));
            System.out.print(subject + "(" + nickname + ")," + ip);
            request.setAttribute("userId", subject);
            request.setAttribute("oid", oid);
            request.setAttribute("nickname", nickname);
            request.setAttribute("ip", ip);
            request.setAttribute("role", role);

        } else {//匿名用户，打印匿名用户
            // Anonymous defaults: userId and oid are empty, role is "1", and the nickname is a
            // fixed label.
            System.out.print("匿名用户," + ip);
            request.setAttribute("userId", "");
            request.setAttribute("oid", "");
            request.setAttribute("nickname", "匿名用户");
            request.setAttribute("role", "1");
            request.setAttribute("ip", ip);
        }
    }
}
