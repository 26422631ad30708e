package org.bukkit.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for the game server's mark of an event handler method. */
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
	boolean ignoreCancelled() default false;
}
