/*
 * Encodes a date as the number yyyyMMdd, so later days give larger numbers.
 */
package obvatia.util;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ABSUtil {
	public static long fromDateToLong(Date date) {
		return Long.parseLong(new SimpleDateFormat("yyyyMMdd").format(date));
	}
}
