// Stand-in for the Bukkit API: a command of plugin.yml.
package org.bukkit.command;

public class PluginCommand extends Command {
	private final String usage;
	private CommandExecutor executor;

	public PluginCommand(String name, String usage, CommandExecutor executor) {
		super(name);
		this.usage = usage;
		this.executor = executor;
	}

	public void setExecutor(CommandExecutor executor) { this.executor = executor; }

	/**
	 * Unlike Bukkit, there is no permission test and it always returns true.
	 */
	public boolean execute(CommandSender sender, String label, String[] args) {
		if (!executor.onCommand(sender, this, label, args)) sender.sendMessage(usage.replace("<command>", label));
		return true;
	}
}
