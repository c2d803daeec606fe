/*
 * Lombok holder for one resource type's code, name, sequence number, flag and weight.
 */
package net.velrelio.metel2.api;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * 资源类型：代码、名称、序号、权限位值、权重
 */
@Data
@AllArgsConstructor
public class DocType {
    private String code;
    private String name;
    private int sn;
    private String flag;
    private int weight;
}
