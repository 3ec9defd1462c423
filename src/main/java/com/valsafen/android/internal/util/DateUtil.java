/*
 * Converts between Date and the forms exchanged as text: timestamps with millisecond precision and
 * a zone offset, epoch-millisecond numbers, plain yyyy-MM-dd dates, and a JavaScript "new
 * Date(ms)" expression.
 */
package com.valsafen.android.internal.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsafen.android.internal.util.json.exception.ExceptionPrintingJSONObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONObject;

public class DateUtil {
    /**
     * The Z pattern letter reads a numeric offset such as +0000, which is why createDate swaps a
     * literal Z for it.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");

    @Nullable
    public static Date createDate(@NonNull String dateString) {
        try {
            return DATE_FORMAT.parse(dateString.replace("Z", "+0000"));
        } catch (ParseException e) {
            return null;
        }
    }

    public static String createDateString(@NonNull Date date) {
        return DATE_FORMAT.format(date);
    }

    public static Date extractEventDate(JSONObject msg) {
        // Reads the "date" field of the message and parses it with createDate.
        ExceptionPrintingJSONObject json = new ExceptionPrintingJSONObject(msg);
        return createDate(json.getString("date"));
    }

    /**
     * The literal text "null" gives null. BigDecimal accepts fractions, so "1500.7" becomes 1500
     * ms after longValue truncates it. Non-numeric text throws NumberFormatException.
     */
    public static Date parseDate(String timestamp) {
        if (timestamp.equals("null")) {
            return null;
        }

        BigDecimal decimal = new BigDecimal(timestamp);
        return new Date(decimal.longValue());
    }

    /**
     * A null input gives null. Unparseable text prints a stack trace and gives null. The Calendar
     * uses the default time zone and locale.
     */
    public static Calendar parseSimpleDateStringToCalendar(String stringDate) {
        if (stringDate == null) {
            return null;
        }

        SimpleDateFormat formattedDate = null;
        Date date = null;
        formattedDate = new SimpleDateFormat("yyyy-MM-dd");
        try {
            date = formattedDate.parse(stringDate);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }

        Calendar calendarDate = Calendar.getInstance();
        // A parse failure returns null above, so date is set here.
        calendarDate.setTime(date);

        return calendarDate;
    }

    public static String stringifyDate(Date date) {
        // Example: a Date at 1500 ms gives "new Date(1500)".
        return "new Date(" + date.getTime() + ")";
    }
}
