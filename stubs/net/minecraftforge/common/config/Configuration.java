// Stands in for Forge's Configuration: a file of category.key=value lines, each under its comment.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

public class Configuration {
	private final File file;
	private final Properties loaded = new Properties();
	private final List<String> lines = new ArrayList<>();

	public Configuration(File file) {
		this.file = file;
	}

	public void load() {
		if (file.exists()) {
			try (Reader reader = Files.newBufferedReader(file.toPath(), StandardCharsets.UTF_8)) {
				loaded.load(reader);
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public void save() {
		try {
			file.getAbsoluteFile().getParentFile().mkdirs();
			Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** The value in the file, else the default; kept for save. */
	private String value(String category, String key, Object defaultValue, String comment) {
		String value = loaded.getProperty(category + "." + key, String.valueOf(defaultValue));
		lines.add("# " + comment);
		lines.add(category + "." + key + "=" + value);
		return value;
	}

	public Property get(String category, String key, boolean defaultValue, String comment) {
		return new Property(value(category, key, defaultValue, comment));
	}

	public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment) {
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
