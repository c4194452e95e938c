// Stand-in for the Bukkit API; the stand-in has no world.
package org.bukkit;

public class Location {}
