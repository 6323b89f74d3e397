// Stands in for Forge's Configuration.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.util.Properties;

public class Configuration {
	private final File file;
	private final Properties loaded = new Properties();
	private final StringBuilder lines = new StringBuilder();

	public Configuration(File file) {
		this.file = file;
	}

	public void load() {
		try (FileReader reader = new FileReader(file)) {
			loaded.load(reader);
		} catch (FileNotFoundException e) {
			// A missing file just leaves the defaults; Forge's load creates the file.
			return;
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public void save() {
		file.getAbsoluteFile().getParentFile().mkdirs();
		try (PrintWriter out = new PrintWriter(file, "UTF-8")) {
			out.print(lines);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	private String value(String category, String key, Object defaultValue, String comment) {
		String value = loaded.getProperty(category + "." + key, String.valueOf(defaultValue));
		lines.append("# ").append(comment).append('\n').append(category).append('.').append(key).append('=').append(value).append('\n');
		return value;
	}

	public Property get(String category, String key, boolean defaultValue, String comment) {
		return new Property(value(category, key, defaultValue, comment));
	}

	public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
		// Parses as a float and truncates, so 2.7 gives 2; Forge's falls back to the default on a
		// non-integer value.
		return (int) number(category, name, defaultValue, minValue, maxValue, comment);
	}

	public float getFloat(String name, String category, float defaultValue, float minValue, float maxValue, String comment) {
		return number(category, name, defaultValue, minValue, maxValue, comment);
	}

	private float number(String category, String key, Number defaultValue, float minValue, float maxValue, String comment) {
		try {
			return Math.max(minValue, Math.min(maxValue, Float.parseFloat(value(category, key, defaultValue, comment))));
		} catch (NumberFormatException e) {
			return defaultValue.floatValue();
		}
	}
}
