/*
 * Holds one terminal as six String fields: a name, an address, and four centeral values split by
 * La/Lo and Bd/Gd suffixes. There are only getters and setters, with no validation or conversion,
 * so every value keeps exactly the text that was set.
 */
package com.quararix.mk.passenger.module.home.bean;

public class TerminalDetailBean  {

    /**
     * All four centeral values are Strings, not numbers. A caller that needs arithmetic must parse
     * them and handle null or malformed text itself.
     */
    private String centeralLaBd;
    private String centeralLaGd;
    private String centeralLoBd;
    private String centeralLoGd;
    private String terminalAddress;
    private String terminalName;

    public String getCenteralLaBd() {
        return centeralLaBd;
    }

    public void setCenteralLaBd(String centeralLaBd) {
        this.centeralLaBd = centeralLaBd;
    }

    public String getCenteralLaGd() {
        return centeralLaGd;
    }

    public void setCenteralLaGd(String centeralLaGd) {
        this.centeralLaGd = centeralLaGd;
    }

    public String getCenteralLoBd() {
        return centeralLoBd;
    }

    public void setCenteralLoBd(String centeralLoBd) {
        this.centeralLoBd = centeralLoBd;
    }

    public String getCenteralLoGd() {
        return centeralLoGd;
    }

    public void setCenteralLoGd(String centeralLoGd) {
        this.centeralLoGd = centeralLoGd;
    }

    public String getTerminalAddress() {
        return terminalAddress;
    }

    public void setTerminalAddress(String terminalAddress) {
        this.terminalAddress = terminalAddress;
    }

    public String getTerminalName() {
        return terminalName;
    }

    public void setTerminalName(String terminalName) {
        this.terminalName = terminalName;
    }
}
