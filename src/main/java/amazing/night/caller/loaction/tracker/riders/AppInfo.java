/*
 * Holds one app's name, package name and icon string, each starting as an empty string rather than
 * null, alongside two static lists reached only through the static getters and setters.
 */
package amazing.night.caller.loaction.tracker.riders;

import java.util.ArrayList;

public class AppInfo {
	String name="";
	 /**
	  * Both lists are static, so every AppInfo shares them. A setter replaces the list that all
	  * callers see.
	  */
	 public static ArrayList primaryList = new ArrayList();
	 public static ArrayList secondaryList = new ArrayList();
	String pkgName="";
	String appIcon="";
	
	public static ArrayList getPrimaryList() {
		return primaryList;
	}
	public static void setPrimaryList(ArrayList primaryList) {
		AppInfo.primaryList = primaryList;
	}
	public static ArrayList getSecondaryList() {
		return secondaryList;
	}
	public static void setSecondaryList(ArrayList secondaryList) {
		AppInfo.secondaryList = secondaryList;
	}
	
	public void setAppIcon(String appIcon) {
		this.appIcon = appIcon;
	}
	/**
	 * Writes the same field that getName returns; no other setter touches it.
	 */
	public void setAppName(String name) {
		this.name = name;
	}
	public String getAppIcon() {
		return appIcon;
	}
	public void setPkgName(String pkgName) {
		this.pkgName = pkgName;
	}
	public String getName() {
		return name;
	}
	public String getPkgName() {
		return pkgName;
	}
}
