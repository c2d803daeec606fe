/*
 * Lombok holder for one statistics event; UserStatUtil.createUserEvent fills every field from the
 * request and its arguments.
 */
package net.velrelio.metel2.api;

import java.util.Date;

import lombok.Data;

/**
 * 统计日志的用户事件
 */
@Data
public class UserEvent {
    private String ip;
    private String organ;
    private String session;
    private Date time;
    private String type;
    private String url;
    private String user;
    private String sp;
    private String page;
    private String referrer;
    private String server;
}
