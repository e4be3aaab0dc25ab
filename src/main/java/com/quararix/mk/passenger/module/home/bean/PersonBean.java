package com.quararix.mk.passenger.module.home.bean;

/**
 * The rider picked for a taxi order, sent back from the passenger picker as an EventBus event of
 * type 4. The name may be empty; then the phone number is shown instead.
 */
public class PersonBean {

    /**
     * From the passenger picker both values are non-null and trimmed. A missing name arrives as an
     * empty string.
     */
    private String userName;
    private String phoneNumber;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
