package amazing.night.caller.loaction.tracker.riders;

import java.util.ArrayList;

public class CallInfo {
	/**
	 * Instance fields start as empty strings, so the getters return null only after a setter is
	 * passed null.
	 */
	String name="";
	 /**
	  * Both lists are static, so every CallInfo shares them. A setter replaces the list that all
	  * callers see.
	  */
	 public static ArrayList primaryList = new ArrayList();
	 public static ArrayList secondaryList = new ArrayList();
	String region="";
	String code="";
	
	public static ArrayList getPrimaryList() {
		return primaryList;
	}
	public static void setPrimaryList(ArrayList primaryList) {
		CallInfo.primaryList = primaryList;
	}
	public static ArrayList getSecondaryList() {
		return secondaryList;
	}
	public static void setSecondaryList(ArrayList secondaryList) {
		CallInfo.secondaryList = secondaryList;
	}
	
	public void setAppIcon(String code) {
		this.code = code;
	}
	public void setAppName(String name) {
		this.name = name;
	}
	public String getCode() {
		return code;
	}
	public void setPkgName(String region) {
		this.region = region;
	}
	public String getName() {
		return name;
	}
	public String getRegion() {
		return region;
	}
}
