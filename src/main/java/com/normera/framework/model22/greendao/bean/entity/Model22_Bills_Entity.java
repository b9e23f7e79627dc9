/*
 * greenDAO entity for one ledger record, read and written through Model22_Bills_EntityDao. The
 * bill form creates it with a null id so that the key is assigned on insert.
 */
package com.normera.framework.model22.greendao.bean.entity;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 一条账单。type 0 为收入，其他为支出；price 存输入的金额字符串，date 为 yyyy/MM/dd。
 */
@Entity
public class Model22_Bills_Entity {
    /**
     * A boxed Long, so that null can mean not yet stored.
     */
    @Id(autoincrement = true)
    private Long id;
    //类别
    private String name;
    //账户
    private String accountName;
    private int type;
    /**
     * Stored as text, so any total must parse it. The form saves only strings that Double.valueOf
     * accepts.
     */
    private String price;
    private String date;

    public Model22_Bills_Entity(Long id, String name, String accountName, int type, String price, String date) {
        this.id = id;
        this.name = name;
        this.accountName = accountName;
        this.type = type;
        this.price = price;
        this.date = date;
    }

    /**
     * No-argument constructor, for code that fills the fields through the setters.
     */
    public Model22_Bills_Entity() {
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
