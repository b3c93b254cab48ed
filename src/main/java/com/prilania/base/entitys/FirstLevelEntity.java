/*
 * Room maps each private field to a column of table firstlevel through its getter and setter pair.
 */
package com.prilania.base.entitys;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

/**
 * A chapter or paper of the question bank; passed between screens inside Intent extras.
 */
@Entity(tableName = "firstlevel")
public class FirstLevelEntity implements Serializable {
    /**
     * Room assigns serial on insert while it is 0, so a new row needs no key set by hand.
     */
    @PrimaryKey(autoGenerate = true)
    private int serial;
    /**
     * MainActivity.getHashData looks up questions by this value to count, for each chapter, the
     * answered and the right ones.
     */
    private int pid;
    @NonNull
    private String pname;
    private int pcount;

    public int getSerial() {
        return serial;
    }

    public void setSerial(int serial) {
        this.serial = serial;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    @NonNull
    public String getPname() {
        return pname;
    }

    public void setPname(@NonNull String pname) {
        this.pname = pname;
    }

    public int getPcount() {
        return pcount;
    }

    public void setPcount(int pcount) {
        this.pcount = pcount;
    }
}
