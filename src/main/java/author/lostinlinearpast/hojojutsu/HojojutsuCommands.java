package author.lostinlinearpast.hojojutsu;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.commands.Commands;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.IEventBus;

/**
 * Command registration system.
 * Creates both server-side and client-side command trees.
 * Add new commands via addCommandName() or by adding register calls in onRegisterCommands().
 */
public class HojojutsuCommands {
    /**
     * A mutable HashSet, so adding an existing name does nothing. Names added after the register
     * events have fired get no commands.
     */
    static final Set<String> commandNames = new HashSet<>(Set.of("hojojutsu", "hj", "bondage"));

    /**
     * Adds alternative command to register, for example add "restraint" to allow /restraint command.
     * @param commandName Name of the command.
     */
    public static void addCommandName(String commandName) {
        commandNames.add(commandName);
    }

    public static void registerEventListeners(IEventBus eventBus, IEventBus modBus) {
        eventBus.addListener(HojojutsuCommands::onRegisterCommands);
        eventBus.addListener(HojojutsuCommands::onRegisterClientCommands);
        CommandArgumentRegistry.registerArgumentTypes(modBus);
    }

    public static void onRegisterCommands(RegisterCommandsEvent event) {
        // Each name gets a fresh tree with the same subcommands, so every alias behaves
        // identically.
        commandNames.forEach(commandName -> {
            var builder = Commands.m_82127_(commandName);
            // The build context is only needed by TieCommand.
            var ctx = event.getBuildContext();
            NorpCommand.register(builder);
            UntieCommand.register(builder);
            TieCommand.register(builder, ctx);
            AuthorCommand.registerAuthorCommand(builder);
            BindCommands.register(builder);
            GagCommand.register(builder);
            ChatModeCommand.register(builder);
            CollarCommand.register(builder);
            TextureCommand.register(builder);
            event.getDispatcher().register(builder);
        });
    }

    public static void onRegisterClientCommands(RegisterClientCommandsEvent event) {
        // Client roots reuse the same names but carry only the config commands.
        commandNames.forEach(commandName -> {
            var builder = Commands.m_82127_(commandName);
            // Client and server roots with the same name exist on different dispatchers.
            ClientConfigCommands.registerConfigCommands(builder);
            event.getDispatcher().register(builder);
        });
    }
}
