/*
 * Splits a hierarchical category code into its 6-, 4- and 2-character prefix levels and joins
 * them. It also derives a key string from a list of rights codes.
 */
package net.velrelio.metel2.utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class Category {
    /**
     * 拆分分类；比如，把070207拆成6位、4位、2位级分类代码
     *
     * @param category 需要拆分的栏目分类代码
     * @return 返回各级栏目分类代码的列表
     */
    public static List<String> splitCategory2List(String category) {
        // A 6-character code collects itself and its first 4 and first 2 characters, and a
        // 4-character code starts at the second step. Any other length gives an empty list.
        // Example: "070207" gives "070207", "0702" and "07". Because a HashSet collects them, the
        // list order is not the level order.
        HashSet<String> set = new HashSet<>();
        if (category.length() == 6) {
            set.add(category);
            category = category.substring(0, 4);
        }
        if (category.length() == 4) {
            set.add(category);
            category = category.substring(0, 2);
        }
        if (category.length() == 2) {
            set.add(category);
        }

        List<String> list = new ArrayList<>();
        set.stream().forEach(s -> {
            list.add(s);
        });

        return list;
    }

    /**
     * 拆分分类，并把各级分类代码用"; "作为分隔符 join 起来
     */
    public static String splitCategory(String category) {
        List<String> list = splitCategory2List(category);

        return String.join("; ", list);
    }
    public static String getRightsKey(List<String> rights){
        if(null==rights){
            rights = new ArrayList<>();
        }
        // Null becomes an empty list. The rights are joined with ";" and the joined string's
        // hashCode is returned as decimal text. The same codes in a different order usually give a
        // different key.
        return String.valueOf(String.join(";", rights).hashCode());
    }
}
