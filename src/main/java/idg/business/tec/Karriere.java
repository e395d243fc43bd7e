/*
 * Supplies section id "2", which Management puts into the list address.
 */
package idg.business.tec;

/**
 * The Karriere section's article list, with Management's link routing.
 */
public class Karriere extends Management {

	@Override
	String csID() {
		return "2";
	}
}
