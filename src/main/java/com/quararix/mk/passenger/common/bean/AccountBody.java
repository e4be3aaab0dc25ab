package com.quararix.mk.passenger.common.bean;

/**
 * JSON body of the personal info update. PersonalCenterService sets only the one field being
 * edited; the others stay null and Gson leaves them out of the body.
 */
public class AccountBody {

    /**
     * Gson takes the JSON keys from these field names, so renaming a field renames its key.
     */
    public String birthday;
    public String name;
    public String gender;
}
