/*
 * Drives the plug-in with console lines and checks what players would see. Each test deletes the
 * config and enables a fresh server, z feeds lines and returns entity z, and the asserts read its
 * name tag, the config file or the hologram list.
 */
package zentemex;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.entity.LivingEntity;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.gmail.filoghost.holographicdisplays.api.HologramsAPI;

import zentemex.api.Functions;

// Runs in target/, so the plug-in writes target/plugins/Healthbar/config.yml.
class HealthbarTest {
	static final File CONFIG = new File("plugins/Healthbar/config.yml");
	Server server;

	@BeforeEach
	void enable() throws Exception {
		CONFIG.delete();
		server = new Server();
		server.enable();
	}

	// Runs console lines on the stand-in server and gives the entity "z".
	LivingEntity z(String... lines) throws Exception {
		for(String line : lines) {
			server.command(line);
		}
		return server.entities.get("z");
	}

	@Test
	void enableWritesDefaultsAndKeepsEditedConfig() throws Exception {
		assertEquals("DURATION_HEALTHBAR: 5\nSYMBOL_HEALTHBAR: '|'\nSYMBOL_HEALTHBAR_AMOUNT: 20\nHEALTHBAR_LAYOUT: '{healthbar} &f{currenthealth}&7/&f{maxhealth}'\nHEALTHBAR_COLOR_COMPLETED: '&a'\nHEALTHBAR_COLOR_NOT_COMPLETED: '&c'\n", Files.readString(CONFIG.toPath()));
		String edited = "SYMBOL_HEALTHBAR: '#'\nSYMBOL_HEALTHBAR_AMOUNT: 4\nHEALTHBAR_LAYOUT: '{currenthealth}&e{healthbar}'\nHEALTHBAR_COLOR_COMPLETED: '&2'\nHEALTHBAR_COLOR_NOT_COMPLETED: '&4'\n";
		Files.writeString(CONFIG.toPath(), edited);
		server = new Server();
		server.enable();
		// Health 10 of 20 fills 2 of the 4 symbols, giving two '#' in &2 and two in &4, each &
		// shown as §, after the layout's current health and &e.
		assertEquals("10.0§e§2#§2#§4#§4#", z("spawn z 20", "hit z 10").getCustomName());
		// The edited file lacks DURATION_HEALTHBAR yet comes back unchanged, so enabling does not
		// write missing defaults into it.
		assertEquals(edited, Files.readString(CONFIG.toPath()));
	}

	@Test
	void hitShowsBarAndHealthLeft() throws Exception {
		LivingEntity z = z("spawn z 20", "hit z 7.456");
		// 20 minus 7.456 leaves 12.544, so 12 of 20 symbols are filled (the count rounds down) and
		// the figure shows as 12.54.
		assertEquals("§a|".repeat(12) + "§c|".repeat(8) + " §f12.54§7/§f20.0", z.getCustomName());
		assertTrue(z.isCustomNameVisible());
	}

	@Test
	void oldNameComesBackSecondsAfterLastHit() throws Exception {
		LivingEntity z = z("spawn z 20 Bob", "hit z 1", "wait 4", "hit z 1", "wait 4");
		assertTrue(z.isCustomNameVisible());
		// The second hit restarted the 5-second countdown, so 4 s later the bar still shows and
		// 5.1 s after that hit the old name returns.
		z("wait 1.1");
		assertEquals("Bob", z.getCustomName());
		assertFalse(z.isCustomNameVisible());
		z("hit z 1");
		// Disabling restores the name of an entity whose countdown is still running.
		server.plugin.onDisable();
		assertEquals("Bob", z.getCustomName());
	}

	@Test
	void playerNameIsNeverTouched() throws Exception {
		LivingEntity z = z("player z 20", "hit z 5");
		assertNull(z.getCustomName());
		assertFalse(z.isCustomNameVisible());
	}

	// A countdown left running would restore the name, or fail once death forgot the entity.
	@Test
	void deathStopsCountdown() throws Exception {
		LivingEntity z = z("spawn z 20 Bob", "hit z 25", "wait 6");
		// 6 s exceeds the 5-second duration, yet the bar with 0.0 health stays.
		assertTrue(z.getCustomName().endsWith(" §f0.0§7/§f20.0"));
		assertTrue(z.isCustomNameVisible());
	}

	@Test
	void progressBar() {
		// 9.9 of 20 over 5 symbols is 2.475, so 2 are filled; negative health fills none.
		assertEquals("a|a|c|c|c|", Functions.getProgressBar(9.9, 20, 5, "|", "a", "c"));
		assertEquals("c|c|", Functions.getProgressBar(-3, 20, 2, "|", "a", "c"));
	}

	@Test
	void holoStandsForItsTicks() {
		// The offset (0, 1, 0) moves y from 2 to 3, and after 40 ticks the hologram is deleted.
		Functions.createHolo(new Location(1, 2, 3), "hi", 0, 1, 0, 40);
		assertEquals("[hi] at 1.0, 3.0, 3.0", HologramsAPI.holograms.get(0).lines + " at " + HologramsAPI.holograms.get(0).location);
		server.scheduler.advance(39);
		assertEquals(1, HologramsAPI.holograms.size());
		server.scheduler.advance(1);
		assertTrue(HologramsAPI.holograms.isEmpty());
	}
}
