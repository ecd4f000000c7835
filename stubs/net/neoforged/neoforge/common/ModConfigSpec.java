// Stands in for NeoForge's config spec: values defined by path, loaded and corrected from a TOML file through night-config.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.neoforged.fml.config.ModConfig;

public final class ModConfigSpec {
    private final Map<String, String> sectionComments;
    private final List<ConfigValue<?>> values;
    private boolean loaded;

    private ModConfigSpec(Map<String, String> sectionComments, List<ConfigValue<?>> values) {
        this.sectionComments = sectionComments;
        this.values = values;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /**
     * Reads config/MODID-TYPE.toml under the game folder, corrects what does not fit and writes it
     * back, with the defaults where the file or a value is missing.
     */
    public void load(String modId, ModConfig.Type type) {
        Path path = Path.of("config", modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml");
        path.getParent().toFile().mkdirs();
        try (CommentedFileConfig file = CommentedFileConfig.builder(path).sync().preserveInsertionOrder().build()) {
            file.load();
            sectionComments.forEach(file::setComment);
            for (ConfigValue<?> value : values) {
                value.load(file.get(value.path));
                file.set(value.path, value.value);
                file.setComment(value.path, value.comment);
            }
            file.save();
        }
        loaded = true;
    }

    public static class ConfigValue<T> {
        final T defaultValue;
        String path;
        String comment;
        private T value;

        ConfigValue(T defaultValue) {
            this.defaultValue = defaultValue;
        }

        /**
         * Before load this stub returns null, while NeoForge's config value throws an
         * IllegalStateException.
         */
        public T get() {
            return value;
        }

        private void load(Object raw) {
            value = correct(raw);
        }

        @SuppressWarnings("unchecked")
        T correct(Object raw) {
            return defaultValue.getClass().isInstance(raw) ? (T) raw : defaultValue;
        }
    }

    public static final class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(boolean defaultValue) {
            super(defaultValue);
        }
    }

    public static final class DoubleValue extends ConfigValue<Double> {
        private final double min;
        private final double max;

        DoubleValue(double defaultValue, double min, double max) {
            super(defaultValue);
            this.min = min;
            this.max = max;
        }

        // Any number, as TOML reads -1 as an integer, clamped into the range.
        @Override
        Double correct(Object raw) {
            return raw instanceof Number number ? Math.max(min, Math.min(max, number.doubleValue())) : defaultValue;
        }
    }

    public static final class EnumValue<E extends Enum<E>> extends ConfigValue<E> {
        EnumValue(E defaultValue) {
            super(defaultValue);
        }

        @Override
        E correct(Object raw) {
            for (E constant : defaultValue.getDeclaringClass().getEnumConstants()) {
                if (constant.name().equals(raw)) {
                    return constant;
                }
            }
            return defaultValue;
        }
    }

    public static final class Builder {
        private final List<String> sections = new ArrayList<>();
        private final Map<String, String> sectionComments = new LinkedHashMap<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        public Builder comment(String... lines) {
            comment = String.join("\n", lines);
            return this;
        }

        public Builder translation(String key) {
            // Only a config screen shows translated names, and this game has none.
            return this;
        }

        public Builder push(String name) {
            sections.add(name);
            sectionComments.put(String.join(".", sections), comment);
            return this;
        }

        public Builder pop() {
            sections.remove(sections.size() - 1);
            return this;
        }

        public BooleanValue define(String name, boolean defaultValue) {
            return add(name, new BooleanValue(defaultValue));
        }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            return add(name, new DoubleValue(defaultValue, min, max));
        }

        public <E extends Enum<E>> EnumValue<E> defineEnum(String name, E defaultValue) {
            return add(name, new EnumValue<>(defaultValue));
        }

        public ModConfigSpec build() {
            return new ModConfigSpec(sectionComments, values);
        }

        private <V extends ConfigValue<?>> V add(String name, V value) {
            value.path = String.join(".", sections) + "." + name;
            // The builder's comment stays until the next comment call, so later values without
            // their own comment reuse it; NeoForge's builder clears it after each define or push.
            value.comment = comment;
            values.add(value);
            return value;
        }
    }
}
