/*
 * Bengali texts for the interface, matched by field name and index with EnglishStrings, which is
 * used instead when AppHelper reports English. menuTitles holds the seven tab titles in the order
 * MainActivity adds the tabs, holidayNames holds seventeen holiday rows, and the remaining fields
 * are a title and two notes.
 */
package strings;

public class BengaliStrings {
    /**
     * MainActivity reads indexes 0 to 6 when it builds the tabs, so a shorter array would throw
     * there.
     */
    public static String[] menuTitles = {"হোম", "ইংরেজি", "বাংলা", "আরবী", "ছুটির দিন সমূহ (বিডি)", "\u0993\u09df\u09be\u0995\u09cd\u09a4 \u09b8\u09ae\u09c2\u09b9", "আমাদের সম্পর্কে"};

    public static String calendarsTitle = "ক্যালেন্ডার ( ইং, বাং, আরবী )";

    public static String[] holidayNames = {"আন্তর্জাতিক মাতৃভাষা দিবস", "শেখ মুজিবুর রহমান এর জন্মদিন", "স্বাধীনতা দিবস", "শুভ নববর্ষ", "শ্রমিক দিবস",
            "বৌদ্ধ পূর্ণিমা", "শব-এ বরাত", "শব-এ কদর", "ঈদ উল ফিতর", "জন্মাষ্টমি", "\u099c\u09be\u09a4\u09c0\u09df \u09b6\u09cb\u0995 \u09a6\u09bf\u09ac\u09b8", "ঈদ উল আযহা", "দূর্গা পূজা", "আশুরা",
            "ঈদ-এ মিলাদুন্নবী (দঃ)", "\u09ac\u09bf\u099c\u09df \u09a6\u09bf\u09ac\u09b8", "\u09ac\u09dc\u09a6\u09bf\u09a8"};


    public static String sehriNote = "\u09ac\u09bf\u0983\u09a6\u09cd\u09b0\u0983- \u09e7\u09e6 \u09ae\u09bf\u09a8\u09bf\u099f \u0986\u0997\u09c7 \u09b8\u09c7\u09b9\u09c7\u09b0\u09c0 \u0996\u09be\u0993\u09df\u09be \u09b6\u09c7\u09b7 \u0995\u09b0\u09c1\u09a8\u0964";
    public static String arabicNote = "বিঃদ্রঃ- আরবি মাসে একদিন আগে বা পরে হতে পারে।";
}
