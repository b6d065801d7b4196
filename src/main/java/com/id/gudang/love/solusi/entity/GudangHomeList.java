/*
 * One product entry of the home list: ids, name, interest rate and its unit, loan days, price
 * range and its unit, icon, score, review count, package name and status fields. All values are
 * kept as strings, unparsed, except cap_status, which is an int. It implements Serializable, so an
 * instance can be put in an Intent extra or a Bundle. toString prints every field.
 */
package com.id.gudang.love.solusi.entity;

import java.io.Serializable;

/**
 * 首页列表
 */
public class GudangHomeList implements Serializable {
    public String id;
    public String appid;// 产品APPID
    public String productName;// 产品名称
    /**
     * Numeric-looking values such as interestRate, loanDay, priceMin and priceMax are stored as
     * strings, so callers must parse them before any arithmetic.
     */
    public String interestRate;// 产品利率
    public String interestRateUnit;// 利率单位
    public String loanDay;// 到期时限(天)
    public String priceMin;// 最低额度
    public String priceMax;// 最高额度
    public String priceUnit;// 单位
    public String icon;// 应用图标
    public String totalScore;// 总评分
    public String review;// 评论数量
    public String packageName;// 应用包名
    public String api_status;// 接入状态
    public String capLimit;
    /**
     * An int field that defaults to 0 when its setter never runs.
     */
    public int cap_status;
    /**
     * Sets only six fields; id, appid, interestRateUnit, priceMin, priceUnit, review, packageName,
     * api_status and capLimit stay null, and cap_status stays 0, until their setters run. For
     * example, new GudangHomeList("A", "1", "7", "500", "x", "4.5") returns null from getId and 0
     * from getCap_status.
     */
    public GudangHomeList(String productName, String interestRate, String loanDay, String priceMax,
                          String icon, String totalScore) {
        this.productName = productName;
        this.interestRate = interestRate;
        this.loanDay = loanDay;
        this.priceMax = priceMax;
        this.icon = icon;
        this.totalScore = totalScore;
    }

    public String getId() {
        return id;
    }

    public String getAppid() {
        return appid;
    }

    public String getProductName() {
        return productName;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public String getInterestRateUnit() {
        return interestRateUnit;
    }

    public String getLoanDay() {
        return loanDay;
    }

    public String getPriceMin() {
        return priceMin;
    }

    public String getPriceMax() {
        return priceMax;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public String getIcon() {
        return icon;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public String getReview() {
        return review;
    }


    public String getPackageName() {
        return packageName;
    }

    public String getApi_status() {
        return api_status;
    }

    public String getCapLimit() {
        return capLimit;
    }

    public int getCap_status() {
        return cap_status;
    }


    public void setId(String id) {
        this.id = id;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    public void setInterestRateUnit(String interestRateUnit) {
        this.interestRateUnit = interestRateUnit;
    }

    public void setLoanDay(String loanDay) {
        this.loanDay = loanDay;
    }

    public void setPriceMin(String priceMin) {
        this.priceMin = priceMin;
    }

    public void setPriceMax(String priceMax) {
        this.priceMax = priceMax;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public void setReview(String review) {
        this.review = review;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setApi_status(String api_status) {
        this.api_status = api_status;
    }

    public void setCapLimit(String capLimit) {
        this.capLimit = capLimit;
    }

    public void setCap_status(int cap_status) {
        this.cap_status = cap_status;
    }



    @Override
    public String toString() {
        // Each String field is wrapped in single quotes and cap_status is printed bare, so a null
        // field appears as 'null', for example id='null', and a fresh cap_status appears as
        // cap_status=0.
        return "GudangHomeList{" + "id='" + id + '\'' + ", appid='" + appid + '\'' +
            ", productName='" + productName + '\'' + ", interestRate='" + interestRate + '\'' +
            ", interestRateUnit='" + interestRateUnit + '\'' + ", loanDay='" + loanDay + '\'' +
            ", priceMin='" + priceMin + '\'' + ", priceMax='" + priceMax + '\'' +
            ", priceUnit='" + priceUnit + '\'' + ", icon='" + icon + '\'' + ", totalScore='" +
            totalScore + '\'' + ", review='" + review + '\'' + ", packageName='" + packageName +
            '\'' + ", api_status='" + api_status + '\'' + ", capLimit='" + capLimit + '\'' +
            ", cap_status=" + cap_status +
            '}';
    }
}
