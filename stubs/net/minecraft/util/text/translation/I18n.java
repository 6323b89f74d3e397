// Stands in for the game's I18n.
package net.minecraft.util.text.translation;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class I18n {
	private static final Properties entries = new Properties();

	/**
	 * Only one mod's en_us file is read here.
	 */
	public static void load(String modid) throws IOException {
		entries.load(new InputStreamReader(I18n.class.getResourceAsStream("/assets/" + modid + "/lang/en_us.lang"), StandardCharsets.UTF_8));
	}

	public static String func_74838_a(String key) {
		return entries.getProperty(key, key);
	}
}
