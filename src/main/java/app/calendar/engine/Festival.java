/*
 * Groups a festival's code, day and name as package-visible fields set by the constructor.
 */
package app.calendar.engine;

class Festival {

  int festivalCode;
  int festivalDay;
  String festivalName;

  Festival(int festivalCode, int festivalDay, String festivalName) {
    this.festivalCode = festivalCode;
    this.festivalDay = festivalDay;
    this.festivalName = festivalName;
  }

}
