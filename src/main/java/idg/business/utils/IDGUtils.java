/*
 * Turns a title taken from a link's query into a readable mail subject.
 */
package idg.business.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * Helpers shared by the section screens.
 */
public class IDGUtils {

	/**
	 * The article title as it stands in the URL's title parameter, URL-decoded as UTF-8, is the
	 * mail subject: "Neue+Server%20f%C3%BCr" gives "Neue Server für".
	 */
	public static String mailSubjectFromString(String title) {
		try {
			return URLDecoder.decode(title, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// Java always supports UTF-8, so this fallback would return the title undecoded.
			return title;
		}
	}
}
