/*
 * Wraps a list of TerminalDetailBean entries in its data field and extends BasePOJO. The list
 * stays null until setData or a deserializer assigns it.
 */
package com.quararix.mk.passenger.module.home.bean;

import com.quararix.mk.passenger.common.bean.BasePOJO;

import java.util.List;

public class TerminalBean extends BasePOJO {


    private List<TerminalDetailBean> data;

    public List<TerminalDetailBean> getData() {
        return data;
    }

    public void setData(List<TerminalDetailBean> data) {
        this.data = data;
    }


  
}
