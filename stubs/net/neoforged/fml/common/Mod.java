// Stands in for FML's mod entry annotation.
package net.neoforged.fml.common;

public @interface Mod {
    String value();
}
