/*
 * Empty final class with no fields, methods or declared constructor.
 */
package aldalin.diaodu;

public final class LoginActivityCompanion {}
