/*
 * Shows the version name and code of the installed app.
 */
package com.ericsson.magictool.activity;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;
import android.widget.TextView;

import com.ericsson.magictool.R;

public class AboutActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);
		try {
			// Flag 0 requests no optional package details, as only versionName and versionCode are
			// read. If the lookup throws, the catch only prints the trace, and both views keep the
			// text the layout gave them.
			PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
			((TextView) findViewById(R.id.tv_version)).setText(info.versionName);
			((TextView) findViewById(R.id.tv_build)).setText(String.valueOf(info.versionCode));
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
	}
}
