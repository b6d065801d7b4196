/*
 * Holds a user's id, name, logo and mobile number as plain strings, with a getter and setter for
 * each. The no-argument constructor leaves every field null, so an instance starts empty and is
 * filled field by field.
 */
package com.id.gudang.love.solusi.entity;

/**
 * Gudang uang User information
 */

public class Gudang {

    public String user_id; // 用户id
    public String user_name; // 用户名称
    public String user_logo; // 用户头像
    public String user_mobile; // 用户手机

    public Gudang() { }

    public String getUser_id() {
        return user_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_logo() {
        return user_logo;
    }

    public String getUser_mobile() {
        return user_mobile;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_logo(String user_logo) {
        this.user_logo = user_logo;
    }

    public void setUser_mobile(String user_mobile) {
        this.user_mobile = user_mobile;
    }
}
