/*
 * Maps the user info answer: profile fields plus correct_count, the per-category list that
 * PersonalCategoryAdapter shows. The follow counts and each category's num arrive as text, not
 * numbers.
 */
package com.app.meiyuan.bean;

import java.util.List;

/**
 * The user/info answer.
 */
public class UserInfoObject {
    public UserInfoContent data;

    public static class UserInfoContent {
        public String uid;
        public String sname;
        public String avatar;
        public String followee_num;
        public String follower_num;
        public int ukind;
        public int ukind_verify;
        public int featureflag;
        public int role_type;
        public String coachflag;
        public List<CorrectCount> correct_count;
    }

    public static class CorrectCount {
        public String maintypeid;
        public String name;
        public String num;
    }
}
