/*
 * Stand-in for the Google ads SDK, which no registry serves: only the error codes of a request.
 */
package com.google.ads;

public class AdRequest {
	public enum ErrorCode {
		INVALID_REQUEST, NO_FILL, NETWORK_ERROR, INTERNAL_ERROR
	}
}
