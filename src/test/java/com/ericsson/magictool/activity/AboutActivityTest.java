/*
 * Starts AboutActivity under Robolectric and checks both text views against the version name and
 * code declared for the test build, 1.0 and 1.
 */
package com.ericsson.magictool.activity;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.ericsson.magictool.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

	@Test
	public void showsManifestVersion() {
		AboutActivity activity = Robolectric.setupActivity(AboutActivity.class);
		assertEquals("1.0", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());
		assertEquals("1", ((TextView) activity.findViewById(R.id.tv_build)).getText().toString());
	}
}
