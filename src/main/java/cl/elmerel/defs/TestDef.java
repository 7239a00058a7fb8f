package cl.elmerel.defs;

import java.util.ArrayList;
import java.util.Hashtable;

/**
 * A named test whose steps sit in arrPasoDef in document order. MonitorDef's parser sets only the
 * name and steps, so the other fields keep their defaults, such as a timeout of 5000.
 */
public class TestDef
{
	private Hashtable<String, PasoDef> pasoDefTable = new Hashtable<String, PasoDef>();
	private ArrayList<PasoDef> arrPasoDef = new ArrayList<PasoDef>();
	private String testName = "";
	private int id_campaign = 0;
	private boolean captura = false;
	private boolean geoloc = false;
	private int timeout = 5000;
	
	public TestDef(){}
	
	public void setDefTable(Hashtable<String, PasoDef> defTable){
		this.pasoDefTable = defTable;
	}
	
	public Hashtable<String, PasoDef> getDefTable(){
		return this.pasoDefTable;
	}
	
	public void setDefArray(ArrayList<PasoDef> defArray){
		this.arrPasoDef = defArray;
	}
	
	/**
	 * Returns the live list; the parser adds steps to it directly.
	 */
	public ArrayList<PasoDef> getDefArray(){
		return this.arrPasoDef;
	}
	
	public void setTestName(String testName){
		this.testName = testName;
	}
	
	public String getTestName(){
		return this.testName;
	}
	
	public void setIdCampaign(int camp){
		this.id_campaign = camp;
	}
	
	public int getIdCampaign(){
		return this.id_campaign;
	}
	
	/**
	 * Only 1 turns capture on.
	 */
	public void setCaptura(int captura){
		this.captura = (captura == 1);
	}
	
	public boolean getCaptura(){
		return this.captura;
	}
	
	public void setGeoLoc(int geoloc){
		this.geoloc = (geoloc == 1);
	}
	
	public boolean getGeoLoc(){
		return this.geoloc;
	}
	
	public void setTimeout(int to){
		this.timeout = to;
	}
	
	public int getTimeout(){
		return this.timeout;
	}

}
