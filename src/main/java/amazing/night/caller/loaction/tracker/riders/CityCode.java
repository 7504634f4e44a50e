package amazing.night.caller.loaction.tracker.riders;

/**
 * Holder for one city's dialling-code row.
 */
public class CityCode {
	
	public CityCode(){}
	
	/**
	 * Fills every field.
	 */
	public CityCode(int id, String name, String region,
			int stdCode, String isdCode, String cityName) {
		this.id = id;
		this.name = name;
		this.region = region;
		this.stdCode = stdCode;
		this.isdCode = isdCode;
		this.cityName = cityName;
		
	}
	
	/**
	 * Short form: only region and stdCode are set, id stays 0 and the other strings stay null.
	 */
	public CityCode(String region, int stdCode) {
		this.region = region;
		this.stdCode = stdCode;
				
	}
	int id;
	String name,region;
	String cityName,isdCode;
	/**
	 * Held as an int, so leading zeros are lost. SubmitCityClickListener adds one "0" back for
	 * display.
	 */
	int stdCode;
	
	public int getStdCode() {
		return stdCode;
	}
	/**
	 * @param cityName the cityName to set
	 */
	public void setCityName(String cityName) {
		this.cityName = cityName;
	}
	/**
	 * @param stdCode the stdCode to set
	 */
	public void setStdCode(int stdCode) {
		this.stdCode = stdCode;
	}
	/**
	 * @return the cityName
	 */
	public String getCityName() {
		return cityName;
	}
	/**
	 * @param isdCode the isdCode to set
	 */
	public void setIsdCode(String isdCode) {
		this.isdCode = isdCode;
	}
	/**
	 * @return the isdCode
	 */
	public String getIsdCode() {
		return isdCode;
	}
	/**
	 * @return the id
	 */
	public int getId() {
		return id;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(int id) {
		this.id = id;
	}
	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}
	/**
	 * @param name the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}
	/**
	 * @return the region
	 */
	public String getRegion() {
		return region;
	}
	/**
	 * @param region the region to set
	 */
	public void setRegion(String region) {
		this.region = region;
	}

}
