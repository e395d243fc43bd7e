/*
 * Replaces Robolectric's shadows for the tab classes. Child gives every Activity its real parent
 * and routes finish through it, and Group and Tabs inherit that. Host and Spec shadow nothing, so
 * TabHost runs its own code.
 */
package idg.business.tec;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.TabActivity;
import android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

/**
 * Shadows that let Android's own TabActivity, ActivityGroup and TabHost run under Robolectric, as
 * on a device: tab children are created, know their parent and finish through it. Named in
 * robolectric.properties.
 */
public class RealTabs {

	@Implements(Activity.class)
	public static class Child extends ShadowActivity {
		@RealObject
		Activity realActivity;

		@Implementation
		protected Activity getParent() {
			// Reads the private mParent field directly, so the parent is whatever Android set at
			// creation.
			return ReflectionHelpers.getField(realActivity, "mParent");
		}

		@Implementation
		protected void finish() {
			if (getParent() != null) {
				// Tab children go through Main.finishFromChild, which returns to tab zero unless
				// the home tab finished.
				getParent().finishFromChild(realActivity);
			} else {
				super.finish();
			}
		}
	}

	@Implements(ActivityGroup.class)
	public static class Group extends Child {
	}

	@Implements(TabActivity.class)
	public static class Tabs extends Group {
	}

	@Implements(TabHost.class)
	public static class Host extends ShadowViewGroup {
	}

	@Implements(TabHost.TabSpec.class)
	public static class Spec {
	}

	@Implements(value = SdkSandboxActivityAuthority.class, isInAndroidSdk = false)
	public static class Sandbox {
		@Implementation
		protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
			// Reporting no sandbox intent lets activity starts go ahead normally.
			return false;
		}
	}
}
