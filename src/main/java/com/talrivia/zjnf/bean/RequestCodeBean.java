package com.talrivia.zjnf.bean;

/**
 * Answer of a call that only reports a status code.
 */
public class RequestCodeBean {
    private int status;

    public int getStatus() {
        return status;
    }
}
