/*
 * Shows the imprint layout, with Mitglied's home and back handling.
 */
package idg.business.tec;

/**
 * The imprint of the portal: a static screen like Mitglied.
 */
public class Impressum extends Mitglied {

	@Override
	int layout() {
		return R.layout.impressum;
	}
}
