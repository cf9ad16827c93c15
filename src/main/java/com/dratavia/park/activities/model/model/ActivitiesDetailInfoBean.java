/*
 * Top-level data holder for an activity's detail reply. It groups the base activity data, the
 * teacher, a list of course entries, a list of articles, and an apply_remind flag.
 * ActivitiesDetailPresenter passes one of these to its view when a detail load succeeds.
 */
package com.dratavia.park.activities.model.model;

import java.util.List;

public class ActivitiesDetailInfoBean {
    private ActivitiesDetailBaseBean activity;
    private ActivitiesDetailTeacherBean teacher;
    /**
     * Null until setCourse is called. getCourse returns this same list object, not a copy.
     */
    private List<ActivitiesDetailCourseBean> course;
    private List<ActivitiesDetailArticleBean> article;

    /**
     * A flag for the whole reply, kept separate from the apply_remind flag on each
     * ActivitiesDetailCourseBean.
     */
    private boolean apply_remind;

    public ActivitiesDetailBaseBean getActivity() {
        return activity;
    }

    public void setActivity(ActivitiesDetailBaseBean activity) {
        this.activity = activity;
    }

    public ActivitiesDetailTeacherBean getTeacher() {
        return teacher;
    }

    public void setTeacher(ActivitiesDetailTeacherBean teacher) {
        this.teacher = teacher;
    }

    public List<ActivitiesDetailCourseBean> getCourse() {
        return course;
    }

    public void setCourse(List<ActivitiesDetailCourseBean> course) {
        this.course = course;
    }

    public List<ActivitiesDetailArticleBean> getArticle() {
        return article;
    }

    public void setArticle(List<ActivitiesDetailArticleBean> article) {
        this.article = article;
    }

    public boolean isApply_remind() {
        return apply_remind;
    }

    public void setApply_remind(boolean apply_remind) {
        this.apply_remind = apply_remind;
    }
}
