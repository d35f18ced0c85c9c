package d.a.b.conversion;

/**
 * StringConverter converts from String to String.
 */
public interface StringConverter {
    /**
     * Takes one String and returns its converted String form.
     */
    String convert(String subject);
}
