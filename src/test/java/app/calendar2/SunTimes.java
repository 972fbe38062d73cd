package app.calendar2;

import static java.lang.Math.*;

import java.time.LocalDate;

/**
 * An independent computation of the six prayer times from the sun's position (low-precision solar
 * formulas), to check the app's times against. Minutes after local midnight.
 */
public final class SunTimes {

    /** Fajr, sunrise, Dhuhr, Asr (shadow factor 1), Maghrib, Isha; Isha by angle or minutes after Maghrib. */
    public static double[] of(LocalDate date, double lat, double lon, double zoneHours,
                              double fajrAngle, double ishaAngle, int ishaMinutes) {
        double d = date.toEpochDay() - 10957 + (12 - zoneHours) / 24 - 0.5;
        double g = toRadians(357.529 + 0.98560028 * d);
        double q = 280.459 + 0.98564736 * d;
        double l = toRadians(q + 1.915 * sin(g) + 0.020 * sin(2 * g));
        double e = toRadians(23.439 - 0.00000036 * d);
        double decl = asin(sin(e) * sin(l));
        double rightAscension = toDegrees(atan2(cos(e) * sin(l), cos(l))) / 15;
        double equationOfTime = q / 15 - rightAscension;
        equationOfTime -= 24 * floor(equationOfTime / 24 + 0.5);
        double noon = 12 + zoneHours - lon / 15 - equationOfTime;
        double phi = toRadians(lat);
        double sunset = hourAngle(-0.833, phi, decl);
        double asrAltitude = toDegrees(atan(1 / (1 + tan(abs(phi - decl)))));
        double maghrib = noon + sunset;
        double isha = ishaMinutes > 0 ? maghrib + ishaMinutes / 60.0 : noon + hourAngle(-ishaAngle, phi, decl);
        double[] hours = {noon - hourAngle(-fajrAngle, phi, decl), noon - sunset, noon,
                noon + hourAngle(asrAltitude, phi, decl), maghrib, isha};
        for (int i = 0; i < hours.length; i++) hours[i] *= 60;
        return hours;
    }

    private static double hourAngle(double altitude, double phi, double decl) {
        return toDegrees(acos((sin(toRadians(altitude)) - sin(phi) * sin(decl)) / (cos(phi) * cos(decl)))) / 15;
    }

    /** Minutes between a 12-hour "hh:mm" text and a time of day, ignoring the half day. */
    public static double gap(String twelveHour, double minutes) {
        String[] parts = twelveHour.split(":");
        double shown = Integer.parseInt(parts[0].trim()) * 60 + Integer.parseInt(parts[1].trim());
        double gap = ((shown - minutes) % 720 + 720) % 720;
        return min(gap, 720 - gap);
    }
}
