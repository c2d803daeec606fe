package net.velrelio.metel2.utils;

import org.junit.Test;

public class CourseTest {
    @Test
    public void getCourseTeacherName() throws Exception {
        // No result is checked, so this fails only if the call throws.
        Course.getCourseTeachers("[144, 中文字符]", 0);
        String empty = "";
    }
}
