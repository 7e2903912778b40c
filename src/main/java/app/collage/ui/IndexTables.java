/*
 * Two static int tables that the static block leaves null. ViewIdClickListener indexes
 * viewIndexMap by view id.
 */
package app.collage.ui;

import java.util.ArrayList;

public abstract class IndexTables {

	public static int[] viewIndexMap;
	public static int[] spareIndexMap;

	static {
		new ArrayList<>();
		viewIndexMap = null;
		spareIndexMap = null;
	}
}
