package com.quararix.mk.passenger.common.bean;

/**
 * JSON body that creates one usual address. The coordinates arrive already encrypted as strings.
 */
public class AddressesBody {

    public String addr;
    public String addrDetail;
    public String longitude;
    public String latitude;
    public String poiId;
    /**
     * cityId is a primitive, so it is always sent, as 0 when unset.
     */
    public int cityId;
    public String regionNumber;
}
