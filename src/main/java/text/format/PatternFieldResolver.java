package text.format;

/**
 * Returning null makes formatPattern reject the character with IllegalArgumentException.
 */
public interface PatternFieldResolver {
	// resolve the field character for the given count. This returns an object which will get formatted
	// if its a number, it will be zero-filled with <count> digits, else toString() will be called on the object
	Object resolve(char c, int count);
}
