/*
 * Form model for the name-info step; fromProfile copies birthday, gender, mobile and stuName from
 * an exam profile, while a directly built instance starts with gender 1.
 */
package com.caltenor.yuegan.module.exam.sign.picker;

import com.caltenor.proto.Data;

public class SignProfile {
    public String name;
    public int gender = 1;
    public String birthday;
    public String mobile;

    public static SignProfile fromProfile(Data.ExamProfile profile) {
        SignProfile result = new SignProfile();
        result.birthday = profile.birthday;
        result.gender = profile.gender;
        result.mobile = profile.mobile;
        result.name = profile.stuName;
        return result;
    }

    @Override
    public String toString() {
        return name + " " + birthday + " " + mobile + " " + gender;
    }
}
