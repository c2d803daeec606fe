package net.velrelio.metel2.api;

import lombok.Data;

/**
 * 规范化的老师信息；id 为 0 表示没有 id
 */
@Data
public class Teacher {
    private int id;
    private String name;
    private Integer type;
    private Integer typeAlis;
}
