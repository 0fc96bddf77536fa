/*
 * Describes one prize by number, order, id, name and type, all strings, and implements
 * Serializable so instances can pass through Java serialization.
 */
package com.mitano.app.zhengzhou.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class structure; adding,
 * removing or renaming fields changes it and stops older serialized forms from being read back.
 */
public class PrizeBean implements Serializable{

    /**
     * number and order are strings, so sorting by order compares text, where "10" sorts before
     * "2".
     */
    private String number;
    private String order;
    private String prizeid;
    private String prizename;
    private String prizetype;

    public String getNumber() {
        return number;
    }

    public String getOrder() {
        return order;
    }

    public String getPrizeid() {
        return prizeid;
    }

    public String getPrizename() {
        return prizename;
    }

    public String getPrizetype() {
        return prizetype;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public void setPrizeid(String prizeid) {
        this.prizeid = prizeid;
    }

    public void setPrizename(String prizename) {
        this.prizename = prizename;
    }

    public void setPrizetype(String prizetype) {
        this.prizetype = prizetype;
    }
}
