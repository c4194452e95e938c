/*
 * Executor for the remove command; returning false makes Bukkit answer every call with the
 * command's usage text.
 */
package de.CalroRen.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class remove implements CommandExecutor {
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		return false;
	}
}
