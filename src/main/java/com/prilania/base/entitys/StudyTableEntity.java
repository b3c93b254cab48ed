/*
 * Room row of table studytable that holds a full copy of a question's columns, so loadCollectList
 * can show the collection from studyTableDao alone. In JobsTest a second tap on the collect icon
 * flips sid on the same row instead of removing it.
 */
package com.prilania.base.entitys;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A collected question, keyed by the question's serial; sid 1 while it stays collected.
 */
@Entity(tableName = "studytable")
public class StudyTableEntity {
    @PrimaryKey
    private int serial;
    /**
     * Apart from how serial is generated and what sid means, the fields repeat LeafLevelEntity's
     * one for one, with the same names and the same nullability.
     */
    @NonNull
    private String mquestion;
    @NonNull
    private String mdesc;
    private int mid;
    @NonNull
    private String manswer;
    private String mimage;
    private int pid;
    private String pname;
    /**
     * 1 while collected, 0 after the collect icon is tapped again; JobsTest checks both values on
     * the same row.
     */
    private int sid;
    private String sname;
    private int mstatus;
    private String marea;
    private int mtype;
    private String munknow;
    private int myear;
    private int ecount;

    public int getSerial() {
        return serial;
    }

    public void setSerial(int serial) {
        this.serial = serial;
    }

    @NonNull
    public String getMquestion() {
        return mquestion;
    }

    public void setMquestion(@NonNull String mquestion) {
        this.mquestion = mquestion;
    }

    @NonNull
    public String getMdesc() {
        return mdesc;
    }

    public void setMdesc(@NonNull String mdesc) {
        this.mdesc = mdesc;
    }

    public int getMid() {
        return mid;
    }

    public void setMid(int mid) {
        this.mid = mid;
    }

    @NonNull
    public String getManswer() {
        return manswer;
    }

    public void setManswer(@NonNull String manswer) {
        this.manswer = manswer;
    }

    public String getMimage() {
        return mimage;
    }

    public void setMimage(String mimage) {
        this.mimage = mimage;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    public int getSid() {
        return sid;
    }

    public void setSid(int sid) {
        this.sid = sid;
    }

    public String getSname() {
        return sname;
    }

    public void setSname(String sname) {
        this.sname = sname;
    }

    public int getMstatus() {
        return mstatus;
    }

    public void setMstatus(int mstatus) {
        this.mstatus = mstatus;
    }

    public String getMarea() {
        return marea;
    }

    public void setMarea(String marea) {
        this.marea = marea;
    }

    public int getMtype() {
        return mtype;
    }

    public void setMtype(int mtype) {
        this.mtype = mtype;
    }

    public String getMunknow() {
        return munknow;
    }

    public void setMunknow(String munknow) {
        this.munknow = munknow;
    }

    public int getMyear() {
        return myear;
    }

    public void setMyear(int myear) {
        this.myear = myear;
    }

    public int getEcount() {
        return ecount;
    }

    public void setEcount(int ecount) {
        this.ecount = ecount;
    }
}
