/*
 * Exercises Course's static helpers with literal inputs and fixed expected values: parsing teacher
 * names and lists from "[id, name]" strings, parsing a year, and mapping level or category inputs
 * to an (index, label) entry. The tests share no state.
 */
package net.velrelio.metel2.utils;

import java.util.AbstractMap;
import java.util.List;

import org.junit.Assert;
import org.junit.Test;

import net.velrelio.metel2.api.Teacher;

public class CourseTest {
    @Test
    public void getCourseTeacherName() throws Exception {
        // A bracketed "[id, name]" string yields only the name, and null yields an empty string.
        Assert.assertEquals("中文字符", Course.getCourseTeacherName("[144, 中文字符]", 0));
        String empty = "";
        Assert.assertEquals(empty, Course.getCourseTeacherName(null, 0));
    }

    @Test
    public void getCourseYear() {
        Assert.assertEquals(Integer.valueOf(2015), Course.getCourseYear("2015"));
        // Only the four-digit form parses; "15" gives 0.
        Assert.assertEquals(Integer.valueOf(0), Course.getCourseYear("15"));
    }

    @Test
    public void getCourseLevelAndBigCate() {
        // A label-bearing word and a numeric code both resolve to a (code, label) pair; null or
        // unknown input falls back to code 0.
        Assert.assertEquals(new AbstractMap.SimpleEntry<>(2, "硕士"), Course.getCourseLevel("硕士生"));
        Assert.assertEquals(new AbstractMap.SimpleEntry<>(6, "高职"), Course.getCourseLevel("6"));
        Assert.assertEquals(new AbstractMap.SimpleEntry<>(0, "不限"), Course.getCourseLevel(null));
        Assert.assertEquals(new AbstractMap.SimpleEntry<>(2, "演讲讲座"), Course.getCourseBigCate("讲座"));
        Assert.assertEquals(new AbstractMap.SimpleEntry<>(4, "职业培训"), Course.getCourseBigCate("4"));
        Assert.assertEquals(new AbstractMap.SimpleEntry<>(0, "未分类"), Course.getCourseBigCate("天文"));
    }

    @Test
    public void fourTeacherFields() {
        // The fourth field repeats id 1, so it is dropped and the first name for that id is kept,
        // leaving three teachers.
        List<Teacher> ts = Course.getCourseTeachers("[1, 张三]", "[2, 李四]", "王五", "[1, 张三老师]");
        Assert.assertEquals(3, ts.size());
        Assert.assertEquals("张三; 李四; 王五", Course.getCourseTeacherName("[1, 张三]", "[2, 李四]", "王五", "[1, 张三老师]"));
        // The teacher taken from the third field carries type 2.
        Assert.assertEquals(Integer.valueOf(2), ts.get(2).getType());
        // 同名重复，不论有 id 的在前还是在后
        Assert.assertEquals("张三", Course.getCourseTeacherName("[144, 张三]", "", "", "张三"));
        Assert.assertEquals("张三", Course.getCourseTeacherName("张三", "", "", "[144, 张三]"));
    }

    @Test
    public void oneTeacherString() {
        // Entries split on ";" each keep their own id and take the alias passed as the second
        // argument.
        List<Teacher> ts = Course.getCourseTeachers("[144, 中文字符];[155, test]", 3);
        Assert.assertEquals(155, ts.get(1).getId());
        Assert.assertEquals("test", ts.get(1).getName());
        Assert.assertEquals(Integer.valueOf(3), ts.get(1).getTypeAlis());
        // Names without brackets get id 0, and the joined name comes back unchanged.
        ts = Course.getCourseTeachers("Li; Wang", 1);
        Assert.assertEquals(0, ts.get(1).getId());
        Assert.assertEquals("Li; Wang", Course.getCourseTeacherName("Li; Wang", 1));
    }
}
