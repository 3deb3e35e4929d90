/*
 * Plain holder for an email address and a format string.
 */
package app;

public class EmailOptions
{
	String address;

	String format;
}
