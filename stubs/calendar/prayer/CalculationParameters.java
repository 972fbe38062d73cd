/*
 * Stand-in for the prayer-time library's calculation parameters: the twilight angle for Fajr and
 * either an angle or minutes after Maghrib for Isha, handed on to the served adhan library.
 */
package calendar.prayer;

public class CalculationParameters {

    final com.batoulapps.adhan.CalculationParameters parameters;

    public CalculationParameters(double fajrAngle, double ishaAngle) {
        parameters = new com.batoulapps.adhan.CalculationParameters(fajrAngle, ishaAngle);
    }

    public CalculationParameters(double fajrAngle, int ishaInterval) {
        parameters = new com.batoulapps.adhan.CalculationParameters(fajrAngle, ishaInterval);
    }
}
