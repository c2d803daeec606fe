/*
 * Converts an object to JSON text with Jackson. When compact is true, null and empty values are
 * left out.
 */
package net.velrelio.metel2.utils;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.ObjectMapper;

public class Serialization {
    public static String Serialize(Object o, Boolean compact, Boolean returnNull) {
        ObjectMapper mapper = new ObjectMapper();
        if (compact) {
            mapper.setSerializationInclusion(JsonInclude.Include.NON_EMPTY);
        }
        String json = "";
        try {
            json = mapper.writeValueAsString(o);
        } catch (Exception e) {
            // On failure, returnNull decides between returning null and returning the empty string
            // that json started as.
            if (returnNull) return null;
        }
        return json;
    }

}
