/*
 * English counterparts of BengaliStrings, with the same field names and array lengths: seven tab
 * titles in tab order, seventeen holiday names, an app title and two notes.
 */
package strings;

public class EnglishStrings {
    public static String[] menuTitles = {"Home", "English", "Bengali", "Arabic", "Holidays (BD)", "Prayer Times", "About Us"};

    public static String calendarsTitle = "Calendars ( En, Bn, Ar )";

    /**
     * Must keep the same length as the Bengali list, so that both languages give HolidaysFragment
     * the same number of names.
     */
    public static String[] holidayNames = {"International Mother Language Day", "Sheikh Mujibur Rahman's Birthday",
            "Independence Day", "Bengali New Year", "May Day", "Buddha Purnima", "Shab-E Barat", "Shab-E Qadar",
            "Eid Ul-Fitr", "Janmashtami", "National Mourning Day", "Eid Ul-Adha", "Durga Pooja", "Ashura",
            "Eid E-Milad-Un Nabi", "Victory Day", "Christmas Day"};


    public static String sehriNote = "Note: Finish sehri before 10 minutes.";
    public static String arabicNote = "Notice : May be one day before or after the month of the Arabic.";
}
