/*
 * Gson target for a decrypted reply: an integer status code and a data payload with no declared
 * type.
 */
package com.id.gudang.love.solusi.entity;

/**
 * A decrypted API answer: code 0 means success, and data holds the result.
 */
public class GudangData {
    public int code;
    public Object data;

    public int getCode() {
        return code;
    }

    public Object getData() {
        return data;
    }
}
