/*
 * Lombok @Data bean pairing a long time with an arbitrary stored object.
 */
package net.velrelio.metel2.api;

import lombok.Data;

@Data
public class CacheUnit {
    private long time;
    private Object o;
}
