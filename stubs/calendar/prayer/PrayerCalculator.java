/*
 * Stand-in for the prayer-time library's calculator: the times of the set date at the set place,
 * computed by the served adhan library and read in the device's time zone.
 */
package calendar.prayer;

import com.batoulapps.adhan.Coordinates;
import com.batoulapps.adhan.data.DateComponents;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class PrayerCalculator {

    private Coordinates coordinates;
    private DateComponents date;
    private CalculationParameters parameters;

    /** The elevation is taken but not used by the computation. */
    public PrayerCalculator setLocation(double latitude, double longitude, double elevation) {
        coordinates = new Coordinates(latitude, longitude);
        return this;
    }

    public void setDate(GregorianCalendar calendar) {
        date = new DateComponents(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1,
                calendar.get(Calendar.DAY_OF_MONTH));
    }

    public void setParameters(CalculationParameters parameters) {
        this.parameters = parameters;
    }

    public PrayerTimes getPrayerTimes() {
        return new PrayerTimes(new com.batoulapps.adhan.PrayerTimes(coordinates, date, parameters.parameters));
    }
}
