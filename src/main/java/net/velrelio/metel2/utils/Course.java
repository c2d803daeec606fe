/*
 * Normalizes course metadata that arrives as free text. A year, a level and a broad category each
 * map to an integer code with a canonical label, and teacher fields in the "[id, name];..." form
 * become Teacher lists. The four-field getCourseTeachers parses each field through the
 * single-field overload and tags each teacher with that field's position as its type. It then
 * drops duplicates by name or id and sorts by type. The two getCourseTeacherName methods join the
 * resulting names with "; ".
 */
package net.velrelio.metel2.utils;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.velrelio.common.util.StringUtil;
import net.velrelio.metel2.api.Teacher;

/**
 * 课程相关的一些通用方法
 */
public class Course {
    /**
     * 规范化课程的年份，验证其值是否为4位数字，无值或验证不合格则默认为0
     *
     * @param strYear
     * @return
     */
    public static Integer getCourseYear(String strYear) {
        // The pattern accepts exactly four digits. So "2019" gives 2019, while " 2019", "19" or
        // "20190" give 0.
        Pattern pattern = Pattern.compile("^\\d{4}$");
        Matcher matcher = pattern.matcher(strYear);

        if (matcher.find()) {
            return Integer.parseInt(strYear);
        } else {
            return 0;
        }
    }

    /**
     * 规范化课程级别
     *
     * @param strLevel
     * @return
     */
    public static AbstractMap.SimpleEntry<Integer, String> getCourseLevel(String strLevel) {
        // The input is normalized through StringUtil.getString and lowercased before matching.
        // Every label below is either digits or Chinese text, so lowercasing changes none of them.
        String level = StringUtil.getString(strLevel).toLowerCase();
        AbstractMap.SimpleEntry<Integer, String> map;

        // The numeric code and any listed synonym select the same entry. For example, "2" and
        // "硕士生" both yield (2, "硕士").
        switch (level) {
            case "1":
            case "本科":
                map = new AbstractMap.SimpleEntry<>(1, "本科");
                break;
            case "2":
            case "硕士":
            case "硕士生":
                map = new AbstractMap.SimpleEntry<>(2, "硕士");
                break;
            case "3":
            case "博士":
            case "博士生":
                map = new AbstractMap.SimpleEntry<>(3, "博士");
                break;
            case "4":
            case "职业培训":
                map = new AbstractMap.SimpleEntry<>(4, "职业培训");
                break;
            case "5":
            case"本科或研究生":
                map = new AbstractMap.SimpleEntry<>(5, "本科或研究生");
                break;
            case "6":
            case "高职":
            case "高级职教":
            case "高级职业教育":
                map = new AbstractMap.SimpleEntry<>(6, "高职");
                break;
            case "7":
            case "中小学":
            case "中小学教育":
                map = new AbstractMap.SimpleEntry<>(7, "中小学");
                break;
            case "8":
            case "留学预科":
                map = new AbstractMap.SimpleEntry<>(8, "留学预科");
                break;
            case "9":
            case "高中":
                map = new AbstractMap.SimpleEntry<>(9, "高中");
                break;
            // These labels share the default branch. So any unrecognized text also yields (0,
            // "不限").
            case "0":
            case "不限":
            case "":
            case "*":
            case "未知":
            case "其他":
            default:
                map = new AbstractMap.SimpleEntry<>(0, "不限");
                break;
        }

        return map;
    }

    /**
     * 规范化课程的大分类
     *
     * @param strCate
     * @return
     */
    public static AbstractMap.SimpleEntry<Integer, String> getCourseBigCate(String strCate) {
        String cate = StringUtil.getString(strCate).toLowerCase();
        AbstractMap.SimpleEntry<Integer, String> map;

        // This uses the same scheme as the level mapping. For example, "讲座" and "2" both give (2,
        // "演讲讲座").
        switch (cate) {
            case "1":
            case "教学课程":
            case "教学":
            case "课程":
                map = new AbstractMap.SimpleEntry<>(1, "教学课程");
                break;
            case "2":
            case "演讲":
            case "讲座":
            case "演讲讲座":
                map = new AbstractMap.SimpleEntry<>(2, "演讲讲座");
                break;
            case "3":
            case "会议":
            case "会议讲座":
                map = new AbstractMap.SimpleEntry<>(3, "会议讲座");
                break;
            case "4":
            case "职业培训":
            case "职业":
            case "培训":
                map = new AbstractMap.SimpleEntry<>(4, "职业培训");
                break;
            // Anything not matched above, including unknown text, falls to (0, "未分类").
            case "0":
            case "不限":
            case "":
            case "*":
            case "未知":
            case "其他":
            case "未分类":
            default:
                map = new AbstractMap.SimpleEntry<>(0, "未分类");
                break;
        }

        return map;
    }

