/*
 * Translates between DocType codes and names by linear search over DocTypes.all(). Both sides are
 * trimmed and lower-cased before comparing. The first match is returned, or an empty string when
 * nothing matches.
 */
package net.velrelio.metel2.translate;

import java.util.Optional;

import net.velrelio.metel2.MeTeLContant.DocTypes;
import net.velrelio.metel2.api.DocType;

/**
 * @describe 类型转换
 */
public class TransDocType {
    public static String Code2Name(String code){
        // For example, " ci " matches the entry with code "CI". The code argument must not be
        // null, since toLowerCase is called on it.
        Optional<DocType> first = DocTypes.all().stream().filter(a -> a.getCode().toLowerCase().trim().equals(code.toLowerCase().trim()))
                .findFirst();
        return !first.isPresent()?"":first.get().getName();
    }
    public static String Name2Code(String name){
        Optional<DocType> first = DocTypes.all().stream().filter(a -> a.getName().toLowerCase().trim().equals(name.toLowerCase().trim()))
                .findFirst();
        return !first.isPresent()?"":first.get().getCode();
    }
}
