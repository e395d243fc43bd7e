/*
 * Stand-in for the TestFlight beta-testing SDK, which no registry serves: takeOff only logs.
 */
package com.testflightapp.lib;

import android.app.Application;
import android.util.Log;

public class TestFlight {
	public static void takeOff(Application application, String token) {
		// Only logs, unlike the SDK's takeOff, which starts the library.
		Log.i("TestFlight", "takeOff " + application.getPackageName() + " (" + token + ")");
	}
}