    /**
     * 从课程的老师信息得出规范化的老师信息列表
     * @param instructor
     * @param coInstructor
     * @param assistant
     * @param teachingTeam
     * @return
     */
    public static List<Teacher> getCourseTeachers(String instructor, String coInstructor, String assistant, String teachingTeam) {
        // Fields are read in the fixed order instructor, co-instructor, assistant, teaching team.
        // So each teacher's type is 0, 1, 2 or 3 according to its source field.
        List<Teacher> ret = new ArrayList<>();
        String[] strs = new String[]{StringUtil.getString(instructor), StringUtil.getString(coInstructor), StringUtil.getString(assistant), StringUtil.getString(teachingTeam)};
        int sn = 0;
        for (String team : strs) {
            List<Teacher> courseTeachers = getCourseTeachers(team,sn);
            if (courseTeachers.size() > 0) {
                ret.addAll(courseTeachers);
            }
            sn += 1;
        }
        // Teachers with id 0 are deduplicated by trimmed, lowercased name only, and the first
        // occurrence wins. So an instructor named "Li" hides a later assistant "li ".
        HashSet<String> strSet = new HashSet<>();
        HashSet<Integer> intSet = new HashSet<>();
        List<Teacher> list = new ArrayList<>();
        // 去老师重复名字的重复项
        for (Teacher t : ret) {
            String name = t.getName().toLowerCase().trim();
            int id = t.getId();
            if (id == 0) {
                if (strSet.contains(name)) {
                    continue; // 同名重复
                } else {
                    list.add(t);
                    strSet.add(name);
                    continue;
                }
            }
            // A teacher with an id is dropped if an earlier kept teacher had the same name or the
            // id was already kept. A kept teacher's name goes into the name set too.
            if (strSet.contains(name) || intSet.contains(id)) {
                continue;   // 同名或同ID的重复
            } else {
                list.add(t);
                intSet.add(id);
                strSet.add(name);
                continue;
            }
        }
        // The teachers were collected field by field, so the list is already in type order.
        // List.sort is stable and keeps teachers of equal type in their parsed order.
        list.sort((t1, t2) -> {
            return t1.getType() - t2.getType();
        });
        return list;
    }
    /**
     * 从课程的老师信息得出规范化的老师信息
     * @param instructor
     * @param coInstructor
     * @param assistant
     * @param teachingTeam
     * @return
     */
    public static String getCourseTeacherName(String instructor, String coInstructor, String assistant, String teachingTeam) {
        // Names come out in the deduplicated, type-sorted order, joined with "; ". With no
        // teachers the result is an empty string.
        List<Teacher> courseTeachers = getCourseTeachers(instructor,coInstructor,assistant,teachingTeam);
        List<String> list=new ArrayList<>();
        courseTeachers.stream().forEach(t->{
           list.add(t.getName());
        });
        return String.join("; ", list);
    }

    /**
     * 从一个老师字符串得出规范化的老师信息列表
     * "[144, 中文字符];[155, test]"
     *
     * @param team
     * @return
     */
    public static List<Teacher> getCourseTeachers(String team, Integer type) {
        // Null or empty input returns a new empty list rather than null.
        if (null == team || team.equals("")) return new ArrayList<Teacher>();

        // A match needs digits, a comma, optional spaces and a name that runs up to the next "]".
        // For example, "[144, 中文字符]" gives id 144 and name "中文字符".
        Pattern pattern = Pattern.compile(
                "\\[(\\d+),\\u0020*([^]]+)\\]"
        );
        List<Teacher> ts = new ArrayList<>();
        // Splitting on ";" comes first, so a name containing ";" is cut. One part may still hold
        // several bracket pairs, and the while loop collects them all. Digits beyond the int range
        // make parseInt throw.
        for (String teacher : team.split(";")) {
            Matcher m = pattern.matcher(teacher);
            while (m.find()) {
                int id = Integer.parseInt(m.group(1));
                String name = m.group(2);

                Teacher t = new Teacher();
                t.setId(id);
                t.setName(name);
                t.setType(type);
                t.setTypeAlis(type);
                ts.add(t);
            }
        }
        // This fallback runs only when no bracket pair matched anywhere. Each non-blank
        // ";"-separated part then becomes a teacher with id 0 and its trimmed text as the name, so
        // "Li; Wang" gives two teachers. If even one bracket matched, the unbracketed parts are
        // dropped.
        if (ts.size() == 0) {
            String lower = team.toLowerCase().trim();
            if (!lower.equals("")) {
                for(String part:team.split(";")){
                    if(!part.trim().equals("")){
                        Teacher teacher=new Teacher();
                        teacher.setId(0);
                        teacher.setName(part.trim());
                        teacher.setType(type);
                        teacher.setTypeAlis(type);
                        ts.add(teacher);
                    }
                }
            }
        }
        return ts;
    }

    /**
     * 返回一个规范化的老师列表的字符串表示
     *
     * @param team
     * @param type
     * @return
     */
    public static String getCourseTeacherName(String team, Integer type) {
        // Unlike the four-field version, this does no deduplication or sorting. Names keep their
        // parse order.
        List<Teacher> courseTeachers = getCourseTeachers(team, type);
        List<String> list = new ArrayList<>();
        courseTeachers.forEach(t->{
            list.add(t.getName());
        });
        return String.join("; ",list);
    }

}
