/*
 * Feeds player names and typed command lines to the Bukkit class, then checks all printed output
 * against an expected transcript.
 */
package me.Torrizo.ExecuteForAll;

import java.io.ByteArrayOutputStream;
import org.bukkit.Bukkit;

public class MainTest
{
	private static void run (String typed, String expected) throws Exception
	{
		ByteArrayOutputStream caught = new ByteArrayOutputStream();
		System.setOut(new java.io.PrintStream(caught, true, "UTF-8"));
		// The first two arguments add Ann, an op because of the asterisk, and Bob, a non-op; each
		// later line is a command typed by the named sender.
		Bukkit.main(("Ann*\nBob\n" + typed).split("\n"));
		assert caught.toString("UTF-8").equals(expected) : caught;
	}
	
	public void testEfa () throws Exception
	{
		run("CONSOLE: efa say hi\nBob: /efa", "Ann ran say hi\nBob ran say hi\n[to Bob] §9[§bExecuteForAll§9] §cNo permission!\n");
	}
	
	public void testPlaceholder () throws Exception
	{
		run("Ann: /tp @a\nBob: /tp @a\nCONSOLE: kick @a", "Ann ran tp Ann\nAnn ran tp Bob\nBob ran tp @a\nCONSOLE ran kick Ann\nCONSOLE ran kick Bob\n");
		// With console set to false, the test expects the console's @a to reach the server
		// unexpanded.
		System.setProperty("console", "false");
		run("CONSOLE: kick @a", "CONSOLE ran kick @a\n");
	}
}
