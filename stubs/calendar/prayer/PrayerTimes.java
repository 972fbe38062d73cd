/*
 * Stand-in for the prayer-time library's day of times: the six times of one adhan result.
 */
package calendar.prayer;

public class PrayerTimes {

    private final com.batoulapps.adhan.PrayerTimes times;

    PrayerTimes(com.batoulapps.adhan.PrayerTimes times) {
        this.times = times;
    }

    public Time getFajr() {
        return new Time(times.fajr);
    }

    public Time getShorooq() {
        return new Time(times.sunrise);
    }

    public Time getDhuhr() {
        return new Time(times.dhuhr);
    }

    public Time getAsr() {
        return new Time(times.asr);
    }

    public Time getMagrib() {
        return new Time(times.maghrib);
    }

    public Time getEsha() {
        return new Time(times.isha);
    }
}
