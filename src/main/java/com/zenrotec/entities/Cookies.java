/*
 * Serializable pair of a cookie string and its domain. The getters turn null into "", while the
 * public fields can also be read directly, nulls included.
 */
package com.zenrotec.entities;

import java.io.Serializable;

public class Cookies implements Serializable {

    public String cookieinfo;
    public String domain;

    public String getCookieinfo() {
        return cookieinfo==null?"":cookieinfo;
    }

    public void setCookieinfo(String cookieinfo) {
        this.cookieinfo = cookieinfo;
    }

    public String getDomain() {
        return domain==null?"":domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }
}
