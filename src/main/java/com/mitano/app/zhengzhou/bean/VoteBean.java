/*
 * Describes one vote item by id, author, subject, total points, image address and name, all
 * strings, and implements Serializable so instances can go through Java serialization.
 */
package com.mitano.app.zhengzhou.bean;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the JVM computes one from the class shape, so any field
 * change stops earlier serialized instances from being read.
 */
public class VoteBean implements Serializable{

    private String voteid;
    private String author;
    private String subject;
    /**
     * totalpoint is text, so adding or ranking totals needs parsing first, and a null or
     * non-numeric value must be handled there.
     */
    private String totalpoint;
    private String imgurl;
    /**
     * voteName is camel-cased while voteid and imgurl are all lowercase; accessor names follow
     * each field as written.
     */
    private String voteName;

    public String getVoteid() {
        return voteid;
    }

    public String getAuthor() {
        return author;
    }

    public String getSubject() {
        return subject;
    }

    public String getTotalpoint() {
        return totalpoint;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getVoteName() {
        return voteName;
    }

    public void setVoteid(String voteid) {
        this.voteid = voteid;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setTotalpoint(String totalpoint) {
        this.totalpoint = totalpoint;
    }

    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }

    public void setVoteName(String voteName) {
        this.voteName = voteName;
    }
}
