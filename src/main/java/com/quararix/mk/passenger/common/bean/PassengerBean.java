package com.quararix.mk.passenger.common.bean;

import org.litepal.crud.LitePalSupport;

/**
 * Profile of the signed-in passenger, the data of the personal info reply. It is also a LitePal
 * row, so signing out clears the table with LitePal.deleteAll.
 */
public class PassengerBean extends LitePalSupport {

    /**
     * These names are both the Gson keys and the LitePal column names, so renaming a field breaks
     * the parsing and the stored table alike.
     */
    private String name;
    /**
     * Either "male" or "female"; anything else is shown as female.
     */
    private String gender;
    private String birthday;
    private String idNumber;
    private String avatarUrl;
    /**
     * Positive only for company passengers, who also get company and limitAccount.
     */
    private int companyId;
    private String company;
    private String limitAccount;
    /**
     * The totals have no setters and come only from the reply or the table; as doubles they can
     * carry small rounding errors.
     */
    private double totalMileage;
    private double totalAmount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public int getCompanyId() {
        return companyId;
    }

    public String getCompany() {
        return company;
    }

    public String getLimitAccount() {
        return limitAccount;
    }

    public double getTotalMileage() {
        return totalMileage;
    }

    public double getTotalAmount() {
        return totalAmount;
    }
}
