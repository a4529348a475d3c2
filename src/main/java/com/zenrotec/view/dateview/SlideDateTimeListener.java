/*
 * Base callback for a date-time picker: subclasses must handle a chosen date, and handling cancel
 * is optional.
 */
package com.zenrotec.view.dateview;

import java.util.Date;

public abstract class SlideDateTimeListener {

    public void onDateTimeCancel()
    {}

    public abstract void onDateTimeSet(Date date);
}
