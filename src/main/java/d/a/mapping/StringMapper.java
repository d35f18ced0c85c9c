package d.a.mapping;

/**
 * StringMapper maps a String to another String.
 *
 */
public interface StringMapper {
    /**
     * Takes one String and returns its mapped String form.
     */
    String map(String subject);
}
