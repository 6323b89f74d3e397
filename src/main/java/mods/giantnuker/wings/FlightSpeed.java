/*
 * Names three speed values: SAME, ACCRELERATING and DECRELERATING.
 */
package mods.giantnuker.wings;

public enum FlightSpeed {
	SAME, ACCRELERATING, DECRELERATING
}
