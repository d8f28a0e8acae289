// Stand-in for the bridge that hands the app's log to an IDE; no such IDE runs here.
package adrt;

import android.content.Context;

public class ADRTLogCatReader {
	public static void onContext(Context context, String ide) {
	}
}
