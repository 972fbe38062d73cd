/*
 * Holds one day's six time strings, already formatted as text, in the order YearCalendar passes
 * them: fajr, shorooq, dhuhr, asr, magrib, esha. The getters return them unchanged.
 */
package app.calendar2;

public class DayTimes {
    private String firstTime;
    private String secondTime;
    private String thirdTime;
    private String fourthTime;
    private String fifthTime;
    private String sixthTime;
    /**
     * Day of the year, counted from 1 in YearCalendar.getYearDays, and package-visible.
     */
    int dayNumber;

    /**
     * Leaves dayNumber at its default of 0, which is how YearCalendar.getToday builds its result.
     */
    public DayTimes(String firstTime, String secondTime, String thirdTime, String fourthTime, String fifthTime, String sixthTime) {
        this.firstTime = firstTime;
        this.secondTime = secondTime;
        this.thirdTime = thirdTime;
        this.fourthTime = fourthTime;
        this.fifthTime = fifthTime;
        this.sixthTime = sixthTime;
    }

    /**
     * Used once per day by getYearDays, with dayNumber running from 1 to 365 or 366.
     */
    public DayTimes(String firstTime, String secondTime, String thirdTime, String fourthTime, String fifthTime, String sixthTime, int dayNumber) {
        this.firstTime = firstTime;
        this.secondTime = secondTime;
        this.thirdTime = thirdTime;
        this.fourthTime = fourthTime;
        this.fifthTime = fifthTime;
        this.sixthTime = sixthTime;
        this.dayNumber = dayNumber;
    }

    public String getFirstTime() {
        return firstTime;
    }

    public String getSecondTime() {
        return secondTime;
    }

    public String getThirdTime() {
        return thirdTime;
    }

    public String getFourthTime() {
        return fourthTime;
    }

    public String getFifthTime() {
        return fifthTime;
    }

    public String getSixthTime() {
        return sixthTime;
    }

    public int getDayNumber() { return dayNumber; }
}
