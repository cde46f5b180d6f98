/*
 * Declares an empty class with no fields or methods.
 */
package au.com.prirelia.quiz;

public class Sounds {
}
