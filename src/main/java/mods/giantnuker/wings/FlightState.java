/*
 * The three flight modes WingsHandler moves a player between each tick.
 */
package mods.giantnuker.wings;

public enum FlightState {
	NOT_FLYING, GLIDING, HOVERING
}
