/*
 * Plain public fields with no accessors; any of them can be null.
 */
package com.zenrotec.entities;

/**
 * 信息栏帖子
 */
public class InfoBarData {
    public String Cover;
    public String Created;
    public String Title;
}
