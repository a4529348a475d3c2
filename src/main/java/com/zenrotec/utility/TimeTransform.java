/*
 * Reformats timestamps by splitting strings and rejoining the pieces without parsing dates. Input
 * must contain the expected separator, or indexing split[1] throws.
 */
package com.zenrotec.utility;

/**
 * 时间格式转换
 */
public class TimeTransform {


    /**
     * 时间转换，把2017-08-29T15:56:10.973转换成2017/08/29 15:56
     */
    public String toSlashDateMinute(String date) {
        String [] split = date.split("T");
        String splittime1 = split[0];
		String splittime2= split[1];
        String result = splittime1.replace('-', '/');
        // Only hour and minute are kept, so "10.973" is dropped: "15:56:10.973" becomes "15:56".
        String[] split2 = splittime2.split(":");
        return result+" "+split2[0]+":"+split2[1];

    }

    /**
     * 时间转换，把2017-08-29T15:56:10.973转换成08-29 15:56
     */
    public String toMonthDayMinute(String date) {
        String [] split = date.split("T");
        String splittime1 = split[0];
        String splittime2= split[1];
        // substring(5) skips the year and its dash, so "2017-08-29" becomes "08-29".
        String result = splittime1.substring(5);
        String[] split2 = splittime2.split(":");
        return result+" "+split2[0]+":"+split2[1];

    }

    /**
     * 时间转换，把2017/08/29 15:56:10转换成08-29 15:56:10
     */
    public String toMonthDaySecond(String date) {
        String[] split = date.split(" ");
        String splittime1 = split[0];
        String splittime2 = split[1];
        String result = splittime1.replace("/","-");
        StringBuilder sb1 = new StringBuilder();
        sb1.append(result);
        // Deleting the first five characters removes "2017-" and leaves "08-29" followed by the
        // full time.
        sb1.delete(0, 5).append(" ").append(splittime2);
        return sb1.toString();
    }

}
