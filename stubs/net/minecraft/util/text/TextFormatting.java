// Stands in for the game's TextFormatting.
package net.minecraft.util.text;

public enum TextFormatting {
	GREEN('a'), BOLD('l'), DARK_RED('4'), DARK_BLUE('1');

	private final char code;

	TextFormatting(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
