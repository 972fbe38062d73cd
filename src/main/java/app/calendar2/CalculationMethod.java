package app.calendar2;

import calendar.prayer.CalculationParameters;

/**
 * The prayer-time calculation methods the app uses.
 */
public class CalculationMethod {

    /**
     * Umm al-Qura: Fajr at a sun depression of 18.5 degrees, Isha 90 minutes after Maghrib.
     */
    public static final CalculationParameters UMAQ = new CalculationParameters(18.5, 90);

    /**
     * Egyptian General Authority of Survey: Fajr at 19.5 degrees, Isha at 17.5 degrees.
     */
    public static final CalculationParameters EGAS = new CalculationParameters(19.5, 17.5);
}
