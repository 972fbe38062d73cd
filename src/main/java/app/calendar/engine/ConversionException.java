package app.calendar.engine;

/**
 * Thrown by CalendarConverter when a date cannot be converted.
 */
public class ConversionException extends RuntimeException {

  public ConversionException(String message) {
    super(message);
  }

  public ConversionException(String message, Throwable cause) {
    super(message, cause);
  }
}
