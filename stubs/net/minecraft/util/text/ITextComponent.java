// Stands in for the game's ITextComponent; toString gives the text.
package net.minecraft.util.text;

public interface ITextComponent {
}
