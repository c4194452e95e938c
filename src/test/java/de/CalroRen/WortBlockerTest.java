/*
 * Runs the plug-in end to end on Server. Each test starts a fresh server with four players, given
 * as NAME:PERMISSIONS, feeds it lines of the form NAME TEXT, and checks what each sender received;
 * sounds arrive as "sound NAME" lines. config.yml is deleted first, so every test starts from the
 * jar defaults. got drains an inbox, so each check sees only the messages since the last call for
 * that name.
 */
package de.CalroRen;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.junit.Before;
import org.junit.Test;

public class WortBlockerTest {
	/**
	 * NOPERM is Prefix plus NoPerm after colour translation.
	 */
	static final String SOUND = "sound BLOCK_NOTE_BASS", NOPERM = "§eWortBlocker | §8[§3!§8] §cYou dont have permissions for this command!";
	File config = new File("plugins/WortBlocker/config.yml");
	Server server;

	@Before
	public void start() {
		config.delete();
		// Steve is op and so passes every permission check; Bob has none.
		server = new Server("Steve:op", "Alex:wortblocker.notify,wortblocker.bypass", "Bob", "Carl:wortblocker.info,wortblocker.chatclear,wortblocker.spam.bypass");
	}

	List<String> got(String name) {
		CommandSender sender = name.equals("console") ? Bukkit.getConsoleSender() : server.getPlayer(name);
		// Copy first, because received is the sender's live list.
		List<String> received = new ArrayList<>(sender.received);
		sender.received.clear();
		return received;
	}

	@Test
	public void startLoadsThePluginAndWritesItsConfig() throws Exception {
		assertEquals(Arrays.asList("§aWortBlocker wird geladen..."), got("console"));
		assertTrue(config.exists());
		server.run("Steve /wb");
		assertEquals("§eWortBlocker | §7Benutze: /wb <reload/info/add/remove>", got("Steve").get(0));
	}

	@Test
	public void wordFilterBlocksListedWordsFromTheFirstStart() throws Exception {
		server.run("Bob I am YourWord");
		assertEquals(Arrays.asList("§eWortBlocker | §cPlease dont swear in the chat! §7[§4I am YourWord§7]", SOUND), got("Bob"));
		assertEquals(Arrays.asList("§4[!] §7Bob wrote: §cI am YourWord", SOUND), got("Alex"));
		// Carl lacks wortblocker.notify, so he gets no alert.
		assertEquals(Arrays.asList(), got("Carl"));
		// Matching ignores case and finds the word inside longer text.
		server.run("Carl yourword");
		assertEquals("§eWortBlocker | §cPlease dont swear in the chat! §7[§4yourword§7]", got("Carl").get(0));
		server.run("Carl so yourWORD here");
		assertEquals("§eWortBlocker | §cPlease dont swear in the chat! §7[§4so yourWORD here§7]", got("Carl").get(0));
		server.run("Carl hello");
		// Alex's wortblocker.bypass lets the listed word through to everyone.
		server.run("Alex YourWord");
		assertEquals(Arrays.asList("<Carl> hello", "<Alex> YourWord"), got("Bob"));
	}

	@Test
	public void spamLimiterAllowsOneMessageASecond() throws Exception {
		server.run("Bob a");
		// Bob's b comes 600 ms after a and is blocked; Carl, with wortblocker.spam.bypass, may
		// send twice at once.
		Thread.sleep(600);
		server.run("Bob b");
		server.run("Carl c");
		server.run("Carl d");
		assertEquals(Arrays.asList("<Bob> a", "§eWortBlocker | §cDont spam in chat!", SOUND, "<Carl> c", "<Carl> d"), got("Bob"));
		// e comes about 1.1 s after a but only 0.5 s after the blocked b, so a rejected message
		// does not restart the wait.
		Thread.sleep(500);
		server.run("Bob e");
		assertEquals(Arrays.asList("<Bob> e"), got("Bob"));
	}

	@Test
	public void wbAnswersEachArgumentAndReloadsTheConfig() throws Exception {
		String usage = "/wb <reload/info/add/remove>", soon = "§eWortBlocker | §cDieses Feature kommt bald!";
		server.run("Carl /wb info");
		server.run("Carl /wb add");
		server.run("Carl /wb remove");
		server.run("Carl /wb reload");
		// After each subcommand onCommand returns false, so PluginCommand appends the plugin.yml
		// usage; for reload, Carl gets only that line.
		assertEquals(Arrays.asList("§eWortBlocker | §7WortBlocker §c#1.0 §7von SilberFalke", usage, soon, usage, soon, usage, usage), got("Carl"));
		server.run("Bob /wb");
		assertEquals(Arrays.asList(NOPERM), got("Bob"));
		got("console");
		server.run("console /wb info");
		assertEquals(Arrays.asList("Du musst ein Spieler sein!", usage), got("console"));

		// Lists Fisch under YourWord, so blocking it shows that reload reread the file.
		Files.write(config.toPath(), new String(Files.readAllBytes(config.toPath()), "UTF-8").replace("- YourWord", "- YourWord\n- Fisch").getBytes("UTF-8"));
		server.run("Steve /wb reload");
		assertEquals(Arrays.asList("§eWortBlocker | §7Die Config wurde erfolgreich neugeladen!"), got("Steve"));
		assertEquals(Arrays.asList(), got("console"));
		server.run("Bob ein Fisch");
		assertEquals(Arrays.asList("§eWortBlocker | §cPlease dont swear in the chat! §7[§4ein Fisch§7]", SOUND), got("Bob"));
	}

	@Test
	public void chatclearEmptiesEveryChatWithThePermission() throws Exception {
		server.run("Bob /chatclear");
		assertEquals(Arrays.asList(NOPERM), got("Bob"));
		assertEquals(Arrays.asList(), got("Alex"));
		server.run("Carl /chatclear");
		// Each player gets 100 blank lines, then the notice naming Carl.
		List<String> cleared = new ArrayList<>(Collections.nCopies(100, ""));
		cleared.add("§8[§3!§8] §7The Chat got cleared by §cCarl");
		assertEquals(cleared, got("Alex"));
		assertEquals(cleared, got("Bob"));
	}

	@Test
	public void removeAnswersWithItsUsage() throws Exception {
		server.run("Steve /remove");
		assertEquals(Arrays.asList("/remove <word>"), got("Steve"));
	}
}
