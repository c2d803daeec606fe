/*
 * Lombok holder for a request's user: ids, session, role, client IP and right codes.
 */
package net.velrelio.metel2.api;

import java.util.List;

import lombok.Data;

/**
 * 由请求属性建立的用户
 */
@Data
public class User {
    private String userId;
    private String oid;
    private String sessionId;
    private Integer role;
    private String currentIp;
    private List<String> rightCodes;
}
