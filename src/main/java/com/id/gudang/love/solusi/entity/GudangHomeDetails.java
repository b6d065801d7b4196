/*
 * Gson target for one product's detail reply. It holds the display fields, a nested fee template,
 * and the fields the buy action uses to decide how to open the offer. Gson matches JSON keys to
 * field names, so renaming a field silently leaves it null.
 */
package com.id.gudang.love.solusi.entity;

/**
 * 产品详情
 */
public class GudangHomeDetails {
    public String icon;
    public String product_name;
    public String total_score;
    /**
     * The template's amounts arrive as strings, not numbers.
     */
    public InterestTemplate interest_template;
    public String apk_status; // "1": jump_url opens directly
    public String jump_url;
    public String package_name;

    /**
     * Declared static, so Gson can build it without an outer GudangHomeDetails instance.
     */
    public static class InterestTemplate {
        public String loan_amount;
        public String cycle;
        public String interest_admin;
        public String repay_amount;

        public String getLoan_amount() {
            return loan_amount;
        }

        public String getCycle() {
            return cycle;
        }

        public String getInterest_admin() {
            return interest_admin;
        }

        public String getRepay_amount() {
            return repay_amount;
        }
    }

    public String getIcon() {
        return icon;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getTotal_score() {
        return total_score;
    }

    public InterestTemplate getInterest_template() {
        return interest_template;
    }

    public String getApk_status() {
        return apk_status;
    }

    public String getJump_url() {
        return jump_url;
    }

    public String getPackage_name() {
        return package_name;
    }
}
