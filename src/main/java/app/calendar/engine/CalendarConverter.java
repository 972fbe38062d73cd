package app.calendar.engine;

import java.util.ResourceBundle;

public class CalendarConverter {

  private MessageBundle messages = new MessageBundle(ResourceBundle.getBundle("app.calendar.engine.names"));

  /**
   * Converts the given date into a CalendarDate of calendar type 0.
   *
   * @return the converted CalendarDate
   * @throws ConversionException if the conversion fails or reports an error code
   */
  public CalendarDate fromGregorian(int day, int month, int year) {

    CalendarData data = new CalendarData();

    int error = 0;

    // Exceptions from the algorithm are wrapped, so callers only need to handle
    // ConversionException.
    try {
      error = CalendarAlgorithms.fromGregorian(data, day, month, year);
    } catch (Exception e) {
      throw new ConversionException(String.format("Error while converting (%d, %d, %d)", year, month, day),
              e);
    }

    // A nonzero code also counts as failure even if nothing was thrown.
    if (error != 0) {
      throw new ConversionException(String.format("Error while converting (%d, %d, %d) (error=%d)",
              year, month, day, error));
    }

    return new CalendarDate(data, year, month, day, messages, 0);
  }

  /**
   * Converts the given date into a CalendarDate of calendar type 2.
   *
   * @return the converted CalendarDate
   * @throws ConversionException if the conversion fails or reports an error code
   */
  public CalendarDate fromHijri(int day, int month, int year) {

    CalendarData data = new CalendarData();

    int error = 0;

    // Same wrapping as fromGregorian: exceptions and nonzero codes both become
    // ConversionException.
    try {
      error = CalendarAlgorithms.fromHijri(data, day, month, year);
    } catch (Exception e) {
      throw new ConversionException(String.format("Error while converting (%d, %d, %d)", year, month, day),
              e);
    }

    if (error != 0) {
      throw new ConversionException(String.format("Error while converting (%d, %d, %d) (error=%d)",
              year, month, day, error));
    }

    return new CalendarDate(data, year, month, day, messages, 2);
  }
}
