/*
 * Names the three config sides and maps each to the ConfigBuilder that declares its options. The
 * switch covers every constant, so it needs no default branch.
 */
package author.lostinlinearpast.hojojutsu;

public enum ConfigType {
    COMMON("common"),
    SERVER("server"),
    CLIENT("client");

    private final String name;

    ConfigType(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public ConfigBuilder getOptions() {
        return switch (this) {
            case COMMON -> CommonConfig.BUILDER;
            case SERVER -> ServerConfigSpec.BUILDER;
            case CLIENT -> ClientConfig.BUILDER;
        };
    }
}
