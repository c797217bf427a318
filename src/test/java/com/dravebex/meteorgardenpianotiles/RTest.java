/*
 * Runs aapt over the app manifest and resources, then checks that the generated R.java matches the
 * checked-in one, ignoring block comments, whitespace and semicolons.
 */
package com.dravebex.meteorgardenpianotiles;

import java.nio.file.*;
import org.junit.*;

public class RTest {
	static String ids(String file) throws Exception {
		// Strips block comments, including multi-line ones, plus all whitespace and semicolons, so
		// only formatting differences are ignored.
		return Files.readString(Path.of(file)).replaceAll("(?s)/\\*.*?\\*/|\\s|;", "");
	}

	@Test
	public void aaptGivesRIds() throws Exception {
		// A nonzero aapt exit fails here, before any comparison.
		Assert.assertEquals(0, new ProcessBuilder("aapt", "package", "-f", "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res", "-I", "/usr/share/android-framework-res/framework-res.apk", "-J", "target", "-F", "target/app.ap_").inheritIO().start().waitFor());
		Assert.assertEquals(ids("src/main/java/com/dravebex/meteorgardenpianotiles/R.java"), ids("target/R.java"));
	}
}
