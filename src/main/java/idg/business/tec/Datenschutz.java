/*
 * Shows the privacy layout, with Mitglied's home and back handling.
 */
package idg.business.tec;

/**
 * The privacy note: a static screen like Mitglied.
 */
public class Datenschutz extends Mitglied {

	@Override
	int layout() {
		return R.layout.datenschutz;
	}
}
