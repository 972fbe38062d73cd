/*
 * Stand-in for the prayer-time library's time of day: hour (0-23) and minute of an instant in the
 * device's time zone.
 */
package calendar.prayer;

import java.util.Calendar;
import java.util.Date;

public class Time {

    private final Calendar calendar = Calendar.getInstance();

    Time(Date date) {
        calendar.setTime(date);
    }

    public int getHour() {
        return calendar.get(Calendar.HOUR_OF_DAY);
    }

    public int getMinute() {
        return calendar.get(Calendar.MINUTE);
    }
}
