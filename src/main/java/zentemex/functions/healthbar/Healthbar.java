/*
 * Holds, for each damaged entity, the countdown until its healthbar name is removed and the custom
 * name and visibility to put back at that point.
 */
package zentemex.functions.healthbar;

public class Healthbar {
	/**
	 * Decremented once per second by HealthbarIdenticator's task, and the name is restored when it
	 * reaches 0.
	 */
	private int timer;
	private String oldcustomename;
	private boolean isCustomenameVisible;
	
	public Healthbar(int timer, String oldname, boolean isCustomenameVisible){
		this.timer = timer;
		this.oldcustomename = oldname;
		this.isCustomenameVisible = isCustomenameVisible;
	}

	public int getTimer() {
		return timer;
	}

	public void setTimer(int timer) {
		this.timer = timer;
	}

	public String getOldcustomename() {
		return oldcustomename;
	}

	public void setOldcustomename(String oldcustomename) {
		this.oldcustomename = oldcustomename;
	}

	public boolean isCustomenameVisible() {
		return isCustomenameVisible;
	}

	public void setCustomenameVisible(boolean isCustomenameVisible) {
		this.isCustomenameVisible = isCustomenameVisible;
	}
	
}
