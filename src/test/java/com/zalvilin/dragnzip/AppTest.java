/*
 * Robolectric tests check the app's generated resource table and its launch path. One walks each
 * nested class of R, requiring every id to resolve to a resource of matching type and name that
 * loads, and requiring no resource just past each type's entries. The other resolves the package's
 * launch intent to an activity, runs it to resumed, and checks its title.
 */
package com.zalvilin.dragnzip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Activity;
import android.content.res.Resources;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest
{
	@Test
	public void everyIdInRLoadsItsResourceAndNoOther() throws Exception
	{
		Resources res = RuntimeEnvironment.getApplication().getResources();
		for (Class<?> type : R.class.getClasses())
		{
			var fields = type.getFields();
			for (var field : fields)
			{
				int id = field.getInt(null);
				assertEquals(type.getSimpleName(), res.getResourceTypeName(id));
				assertEquals(field.getName(), res.getResourceEntryName(id));
				if (type == R.string.class)
					assertEquals("Program", res.getString(id));
				else if (type == R.color.class)
					assertEquals(0xFFFFFFFF, res.getColor(id, null));
				else
					res.openRawResource(id).close();
			}
			// Masking keeps the package and type bits and adding the field count gives the entry
			// after the last, so ids 0x7F010000 to 0x7F010002 give 0x7F010003.
			int next = (fields[0].getInt(null) & 0xFFFF0000) + fields.length;
			assertThrows(Resources.NotFoundException.class, () -> res.getResourceName(next));
		}
	}

	@Test
	public void startsFromItsLauncherActivityUnderItsName() throws Exception
	{
		var launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.zalvilin.dragnzip");
		// asSubclass throws ClassCastException if the launcher class is not an Activity.
		var launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).create().start().resume().get();
		assertEquals("Program", activity.getTitle().toString());
	}
}
