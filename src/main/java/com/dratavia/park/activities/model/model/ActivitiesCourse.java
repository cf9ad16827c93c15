package com.dratavia.park.activities.model.model;

import java.util.List;

/**
 * Course schedule of one activity at one address, read with fastjson from the raw course answer:
 * the address shown, the addresses to choose from, and the courses grouped by month, then by day.
 */
public class ActivitiesCourse {
    private CourseAddress currentAddress;
    private List<CourseAddress> addresses;
    private List<Courses> courses;

    public CourseAddress getCurrentAddress() {
        return currentAddress;
    }

    public void setCurrentAddress(CourseAddress currentAddress) {
        this.currentAddress = currentAddress;
    }

    public List<CourseAddress> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<CourseAddress> addresses) {
        this.addresses = addresses;
    }

    public List<Courses> getCourses() {
        return courses;
    }

    public void setCourses(List<Courses> courses) {
        this.courses = courses;
    }

    /**
     * A venue of the course. The coordinates are text, as the course request sends them.
     */
    public static class CourseAddress {
        private int id;
        private String address;
        private String latitude;
        private String longitude;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }
    }

    /**
     * One month of courses, shown as one tab.
     */
    public static class Courses {
        private String month;
        private List<Data> data;

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public List<Data> getData() {
            return data;
        }

        public void setData(List<Data> data) {
            this.data = data;
        }
    }

    /**
     * One day of a month with its course sessions.
     */
    public static class Data {
        private String day;
        private String week;
        private List<ActivitiesDetailCourseBean> course;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public List<ActivitiesDetailCourseBean> getCourse() {
            return course;
        }

        public void setCourse(List<ActivitiesDetailCourseBean> course) {
            this.course = course;
        }
    }
}
